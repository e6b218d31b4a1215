/*
 * Reads, replaces and deletes the foods of logged meals. The foods of one meal come back in
 * orderIndex order, with id breaking ties. insertAll replaces rows whose id already exists instead
 * of failing.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MealFoodDao {
    @Query("SELECT * FROM meal_foods WHERE mealLogId = :mealLogId ORDER BY orderIndex ASC, id ASC")
    suspend fun getForMealOnce(mealLogId: Int): List<MealFood>

    @Query("SELECT * FROM meal_foods")
    suspend fun getAllOnce(): List<MealFood>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(foods: List<MealFood>)

    @Query("DELETE FROM meal_foods WHERE mealLogId = :mealLogId")
    suspend fun deleteForMeal(mealLogId: Int)

    @Query("DELETE FROM meal_foods")
    suspend fun clearAll()
}
