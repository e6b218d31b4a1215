/*
 * The view model's backupManager: a backup of every table, the profile and the settings
 * (BackupData with its BackupSettings) written to a file inside a BackupEnvelope, and read back:
 * a file that is no backup envelope is Invalid, a missing or wrong password asks again
 * (PasswordRequired), data that does not decode is Corrupt, and a good one replaces every table
 * and the settings (Success with the number of items restored).
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.backup.BackupData
import com.telritec.fitbuddy.data.backup.BackupSettings
import com.telritec.fitbuddy.data.backup.crypto.BackupCipher
import com.telritec.fitbuddy.data.backup.crypto.BackupPasswordException
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The outcome of importBackup. The tables and settings are replaced only on the path that returns
 * Success, so every other result leaves this device's data as it was.
 */
sealed interface ImportResult
/**
 * itemCount is countItems of the decoded data that was restored.
 */
data class Success(val itemCount: Int) : ImportResult
/**
 * Returned when decryption throws BackupPasswordException; nothing has been restored.
 */
object PasswordRequired : ImportResult
/**
 * Returned when the uri gives no stream or its text is not a backup envelope.
 */
object Invalid : ImportResult
/**
 * Returned when decoding gives null or throws anything other than BackupPasswordException.
 */
object Corrupt : ImportResult
/**
 * Returned when the password source gives null, as ImportConfirmButton's askPassword does when its
 * request is cancelled.
 */
object Aborted : ImportResult

/** The backup's state for the screens: a backup or restore under way, and its last outcome. */
data class BackupState(@JvmField val inProgress: Boolean = false, @JvmField val message: String? = null, @JvmField val isError: Boolean = false)

/**
 * Does the serialising with its own Moshi and leaves collecting and replacing the tables to
 * AppRepository. It keeps no state between calls beyond the adapters.
 */
class BackupRepository(private val context: Context, private val repository: AppRepository) {
    /**
     * One Moshi instance serves both the cipher and the data adapter, so the envelope and the
     * BackupData inside it are encoded with the same setup.
     */
    private val moshi = Moshi.Builder().build()
    val cipher = BackupCipher(moshi)
    private val dataAdapter = moshi.adapter(BackupData::class.java)

    /** Every table, the profile and the settings as of now. */
    suspend fun collectBackup(): BackupData = repository.collectBackup()

    /**
     * Writes the backup, sealed with [password] when one is given, to a dated file in the cache
     * (the share sheet's folder) and records it as the last successful backup; the file and the
     * number of items written.
     */
    suspend fun exportBackup(password: CharArray?): Pair<File, Int> {
        // One snapshot is taken first and used for both the file and the count, so the returned
        // number matches what was written.
        val data = collectBackup()
        // JSON encoding and sealing are CPU work, so they run on Default. A null password goes to
        // the cipher unchanged.
        val text = withContext(Dispatchers.Default) { cipher.encrypt(dataAdapter.toJson(data), password) }
        // The name holds only the day key, so a second export on the same day writes to the same
        // path and writeText replaces the earlier file.
        val file = File(context.cacheDir, "backups/fitbuddy-backup-${DateUtils.todayKey(0)}.json")
        withContext(Dispatchers.IO) {
            // The backups folder may not exist yet. writeText does not create parent folders, so
            // without this step the first export would throw.
            file.parentFile?.mkdirs()
            file.writeText(text)
        }
        // Reached only after the write returns, so an export that throws while writing is never
        // recorded as a success.
        repository.backupSucceeded()
        return file to countItems(data)
    }

    /** Reads the backup at [uri]; an encrypted one asks [passwordSource] (null: the import is aborted). */
    suspend fun importBackup(uri: Uri, passwordSource: suspend () -> CharArray?): ImportResult {
        // Reads the whole file into memory and decodes it as UTF-8. A provider that returns a null
        // stream ends the import as Invalid. Exceptions from opening the stream are not caught
        // here and reach the caller.
        val text = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { String(it.readBytes()) } } ?: return Invalid
        val envelope = cipher.open(text) ?: return Invalid
        // The password source is asked only for an encrypted envelope, and before any decoding. If
        // it gives null, the import stops as Aborted with nothing touched. A plain envelope is
        // decrypted with a null password.
        val password = if (cipher.isEncrypted(envelope)) passwordSource() ?: return Aborted else null
        val data = try {
            // Moshi's fromJson gives null for a JSON null document, and that is reported as
            // Corrupt, the same as a decoding exception.
            withContext(Dispatchers.Default) { dataAdapter.fromJson(cipher.decrypt(envelope, password)) } ?: return Corrupt
        } catch (e: BackupPasswordException) {
            return PasswordRequired
        } catch (e: Exception) {
            return Corrupt
        }
        // This sits outside the try, so a failure while replacing the tables reaches the caller
        // instead of being reported as Corrupt.
        repository.restoreBackup(data)
        // The count comes from the decoded data, not from what the database holds afterwards.
        return Success(countItems(data))
    }

    /** Tells Android's backup that the data changed. */
    fun afterImport() = repository.backup.dataChanged()

    companion object {
        // Counts a present profile as one item and adds the size of each list. Saved foods stand
        // in for presets, so presets are counted only when savedFoods is empty. Example: a
        // profile, 3 measurements, no saved foods, 2 presets and 5 water logs give 1 + 3 + 2 + 5 =
        // 11.
        fun countItems(data: BackupData): Int = (if (data.profile != null) 1 else 0) + data.measurements.size + data.foodLogs.size +
            data.mealFoods.size + data.exerciseLogs.size + data.savedFoods.ifEmpty { data.presets }.size + data.mealPresets.size +
            data.exercisePresets.size + data.exerciseUsages.size + data.workoutSessions.size + data.workoutExercises.size + data.waterLogs.size
    }
}

/**
 * Looks the provider up in a per-provider flag map. An absent key or a null value gives the
 * default, while a value that is not a Boolean throws ClassCastException.
 */
private fun Map<*, *>.flag(provider: AiProvider, default: Boolean) = this[provider] as Boolean? ?: default

/**
 * Fills BackupSettings by position, so the argument order must follow that constructor's
 * parameters. Each API key list is turned into strings one by one. Each per-provider map becomes
 * one flag per provider: failover defaults to on for all five providers, and paid models default
 * to off except for OpenAI, which defaults to on.
 */
fun AppSettings.toBackupSettings() = BackupSettings(
    provider.name, openRouterApiKeys.map { it.toString() }, openRouterOAuthKey, openRouterModel, openRouterTextModel,
    geminiApiKeys.map { it.toString() }, geminiModel, geminiTextModel, ollamaBaseUrl, ollamaModel, ollamaTextModel, ollamaUseCloud,
    ollamaApiKeys.map { it.toString() }, openAiApiKeys.map { it.toString() }, openAiModel, openAiTextModel, customBaseUrl, customModel,
    customTextModel, customApiKeys.map { it.toString() },
    aiAutoFailoverByProvider.flag(AiProvider.OPENROUTER, true), aiAutoFailoverByProvider.flag(AiProvider.GEMINI, true),
    aiAutoFailoverByProvider.flag(AiProvider.OLLAMA, true), aiAutoFailoverByProvider.flag(AiProvider.OPENAI, true),
    aiAutoFailoverByProvider.flag(AiProvider.CUSTOM, true),
    showPaidModelsByProvider.flag(AiProvider.OPENROUTER, false), showPaidModelsByProvider.flag(AiProvider.GEMINI, false),
    showPaidModelsByProvider.flag(AiProvider.OLLAMA, false), showPaidModelsByProvider.flag(AiProvider.OPENAI, true),
    showPaidModelsByProvider.flag(AiProvider.CUSTOM, false),
    activeAiProvider?.name, activePhotoModel, activeTextModel, dynamicColor, unitSystem, appLanguage, colorTheme.name, fontOption.name,
    componentStyle.name, dashboardLayout.name, analyzingAnimationChoice, insightAnimationChoice, "", animationsEnabled, hapticsEnabled,
    autoCheckUpdates, supportId, signupDate, crashReportingEnabled, region, regionRequestSentAt, easterEggDiscovered, waterTrackingEnabled,
    waterGoalMl, waterQuickAddMl, bottleQuickAddMl, coffeeQuickAddMl, teaQuickAddMl, dailyLogReminderEnabled, dailyLogReminderHour,
    dailyLogReminderMinute, donationReminderEnabled, dayChangeHour, developerModeUnlocked, forceOfflineAiSimulator, showRawAiJson,
    strictClarification, verboseHttpLogging, developerUnlockThemes, forceShowLoadingAnimations, healthConnectEnabled, healthConnectAutoSync,
    healthConnectMetrics.importWeight, healthConnectMetrics.importHeight, healthConnectMetrics.importBodyFat,
    healthConnectMetrics.importMuscleMass, healthConnectMetrics.importExercise, healthConnectMetrics.importSteps,
    healthConnectMetrics.importHydration, healthConnectMetrics.importSleep, healthConnectMetrics.exportNutrition,
    healthConnectMetrics.exportWeight, healthConnectMetrics.exportHeight, healthConnectMetrics.exportBodyFat,
    healthConnectMetrics.exportMuscleMass, healthConnectMetrics.exportHydration, healthConnectMetrics.exportExercise,
    cloudBackupEnabled, cloudAutoUploadEnabled, mongoDbName, mongoCollectionName,
)

/**
 * Finds the constant whose name equals the stored text exactly, case included. A null name, or one
 * that matches no constant, gives the default, so in applyTo an unknown value in a backup keeps
 * this device's current choice.
 */
private inline fun <reified E : Enum<E>> enumOr(name: String?, default: E): E = enumValues<E>().firstOrNull { it.name == name } ?: default

/** These settings with the backup's values (the names and the backup status stay this device's). */
fun BackupSettings.applyTo(settings: AppSettings): AppSettings = settings.copy(
    provider = enumOr(provider, settings.provider), openRouterApiKeys = openRouterApiKeys, openRouterApiKey = openRouterApiKeys.firstOrNull().orEmpty(),
    openRouterOAuthKey = openRouterOAuthKey, openRouterModel = openRouterModel, openRouterTextModel = openRouterTextModel,
    geminiApiKeys = geminiApiKeys, geminiApiKey = geminiApiKeys.firstOrNull().orEmpty(), geminiModel = geminiModel, geminiTextModel = geminiTextModel,
    ollamaBaseUrl = ollamaBaseUrl, ollamaModel = ollamaModel, ollamaTextModel = ollamaTextModel, ollamaUseCloud = ollamaUseCloud,
    ollamaApiKeys = ollamaApiKeys, ollamaApiKey = ollamaApiKeys.firstOrNull().orEmpty(), openAiApiKeys = openAiApiKeys,
    openAiApiKey = openAiApiKeys.firstOrNull().orEmpty(), openAiModel = openAiModel, openAiTextModel = openAiTextModel,
    customBaseUrl = customBaseUrl, customModel = customModel, customTextModel = customTextModel, customApiKeys = customApiKeys,
    customApiKey = customApiKeys.firstOrNull().orEmpty(),
    aiAutoFailoverByProvider = mapOf(AiProvider.OPENROUTER to aiAutoFailoverOpenRouter, AiProvider.GEMINI to aiAutoFailoverGemini,
        AiProvider.OLLAMA to aiAutoFailoverOllama, AiProvider.OPENAI to aiAutoFailoverOpenAi, AiProvider.CUSTOM to aiAutoFailoverCustom),
    showPaidModelsByProvider = mapOf(AiProvider.OPENROUTER to showPaidModelsOpenRouter, AiProvider.GEMINI to showPaidModelsGemini,
        AiProvider.OLLAMA to showPaidModelsOllama, AiProvider.OPENAI to showPaidModelsOpenAi, AiProvider.CUSTOM to showPaidModelsCustom),
    activeAiProvider = activeAiProvider?.let { enumOr<AiProvider>(it, settings.provider) }, activePhotoModel = activePhotoModel,
    activeTextModel = activeTextModel, dynamicColor = dynamicColor, unitSystem = unitSystem, appLanguage = appLanguage,
    colorTheme = enumOr(colorTheme, settings.colorTheme), fontOption = enumOr(fontOption, settings.fontOption),
    componentStyle = enumOr(componentStyle, settings.componentStyle), dashboardLayout = enumOr(dashboardLayout, settings.dashboardLayout),
    analyzingAnimationChoice = analyzingAnimationChoice, insightAnimationChoice = insightAnimationChoice, animationsEnabled = animationsEnabled,
    hapticsEnabled = hapticsEnabled, autoCheckUpdates = autoCheckUpdates, supportId = supportId.ifBlank { settings.supportId },
    crashReportingEnabled = crashReportingEnabled, region = region, regionRequestSentAt = regionRequestSentAt,
    easterEggDiscovered = easterEggDiscovered, waterTrackingEnabled = waterTrackingEnabled, waterGoalMl = waterGoalMl,
    waterQuickAddMl = waterQuickAddMl, bottleQuickAddMl = bottleQuickAddMl, coffeeQuickAddMl = coffeeQuickAddMl, teaQuickAddMl = teaQuickAddMl,
    dailyLogReminderEnabled = dailyLogReminderEnabled, dailyLogReminderHour = dailyLogReminderHour,
    dailyLogReminderMinute = dailyLogReminderMinute, donationReminderEnabled = donationReminderEnabled, dayChangeHour = dayChangeHour,
    developerModeUnlocked = developerModeUnlocked, forceOfflineAiSimulator = forceOfflineAiSimulator, showRawAiJson = showRawAiJson,
    strictClarification = strictClarification, verboseHttpLogging = verboseHttpLogging, developerUnlockThemes = developerUnlockThemes,
    forceShowLoadingAnimations = forceShowLoadingAnimations, healthConnectEnabled = healthConnectEnabled,
    healthConnectAutoSync = healthConnectAutoSync,
    healthConnectMetrics = HealthConnectMetricPrefs(hcImportWeight, hcImportHeight, hcImportBodyFat, hcImportMuscleMass, hcImportExercise,
        hcImportSteps, hcImportHydration, hcImportSleep, hcExportNutrition, hcExportWeight, hcExportHeight, hcExportBodyFat,
        hcExportMuscleMass, hcExportHydration, hcExportExercise),
    cloudBackupEnabled = cloudBackupEnabled, cloudAutoUploadEnabled = cloudAutoUploadEnabled, mongoDbName = mongoDbName,
    mongoCollectionName = mongoCollectionName,
)
