/*
 * Declares the operations on water_logs entries: inserts that return ids, delete, update, reads by
 * date or drink kind, daily millilitre totals, a row count and clearing.
 */
package com.telritec.fitbuddy.data.database

import kotlinx.coroutines.flow.Flow

interface WaterLogDao {

    suspend fun insert(log: WaterLog): Long

    suspend fun insertAll(logs: List<WaterLog>): List<Long>

    suspend fun delete(log: WaterLog)

    suspend fun update(log: WaterLog)

    suspend fun getAllForDateAndKind(dateString: String, drinkKind: String): List<WaterLog>

    suspend fun getAllOnce(): List<WaterLog>

    /**
     * Not suspending; returns a Flow rather than the rows themselves.
     */
    fun getByDate(dateString: String): Flow<List<WaterLog>>

    fun getTotalMlForDate(dateString: String): Flow<Int>

    suspend fun getTotalMlForDateOnce(dateString: String): Int

    suspend fun count(): Int

    suspend fun clearAll()
}
