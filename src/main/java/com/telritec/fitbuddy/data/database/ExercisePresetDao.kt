/*
 * Declares Room queries for exercise_presets: reads return presets newest first by createdAt, and
 * inserts replace any row with the same primary key.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ExercisePresetDao {
    @Query("SELECT * FROM exercise_presets ORDER BY createdAt DESC")
    fun getAllPresets(): Flow<List<ExercisePreset>>

    @Query("SELECT * FROM exercise_presets ORDER BY createdAt DESC")
    suspend fun getAllOnce(): List<ExercisePreset>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreset(preset: ExercisePreset)

    /**
     * Returns the row ids Room assigns, one per preset, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(presets: List<ExercisePreset>): List<Long>

    @Delete
    suspend fun deletePreset(preset: ExercisePreset)

    /**
     * Gives the first matching row, or null when no preset has this name.
     */
    @Query("SELECT * FROM exercise_presets WHERE name = :name LIMIT 1")
    suspend fun findByName(name: String): ExercisePreset?

    @Query("DELETE FROM exercise_presets")
    suspend fun clearAll()
}
