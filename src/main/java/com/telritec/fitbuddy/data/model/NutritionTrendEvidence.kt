/*
 * Summarises calorie logging over a window of days and decides whether the average rests on enough
 * logged days.
 */
package com.telritec.fitbuddy.data.model

data class NutritionTrendEvidence(
    val windowDays: Int,
    val loggedDays: Int,
    val averageCalories: Int?,
    val averageTargetCalories: Int? = null,
) {
    /**
     * Needs at least 21 logged days and a non-null average, so 20 logged days fails even when an
     * average exists.
     */
    val hasSufficientCoverage: Boolean
        get() = loggedDays >= MIN_LOGGED_DAYS && averageCalories != null

    companion object {
        const val MIN_LOGGED_DAYS = 21
    }
}
