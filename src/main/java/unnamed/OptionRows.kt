package unnamed

import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** material3 SingleChoiceSegmentedButtonRow(modifier, space, content) as the UI files call it (space in dp; Java can't call its Dp-mangled name). */
object OptionRows {
    @JvmStatic
    fun optionRow(modifier: Modifier, space: Float, content: Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit>, composer: Composer, changed: Int) {
        composer.emit { SingleChoiceSegmentedButtonRow(modifier, space.dp) { content.invoke(this, currentComposer, 0) } }
    }
}
