/*
 * The cases of TaskDispatcher that wait on parts not yet in the build, moved here whole:
 * 0 and 1 build CameraX camera-pipe
 * components, 4 restarts a target animation, 5 opens the meal review route, 6 copies text through
 * a clipboard holder, 8 applies draft edits, 9 and 10 drive the onboarding bottom sheet.
 * caseId picks the case as in TaskDispatcher; the four values are stored the same way.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.MealDraft
import java.util.concurrent.Executor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

class DeferredTaskDispatcher : Callback {
    val caseId: Int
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

    constructor(second: Any?, context: Context, third: Any?, fourth: Any?, caseId: Int) {
        this.caseId = caseId
        this.second = second
        this.first = context
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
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

            4 -> {
                val axisX = first as Float
                val currentValues = second as InfiniteTransition.TransitionAnimationState<*, *>
                val axisY = third as Float
                val spec = fourth as InfiniteRepeatableSpec<*>

                // animation core InfiniteTransition.animateValue's side effect: the animation restarts only when
                // a target actually changes (updateValues on its TransitionAnimationState).
                callDeclared<Unit>("androidx.compose.animation.core.InfiniteTransitionKt", null, "animateValue\$lambda\$1\$0", axisX, currentValues, axisY, spec)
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

            8 -> {
                val productDraft = second as MealDraft
                val mealTypeState = third as MutableState<*>
                val ingredientsState = fourth as MutableState<*>
                (first as ValueCallbackFn).invoke(CanvasUtils.applyDraftEdits(productDraft, mealTypeState, ingredientsState))
                Unit
            }

            9 -> {
                val localizationNgMessages = first as SheetState
                val state = second as FiniteAnimationSpec<*>
                val onSave = third as FiniteAnimationSpec<*>
                val tab = fourth as FiniteAnimationSpec<*>

                // material3 ModalBottomSheet's side effect: stores its three motion specs on the sheet state.
                callDeclared<Unit>("androidx.compose.material3.ModalBottomSheetKt", null, "ModalBottomSheet_YbuCTN8\$lambda\$1\$lambda\$0", localizationNgMessages, state, onSave, tab)
            }

            else -> {
                val result = first as SheetState
                val success = second as CoroutineScope
                val error = third as Animatable<*, *>
                val permissionsHandlerComposable = fourth as Function0<*>

                // material3 ModalBottomSheet's dismiss on back: an expanded sheet with a partially expanded
                // anchor goes back to it; otherwise it hides and then runs the dismiss callback.
                callDeclared<Unit>("androidx.compose.material3.ModalBottomSheetKt", null, "ModalBottomSheet_YbuCTN8\$lambda\$11\$lambda\$10", result, success, error, permissionsHandlerComposable)
                Unit
            }

        }
    }
}
