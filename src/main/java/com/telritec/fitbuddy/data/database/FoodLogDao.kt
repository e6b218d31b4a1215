/*
 * Declares Room's queries on food_logs: REPLACE inserts, per-day Flow reads, one-shot suspend
 * reads and per-day macro sums. Ordering and date ranges compare dateString as text, so they
 * follow calendar order only when the strings sort lexically by date.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FoodLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodLog(log: FoodLog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(logs: List<FoodLog>): List<Long>

    /**
     * Same REPLACE insert as insertFoodLog, returning the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodLogReturningId(log: FoodLog): Long

    @Delete
    suspend fun deleteFoodLog(log: FoodLog)

    @Query("SELECT * FROM food_logs WHERE dateString = :dateString ORDER BY timestamp DESC")
    fun getFoodLogsByDate(dateString: String): Flow<List<FoodLog>>

    @Query("SELECT * FROM food_logs ORDER BY timestamp DESC")
    suspend fun getAllOnce(): List<FoodLog>

    @Query("SELECT * FROM food_logs WHERE id = :id")
    suspend fun getById(id: Int): FoodLog?

    @Query("SELECT COALESCE(SUM(calories), 0) AS totalCalories, COALESCE(SUM(proteinG), 0) AS totalProtein, COALESCE(SUM(carbsG), 0) AS totalCarbs, COALESCE(SUM(fatsG), 0) AS totalFats FROM food_logs WHERE dateString = :dateString")
    fun getFoodTotalsForDate(dateString: String): Flow<FoodTotals>

    /**
     * Unlike getFoodTotalsForDate, which uses COALESCE so that a day with no logs still emits one
     * row of zeros, these sums have no COALESCE. Only days with at least one log appear, since
     * grouping creates no empty groups.
     */
    @Query("SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats FROM food_logs GROUP BY dateString ORDER BY dateString DESC")
    suspend fun getAllFoodDailySummaries(): List<FoodDailySummary>

    @Query("SELECT dateString, SUM(calories) as totalCalories, SUM(proteinG) as totalProtein, SUM(carbsG) as totalCarbs, SUM(fatsG) as totalFats FROM food_logs WHERE dateString >= :startDate AND dateString <= :endDate GROUP BY dateString ORDER BY dateString DESC")
    fun getFoodSummariesBetween(startDate: String, endDate: String): Flow<List<FoodDailySummary>>

    @Query("DELETE FROM food_logs")
    suspend fun clearAll()

    @Query("SELECT COUNT(*) FROM food_logs")
    suspend fun count(): Int

    /**
     * Null when the table is empty; the minimum is taken by text comparison.
     */
    @Query("SELECT MIN(dateString) FROM food_logs")
    suspend fun getEarliestDateString(): String?
}
