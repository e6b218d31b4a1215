/*
 * Loads the latest FreeScale reading and saves a chosen option. load fetches the measurement on
 * the IO dispatcher, then fills the caller's state holders and the shared `data` map from it, or
 * sets only the error on failure. The caller owns `data`, and load adds and removes keys in it.
 * save runs the repository call while holding the caller's mutex, so concurrent saves that share
 * that mutex run one after another.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import com.telritec.fitbuddy.data.model.ModelOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import java.util.Locale

class FreeScaleLoader(
    private val context: Context,
    private val loadingLiveData: MutableState<Any?>,
    private val data: MutableMap<String, String>,
    private val timestampLiveData: MutableState<Any?>,
    private val dateLiveData: MutableState<Any?>,
    private val payloadLiveData: MutableState<Any?>,
    private val weightLiveData: MutableState<Any?>,
    private val saveEnabledLiveData: MutableState<Any?>,
    private val statusLiveData: MutableState<Any?>,
    private val errorLiveData: MutableState<Any?>
) {

    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                FreeScaleHealthConnect.loadLatest(context)
            }
        }

        // Cleared before fold, so the loading flag ends on both success and failure.
        loadingLiveData.value = false

        // On success, weight is formatted with Locale.US to two decimals, so 72.456 becomes
        // "72.46" with a dot on any device locale. A null bmr or metabolicAge removes its key, so
        // a value from an earlier load does not linger. Save is enabled only when `data` has at
        // least one entry. On failure, earlier values and the save flag stay as they were.
        result.fold(
            onSuccess = { m ->
                timestampLiveData.value = m.timestamp
                dateLiveData.value = m.dateString
                payloadLiveData.value = m.freescalePayloadJson
                weightLiveData.value = String.format(Locale.US, "%.2f", m.weightKg)

                putMeasurementValue(data, "bmi", m.bmi)
                putMeasurementValue(data, "bodyFatPct", m.bodyFatPct)
                putMeasurementValue(data, "muscleRatePct", m.muscleRatePct)
                putMeasurementValue(data, "bodyWaterPct", m.bodyWaterPct)
                putMeasurementValue(data, "boneMassKg", m.boneMassKg)

                val bmr = m.bmr
                if (bmr != null) data["bmr"] = bmr.toString() else data.remove("bmr")
                val metabolicAge = m.metabolicAge
                if (metabolicAge != null) data["metabolicAge"] = metabolicAge.toString()
                else data.remove("metabolicAge")

                putMeasurementValue(data, "visceralFat", m.visceralFat)
                putMeasurementValue(data, "subcutaneousFatPct", m.subcutaneousFatPct)
                putMeasurementValue(data, "proteinMassKg", m.proteinMassKg)
                putMeasurementValue(data, "muscleMassKg", m.muscleMassKg)
                putMeasurementValue(data, "fatFreeMassKg", m.fatFreeMassKg)
                putMeasurementValue(data, "skeletalMuscleMassKg", m.skeletalMuscleMassKg)
                putMeasurementValue(data, "waterWeightKg", m.waterWeightKg)
                putMeasurementValue(data, "fatMassKg", m.fatMassKg)

                saveEnabledLiveData.value = data.isNotEmpty()
                statusLiveData.value = "Loaded FreeScale reading \u2014 review and tap Save."
                errorLiveData.value = null
            },
            onFailure = { e ->
                errorLiveData.value = e.message ?: "Could not load FreeScale reading"
            }
        )
    }

    suspend fun save(
        mutex: Mutex,
        repo: SaveRepository,
        dateTime: String,
        category: String,
        option: ModelOption
    ): ModelOption? {
        // lock comes before try, so if waiting is cancelled, finally never unlocks a mutex this
        // call does not hold.
        mutex.lock()
        try {
            // Returns the option when the repository reports success and null when it reports
            // false. An exception still reaches the caller after unlock.
            return if (repo.saveReading(dateTime, category, option.id)) option else null
        } finally {
            mutex.unlock()
        }
    }
}
