/*
 * The contents SettingsScreen (the preferences category) hands to material3: the water goal and
 * day-start dropdowns (ExposedDropdownMenuBox contents) and the region and units segment rows
 * (SingleChoiceSegmentedButtonRow contents), the language dropdown, the wait-animation chooser's
 * menu and restart, and the reminder time dialog's buttons and picker, written from their captures.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telritec.fitbuddy.R
import java.util.Locale

/** A read-only field showing [shown] under [label], and the menu of [options] (value to text). */
@androidx.compose.runtime.Composable
private fun ExposedDropdownMenuBoxScope.ChoiceField(
    label: @androidx.compose.runtime.Composable () -> Unit, shown: String, expanded: MutableState<Any?>, options: List<Pair<Any?, String>>,
    onSelect: (Any?) -> Unit,
) {
    val open = expanded.value as Boolean
    OutlinedTextField(
        shown, {}, Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(), readOnly = true,
        label = label, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(open) },
    )
    ExposedDropdownMenu(open, { expanded.value = false }) {
        for ((value, text) in options) {
            DropdownMenuItem({ Text(text) }, {
                onSelect(value)
                expanded.value = false
            })
        }
    }
}

/** The water goal dropdown (labelled by SettingsRowContent 5): the goal in ml, chosen from AppSettings.GOAL_OPTIONS_ML and saved through onSettingsChange. */
class WaterGoalContent(
    private val settings: AppSettings, @Suppress("unused") private val units: UnitSystem, private val expanded: State<*>,
    private val onSettingsChange: Function1<Any?, *>,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = composer.emit {
        scope.ChoiceField(
            { SettingsRowContent(5).invoke(currentComposer, 0) }, WaterWidgetUi.formatWaterAmount(settings.waterGoalMl), expanded as MutableState<Any?>,
            AppSettings.GOAL_OPTIONS_ML.map { (it as Int) to WaterWidgetUi.formatWaterAmount(it) },
        ) { onSettingsChange.invoke(settings.copy(waterGoalMl = it as Int)) }
    }
}

/** The day-start dropdown (labelled by SettingsRowContent 7): the hour (of [hours]) from which a new log day counts, saved through updateSettings. */
class DayStartHourContent(
    private val settings: AppSettings, @Suppress("unused") private val context: Context, private val expanded: State<*>,
    private val hours: List<*>, private val updateSettings: Function1<Any?, *>,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = composer.emit {
        scope.ChoiceField(
            { SettingsRowContent(7).invoke(currentComposer, 0) }, hourText(settings.dayChangeHour), expanded as MutableState<Any?>,
            hours.map { (it as Int) to hourText(it) },
        ) { updateSettings.invoke(settings.copy(dayChangeHour = it as Int)) }
    }

    /** As SettingsScreen shows the reminder time: 0 is 12:00 AM, 13 is 1:00 PM. */
    private fun hourText(hour: Int): String =
        String.format(Locale.getDefault(), "%d:%02d %s", if (hour % 12 == 0) 12 else hour % 12, 0, if (hour < 12) "AM" else "PM")
}

/**
 * SettingsScreen's segment rows: kind 14 the region (Region, labels by ordinal as the first
 * commit's region segments: India, N.Am, Europe, LatAm), kind 15 the units (UnitSystem). A tap
 * hands the segment's value to onSelect. Kind 11 is SettingsReminderScreen's region row, the first
 * commit's ComposeBlocks case 11 (still out of the build), which does the same.
 */
class ChoiceSegmentsContent(private val kind: Int, private val selected: Any?, private val onSelect: Function1<Any?, *>) :
    (SingleChoiceSegmentedButtonRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int) = composer.emit {
        val options: List<Pair<Any, String>> = when (kind) {
            11, 14 -> Region.entries.map { it to listOf("India", "N.Am", "Europe", "LatAm")[it.ordinal] }
            15 -> listOf(UnitSystem.METRIC to "Metric", UnitSystem.IMPERIAL to "Imperial")
            else -> throw NoWhenBranchMatchedException()
        }
        options.forEachIndexed { index, (value, label) ->
            with(scope) {
                SegmentedButton(selected == value, { onSelect.invoke(value) }, SegmentedButtonDefaults.itemShape(index, options.size)) {
                    Text(label)
                }
            }
        }
    }
}

/**
 * PickerDropdown's box content (a wait-animation chooser): the chosen option's text [shown] under
 * [label], and the menu of [options] (Pair(id, text)); a pick hands the id to onSelect.
 */
class PickerMenuContent(
    private val shown: String, private val label: String, private val expanded: State<*>, private val options: List<*>,
    private val onSelect: Function1<Any?, *>,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = composer.emit {
        scope.ChoiceField({ Text(label) }, shown, expanded as MutableState<Any?>, options.map { (it as Pair<*, *>).first to it.second as String }) {
            onSelect.invoke(it)
        }
    }
}

/** A dialog's Cancel button: closes the dialog whose flag it holds (0 the reminder time dialog, 1 the support ID edit dialog). */
class CancelButton(private val visible: State<*>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ (visible as MutableState<Any?>).value = false }) { Text(stringResource(R.string.common_cancel)) }
    }
}

/** The reminder time dialog's body: the material3 time picker over the remembered state. */
class TimePickerContent(@Suppress("unused") private val kind: Int, private val time: TimePickerState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit { TimePicker(time) }
}

/** The language dropdown (labelled by SettingsRowContent 11): the app language (AppLanguage), saved as AppSettings.appLanguage through onSettingsChange. */
class LanguageChoiceContent(
    private val language: AppLanguage, private val expanded: State<*>, private val onSettingsChange: Function1<Any?, *>,
    private val settings: AppSettings,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) = composer.emit {
        scope.ChoiceField(
            { SettingsRowContent(11).invoke(currentComposer, 0) }, language.label, expanded as MutableState<Any?>,
            AppLanguage.entries.map { it to it.label },
        ) { onSettingsChange.invoke(settings.copy(appLanguage = (it as AppLanguage).code)) }
    }
}

