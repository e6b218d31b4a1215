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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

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

    /**
     * A bar chart (ResultPlanContent's default kind restarts it): a bar per item of [items], as tall
     * as [valueOf]'s number for it against the largest, over [labelOf]'s text for it; a tap on a bar
     * hands its item to [onSelect], a tap beside the bars calls [onClear]. The first commit's
     * ChartData is the chart's modifier, its one defaulted parameter (bit 1 of [defaults]: Modifier).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun renderChart(items: List<*>, modifier: Modifier?, labelOf: Function1<Any?, *>, valueOf: Function1<Any?, *>,
                    onSelect: Function1<Any?, *>, onClear: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1436212086)
        val chartModifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
        composer.emit {
            val values = items.map { (valueOf(it) as Number).toFloat() }
            val largest = values.maxOrNull()?.takeIf { it > 0f } ?: 1f
            Row(chartModifier.fillMaxWidth().height(160.dp).clickable { onClear.invoke() },
                horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Bottom) {
                items.forEachIndexed { index, item ->
                    Column(Modifier.weight(1f).clickable { onSelect(item) }, horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(Modifier.fillMaxWidth().height((120 * values[index] / largest).coerceAtLeast(0f).dp)
                            .background(MaterialTheme.colorScheme.primary))
                        Text(labelOf(item).toString(), style = MaterialTheme.typography.labelSmall, maxLines = 1)
                    }
                }
            }
        }
        composer.endRestartGroup()?.updateScope(ResultPlanContent(items, modifier, labelOf, valueOf, onSelect, onClear, changed, defaults) as (Composer, Int) -> Unit)
    }
}
