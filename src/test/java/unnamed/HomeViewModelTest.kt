/*
 * Drives HomeViewModel against the app's own Room database and settings store under Robolectric,
 * with one scenario per test: food, meal, workout, water and body logs, date navigation,
 * favourites, the food library, barcode lookups, settings, onboarding and donation prompts. Each
 * test starts from cleared tables and a view model newly built by the app container's factory. The
 * view model works in coroutines and Room answers on its own threads, so asynchronous results are
 * checked through until, which turns the main looper and polls a reader until a condition holds;
 * store makes settings writes the same way. Several tests invoke screen-level lambda classes
 * directly, with state holders, to reach the paths the screens take.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.database.WorkoutExercise
import com.telritec.fitbuddy.data.database.WorkoutSession
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.toFoodEntry
import com.telritec.fitbuddy.data.model.toSingleFoodMeal
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi
import com.telritec.fitbuddy.data.remote.dto.OffNutriments
import com.telritec.fitbuddy.data.remote.dto.OffProduct
import com.telritec.fitbuddy.data.remote.dto.OffProductResponse
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main view model's own actions, each through the view model on the app's real database. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * The application Robolectric creates, typed as FitBuddyApp. db is its database, so setup has
     * to clear it for each test.
     */
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()
    private val db = app.database
    /**
     * Reassigned in open after the clear, so each test gets its own view model.
     */
    private lateinit var vm: HomeViewModel

    @Before
    fun open() {
        // Runs on Dispatchers.IO because Room's clearAllTables refuses to run on the main thread,
        // and the Robolectric test thread is that thread.
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        // The view model is built through the app container's factory with empty creation extras,
        // after the tables are emptied.
        vm = app.container().viewModelFactory.create(HomeViewModel::class.java, MutableCreationExtras())
    }

    /** Lets the view model's coroutines run until [done] holds (Room answers on its own threads). */
    private fun <T> until(read: suspend () -> T, done: (T) -> Boolean): T {
        // At most 3000 rounds with a 10 ms pause each, so a condition has roughly 30 seconds plus
        // read time before the test fails.
        repeat(3000) {
            // Idling the main looper runs work posted to the main thread, including view-model
            // coroutines dispatched there. These do not advance while the test thread is otherwise
            // busy.
            shadowOf(Looper.getMainLooper()).idle()
            // Each round runs a fresh blocking read, so DAO queries and Flow.first() snapshots are
            // taken again rather than reused.
            val value = runBlocking { read() }
            if (done(value)) return value
            // The pause gives Room's executor threads time to finish before the next check.
            Thread.sleep(10)
        }
        // The message carries one last read, so the report shows the value that never met the
        // condition.
        throw AssertionError("timed out: " + runBlocking { read() })
    }

    /** A settings write from the test, run in the view model's scope while the main looper turns (a write still holding the store's lock on the main thread would deadlock runBlocking). */
    private fun store(transform: (AppSettings) -> AppSettings) {
        // The write is launched rather than run under runBlocking, so it completes during the
        // main-looper turns that until performs.
        val write = vm.viewModelScope.launch { app.syncService.update(transform) }
        // Waits for the job itself, so the settings are written before the caller goes on.
        until({ write.isCompleted }) { it }
    }

    /**
     * Getters rather than stored values, so each use goes through the database and the vm that
     * open last assigned.
     */
    private val foods get() = db.foodLogDao()
    private val today get() = vm.todayKey.value

    /**
     * Builds a one-ingredient 200 g draft with the given calories and 10/20/5 g of macros. At
     * quantity 1 it logs exactly kcal, as the first test checks with 300.
     */
    private fun meal(name: String, kcal: Int) =
        FoodDraft(name, System.currentTimeMillis(), listOf(IngredientDraft.fromAbsolute(name, 200, kcal, 10.0, 20.0, 5.0)))

    @Test
    fun logsEditsClonesAndDeletesFood() {
        vm.saveFoodDraft(meal("Oats", 300))
        // Waits until the save has reached the table; single() then also asserts there is exactly
        // one row.
        val log = until({ foods.getFoodLogsByDate(today).first() }) { it.size == 1 }.single()
        assertEquals(300, log.calories)
        until({ vm.uiState.value.statusMessage }) { it != null } // the save has also closed its editor
        vm.editFoodLog(log)
        val draft = until({ vm.uiState.value.foodDraft }) { it != null }!!
        // Saving the draft opened from a log replaces that log. Doubling the quantity takes 300
        // kcal to 600, keeps the id, and records 2 servings on the meal-food row.
        vm.saveFoodDraft(draft.copy(quantity = 2.0))
        val edited = until({ foods.getFoodLogsByDate(today).first() }) { it.singleOrNull()?.calories == 600 }.single()
        assertEquals(log.id, edited.id)
        assertEquals(2.0, runBlocking { db.mealFoodDao().getForMealOnce(log.id) }.single().servings, 0.0)
        // Cloned as if it were an earlier day's log: the copy is logged today, now.
        vm.cloneFoodLogToToday(edited.copy(dateString = "2000-01-01", timestamp = 0))
        // A positive timestamp on both rows shows the clone was stamped anew rather than copying
        // the 0 it was given.
        until({ foods.getFoodLogsByDate(today).first() }) { it.size == 2 && it.all { log -> log.timestamp > 0 } }
        vm.deleteFoodLog(edited)
        val left = until({ foods.getFoodLogsByDate(today).first() }) { it.size == 1 }.single()
        // The surviving clone has one meal-food row of its own, so its food was copied rather than
        // shared with the deleted log.
        assertEquals(1, runBlocking { db.mealFoodDao().getForMealOnce(left.id) }.size)
        // A food saved after the editor was closed is a new log, not a replacement.
        vm.editFoodLog(left)
        until({ vm.uiState.value.foodDraft }) { it != null }
        // Closing takes effect at once; the next assert does not wait.
        vm.closeFoodEditor()
        assertNull(vm.uiState.value.foodDraft)
        vm.saveFoodDraft(meal("Tea", 5))
        // Two rows rather than one replaced: Tea is added beside the clone.
        until({ foods.getFoodLogsByDate(today).first() }) { it.size == 2 }
    }

    @Test
    fun opensClonesAndDeletesWorkouts() {
        // Seeds the tables straight through the DAOs. There is a food log on another day, workout
        // log 7 with a session and one exercise, and log 8 with no session. It then reads today's
        // exercise logs.
        val exercises = runBlocking {
            foods.insertFoodLog(FoodLog(dishName = "x", timestamp = 0, dateString = "2000-01-01", calories = 0, proteinG = 0.0, carbsG = 0.0, fatsG = 0.0))
            db.exerciseLogDao().insertExerciseLog(ExerciseLog(id = 7, activityName = "Legs", timestamp = 5, dateString = today, caloriesBurned = 200, durationMinutes = 40))
            db.exerciseLogDao().insertExerciseLog(ExerciseLog(id = 8, activityName = "Steps", timestamp = 6, dateString = today, caloriesBurned = 90, durationMinutes = 3))
            // insert returns the new row id as a Long. exerciseLogId ties the session to log 7.
            val session = db.workoutSessionDao().insert(WorkoutSession(name = "Leg day", timestamp = 5, dateString = today, durationMinutes = 40, exerciseLogId = 7)).toInt()
            db.workoutExerciseDao().insertAll(listOf(WorkoutExercise(sessionId = session, name = "Squat", sets = 5, reps = 5, weightKg = 80.0)))
            db.exerciseLogDao().getExerciseLogsByDate(today).first()
        }
        val legs = exercises.first { it.id == 7 }
        // Opening log 7 fills the editor from its linked session as an existing workout, not a new
        // one.
        vm.openWorkoutDetails(legs)
        val edit = until({ vm.workoutEditor.value }) { it != null }!!
        assertEquals(listOf(7, false, "Leg day", "Squat"), listOf(edit.logId, edit.isNew, edit.draft.name, edit.draft.exercises.single().name))
        until({ vm.workoutDeletable.value }) { it } // a logged workout can be deleted from the editor
        vm.dismissWorkoutDetails()
        vm.cloneWorkoutToToday(exercises.first { it.id == 8 })
        val clone = until({ vm.workoutEditor.value }) { it != null }!!
        // Cloning log 8, which has no session, opens a new draft: logId 0, isNew true, an
        // estimated duration of 5 for the 3 logged minutes, and a single exercise with Cardio
        // equipment.
        assertEquals(listOf(0, true, 5, "Cardio"), listOf(clone.logId, clone.isNew, clone.draft.estimatedDurationMinutes, clone.draft.exercises.single().equipment))
        // Deleting log 7 also removes its workout session, which the null lookup below checks.
        vm.deleteExerciseLog(legs)
        until({ vm.uiState.value.statusMessage }) { it == "Removed Legs" }
        assertNull(runBlocking { db.workoutSessionDao().getByExerciseLogId(7) })
        // A Health Connect import ("Steps") is not deleted and says so.
        vm.deleteExerciseLog(exercises.first { it.id == 8 })
        until({ vm.uiState.value.statusMessage }) { it == app.getString(com.telritec.fitbuddy.R.string.vm_health_connect_imported_not_deletable) }
        // Only log 8 is left, because the imported log was kept.
        assertEquals(1, runBlocking { db.exerciseLogDao().count() })
    }

    @Test
    fun logsEditsAndDeletesWaterOnTheSelectedDay() {
        // Water goes to the selected day, yesterday here, not to today.
        val yesterday = DateUtils.addDays(-1, today)
        vm.selectDate(yesterday)
        vm.addWaterIntake(WaterDrinkKind.BOTTLE)
        val log = until({ db.waterLogDao().getByDate(yesterday).first() }) { it.isNotEmpty() }.single()
        // A BOTTLE add is stored as 500 ml with drinkKind WATER.
        assertEquals(listOf(500, "WATER"), listOf(log.amountMl, log.drinkKind))
        // The log book shows the day's water as one row (the oldest log's id, the summed amount): edit and delete take the row.
        vm.addWaterIntake(WaterDrinkKind.WATER)
        until({ db.waterLogDao().count() }) { it == 2 }
        // Updates the day's combined row, passed here with a summed 750 ml, to 330 ml. The day's
        // total becomes 330, and the count after the next add is still 2, so the earlier logs were
        // folded into one.
        vm.updateWaterLogAmount(log.copy(amountMl = 750), 330)
        until({ db.waterLogDao().getTotalMlForDateOnce(yesterday) }) { it == 330 }
        vm.addWaterIntake(WaterDrinkKind.WATER)
        until({ db.waterLogDao().count() }) { it == 2 }
        // Deleting the combined row removes every log of that day, whatever amount the row
        // carries.
        vm.deleteWaterLog(log.copy(amountMl = 580))
        until({ db.waterLogDao().count() }) { it == 0 }
    }

    @Test
    fun movesThroughDaysWeeksAndMonthsButNotPastToday() {
        val yesterday = DateUtils.addDays(-1, today)
        vm.selectDate(yesterday)
        // Selecting tomorrow is refused, so the selection stays on yesterday.
        vm.selectDate(DateUtils.addDays(1, today))
        assertEquals(yesterday, vm.selectedDateKey.value)
        // One week back moves both keys by 7 days: the week start to today-7 and the selection
        // from yesterday to today-8.
        vm.shiftHistoryWeek(-1)
        assertEquals(DateUtils.addDays(-7, today), vm.weekStartKey.value)
        assertEquals(DateUtils.addDays(-8, today), vm.selectedDateKey.value)
        assertEquals(DateUtils.weekDates(vm.weekStartKey.value), vm.visibleDateKeys.value)
        // From today-7, three weeks forward would pass today, so the week start stops at today and
        // the selection comes back to yesterday.
        vm.shiftHistoryWeek(3)
        assertEquals(listOf(today, yesterday), listOf(vm.weekStartKey.value, vm.selectedDateKey.value))
        // A month step is 30 days. Two steps back give today-60; five steps forward from there are
        // capped at today.
        vm.shiftAnalyticsMonth(-2)
        assertEquals(DateUtils.addDays(-60, today), vm.monthStartKey.value)
        vm.shiftAnalyticsMonth(5)
        assertEquals(today, vm.monthStartKey.value)
    }

    @Test
    fun theProgressPageShowsTheAnalyticsMonthsLogsAndReadings() {
        // 40 days back lies outside the 30 days ending today (today-29 to today) but inside the
        // previous month (today-59 to today-30).
        val earlier = DateUtils.addDays(-40, today)
        runBlocking {
            foods.insertFoodLog(FoodLog(dishName = "Eggs", timestamp = 1, dateString = today, calories = 300, proteinG = 20.0, carbsG = 2.0, fatsG = 21.0))
            foods.insertFoodLog(FoodLog(dishName = "Soup", timestamp = 2, dateString = earlier, calories = 200, proteinG = 8.0, carbsG = 20.0, fatsG = 9.0))
            db.bodyMeasurementDao().insert(BodyMeasurement(timestamp = 3, dateString = earlier, weightKg = 80.0))
        }
        // The month is the 30 days ending on its key: today's food only, and no reading.
        until({ vm.analyticsFoodLogs.value.map { it.dateString to it.totalCalories } }) { it == listOf(today to 300) }
        // measurements lists the reading regardless of month, while analyticsWeights holds only
        // the shown month's readings.
        until({ vm.measurements.value.size }) { it == 1 }
        assertTrue(vm.analyticsWeights.value.isEmpty())
        vm.shiftAnalyticsMonth(-1)
        until({ vm.analyticsFoodLogs.value.map { it.dateString to it.totalCalories } }) { it == listOf(earlier to 200) }
        until({ vm.analyticsWeights.value.map { it.weightKg } }) { it == listOf(80.0) }
    }

    @Test
    fun keepsBodyReadingsProfileAndTargets() {
        // With no profile row yet, the save is refused with a message asking for the profile to be
        // completed first.
        vm.saveProfile(70.0, "LOSE_WEIGHT", "ACTIVE")
        until({ vm.uiState.value.statusMessage }) { it == app.getString(com.telritec.fitbuddy.R.string.vm_complete_profile_before_saving_body_data) }
        // A profile inserted straight through the DAO lets the second save through.
        runBlocking { db.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0, dailyTargetCalories = 2000, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0)) }
        // A suspend lambda, so until reads the row again on each round.
        val profileRow = suspend { db.userProfileDao().getProfileOnce()!! }
        vm.saveProfile(70.0, "LOSE_WEIGHT", "ACTIVE")
        until(profileRow) { it.goal == "LOSE_WEIGHT" }
        // A zero as the third value is stored (targetCarbsG is 0 below), while the later call with
        // zero as the second value is refused.
        vm.saveDailyTargets(1800, 150, 0, 60)
        until(profileRow) { it.dailyTargetCalories == 1800 }
        // Adding a reading also sets the profile's weightKg to 78.5, which the next read waits
        // for.
        vm.addMeasurement(BodyMeasurement(timestamp = 9, dateString = today, weightKg = 78.5))
        val profile = until(profileRow) { it.weightKg == 78.5 }
        assertEquals(listOf(70.0, "ACTIVE", 150, 0, 60), listOf(profile.targetWeightKg, profile.activityLevel, profile.targetProteinG, profile.targetCarbsG, profile.targetFatsG))
        // The targets change is recorded as a single history entry starting today.
        assertEquals(today, profile.nutritionTargetHistory.single().from)
        vm.deleteMeasurement(runBlocking { db.bodyMeasurementDao().getAllOnce() }.single())
        until({ db.bodyMeasurementDao().count() }) { it == 0 }
        // Invalid targets are told in the status line (the setup screen's own message field) and not saved.
        vm.saveDailyTargets(1800, 0, 100, 60)
        // Checked without waiting: the refusal sets the status message at once, and protein stays
        // at 150.
        assertEquals(app.getString(com.telritec.fitbuddy.R.string.vm_enter_valid_daily_targets), vm.uiState.value.statusMessage)
        assertEquals(150, runBlocking { profileRow() }.targetProteinG)
        // The body targets' goal and activity keep the target weight.
        vm.saveProfile("GAIN_MUSCLE", "SEDENTARY")
        assertEquals(70.0, until(profileRow) { it.goal == "GAIN_MUSCLE" && it.activityLevel == "SEDENTARY" }.targetWeightKg)
    }

    @Test
    fun developerAndDonationDialogsOpenAndClose() {
        // uiState can be written from the test, so the fields are set directly. The two calls must
        // bring the state back to a default MainUiState.
        vm.uiState.value = MainUiState(reviewMessage = "Saved", errorTitle = "Oops", errorMessage = "Failed")
        vm.consumeReviewMessage()
        vm.dismissErrorDialog()
        assertEquals(MainUiState(), vm.uiState.value)
        // Restarting onboarding asks again for crash-report consent and the region.
        store { it.copy(crashReportingEnabled = true, region = "UK") }
        vm.restartOnboardingForTesting()
        until({ vm.uiState.value.statusMessage }) { it == "Onboarding restarted for testing" }
        assertEquals(listOf(true, false), listOf(vm.showOnboarding.value, vm.onboardingCompleted.value))
        // The stored settings show both the consent and the region reset, to false and an empty
        // string.
        assertEquals(listOf(false, ""), runBlocking { app.syncService.settings.first() }.let { listOf(it.crashReportingEnabled, it.region) })
        // The surrounding spaces are trimmed before the date is stored.
        vm.setLastSeenDonorDonationDate(" 2026-11-30 ")
        until({ app.syncService.donorLastSeen() }) { it == "2026-11-30" }
        // Clearing the cached value first shows that refresh reloads it from the store.
        vm.donorLastSeen.value = null
        vm.refreshLastSeenDonorDonationDate()
        until({ vm.donorLastSeen.value }) { it == "2026-11-30" }
        vm.clearLastSeenDonorDonationDate()
        until({ vm.uiState.value.statusMessage }) { it == app.getString(com.telritec.fitbuddy.R.string.vm_donor_last_seen_cleared) }
        assertNull(runBlocking { app.syncService.donorLastSeen() })
        // A blank date clears it too.
        runBlocking { app.syncService.setDonorLastSeen("2026-12-01") }
        vm.setLastSeenDonorDonationDate("  ")
        until({ app.syncService.donorLastSeen() }) { it == null }
        vm.alreadyPaidPromptVisible.value = true
        // Setting the prompt and gallery directly lets each dismiss call be checked on its own.
        vm.donorGallery.value = listOf(com.telritec.fitbuddy.data.donors.DonorEntry("h"))
        vm.dismissAlreadyPaidPrompt()
        vm.dismissDonorGallery()
        assertEquals(listOf(false, null), listOf(vm.alreadyPaidPromptVisible.value, vm.donorGallery.value))
    }

    @Test
    fun savesFoodsMealsAndExercisesAsFavourites() {
        vm.saveFoodDraft(meal("Oats", 300))
        // The meal repeats its single food, so the preset saved below has 2 foods and 2 × 200 =
        // 400 kcal.
        vm.saveMealDraft(meal("Soup", 200).toSingleFoodMeal().let { it.copy(foods = it.foods + it.foods) })
        val logs = until({ foods.getFoodLogsByDate(today).first() }) { it.size == 2 }
        // Favouriting the one-food log saves it as a library food (Oats), and the two-food log as
        // a meal preset (Soup).
        logs.forEach { vm.saveFavorite(LogItem(it.dishName, "", it.calories, it.timestamp, true, foodLog = it)) }
        // An exercise favourite is kept as the favourite flag on that name's usage row.
        vm.saveFavorite(LogItem("Row", "", 0, 0, false, exerciseLog = ExerciseLog(activityName = "Row", timestamp = 0, dateString = today, caloriesBurned = 0, durationMinutes = 1)))
        until({ db.exerciseUsageDao().findByName("Row") }) { it?.isFavorite == true }
        assertEquals("Oats", until({ db.savedFoodDao().getAllOnce() }) { it.isNotEmpty() }.single().name)
        val preset = until({ db.mealPresetDao().getAllOnce() }) { it.isNotEmpty() }.single()
        assertEquals(listOf("Soup", 400, 2), listOf(preset.name, preset.calories, preset.foods!!.size))
        // The add menu's Week history picker lists the meal presets.
        until({ vm.historyItems.value.map { it.name } }) { it == listOf("Soup") }
        // A tapped saved meal is logged to the viewed day and becomes the most recently used.
        vm.logMealPreset(preset)
        // Logging the preset adds a third log with the same 400 kcal as the first Soup.
        assertEquals(listOf(400, 400), until({ foods.getFoodLogsByDate(today).first() }) { it.size == 3 }.filter { it.dishName == "Soup" }.map { it.calories })
        until({ db.mealPresetDao().getAllOnce().single().lastUsedAt }) { it > 0 }
        vm.deleteMealPreset(preset)
        vm.deleteSavedFood(runBlocking { db.savedFoodDao().getAllOnce() }.single())
        // Both tables sum to 0, so both deletes went through.
        until({ db.mealPresetDao().getAllOnce().size + db.savedFoodDao().getAllOnce().size }) { it == 0 }
    }

    @Test
    fun savesAFoodToTheLibraryAndRenamesIt() {
        // A 160 kcal draft at quantity 2 is saved as one food of 320 kcal.
        vm.saveDraftAsSavedFood(meal("Toast", 160).copy(quantity = 2.0))
        val saved = until({ db.savedFoodDao().getAllOnce() }) { it.isNotEmpty() }.single()
        // Two slices are saved as the food, and logging it again (from its ingredients) logs both.
        assertEquals(listOf(320, 320, "Toast"), listOf(saved.calories, saved.toFoodEntry().totalCalories, saved.ingredients!!.single().name))
        vm.updateSavedFood(saved.copy(name = "Rye toast"))
        until({ db.savedFoodDao().getAllOnce() }) { it.singleOrNull()?.name == "Rye toast" }
    }

    @Test
    fun aFoodLoggedAtATypedWeightLogsTheTotalsItsSheetShows() {
        // 250 g typed for a 200 g food: the sheet hands on quantity 1.25 and shows the draft's totals.
        val draft = meal("Rice", 400).copy(quantity = 1.25)
        vm.saveFoodDraft(draft)
        until({ vm.uiState.value.statusMessage }) { it != null } // logged, the editor closed
        val log = runBlocking { foods.getAllOnce() }.single()
        // Compared with the draft's own computed totals rather than literal numbers, so the check
        // follows however the draft scales 400 kcal by 1.25.
        assertEquals(listOf(draft.totalCalories.toDouble(), draft.totalProtein), listOf(log.calories.toDouble(), log.proteinG))
    }

    @Test
    fun aScannedBarcodeIsLookedUpOnOpenFoodFacts() {
        // Open Food Facts as the lookup sees it: one known product, a 404, and no connection.
        vm.repository.foodFactsApi = lazyOf(object : OpenFoodFactsApi {
            override suspend fun getProduct(barcode: String, fields: String): Response<OffProductResponse> = when (barcode) {
                "4006381333931" -> Response.success(OffProductResponse(1, OffProduct("Oats", "Acme", "40 g", OffNutriments(energyKcal100g = 375.0, proteins100g = 12.5))))
                "123" -> Response.error(404, "".toResponseBody())
                else -> throw IOException("offline")
            }
        })
        val found = mutableListOf<Any?>()
        // The dashes are stripped before lookup, because the fake answers only the bare digits.
        vm.lookupProduct("4006-3813-33931", { found += it }, { found += "not found $it" })
        vm.lookupProduct("123", { found += it }, { found += "not found $it" })
        // Both callbacks append to one list, so waiting for two entries waits for both lookups.
        until({ found.size }) { it == 2 }
        // The per-100 g values are scaled to the 40 g serving: 375 × 0.4 = 150 kcal and 12.5 × 0.4
        // = 5 g protein. Absent nutriments come out as 0, and the name joins product and brand
        // with a middle dot.
        assertEquals(listOf(ScannedProduct("4006381333931", "Oats \u00b7 Acme", 150, 5, 0, 0, 40), "not found 123"), found)
        vm.lookupProduct("999", { found += it }, { found += it })
        // The thrown IOException shows up as the error title in uiState, with the exception's text
        // as the message.
        assertEquals("offline", until({ vm.uiState.value }) { it.errorTitle == "Couldn't look up product" }.errorMessage)
    }

    @Test
    fun logsAndSavesAScannedProduct() {
        // The scanner's result sheet logs the product through ProductAndDraftHandler; saving it starts SaveFoodCoroutine 1.
        val oats = ScannedProduct("5012345678900", "Oats", 250, 8, 40, 5, 60)
        val result = mutableStateOf<Any?>(oats)
        ProductAndDraftHandler(vm, result, mutableStateOf<Any?>(true), 0).invoke(oats)
        // After invoke the result holder is null, so the sheet no longer holds the product.
        assertEquals(null, result.value)
        until({ vm.uiState.value.statusMessage }) { it == "Logged Oats \u00b7 250 kcal" }
        val log = runBlocking { foods.getFoodLogsByDate(today).first() }.single()
        assertEquals(listOf(250, 8.0), listOf(log.calories, log.proteinG))
        // The barcode is kept on the log's meal-food row.
        assertEquals("5012345678900", runBlocking { db.mealFoodDao().getForMealOnce(log.id) }.single().barcode)
        // SaveFoodCoroutine is a coroutine body, launched here in the view model's scope.
        vm.viewModelScope.launch(block = SaveFoodCoroutine(vm, oats, 1))
        until({ vm.uiState.value.statusMessage }) { it == "Saved \"Oats\" to your food library" }
        val saved = runBlocking { db.savedFoodDao().getAllOnce() }.single()
        // The saved food keeps the barcode and a single ingredient with a 60 g unit weight.
        assertEquals(listOf("Oats", 250, "5012345678900", 60), listOf(saved.name, saved.calories, saved.barcode, saved.ingredients!!.single().unitWeightG))
    }

    @Test
    fun theDashboardShowsTheSelectedDaysTotals() {
        val yesterday = DateUtils.addDays(-1, today)
        runBlocking {
            db.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0, dailyTargetCalories = 2100, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
            foods.insertFoodLog(FoodLog(dishName = "Eggs", timestamp = 1, dateString = today, calories = 300, proteinG = 20.4, carbsG = 2.0, fatsG = 21.6))
            foods.insertFoodLog(FoodLog(dishName = "Toast", timestamp = 2, dateString = today, calories = 160, proteinG = 5.0, carbsG = 30.0, fatsG = 2.0))
            db.exerciseLogDao().insertExerciseLog(ExerciseLog(activityName = "Run", timestamp = 3, dateString = today, caloriesBurned = 250, durationMinutes = 25))
            foods.insertFoodLog(FoodLog(dishName = "Soup", timestamp = 4, dateString = yesterday, calories = 200, proteinG = 8.0, carbsG = 20.0, fatsG = 9.0))
        }
        // Waits for all three sources: today's two food logs (300 + 160 = 460), the run and the
        // profile.
        val day = until({ vm.dashboardState.value }) { it.consumedCalories == 460 && it.burnedCalories > 0 && it.profile != null }
        // The macros are rounded sums: 20.4 + 5.0 = 25.4 gives 25, 2 + 30 gives 32, and 21.6 + 2 =
        // 23.6 gives 24.
        assertEquals(listOf(2100, 250, 25, 32, 24), listOf(day.dailyCalorieTarget, day.burnedCalories, day.consumedProtein, day.consumedCarbs, day.consumedFats))
        vm.selectDate(yesterday)
        // Yesterday has only Soup and no exercise, so burned is 0.
        assertEquals(0, until({ vm.dashboardState.value }) { it.consumedCalories == 200 }.burnedCalories)
        // A day with nothing logged shows zeros.
        vm.selectDate(DateUtils.addDays(-2, today))
        // Waits for the profile as well, since the zero totals alone could match the state before
        // loading.
        until({ vm.dashboardState.value }) { it.consumedCalories == 0 && it.profile != null }
    }

    @Test
    fun theWorkoutEditorPicksFromTheSavedExercisesOncePerNameSortedByName() {
        // The newest preset of a name wins (the presets come newest first); blank names are left out.
        runBlocking {
            // createdAt follows insert order, so " Squat " with Machine is the newest. The
            // expected list shows names trimmed, "squat" and " Squat " folded into one "Squat",
            // and the blank name dropped.
            for ((i, preset) in listOf("squat" to "Barbell", "Bench press" to "Barbell", " Squat " to "Machine", "" to "Cardio").withIndex())
                db.exercisePresetDao().insertPreset(ExercisePreset(name = preset.first, equipment = preset.second, createdAt = i.toLong()))
        }
        val expected = listOf("Bench press" to "Barbell", "Squat" to "Machine")
        assertEquals(expected, until({ vm.exercises.value.map { it.name to it.equipment } }) { it == expected })
    }

    @Test
    fun theNamePromptsAnswerIsStoredAndEndsThePrompt() {
        // With no stored name, a fresh view model starts with the prompt showing.
        until({ vm.needsName.value }) { it }
        vm.saveName("Ann", "Lee")
        until({ vm.needsName.value }) { !it }
        // Saving the name also marks it confirmed.
        assertEquals(listOf("Ann", "Lee", true), until({ vm.settings.value }) { it.firstName == "Ann" }.let { listOf(it.firstName, it.lastName, it.nameConfirmed) })
    }

    @Test
    fun aStoredNameIsConfirmedOnceAndAConfirmedNameIsNotAskedForAgain() {
        store { it.copy(firstName = "Ann") }
        until({ vm.settings.value.firstName }) { it == "Ann" }
        // FoodLogScreenUtils' name prompt effect on a name the onboarding stored.
        runBlocking { NamePromptEffect(vm, mutableStateOf(vm.needsName.value), mutableStateOf(vm.settings.value), mutableStateOf<Any?>(false), null, 9).invoke(this) }
        until({ vm.settings.value.nameConfirmed }) { it }
        store { it.copy(firstName = "") }
        until({ vm.settings.value.firstName }) { it.isEmpty() }
        // Once the name is confirmed, clearing the first name does not bring the prompt back.
        assertEquals(false, vm.needsName.value)
    }

    @Test
    fun theScannerWaitsWhileItsBarcodeIsLookedUp() {
        // The fake lookup suspends on this deferred, so the test decides when the answer arrives.
        val answer = CompletableDeferred<Response<OffProductResponse>>()
        vm.repository.foodFactsApi = lazyOf(object : OpenFoodFactsApi {
            override suspend fun getProduct(barcode: String, fields: String) = answer.await()
        })
        vm.lookupProduct("123", {}, {})
        // The scanner is disabled while the lookup is pending and enabled again once the 404 comes
        // back.
        until({ vm.scannerEnabled.value }) { !it }
        answer.complete(Response.error(404, "".toResponseBody()))
        until({ vm.scannerEnabled.value }) { it }
    }

    @Test
    fun aFoodPickedFromTheLibraryIsLoggedToTheDayOrAddedToTheMealAndBecomesTheMostRecent() {
        runBlocking {
            db.savedFoodDao().insert(SavedFood(name = "Oats", calories = 150, proteinG = 5.0, carbsG = 27.0, fatsG = 3.0, createdAt = 1))
            db.savedFoodDao().insert(SavedFood(name = "Rice", calories = 200, proteinG = 4.0, carbsG = 44.0, fatsG = 0.5, createdAt = 2))
        }
        // Never used yet, the library lists them by name.
        val (oats, rice) = until({ vm.libraryItems.value }) { it.map { food -> food.name } == listOf("Oats", "Rice") }
        val entries = mutableStateListOf<FoodEntryDraft>()
        // FoodLogScreenUtils' library pick (LibraryChoice) in the picker's two modes.
        FoodLogAction(vm, entries, mutableStateOf<Any?>(LibraryMode.LOG_TO_DAY), mutableStateOf<Any?>(null), 0).invoke(rice)
        until({ vm.uiState.value.statusMessage }) { it == "Logged Rice \u00b7 200 kcal" }
        assertEquals("Rice", runBlocking { foods.getFoodLogsByDate(today).first() }.single().dishName)
        until({ vm.libraryItems.value.map { it.name } }) { it == listOf("Rice", "Oats") }
        // PICK_FOR_MEAL only adds Oats to entries and logs nothing, so the count stays at 1; Oats
        // still moves to the front.
        FoodLogAction(vm, entries, mutableStateOf<Any?>(LibraryMode.PICK_FOR_MEAL), mutableStateOf<Any?>(null), 0).invoke(oats)
        assertEquals(listOf("Oats"), entries.map { it.name })
        until({ vm.libraryItems.value.map { it.name } }) { it == listOf("Oats", "Rice") }
        assertEquals(1, runBlocking { foods.count() })
    }

    @Test
    fun aLoggedMealUnderReviewKeepsItsFoodEditsAndIsNotReplacedOnceDiscarded() {
        val now = System.currentTimeMillis()
        val bread = FoodDraft("Bread", now, listOf(IngredientDraft.fromAbsolute("Bread", 60, 160, 5.0, 30.0, 2.0))).toFoodEntry()
        val egg = FoodDraft("Egg", now, listOf(IngredientDraft.fromAbsolute("Egg", 50, 70, 6.0, 0.5, 5.0))).toFoodEntry()
        // Both foods are logged together as one food log.
        vm.logMeal(MealDraft("Breakfast", now, listOf(bread, egg)))
        val log = until({ foods.getFoodLogsByDate(today).first() }) { it.isNotEmpty() }.single()
        until({ vm.uiState.value.statusMessage }) { it != null } // the log's own update is done before the edit starts
        vm.editFoodLog(log) // two foods: it waits in the review sheet
        assertEquals(2, until({ vm.pendingMealDraft.value }) { it != null }!!.foods.size)
        // A food of the review edited in the food editor (FoodLogAction's MEAL_REVIEW draft): the review keeps it, open.
        FoodLogAction(vm, mutableStateListOf(), mutableStateOf<Any?>(CameraTarget.MEAL_REVIEW), mutableStateOf<Any?>(1), 3)
            .invoke(FoodDraft("Two eggs", now, listOf(IngredientDraft.fromAbsolute("Egg", 100, 140, 12.0, 1.0, 10.0))))
        // The food at index 1 is replaced, while Bread stays and the review remains open.
        assertEquals(listOf("Bread", "Two eggs"), vm.pendingMealDraft.value!!.foods.map { it.name })
        val review = mutableStateOf<Any?>(vm.pendingMealDraft.value)
        PhotoCall(vm, review, mutableStateOf<Any?>(true), 1).invoke() // the review's Cancel
        assertEquals(null, review.value)
        // Cancel clears the pending draft, so the next logMeal adds a second log instead of
        // replacing the first.
        until({ vm.pendingMealDraft.value }) { it == null }
        vm.logMeal(FoodDraft("Toast", now, listOf(IngredientDraft.fromAbsolute("Bread", 30, 80, 2.5, 15.0, 1.0))).toSingleFoodMeal())
        until({ foods.getFoodLogsByDate(today).first() }) { it.size == 2 }
    }

    @Test
    fun writesSettingsAndTheProfileThroughTheStore() {
        val stored = suspend { app.syncService.settings.first() }
        // An hour of 25 and a blank database name are handed to the writer as they are.
        vm.saveSettings(vm.settings.value.copy(dailyLogReminderHour = 25, mongoDbName = " "), true)
        until({ vm.settingsUiState.value.settingsMessage }) { it == app.getString(com.telritec.fitbuddy.R.string.vm_settings_saved) }
        // The writer clamps and fills in as it stores.
        val raw = runBlocking { app.syncService.dataStore.data.first() }
        // Read from the raw DataStore keys: the hour is clamped to 23 and the blank name is filled
        // with "fitbuddy".
        assertEquals(listOf(23, "fitbuddy"), listOf(raw[SyncService.dailyLogReminderHourKey], raw[SyncService.mongoDbNameKey]))
        vm.setWaterQuickAddMl(WaterDrinkKind.BOTTLE, 750)
        vm.setWaterQuickAddMl(WaterDrinkKind.WATER, 300)
        until(stored) { it.bottleQuickAddMl == 750 && it.waterQuickAddMl == 300 }
        vm.setRegion(Region.UK)
        until(stored) { it.region == "UK" }
        // The profile form hands on a blank sex as none (ContinuationTask 5).
        vm.savePermanentProfile(" Ada ", "Lovelace ", 36, 170.0, null)
        val profile = until({ db.userProfileDao().getProfileOnce() }) { it != null }!!
        // The stored profile has a null sex and, with no goal given, the goal RECOMP; the trimmed
        // names go to the settings.
        assertEquals(listOf(36, 170.0, null, "RECOMP"), listOf(profile.age, profile.heightCm, profile.sex, profile.goal))
        assertEquals("Ada" to "Lovelace", until(stored) { it.firstName == "Ada" }.let { it.firstName to it.lastName })
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Test
    fun reminderTimeDialogSavesTheTimeThroughTheViewModel() {
        val warning = mutableStateOf(true)
        // Casts the dialog's untyped value back to AppSettings before saving.
        val onSettingsChange = { changed: Any? -> vm.saveSettings(changed as AppSettings, false) }
        // Hands the picker's 7:45 and a settings copy with a first name to TaskDispatcher. The
        // stored result has the hour and minute, the reminder on, the name kept, and the warning
        // holder set to false.
        TaskDispatcher(onSettingsChange, vm.settings.value.copy(firstName = "Ada"), androidx.compose.material3.TimePickerState(7, 45, true), warning, 12).invoke()
        val stored = until({ app.syncService.settings.first() }) { it.dailyLogReminderHour == 7 }
        assertEquals(listOf(true, 45, "Ada", false), listOf(stored.dailyLogReminderEnabled, stored.dailyLogReminderMinute, stored.firstName, warning.value))
    }

    @Test
    fun startsAndStopsDiagnosticLogging() {
        val stored = suspend { app.syncService.settings.first() }
        // The developer tools' start button runs SettingsActionCoroutine case 10 in the view model's scope.
        vm.viewModelScope.launch(block = SettingsActionCoroutine(10, null, vm) as suspend CoroutineScope.() -> Unit)
        until(stored) { it.diagnosticLoggingEnabled }
        until({ vm.uiState.value.statusMessage }) { it == app.getString(com.telritec.fitbuddy.R.string.vm_diagnostic_logging_reproduce_issue_then_stop_exp) }
        until({ vm.settings.value }) { it.diagnosticLoggingEnabled }
        // setLoggingEnabled is a suspend function, called here directly from the test thread.
        runBlocking { vm.setLoggingEnabled(false) }
        until(stored) { !it.diagnosticLoggingEnabled }
        until({ vm.uiState.value.statusMessage }) { it == app.getString(com.telritec.fitbuddy.R.string.vm_diagnostic_logging_stopped) }
    }

    @Test
    fun donationReminderAnswersRestartItsTimers() {
        val stored = suspend { app.syncService.settings.first() }
        vm.donationReminderVisible.value = true
        // A soft dismiss stamps the nudge time and the notification time with the same value.
        vm.dismissDonationReminderSoft()
        val nudged = until(stored) { it.donationLastNudgeAt > 0 }
        assertEquals(nudged.donationLastNudgeAt, nudged.donationLastNotifAt)
        until({ vm.donationReminderVisible.value }) { !it }
        vm.onDonationReminderAlreadyPaid()
        until({ vm.alreadyPaidPromptVisible.value }) { it }
        vm.onDonationReminderPay()
        until({ vm.paymentOptionsVisible.value }) { it }
        // A nonzero dialog time is stored first, so the reset can be seen to zero it.
        store { it.copy(donationLastDialogAt = 5L) }
        vm.resetDonationReminderTimers()
        until({ vm.uiState.value.statusMessage }) { it == app.getString(com.telritec.fitbuddy.R.string.vm_donate_reminder_timers_reset) }
        val reset = runBlocking { stored() }
        // Both the notification and dialog timers are zero after the reset.
        assertEquals(listOf(0L, 0L), listOf(reset.donationLastNotifAt, reset.donationLastDialogAt))
    }
}
