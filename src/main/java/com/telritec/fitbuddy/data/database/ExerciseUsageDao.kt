/*
 * Declares the Room queries for the exercise_usage table. Reads come back most recently used
 * first, either as a stream that updates or as a single list. It also offers a lookup by name,
 * inserts that replace rows and a delete of every row.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ExerciseUsageDao {

    @Query("SELECT * FROM exercise_usage ORDER BY lastUsedAt DESC")
    fun getAll(): Flow<List<ExerciseUsage>>

    @Query("SELECT * FROM exercise_usage ORDER BY lastUsedAt DESC")
    suspend fun getAllOnce(): List<ExerciseUsage>

    /**
     * Both sides are lowercased, so the match ignores case. If several rows match, LIMIT 1 returns
     * only one of them, and the query does not say which.
     */
    @Query("SELECT * FROM exercise_usage WHERE lower(name) = lower(:name) LIMIT 1")
    suspend fun findByName(name: String): ExerciseUsage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(usage: ExerciseUsage): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(usages: List<ExerciseUsage>): List<Long>

    /**
     * Deletes every row without a filter.
     */
    @Query("DELETE FROM exercise_usage")
    suspend fun clearAll()
}
