/*
 * Holds the backup's plain snapshot of app settings, covering AI provider keys and model choices,
 * display and animation preferences, hydration, reminders, developer switches, Health Connect
 * import and export toggles, and cloud sync targets. Moshi builds its adapter from the annotation,
 * and every constructor parameter has a default, so a backup without some fields decodes with
 * those defaults filled in. Provider keys are kept as lists so each provider can hold several. The
 * only behaviour is resolveLoadingAnimation. It decides which loading animation a screen slot
 * shows. It takes the slot's own choice first, then the global loadingAnimationChoice checked
 * against the slot type, and falls back to "random" or "off".
 */
package com.telritec.fitbuddy.data.backup

import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.ai.DefaultModels
import com.telritec.fitbuddy.data.ai.ProviderDefaults
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import com.squareup.moshi.JsonClass

/**
 * Serializable snapshot of the app settings included in the backup.
 * API Keys are exported in plaintext.
 */
@JsonClass(generateAdapter = true)
data class BackupSettings(
    // AI Provider
    val provider: String = "OPENROUTER",

    // OpenRouter Settings
    val openRouterApiKeys: List<String> = emptyList(),
    val openRouterOAuthKey: String = "",
    val openRouterModel: String = ProviderDefaults.openRouterModel(),
    val openRouterTextModel: String = "",

    // Gemini Settings
    val geminiApiKeys: List<String> = emptyList(),
    val geminiModel: String = DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.PHOTO),
    val geminiTextModel: String = "",

    // Ollama Settings
    val ollamaBaseUrl: String = "http://192.168.1.10:11434",
    val ollamaModel: String = DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.PHOTO),
    val ollamaTextModel: String = "",
    val ollamaUseCloud: Boolean = false,
    val ollamaApiKeys: List<String> = emptyList(),

    // OpenAI Settings
    val openAiApiKeys: List<String> = emptyList(),
    val openAiModel: String = ProviderDefaults.openAiModel(),
    val openAiTextModel: String = "",

    // Custom Settings
    val customBaseUrl: String = "",
    val customModel: String = "",
    val customTextModel: String = "",
    val customApiKeys: List<String> = emptyList(),

    // AI Auto-Failover
    val aiAutoFailoverOpenRouter: Boolean = true,
    val aiAutoFailoverGemini: Boolean = true,
    val aiAutoFailoverOllama: Boolean = true,
    val aiAutoFailoverOpenAi: Boolean = true,
    val aiAutoFailoverCustom: Boolean = true,

    // Show Paid models
    val showPaidModelsOpenRouter: Boolean = false,
    val showPaidModelsGemini: Boolean = false,
    val showPaidModelsOllama: Boolean = false,
    val showPaidModelsOpenAi: Boolean = true,
    val showPaidModelsCustom: Boolean = false,

    // Active session
    val activeAiProvider: String? = null,
    val activePhotoModel: String = "",
    val activeTextModel: String = "",

    // App Preferences
    val dynamicColor: Boolean = true,
    val unitSystem: String = "",
    val appLanguage: String = "en",
    val colorTheme: String = "BRAND",
    val fontOption: String = "DEFAULT",
    val componentStyle: String = "MATERIAL",
    val dashboardLayout: String = "EXTENDED",
    val analyzingAnimationChoice: String = "",
    val insightAnimationChoice: String = "",
    val loadingAnimationChoice: String = "",
    val animationsEnabled: Boolean = true,
    val hapticsEnabled: Boolean = true,
    val autoCheckUpdates: Boolean = true,
    val supportId: String = "",
    val signupDate: String = "",
    val crashReportingEnabled: Boolean = false,
    val region: String = "",
    val regionRequestSentAt: Long = 0,
    val easterEggDiscovered: Boolean = false,

    // Water / hydration tracking — off by default. Goal + per-kind
    // quick-add defaults persist here.
    val waterTrackingEnabled: Boolean = false,
    val waterGoalMl: Int = 2000,
    val waterQuickAddMl: Int = WaterDrinkKind.WATER.defaultMl,
    val bottleQuickAddMl: Int = WaterDrinkKind.BOTTLE.defaultMl,
    val coffeeQuickAddMl: Int = WaterDrinkKind.COFFEE.defaultMl,
    val teaQuickAddMl: Int = WaterDrinkKind.TEA.defaultMl,

    // Notifications
    val dailyLogReminderEnabled: Boolean = true,
    val dailyLogReminderHour: Int = 20, // 8 PM local
    val dailyLogReminderMinute: Int = 0,
    val donationReminderEnabled: Boolean = true,

    // Day-change override: local hour at which a "day" rolls over;
    // defaults to midnight.
    val dayChangeHour: Int = 0,

    // Developer options
    val developerModeUnlocked: Boolean = false,
    val forceOfflineAiSimulator: Boolean = false,
    val showRawAiJson: Boolean = false,
    val strictClarification: Boolean = false,
    val verboseHttpLogging: Boolean = false,
    val developerUnlockThemes: Boolean = false,
    val forceShowLoadingAnimations: Boolean = false,

    // Health Connect
    val healthConnectEnabled: Boolean = false,
    val healthConnectAutoSync: Boolean = true,
    val hcImportWeight: Boolean = true,
    val hcImportHeight: Boolean = true,
    val hcImportBodyFat: Boolean = true,
    val hcImportMuscleMass: Boolean = true,
    val hcImportExercise: Boolean = true,
    val hcImportSteps: Boolean = true,
    val hcImportHydration: Boolean = true,
    val hcImportSleep: Boolean = true,
    val hcExportNutrition: Boolean = true,
    val hcExportWeight: Boolean = true,
    val hcExportHeight: Boolean = true,
    val hcExportBodyFat: Boolean = true,
    val hcExportMuscleMass: Boolean = true,
    val hcExportHydration: Boolean = true,
    val hcExportExercise: Boolean = true,

    // Cloud sync
    val cloudBackupEnabled: Boolean = false,
    val cloudAutoUploadEnabled: Boolean = true,
    val mongoDbName: String = "fitbuddy",
    val mongoCollectionName: String = "fitbuddy_backup",

    val mongoDbUri: String = ""
) {
    /** Returns the slot's own choice when set, otherwise the global loading
     *  animation adjusted to what the slot type supports. */
    fun resolveLoadingAnimation(slot: String, isAppInsightSlot: Boolean): String {
        // A non-blank slot value wins outright and is never checked against isAppInsightSlot, so
        // slot "tiranga" on a non-insight slot still returns "tiranga". A slot holding only
        // whitespace counts as unset.
        if (slot.isNotBlank()) return slot
        // With a blank global choice the result depends only on animationsEnabled: "random" when
        // true, "off" when false. A non-blank global choice skips animationsEnabled completely.
        // For example, "solar_system" with animations disabled still returns "solar_system" for an
        // app-insight slot.
        val loadingAnim = loadingAnimationChoice.takeIf { it.isNotBlank() }
            ?: return if (animationsEnabled) "random" else "off"
        // The global choice is filtered by slot type. "tiranga" and "solar_system" are kept only
        // for app-insight slots, and "japan_rowing" and "tiranga_insight" only for other slots. A
        // mismatch becomes "random". "random" and "off" pass through unchanged, and any other id
        // also becomes "random". Example: with global "japan_rowing", an insight slot gets
        // "random" and a non-insight slot gets "japan_rowing".
        return when (loadingAnim) {
            "tiranga", "solar_system" -> if (!isAppInsightSlot) "random" else loadingAnim
            "japan_rowing", "tiranga_insight" -> if (isAppInsightSlot) "random" else loadingAnim
            "random", "off" -> loadingAnim
            else -> "random"
        }
    }
}
