/*
 * ExerciseFormComponents' CatalogExerciseCard (a catalog exercise's sets/reps dialog) and
 * WorkoutDraftEditor (the date, save and cancel of a workout draft in an EditorScaffold), moved whole
 * out of it: nothing calls them, and they wait on CatalogExercise.equipmentTag/resolvedLoggingMode,
 * ExerciseState, formatDateOffset and EditorScaffold, which exist nowhere.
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
    state: ExerciseState,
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

