/*
 * The app's data repository over the Room database: the log book (foods with their meal foods,
 * exercise logs with their workouts, water), body readings, the profile with its daily targets,
 * and the food library. The view models and widgets reach the data through it.
 */
package unnamed

import android.app.backup.BackupManager
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.backup.BackupData
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.ExerciseUsage
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.database.WaterLog
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft
import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.toFoodEntry
import com.telritec.fitbuddy.data.model.toIngredientDraft
import com.telritec.fitbuddy.data.model.toPresetMealFood
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.backup.crypto.BackupCipher
import com.telritec.fitbuddy.data.backup.crypto.BackupPasswordException
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AppRepository(
    val database: AppDatabase,
    val backup: BackupManager,
    val settings: AppSettings,
    val notifications: NotificationManagerCompat,
    val clock: Clock,
) {
    val profileFlow: Flow<UserProfile?> get() = database.userProfileDao().getProfile()

    val measurements: Flow<List<BodyMeasurement>> get() = database.bodyMeasurementDao().getAll()

    val savedFoods: Flow<List<SavedFood>> get() = database.savedFoodDao().getAll()

    val mealPresets: Flow<List<MealPreset>> get() = database.mealPresetDao().getAll()

    fun foodLogsForDate(date: String) = database.foodLogDao().getFoodLogsByDate(date)

    fun exerciseLogsForDate(date: String) = database.exerciseLogDao().getExerciseLogsByDate(date)

    fun waterLogsForDate(date: String) = database.waterLogDao().getByDate(date)

    /** Each logged day's totals from [start] to [end]: calories and macros eaten, calories burned. */
    fun dailyTotals(start: String, end: String): Flow<Map<String, ProfileEntry>> =
        combine(database.foodLogDao().getFoodSummariesBetween(start, end), database.exerciseLogDao().getExerciseSummariesBetween(start, end)) { food, exercise ->
            val eaten = food.associateBy { it.dateString }
            val burned = exercise.associate { it.dateString to it.totalBurned }
            (eaten.keys + burned.keys).associateWith { day ->
                val totals = eaten[day]
                ProfileEntry(totals?.totalCalories ?: 0, burned[day] ?: 0, totals?.totalProtein?.roundToInt() ?: 0,
                    totals?.totalCarbs?.roundToInt() ?: 0, totals?.totalFats?.roundToInt() ?: 0)
            }
        }

    /** Tells Android's backup that the data changed, and the placed home-screen widgets (today's totals, presets) to redraw. */
    private fun changed() = backup.dataChanged().also { AppWidgetUpdater.update(AppContextHolder.context) }

    /** A logged food as a meal draft: its meal foods, or one food built from the log's totals. */
    suspend fun loadMealDraft(log: FoodLog): MealDraft {
        val foods = database.mealFoodDao().getForMealOnce(log.id).map { food ->
            FoodEntryDraft(food.name, food.ingredients.orEmpty().map { it.toIngredientDraft() }, food.servings,
                food.presetId, food.barcode)
        }.ifEmpty {
            listOf(FoodEntryDraft(log.dishName,
                listOf(IngredientDraft.fromAbsolute(log.dishName, 100, log.calories, log.proteinG, log.carbsG, log.fatsG))))
        }
        return MealDraft(log.dishName, log.timestamp, foods, log.iconTopic)
    }

    /**
     * Logs a meal with its foods under [date]. A non-zero [replaceLogId] is the log it replaces: the
     * log keeps its id and its old meal foods go with the old row. The log is written to Health
     * Connect at once (HealthConnectSync's mirrorNutrition): the sync only writes what was logged
     * since its last run, which an edited log's time is not.
     */
    suspend fun saveMealDraft(draft: MealDraft, date: String, replaceLogId: Int = 0) {
        val log = FoodLog(replaceLogId, draft.name, draft.timestamp, date, draft.totalCalories, draft.totalProtein,
            draft.totalCarbs, draft.totalFats, draft.iconTopic)
        val logId = database.withTransaction {
            val logId = database.foodLogDao().insertFoodLogReturningId(log).toInt()
            database.mealFoodDao().insertAll(draft.foods.mapIndexed { index, food ->
                MealFood(mealLogId = logId, name = food.name, servings = food.servings, orderIndex = index,
                    calories = food.totalCalories, proteinG = food.totalProtein, carbsG = food.totalCarbs,
                    fatsG = food.totalFats, ingredients = food.ingredients.map { LoggedIngredient.fromIngredientDraft(it) },
                    presetId = food.presetId, barcode = food.barcode)
            })
            logId
        }
        healthConnectSync.mirrorNutrition(log.copy(id = logId))
        changed()
    }

    /** Deletes a food log; its nutrition record leaves Health Connect too (HealthConnectSync's deleteFoodRecords). */
    suspend fun deleteFoodLog(log: FoodLog) {
        database.foodLogDao().deleteFoodLog(log)
        healthConnectSync.deleteFoodRecords(log.id)
        changed()
    }

    /** Logs a copy of a food, with its meal foods, under [date] at [timestamp]. */
    suspend fun cloneFoodLog(log: FoodLog, date: String, timestamp: Long) =
        saveMealDraft(loadMealDraft(log).copy(timestamp = timestamp), date)

    /** The workout logged with an exercise log, with its exercises; null for a plain activity. */
    suspend fun loadWorkout(logId: Int): WorkoutSessionDetails? {
        val session = database.workoutSessionDao().getByExerciseLogId(logId) ?: return null
        return WorkoutSessionDetails(session, database.workoutExerciseDao().getForSession(session.id).first())
    }

    /** Deletes an exercise log with its workout, and its records in Health Connect; one imported from Health Connect stays (false). */
    suspend fun deleteLog(log: ExerciseLog): Boolean {
        if (log.isFromHealthConnect) return false
        database.withTransaction {
            database.workoutSessionDao().getByExerciseLogId(log.id)?.let {
                database.workoutExerciseDao().deleteForSession(it.id)
                database.workoutSessionDao().delete(it)
            }
            database.exerciseLogDao().deleteExerciseLog(log)
        }
        healthConnectSync.deleteExerciseRecords(log.id)
        changed()
        return true
    }

    /** Logs a drink (a bottle is logged as water), and writes it to Health Connect (mirrorHydration). */
    suspend fun addWaterLog(amountMl: Int, kind: WaterDrinkKind, date: String, timestamp: Long) {
        val id = database.waterLogDao().insert(WaterLog(amountMl = amountMl, drinkKind = kind.logKind.name,
            timestamp = timestamp, dateString = date))
        healthConnectSync.mirrorHydration(id, amountMl.toDouble(), timestamp)
        changed()
    }

    /**
     * The log book shows a day's drinks of one kind as one row (the oldest log's id, the summed amount:
     * DashboardComposables' buildLogItems), and its edit and delete take that row: the edit keeps the
     * new amount on the oldest log and drops the others, the delete drops them all.
     */
    suspend fun saveWaterLog(log: WaterLog) {
        val dropped = database.withTransaction {
            database.waterLogDao().getAllForDateAndKind(log.dateString, log.drinkKind).filter { it.id != log.id }
                .onEach { database.waterLogDao().delete(it) }.also { database.waterLogDao().update(log) }
        }
        dropped.forEach { healthConnectSync.deleteHydrationRecords(it.id.toLong()) }
        healthConnectSync.mirrorHydration(log.id.toLong(), log.amountMl.toDouble(), log.timestamp)
        changed()
    }

    /** Deletes a day's drinks of the log's kind; their hydration records leave Health Connect too. */
    suspend fun deleteWaterLog(log: WaterLog) {
        val deleted = database.withTransaction {
            (database.waterLogDao().getAllForDateAndKind(log.dateString, log.drinkKind) + log).onEach { database.waterLogDao().delete(it) }
        }
        deleted.map { it.id }.distinct().forEach { healthConnectSync.deleteHydrationRecords(it.toLong()) }
        changed()
    }

    /** Adds a body reading, written to Health Connect at once (mirrorBodyMeasurement); the profile's weight follows the newest reading. */
    suspend fun addMeasurement(measurement: BodyMeasurement) {
        database.bodyMeasurementDao().insertAndSync(measurement, clock.millis())
        database.bodyMeasurementDao().getByTimestamp(measurement.timestamp)?.let { healthConnectSync.mirrorBodyMeasurement(it) }
        changed()
    }

    suspend fun deleteMeasurement(measurement: BodyMeasurement) {
        database.bodyMeasurementDao().deleteAndSync(measurement, clock.millis())
        healthConnectSync.deleteBodyMeasurementRecords(measurement)
        changed()
    }

    /**
     * Saves the profile; with [recordTargets] its daily targets also become the targets in force
     * from [fromDate] in the target history.
     */
    suspend fun saveProfile(profile: UserProfile, fromDate: String, recordTargets: Boolean) {
        val saved = if (recordTargets) profile.copy(nutritionTargetHistory = withPeriod(profile.nutritionTargetHistory,
            NutritionTargetPeriod(fromDate, profile.dailyTargetCalories, profile.targetProteinG, profile.targetCarbsG,
                profile.targetFatsG))) else profile
        database.userProfileDao().insertOrUpdateProfileWithLatestWeight(saved)
        changed()
    }

    /** Sets the daily targets by hand from [fromDate] on; false when there is no profile yet. */
    suspend fun saveManualTargets(protein: Int, carbs: Int, fats: Int, calories: Int,
        fromDate: String = DateUtils.todayKey(settings.dayChangeHour)): Boolean {
        val profile = database.userProfileDao().getProfileOnce() ?: return false
        val history = withPeriod(profile.nutritionTargetHistory, NutritionTargetPeriod(fromDate, calories, protein, carbs, fats))
        database.userProfileDao().updateDailyTargets(calories, protein, carbs, fats, history, clock.millis())
        changed()
        return true
    }

    /** Saves the goal, activity level and (when given) target weight; false when there is no profile yet. */
    suspend fun saveBodyData(targetWeightKg: Double?, goal: String?, activityLevel: String?): Boolean {
        val profile = database.userProfileDao().getProfileOnce() ?: return false
        database.userProfileDao().insertOrUpdateProfile(profile.copy(goal = goal ?: profile.goal,
            activityLevel = activityLevel ?: profile.activityLevel, targetWeightKg = targetWeightKg ?: profile.targetWeightKg,
            lastUpdatedTimestamp = clock.millis()))
        changed()
        return true
    }

    /** Saves the goal and activity level (UserProfileDao's updateBodyProfile); false when there is no profile yet. */
    suspend fun saveBodyData(goal: String, activityLevel: String): Boolean =
        (database.userProfileDao().updateBodyProfile(goal, activityLevel, clock.millis()) > 0).also { if (it) changed() }

    /** The history with [period] in force from its day on, replacing a period that starts the same day. */
    private fun withPeriod(history: List<NutritionTargetPeriod>, period: NutritionTargetPeriod) =
        (history.filter { it.from != period.from } + period).sortedBy { it.from }

    /** Saves a reviewed food to the food library (its ingredients carry its quantity: a saved food is logged from them). */
    suspend fun saveFoodToLibrary(draft: FoodDraft) {
        database.savedFoodDao().insert(SavedFood(name = draft.dishName, calories = draft.totalCalories,
            proteinG = draft.totalProtein, carbsG = draft.totalCarbs, fatsG = draft.totalFats, createdAt = clock.millis(),
            ingredients = draft.ingredients.map { LoggedIngredient.fromIngredientDraft(it.copy(quantity = it.quantity * draft.quantity.roundDecimal())) },
            iconTopic = draft.iconTopic))
        changed()
    }

    /** The Open Food Facts client (NetworkModule's) that barcodes are looked up on. */
    var foodFactsApi: Lazy<OpenFoodFactsApi> = lazy { NetworkModule.openFoodFactsRetrofit.value.create(OpenFoodFactsApi::class.java) }

    /** The packaged food under a barcode (DelegateHolder's Open Food Facts lookup); ProductNotFoundException when none is known. */
    suspend fun lookupProduct(barcode: String): ScannedProduct? = DelegateHolder(foodFactsApi.value).lookupProductByBarcode(barcode)

    /** Saves a scanned product to the food library under its barcode. */
    suspend fun saveFood(product: ScannedProduct) {
        database.savedFoodDao().insert(SavedFood(name = product.name, calories = product.calories,
            proteinG = product.protein.toDouble(), carbsG = product.carbs.toDouble(), fatsG = product.fat.toDouble(),
            createdAt = clock.millis(), barcode = product.barcode,
            ingredients = product.toFoodEntry().ingredients.map { LoggedIngredient.fromIngredientDraft(it) }))
        changed()
    }

    /** Saves a logged food as a favourite: one food goes to the food library, a meal of several becomes a meal preset. */
    suspend fun saveFavorite(log: FoodLog) {
        val meal = loadMealDraft(log)
        val food = meal.foods.singleOrNull()
        if (food != null) {
            database.savedFoodDao().insert(SavedFood(name = log.dishName, calories = food.totalCalories,
                proteinG = food.totalProtein, carbsG = food.totalCarbs, fatsG = food.totalFats, createdAt = clock.millis(),
                barcode = food.barcode, ingredients = food.ingredients.map { LoggedIngredient.fromIngredientDraft(it.copy(quantity = it.quantity * food.servings)) },
                iconTopic = log.iconTopic))
        } else {
            database.mealPresetDao().insert(MealPreset(name = log.dishName, calories = meal.totalCalories,
                proteinG = meal.totalProtein, carbsG = meal.totalCarbs, fatsG = meal.totalFats, createdAt = clock.millis(),
                foods = meal.foods.map { it.toPresetMealFood() }, iconTopic = log.iconTopic))
        }
        changed()
    }

    /** Keeps a meal as a meal preset (the meal review's Save as preset). */
    suspend fun saveMealPreset(meal: MealDraft) {
        database.mealPresetDao().insert(MealPreset(name = meal.name, calories = meal.totalCalories, proteinG = meal.totalProtein,
            carbsG = meal.totalCarbs, fatsG = meal.totalFats, createdAt = clock.millis(), foods = meal.foods.map { it.toPresetMealFood() },
            iconTopic = meal.iconTopic))
        changed()
    }

    /** Marks an exercise as a favourite in the exercise picker. */
    suspend fun saveFavorite(log: ExerciseLog) {
        val usage = database.exerciseUsageDao().findByName(log.activityName)
        database.exerciseUsageDao().insert(usage?.copy(isFavorite = true)
            ?: ExerciseUsage(name = log.activityName, lastUsedAt = log.timestamp, useCount = 1, isFavorite = true))
        changed()
    }

    suspend fun updateSavedFood(food: SavedFood) {
        database.savedFoodDao().insert(food)
        changed()
    }

    /** Makes a saved food the library's most recently used (the library lists the last used first). */
    suspend fun markSavedFoodUsed(food: SavedFood) {
        database.savedFoodDao().touchLastUsed(food.id, clock.millis())
        changed()
    }

    /** Makes a meal preset the most recently used (the saved meals list lists the last used first). */
    suspend fun markMealPresetUsed(preset: MealPreset) {
        database.mealPresetDao().touchLastUsed(preset.id, clock.millis())
        changed()
    }

    suspend fun deleteSavedFood(food: SavedFood) {
        database.savedFoodDao().delete(food)
        changed()
    }

    suspend fun deleteMealPreset(preset: MealPreset) {
        database.mealPresetDao().delete(preset)
        changed()
    }

    /**
     * A sync is due when Health Connect and its auto-sync are on (the sync keeps to one run an hour itself), or when the cloud
     * backup's auto-upload is on and its last upload is more than 12 hours old (the settings' "Auto-upload on startup").
     */
    fun isSyncDue(settings: AppSettings, now: Long): Boolean = settings.healthConnectEnabled && settings.healthConnectAutoSync ||
        settings.cloudBackupEnabled && settings.cloudAutoUploadEnabled && now - settings.mongoLastUploadAt > 43_200_000L

    /** The Health Connect sync over this database and the app's settings store (one for the process: it runs one sync at a time). */
    val healthConnectSync by lazy {
        val app = AppContextHolder.context as FitBuddyApp
        HealthConnectSync(app, HealthDataSource(app), app.syncService, database.foodLogDao(), database.bodyMeasurementDao(),
            database.exerciseLogDao(), database.userProfileDao(), database.waterLogDao())
    }

    /** Runs what is due: the cloud backup's upload, the Health Connect sync (at most once an hour); what it imported redraws the placed widgets (changed). */
    suspend fun syncNow() {
        val settings = cloudStore().settings.first()
        if (settings.cloudBackupEnabled && settings.cloudAutoUploadEnabled && clock.millis() - settings.mongoLastUploadAt > 43_200_000L) {
            runCatching { uploadCloudBackup() }
        }
        if (settings.healthConnectEnabled && settings.healthConnectAutoSync) healthConnectSync.runSync(false)
        changed()
    }

    /** Today's steps from the day's Health Connect step log ("Steps (N)", record id "steps:<date>"), 0 without one. */
    suspend fun stepsToday(): Int {
        val today = LocalDate.now(clock.withZone(ZoneId.systemDefault())).toString()
        val log = database.exerciseLogDao().getAllOnce().firstOrNull { it.healthConnectRecordId == "steps:$today" }
        return log?.activityName?.substringAfter('(')?.substringBefore(')')?.toIntOrNull() ?: 0
    }

    /** Any food or exercise logged. */
    suspend fun hasAnyLogs(): Boolean = database.foodLogDao().count() > 0 || database.exerciseLogDao().count() > 0

    /** The profile holds a height or a weight. */
    suspend fun hasBodyData(): Boolean =
        database.userProfileDao().getProfileOnce()?.let { it.heightCm > 0 || it.weightKg > 0 } ?: false

    /** Every table's rows and the profile, as a backup made now. */
    suspend fun exportBackup(): BackupData = BackupData(
        exportedAt = clock.millis(),
        profile = database.userProfileDao().getProfileOnce(),
        measurements = database.bodyMeasurementDao().getAllOnce(),
        foodLogs = database.foodLogDao().getAllOnce(),
        mealFoods = database.mealFoodDao().getAllOnce(),
        exerciseLogs = database.exerciseLogDao().getAllOnce(),
        savedFoods = database.savedFoodDao().getAllOnce(),
        mealPresets = database.mealPresetDao().getAllOnce(),
        exercisePresets = database.exercisePresetDao().getAllOnce(),
        exerciseUsages = database.exerciseUsageDao().getAllOnce(),
        workoutSessions = database.workoutSessionDao().getAllOnce(),
        workoutExercises = database.workoutExerciseDao().getAllOnce(),
        waterLogs = database.waterLogDao().getAllOnce(),
    )

    /** Every table, the profile and the settings as a backup made now. */
    suspend fun collectBackup(): BackupData = exportBackup().copy(settings = cloudStore().settings.first().toBackupSettings())

    /** Replaces every table with the backup's rows, and the settings with its settings (this device's names kept). */
    suspend fun restoreBackup(data: BackupData) {
        database.withTransaction {
            val db = database
            db.userProfileDao().clearAll(); db.bodyMeasurementDao().clearAll(); db.foodLogDao().clearAll(); db.mealFoodDao().clearAll()
            db.exerciseLogDao().clearAll(); db.savedFoodDao().clearAll(); db.mealPresetDao().clearAll(); db.exercisePresetDao().clearAll()
            db.exerciseUsageDao().clearAll(); db.workoutSessionDao().clearAll(); db.workoutExerciseDao().clearAll(); db.waterLogDao().clearAll()
            data.profile?.let { db.userProfileDao().insertOrUpdateProfile(it) }
            db.bodyMeasurementDao().insertAll(data.measurements)
            db.foodLogDao().insertAll(data.foodLogs)
            db.mealFoodDao().insertAll(data.mealFoods)
            db.exerciseLogDao().insertAll(data.exerciseLogs)
            db.savedFoodDao().insertAll(data.savedFoods.ifEmpty { data.presets })
            db.mealPresetDao().insertAll(data.mealPresets)
            db.exercisePresetDao().insertAll(data.exercisePresets)
            db.exerciseUsageDao().insertAll(data.exerciseUsages)
            db.workoutSessionDao().insertAll(data.workoutSessions)
            db.workoutExerciseDao().insertAll(data.workoutExercises)
            db.waterLogDao().insertAll(data.waterLogs)
        }
        data.settings?.let { restored -> cloudStore().update { restored.applyTo(it) } }
        changed()
    }

    private fun cloudStore() = (AppContextHolder.context as FitBuddyApp).syncService

    /** Where the cloud backup's own password is kept; without one the Support ID protects the backup. */
    private val cloudKeyFile get() = File(AppContextHolder.context.noBackupFilesDir, "cloud-backup-key")

    private fun cloudPassword(supportId: String) = cloudKeyFile.takeIf { it.isFile }?.readText()?.toCharArray() ?: supportId.toCharArray()

    /** The chunks stored under [supportId], in chain order (CoroutineBody 4 walks it); none when nothing is stored yet. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun cloudChain(token: String, supportId: String, settings: AppSettings): List<BackupChunk> = try {
        coroutineScope {
            (CoroutineBody(supportId, CloudBackupClient(), token, settings.mongoDbName, settings.mongoCollectionName, null) as suspend CoroutineScope.() -> List<BackupChunk>)(this)
        }
    } catch (e: IOException) {
        if (e.message?.startsWith("Cloud backup HTTP 404") == true) emptyList() else throw e
    }

    /**
     * Uploads the whole backup, sealed with the cloud password (or the Support ID), to the cloud
     * backup service as the newest chunk of the Support ID's chain, in the database and collection
     * the settings name, with CloudProxy's session token; [newChunk] starts a new chunk after it.
     * The attempt's time, outcome and error go to the settings either way; a failure is rethrown.
     * The number of items uploaded.
     */
    suspend fun uploadCloudBackup(newChunk: Boolean = false): Int {
        val store = cloudStore()
        val settings = store.settings.first()
        val outcome = runCatching {
            val token = CloudProxy.requestToken()
            val data = collectBackup()
            val sealed = withContext(Dispatchers.Default) {
                BackupCipher().seal(Moshi.Builder().build().adapter(BackupData::class.java).toJson(data), cloudPassword(settings.supportId))
            }
            val tip = cloudChain(token, settings.supportId, settings).lastOrNull()?.id ?: settings.supportId
            val next = if (newChunk) UUID.randomUUID().toString() else null
            withContext(Dispatchers.IO) {
                val client = CloudBackupClient()
                client.putChunk(token, settings.mongoDbName, settings.mongoCollectionName, settings.supportId, BackupChunk(tip, next, sealed))
                if (next != null) client.putChunk(token, settings.mongoDbName, settings.mongoCollectionName, settings.supportId, BackupChunk(next, null, sealed))
            }
            BackupRepository.countItems(data)
        }
        store.dataStore.edit {
            it[SyncService.mongoLastUploadAtKey] = clock.millis()
            it[SyncService.mongoLastUploadOkKey] = outcome.isSuccess
            it[SyncService.mongoLastErrorKey] = outcome.exceptionOrNull()?.let { e -> e.message ?: e.toString() }.orEmpty()
            if (outcome.isSuccess) it[SyncService.lastSuccessfulBackupAtKey] = clock.millis()
        }
        return outcome.getOrThrow()
    }

    /** Records a backup made now as the last successful one. */
    suspend fun backupSucceeded() {
        cloudStore().dataStore.edit { it[SyncService.lastSuccessfulBackupAtKey] = clock.millis() }
    }

    // AI analysis and chat
    /** The AI provider client (AiApi over the app's AI Retrofit, NetworkModule.aiRetrofit, its fixed hosts reachable at fitbuddy.ai_url). */
    val ai: AiRepository by lazy {
        val client = NetworkModule.httpClient.value.newBuilder().addInterceptor(AiRepository.standInHosts).build()
        AiRepository(NetworkModule.aiRetrofit.value.newBuilder().client(client).build().create(com.telritec.fitbuddy.data.remote.AiApi::class.java), NetworkModule.moshi())
    }

    /** Turns cloud backup on: the password is kept for the uploads (none: Support-ID protection), and the first upload is made. */
    suspend fun enableCloudBackup(password: CharArray?) {
        if (password == null || password.all { it.isWhitespace() }) cloudKeyFile.delete() else cloudKeyFile.writeText(String(password))
        password?.fill('\u0000')
        cloudStore().update { it.copy(cloudBackupPasswordSet = cloudKeyFile.isFile) }
        uploadCloudBackup()
    }

    /**
     * Restores the newest backup stored under [supportId]: its chunk chain is followed to the end
     * and the last chunk opened with the Support ID, or with the password [passwordSource] gives
     * (kept for later uploads).
     */
    suspend fun restoreFromCloud(supportId: String, passwordSource: suspend () -> CharArray?) {
        val settings = cloudStore().settings.first()
        val chain = cloudChain(CloudProxy.requestToken(), supportId, settings)
        val envelope = chain.lastOrNull()?.data ?: throw IllegalStateException("No cloud backup found for this Support ID")
        val cipher = BackupCipher()
        val json = try {
            withContext(Dispatchers.Default) { cipher.decrypt(envelope, supportId.toCharArray()) }
        } catch (e: BackupPasswordException) {
            val password = passwordSource() ?: throw IllegalStateException("Restore cancelled")
            withContext(Dispatchers.Default) { cipher.decrypt(envelope, password) }.also { cloudKeyFile.writeText(String(password)) }
        }
        restoreBackup(Moshi.Builder().build().adapter(BackupData::class.java).fromJson(json)!!)
    }

    /** The failover's model cooldowns are forgotten: every model may be tried again. */
    suspend fun clearModelCooldowns() {
        cloudStore().dataStore.edit { it.remove(SyncService.modelOverridesKey) }
    }

    /**
     * A workout logged with the calories the AI estimated: its exercise log, its session and exercises, under [date] at [timestamp];
     * an edited workout replaces the log [replaceLogId] with its session.
     */
    suspend fun saveWorkout(draft: com.telritec.fitbuddy.data.model.WorkoutDraft, estimate: com.telritec.fitbuddy.data.model.WorkoutCaloriesResponse,
                            date: String, timestamp: Long, replaceLogId: Int?) {
        database.withTransaction {
            if (replaceLogId != null) database.exerciseLogDao().getById(replaceLogId)?.let { old ->
                database.workoutSessionDao().getByExerciseLogId(old.id)?.let {
                    database.workoutExerciseDao().deleteForSession(it.id)
                    database.workoutSessionDao().delete(it)
                }
                database.exerciseLogDao().deleteExerciseLog(old)
            }
            val logId = database.exerciseLogDao().insertAll(listOf(ExerciseLog(activityName = draft.name, timestamp = timestamp, dateString = date,
                caloriesBurned = estimate.caloriesBurned, durationMinutes = estimate.durationMinutes, iconTopic = estimate.iconTopic))).first().toInt()
            val sessionId = database.workoutSessionDao().insert(com.telritec.fitbuddy.data.database.WorkoutSession(name = draft.name, timestamp = timestamp,
                dateString = date, durationMinutes = estimate.durationMinutes, caloriesBurned = estimate.caloriesBurned, exerciseLogId = logId)).toInt()
            database.workoutExerciseDao().insertAll(draft.exercises.mapIndexed { index, it ->
                com.telritec.fitbuddy.data.database.WorkoutExercise(sessionId = sessionId, name = it.name, sets = it.sets, reps = it.reps, weightKg = it.weightKg,
                    orderIndex = index, equipment = it.equipment, durationMinutes = it.durationMinutes, distanceKm = it.distanceKm, durationSeconds = it.durationSeconds)
            })
        }
        changed()
    }

    /**
     * The workout editor's save (WorkoutLogLambda; WorkoutCaloriesContinuation is its frame): the AI provider in settings
     * estimates the calories of the workout [label] describes, and [draft] is logged with them at [timestamp].
     */
    suspend fun computeWorkoutCalories(draft: com.telritec.fitbuddy.data.model.WorkoutDraft, @Suppress("UNUSED_PARAMETER") caloriesPerMinute: Double,
                                       label: String, timestamp: Long): com.telritec.fitbuddy.data.model.WorkoutCaloriesResponse {
        val settings = (AppContextHolder.context as FitBuddyApp).syncService.settings.first()
        val estimate = ai.estimateWorkoutCalories(settings, label)
        saveWorkout(draft, estimate, DateUtils.dayKey(timestamp, settings.dayChangeHour), timestamp, null)
        return estimate
    }

    /**
     * The AI provider's target plan for [prompt] (buildTargetPlanPrompt: the person and the app's candidates, whose
     * [options] the caller keeps; PlanSuspendContinuation is this member's frame).
     */
    suspend fun requestPlan(prompt: String, @Suppress("UNUSED_PARAMETER") options: com.telritec.fitbuddy.data.model.TargetPlanOptions):
        com.telritec.fitbuddy.data.model.TargetPlanResponse = ai.requestTargetPlan((AppContextHolder.context as FitBuddyApp).syncService.settings.first(), prompt)

    /** The progress insight for the metrics [context] (InsightCoroutine.fetchInsight, as the view model's chatRepository). */
    suspend fun generateInsight(context: String): com.telritec.fitbuddy.data.model.ProgressInsightResponse =
        ai.generateInsight((AppContextHolder.context as FitBuddyApp).syncService.settings.first(), context)

    /** The workout editor's custom exercise (ExerciseLookupCoroutine.lookup): the AI's name and equipment for [query], no catalog id or GIF yet. */
    suspend fun lookupExercise(query: String): com.telritec.fitbuddy.data.model.CatalogExercise {
        val found = ai.recognizeExercise((AppContextHolder.context as FitBuddyApp).syncService.settings.first(), query)
        return com.telritec.fitbuddy.data.model.CatalogExercise(found.canonicalName, found.equipment, "", null)
    }

    /** A described workout's exercises (ExerciseLookupCoroutine.search), as the editor's drafts. */
    suspend fun searchExercises(query: String): List<com.telritec.fitbuddy.data.model.ExerciseDraft> =
        ai.parseWorkout((AppContextHolder.context as FitBuddyApp).syncService.settings.first(), query).exercises.map {
            com.telritec.fitbuddy.data.model.ExerciseDraft(it.name, it.sets, it.reps, it.weightKg, it.equipment, it.durationMinutes, it.distanceKm, it.durationSeconds)
        }

    // Donor sync
    /** The main screen's start sync (DonorSyncCoroutine): Health Connect's, when it is due as at the app's start (FitBuddyApp.checkSyncNeeded). */
    suspend fun sync() {
        if (isSyncDue((AppContextHolder.context as FitBuddyApp).syncService.settings.first(), System.currentTimeMillis())) syncNow()
    }
}
