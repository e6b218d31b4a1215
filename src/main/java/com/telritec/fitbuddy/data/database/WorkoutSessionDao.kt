/*
 * Room data access for the workout_sessions table. It inserts rows, replacing any that share a
 * key, and deletes by entity. It reads newest first, either as a Flow that emits again on every
 * table change or as a single suspend call. It can also look up a row by id or by exercise log,
 * and clear the table.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WorkoutSessionDao {
    /**
     * Returns the new row id. With REPLACE, a clash on a key deletes the old row before inserting
     * this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(session: WorkoutSession): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sessions: List<WorkoutSession>): List<Long>

    @Delete
    suspend fun delete(session: WorkoutSession)

    /**
     * Same query as getAllOnce, but observed: Room runs it again after each write to
     * workout_sessions.
     */
    @Query("SELECT * FROM workout_sessions ORDER BY timestamp DESC")
    fun getAll(): Flow<List<WorkoutSession>>

    @Query("SELECT * FROM workout_sessions ORDER BY timestamp DESC")
    suspend fun getAllOnce(): List<WorkoutSession>

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM workout_sessions WHERE id = :id")
    suspend fun getById(id: Int): WorkoutSession?

    @Query("SELECT * FROM workout_sessions WHERE exerciseLogId = :exerciseLogId LIMIT 1")
    suspend fun getByExerciseLogId(exerciseLogId: Int): WorkoutSession?

    @Query("DELETE FROM workout_sessions")
    suspend fun clearAll()
}
