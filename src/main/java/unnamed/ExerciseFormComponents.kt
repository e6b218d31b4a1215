/*
 * Dialogs and inputs for setting one exercise's sets, reps, hold or carry time, weight, or cardio
 * minutes and distance, plus the number formatting they share (moved whole into NumberFormats.kt).
 * DraftExerciseCard (like
 * CatalogExerciseCard, a catalog exercise's dialog) reads the logging mode and the unit system and keeps every field as
 * remembered text. Only when OK is pressed does it parse that text into an ExerciseDraft, turning
 * pounds back into kilograms. DraftExerciseDetails shows a card that opens DraftExerciseCard and
 * closes it after either button. ChoiceSelector and LabeledText are the shared fields.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.CatalogExercise
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.ExerciseLoggingMode
import com.telritec.fitbuddy.data.model.WorkoutDraft
import java.util.Locale
import kotlin.math.roundToInt

val SetOptions = listOf("1", "2", "3")
val RepOptions = listOf("8", "12", "15")
/**
 * ShortDurationOptions feeds the hold-time picker and LongDurationOptions the timed-carry picker;
 * the dialogs' starting values of 30 and 60 seconds are in their lists.
 */
val ShortDurationOptions = listOf("20", "30", "45", "60", "90")
val LongDurationOptions = listOf("30", "45", "60", "90", "120")

/**
 * A single-line text field that is always editable; text becomes its label, label its shown value,
 * onClick gets every edit, and enabled only switches the keyboard between Decimal and Number.
 */
@Composable
fun LabeledText(
    text: String,
    label: String,
    enabled: Boolean = false,
    onClick: (String) -> Unit
) {
    OutlinedTextField(
        value = label,
        onValueChange = onClick,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text) },
        keyboardOptions = KeyboardOptions(
            keyboardType = if (enabled) KeyboardType.Decimal else KeyboardType.Number
        ),
        singleLine = true
    )
}

/**
 * Same dialog as CatalogExerciseCard but seeded from an existing draft; OK returns draft.copy,
 * which keeps the draft's name, equipment and gifUrl, and unparseable sets or reps keep the
 * draft's own numbers.
 */
@Composable
fun DraftExerciseCard(
    draft: ExerciseDraft,
    onClick: (ExerciseDraft) -> Unit,
    onLongClick: () -> Unit
) {
    val unitSystem = LocalUnitSystem.current
    val loggingMode = draft.resolvedLoggingMode()
    val isCardio = loggingMode == ExerciseLoggingMode.CARDIO
    val isTimed = loggingMode == ExerciseLoggingMode.TIMED_HOLD || loggingMode == ExerciseLoggingMode.TIMED_CARRY
    val isTimedColumn = loggingMode == ExerciseLoggingMode.TIMED_CARRY

    var sets by remember { mutableStateOf(draft.sets.toString()) }
    var reps by remember { mutableStateOf(draft.reps.toString()) }
    // A stored duration is used first; if there is none, the mode's default applies (60 for
    // carries, 30 for holds).
    var duration by remember { mutableStateOf(draft.durationSeconds?.toString() ?: if (isTimedColumn) "60" else "30") }
    var weight by remember {
        mutableStateOf(
            draft.weightKg?.let { weightKg ->
                val raw = if (unitSystem == UnitSystem.IMPERIAL) {
                    weightKg * 2.2046226218
                } else {
                    weightKg
                }
                val rounded = (raw * 10.0).roundToInt() / 10.0
                if (rounded % 1.0 == 0.0) {
                    rounded.toLong().toString()
                } else {
                    String.format(Locale.US, "%.1f", rounded)
                }
            } ?: ""
        )
    }
    var minutes by remember { mutableStateOf(draft.durationMinutes?.toString() ?: "30") }
    var distance by remember { mutableStateOf(draft.distanceKm?.let(::formatDecimal) ?: "") }
    val showWeight = !isCardio && (draft.equipment != "Bodyweight" || isTimedColumn)
    val durationLabel = if (isTimedColumn) {
        stringResource(R.string.workout_time_sec)
    } else {
        stringResource(R.string.workout_hold_sec)
    }
    val durationOptions = if (isTimedColumn) LongDurationOptions else ShortDurationOptions

    AlertDialog(
        onDismissRequest = onLongClick,
        confirmButton = {
            TextButton(
                onClick = {
                    onClick(
                        draft.copy(
                            sets = sets.toIntOrNull() ?: draft.sets,
                            reps = reps.toIntOrNull() ?: draft.reps,
                            // Weight is entered in the user's unit system and stored in kilograms
                            weightKg = weight.toDoubleOrNull()?.let {
                                // Fields the mode does not use are written as null, so duration
                                // survives only in timed modes and minutes and distance only in
                                // cardio.
                                if (unitSystem == UnitSystem.IMPERIAL) it / 2.2046226218 else it
                            },
                            durationSeconds = if (isTimed) duration.toIntOrNull() else null,
                            durationMinutes = if (isCardio) minutes.toIntOrNull() else null,
                            distanceKm = if (isCardio) distance.toDoubleOrNull() else null
                        )
                    )
                }
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onLongClick) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(draft.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (isCardio) {
                    LabeledText(text = "Minutes", label = minutes, onClick = { minutes = it })
                    LabeledText(text = "Distance (km)", label = distance, enabled = true, onClick = { distance = it })
                } else {
                    ChoiceSelector(title = "Sets", value = sets, options = SetOptions, onSelect = { sets = it })
                    if (isTimed) {
                        ChoiceSelector(
                            title = durationLabel,
                            value = duration,
                            options = durationOptions,
                            onSelect = { duration = it }
                        )
                    } else {
                        ChoiceSelector(title = "Reps", value = reps, options = RepOptions, onSelect = { reps = it })
                    }
                    if (showWeight) {
                        val unitLabel = if (unitSystem == UnitSystem.IMPERIAL) "lb" else "kg"
                        ChoiceSelector(
                            title = "Weight ($unitLabel)",
                            value = weight,
                            options = weightOptions(unitSystem),
                            enabled = true,
                            onSelect = { weight = it }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Card showing the draft's name and a Remove button; tapping the card opens the edit dialog. A
 * non-null gifUrl replaces the draft's own before editing, so that URL reaches onChange. OK
 * forwards the edit and then closes, and Cancel or a tap outside only closes.
 */
@Composable
fun DraftExerciseDetails(
    draft: ExerciseDraft,
    gifUrl: String?,
    onChange: (ExerciseDraft) -> Unit,
    onRemove: () -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded = true }
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(draft.name)
            TextButton(onClick = onRemove) {
                Text("Remove")
            }
        }
    }
    if (expanded) {
        // The dialog joins the composition again each time it opens, so its remembered fields are
        // seeded again from the current draft.
        DraftExerciseCard(
            draft = draft.copy(gifUrl = gifUrl ?: draft.gifUrl),
            onClick = { updated ->
                onChange(updated)
                expanded = false
            },
            onLongClick = { expanded = false }
        )
    }
}

/**
 * A dropdown over a text field; picking an option passes it to onSelect and closes the menu. When
 * enabled is false the field is read-only and only presets can be chosen, and when true, typed
 * text also goes to onSelect. Whatever value is passed is shown, even if it is not among the
 * options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChoiceSelector(
    title: String,
    value: String,
    options: List<String>,
    enabled: Boolean = false,
    onSelect: (String) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier.fillMaxWidth()
    ) {
        // menuAnchor ties the field to the box, so tapping it toggles expanded through
        // onExpandedChange.
        OutlinedTextField(
            value = value,
            onValueChange = onSelect,
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
            readOnly = !enabled,
            label = { Text(title) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            singleLine = true
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onSelect(option)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * Preset weights in the displayed unit; the confirm step converts them to kilograms only under
 * imperial.
 */
fun weightOptions(unitSystem: UnitSystem): List<String> {
    if (unitSystem == UnitSystem.IMPERIAL) {
        return listOf("10", "25", "35", "45")
    }
    return listOf("5", "10", "15", "20")
}

/**
 * Opens a dialog for a catalog exercise with fixed starting values; OK hands a new ExerciseDraft,
 * carrying the catalog name, equipment tag and gifUrl, to onClick, and closing the dialog is left
 * to the caller.
 */
@Composable
fun CatalogExerciseCard(
    exercise: CatalogExercise,
    onClick: (ExerciseDraft) -> Unit,
    onLongClick: () -> Unit
) {
    val unitSystem = LocalUnitSystem.current
    val name = exercise.name
    val equipmentTag = exercise.equipmentTag
    val gifUrl = exercise.gifUrl
    val loggingMode = exercise.resolvedLoggingMode()
    val isCardio = loggingMode == ExerciseLoggingMode.CARDIO
    // TIMED_CARRY also counts as timed, so it gets a duration picker; it differs from TIMED_HOLD
    // only in its label, its longer option list and its 60-second default.
    val isTimedColumn = loggingMode == ExerciseLoggingMode.TIMED_CARRY
    val isTimed = loggingMode == ExerciseLoggingMode.TIMED_HOLD || isTimedColumn

    // Each field is held as text so the user can type anything, and parsing waits until confirm;
    // remember has no keys, so these values are set once while the dialog stays shown, even if
    // exercise changes.
    var sets by remember { mutableStateOf("3") }
    var reps by remember { mutableStateOf("12") }
    var duration by remember { mutableStateOf(if (isTimedColumn) "60" else "30") }
    var weight by remember { mutableStateOf("") }
    var minutes by remember { mutableStateOf("30") }
    var distance by remember { mutableStateOf("") }

    // Weight is shown for every non-cardio mode unless the equipment tag is exactly "Bodyweight";
    // timed carries show it even when they are bodyweight.
    val showWeight = !isCardio && (equipmentTag != "Bodyweight" || isTimedColumn)
    val durationLabel = if (isTimedColumn) {
        stringResource(R.string.workout_time_sec)
    } else {
        stringResource(R.string.workout_hold_sec)
    }
    val durationOptions = if (isTimedColumn) LongDurationOptions else ShortDurationOptions

    // Using onLongClick for onDismissRequest makes a tap outside the dialog act like Cancel.
    AlertDialog(
        onDismissRequest = onLongClick,
        confirmButton = {
            TextButton(
                onClick = {
                    onClick(
                        ExerciseDraft(
                            name = name,
                            sets = sets.toIntOrNull() ?: 3,
                            reps = reps.toIntOrNull() ?: 12,
                            // Weight is entered in the user's unit system and stored in kilograms
                            weightKg = weight.toDoubleOrNull()?.let {
                                // Example: 45 lb gives 45 / 2.2046226218 ≈ 20.41 kg. Blank or
                                // unparseable weight, duration, minutes or distance become null,
                                // but sets and reps fall back to 3 and 12.
                                if (unitSystem == UnitSystem.IMPERIAL) it / 2.2046226218 else it
                            },
                            durationSeconds = if (isTimed) duration.toIntOrNull() else null,
                            durationMinutes = if (isCardio) minutes.toIntOrNull() else null,
                            distanceKm = if (isCardio) distance.toDoubleOrNull() else null,
                            equipment = equipmentTag,
                            gifUrl = gifUrl
                        )
                    )
                }
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onLongClick) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cardio uses free-text fields; every other mode uses dropdowns, and among those
                // only weight also accepts typed text.
                if (isCardio) {
                    // Minutes leaves enabled false and gets the whole-number keyboard; distance
                    // passes true for the decimal keyboard.
                    LabeledText(text = "Minutes", label = minutes, onClick = { minutes = it })
                    LabeledText(text = "Distance (km)", label = distance, enabled = true, onClick = { distance = it })
                } else {
                    ChoiceSelector(title = "Sets", value = sets, options = SetOptions, onSelect = { sets = it })
                    if (isTimed) {
                        ChoiceSelector(
                            title = durationLabel,
                            value = duration,
                            options = durationOptions,
                            onSelect = { duration = it }
                        )
                    } else {
                        ChoiceSelector(title = "Reps", value = reps, options = RepOptions, onSelect = { reps = it })
                    }
                    if (showWeight) {
                        // The weight presets are in the displayed unit, so choosing "25" under
                        // imperial stores about 11.34 kg.
                        val unitLabel = if (unitSystem == UnitSystem.IMPERIAL) "lb" else "kg"
                        ChoiceSelector(
                            title = "Weight ($unitLabel)",
                            value = weight,
                            options = weightOptions(unitSystem),
                            enabled = true,
                            onSelect = { weight = it }
                        )
                    }
                }
            }
        }
    )
}


/**
 * Inside EditorScaffold, shows selectedDate, a Cancel button that clears the draft through
 * onDraftChange(null) only when a draft was passed in, and an OK button, enabled by
 * canSaveWorkout, that saves under selectedDate.
 */
@Composable
fun WorkoutDraftEditor(
    state: WorkoutEditorState,
    draft: WorkoutDraft? = null,
    dateLabel: Long? = null,
    selectedDate: String = formatDateOffset(0),
    setOptions: List<String>,
    repOptions: List<String>,
    shortDurationOptions: List<String>,
    longDurationOptions: List<String>,
    distanceOptions: List<String>,
    historyDates: List<Pair<String, String>>,
    isDraftBlank: Boolean,
    canSaveWorkout: Boolean,
    canOpenCatalog: Boolean,
    canOpenHistory: Boolean,
    canOpenTemplates: Boolean,
    onDateChange: (String, Long?) -> Unit,
    onCatalogExerciseClick: (String) -> Unit,
    onSelectHistoryDate: (String, Long?) -> Unit,
    onTemplateClick: (String, String) -> Unit,
    onRemoveExercise: (Int, ExerciseDraft) -> Unit,
    onMoveExercise: (Int, Int, Boolean) -> Unit,
    onDraftChange: (WorkoutDraft?) -> Unit,
    onSaveWorkout: (String) -> Unit,
    navigateToTemplateSaveSheet: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val isEditing = draft != null
    // Keyed on state and onDismiss, so the wrapper lambda is built again only when one of them
    // changes.
    val dismiss = remember(state, onDismiss) { { onDismiss() } }

    EditorScaffold(dismiss, {}) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(selectedDate)
            if (isEditing) {
                TextButton(onClick = { onDraftChange(null) }) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
            TextButton(enabled = canSaveWorkout, onClick = { onSaveWorkout(selectedDate) }) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}

/** The date key [days] days from today (WorkoutDraftEditor's default date). */
fun formatDateOffset(days: Int): String = DateUtils.addDays(days, DateUtils.todayKey())

/** WorkoutDraftEditor's frame: a bottom sheet that closes through [onDismiss], over [header] and [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditorScaffold(onDismiss: () -> Unit, header: @Composable () -> Unit, content: @Composable () -> Unit) {
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
        header()
        content()
    }
}
