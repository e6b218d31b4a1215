/*
 * The single user_profile row (id 1): body data, daily nutrition targets, goal and activity
 * level, and the history of the targets applied over time.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod

@Entity(tableName = "user_profile")
@JsonClass(generateAdapter = true)
data class UserProfile(
    @PrimaryKey val id: Int = 1,
    val age: Int,
    val weightKg: Double,
    val heightCm: Double,
    val dailyTargetCalories: Int,
    val targetProteinG: Int,
    val targetCarbsG: Int,
    val targetFatsG: Int,
    val lastUpdatedTimestamp: Long,
    val sex: String? = null,
    val goal: String = "RECOMP",
    val activityLevel: String = "MODERATE",
    val goalRationale: String? = null,
    val targetWeightKg: Double? = null,
    val nutritionTargetHistory: List<NutritionTargetPeriod> = emptyList(),
) {
    /** Age, weight and height are all set. */
    fun hasBasicsConfigured(): Boolean = age > 0 && weightKg > 0 && heightCm > 0

    /** The targets in force on [date]: the latest history period from that day or before, else the current targets. */
    fun targetsForDate(date: String): NutritionTargetPeriod = nutritionTargetHistory.lastOrNull { it.from <= date }
        ?: NutritionTargetPeriod(date, dailyTargetCalories, targetProteinG, targetCarbsG, targetFatsG)
}
