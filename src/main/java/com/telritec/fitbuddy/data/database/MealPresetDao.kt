/*
 * Declares the queries over the meal_presets table. There are two reads with the same
 * recency-then-name ordering (one observable, one single-shot), replace-on-conflict inserts, row
 * and whole-table deletes, and a targeted update of lastUsedAt.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MealPresetDao {
    /**
     * Presets never used keep lastUsedAt 0 and so sort after any used one; ties fall back to
     * case-insensitive name order.
     */
    @Query("SELECT * FROM meal_presets ORDER BY lastUsedAt DESC, name COLLATE NOCASE ASC")
    fun getAll(): Flow<List<MealPreset>>

    @Query("SELECT * FROM meal_presets ORDER BY lastUsedAt DESC, name COLLATE NOCASE ASC")
    suspend fun getAllOnce(): List<MealPreset>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(preset: MealPreset)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(presets: List<MealPreset>): List<Long>

    @Delete
    suspend fun delete(preset: MealPreset)

    @Query("UPDATE meal_presets SET lastUsedAt = :at WHERE id = :id")
    suspend fun touchLastUsed(id: Int, at: Long)

    @Query("DELETE FROM meal_presets")
    suspend fun clearAll()
}
