/*
 * ExerciseListContent's small pieces: the segmented row's selection, the options menu's pick, the
 * exercise row's edit icon and the exercise picker's catalog title.
 */
@file:JvmName("ExerciseListParts")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.model.ExerciseDraft

/** The exercise picker's catalog title (All exercises, or Browse all over the picker's other lists). */
fun catalogTitle(text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.emit {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
}

/** A segmented row's segment click: its index becomes the selection. */
class SegmentSelection(private val index: Int, private val selection: MutableIntState, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        selection.intValue = index
    }
}

/** An options menu's item: its key goes to onSelect and the menu closes. */
class MenuOptionPick(
    private val onSelect: Function1<Any?, *>, private val key: String, private val menuOpen: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(key)
        menuOpen.value = false
    }
}

/** An exercise row's edit button content: the edit icon, described by the exercise's name. */
class ExerciseEditIcon(private val exercise: ExerciseDraft, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit { Icon(Icons.Filled.Edit, exercise.name) }
}
