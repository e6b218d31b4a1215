/*
 * The FreeScale scale app's export provider: when FreeScale is installed, its content provider
 * hands the latest scale reading over as JSON (SuspendWorker case 4 makes that call), and the
 * reading becomes a body measurement for the profile's "Load from FreeScale" form.
 */
package unnamed

import android.content.Context
import com.telritec.fitbuddy.data.database.BodyMeasurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object FreeScaleProvider {
    /** The authority FreeScale's export provider is published under. */
    @JvmField
    val authorities: List<String> = listOf("com.telritec.freescale.export")

    /** The first authority that resolves to an installed provider; null when FreeScale is absent. */
    @JvmStatic
    fun findAuthority(context: Context): String? =
        authorities.firstOrNull { context.packageManager.resolveContentProvider(it, 0) != null }

    /**
     * Reads an exported reading: timestamp (epoch ms) and weightKg are required, the other metrics
     * (named as in BodyMeasurement) are optional, and the JSON itself is kept as the payload.
     */
    @JvmStatic
    fun parse(json: String): BodyMeasurement {
        val o = JSONObject(json)
        fun number(key: String): Double? = if (o.has(key) && !o.isNull(key)) o.getDouble(key) else null
        val timestamp = o.getLong("timestamp")
        return BodyMeasurement(
            timestamp = timestamp,
            dateString = o.optString("dateString").ifBlank { DateUtils.dayKey(timestamp) },
            weightKg = o.getDouble("weightKg"),
            bmi = number("bmi"),
            bodyFatPct = number("bodyFatPct"),
            muscleRatePct = number("muscleRatePct"),
            bodyWaterPct = number("bodyWaterPct"),
            boneMassKg = number("boneMassKg"),
            bmr = number("bmr")?.toInt(),
            metabolicAge = number("metabolicAge")?.toInt(),
            visceralFat = number("visceralFat"),
            subcutaneousFatPct = number("subcutaneousFatPct"),
            proteinMassKg = number("proteinMassKg"),
            muscleMassKg = number("muscleMassKg"),
            fatFreeMassKg = number("fatFreeMassKg"),
            skeletalMuscleMassKg = number("skeletalMuscleMassKg"),
            waterWeightKg = number("waterWeightKg"),
            fatMassKg = number("fatMassKg"),
            freescalePayloadJson = json,
        )
    }

    /** The latest reading, asked for off the main thread; throws with FreeScale's reason when there is none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadLatest(context: Context): BodyMeasurement =
        (withContext(Dispatchers.IO, SuspendWorker(context, null, 4) as suspend CoroutineScope.() -> Any?) as Result<BodyMeasurement>).getOrThrow()
}
