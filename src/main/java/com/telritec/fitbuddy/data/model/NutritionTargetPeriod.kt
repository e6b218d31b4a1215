/*
 * Holds kcal and gram targets tagged with a from string, and @JsonClass lets Moshi serialize it.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NutritionTargetPeriod(
    val from: String,
    val kcal: Int,
    val proteinG: Int,
    val carbsG: Int,
    val fatsG: Int,
)
