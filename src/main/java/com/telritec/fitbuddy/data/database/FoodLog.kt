/*
 * Defines one logged meal as a Room row in food_logs, also JSON-serializable through Moshi; an id
 * of 0 lets the database assign the key.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity(tableName = "food_logs")
@JsonClass(generateAdapter = true)
data class FoodLog(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val dishName: String,
    val timestamp: Long,
    val dateString: String,
    val calories: Int,
    val proteinG: Double,
    val carbsG: Double,
    val fatsG: Double,
    val iconTopic: String? = null
)
