/*
 * Pushes locally stored water, food and body measurement entries into Health Connect through
 * cacheStore, each sync gated by a permission check on syncPrefs or by feature flags.
 * resolveGrantedPermissions merges the stored settings flags with the persisted grants, saves any
 * change through dispatchers.update, and switches sync off when no read or write access remains.
 * Tombstones and sync markers are both written through the DataStore returned by
 * HealthClients.dataStore.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.telritec.fitbuddy.data.database.BodyMeasurementDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.data.database.WaterLogDao
import java.time.Instant

/**
 * Writes local water, food and body measurement logs to Health Connect, resolves the granted
 * Health Connect permissions and queues tombstones for deleted local records.
 */
class HealthConnectSync internal constructor(
    val context: Context,
    val syncPrefs: HealthClient,
    val dispatchers: SettingsKeys,
    val foodLogDao: FoodLogDao,
    val bodyMeasurementDao: BodyMeasurementDao,
    val waterLogDao: WaterLogDao,
    val cacheStore: RecordWriter,
    val healthRecordReader: SleepWriter,
) {

    /** Writes water logs since [sinceMs] with a positive amount; returns how many were inserted. */
    suspend fun syncWaterLogs(sinceMs: Long): Int {
        // Without the hydration permission the DAO is never read and the result is 0.
        if (!syncPrefs.isGranted(syncPrefs.hydrationPermission)) return 0
        var count = 0
        for (log in waterLogDao.getAllOnce()) {
            if (log.timestamp < sinceMs) continue
            // Zero or negative amounts are skipped; a 250 ml log is sent as 250.0.
            if (log.amountMl <= 0) continue
            val inserted = cacheStore.insertHydration(log.id, log.amountMl.toDouble(), log.timestamp)
            // Only inserts that insertHydration reports as successful are counted.
            if (inserted) count++
        }
        return count
    }

    /** Writes food logs since [sinceMs]; returns how many were inserted. */
    suspend fun syncFoodLogs(sinceMs: Long): Int {
        if (!syncPrefs.isGranted(syncPrefs.nutritionPermission)) return 0
        var count = 0
        foodLogDao.getAllOnce().forEach { food ->
            if (food.timestamp >= sinceMs) {
                // As with water, the count rises only when insertFood returns true.
                if (cacheStore.insertFood(food)) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Writes each local measurement taken since sinceMs, with weight, body fat and muscle mass
     * each gated by its own flag; unlike the other syncs it returns no count.
     */
    suspend fun syncBodyMeasurements(
        sinceMs: Long,
        flags: FeatureFlags,
    ) {
        for (m in bodyMeasurementDao.getAllOnce()) {
            if (m.timestamp < sinceMs) continue
            // Records that came from Health Connect are skipped so they are not written back to
            // it.
            if (m.isFromHealthConnect) continue
            if (flags.weightEnabled) {
                cacheStore.insertWeight(m)
            }
            if (flags.bodyFatEnabled && m.bodyFatPct != null) {
                cacheStore.insertBodyFat(m)
            }
            if (flags.muscleMassEnabled && m.muscleMassKg != null) {
                cacheStore.insertMuscleMass(m)
            }
        }
    }

    /**
     * Queues a Health Connect tombstone for one local record, keyed by `recordType|localId`.
     * A blank [localId] is ignored.
     */
    suspend fun queueTombstone(
        recordType: String,
        localId: String,
    ) {
        if (localId.isBlank()) return
        // For example, type "water" and id "42" give the key "water|42".
        val key = "$recordType|$localId"
        val pendingPreferences = HealthClients.dataStore(context)
        // Appends the key to whatever is stored under tombstonesKey, starting from empty when
        // nothing is stored yet.
        CoroutineUtils.edit(pendingPreferences) { prefs ->
            prefs[tombstonesKey] = prefs[tombstonesKey].orEmpty() + key
        }
        Log.i("FitBuddy/HC", "queued HC tombstone $key")
    }

    /** Resolve granted permissions; returns null when no permission is usable. */
    suspend fun resolveGrantedPermissions(): Any? {
        val settings = CoroutineUtils.first(dispatchers.settingsFlow)
        val persisted = syncPrefs.grantedPermissions()

        val syncedTypes = settings.syncAllTypes
        val granted = syncPrefs.mergeFlags(
            settings.healthConnectFlags,
            persisted,
            syncedTypes,
        )
        // The current flags come from the persisted grants alone, so the access check below
        // follows real permissions rather than the stored settings flags.
        val current = syncPrefs.flagsFromPermissions(persisted, syncedTypes)

        // Persist changed flags, and switch sync off when nothing can be read or written anymore.
        val allDataRevoked = !current.hasWriteAccess() && !current.hasReadAccess()
        // A disable is only needed when sync is still switched on.
        val cacheClearNeeded = allDataRevoked && settings.healthConnectEnabled
        // The settings are left untouched when the flags are unchanged and no disable is needed.
        if (granted != settings.healthConnectFlags || cacheClearNeeded) {
            // The enabled state is read from the stored value inside the update, not from the
            // earlier snapshot.
            dispatchers.update { stored ->
                stored.copy(
                    healthConnectFlags = granted,
                    healthConnectEnabled = stored.healthConnectEnabled && !allDataRevoked,
                )
            }
        }
        if (allDataRevoked) {
            Log.i("FitBuddy/HC", "HC permissions empty or unusable — sync disabled")
            return null
        }
        return Awaiter.forFlags(granted, syncedTypes)
    }

    /** Reads the latest values allowed by [flags] and stores them in the sync preferences. */
    suspend fun writeSyncMarkers(flags: FeatureFlags) {
        // A marker is only queried when its flag is on; otherwise null is passed to
        // putSyncMarkers.
        val stepMarker = if (flags.dailyValueEnabled) {
            healthRecordReader.queryDailyValue(
                Instant.now(),
            )
        } else {
            null
        }
        val sleepMarker = if (flags.sleepEnabled) {
            healthRecordReader.queryRecentSleep(
                Instant.now(),
            )
        } else {
            null
        }
        val pendingPreferences = HealthClients.dataStore(context)
        CoroutineUtils.edit(pendingPreferences) { prefs ->
            prefs.putSyncMarkers(stepMarker, flags, sleepMarker)
        }
    }

    companion object {
        /**
         * Tombstone keys accumulate under this single preference key.
         */
        val tombstonesKey = PrefKey("hc_tombstones")
    }
}
