/*
 * Drives the app's Health Connect sync against HealthConnectStandIn's per-package clients. Other
 * package names write records that the app must import, and the app's own package reads back what
 * the app exported. Each test waits for the start-up checks and turns sync on through
 * syncService.update. It then runs a forced or a due sync and checks the database or the client's
 * records. In finally it turns sync off and deletes what it inserted, so later tests do not see
 * it. Tests run in name order: capitals sort before lower case, so the "a…" names run first, then
 * "an…", and the permission-revoking test runs last.
 */
package com.telritec.fitbuddy

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.ExerciseLap
import androidx.health.connect.client.records.ExerciseSegment
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.widget.CalorieOrbWidgetReceiver
import java.time.Instant
import java.time.LocalDate
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.HealthConnectStandIn
import unnamed.HealthConnectSync
import unnamed.copy
import unnamed.update

/** The start-up check "sync when due": Health Connect sync through the in-memory stand-in client. */
// By name: the test that revokes the stand-in's grants (process-wide) runs last.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HealthConnectSyncTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    /**
     * Reads every weight before now through the app's own client, whatever package wrote it. It
     * keeps the kilograms of those whose data origin is packageName, in the order the client
     * returns them.
     */
    private suspend fun weights(packageName: String) = HealthConnectStandIn.forPackage(app.packageName)
        .readRecords(ReadRecordsRequest(WeightRecord::class, TimeRangeFilter.before(Instant.now())))
        .records.filter { it.metadata.dataOrigin.packageName == packageName }.map { it.weight.inKilograms }

    /**
     * Dated one second back so a read bounded by TimeRangeFilter.before(Instant.now()) includes
     * it.
     */
    private suspend fun logWeight(kg: Double) = app.repository.addMeasurement(
        BodyMeasurement(timestamp = System.currentTimeMillis() - 1_000, dateString = LocalDate.now().toString(), weightKg = kg))

    /** The database is one per test run (its instance outlives a test): start from empty tables. */
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { app.database.clearAllTables() }

    /**
     * Blocks the test thread, polling every 20 ms for up to 30 seconds, so the app's own start-up
     * sync has finished before a test arranges its data and syncs.
     */
    private fun awaitStartUpChecks() {
        val end = System.currentTimeMillis() + 30_000
        // The start-up checks are done once only the two settings collectors run on.
        while (app.scope.coroutineContext.job.children.count() != 2) {
            check(System.currentTimeMillis() < end) { "start-up checks timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun syncsWhenDueAtStartOncePerHourUntilPermissionsAreRevoked() = runBlocking {
        awaitStartUpChecks()
        logWeight(80.5)
        HealthConnectStandIn.forPackage("com.example.scale").insertRecords(listOf(WeightRecord(
            Instant.now().minusSeconds(3_600), null, Mass.kilograms(79.0), Metadata.manualEntry())))

        // With Health Connect and auto sync on, the start-up check finds a sync due and runs it.
        app.syncService.update { it.copy(healthConnectEnabled = true, healthConnectAutoSync = true) }
        app.checkSyncNeeded()
        // Only 80.5 carries the app's package; the imported 79.0 is not written back as the app's
        // own.
        assertEquals(listOf(80.5), weights(app.packageName))
        // The weights of measurements marked as from Health Connect, in the DAO's order.
        suspend fun imported() = app.database.bodyMeasurementDao().getAllOnce().filter { it.isFromHealthConnect }.map { it.weightKg }
        assertEquals(listOf(79.0), imported())

        // Within the hour the start-up sync does nothing; a forced sync (the app's "sync now") runs.
        HealthConnectStandIn.forPackage("com.example.scale").insertRecords(listOf(WeightRecord(
            Instant.now().minusSeconds(60), null, Mass.kilograms(78.5), Metadata.manualEntry())))
        app.checkSyncNeeded()
        assertEquals(listOf(79.0), imported())
        app.repository.healthConnectSync.runSync(true)
        // The newer 78.5 comes first in the DAO's list, and 79.0 is imported once, not again.
        assertEquals(listOf(78.5, 79.0), imported())

        // Without any permission the sync stops and turns Health Connect off.
        HealthConnectStandIn.forPackage(app.packageName).permissionController.revokeAllPermissions()
        // With every grant revoked, the forced sync returns a result whose error tells the user to
        // authorize again, rather than throwing.
        val result = app.repository.healthConnectSync.runSync(true)
        assertEquals("Health Connect permissions were revoked — open Integrations and authorize", result.error)
        // The failed sync leaves the switch off in the stored settings, read here through
        // settings.first().
        assertFalse(app.syncService.settings.first().healthConnectEnabled)
    }

    @Test
    fun aMetricSwitchedOffStaysOffAndIsNotSynced() = runBlocking {
        awaitStartUpChecks()
        val scale = HealthConnectStandIn.forPackage("com.example.scale")
        // recordIdsList holds the ids the client gave the inserted records, kept for the cleanup
        // in finally.
        val ids = scale.insertRecords(listOf(WeightRecord(Instant.now().minusSeconds(600), null, Mass.kilograms(77.0), Metadata.manualEntry()))).recordIdsList
        // The settings' metric switches (CoroutineTask's runSettingsTransform): weight import off.
        app.syncService.update { it.copy(healthConnectEnabled = true, healthConnectMetrics = HealthConnectMetricPrefs(importWeight = false)) }
        try {
            // Confirms the switch was stored before syncing, so an empty import below comes from
            // the switch and not from a lost setting.
            assertFalse(app.syncService.settings.first().healthConnectMetrics.importWeight)
            app.repository.healthConnectSync.runSync(true)
            assertEquals(emptyList<Double>(), app.database.bodyMeasurementDao().getAllOnce().filter { it.isFromHealthConnect }.map { it.weightKg })
        } finally {
            // Puts the default switches back for the later tests, whatever happened above.
            app.syncService.update { it.copy(healthConnectEnabled = false, healthConnectMetrics = HealthConnectMetricPrefs()) }
            scale.deleteRecords(WeightRecord::class, ids, emptyList())
        }
    }

    @Test
    fun anotherAppsWorkoutComesInWithItsActiveCalories() = runBlocking {
        awaitStartUpChecks()
        val watch = HealthConnectStandIn.forPackage("com.example.watch")
        // A 30-minute ride ending 90 minutes ago: start is 7 200 s back and end is 1 800 s after
        // it.
        val start = Instant.now().minusSeconds(7_200)
        val end = start.plusSeconds(1_800)
        // The session and the calories record share one interval; the sync must attach those 250
        // kcal to the imported session.
        val ids = watch.insertRecords(listOf(
            ExerciseSessionRecord(startTime = start, startZoneOffset = null, endTime = end, endZoneOffset = null,
                metadata = Metadata.manualEntry(), exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_BIKING, title = "Ride",
                notes = null, segments = emptyList<ExerciseSegment>(), laps = emptyList<ExerciseLap>(), exerciseRoute = null),
            ActiveCaloriesBurnedRecord(start, null, end, null, Energy.kilocalories(250.0), Metadata.manualEntry()))).recordIdsList
        app.syncService.update { it.copy(healthConnectEnabled = true) }
        try {
            app.repository.healthConnectSync.runSync(true)
            // The workout is found by the session's title, and 250.0 kcal arrives as the Int 250.
            assertEquals(listOf(250), app.database.exerciseLogDao().getAllOnce().filter { it.activityName == "Ride" }.map { it.caloriesBurned })
        } finally {
            app.syncService.update { it.copy(healthConnectEnabled = false) }
            watch.deleteRecords(ExerciseSessionRecord::class, ids, emptyList())
            watch.deleteRecords(ActiveCaloriesBurnedRecord::class, ids, emptyList())
        }
    }

    @Test
    fun aFoodDeletedInTheAppLeavesHealthConnect() = runBlocking {
        awaitStartUpChecks()
        suspend fun exported() = HealthConnectStandIn.forPackage(app.packageName)
            .readRecords(ReadRecordsRequest(NutritionRecord::class, TimeRangeFilter.before(Instant.now()))).records.map { it.name }
        // Logged a minute ago, so the read bounded by now includes it, and saved before Health
        // Connect is turned on.
        app.repository.saveMealDraft(MealDraft("Toast", System.currentTimeMillis() - 60_000,
            listOf(FoodEntryDraft("Toast", listOf(IngredientDraft.fromAbsolute("Toast", 60, 160, 5.0, 28.0, 2.0))))), LocalDate.now().toString())
        app.syncService.update { it.copy(healthConnectEnabled = true) }
        try {
            app.repository.healthConnectSync.runSync(true)
            assertEquals(listOf("Toast"), exported())
            // No sync runs between the delete and the read, so deleting the log in the app must
            // remove its record at once.
            app.repository.deleteFoodLog(app.database.foodLogDao().getAllOnce().single())
            assertEquals(emptyList<String>(), exported())
        } finally {
            app.syncService.update { it.copy(healthConnectEnabled = false) }
        }
    }

    @Test
    fun anEditedFoodReachesHealthConnect() = runBlocking {
        awaitStartUpChecks()
        // Builds the same one-ingredient meal with a chosen kcal value and time; the edit below
        // reuses it with 320.
        fun meal(kcal: Int, at: Long) = MealDraft("Porridge", at, listOf(FoodEntryDraft("Porridge", listOf(IngredientDraft.fromAbsolute("Porridge", 250, kcal, 8.0, 40.0, 6.0)))))
        // Energy is nullable on a nutrition record, hence the safe call; records are picked by
        // name.
        suspend fun exported() = HealthConnectStandIn.forPackage(app.packageName).readRecords(ReadRecordsRequest(NutritionRecord::class,
            TimeRangeFilter.before(Instant.now()))).records.filter { it.name == "Porridge" }.map { it.energy?.inKilocalories }
        // Logged three hours ago, earlier than the last-sync time set below, so only the edit, not
        // the meal's time, can make the later sync pick it up.
        app.repository.saveMealDraft(meal(160, System.currentTimeMillis() - 3 * 3_600_000), LocalDate.now().toString())
        app.syncService.update { it.copy(healthConnectEnabled = true) }
        // The only log after emptyDatabase, read for its id, time and date.
        val log = app.database.foodLogDao().getAllOnce().single()
        try {
            app.repository.healthConnectSync.runSync(true)
            // Passing log.id saves over the existing log with 320 kcal, keeping its time and date.
            app.repository.saveMealDraft(meal(320, log.timestamp), log.dateString, log.id)
            // The next sync, an hour later, writes what was logged since the last one.
            app.syncService.dataStore.edit { it[HealthConnectSync.lastSyncAtKey] = System.currentTimeMillis() - 3_660_000 }
            // 3 660 000 ms is 61 minutes, one minute past the hour, so this unforced sync is due
            // and runs.
            app.repository.healthConnectSync.runSync(false)
            // A single Porridge record with 320: the export replaced the 160 one instead of adding
            // a second.
            assertEquals(listOf(320.0), exported())
        } finally {
            // Deletes by the entity read before the edit; the edit kept its id.
            app.repository.deleteFoodLog(log)
            app.syncService.update { it.copy(healthConnectEnabled = false) }
        }
    }

    @Test
    fun aReadingForAnEarlierDayReachesHealthConnect() = runBlocking {
        awaitStartUpChecks()
        app.syncService.update { it.copy(healthConnectEnabled = true) }
        val yesterday = LocalDate.now().minusDays(1)
        try {
            // Runs before the reading exists, so only the later sync can export it.
            app.repository.healthConnectSync.runSync(true)
            // Its timestamp is 86 400 000 ms (a full day) back and it is dated yesterday, so it is
            // earlier than this first sync.
            app.repository.addMeasurement(BodyMeasurement(timestamp = System.currentTimeMillis() - 86_400_000, dateString = yesterday.toString(), weightKg = 82.0))
            // The next sync, an hour later, writes what was logged since the last one.
            app.syncService.dataStore.edit { it[HealthConnectSync.lastSyncAtKey] = System.currentTimeMillis() - 3_660_000 }
            // Exports the reading although its time precedes the previous sync, because it was
            // logged after that sync.
            app.repository.healthConnectSync.runSync(false)
            // Exactly one weight under the app's package: the 82.0 kg logged for yesterday.
            assertEquals(listOf(82.0), weights(app.packageName))
        } finally {
            // Removes the reading through the repository, as the app would.
            app.database.bodyMeasurementDao().getAllOnce().forEach { app.repository.deleteMeasurement(it) }
            app.syncService.update { it.copy(healthConnectEnabled = false) }
        }
    }

    @Test
    fun aDaysStepLogKeepsTheDaysTotalAfterALaterSync() = runBlocking {
        awaitStartUpChecks()
        val watch = HealthConnectStandIn.forPackage("com.example.watch")
        fun steps(count: Long, at: Instant) = StepsRecord(at, null, at.plusSeconds(60), null, count, Metadata.manualEntry())
        // The start of today in the device's zone; steps recorded from this instant count toward
        // today.
        val morning = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
        // Mutable so the second insert's ids can join it for cleanup.
        val ids = watch.insertRecords(listOf(steps(3_000, morning))).recordIdsList.toMutableList()
        app.syncService.update { it.copy(healthConnectEnabled = true) }
        try {
            app.repository.healthConnectSync.runSync(true)
            // Ten minutes ago, or at midnight when that was yesterday.
            ids += watch.insertRecords(listOf(steps(2_000, maxOf(Instant.now().minusSeconds(600), morning)))).recordIdsList
            // The next sync, an hour later, reads what was recorded since the last one.
            app.syncService.dataStore.edit { it[HealthConnectSync.lastSyncAtKey] = System.currentTimeMillis() - 3_660_000 }
            // This unforced sync reads only the 2 000-step record added since the last sync.
            app.repository.healthConnectSync.runSync(false)
            // 3 000 + 2 000 = 5 000: the later sync must add to the day's total, not replace it
            // with the 2 000 it read.
            assertEquals(5_000, app.repository.stepsToday())
        } finally {
            app.syncService.update { it.copy(healthConnectEnabled = false) }
            watch.deleteRecords(StepsRecord::class, ids, emptyList())
        }
    }

    @Test
    fun aWorkoutImportedAtStartRedrawsThePlacedWidgets() = runBlocking {
        awaitStartUpChecks()
        // WorkManager.initialize throws if WorkManager was already set up in this process, hence
        // the check.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The calorie orb (it shows the day's burned calories) placed as widget 9.
        val orb = AppWidgetProviderInfo().apply { provider = ComponentName(app, CalorieOrbWidgetReceiver::class.java) }
        // Registers the provider as installed and binds widget id 9 to it, so the redraw has a
        // placed widget to target.
        shadowOf(AppWidgetManager.getInstance(app)).apply { addInstalledProvidersForProfile(null, orb); addBoundWidget(9, orb) }
        val watch = HealthConnectStandIn.forPackage("com.example.watch")
        val start = Instant.now().minusSeconds(3_600)
        val ids = watch.insertRecords(listOf(ExerciseSessionRecord(startTime = start, startZoneOffset = null, endTime = start.plusSeconds(1_800),
            endZoneOffset = null, metadata = Metadata.manualEntry(), exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_WALKING, title = "Walk",
            notes = null, segments = emptyList<ExerciseSegment>(), laps = emptyList<ExerciseLap>(), exerciseRoute = null))).recordIdsList
        app.syncService.update { it.copy(healthConnectEnabled = true, healthConnectAutoSync = true) }
        // With no stored last-sync time, the start-up check treats a sync as due, whatever syncs
        // earlier tests ran.
        app.syncService.dataStore.edit { it.remove(HealthConnectSync.lastSyncAtKey) }
        try {
            app.checkSyncNeeded()
            assertEquals(listOf("Walk"), app.database.exerciseLogDao().getAllOnce().filter { it.activityName == "Walk" }.map { it.activityName })
            // Exactly one widget update broadcast; single throws on none or several.
            val update = shadowOf(app).broadcastIntents.single { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
            // It targets the orb's provider and carries only widget id 9.
            assertEquals(orb.provider to listOf(9), update.component to update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList())
        } finally {
            app.syncService.update { it.copy(healthConnectEnabled = false) }
            watch.deleteRecords(ExerciseSessionRecord::class, ids, emptyList())
            app.database.exerciseLogDao().getAllOnce().filter { it.activityName == "Walk" }.forEach { app.database.exerciseLogDao().deleteExerciseLog(it) }
        }
    }

    @Test
    fun anotherAppsHeightComesInAndIsNotWrittenBack() = runBlocking {
        awaitStartUpChecks()
        // A stored height of 180 cm, which the import must overwrite.
        app.database.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0,
            dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
        val tape = HealthConnectStandIn.forPackage("com.example.tape")
        val ids = tape.insertRecords(listOf(HeightRecord(Instant.now().minusSeconds(600), null, Length.meters(1.82), Metadata.manualEntry()))).recordIdsList
        app.syncService.update { it.copy(healthConnectEnabled = true) }
        try {
            app.repository.healthConnectSync.runSync(true)
            // 1.82 m × 100 = 182 cm, compared within 0.001.
            assertEquals(182.0, app.database.userProfileDao().getProfileOnce()!!.heightCm, 0.001)
            // No height under the app's own package: the imported value is not exported back.
            assertEquals(emptyList<Double>(), HealthConnectStandIn.forPackage(app.packageName).readRecords(ReadRecordsRequest(HeightRecord::class,
                TimeRangeFilter.before(Instant.now()))).records.filter { it.metadata.dataOrigin.packageName == app.packageName }.map { it.height.inMeters })
        } finally {
            app.syncService.update { it.copy(healthConnectEnabled = false) }
            tape.deleteRecords(HeightRecord::class, ids, emptyList())
            app.database.userProfileDao().clearAll()
        }
    }
}
