/*
 * Bundles one deferred action with four untyped captured values and runs it on demand. caseId,
 * fixed at construction, picks a branch in run, and each branch casts the four fields to the types
 * it expects. The branches copy text to the clipboard with a toast, route history entries, and
 * write edited settings or drafts back through a callback (the camera, animation, navigation,
 * draft-edit and bottom-sheet cases are in DeferredTaskDispatcher). The only shared
 * state outside the object is currentToast, which the clipboard branches cancel and replace.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.TimePickerState
import android.widget.Toast
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.WaterLog
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.toMealDraft
import java.util.concurrent.Executor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

// Runs one of several captured actions; caseId selects the action and how the four captured values are read.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class TaskDispatcher : Callback {
    /**
     * Any value outside 0–17 falls through to the last branch of run.
     */
    val caseId: Int
    /**
     * The four value fields are read only in run. A value of the wrong type for the chosen branch
     * fails at its cast.
     */
    val second: Any?
    val first: Any?
    val third: Any?
    val fourth: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseId) {
            2 -> {
                val entry = first as LogItem
                val onWaterLog = second as ValueCallbackFn
                val onFoodLog = third as ValueCallbackFn
                val onExerciseLog = fourth as ValueCallbackFn
                val waterLog: WaterLog? = entry.waterLog
                // Water logs win over the isFood flag. If the chosen log is null, no callback
                // runs.
                if (waterLog != null) {
                    onWaterLog.invoke(waterLog)
                } else if (entry.isFood) {
                    val foodLog: FoodLog? = entry.foodLog
                    if (foodLog != null) onFoodLog.invoke(foodLog)
                } else {
                    val exerciseLog: ExerciseLog? = entry.exerciseLog
                    if (exerciseLog != null) onExerciseLog.invoke(exerciseLog)
                }
                Unit
            }

            3 -> {
                val str1 = second as String
                val context = first as Context
                val str2 = third as String
                val onDone = fourth as Callback
                // A blank text skips both the copy and the toast, but onDone still runs.
                if (!str1.isBlank()) {
                    val clipboard = context.getSystemService(ClipboardManager::class.java)
                    // The label is str2 and the copied text is str1. A null clipboard service
                    // skips the copy but not the toast.
                    clipboard?.setPrimaryClip(ClipData.newPlainText(str2, str1))
                    val string = context.getString(R.string.donate_reminder_support_id_copied)
                    // The previous toast is cancelled first, so at most one toast from these
                    // branches stays visible.
                    currentToast?.cancel()
                    currentToast = showToast(context, string, 0)
                }
                onDone()
                Unit
            }

            7 -> {
                val callback = first as ValueCallbackFn
                val thumbnailArg = second as List<FoodEntryDraft>
                val productDraft = third as MealDraft?
                val productDraftState = fourth as MutableState<*>

                // The name from the state is trimmed. The timestamp and icon topic come from the
                // existing draft, and when there is none the timestamp is the current time and the
                // icon topic null.
                callback.invoke(
                    thumbnailArg.toMealDraft((productDraftState.value as String).trim())
                        .copy(
                            timestamp = productDraft?.timestamp ?: System.currentTimeMillis(),
                            iconTopic = productDraft?.iconTopic,
                        )
                )
                Unit
            }

            // Runs in a fixed order: the first callback, then the option handler, then the last
            // callback.
            11 -> {
                (first as Callback)()
                (second as ValueCallbackFn).invoke(third)
                (fourth as Callback)()
                Unit
            }

            12 -> {
                val callback = first as ValueCallbackFn
                val currentSettings = second as AppSettings
                val settingsUpdater = third as TimePickerState
                val warnings = fourth as MutableState<Boolean>

                // The updated settings carry the hour and minute of the selection. The warnings
                // flag is cleared only after the callback returns.
                callback.invoke(
                    AppSettings.copy(currentSettings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, false, false, false,
                        null, null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, true, settingsUpdater.hour, settingsUpdater.minute,
                        0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false, null, false,
                        false, false, null, null, -1, -234881025, 1048575))
                warnings.value = false
                Unit
            }

            13 -> {
                val callback = first as ValueCallbackFn
                val aiEdge = second as AppSettings
                val aspectState = third as DashboardLayout
                val streamSpec = fourth as MutableState<Boolean>
                // Passes the chosen layout style into copyWith on the current settings, then
                // clears the dialog flag.
                callback.invoke(
                    AppSettings.copy(aiEdge, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, aspectState, null, null, false, false, false, null,
                        null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false, null, false, false, false,
                        null, null, -1, -17, 1048575))
                streamSpec.value = false
                Unit
            }

            14 -> {
                val onFirst = first as Callback
                val onSecond = second as Callback
                val count = third as MutableIntState
                val viewState = fourth as MutableIntState

                // Each call adds one. On the eighth call the count reaches 8, both counters reset
                // to 0, and both callbacks run, so the cycle begins again.
                count.intValue = count.intValue + 1
                if (count.intValue >= 8) {
                    count.intValue = 0
                    viewState.intValue = 0
                    onFirst()
                    onSecond()
                }
                Unit
            }

            15 -> {
                val callback = first as ValueCallbackFn
                val settings = second as AppSettings
                val exportState = third as MutableState<*>
                val importState = fourth as MutableState<*>

                // Blank inputs fall back to default names. For example, a value of "  " trims to
                // empty and the default folder name is used, and the same rule applies to the
                // backup name.
                val folderName = (exportState.value as String).trim()
                val folder = if (folderName.isBlank()) "fitbuddy" else folderName
                val backupName = (importState.value as String).trim()
                callback.invoke(
                    AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, false, false, false,
                        null, null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L,
                        0L, 0, false, false, false, false, false, false, false, false, false, null, false, false,
                        false, folder, if (backupName.isBlank()) "fitbuddy_backup" else backupName, -1, -1, 999423))
                Unit
            }

            16 -> {
                val callback = first as ValueCallbackFn
                val settings = second as AppSettings
                val valueEditor = third as FontOption
                val newState = fourth as MutableState<Boolean>
                // Passes the chosen theme style into copyWith, then clears the dialog flag.
                callback.invoke(
                    AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, valueEditor, null, null, null, null, false, false, false, null,
                        null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false, null, false, false, false,
                        null, null, -1, -5, 1048575))
                newState.value = false
                Unit
            }

            17 -> {
                val callback = first as ValueCallbackFn
                val aiEdge = second as AppSettings
                val logoStyle = third as ColorTheme
                val dialogState = fourth as MutableState<Boolean>
                // Passes the chosen logo style into copyWith, then clears the dialog flag.
                callback.invoke(
                    AppSettings.copy(aiEdge, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, logoStyle, null, null, null, null, null, false, false, false, null,
                        null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false, null, false, false, false,
                        null, null, -1, -3, 1048575))
                dialogState.value = false
                Unit
            }

            else -> {
                val callback = first as ValueCallbackFn
                val settings = second as AppSettings
                val designStyle = third as ComponentStyle
                val dialogState = fourth as MutableState<Boolean>
                // Passes the chosen design style into copyWith, then clears the dialog flag.
                callback.invoke(
                    AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, designStyle, null, null, null, false, false, false, null,
                        null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false, null, false, false, false,
                        null, null, -1, -9, 1048575))
                dialogState.value = false
                Unit
            }
        }
    }

    /**
     * The context always goes into first, which is where the branches that read a Context look for
     * it.
     */
    constructor(second: Any?, context: Context, third: Any?, fourth: Any?, caseId: Int) {
        this.caseId = caseId
        this.second = second
        this.first = context
        this.third = third
        this.fourth = fourth
    }

    /**
     * Stores the four values in the order given, for branches that read them in that same order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}

/** The deferred actions the cases run: Function0 and Function1 as the callers pass them. */
private typealias Callback = () -> Any?
private typealias ValueCallbackFn = (Any?) -> Any?

/** The toast the copy cases showed last; each new one cancels it first. */
internal var currentToast: Toast? = null

internal fun showToast(context: Context, text: String, duration: Int): Toast =
    Toast.makeText(context.applicationContext, text, duration).apply { show() }
