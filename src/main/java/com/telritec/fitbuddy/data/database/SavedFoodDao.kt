/*
 * Room queries for saved foods. Reads list the most recently used first, with the newest creation
 * breaking ties. getAll emits again whenever the table changes, while getAllOnce returns a single
 * snapshot. touchLastUsed moves a row up in that order.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedFoodDao {
    @Query("SELECT * FROM saved_foods ORDER BY lastUsedAt DESC, createdAt DESC")
    fun getAll(): Flow<List<SavedFood>>

    /**
     * Non-reactive fetch of all saved foods.
     */
    @Query("SELECT * FROM saved_foods ORDER BY lastUsedAt DESC, createdAt DESC")
    suspend fun getAllOnce(): List<SavedFood>

    /**
     * REPLACE overwrites a row with the same id, so saving an edited food updates it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(food: SavedFood)

    /**
     * IGNORE skips rows whose key already exists; the returned list holds each new row id, or -1
     * where a row was skipped.
     */
    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.IGNORE)
    suspend fun insertAll(foods: List<SavedFood>): List<Long>

    @Delete
    suspend fun delete(food: SavedFood)

    /**
     * Looks up a saved food by barcode. Returns the most recently used
     * match if multiple rows share a barcode, or null if none matches.
     */
    @Query("SELECT * FROM saved_foods WHERE barcode = :barcode ORDER BY lastUsedAt DESC, createdAt DESC LIMIT 1")
    suspend fun findByBarcode(barcode: String): SavedFood?

    @Query("UPDATE saved_foods SET lastUsedAt = :at WHERE id = :id")
    suspend fun touchLastUsed(id: Int, at: Long)

    @Query("DELETE FROM saved_foods")
    suspend fun clearAll()
}
