/*
 * Room entity for the saved_foods table that also converts to and from JSON. An id of 0 lets Room
 * assign a new key on insert, and lastUsedAt stays 0 until touchLastUsed sets it.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.squareup.moshi.JsonClass

@Entity(tableName = "saved_foods")
@JsonClass(generateAdapter = true)
data class SavedFood(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val calories: Int,
    val proteinG: Double,
    val carbsG: Double,
    val fatsG: Double,
    val createdAt: Long,
    val barcode: String? = null,
    val ingredients: List<LoggedIngredient>? = null,
    val lastUsedAt: Long = 0L,
    /** Optional icon topic for this food; null when none was set. */
    val iconTopic: String? = null
)
