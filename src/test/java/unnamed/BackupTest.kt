/*
 * Runs HomeViewModel's local and cloud backup jobs under Robolectric against the app's Room
 * database and settings DataStore. Remote endpoints are a CloudBackupServer or inline HttpServer
 * instances, reached through fitbuddy.* system properties. until polls a suspending read and idles
 * the main looper each round, run launches a block in viewModelScope and waits for it to finish,
 * and import answers password prompts in turn. Each test starts from cleared tables and an emptied
 * FileProvider path cache. Each ends with rounds of looper idling so no pending frame reaches the
 * next test.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.database.FoodLog
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import androidx.datastore.preferences.core.edit
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CloudBackupServer

/** The backup jobs through the main view model on the app's real database and settings store. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()
    private val db = app.database
    private lateinit var vm: HomeViewModel

    @Before
    fun open() {
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        // The file provider keeps each authority's folders for the process: this test's app has its own cache folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())
    }

    /** Ends idle: Compose's frame dispatcher is one a process, and a frame left pending stalls later tests' compositions. */
    @After
    fun endIdle() = repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    /**
     * Up to 3000 rounds of 10 ms. read may suspend, so it runs in runBlocking on the test thread
     * while the looper is idled between reads.
     */
    private fun <T> until(read: suspend () -> T, done: (T) -> Boolean): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (done(value)) return value
            Thread.sleep(10)
        }
        throw AssertionError("timed out: " + runBlocking { read() })
    }

    /**
     * The block runs on the main dispatcher, so until's looper idling is what lets it finish
     * before run returns.
     */
    private fun run(block: suspend () -> Unit) = vm.viewModelScope.launch { block() }.let { job -> until({ job.isCompleted }) { it } }

    /** Imports [file], answering the password requests with [passwords] in turn; the message it ends with. */
    private fun import(file: File, vararg passwords: String): String {
        // Each prompt takes the next password. Once they are used up the prompt returns null.
        val asked = passwords.iterator()
        var message: String? = null
        // The callback's first argument is ignored. Only its text becomes the result.
        vm.importBackup(Uri.fromFile(file), { if (asked.hasNext()) asked.next().toCharArray() else null }) { _, text -> message = text }
        return until({ message }) { it != null }!!
    }

    @Test
    fun exportsSealedSharesAndRestoresEveryTableAndTheSettings() {
        run { db.foodLogDao().insertFoodLog(FoodLog(dishName = "Dal", timestamp = 1L, dateString = "2026-12-01", calories = 350, proteinG = 18.0, carbsG = 40.0, fatsG = 9.0)) }
        run { app.syncService.update { it.copy(waterGoalMl = 2750) } }
        // The password comes as a CharArray.
        vm.exportBackup(app, "correct horse".toCharArray())
        until({ vm.backupState.value }) { !it.inProgress && it.message != null }
        // The share goes through a chooser whose EXTRA_INTENT holds the actual share intent.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // single() also asserts that the export left exactly one file in the backups folder.
        val file = File(app.cacheDir, "backups").listFiles()!!.single()
        assertEquals("application/json", shared.type)
        // The file must name the aes-256-gcm cipher and must not hold the dish name in plain text.
        assertTrue(file.readText().contains("\"enc\":\"aes-256-gcm\"") && !file.readText().contains("Dal"))

        // The water goal is set back to 2000, so only the restore can bring 2750 back.
        run { withContext(Dispatchers.IO) { db.clearAllTables() }; app.syncService.update { it.copy(waterGoalMl = 2000) } }
        // The restored message is formatted with a record count of 1, the single food log.
        assertEquals(app.getString(com.telritec.fitbuddy.R.string.vm_backup_restored, 1), import(file, "correct horse"))
        assertEquals("Dal", runBlocking { db.foodLogDao().getAllOnce() }.single().dishName)
        assertEquals(2750, runBlocking { app.syncService.settings.first() }.waterGoalMl)
    }

    @Test
    fun fiveWrongPasswordsEndTheImport() {
        // A sealed backup of an empty JSON object, made by the view model's own cipher.
        val sealed = File(app.cacheDir, "sealed.json").apply { writeText(vm.backupManager.cipher.encrypt("{}", "right password".toCharArray())) }
        // The sixth, correct password is never asked for: the import ends after five wrong ones.
        assertEquals("Import failed: too many incorrect password attempts", import(sealed, "1wrong-pw", "2wrong-pw", "3wrong-pw", "4wrong-pw", "5wrong-pw", "right password"))
    }

    @Test
    fun anImportCancelledAtItsPasswordPromptEndsWithoutAnError() {
        val sealed = File(app.cacheDir, "sealed.json").apply { writeText(vm.backupManager.cipher.encrypt("{}", "right password".toCharArray())) }
        var asked = false
        var message: String? = null
        // The prompt suspends until the job is cancelled. importBackup returns that job.
        val job = vm.importBackup(Uri.fromFile(sealed), { asked = true; awaitCancellation() }) { _, text -> message = text }
        until({ asked }) { it }
        job.cancel()
        until({ job.isCompleted }) { it }
        // Cancelling gives no message and leaves the restoring flag false.
        assertEquals(null to false, message to vm.isRestoring.value)
    }

    @Test
    fun cloudBackupWithAPasswordUploadsStartsANewChunkAndRestoresBySupportIdFollowingTheChain() {
        val server = CloudBackupServer(0).start()
        System.setProperty("fitbuddy.proxy_url", server.baseUrl())
        System.setProperty("fitbuddy.cloud_backup_url", server.baseUrl())
        CloudProxy.cachedSession = null // a session of another test's service
        try {
            run { db.foodLogDao().insertFoodLog(FoodLog(dishName = "Poha", timestamp = 1L, dateString = "2026-12-02", calories = 250, proteinG = 5.0, carbsG = 45.0, fatsG = 6.0)) }
            vm.enableCloudBackup("cloud secret".toCharArray())
            // The support id is read only after the first upload is marked OK.
            val id = until({ app.syncService.settings.first() }) { it.cloudBackupEnabled && it.mongoLastUploadOk }.supportId
            vm.forceNewCloudBackupChunk()
            // The first chunk's path uses the support id as its chunk id. The wait holds until it
            // carries a nextChunkId link.
            val first = until({ server.chunk("fitbuddy/fitbuddy_backup/$id/chunks/$id") }) { it?.contains("\"nextChunkId\":\"") == true }!!
            assertTrue(first.contains("aes-256-gcm") && !first.contains("Poha"))
            // The next chunk's id is taken from the nextChunkId JSON string value.
            val next = first.substringAfter("\"nextChunkId\":\"").substringBefore('"')
            until({ server.chunk("fitbuddy/fitbuddy_backup/$id/chunks/$next") }) { it != null }
            // The start's check uploads again once the last upload is over 12 hours old (auto-upload on startup).
            run { app.syncService.dataStore.edit { it[SyncService.mongoLastUploadAtKey] = 1L }; app.checkSyncNeeded() }
            // run has waited for checkSyncNeeded, so the new upload time can be read at once.
            assertTrue(runBlocking { app.syncService.settings.first() }.let { it.mongoLastUploadOk && it.mongoLastUploadAt > 1L })

            run { withContext(Dispatchers.IO) { db.clearAllTables() } }
            var outcome: Pair<Boolean, String?>? = null
            vm.restoreFromCloud(id, { "wrong secret".toCharArray() }) { ok, message -> outcome = ok to message }
            // A wrong password ends with false and "Incorrect password", not an exception.
            assertEquals(false to "Incorrect password", until({ outcome }) { it != null })
            outcome = null
            vm.restoreFromCloud(id, { "cloud secret".toCharArray() }) { ok, message -> outcome = ok to message }
            assertEquals(true to null, until({ outcome }) { it != null })
            // The right password restores the food log into the cleared tables.
            assertEquals("Poha", runBlocking { db.foodLogDao().getAllOnce() }.single().dishName)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aFailedFirstUploadLeavesCloudBackupOff() {
        val server = CloudBackupServer(0).start()
        System.setProperty("fitbuddy.proxy_url", server.baseUrl())
        // The proxy is reachable but the backup URL points at an unreachable port, so the first
        // upload fails.
        System.setProperty("fitbuddy.cloud_backup_url", "http://127.0.0.1:1")
        CloudProxy.cachedSession = null
        try {
            vm.enableCloudBackup("cloud secret".toCharArray())
            until({ vm.uiState.value.statusMessage }) { it?.startsWith("Cloud backup enable failed") == true }
            assertEquals(false, runBlocking { app.syncService.settings.first() }.cloudBackupEnabled)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aRefusedAttestationIsSaidThenReplayedWithoutAskingAgainAndCloudBackupWaits() {
        var verifies = 0
        val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/api/attest/challenge") { it.respond(200, """{"challenge":"AAAA"}""") }
            // Counts verify requests, each refused with 403.
            createContext("/api/attest/verify") { verifies++; it.respond(403, "{}") }
            start()
        }
        System.setProperty("fitbuddy.proxy_url", "http://127.0.0.1:${proxy.address.port}")
        CloudProxy.cachedSession = null
        try {
            vm.applyAttestToken()
            // The status ends with an ellipsis while the check is running, so the wait passes once
            // a final status is shown.
            val refused = until({ vm.verificationState.value }) { it.message == "apply" && !it.status.endsWith("…") }
            assertEquals("Unable to verify this app. Cloud backup stays off." to "", refused.status to refused.token)
            assertEquals(refused.status, vm.uiState.value.statusMessage)
            // Within the backoff the refusal is replayed without asking the proxy again.
            assertEquals("Unable to verify this app. Cloud backup stays off.", runCatching { runBlocking { CloudProxy.requestToken() } }.exceptionOrNull()?.message)
            vm.prepareCloudBackupEnable()
            // Preparing to enable cloud backup reports the remaining wait rather than asking the
            // proxy.
            until({ vm.uiState.value.statusMessage }) { it!!.endsWith("Try again in 25 h.") }
            // One verify request in all shows the replay and the enable check did not reach the
            // proxy.
            assertEquals(1, verifies)
        } finally {
            proxy.stop(0)
            // retryAfter is shared static state, so it is reset to keep later tests out of this
            // backoff.
            CloudProxy.retryAfter = 0L
        }
    }

    private fun HttpExchange.respond(code: Int, body: String) {
        // body.length is used as the byte count, which equals it for the ASCII bodies used here.
        sendResponseHeaders(code, body.length.toLong())
        responseBody.use { it.write(body.toByteArray()) }
    }

    @Test
    fun theBackupBeforeAnUpdateSharesAFreshBackupAndMarksItCompleted() {
        // The action runs inside this launched coroutine, and the job is awaited below.
        val job = vm.viewModelScope.launch { BackupShareAction(vm, false, app).run(this) }
        until({ job.isCompleted }) { it }
        // Tables were cleared in open, so the shared backup holds 0 records.
        assertEquals(true to "Shared 0 records", vm.updateUiState.value.backupCompleted to vm.updateUiState.value.statusMessage)
        // The fresh backup is offered through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }
}
