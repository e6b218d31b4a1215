/*
 * Bundles one deferred action with four untyped captured values and runs it on demand. caseId,
 * fixed at construction, picks a branch in run, and each branch casts the four fields to the types
 * it expects. The branches build camera components with tracing and timing, copy text to the
 * clipboard with a toast, and drive animation and bottom-sheet state. Others route history
 * entries, navigate, and write edited settings or drafts back through a callback. The only shared
 * state outside the object is currentToast, which the clipboard branches cancel and replace.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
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
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.toMealDraft
import java.util.concurrent.Executor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

// Runs one of several captured actions; caseId selects the action and how the four captured values are read.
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

    constructor(component: CameraConfigHolder, context: Context, factory: CameraThreads, cameraMetadataProvider: Duration?) {
        // This constructor always selects branch 1 and places each argument in the slot that
        // branch reads.
        caseId = 1
        third = component
        first = context
        second = factory
        fourth = cameraMetadataProvider
    }

    @Suppress("UNCHECKED_CAST")
    override fun run(): Any? {
        return when (caseId) {
            0 -> {
                val context = first as Context
                val threads = second as CameraThreads
                val defaultProvider = third as ComponentHolder
                val diagnosticConfigurationsHostProvider = fourth as ObjectPair
                // The trace section opens before the timer starts, and the elapsed time is logged
                // only when debug logging is enabled for the tag.
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val startNs = SystemClock.elapsedRealtimeNanos()
                // The pipe instance is taken from the holder's lazy value, and the config and
                // store come from the holder's other two slots.
                val cameraPipe = (defaultProvider.lazyValue as LazyValue).value as CameraPipeInstance
                val config = defaultProvider.head as ComponentConfig
                val store = defaultProvider.tail as ComponentStore
                val component = AppComponent(context, threads, cameraPipe, diagnosticConfigurationsHostProvider, config, store)
                val factory = CameraFactoryAdapter(component)
                if (isLogEnabled(3, "CXCP")) {
                    val elapsed = (SystemClock.elapsedRealtimeNanos() - startNs).nanoseconds
                    // A null locale means the number is formatted without localization, always
                    // with three decimals.
                    Log.d("CXCP", "Created CameraFactoryAdapter in " + String.format(null, "%.3f ms", millisOf(elapsed)))
                }
                Trace.endSection()
                factory
            }

            1 -> {
                val component = third as CameraConfigHolder
                val context = first as Context
                val factory = second as CameraThreads
                val cameraMetadataProvider = fourth as Duration?
                val cameraPipe = try {
                    // The finally block ends the trace section even when building the pipe throws.
                    Trace.beginSection("Create CameraPipe")
                    val startNs = SystemClock.elapsedRealtimeNanos()

                    // The pipe is built in this order: a resolved context, a dispatcher on the
                    // factory's executor, the interop options from the component's paired config,
                    // and the default backend options.
                    val cameraContext = resolveContext(context)
                    val executor: Executor = factory.executor
                    val dispatcher = ExecutorDispatcher(executor)
                    val threadingConfig = ThreadingConfig(dispatcher, 119)
                    val config = component.config
                    val interopConfig = config.first as InteropConfig
                    val extraConfig = config.second as ObjectPair
                    val interopOptions = CameraInteropOptions(interopConfig, extraConfig, cameraMetadataProvider, 8)
                    val backendOptions = BackendOptions()
                    val pipe = createCameraPipe(PipeConfig(cameraContext, threadingConfig, interopOptions, backendOptions))

                    if (isLogEnabled(3, "CXCP")) {
                        val elapsed = (SystemClock.elapsedRealtimeNanos() - startNs).nanoseconds
                        Log.d("CXCP", "Created CameraPipe in " + String.format(null, "%.3f ms", millisOf(elapsed)))
                    }
                    pipe
                } finally {
                    Trace.endSection()
                }
                cameraPipe
            }

            2 -> {
                val entry = first as HistoryEntry
                val onWaterLog = second as ValueCallback
                val onFoodLog = third as ValueCallback
                val onExerciseLog = fourth as ValueCallback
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
                onDone.run()
                Unit
            }

            4 -> {
                val axisX = first as Float
                val currentValues = second as TransitionState
                val axisY = third as Float
                val spec = fourth as ValueAnimationSpec

                // Boxed Float equality applies here, so NaN matches NaN while 0f and -0f count as
                // different. The animation restarts only when a target actually changes.
                if (!axisX.equals(currentValues.initialValue) || !axisY.equals(currentValues.targetValue)) {
                    currentValues.initialValue = axisX
                    currentValues.targetValue = axisY
                    val theta = TargetAnimation(spec, axisX, axisY)
                    currentValues.animation = theta
                    // Flags the owner for refresh and marks the animation unfinished with a start
                    // pending, so the new TargetAnimation begins on the next update.
                    currentValues.owner.refreshNeeded.value = true
                    currentValues.isFinished = false
                    currentValues.startPending = true
                }
                Unit
            }

            5 -> {
                val mealLogUi = first as HomeViewModel
                val mealArg = second as String
                val dateArg = third as String
                val tab = fourth as MutableState<AppScreen>
                // The tab switches to meal review before navigating to the route built from the
                // meal and date arguments.
                tab.value = AppScreen.MEAL_REVIEW
                mealLogUi.navigate(MealLogUi.reviewRoute(mealArg, dateArg))
                Unit
            }

            6 -> {
                val scope = second as CoroutineScope
                val contextArg = first as Context
                val localizationCompat = third as ClipboardAccess
                val transliterationString = fourth as String
                // The clipboard write runs inside the launched coroutine, so the toast may appear
                // before the text is set.
                scope.launch { localizationCompat.setText(transliterationString) }
                val string = contextArg.getString(R.string.main_copied)
                currentToast?.cancel()
                currentToast = showToast(contextArg, string, 0)
                Unit
            }

            7 -> {
                val callback = first as ValueCallback
                val thumbnailArg = second as MutableItemList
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

            8 -> {
                val productDraft = second as MealDraft
                val mealTypeState = third as MutableState<*>
                val ingredientsState = fourth as MutableState<*>
                (first as ValueCallback).invoke(CanvasUtils.applyDraftEdits(productDraft, mealTypeState, ingredientsState))
                Unit
            }

            9 -> {
                val localizationNgMessages = first as OnboardingHolder
                val state = second as SheetAction
                val onSave = third as SheetAction
                val tab = fourth as SheetAction

                // Stores the three actions on the holder, replacing any that were set before.
                localizationNgMessages.startAction = state
                localizationNgMessages.endAction = onSave
                localizationNgMessages.mainAction = tab
                Unit
            }

            10 -> {
                val result = first as OnboardingHolder
                val success = second as CoroutineScope
                val error = third as BackProgress
                val permissionsHandlerComposable = fourth as Callback

                // An expanded sheet that also has a partially expanded anchor is collapsed to that
                // anchor and the animation is set to 0. The method then returns without running
                // the completion callback.
                if ((result.sheetState.currentValueState as SnapshotValue).value as SheetValue == SheetValue.Expanded) {
                    val anchors = result.sheetState.anchors()
                    val partiallyExpanded = SheetValue.PartiallyExpanded
                    if (anchors.positions.containsKey(partiallyExpanded)) {
                        success.launch { error.animateTo(0f) }
                        success.launch { result.sheetState.partialExpand() }
                        return Unit
                    }
                }
                // invokeOnCompletion runs after the hide job ends, whether it completes or is
                // cancelled.
                val job = success.launch { result.sheetState.hide() }
                job.invokeOnCompletion { _ -> permissionsHandlerComposable.run() }
                Unit
            }

            // Runs in a fixed order: the first callback, then the option handler, then the last
            // callback.
            11 -> {
                (first as Callback).run()
                (second as ValueCallback).invoke(third as SelectedOption)
                (fourth as Callback).run()
                Unit
            }

            12 -> {
                val callback = first as ValueCallback
                val currentSettings = second as AiSettings
                val settingsUpdater = third as TimeSelection
                val warnings = fourth as MutableState<Boolean>

                // The updated settings carry the hour and minute of the selection. The warnings
                // flag is cleared only after the callback returns.
                callback.invoke(
                    AiSettings.copyWith(currentSettings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, false, false, false,
                        null, null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, true, settingsUpdater.hour, settingsUpdater.minute,
                        0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false, null, false,
                        false, false, null, null, -1, -234881025, 1048575))
                warnings.value = false
                Unit
            }

            13 -> {
                val callback = first as ValueCallback
                val aiEdge = second as AiSettings
                val aspectState = third as LayoutStyle
                val streamSpec = fourth as MutableState<Boolean>
                // Passes the chosen layout style into copyWith on the current settings, then
                // clears the dialog flag.
                callback.invoke(
                    AiSettings.copyWith(aiEdge, null, null, null, null, null, null, null, null, null, null, null, null, null,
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
                    onFirst.run()
                    onSecond.run()
                }
                Unit
            }

            15 -> {
                val callback = first as ValueCallback
                val settings = second as AiSettings
                val exportState = third as MutableState<*>
                val importState = fourth as MutableState<*>

                // Blank inputs fall back to default names. For example, a value of "  " trims to
                // empty and the default folder name is used, and the same rule applies to the
                // backup name.
                val folderName = (exportState.value as String).trim()
                val folder = if (folderName.isBlank()) "fitbuddy" else folderName
                val backupName = (importState.value as String).trim()
                callback.invoke(
                    AiSettings.copyWith(settings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, false, false, false,
                        null, null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L,
                        0L, 0, false, false, false, false, false, false, false, false, false, null, false, false,
                        false, folder, if (backupName.isBlank()) "fitbuddy_backup" else backupName, -1, -1, 999423))
                Unit
            }

            16 -> {
                val callback = first as ValueCallback
                val settings = second as AiSettings
                val valueEditor = third as ThemeStyle
                val newState = fourth as MutableState<Boolean>
                // Passes the chosen theme style into copyWith, then clears the dialog flag.
                callback.invoke(
                    AiSettings.copyWith(settings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, valueEditor, null, null, null, null, false, false, false, null,
                        null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false, null, false, false, false,
                        null, null, -1, -5, 1048575))
                newState.value = false
                Unit
            }

            17 -> {
                val callback = first as ValueCallback
                val aiEdge = second as AiSettings
                val logoStyle = third as LogoStyle
                val dialogState = fourth as MutableState<Boolean>
                // Passes the chosen logo style into copyWith, then clears the dialog flag.
                callback.invoke(
                    AiSettings.copyWith(aiEdge, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, logoStyle, null, null, null, null, null, false, false, false, null,
                        null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false, null, false, false, false,
                        null, null, -1, -3, 1048575))
                dialogState.value = false
                Unit
            }

            else -> {
                val callback = first as ValueCallback
                val settings = second as AiSettings
                val designStyle = third as DesignStyle
                val dialogState = fourth as MutableState<Boolean>
                // Passes the chosen design style into copyWith, then clears the dialog flag.
                callback.invoke(
                    AiSettings.copyWith(settings, null, null, null, null, null, null, null, null, null, null, null, null, null,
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
