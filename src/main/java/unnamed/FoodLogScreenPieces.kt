/*
 * More of the food log screen's own pieces (FoodLogScreenUtils.FoodLogScreen), beside
 * FoodLogScreenParts.kt: its about dialog, the week-history picker, the scanner's permission
 * denial, and the effects and callbacks that move a meal between the meal builder, the view
 * model and the meal review sheet. Labels are the app's own strings for the same things.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.MealDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

object InfoDialogs {
    /** The about dialog (the settings page's About): the app's about text, closed with OK. */
    @JvmStatic
    @Composable
    fun AboutDialog(onDismiss: Function0<*>) {
        AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.common_ok)) } },
            title = { Text(stringResource(R.string.settings_about_fitbuddy)) },
            text = {
                Text("AI-powered health tracker with region-aware diets. Log meals and workouts via photo or loose text; the AI estimates calories and macros.\n\nBuilt with Kotlin, Jetpack Compose, MVVM + Room. Data stays on your device.")
            })
    }
}

object HistoryScreens {
    /**
     * The add menu's Week history: the logged foods, each with its calories and day; tapping one
     * hands it to onSelect (logged again), its delete icon to onDelete; dismissing closes it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun HistoryPicker(items: List<*>, onSelect: Function1<Any?, *>, onDelete: Function1<Any?, *>, onDismiss: Function0<*>) {
        ModalBottomSheet({ onDismiss.invoke() }) {
            Text(stringResource(R.string.main_week_history), Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.titleLarge)
            LazyColumn {
                items(items as List<FoodLog>) { log ->
                    ListItem({ Text(log.dishName) }, Modifier.clickable { onSelect.invoke(log) },
                        supportingContent = { Text(log.calories.toString() + " kcal \u00b7 " + log.dateString) },
                        trailingContent = {
                            IconButton({ onDelete.invoke(log) }) { Icon(Icons.Filled.Delete, stringResource(R.string.meal_remove)) }
                        })
                }
            }
        }
    }
}

/** The week-history picker's choice (3): the picker closes and the chosen food is logged again today. */
class HistoryChoice(private val viewModel: HomeViewModel, private val open: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        open.value = false
        viewModel.cloneFoodLogToToday(item as FoodLog)
    }
}

/** The barcode scanner's camera permission denied (7): a toast says what the camera is needed for. */
class ContextCall(private val context: Context, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "Camera access is needed to scan barcodes.", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The meal builder's save (1): the builder closes and empties, and the built meal goes to the meal
 * review sheet; it counts as new unless the builder was editing a meal (its draft set).
 */
class SaveMealCall(
    @Suppress("unused") private val viewModel: HomeViewModel, private val items: SnapshotStateList<Any?>,
    private val builderDraft: MutableState<Any?>, private val newDraft: MutableState<Any?>, private val reviewDraft: MutableState<Any?>,
    private val builderOpen: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(meal: Any?) {
        newDraft.value = builderDraft.value == null
        reviewDraft.value = meal as MealDraft
        builderOpen.value = false
        builderDraft.value = null
        items.clear()
    }
}

/**
 * A keyed effect: 1 (keyed on the view model's pending meal) a meal the view model opened (a
 * logged meal of several foods) goes to the meal review sheet, as a meal already logged (not new).
 * (2, keyed on the update banner, is the update check's.)
 */
class DraftEffect(
    @Suppress("unused") private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    @Suppress("unused") completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) return
        val pending = (second as State<*>).value as MealDraft? ?: return
        (third as MutableState<Any?>).value = false
        (fourth as MutableState<Any?>).value = pending
    }
}

/**
 * Keyed on the meal the view model hands to the meal builder (MainUiState.editingMeal): while
 * the builder takes that meal over, the meal review sheet closes.
 */
class ReviewDraftEffect(
    @Suppress("unused") private val label: Int, @Suppress("unused") completion: Continuation<*>?, private val uiState: State<*>,
    private val reviewDraft: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as MainUiState).editingMeal != null) reviewDraft.value = null
    }
}

/**
 * The meal review's Save as preset, and its Log food for a new meal (autoSave): the meal is kept
 * as a meal preset (the library's favourites, with a toast). With autoSave the meal is logged too
 * and the review closes.
 */
class ReviewSave(
    private val viewModel: HomeViewModel, private val autoSave: Boolean, private val context: Context,
    private val reviewDraft: MutableState<Any?>, private val newDraft: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(draft: Any?) {
        val meal = draft as MealDraft
        viewModel.viewModelScope.launch {
            viewModel.repository.saveMealPreset(meal)
        }
        Toast.makeText(context, context.getString(R.string.vm_saved_favorite, meal.name), Toast.LENGTH_SHORT).show()
        if (autoSave) {
            viewModel.saveMealDraft(meal)
            reviewDraft.value = null
            newDraft.value = false
        }
    }
}
