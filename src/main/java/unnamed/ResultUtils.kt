package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** A shared helper; throwOnFailure is kotlin.Result's throwOnFailure (add members as needed). */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)

    @JvmName("throwOnFailureResult")
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) = ResultKt.throwOnFailure(result)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask (bit 0 enabled, 1 label, 2 role). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role, onClick = onClick)

    /** The same in the UI files' shorter outline (mask, onClick, modifier, enabled). */
    @JvmStatic
    fun clickable(mask: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
        clickable(modifier, enabled, null, null, onClick, mask or 6)
}
