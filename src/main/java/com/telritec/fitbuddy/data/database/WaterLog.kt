/*
 * Defines one water_logs row per drink. Room assigns the key when id is left at 0. drinkKind holds
 * a name that WaterDrinkKind.fromStored maps back, with unknown names becoming CUSTOM.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity(tableName = "water_logs")
@JsonClass(generateAdapter = true)
data class WaterLog(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val amountMl: Int,
    /** Stored [WaterDrinkKind] name. */
    val drinkKind: String = WaterDrinkKind.WATER.name,
    val timestamp: Long,
    val dateString: String,
)
