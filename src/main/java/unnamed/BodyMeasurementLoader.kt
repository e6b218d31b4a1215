/*
 * Loads the latest scale reading off the main thread and copies it into Compose state for review,
 * converting kilograms to pounds for the imperial unit system. It also checks whether a model is
 * available under a caller-supplied mutex. It builds a lifecycle-state handler that cancels a
 * scope when the state is DESTROYED and, on resume, refreshes a target once access is granted. The
 * methods share nothing but the context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.model.ModelOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.roundToInt

class BodyMeasurementLoader(
    private val context: Context
) {
    suspend fun loadMeasurement(
        unitSystem: UnitSystem,
        importedScaleValues: MutableMap<String, String>,
        importedScaleDate: MutableState<Long?>,
        importedScaleDateString: MutableState<String?>,
        importedScaleWeightInput: MutableState<String?>,
        isLoading: MutableState<Boolean>,
        showError: MutableState<Boolean>,
        writeError: MutableState<String?>,
        loadError: MutableState<String?>
    ) {
        // Any exception from the reading is caught into the Result instead of being thrown.
        val result: Result<BodyMeasurement> = withContext(Dispatchers.IO) {
            runCatching { ScaleReadings.latest(context) }
        }
        // Cleared before branching, so a failed load also ends the loading state.
        isLoading.value = false
        val error = result.exceptionOrNull()
        if (error != null) {
            // On failure only loadError changes, and every other field keeps its earlier value.
            loadError.value = error.message
                ?: context.getString(R.string.profile_could_not_load_freescale_reading)
            return
        }
        val measurement = result.getOrThrow()

        importedScaleDate.value = measurement.timestamp
        importedScaleDateString.value = measurement.dateString
        val displayWeight =
            if (unitSystem == UnitSystem.IMPERIAL) measurement.weightKg * 2.2046226218 else measurement.weightKg
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        importedScaleWeightInput.value = String.format(Locale.US, "%.2f", displayWeight)

        // A missing value removes the key, so no entry from an earlier reading is left behind.
        measurement.bodyFatPct?.let {
            // Rounds to one decimal and drops a zero fraction: 21.96 becomes 22.0 and is stored as
            // "22", while 21.94 is stored as "21.9".
            val rounded = (it * 10.0).roundToInt() / 10.0
            importedScaleValues["bodyFatPct"] = if (rounded % 1.0 == 0.0) rounded.toLong().toString() else String.format(Locale.US, "%.1f", rounded)
        } ?: importedScaleValues.remove("bodyFatPct")

        measurement.bmr?.let {
            importedScaleValues["bmr"] = it.toInt().toString()
        } ?: importedScaleValues.remove("bmr")

        val muscleMass =
            measurement.muscleMassKg?.let {
                if (unitSystem == UnitSystem.IMPERIAL) it * 2.2046226218 else it.toDouble()
            }?.let { String.format(Locale.US, "%.2f", it) }
        muscleMass?.let { importedScaleValues["muscleMassKg"] = it } ?: importedScaleValues.remove("muscleMassKg")

        // True exactly when the map still holds an entry after the updates above.
        showError.value = importedScaleValues.isNotEmpty()
        writeError.value = context.getString(R.string.profile_loaded_freescale_reading_review_tap_save)
        loadError.value = null
    }

    /**
     * The availability check runs while holding the mutex, so calls that share it run one at a
     * time; the result is the given option when it is available, otherwise null.
     */
    suspend fun findModel(
        mutex: Mutex,
        repository: ModelRepository,
        provider: String,
        apiKey: String,
        option: ModelOption
    ): ModelOption? = mutex.withLock {
        if (repository.isModelAvailable(provider, apiKey, option.id)) option else null
    }

    fun refreshDonorHandler(
        accessChecker: AccessChecker,
        resumeCounter: ResumeCounter,
        isRefreshed: MutableStateFlow<Boolean>,
        accessRequest: State<AccessRequest>,
        refresher: Refresher,
        refreshTarget: RefreshTarget,
        scope: CoroutineScope,
        handledCount: Int
    ): suspend (Lifecycle.State) -> Unit {
        // Captured by the returned lambda, so the count persists across calls, starting from
        // handledCount.
        var handled = handledCount
        return { state ->
            when (state) {
                Lifecycle.State.DESTROYED -> scope.cancel()
                Lifecycle.State.RESUMED -> {
                    // Nothing new since the last check and already refreshed
                    if (resumeCounter.count <= handled && isRefreshed.value) {
                        handled = resumeCounter.count
                    } else {
                        // Reached when the count has moved past the last handled value or no
                        // refresh has happened yet; for example, with handled 2 and count 3,
                        // access is checked again even after a refresh, but refresh is not
                        // repeated.
                        val hasAccess = accessChecker.hasAccess(context, accessRequest.value)
                        if (!isRefreshed.value && hasAccess) {
                            // The flag is set before refresh and never cleared here, so refresh
                            // runs at most once per handler.
                            isRefreshed.emit(true)
                            refresher.refresh(refreshTarget.id)
                        }
                        handled = resumeCounter.count
                    }
                }
                else -> Unit
            }
        }
    }
}
