/*
 * Declares Room's queries on exercise_logs: REPLACE inserts, deletes by primary key, Flow reads of
 * one day that emit again whenever the table changes, one-shot suspend reads, and per-day totals
 * grouped by dateString. Date filters and ordering compare dateString as text, so they follow
 * calendar order only when the stored strings sort lexically by date.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ExerciseLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExerciseLog(log: ExerciseLog)

    /**
     * REPLACE removes any row with a clashing key before inserting; the result holds one row id
     * per log, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(logs: List<ExerciseLog>): List<Long>

    @Delete
    suspend fun deleteExerciseLog(log: ExerciseLog)

    @Query("DELETE FROM exercise_logs")
    suspend fun clearAll()

    @Query("SELECT * FROM exercise_logs ORDER BY timestamp DESC")
    suspend fun getAllOnce(): List<ExerciseLog>

    @Query("SELECT COUNT(*) FROM exercise_logs")
    suspend fun count(): Int

    @Query("SELECT * FROM exercise_logs WHERE dateString = :dateString ORDER BY timestamp DESC")
    fun getExerciseLogsByDate(dateString: String): Flow<List<ExerciseLog>>

    /**
     * SUM over no rows is NULL, so a day without logs emits null rather than 0.
     */
    @Query("SELECT SUM(caloriesBurned) FROM exercise_logs WHERE dateString = :dateString")
    fun getTotalBurnedForDate(dateString: String): Flow<Int?>

    @Query("SELECT dateString, SUM(caloriesBurned) AS totalBurned, SUM(durationMinutes) AS totalDurationMinutes, COUNT(*) AS workoutCount FROM exercise_logs WHERE dateString >= :startDate AND dateString <= :endDate GROUP BY dateString ORDER BY dateString DESC")
    fun getExerciseSummariesBetween(startDate: String, endDate: String): Flow<List<ExerciseDailySummary>>

    @Query("SELECT dateString, SUM(caloriesBurned) AS totalBurned, SUM(durationMinutes) AS totalDurationMinutes, COUNT(*) AS workoutCount FROM exercise_logs GROUP BY dateString ORDER BY dateString DESC")
    suspend fun getAllExerciseDailySummaries(): List<ExerciseDailySummary>

    /**
     * Null when the table is empty.
     */
    @Query("SELECT MIN(dateString) FROM exercise_logs")
    suspend fun getEarliestDateString(): String?

    @Query("SELECT * FROM exercise_logs WHERE id = :id")
    suspend fun getById(id: Int): ExerciseLog?
}
