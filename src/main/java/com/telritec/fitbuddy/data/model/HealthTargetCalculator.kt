/*
 * The app's own daily targets (the target plan's FORMULA candidate, and the plan an apply falls back to):
 * resting calories by Mifflin-St Jeor, times the activity level's factor, with the goal's adjustment;
 * protein by body weight, a quarter of the calories from fat, carbohydrates the rest.
 */
package com.telritec.fitbuddy.data.model

import kotlin.math.roundToInt

object HealthTargetCalculator {
    /** A person's data as HomeViewModel.planInput gathers them; [targetsChanged] is handed to the plan. */
    data class Input(
        val age: Int, val heightCm: Double, val weightKg: Double, val sex: String?,
        val activityLevel: String, val goal: String, val targetsChanged: Boolean,
    )

    fun calculate(input: Input): TargetPlanResponse {
        val sexOffset = when (input.sex?.uppercase()) { "MALE" -> 5.0; "FEMALE" -> -161.0; else -> -78.0 }
        val resting = (10 * input.weightKg + 6.25 * input.heightCm - 5 * input.age + sexOffset).roundToInt()
        val factor = when (input.activityLevel.uppercase()) {
            "SEDENTARY" -> 1.2; "LIGHT" -> 1.375; "ACTIVE" -> 1.725; "VERY_ACTIVE" -> 1.9; else -> 1.55
        }
        val maintenance = (resting * factor).roundToInt()
        val adjustment = when (input.goal.uppercase()) { "LOSE_WEIGHT" -> -500; "GAIN_MUSCLE" -> 300; else -> 0 }
        val calories = maintenance + adjustment
        val protein = (input.weightKg * 1.8).roundToInt()
        val fats = (calories * 0.25 / 9).roundToInt()
        val carbs = maxOf(0, (calories - protein * 4 - fats * 9) / 4)
        return TargetPlanResponse(input.goal, calories, protein, carbs, fats,
            "Maintenance $maintenance kcal (resting $resting x $factor)" + if (adjustment == 0) "" else ", $adjustment kcal for the goal",
            targetsChanged = input.targetsChanged, estimatedRestingCalories = resting, activityFactor = factor,
            estimatedMaintenanceCalories = maintenance, formulaTargetCalories = calories, goalAdjustmentCalories = adjustment)
    }

    /** A target weight fits the goal: below the weight to lose weight, above it to gain muscle, any otherwise. */
    fun isTargetWeightConsistent(targetWeightKg: Double, weightKg: Double, goal: String): Boolean = when (goal.uppercase()) {
        "LOSE_WEIGHT" -> targetWeightKg < weightKg
        "GAIN_MUSCLE" -> targetWeightKg > weightKg
        else -> true
    }
}
