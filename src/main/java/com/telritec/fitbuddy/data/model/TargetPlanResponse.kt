/*
 * Holds a decoded JSON nutrition target plan: daily calorie and macro targets with a rationale,
 * plus optional activity, calorie-estimate and body-trend details behind them.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetPlanResponse(
    @Json(name = "recommended_goal") val recommendedGoal: String,
    @Json(name = "daily_target_calories") val dailyTargetCalories: Int,
    @Json(name = "target_protein_g") val targetProteinG: Int,
    @Json(name = "target_carbs_g") val targetCarbsG: Int,
    @Json(name = "target_fats_g") val targetFatsG: Int,
    @Json(name = "rationale") val rationale: String,
    @Json(name = "targets_changed") val targetsChanged: Boolean = true,
    @Json(name = "recommended_activity_level") val recommendedActivityLevel: String? = null,
    @Json(name = "activity_window_days") val activityWindowDays: Int? = null,
    @Json(name = "activity_workout_days") val activityWorkoutDays: Int? = null,
    @Json(name = "activity_workout_count") val activityWorkoutCount: Int? = null,
    @Json(name = "activity_weekly_minutes") val activityWeeklyMinutes: Int? = null,
    @Json(name = "personalization_candidate_id") val personalizationCandidateId: String = "FORMULA",
    @Json(name = "estimated_resting_calories") val estimatedRestingCalories: Int? = null,
    @Json(name = "activity_factor") val activityFactor: Double? = null,
    @Json(name = "estimated_maintenance_calories") val estimatedMaintenanceCalories: Int? = null,
    @Json(name = "formula_target_calories") val formulaTargetCalories: Int? = null,
    @Json(name = "goal_adjustment_calories") val goalAdjustmentCalories: Int? = null,
    @Json(name = "body_trend_status") val bodyTrendStatus: String? = null,
    @Json(name = "body_trend_reason") val bodyTrendReason: String? = null,
    @Json(name = "body_trend_window_days") val bodyTrendWindowDays: Int? = null,
    @Json(name = "body_trend_sample_count") val bodyTrendSampleCount: Int? = null,
    @Json(name = "body_trend_span_days") val bodyTrendSpanDays: Int? = null,
    @Json(name = "body_trend_weight_change_kg") val bodyTrendWeightChangeKg: Double? = null,
    @Json(name = "body_trend_weekly_change_pct") val bodyTrendWeeklyChangePct: Double? = null,
    @Json(name = "body_trend_body_fat_change_pct") val bodyTrendBodyFatChangePct: Double? = null,
    @Json(name = "body_trend_muscle_mass_change_kg") val bodyTrendMuscleMassChangeKg: Double? = null,
    @Json(name = "body_trend_food_days_logged") val bodyTrendFoodDaysLogged: Int? = null,
    @Json(name = "body_trend_adjustment_calories") val bodyTrendAdjustmentCalories: Int = 0,
    @Json(name = "target_weight_kg") val targetWeightKg: Double? = null
)
