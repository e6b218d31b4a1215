/*
 * Drives the settings page of a Robolectric-run MainActivity through Compose semantics nodes
 * rather than touch events. The first init seeds the settings store and a profile so the food log
 * screen shows. The property initialisers then start the activity, and the second init waits for
 * the start's work and opens the page through the settings icon. Each test finds nodes by text,
 * content description or switch state, invokes their OnClick or SetText actions, then turns the
 * paused main looper with idle or until. It then checks the stored settings, the view model or a
 * local HTTP server whose address goes in through a system property. After each test, end tears
 * down the activity and removes the profile.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import standin.AiStandInServer
import standin.CloudBackupServer
import standin.DataServer
import standin.OpenRouterAuthServer
import standin.HealthConnectStandIn
import standin.TelemetryServer
import androidx.compose.ui.text.AnnotatedString
import com.telritec.fitbuddy.reminders.ReminderReceiver
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.telritec.fitbuddy.data.database.UserProfile
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The settings page (SettingsContent -1), opened from the started app's food log screen through its settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    /**
     * The application object lives for the whole process, so its settings store and database carry
     * over from test to test; only the profile is removed in end.
     */
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    /**
     * Kotlin runs property initialisers and init blocks in the order they are declared, so this
     * block seeds the data before started builds the activity below it.
     */
    init {
        // A dropdown's popup asks for a frame on every frame: frames come 16 ms apart, so idling ends.
        ShadowChoreographer.setPaused(true)
        // Each idle or until step advances the clock by 50 ms, which lets about three frames
        // through (50 / 16), so composition moves on without an endless run of frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Onboarding done (a profile) and a name stored (the name prompt's blinking cursor asks for frames on and on): the food log screen shows.
        runBlocking {
            // No update check at the start (its GitHub address is taken once, at the first check).
            app.syncService.update { it.copy(firstName = "Ann", nameConfirmed = true, autoCheckUpdates = false) }
            // The profile's age of 30 is the value the backup import test later expects a restore
            // to bring back after it changes the age to 31.
            app.database.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0,
                dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
        }
    }
    /**
     * setup takes the activity through create, start and resume; the controller is kept so that
     * end and the exact alarm test can drive the lifecycle later.
     */
    private val started = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = started.get()
    /**
     * Asking the activity's own ViewModelStore with the app's factory returns the HomeViewModel
     * kept under that class, so tests read and call the view model the screens use.
     */
    private val viewModel = ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]

    init {
        // The start's checks write settings: let them end with the looper turning (a dispatch left pending stalls later compositions).
        until { app.scope.coroutineContext.job.children.count() == 2 }
        // The icon only exists once the food log screen has composed, so the search repeats until
        // a node's content description contains Settings.
        until { nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true } }
        // The icon node may carry no click action itself, so the chain climbs parents from it to
        // the first node that has OnClick and invokes that action directly.
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Settings") == true }
            .let { icon -> generateSequence(icon) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the navigation to the settings page settle before any test looks for its nodes.
        idle()
    }

    /** The screen ends and the profile goes (the database is one a process): a screen left composed asks for frames in later tests. */
    @After
    fun end() {
        // Steps the controller through pause, stop and destroy in that order, so no composition is
        // left to ask for frames in the next test.
        started.pause().stop().destroy()
        // Only the profile goes; settings written by a test stay in the store, which is why
        // several tests read the current value of a switch before flipping it instead of assuming
        // a default.
        runBlocking { app.database.userProfileDao().clearAll() }
        idle()
    }

    /**
     * Each of the 20 rounds moves the looper clock 50 ms (one second in all) and sleeps 10 ms of
     * real time so work on background threads can post its results back to the main thread.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Depth-first search through the view tree in child index order, returning the first view that
     * is a Compose RootForTest, or null when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The nodes of [root] (the activity's Compose root by default; none before it is there). */
    private fun nodes(root: RootForTest? = root(activity.findViewById<View>(android.R.id.content)!!)): List<SemanticsNode> {
        // An empty list instead of an exception lets until keep polling while the Compose root
        // does not exist yet.
        if (root == null) return emptyList()
        // Flushes pending measure and layout so the semantics tree matches the latest composition
        // before it is read.
        root.measureAndLayoutForTest()
        // Pre-order walk, each node before its children. The tests rely on this order when they
        // take the first switch after a label, drop nodes up to a label, or use the last match of
        // a text.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Matches a Text entry exactly, takes the first such node in tree order and climbs to the
     * nearest clickable node, which may be the label itself. It throws NoSuchElementException when
     * no node matches. Callers pass a window's nodes or a slice of the page to choose among labels
     * that repeat.
     */
    private fun click(text: String, nodes: List<SemanticsNode> = nodes()) {
        nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .let { label -> generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The nodes of each shown window, topmost first (a dialog's or a dropdown's popup above the page). */
    private fun windows() = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.mapNotNull { root(it) }.reversed().map { nodes(it) }

    /** Clicks [text] in the topmost shown window that has it. */
    private fun clickInDialog(text: String) =
        click(text, windows().first { n -> n.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } })

    /** Flips the first switch, or the first after [label] (its row's). */
    private fun toggle(label: String? = null) {
        // Read once, so the index and the switch search below use the same snapshot of the tree.
        val all = nodes()
        // No label starts at index 0. A label that is not found gives -1, and drop then throws
        // IllegalArgumentException.
        val from = label?.let { l -> all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == l } == true } } ?: 0
        // A switch is recognised by its ToggleableState; its own OnClick is invoked, so the row
        // label is only used to position the search.
        all.drop(from).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun unitsChosenOnThePageAreStoredAndTheAppShowsImperial() {
        click("Preferences")
        click("Imperial")
        // The unit system is stored as the enum constant's name string, hence the comparison with
        // name.
        until { stored().unitSystem == UnitSystem.IMPERIAL.name }
        // Checks that the view model's flow followed the store, not only that the store was
        // written.
        until { !viewModel.useMetricUnits.value }
    }

    /**
     * Blocks for the settings flow's first emission, which is the currently stored value.
     */
    private fun stored() = runBlocking { app.syncService.settings.first() }

    /** Turns the looper until [done] (the settings store is written off the main thread). */
    private fun until(done: () -> Boolean) {
        // The condition is checked before each turn, so one that already holds returns without
        // moving the clock. In the worst case there are 1000 turns, which is 50 s of looper time
        // and 10 s of real sleep.
        repeat(1000) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /** The AI provider section filled by [fill] over the AI stand-in (its base URL) and saved until [saved] holds; a meal is then analysed through it. */
    private fun savedProviderAnalysesAMeal(fill: (String) -> Unit, saved: (AppSettings, String) -> Boolean) {
        // Port 0 lets the system pick a free port; baseUrl reports the port actually bound.
        val server = AiStandInServer(0).start()
        try {
            click("AI provider")
            fill(server.baseUrl())
            click("Save AI Settings")
            // The saved predicate gets the base URL too, so it can check that the stored address
            // is the server's.
            until { saved(stored(), server.baseUrl()) }
            // This only passes once a draft appears, so the analysis has to go through the
            // provider just saved.
            viewModel.analyzeMealText("2 eggs")
            until { viewModel.uiState.value.foodDraft?.dishName == "eggs" }
        } finally {
            // Stopped in finally so a timeout or a failed check does not leave the port bound for
            // later tests.
            server.stop()
        }
    }

    @Test
    fun anOllamaServerSavedInTheAiProviderSectionIsStoredAndTheAiAnalysesThroughIt() = savedProviderAnalysesAMeal({ url ->
        click("Ollama")
        setText("Server URL", url)
        // The photo and text models' fields (the pickers' Model id), in that order.
        setText("Model id", "gemma3")
        // Index 1 is the second field labelled Model id in tree order.
        setText("Model id", "gemma3", 1)
    }) { it, url -> it.provider == AiProvider.OLLAMA && it.ollamaBaseUrl == url && it.ollamaTextModel == "gemma3" }

    @Test
    fun anOpenAiCompatibleServerSavedInTheAiProviderSectionIsStoredAndTheAiAnalysesThroughIt() {
        // As the onboarding leaves it: the OpenAI-compatible base URL at OpenAI's.
        runBlocking { app.syncService.update { it.copy(customBaseUrl = "https://api.openai.com") } }
        // Waits for the view model to see the seeded URL before the section opens, so the page's
        // fields start from it.
        until { viewModel.settings.value.customBaseUrl.isNotEmpty() }
        savedProviderAnalysesAMeal({ url ->
            click(app.getString(R.string.settings_openai_compatible))
            // A path of its own, as a local server's (a bare host gets OpenAI's /v1, which asks for a key).
            setText(app.getString(R.string.onboarding_base_url), url + "/local/v1")
            setText("Model id", "gpt-4o-mini")
            setText("Model id", "gpt-4o-mini", 1)
        }) { it, url -> it.provider == AiProvider.CUSTOM && it.customBaseUrl.startsWith(url) && it.customTextModel == "gpt-4o-mini" }
    }

    @Test
    fun afterTheOpenRouterSignInThePanelIsConnectedAndItsDisconnectDropsTheSignInsKey() {
        val server = OpenRouterAuthServer(0).start()
        // The sign-in flow reads its address from this property; it is cleared in finally so later
        // tests get the default.
        System.setProperty("fitbuddy.openrouter_url", server.baseUrl())
        try {
            click("AI provider")
            // The panel's connect button (below the provider chooser's OpenRouter).
            click("OpenRouter", nodes().dropWhile { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "OpenAI-compatible" } != true })
            // The test is the browser: the sign-in page sends it back into the app with a code.
            val page = shadowOf(activity).nextStartedActivity.data.toString()
            // Redirects are turned off so the Location header, which carries the app's callback
            // URI and code, can be read instead of followed.
            val redirect = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
            // Delivers the callback the way a browser would, as a VIEW intent to the running
            // activity.
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
            until { stored().openRouterOAuthKey.isNotBlank() }
            // The page must recompose into its connected state before the disconnect button can be
            // found.
            idle()
            click(app.getString(R.string.settings_disconnect_openrouter))
            until { stored().openRouterOAuthKey.isBlank() }
        } finally {
            System.clearProperty("fitbuddy.openrouter_url")
            server.stop()
        }
    }

    /** Types [text] into the [index]th text field labelled [label]. */
    private fun setText(label: String, text: String, index: Int = 0) {
        // Only editable nodes whose Text includes the label count. Indexing past the matches
        // throws IndexOutOfBoundsException, and SetText replaces the field's whole content.
        nodes().filter { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    @Test
    fun aRegionChosenOnThePageIsStoredAndTheAiPromptsFollowIt() {
        click("Preferences")
        click("LatAm")
        // The LatAm choice is stored as Region.OTHER's name, and the view model's prompt source
        // has to switch to match in the same check.
        until { stored().region == Region.OTHER.name && viewModel.promptSource() == OtherPromptSource }
    }

    @Test
    fun aDayStartHourPickedIsStoredAndTheViewModelReadsIt() {
        click("Preferences")
        click(app.getString(R.string.settings_day_starts_at))
        // The hour options appear in a popup window above the page, so the click is made in the
        // topmost window that shows that text.
        clickInDialog("3:00 AM")
        until { stored().dayChangeHour == 3 && viewModel.settings.value.dayChangeHour == 3 }
    }

    @Test
    fun aReminderTurnedOffAndOnAgainIsStoredAndItsAlarmIsSet() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        // The same action string lets the final check recognise this receiver's alarm among all
        // scheduled ones.
        val reminder = IntentFactory.actionIntent(app, ReminderReceiver::class.java, "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER")
        // Cancels any alarm already registered for this request code and intent, so the final
        // check can only pass on an alarm set by the toggles below.
        alarms.cancel(PendingIntent.getBroadcast(app, 7101, reminder, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        click("Preferences")
        // With no label, the first switch on the page is flipped; the checks that follow show that
        // it is the daily log reminder's.
        toggle()
        until { !stored().dailyLogReminderEnabled && !viewModel.settings.value.dailyLogReminderEnabled }
        toggle()
        until { stored().dailyLogReminderEnabled }
        // Matches scheduled alarms by the action of the intent saved in each one's PendingIntent.
        assertTrue(shadowOf(alarms).scheduledAlarms.any { shadowOf(it.operation).savedIntent.action == reminder.action })
    }

    @Test
    fun theSupportIdsCopyInTheBackupCategoryPutsItOnTheClipboardAndSaysSo() {
        viewModel.saveSettings(viewModel.settings.value.copy(supportId = "ABCD1234-EF01"), false)
        click("Backup")
        // The copy icon is found by its content description and clicked through its nearest
        // clickable ancestor, the same way as the settings icon.
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Copy support ID") == true }
            .let { icon -> generateSequence(icon) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("ABCD1234-EF01", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The toast is looked up by the exact text of the string resource.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.donate_reminder_support_id_copied)))
    }

    @Test
    fun theCloudPasswordChangedInTheBackupCategorySealsTheUploadWithTheNewOne() {
        withCloud { server ->
            viewModel.enableCloudBackup("first secret".toCharArray())
            // Both flags are needed: the backup is switched on and the first upload has succeeded,
            // so a chunk already exists before the password changes.
            until { stored().let { it.cloudBackupEnabled && it.mongoLastUploadOk } }
            // The support ID is read after enabling because the chunk path below is built from it.
            val id = stored().supportId
            click("Backup")
            click(app.getString(R.string.settings_change_cloud_backup_password))
            // Every text field in the topmost dialog gets the same text, which fills both the new
            // password and its confirmation.
            windows().first().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                .forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("second secret")) }
            idle()
            clickInDialog(app.getString(R.string.common_ok))
            val cipher = viewModel.backupManager.cipher
            // Reads the uploaded chunk, opens its data object and decrypts it with the new
            // password. runCatching turns a missing chunk, a null or a wrong password into another
            // turn, until an upload sealed with the new password arrives.
            until { runCatching { cipher.decrypt(cipher.open(org.json.JSONObject(server.chunk("fitbuddy/fitbuddy_backup/$id/chunks/$id")!!).getJSONObject("data").toString())!!, "second secret".toCharArray()) }.isSuccess }
        }
    }

    @Test
    fun theDeveloperBackupRowsStoreTheCloudNamesUploadUnderThemPickABackupAndRenewTheIdAndTheToken() {
        withCloud { server ->
            viewModel.enableCloudBackup("cloud secret".toCharArray())
            until { stored().let { it.cloudBackupEnabled && it.mongoLastUploadOk } }
            val id = stored().supportId
            openDeveloper()
            // Cloud Atlas: the typed names are connected, and a new chunk is uploaded under them.
            for ((label, name) in listOf("Database name" to "team", "Collection name" to "logs")) {
                nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
                    .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
                idle()
            }
            click("Connect")
            until { stored().let { it.mongoDbName == "team" && it.mongoCollectionName == "logs" } }
            click("Start new chunk")
            // Waits until the chunk stored under the new database and collection path has a
            // nextChunkId string field.
            until { server.chunk("team/logs/$id/chunks/$id")?.contains("\"nextChunkId\":\"") == true }
            // Backup & identity: Import backup opens the backup picker, New Support ID replaces the ID.
            click("Import backup")
            // Import backup only has to start a GET_CONTENT picker here; no result is delivered to
            // it.
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivity.action)
            click("New Support ID")
            until { stored().supportId != id }
            // Proxy attestation: Get a new token replaces the uploads' session.
            val held = CloudProxy.status().token
            click("Get a new token")
            until { viewModel.verificationState.value.let { it.message == "refresh" && it.status == "OK" && it.token != held } }
        }
    }

    @Test
    fun shareBackupInTheBackupCategoryOpensTheExportDialogWhoseCancelClosesItAndWhoseShareSharesTheBackupSealedWithItsPassword() {
        // The file provider keeps each authority's folders for the process: this test's app has its own cache folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        click("Backup")
        click(app.getString(R.string.main_share_backup))
        clickInDialog(app.getString(R.string.common_cancel))
        // After Cancel, no shown window may still contain the Share button's text.
        assertFalse(windows().flatten().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == app.getString(R.string.main_share) } == true })
        click(app.getString(R.string.main_share_backup))
        // The password and its confirmation typed.
        windows().first().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("correct horse")) }
        idle()
        clickInDialog(app.getString(R.string.main_share))
        // Waits until the export has finished and left a message.
        until { viewModel.backupState.value.let { !it.inProgress && it.message != null } }
        // The share chooser may be started from the activity or from the application, so both
        // shadows are asked.
        val shared = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        // The state's message is the assertion message, which shows the export's outcome when the
        // type check fails.
        assertEquals(viewModel.backupState.value.message, "application/json", shared?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.type)
        // Exactly one file must be in the backups folder, and it must state AES-256-GCM as its
        // encryption.
        assertTrue(java.io.File(app.cacheDir, "backups").listFiles()!!.single().readText().contains("\"enc\":\"aes-256-gcm\""))
    }

    @Test
    fun theDeveloperImportBackupSaysACorruptFileAndRestoresASealedOneAfterAWrongPassword() {
        // Exports while the profile's age is still 30, then changes it to 31, so a successful
        // restore is visible as the age returning to 30.
        val sealed = runBlocking { viewModel.backupManager.exportBackup("right password".toCharArray()) }.first
        runBlocking { app.database.userProfileDao().insertOrUpdateProfile(app.database.userProfileDao().getProfileOnce()!!.copy(age = 31)) }
        openDeveloper()
        fun pick(file: java.io.File) {
            click("Import backup")
            // Answers the picker's pending result with RESULT_OK and a file URI, as if the user
            // had chosen that file.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
            idle()
            clickInDialog("Replace")
        }
        // A file with a backup header whose body cannot be read; the app has to report it as
        // corrupt and not restore it.
        pick(java.io.File(app.cacheDir, "damaged.json").apply { writeText("""{"fitbuddyBackup":1,"enc":"none","compression":"gzip","ciphertext":"AAAA"}""") })
        until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Backup is corrupt or damaged" }
        pick(sealed)
        // The wrong password comes first, and its loop turn waits for the attempt counter before
        // the right one is typed.
        for (typed in listOf("wrong password", "right password")) {
            until { windows().first().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
            windows().first().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            idle()
            clickInDialog(app.getString(R.string.main_unlock))
            if (typed.startsWith("wrong")) until { windows().first().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Attempt 2 of 5" } == true } }
        }
        // The age seeded in the first init comes back only if the sealed backup was restored.
        until { runBlocking { app.database.userProfileDao().getProfileOnce() }?.age == 30 }
    }

    @Test
    fun cloudBackupSwitchedOnWithItsPasswordIsStoredUploadsAndTheAppIsVerifiedThenUploadNowUploadsAndAutoUploadIsStored() {
        withCloud {
            click("Backup")
            // Switching it on opens the password step instead of storing at once.
            toggle("Enable cloud backup")
            // The password step: the password and its confirmation typed.
            windows().first().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                .forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("cloud secret")) }
            idle()
            clickInDialog(app.getString(R.string.common_ok))
            until { stored().let { it.cloudBackupEnabled && it.mongoLastUploadOk } }
            // The category verifies this app with the cloud proxy (ir5) once cloud backup is on.
            until { nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "This app is verified for cloud backup" } == true } }
            // Upload now uploads again; the auto-upload switch is stored.
            val uploadedAt = stored().mongoLastUploadAt
            click(app.getString(R.string.settings_upload_now))
            // A strictly later upload time proves that a new upload ran after the click.
            until { stored().mongoLastUploadAt > uploadedAt }
            val auto = stored().cloudAutoUploadEnabled
            // The auto-upload switch is found as the first switch after its label.
            toggle("Auto-upload on startup")
            until { stored().cloudAutoUploadEnabled != auto }
        }
    }

    @Test
    fun checkForUpdatesInTheUpdatesCategoryShowsTheReleaseDialogWithWhatsNew() {
        // The app's GitHub client takes its address once a process (UpdateCheckTest's may have made it): the stand-in listens there.
        val github = NetworkModule.githubRetrofit
        val server = DataServer(if (github.isInitialized()) github.value.baseUrl().port else 0, "stubs/standin/data").start()
        System.setProperty("fitbuddy.github_url", server.baseUrl())
        try {
            click("Updates and support")
            click("Check for updates")
            // Waits for the release notes text in the topmost window, which is the release dialog.
            until { windows().first().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Faster barcode lookups" } == true } }
            assertTrue(windows().first().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "3.2.91" } == true })
        } finally {
            server.stop()
            System.clearProperty("fitbuddy.github_url")
        }
    }

    @Test
    fun withExactAlarmsOffTheReminderOffersTheSystemsExactAlarmSettingAndTellsTheOutcomeOnReturn() {
        // The shadow's setting is static across tests, so it is put back to true in finally.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        try {
            click("Preferences")
            click("Allow exact alarms")
            assertEquals(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(activity).nextStartedActivity.action)
            // Back from the system setting (py0), the screen tells whether exact alarms are allowed now.
            started.pause().resume()
            idle()
            assertEquals("Exact alarms are still off", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        } finally {
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
        }
    }

    @Test
    fun crashReportsTurnedOffAfterTheConfirmationAreStoredAndTheReporterStops() {
        click("Updates and support")
        // The first switch in this category starts off and is turned on, as the next check shows.
        toggle()
        until { stored().crashReportingEnabled }
        toggle()
        // Turning it off asks for confirmation first; nothing is stored until OK in the dialog is
        // clicked.
        clickInDialog("OK")
        until { !stored().crashReportingEnabled }
        // The reporter's process-wide flag has to follow the stored setting.
        assertFalse(UsageReporter.enabled)
    }

    @Test
    fun diagnosticLoggingStartsAFileAndItsStopSharesTheLog() {
        click("Updates and support")
        click("Start logging")
        until { stored().diagnosticLoggingEnabled }
        click("Stop logging and export")
        until { !stored().diagnosticLoggingEnabled }
        // The export is started asynchronously, so the test polls until an activity has been
        // started.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The shared log text is read from the intent wrapped inside the chooser intent.
        assertTrue((chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!).contains(" started by="))
    }

    @Test
    fun thirtyOneTapsOnThePackageNameShowTheDeveloperCategoryWhoseTestNotificationIsPosted() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each tap is a separate click followed by idle, so every tap is composed and counted one
        // after another.
        repeat(31) { click(app.packageName) }
        until { stored().developerModeUnlocked }
        until { nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Developer" } == true } }
        click("Developer")
        click("Send test notification")
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification may have been posted, and its title must be the daily log
        // reminder's.
        assertEquals(listOf(app.getString(R.string.reminder_daily_log_title)), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun aboutFitBuddyInTheAboutCategoryOpensTheAboutDialog() {
        // The category's subtitle says About FitBuddy too: its button is the last.
        val about = app.getString(R.string.settings_about_fitbuddy)
        // indexOfLast finds the last node with that text, and dropping up to it makes click hit
        // the button instead of the subtitle.
        click(about, nodes().let { n -> n.drop(n.indexOfLast { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == about } == true }) })
        assertTrue(windows().first().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("AI-powered health tracker") } == true })
    }

    @Test
    fun theFootersTapSendsTheHeartbeatToTheSyncService() {
        val server = TelemetryServer(0).start()
        System.setProperty("fitbuddy.sync_service_url", server.baseUrl())
        val reporting = UsageReporter.enabled
        // The flag is forced on for this test and put back to its earlier value in finally.
        UsageReporter.enabled = true
        try {
            click("Made with ♥")
            // Any report containing the DAILY text counts as the heartbeat.
            until { server.reports().any { it.contains("\"DAILY\"") } }
        } finally {
            UsageReporter.enabled = reporting
            System.clearProperty("fitbuddy.sync_service_url")
            server.stop()
        }
    }

    @Test
    fun theDeveloperAiDebuggingVerboseHttpLoggingAndRawAiJsonAreStoredAndTheAppsHttpLogLevelFollows() {
        openDeveloper()
        toggle("Verbose HTTP logging")
        // The stored flag and the shared logging interceptor's level have to change together.
        until { stored().verboseHttpLogging && NetworkModule.loggingInterceptor.value.level == okhttp3.logging.HttpLoggingInterceptor.Level.BODY }
        toggle(app.getString(R.string.main_raw_ai_json))
        until { stored().showRawAiJson && viewModel.settings.value.showRawAiJson }
    }

    @Test
    fun theDeveloperTestUpdatePromptShowsTheReleaseDialogOfATestRelease() {
        click("Updates and support")
        openDeveloper()
        click("Show test update prompt")
        until { windows().first().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Test update prompt" } == true } }
    }

    @Test
    fun theDeveloperProxyAttestationsApplyTokenShowsTheProxysToken() {
        withCloud {
            openDeveloper()
            click("Apply token")
            // The proxy's answer has to reach the view model as OK with a token before the page
            // can show it.
            until { viewModel.verificationState.value.let { it.status == "OK" && it.token.isNotEmpty() } }
            val token = viewModel.verificationState.value.token
            // The token is shown in an editable field, so the node's EditableText is compared, not
            // its Text.
            until { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == token } }
        }
    }

    @Test
    fun theDeveloperEditSupportIdsOkRestoresTheCloudBackupUnderItAfterItsPassword() {
        withCloud {
            viewModel.enableCloudBackup("cloud secret".toCharArray())
            until { stored().let { it.cloudBackupEnabled && it.mongoLastUploadOk } }
            openDeveloper()
            click("Edit Support ID")
            clickInDialog(app.getString(R.string.common_ok))
            // The backup is sealed with its password: the password prompt asks for it.
            until { windows().first().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
            windows().first().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
                .invoke(AnnotatedString("cloud secret"))
            idle()
            clickInDialog(app.getString(R.string.main_unlock))
            until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Cloud backup restored" }
        }
    }

    /** The developer category, shown as 31 taps on the package name show it, opened. */
    private fun openDeveloper() {
        // Unlocks developer mode through the settings instead of 31 taps, and sets the donation
        // dialog time as well.
        viewModel.saveSettings(viewModel.settings.value.copy(developerModeUnlocked = true, donationLastDialogAt = 5L), false)
        until { nodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Developer" } == true } }
        click("Developer")
    }

    @Test
    fun theDeveloperUiPreviewsKeepAnimationsVisibleSwitchIsStoredAndTheViewModelReadsIt() {
        openDeveloper()
        toggle(app.getString(R.string.settings_keep_animations_visible))
        // Both the store and the view model have to report the flag, so the view model's flow
        // followed the write.
        until { stored().forceShowLoadingAnimations && viewModel.settings.value.forceShowLoadingAnimations }
    }

    @Test
    fun restartOnboardingFlowClearsTheRegionAndShowsTheOnboardingAgain() {
        openDeveloper()
        click("Restart onboarding flow")
        // The view model's onboarding flags and the cleared region are checked in the same
        // condition.
        until { viewModel.showOnboarding.value && !viewModel.onboardingCompleted.value && stored().region == "" }
    }

    @Test
    fun resetDonationTimersAreStored() {
        openDeveloper()
        click("Reset donation timers")
        until { stored().donationLastDialogAt == 0L }
    }

    @Test
    fun theTestDonationReminderShowsTheReminderAndForceTestCrashThrows() {
        openDeveloper()
        click("Show test donation reminder")
        assertTrue(viewModel.donationReminderVisible.value)
        // The action runs synchronously inside click, so the exception thrown by the crash button
        // comes out of assertThrows with its message.
        assertEquals("FitBuddy Sentry test crash", assertThrows(RuntimeException::class.java) { click("Force test crash") }.message)
    }

    @Test
    fun healthConnectTurnedOnAsksForItsPermissionsAndOnceGrantedIsStoredAndSyncsAndAMetricTurnedOffIsStored() {
        // The stand-in's grants are the process's: none yet, then the user allows all the app asks for in the request.
        val grants = HealthConnectStandIn::class.java.getDeclaredField("GRANTED").apply { isAccessible = true }.get(null) as MutableSet<String>
        grants.clear()
        click("Integrations")
        toggle()
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Grants are added before the result is delivered, so the app's check after the result
        // finds them.
        grants.addAll(HealthDataSource.permissionsFor(HealthConnectMetricPrefs(), true))
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // An IntArray of zeros marks each requested name as PERMISSION_GRANTED, which is 0.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size)))
        until { stored().healthConnectEnabled }
        // The food log screen shows the view model's message as a toast.
        until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(R.string.vm_health_connect_synced) }
        // The metric switch is found as the first switch after its label in the tree.
        toggle("Import steps")
        until { !stored().healthConnectMetrics.importSteps }
        val autoSync = stored().healthConnectAutoSync
        toggle("Auto-sync")
        until { stored().healthConnectAutoSync != autoSync }
    }

    @Test
    fun theWaterTrackingSwitchAndItsGoalAreStoredAndTheViewModelReadsThem() {
        click("Preferences")
        val was = stored().waterTrackingEnabled
        toggle("Water tracking")
        // Compared with the value read before the flip, because settings kept from an earlier test
        // may have left it either way.
        until { stored().waterTrackingEnabled != was && viewModel.settings.value.waterTrackingEnabled != was }
        // On (off on a fresh start): its goal's dropdown shows.
        val goal = AppSettings.GOAL_OPTIONS_ML.last() as Int
        click(app.getString(R.string.settings_water_goal))
        clickInDialog(WaterWidgetUi.formatWaterAmount(goal))
        until { stored().waterGoalMl == goal && viewModel.settings.value.waterGoalMl == goal }
    }

    @Test
    fun theHapticsAndLoadingAnimationsSwitchesAreStoredAndTheViewModelReadsThem() {
        click("Preferences")
        val was = stored().hapticsEnabled
        toggle("Haptics")
        until { stored().hapticsEnabled != was && viewModel.settings.value.hapticsEnabled != was }
        val animations = stored().animationsEnabled
        toggle("Loading animations")
        until { stored().animationsEnabled != animations && viewModel.settings.value.animationsEnabled != animations }
    }

    @Test
    fun aDashboardLayoutPickedInTheThemesIsStored() {
        // Themes are a supporter's, or unlocked by the developer's switch: locked, their tap shows the supporter dialog.
        click("Themes")
        // While themes are locked, the tap shows a dialog whose Unlock button makes the donation
        // reminder visible.
        clickInDialog(app.getString(R.string.main_unlock))
        assertTrue(viewModel.donationReminderVisible.value)
        // The developer unlock lets the second tap open the themes instead of the dialog.
        viewModel.saveSettings(viewModel.settings.value.copy(developerUnlockThemes = true), false)
        idle()
        click("Themes")
        click("Dashboard layout")
        clickInDialog("Compact")
        until { stored().dashboardLayout == DashboardLayout.COMPACT }
    }

    /** Runs [block] against a cloud backup stand-in that the proxy and cloud addresses point at, with no session kept from another test's service. */
    private fun withCloud(block: (CloudBackupServer) -> Unit) {
        // Both the proxy address and the cloud backup address point at the same server.
        val server = CloudBackupServer(0).start()
        System.setProperty("fitbuddy.proxy_url", server.baseUrl())
        System.setProperty("fitbuddy.cloud_backup_url", server.baseUrl())
        // Clearing the cached session makes the next call open a new session against this server.
        CloudProxy.cachedSession = null
        try { block(server) } finally { server.stop() }
    }
}
