/*
 * Reads and writes a single user_profile row, always addressed as id 1. Partial updates stamp
 * lastUpdatedTimestamp, and a sync pulls weight from the newest body_measurements row.
 * insertOrUpdateProfileWithLatestWeight runs the full replace and then the sync in one
 * transaction, so a saved profile takes the latest measured weight when one exists.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import kotlinx.coroutines.flow.Flow

@Dao
interface UserProfileDao {
    /**
     * Emits null while no row with id 1 exists, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM user_profile WHERE id = 1")
    fun getProfile(): Flow<UserProfile?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateProfile(profile: UserProfile)

    @Query("SELECT * FROM user_profile WHERE id = 1 LIMIT 1")
    suspend fun getProfileOnce(): UserProfile?

    @Query(
        "UPDATE user_profile SET dailyTargetCalories = :dailyTargetCalories, targetProteinG = :targetProteinG, " +
        "targetCarbsG = :targetCarbsG, targetFatsG = :targetFatsG, " +
        "nutritionTargetHistory = :nutritionTargetHistory, " +
        "lastUpdatedTimestamp = :lastUpdatedTimestamp WHERE id = 1",
    )
    /**
     * Returns the number of rows changed. That is 0 when no profile row exists yet, because
     * nothing is inserted here.
     */
    suspend fun updateDailyTargets(
        dailyTargetCalories: Int,
        targetProteinG: Int,
        targetCarbsG: Int,
        targetFatsG: Int,
        nutritionTargetHistory: List<NutritionTargetPeriod>,
        lastUpdatedTimestamp: Long,
    ): Int

    @Query(
        "UPDATE user_profile SET goal = :goal, activityLevel = :activityLevel, " +
        "lastUpdatedTimestamp = :lastUpdatedTimestamp WHERE id = 1",
    )
    suspend fun updateBodyProfile(
        goal: String,
        activityLevel: String,
        lastUpdatedTimestamp: Long,
    ): Int

    /**
     * The IS NOT NULL guard leaves weightKg unchanged when body_measurements has no rows or its newest
     * row has no weight; the returned count is then 0.
     */
    @Query("UPDATE user_profile SET weightKg = (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1) WHERE id = 1 AND (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1) IS NOT NULL")
    suspend fun syncWeightFromLatestMeasurement(): Int

    @Transaction
    suspend fun insertOrUpdateProfileWithLatestWeight(profile: UserProfile) {
        // Must run before the sync, because the replace writes the caller's weightKg and the sync
        // then overwrites it; in the reverse order the replace would undo the sync.
        insertOrUpdateProfile(profile)
        syncWeightFromLatestMeasurement()
    }

    @Query("DELETE FROM user_profile")
    suspend fun clearAll()
}
