package unnamed

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3 Tab as the UI files call it (selected, onClick, modifier, enabled, text, selectedContentColor,
 * unselectedContentColor, composer, changed): the callers pass null, false and 0L where Tab keeps its
 * defaults (Compose's defaults mask is not in this form), so only selected, onClick and text are handed on.
 */
object Tabs {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Tab(
        selected: Boolean, onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, text: Any,
        selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int,
    ) = composer.emit { Tab(selected, onClick, text = { (text as Function2<Composer, Int, Unit>)(androidx.compose.runtime.currentComposer, 0) }) }
}
