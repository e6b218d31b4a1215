/*
 * Stores body measurements and keeps the profile weight in step with them. Reads return rows
 * newest first, by timestamp. Each write wrapper runs in one Room transaction: it changes the
 * rows, then copies weightKg from the newest measurement into the user_profile row with id 1.
 * Inserted rows first pass through supportedMetricsOnly.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface BodyMeasurementDao {
    
    @Query("SELECT * FROM body_measurements ORDER BY timestamp DESC")
    fun getAll(): Flow<List<BodyMeasurement>>
    
    @Query("SELECT * FROM body_measurements ORDER BY timestamp DESC")
    suspend fun getAllOnce(): List<BodyMeasurement>
    
    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM body_measurements ORDER BY timestamp DESC LIMIT 1")
    fun getLatest(): Flow<BodyMeasurement?>
    
    @Query("SELECT * FROM body_measurements ORDER BY timestamp DESC LIMIT :limit")
    fun getRecent(limit: Int): Flow<List<BodyMeasurement>>

    @Query("SELECT * FROM body_measurements WHERE timestamp = :timestamp LIMIT 1")
    suspend fun getByTimestamp(timestamp: Long): BodyMeasurement?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(measurement: BodyMeasurement)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(measurements: List<BodyMeasurement>)
    
    @Delete
    suspend fun delete(measurement: BodyMeasurement)
    
    @Query("DELETE FROM body_measurements")
    suspend fun clearAll()

    @Query("SELECT COUNT(*) FROM body_measurements")
    suspend fun count(): Int

    /**
     * Returns the count of updated profile rows. That count is 0 when no profile row has id 1.
     */
    @Query(
        """
        UPDATE user_profile
        SET weightKg = COALESCE((
            SELECT weightKg
            FROM body_measurements
            ORDER BY timestamp DESC
            LIMIT 1
        ), weightKg),
        lastUpdatedTimestamp = :lastUpdatedTimestamp
        WHERE id = 1
        """
    )
    suspend fun syncProfileWeightToLatest(lastUpdatedTimestamp: Long): Int

    /**
     * The transaction makes the insert and the weight sync commit or fail together, so the profile
     * never reads a half-applied change.
     */
    @Transaction
    suspend fun insertAndSync(measurement: BodyMeasurement, lastUpdatedTimestamp: Long) {
        insert(measurement.supportedMetricsOnly())
        syncProfileWeightToLatest(lastUpdatedTimestamp)
    }

    @Transaction
    suspend fun insertAllAndSync(measurements: List<BodyMeasurement>, lastUpdatedTimestamp: Long) {
        insertAll(measurements.map { it.supportedMetricsOnly() })
        syncProfileWeightToLatest(lastUpdatedTimestamp)
    }

    @Transaction
    suspend fun deleteAndSync(measurement: BodyMeasurement, lastUpdatedTimestamp: Long) {
        delete(measurement)
        syncProfileWeightToLatest(lastUpdatedTimestamp)
    }

    @Transaction
    suspend fun upsertByTimestampAndSync(
        measurement: BodyMeasurement,
        lastUpdatedTimestamp: Long
    ): Boolean {
        // Matches by timestamp, not id. A reading at the same timestamp keeps its existing row id,
        // so REPLACE overwrites it in place. A new reading gets id 0.
        val existing = getByTimestamp(measurement.timestamp)
        val normalizedMeasurement = measurement.supportedMetricsOnly()
        val measurementToInsert = existing?.let {
            normalizedMeasurement.copy(
                id = it.id,
                // Keep the existing Health Connect record id when the new measurement has none.
                healthConnectRecordId = normalizedMeasurement.healthConnectRecordId
                    ?: it.healthConnectRecordId
            )
        } ?: normalizedMeasurement.copy(id = 0)

        insert(measurementToInsert)
        syncProfileWeightToLatest(lastUpdatedTimestamp)
        // Returns true when a new row was added and false when an existing row was replaced.
        return existing == null
    }
}
