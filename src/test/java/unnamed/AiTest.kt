/*
 * Runs HomeViewModel's AI-backed jobs end to end under Robolectric. A local AiStandInServer
 * answers them, and its base URL reaches the app through the fitbuddy.ai_url system property
 * before each test. Each test starts a view model call, then polls the view model's state flows
 * with until, which drains the main looper between reads so that work posted to the main thread
 * can finish. Settings are written through the app's syncService by store, which waits until both
 * the write job and the view model's settings flow show the change. In open the order matters: set
 * the property, clear the tables, build a fresh view model, then store the OpenRouter key.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.ai.DefaultModels
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.WorkoutDraft
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AiStandInServer
import java.net.InetSocketAddress

/** The AI jobs through the view model against the AI stand-in (stubs/standin), the fixed hosts pointed at it by fitbuddy.ai_url. */
@RunWith(RobolectricTestRunner::class)
class AiTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()
    /**
     * Started when the field is initialised, on port 0 so the system picks a free port. JUnit 4
     * makes a new test instance for each test, so each test gets its own server, and close stops
     * it.
     */
    private val server = AiStandInServer(0).start()
    private lateinit var vm: HomeViewModel

    @Before
    fun open() {
        // Each test points the app at its own server's port. close clears the property again so it
        // does not outlive the test.
        System.setProperty("fitbuddy.ai_url", server.baseUrl())
        // Clears every table on the IO dispatcher, so rows left by an earlier test (profiles,
        // logs, workouts) cannot change what the new view model loads or what the assertions
        // count.
        runBlocking { withContext(Dispatchers.IO) { app.database.clearAllTables() } }
        vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())
        // Runs after vm exists, because store waits on vm.settings. It also makes the settings
        // configured, which store's second wait needs in every later call.
        store { it.withApiKey(AiProvider.OPENROUTER, "test-key") }
    }

    @After
    fun close() {
        server.stop()
        System.clearProperty("fitbuddy.ai_url")
    }

    /**
     * Polls up to 2000 rounds with a 10 ms sleep each. Every round first idles the main looper so
     * main-thread coroutines advance, and the first value accepted by done is returned. On timeout
     * a fresh read goes into the failure message, so the stuck state is visible.
     */
    private fun <T> until(read: () -> T, done: (T) -> Boolean): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(10)
        }
        throw AssertionError("timed out: " + read())
    }

    private fun store(transform: (AppSettings) -> AppSettings) {
        // The write is launched in viewModelScope, so it runs on the main dispatcher and only
        // finishes because until idles the looper.
        val write = vm.viewModelScope.launch { app.syncService.update(transform) }
        until({ write.isCompleted }) { it }
        // transform is applied again to the current value, so this waits until the flow already
        // holds the provider the change asks for. For example, store { it.copy(provider = GEMINI)
        // } keeps polling until settings.provider is GEMINI, while a change that keeps the
        // provider only waits for isConfigured.
        until({ vm.settings.value }) { it.isConfigured() && it.provider == transform(it).provider }
    }

    @Test
    fun aDescribedMealOfSeveralFoodsGoesToTheReviewAndOneFoodToTheFoodSheet() {
        vm.analyzeMealText("2 rotis, dal and chai")
        val meal = until({ vm.uiState.value }) { it.mealSnapshot != null }.mealSnapshot!!
        // A leading count becomes the servings ("2 rotis" gives 2.0). Foods named without a count
        // get 1.0, and several foods make a mealSnapshot rather than a foodDraft.
        assertEquals(listOf("rotis" to 2.0, "dal" to 1.0, "chai" to 1.0), meal.foods.map { it.name to it.servings })
        vm.analyzeMealText("paneer tikka")
        // One named food skips the meal review and fills foodDraft directly.
        assertEquals("paneer tikka", until({ vm.uiState.value }) { it.foodDraft != null }.foodDraft!!.dishName)
        // Nothing named: the AI asks, and the question dialog's answer (ViewModelItemCall 17) is analysed.
        vm.closeFoodEditor()
        vm.analyzeMealText("")
        assertEquals("What did you eat?", until({ vm.uiState.value }) { it.question != null }.question)
        ViewModelItemCall(17, vm).invoke("2 eggs")
        assertEquals("eggs", until({ vm.uiState.value }) { it.foodDraft != null }.foodDraft!!.dishName)
    }

    @Test
    fun aWidgetsCameraRouteTakesAPhotoFromMainActivityThatIsAnalysedIntoTheFoodSheet() {
        // Pauses Robolectric's Choreographer with a 16 ms frame delay, so Compose frames only come
        // as the idleFor calls below move the looper clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        // The camera permission and a resolvable ACTION_IMAGE_CAPTURE activity let the route's
        // capture intent start instead of failing to resolve.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        runBlocking { app.database.userProfileDao().insertOrUpdateProfile(com.telritec.fitbuddy.data.database.UserProfile(age = 30, weightKg = 80.0,
            heightCm = 180.0, dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0)) }
        store { it.copy(firstName = "Ann", nameConfirmed = true) }
        // The open_log_action extra set to "camera" picks the widget's camera route. setup takes
        // the activity through create, start and resume.
        val controller = org.robolectric.Robolectric.buildActivity(com.telritec.fitbuddy.MainActivity::class.java,
            android.content.Intent(app, com.telritec.fitbuddy.MainActivity::class.java).putExtra("open_log_action", "camera")).setup()
        try {
            val activity = controller.get()
            // Taken from this activity's ViewModelStore with the app's factory, so it is the view
            // model scoped to the activity and not the test's vm.
            val home = androidx.lifecycle.ViewModelProvider(activity, app.container().viewModelFactory)[HomeViewModel::class.java]
            // The route launches the camera; the photo it takes comes back as the result.
            val capture = until({ shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); shadowOf(activity).peekNextStartedActivityForResult() }) { it != null }!!
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
            // The result carries an 8x8 bitmap in the "data" extra, the thumbnail form of a camera
            // result.
            shadowOf(activity).receiveResult(capture.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
            // It joins the photo log, whose Send analyses it.
            until({ shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); home.photoDraftState.value.photos }) { it.isNotEmpty() }
            home.sendPhotoDraft()
            // The AI server names foods found in photos "Food in photo N" in image order, so a
            // single photo gives "Food in photo 1".
            assertEquals("Food in photo 1", until({ shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); home.uiState.value.foodDraft }) { it != null }!!.dishName)
        } finally {
            // The screen left composed (its sheet, effects) would ask later tests for frames.
            controller.pause().stop().destroy()
            // 20 rounds of a 50 ms idle and a 20 ms sleep run what pause, stop and destroy posted,
            // before the next test starts.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }
    }

    @Test
    fun aMealPhotoIsAnalysedAsOneFoodPerImage() {
        // Two 8x8 bitmaps give two foods in the same order, one for each image, in a meal
        // snapshot.
        vm.analyzeMealPhotos(listOf(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        val meal = until({ vm.uiState.value }) { it.mealSnapshot != null }.mealSnapshot!!
        assertEquals(listOf("Food in photo 1", "Food in photo 2"), meal.foods.map { it.name })
    }

    @Test
    fun theTargetPlanIsRequestedAndAppliedToTheProfile() {
        vm.requestTargetPlan(30, 180.0, 80.0, "MALE", "MODERATE", "LOSE_WEIGHT")
        // The plan comes out on activityVersion, not uiState.
        val plan = until({ vm.activityVersion.value }) { it.targetPlan != null }.targetPlan!!
        // Mifflin-St Jeor: 1780 kcal resting, x1.55 moderate = 2759, -500 to lose.
        assertEquals(listOf(2259, 144), listOf(plan.dailyTargetCalories, plan.targetProteinG))
        // Applied unforced (false) at the same MODERATE level the plan was made for, so its 2259
        // kcal is kept on the profile.
        vm.applyTargetPlan(plan, 30, 180.0, 80.0, "MALE", "MODERATE", false)
        assertEquals(2259, until({ vm.profile.value }) { it != null }!!.dailyTargetCalories)
        // A plan for another activity level is worked out again at the person's own (the app's formula), unless forced.
        val active = plan.copy(dailyTargetCalories = 1800, recommendedActivityLevel = "ACTIVE")
        vm.applyTargetPlan(active, 30, 180.0, 80.0, "MALE", "MODERATE", false)
        // The rationale text proves the recalculation ran: 2759 maintenance at MODERATE, with the
        // profile left at 2259 and MODERATE.
        val kept = until({ vm.profile.value!! }) { it.goalRationale!!.startsWith("Maintenance 2759 kcal (resting") }
        assertEquals(listOf(2259, "MODERATE"), listOf(kept.dailyTargetCalories, kept.activityLevel))
        // Forced, the plan is kept; its suggested target weight too, unless it does not fit the goal (then the one given).
        vm.applyTargetPlan(active.copy(targetWeightKg = 90.0), 30, 180.0, 80.0, 75.0, "MALE", "MODERATE", true)
        // Forced, the ACTIVE level and its 1800 kcal are stored, which is why the wait keys on
        // activityLevel.
        assertEquals(listOf(1800, 75.0), until({ vm.profile.value!! }) { it.activityLevel == "ACTIVE" }.let { listOf(it.dailyTargetCalories, it.targetWeightKg) })
        vm.applyTargetPlan(active.copy(targetWeightKg = 72.0), 30, 180.0, 80.0, 75.0, "MALE", "MODERATE", true)
        // 72 kg is below the current 80 kg and fits losing weight, so the plan's value replaces
        // the given 75.
        assertEquals(72.0, until({ vm.profile.value!! }) { it.targetWeightKg == 72.0 }.targetWeightKg)
    }

    @Test
    fun theOnboardingsFinishAsksTheAiForTheProfilesTargets() {
        // Positional UserProfile holding the defaults (2000 kcal, 120 g protein, 250 g carbs, 60 g
        // fats) that the AI plan is expected to replace.
        vm.saveOnboardingProfile(com.telritec.fitbuddy.data.database.UserProfile(1, 30, 80.0, 180.0, 2000, 120, 250, 60, 1L, "MALE", "LOSE_WEIGHT", "MODERATE"), vm.settings.value)
        // The stand-in's Mifflin-St Jeor plan for the saved profile replaces the defaults it was saved with.
        assertEquals(2259, until({ vm.profile.value }) { it != null && it.dailyTargetCalories != 2000 }!!.dailyTargetCalories)
        assertEquals("Your science-based targets are ready", until({ vm.uiState.value.statusMessage }) { it == "Your science-based targets are ready" })
    }

    @Test
    fun theProgressInsightOpensTheCoachsChatWhichAnswersWithItsContextAndIsKeptForTheDay() {
        vm.generateProgressInsight()
        // Tables were cleared in open, so the summary counts no logged days.
        val insight = until({ vm.progressInsightState.value }) { it.summary != null }
        assertEquals("0 days logged.", insight.summary)
        vm.sendProgressChatMessage("How am I doing?")
        val chat = until({ vm.progressInsightState.value }) { it.chatMessages.size == 3 }.chatMessages.map { (it as ChatMessage).role to it.content }
        assertEquals(ChatRole.USER to "How am I doing?", chat[1])
        assertTrue(chat[2].second, chat[2].first == ChatRole.ASSISTANT && chat[2].second.contains("How am I doing?"))
        // Kept for the day, the chat comes back in another view model.
        vm.keepProgressChat()
        until({ vm.progressInsightState.value }) { it.hasKeptChat }
        // A second view model from the same factory shares the app's stores, so only a kept chat
        // can reach it.
        val again = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())
        again.restoreProgressChat()
        assertEquals(chat, until({ again.progressInsightState.value }) { it.chatMessages.size == 3 }.chatMessages.map { (it as ChatMessage).role to it.content })
        // Left without keeping it (the screen's ViewModelClose 5), the chat is gone and no session is kept.
        ViewModelClose(again, androidx.compose.runtime.mutableStateOf<Any?>(true), 5).invoke()
        assertTrue(again.progressInsightState.value.chatMessages.isEmpty())
        // Polls the session store for today until loadSession returns null, since the removal may
        // finish after the state is cleared.
        until({ runBlocking { again.chatSessionStore.loadSession(System.currentTimeMillis()) } }) { it == null }
    }

    @Test
    fun eachProvidersModelsAreListedForPhotosAndAStoredModelNoLongerListedGetsTheDefault() {
        // A model id the catalog does not list, so the photo listing must replace it.
        store { it.copy(openRouterModel = "gone/model") }
        vm.loadModels(isPhoto = true, forceRefresh = true)
        // Polling on fetchSource waits for a fetched list, not the initial empty state.
        val photo = until({ vm.photoModelState.value }) { it.fetchSource }.models.map { it.id }
        // The paid toggle is off: the paid vision model is left out too, until it is on.
        assertTrue(photo.toString(), "google/gemma-4-26b-a4b-it:free" in photo && "meta-llama/llama-3.3-8b-instruct:free" !in photo && "openai/gpt-4o-mini" !in photo)
        // The missing stored model is swapped for the free vision model from the listing.
        assertEquals("google/gemma-4-26b-a4b-it:free", until({ vm.settings.value }) { it.openRouterModel != "gone/model" }.openRouterModel)
        store { it.withShowPaidModels(AiProvider.OPENROUTER, true) }
        // Resets the state so the next wait on fetchSource cannot return the list already loaded.
        vm.photoModelState.value = ModelUiState()
        vm.loadModels(isPhoto = true, forceRefresh = true)
        assertTrue("openai/gpt-4o-mini" in until({ vm.photoModelState.value }) { it.fetchSource }.models.map { it.id })
        // Switching to Gemini also stores a Gemini key, so isConfigured holds and store's provider
        // wait can finish.
        store { it.copy(provider = AiProvider.GEMINI).withApiKey(AiProvider.GEMINI, "g-key") }
        vm.loadModels(isPhoto = false, forceRefresh = true)
        // Gemini text models are expected in the order the server lists them.
        assertEquals(listOf("gemini-2.5-flash", "gemini-2.0-flash-lite"), until({ vm.textModelState.value }) { it.fetchSource }.models.map { it.id })
    }

    @Test
    fun aModelThatFailsIsCooledDownAndTheLadderAnswersUntilTheCooldownsAreCleared() {
        // The AI server fails this model, so the analysis can only succeed by another model on the
        // ladder.
        store { it.copy(openRouterTextModel = "retired/model") }
        vm.analyzeMealText("toast")
        // The wait also accepts an error, so a failed ladder shows up as a mismatch (null) rather
        // than a timeout.
        assertEquals("toast", until({ vm.uiState.value }) { it.foodDraft != null || it.errorTitle != null }.foodDraft?.dishName)
        // Reads the raw stored overrides straight from the DataStore, not through the settings
        // flow.
        val cooling = { runBlocking { app.syncService.dataStore.data.first()[SyncService.modelOverridesKey] } }
        // Keys are "PROVIDER|model". decodeMap is given the current time, so only cooldowns still
        // running are counted.
        assertEquals(setOf("OPENROUTER|retired/model"), ListFactory.decodeMap(cooling(), System.currentTimeMillis()).keys)
        vm.clearModelCooldowns()
        // Clearing removes the key entirely, so the read becomes null rather than an empty map.
        until({ cooling() }) { it == null }
        assertEquals("Model cooldowns cleared", until({ vm.uiState.value.statusMessage }) { it != null })
    }

    @Test
    fun theBuiltInModelDefaultsComeBackAndTheOpenRouterSignOutForgetsItsKey() {
        store { it.copy(openRouterModel = "mine/model", geminiTextModel = "mine/text") }
        vm.applyBuiltInModelDefaults()
        // Waiting on openRouterModel alone is enough, because the defaults are written in one
        // settings update.
        val defaults = until({ vm.settings.value }) { it.openRouterModel != "mine/model" }
        assertEquals(listOf(DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.PHOTO), DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.TEXT)),
            listOf(defaults.openRouterModel, defaults.geminiTextModel))
        // saveApiKey stores the key as the OpenRouter OAuth key, as the next wait shows.
        runBlocking { app.syncService.saveApiKey("oauth-key") }
        until({ vm.settings.value }) { it.openRouterOAuthKey == "oauth-key" }
        vm.disconnectOpenRouterOAuth()
        until({ vm.settings.value }) { it.openRouterOAuthKey.isEmpty() }
        // Disconnecting empties the OAuth key and posts its status.
        assertEquals("OpenRouter disconnected", until({ vm.uiState.value }) { it.statusMessage == "OpenRouter disconnected" }.statusMessage)
    }

    @Test
    fun aKeyIsCheckedWithTheProviderAndARefusedOneGivesItsError() {
        val answers = mutableListOf<Pair<Boolean, String?>>()
        // Both checks run at once, one with the stored key and one with every OpenRouter key
        // removed, and the answers may come in either order.
        vm.checkApiKey(vm.settings.value) { valid, message -> answers += valid to message }
        vm.checkApiKey(vm.settings.value.copy(openRouterApiKeys = emptyList<String>(), openRouterApiKey = "")) { valid, message -> answers += valid to message }
        until({ answers.size }) { it == 2 }
        // Answers are found by validity rather than position because the order of completion is
        // not fixed.
        assertEquals(true to null, answers.first { it.first })
        assertTrue(answers.toString(), answers.first { !it.first }.second!!.contains("HTTP 401"))
        // The validating flag is false once both checks are done.
        assertEquals(false, vm.validatingKey.value)
    }

    @Test
    fun aSavedWorkoutIsLoggedWithTheCaloriesTheAiEstimates() {
        // The workout editor's Save of a new workout.
        ViewModelItemCall(15, vm).invoke(WorkoutDraft("Evening run", 30, listOf(ExerciseDraft("Running", durationMinutes = 30))))
        // single() also asserts that exactly one workout was logged.
        val log = until({ runBlocking { app.database.exerciseLogDao().getAllOnce() } }) { it.isNotEmpty() }.single()
        // The stand-in's 6 METs for 30 minutes at 70 kg.
        assertEquals(listOf("Evening run", 210, 30), listOf(log.activityName, log.caloriesBurned, log.durationMinutes))
        assertEquals(listOf("Running"), runBlocking { vm.repository.loadWorkout(log.id)!!.exercises.map { it.name } })
        // Saving finishes with saved = true and no other field set.
        assertEquals(SavingState(saved = true), until({ vm.savingState.value }) { !it.isSaving })
        // Edited from its row (ViewModelItemCall 16): the logged workout is replaced with the new estimate, not logged twice.
        vm.openWorkoutDetails(log)
        until({ vm.workoutEditor.value }) { it != null }
        ViewModelItemCall(16, vm).invoke(WorkoutDraft("Long run", 60, listOf(ExerciseDraft("Running", durationMinutes = 60))))
        // The wait needs exactly one row, now named "Long run", so a duplicate log would time out.
        val edited = until({ runBlocking { app.database.exerciseLogDao().getAllOnce() } }) { it.singleOrNull()?.activityName == "Long run" }.single()
        // At 6 METs and 70 kg, 60 minutes gives 6 × 70 × 1 = 420 kcal.
        assertEquals(listOf(420, 60), listOf(edited.caloriesBurned, edited.durationMinutes))
        // Logged again (the row's clone opens the editor as a new workout): its Save logs a second one.
        vm.cloneWorkoutToToday(edited)
        // The editor's own cloned draft is saved as given, so only isNew decides whether a second
        // row is logged.
        ViewModelItemCall(16, vm).invoke(until({ vm.workoutEditor.value }) { it?.isNew == true }!!.draft)
        until({ runBlocking { app.database.exerciseLogDao().getAllOnce() } }) { it.size == 2 && it.all { w -> w.activityName == "Long run" } }
    }

    @Test
    fun theWorkoutEditorsCustomExerciseIsRecognisedAndADescribedWorkoutGivesItsExercises() {
        // The callbacks the food log screen hands the workout editor (ViewModelCall 5 and 6).
        val catalog = standin.DataServer(0, "stubs/standin/data").start()
        // Pointed at this test's catalog only inside the try, and cleared in finally.
        System.setProperty("fitbuddy.gymgifs_url", catalog.baseUrl() + "/ExerciseGymGifsDB/api/en/exercises.json")
        try {
            var found: com.telritec.fitbuddy.data.model.CatalogExercise? = null
            // The callback receives the catalog match, so the test waits on found.
            ViewModelCall(5, vm).invoke("barbell squat", { it: com.telritec.fitbuddy.data.model.CatalogExercise -> found = it })
            assertEquals(listOf("Barbell Squat", "Barbell"), until({ found }) { it != null }!!.let { listOf(it.name, it.equipmentTag) })
            // Neither a catalog id nor a GIF: the catalog's match is kept on its usage row (ExerciseEnrichment).
            assertEquals("2", until({ runBlocking { app.database.exerciseUsageDao().findByName("Barbell Squat") } }) { it != null }!!.exerciseId)
        } finally {
            catalog.stop()
            System.clearProperty("fitbuddy.gymgifs_url")
        }
        var exercises: List<*>? = null
        // "3x10" becomes 3 sets of 10 with Bodyweight equipment. "20 min running" becomes 1 × 1 of
        // Cardio with a 20-minute duration.
        ViewModelCall(6, vm).invoke("3x10 squats, 20 min running", { it: List<*> -> exercises = it })
        assertEquals(listOf(ExerciseDraft("Squats", 3, 10, equipment = "Bodyweight"), ExerciseDraft("Running", 1, 1, equipment = "Cardio", durationMinutes = 20)),
            until({ exercises }) { it != null })
        assertEquals("Added 2 exercise(s) from the description", until({ vm.uiState.value.statusMessage }) { it != null })
        // Both busy flags are false again once the lookups have finished.
        assertEquals(listOf(false, false), listOf(vm.isRecognisingExercise.value, vm.isInferringExercises.value))
    }

    @Test
    fun aQueuedPhotoLogTheProviderFailsOnStaysInTheQueue() {
        vm.addPhotoToDraft(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        vm.queuePhotoDraft()
        until({ vm.queuedPhotos.value }) { it.size == 1 }
        // Changed after queueing, to an unreachable port, so only the queue run's request fails.
        System.setProperty("fitbuddy.ai_url", "http://127.0.0.1:1")
        vm.runPhotoQueue()
        until({ vm.uiState.value.statusMessage }) { it != null }
        // Failing leaves the single queued photo log in the queue.
        assertEquals(1, vm.queuedPhotos.value.size)
    }

    @Test
    fun aFailingProviderShowsItsErrorNotAMeal() {
        // A custom endpoint that first fails (HTTP 503), then answers with no JSON.
        var calls = 0
        val html = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        html.createContext("/") {
            val page = "<html>busy</html>".toByteArray()
            // The body length is sent up front as a fixed Content-Length.
            it.sendResponseHeaders(if (calls++ == 0) 503 else 200, page.size.toLong())
            it.responseBody.use { out -> out.write(page) }
        }
        html.start()
        try {
            // Switching to CUSTOM needs a base URL and a model. store waits until the provider is
            // CUSTOM.
            store { it.copy(provider = AiProvider.CUSTOM, customBaseUrl = "http://127.0.0.1:" + html.address.port, customModel = "m") }
            vm.analyzeMealText("toast")
            val failed = until({ vm.uiState.value }) { it.errorTitle != null }
            assertEquals("Couldn't reach the AI", failed.errorTitle)
            assertTrue(failed.errorMessage, failed.errorMessage!!.contains("HTTP 503"))
            // The dialog is dismissed before each new analysis so the next errorTitle wait sees
            // the new error.
            vm.dismissErrorDialog()
            vm.analyzeMealText("toast")
            val unreadable = until({ vm.uiState.value }) { it.errorTitle != null }
            assertTrue(unreadable.errorMessage, unreadable.errorMessage!!.contains("not JSON"))
            // An unreadable answer leaves foodDraft null.
            assertEquals(null, unreadable.foodDraft)
            // The progress insight's answer that is not JSON is its error (InsightCoroutine.fetchInsight), no summary.
            vm.generateProgressInsight()
            val insight = until({ vm.progressInsightState.value }) { it.error != null }
            assertTrue(insight.error, insight.error.startsWith("Couldn't generate the insight: ") && insight.error.contains("not JSON") && insight.summary == null)
        } finally {
            // After stop(0) the port refuses connections, which the next analysis relies on.
            html.stop(0)
        }
        // The endpoint gone: no connection is an error too, not a crash.
        vm.dismissErrorDialog()
        vm.analyzeMealText("toast")
        // A refused connection gives the "can't be reached" message rather than an exception.
        assertTrue(until({ vm.uiState.value }) { it.errorTitle != null }.errorMessage!!.contains("can't be reached"))
        // A described workout the AI can't be asked about is an error too (ExerciseLookupCoroutine.search), its flag cleared.
        vm.dismissErrorDialog()
        // The callback throws if it is ever called, so the test fails if exercises were produced
        // without the AI.
        ViewModelCall(6, vm).invoke("3x10 squats", { _: List<*> -> throw AssertionError("no exercises without the AI") })
        assertEquals("Couldn't infer exercises", until({ vm.uiState.value }) { it.errorTitle != null }.errorTitle)
        // The inferring flag is false again after the failure.
        assertEquals(false, vm.isInferringExercises.value)
    }
}
