/*
 * A packaged food found by its barcode (Open Food Facts): its name and its calories and macros
 * for one serving, in whole units.
 */
package com.telritec.fitbuddy.data.model

data class ScannedProduct(
    val barcode: String,
    val name: String,
    val calories: Int,
    val protein: Int,
    val carbs: Int,
    val fat: Int,
    val servingGrams: Int?,
)
