/*
 * One body reading in body_measurements: the weight plus the optional smart-scale metrics, the
 * scale's raw payload and the Health Connect record it is linked to.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity(tableName = "body_measurements")
@JsonClass(generateAdapter = true)
data class BodyMeasurement(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val timestamp: Long,
    val dateString: String,
    val weightKg: Double,
    val bmi: Double? = null,
    val bodyFatPct: Double? = null,
    val muscleRatePct: Double? = null,
    val bodyWaterPct: Double? = null,
    val boneMassKg: Double? = null,
    val bmr: Int? = null,
    val metabolicAge: Int? = null,
    val visceralFat: Double? = null,
    val subcutaneousFatPct: Double? = null,
    val proteinMassKg: Double? = null,
    val muscleMassKg: Double? = null,
    val fatFreeMassKg: Double? = null,
    val skeletalMuscleMassKg: Double? = null,
    val waterWeightKg: Double? = null,
    val fatMassKg: Double? = null,
    val freescalePayloadJson: String? = null,
    val healthConnectRecordId: String? = null,
) {
    /** True when the reading is linked to a Health Connect record. */
    val isFromHealthConnect: Boolean
        get() = !healthConnectRecordId.isNullOrBlank()

    /**
     * Keeps the metrics the app tracks (weight, body fat, BMR, muscle mass) and drops the other
     * scale metrics.
     */
    fun supportedMetricsOnly(): BodyMeasurement = copy(
        bmi = null, muscleRatePct = null, bodyWaterPct = null, boneMassKg = null, metabolicAge = null,
        visceralFat = null, subcutaneousFatPct = null, proteinMassKg = null, fatFreeMassKg = null,
        skeletalMuscleMassKg = null, waterWeightKg = null, fatMassKg = null,
    )
}
