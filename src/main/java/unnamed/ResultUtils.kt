package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.liveRegion

/** A shared helper; throwOnFailure is kotlin.Result's throwOnFailure (add members as needed). */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask (bit 0 enabled, 1 label, 2 role). */
    @JvmStatic @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role, onClick = onClick)

    /** The same in the UI files' shorter outline (mask, onClick, modifier, enabled). */
    @JvmStatic
    fun clickable(mask: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
        clickable(modifier, enabled, null, null, onClick, mask or 6)

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick); mask bit 2 enabled, 3 label. */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                  onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, mask and 4 != 0 || enabled,
            if (mask and 8 != 0) null else onClickLabel, null, onClick)

    /** remember { MutableInteractionSource() } once its slot was found empty: the new source, stored in the slot. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** material3 ripple(bounded, radius, color) in the UI files' outline (radius, mask, color, bounded); mask bit 0 bounded, 1 radius. */
    @JvmStatic
    fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication =
        ripple(mask and 1 != 0 || bounded, if (mask and 2 != 0) Dp.Unspecified else radius.dp, Color(color.toULong()))

    /** Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick); the role by its Role number (4 = Role.Tab). */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                   role: Int, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, interactionSource, indication, enabled, ROLES[role], onClick)

    /** SemanticsPropertyReceiver.role = the Role by its number (5 = Role.Image). */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = ROLES[role] }

    private val ROLES = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /** SemanticsPropertyReceiver.liveRegion = LiveRegionMode by its number (0 Polite, 1 Assertive). */
    @JvmStatic
    fun liveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
