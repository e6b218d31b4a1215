package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.toSingleFoodMeal
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.toFoodEntry
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi
import com.telritec.fitbuddy.data.remote.dto.OffNutriments
import com.telritec.fitbuddy.data.remote.dto.OffProduct
import com.telritec.fitbuddy.data.remote.dto.OffProductResponse
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The food log screen's view model: its log book, food library and workout actions on the real database. */
@RunWith(RobolectricTestRunner::class)
class FoodLogViewModelTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()
    private val db = app.database
    private lateinit var vm: FoodLogViewModel

    @Before
    fun open() {
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        vm = app.container().viewModelFactory.create(FoodLogViewModel::class.java, MutableCreationExtras())
    }

    private fun <T> until(read: suspend () -> T, done: (T) -> Boolean): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (done(value)) return value
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun logsMealsAndKeepsTheFoodLibrary() {
        val toast = FoodDraft("Toast", System.currentTimeMillis(), listOf(IngredientDraft.fromAbsolute("Bread", 60, 160, 5.0, 30.0, 2.0)))
        vm.logMeal(toast.toSingleFoodMeal())
        val log = until({ db.foodLogDao().getFoodLogsByDate(vm.today.value).first() }) { it.isNotEmpty() }.single()
        until({ vm.uiState.value.message }) { it != null } // the save has also closed its editor
        vm.editFoodLog(log)
        assertEquals("Toast", until({ vm.uiState.value.foodDraft }) { it != null }!!.dishName)
        vm.closeFoodEditor()
        vm.cloneFoodLogToToday(log.copy(dateString = "2000-01-01")) // as an earlier day's log: the copy is today's
        until({ db.foodLogDao().getFoodLogsByDate(vm.today.value).first() }) { it.size == 2 }
        vm.deleteFoodLog(log)
        until({ db.foodLogDao().count() }) { it == 1 }
        vm.saveDraftAsSavedFood(toast)
        val saved = until({ db.savedFoodDao().getAllOnce() }) { it.isNotEmpty() }.single()
        assertEquals(listOf(160, "Bread"), listOf(saved.calories, saved.ingredients!!.single().name))
        vm.updateSavedFood(saved.copy(name = "Rye toast"))
        until({ db.savedFoodDao().getAllOnce() }) { it.singleOrNull()?.name == "Rye toast" }
        vm.deleteSavedFood(saved)
        until({ db.savedFoodDao().getAllOnce() }) { it.isEmpty() }
        until({ vm.uiState.value.message }) { it == "Removed Toast" } // its message lands after the delete: wait, or it may overwrite the next one
        runBlocking { db.mealPresetDao().insert(MealPreset(name = "Lunch", calories = 500, proteinG = 1.0, carbsG = 1.0, fatsG = 1.0, createdAt = 0)) }
        vm.deleteMealPreset(runBlocking { db.mealPresetDao().getAllOnce() }.single())
        until({ vm.uiState.value.message }) { it == "Removed Lunch" }
        assertEquals(0, runBlocking { db.mealPresetDao().getAllOnce() }.size)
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
        vm.lookupProduct("4006-3813-33931", { found += it }, { found += "not found $it" })
        vm.lookupProduct("123", { found += it }, { found += "not found $it" })
        until({ found.size }) { it == 2 }
        assertEquals(listOf(ScannedProduct("4006381333931", "Oats \u00b7 Acme", 150, 5, 0, 0, 40), "not found 123"), found)
        vm.lookupProduct("999", { found += it }, { found += it })
        assertEquals("offline", until({ vm.uiState.value }) { it.errorTitle == "Couldn't look up product" }.errorMessage)
    }

    @Test
    fun logsAndSavesAScannedProduct() {
        // The scanner's result sheet logs the product through ProductAndDraftHandler; saving it starts SaveFoodCoroutine 1.
        val oats = ScannedProduct("5012345678900", "Oats", 250, 8, 40, 5, 60)
        val result = mutableStateOf<Any?>(oats)
        ProductAndDraftHandler(vm, result, mutableStateOf<Any?>(true), 0).invoke(oats)
        assertEquals(null, result.value)
        until({ vm.uiState.value.message }) { it == "Logged Oats \u00b7 250 kcal" }
        val log = runBlocking { db.foodLogDao().getFoodLogsByDate(vm.today.value).first() }.single()
        assertEquals(listOf(250, 8.0), listOf(log.calories, log.proteinG))
        assertEquals("5012345678900", runBlocking { db.mealFoodDao().getForMealOnce(log.id) }.single().barcode)
        vm.viewModelScope.launch(block = SaveFoodCoroutine(vm, oats, 1))
        until({ vm.uiState.value.message }) { it == "Saved \"Oats\" to your food library" }
        val saved = runBlocking { db.savedFoodDao().getAllOnce() }.single()
        assertEquals(listOf("Oats", 250, "5012345678900", 60), listOf(saved.name, saved.calories, saved.barcode, saved.ingredients!!.single().unitWeightG))
    }

    @Test
    fun theDashboardShowsTheSelectedDaysTotals() {
        val today = vm.today.value
        val yesterday = DateUtils.addDays(-1, today)
        runBlocking {
            db.userProfileDao().insertOrUpdateProfile(UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0, dailyTargetCalories = 2100, targetProteinG = 120, targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 0))
            db.foodLogDao().insertFoodLog(FoodLog(dishName = "Eggs", timestamp = 1, dateString = today, calories = 300, proteinG = 20.4, carbsG = 2.0, fatsG = 21.6))
            db.foodLogDao().insertFoodLog(FoodLog(dishName = "Toast", timestamp = 2, dateString = today, calories = 160, proteinG = 5.0, carbsG = 30.0, fatsG = 2.0))
            db.exerciseLogDao().insertExerciseLog(ExerciseLog(activityName = "Run", timestamp = 3, dateString = today, caloriesBurned = 250, durationMinutes = 25))
            db.foodLogDao().insertFoodLog(FoodLog(dishName = "Soup", timestamp = 4, dateString = yesterday, calories = 200, proteinG = 8.0, carbsG = 20.0, fatsG = 9.0))
        }
        val day = until({ vm.dashboardState.value }) { it.consumedCalories == 460 && it.burnedCalories > 0 && it.profile != null }
        assertEquals(listOf(2100, 250, 25, 32, 24), listOf(day.dailyCalorieTarget, day.burnedCalories, day.consumedProtein, day.consumedCarbs, day.consumedFats))
        vm.selectDate(yesterday)
        assertEquals(0, until({ vm.dashboardState.value }) { it.consumedCalories == 200 }.burnedCalories)
        // A day with nothing logged shows zeros.
        vm.selectDate(DateUtils.addDays(-2, today))
        until({ vm.dashboardState.value }) { it.consumedCalories == 0 && it.profile != null }
    }

    @Test
    fun opensClonesAndDeletesWorkoutsAndMovesThroughWeeks() {
        val run = ExerciseLog(id = 3, activityName = "Run", timestamp = 1, dateString = vm.today.value, caloriesBurned = 300, durationMinutes = 30)
        runBlocking { db.exerciseLogDao().insertExerciseLog(run) }
        vm.openWorkoutDetails(run)
        assertEquals(listOf(3, false, 30), until({ vm.workoutEditor.value }) { it != null }!!.let { listOf(it.logId, it.isNew, it.draft.estimatedDurationMinutes) })
        until({ vm.workoutDeletable.value }) { it } // a logged workout can be deleted from the editor
        vm.workoutEditor.value = null
        vm.cloneWorkoutToToday(run)
        assertEquals(0, until({ vm.workoutEditor.value }) { it != null }!!.logId)
        vm.deleteExerciseLog(run)
        until({ vm.uiState.value.message }) { it == "Removed Run" }
        assertEquals(0, runBlocking { db.exerciseLogDao().count() })
        vm.shiftHistoryWeek(-1)
        vm.selectDate(DateUtils.addDays(-9, vm.today.value))
        assertEquals(DateUtils.addDays(-9, vm.today.value), vm.selectedDate.value)
        vm.shiftAnalyticsMonth(1)
        assertEquals(vm.today.value, vm.startDate.value)
    }

    @Test
    fun theWorkoutEditorPicksFromTheSavedExercisesOncePerNameSortedByName() {
        // The newest preset of a name wins (the presets come newest first); blank names are left out.
        runBlocking {
            for ((i, preset) in listOf("squat" to "Barbell", "Bench press" to "Barbell", " Squat " to "Machine", "" to "Cardio").withIndex())
                db.exercisePresetDao().insertPreset(ExercisePreset(name = preset.first, equipment = preset.second, createdAt = i.toLong()))
        }
        val expected = listOf("Bench press" to "Barbell", "Squat" to "Machine")
        assertEquals(expected, until({ vm.exercises.value.map { it.name to it.equipment } }) { it == expected })
    }

    @Test
    fun theNamePromptsAnswerIsStoredAndEndsThePrompt() {
        until({ vm.needsName.value }) { it }
        vm.saveName("Ann", "Lee")
        until({ vm.needsName.value }) { !it }
        assertEquals(listOf("Ann", "Lee"), until({ vm.settings.value }) { it.firstName == "Ann" }.let { listOf(it.firstName, it.lastName) })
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
        until({ vm.uiState.value.message }) { it == "Logged Rice \u00b7 200 kcal" }
        assertEquals("Rice", runBlocking { db.foodLogDao().getFoodLogsByDate(vm.today.value).first() }.single().dishName)
        until({ vm.libraryItems.value.map { it.name } }) { it == listOf("Rice", "Oats") }
        FoodLogAction(vm, entries, mutableStateOf<Any?>(LibraryMode.PICK_FOR_MEAL), mutableStateOf<Any?>(null), 0).invoke(oats)
        assertEquals(listOf("Oats"), entries.map { it.name })
        until({ vm.libraryItems.value.map { it.name } }) { it == listOf("Oats", "Rice") }
        assertEquals(1, runBlocking { db.foodLogDao().count() })
    }

    @Test
    fun aLoggedMealOpenedForReviewAndDiscardedIsNotReplacedByTheNextMeal() {
        val now = System.currentTimeMillis()
        val bread = FoodDraft("Bread", now, listOf(IngredientDraft.fromAbsolute("Bread", 60, 160, 5.0, 30.0, 2.0))).toFoodEntry()
        val egg = FoodDraft("Egg", now, listOf(IngredientDraft.fromAbsolute("Egg", 50, 70, 6.0, 0.5, 5.0))).toFoodEntry()
        vm.logMeal(MealDraft("Breakfast", now, listOf(bread, egg)))
        val log = until({ db.foodLogDao().getFoodLogsByDate(vm.today.value).first() }) { it.isNotEmpty() }.single()
        until({ vm.uiState.value.message }) { it != null } // the log's own update is done before the edit starts
        vm.editFoodLog(log) // two foods: it waits in the review sheet
        assertEquals(2, until({ vm.pendingMealDraft.value }) { it != null }!!.foods.size)
        val review = mutableStateOf<Any?>(vm.pendingMealDraft.value)
        PhotoCall(vm, review, mutableStateOf<Any?>(true), 1).invoke() // the review's Cancel
        assertEquals(null, review.value)
        until({ vm.pendingMealDraft.value }) { it == null }
        vm.logMeal(FoodDraft("Toast", now, listOf(IngredientDraft.fromAbsolute("Bread", 30, 80, 2.5, 15.0, 1.0))).toSingleFoodMeal())
        until({ db.foodLogDao().getFoodLogsByDate(vm.today.value).first() }) { it.size == 2 }
    }
}
