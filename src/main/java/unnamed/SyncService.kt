/*
 * The app's settings store: one DataStore of preferences ("settings") per process, which
 * FitBuddyApp builds once. settings maps every stored snapshot to an AppSettings through
 * PreferenceFlowMapper (defaults and clamps there); the keys below are the ones the mapper reads
 * and the settings writers write. It also keeps the start-up bookkeeping: the last version code
 * seen, the legacy-user flag and the date of the last daily usage report.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

/**
 * Holds one DataStore and turns it into typed reads and writes: settings streams mapped snapshots,
 * while each suspend method below reads one key from the current snapshot or edits one key.
 */
class SyncService(context: Context) {

    /**
     * Built from the application context, so the store does not keep a caller's Activity alive.
     * DataStore allows one active instance per file in a process, so a second SyncService in the
     * same process would open settings twice.
     */
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile("settings") }

    /** update's lock: the store's own, so a change left waiting by an app that has gone (a test's) holds up no other. */
    internal val updates = Mutex()

    /**
     * The flow is cold: each collector of settings starts its own collection of dataStore.data,
     * which ends only when that collector cancels.
     */
    @Suppress("UNCHECKED_CAST")
    val settings: Flow<AppSettings> = flow {
        // PreferenceFlowMapper gets this flow's collector, cast to an untyped one, together with
        // the service, and receives each snapshot DataStore delivers, starting with the current
        // one.
        dataStore.data.collect(PreferenceFlowMapper(this as FlowCollector<Any?>, this@SyncService))
    }

    /**
     * first() reads the current snapshot and stops collecting; it returns null while the key has
     * never been written, for example before the first setLastVersionCode.
     */
    suspend fun lastVersionCode(): Int? = dataStore.data.first()[lastVersionCodeKey]

    suspend fun setLastVersionCode(code: Int) {
        // edit runs a read-modify-write transaction and suspends until the change is persisted, so
        // a read after this call returns the new code.
        dataStore.edit { it[lastVersionCodeKey] = code }
    }

    suspend fun setLegacyUser(legacy: Boolean) {
        // Overwrites any earlier value; false is stored as false, not removed.
        dataStore.edit { it[legacyUserKey] = legacy }
    }

    /**
     * The date comes back as the exact string passed to setLastDailyReportDate; comparing it with
     * today is up to the caller, and null means none was saved.
     */
    suspend fun lastDailyReportDate(): String? = dataStore.data.first()[lastDailyReportDateKey]

    suspend fun setLastDailyReportDate(date: String) {
        dataStore.edit { it[lastDailyReportDateKey] = date }
    }

    /** The donation date of the newest donor the user has seen (developer tools set and clear it). */
    suspend fun donorLastSeen(): String? = dataStore.data.first()[donorLastSeenKey]

    suspend fun setDonorLastSeen(date: String) {
        // Overwrites the stored date, unlike clearDonorLastSeen, which removes the key.
        dataStore.edit { it[donorLastSeenKey] = date }
    }

    suspend fun clearDonorLastSeen() {
        // remove deletes the key, so donorLastSeen reads null afterwards.
        dataStore.edit { it.remove(donorLastSeenKey) }
    }

    /** The OpenRouter sign-in's PKCE code verifier, kept until the redirect comes back. */
    suspend fun readCodeVerifier(): String? = dataStore.data.first()[codeVerifierKey]

    suspend fun saveCodeVerifier(verifier: String) {
        // Replaces any verifier from an earlier sign-in attempt; clearOpenRouterSession removes
        // it.
        dataStore.edit { it[codeVerifierKey] = verifier }
    }

    /** The API key the OpenRouter sign-in gave. */
    suspend fun saveApiKey(key: String) {
        // Stored apart from openRouterApiKeysKey, so disconnectOpenRouter can drop this key and
        // leave that list as it is.
        dataStore.edit { it[openRouterOAuthKeyKey] = key }
    }

    /** When the app was last opened (CoroutineTask's settings timestamp update writes it). */
    suspend fun setLastOpenedAt(time: Long) {
        // Each call overwrites the last value; the unit of time is whatever the caller passes,
        // stored as a long.
        dataStore.edit { it[lastOpenedAtKey] = time }
    }

    // AI settings (ViewModelActionCoroutine): the OpenRouter sign-out and a new Support ID
    /** The key the OpenRouter sign-in gave is forgotten. */
    suspend fun disconnectOpenRouter() {
        // Only the OAuth key is removed; the provider, model and API key list entries stay.
        dataStore.edit { it.remove(openRouterOAuthKeyKey) }
    }

    /** A sign-in under way is forgotten (its PKCE code verifier). */
    suspend fun clearOpenRouterSession() {
        // Removes only the verifier; a key already saved by saveApiKey stays.
        dataStore.edit { it.remove(codeVerifierKey) }
    }

    /** A new Support ID (as prepareCloudBackup makes one) replaces the stored one; it is returned. */
    suspend fun generateSupportId(): String {
        // A random UUID loses its dashes and is uppercased, then cut to its first 8 characters, a
        // dash and the next 4: 123e4567-e89b-... becomes 123E4567E89B..., giving 123E4567-E89B, 13
        // characters in all.
        val id = java.util.UUID.randomUUID().toString().replace("-", "").uppercase().let { it.take(8) + "-" + it.substring(8, 12) }
        // Unlike the other writers here, this goes through update with a copy of AppSettings
        // carrying the new id, not through a direct edit of supportIdKey.
        update { it.copy(supportId = id) }
        return id
    }

    /**
     * The strings are the stored names: renaming one leaves the value already on disk unread under
     * the new key, so that setting falls back to whatever the mapper does for a missing key. Each
     * name must also keep its type, since reading a stored value as a different type fails.
     */
    companion object {
        /**
         * There are two provider entries, provider here and active_provider below, and they are
         * distinct keys on disk.
         */
        @JvmField val providerKey = stringPreferencesKey("provider")
        /**
         * Each provider's key list is a single string; how several keys are joined in it is up to
         * the writers and the mapper.
         */
        @JvmField val openRouterApiKeysKey = stringPreferencesKey("openrouter_api_keys")
        @JvmField val openRouterOAuthKeyKey = stringPreferencesKey("openrouter_oauth_key")
        @JvmField val codeVerifierKey = stringPreferencesKey("openrouter_code_verifier")
        @JvmField val openRouterModelKey = stringPreferencesKey("openrouter_model")
        @JvmField val openRouterTextModelKey = stringPreferencesKey("openrouter_text_model")
        @JvmField val geminiApiKeysKey = stringPreferencesKey("gemini_api_keys")
        @JvmField val geminiModelKey = stringPreferencesKey("gemini_model")
        @JvmField val geminiTextModelKey = stringPreferencesKey("gemini_text_model")
        /**
         * The field name drops "base", but the stored name is ollama_base_url.
         */
        @JvmField val ollamaUrlKey = stringPreferencesKey("ollama_base_url")
        @JvmField val ollamaModelKey = stringPreferencesKey("ollama_model")
        @JvmField val ollamaTextModelKey = stringPreferencesKey("ollama_text_model")
        @JvmField val ollamaUseCloudKey = booleanPreferencesKey("ollama_use_cloud")
        @JvmField val ollamaApiKeysKey = stringPreferencesKey("ollama_api_keys")
        @JvmField val openAiApiKeysKey = stringPreferencesKey("openai_api_keys")
        @JvmField val openAiModelKey = stringPreferencesKey("openai_model")
        @JvmField val openAiTextModelKey = stringPreferencesKey("openai_text_model")
        @JvmField val customBaseUrlKey = stringPreferencesKey("custom_base_url")
        @JvmField val customModelKey = stringPreferencesKey("custom_model")
        @JvmField val customTextModelKey = stringPreferencesKey("custom_text_model")
        @JvmField val customApiKeysKey = stringPreferencesKey("custom_api_keys")
        /**
         * The field names end in Default but the stored names do not: ai_auto_failover and
         * show_paid_models.
         */
        @JvmField val autoFailoverDefaultKey = booleanPreferencesKey("ai_auto_failover")
        @JvmField val showPaidDefaultKey = booleanPreferencesKey("show_paid_models")
        @JvmField val activeProviderKey = stringPreferencesKey("active_provider")
        @JvmField val activePhotoModelKey = stringPreferencesKey("active_photo_model")
        /**
         * Stored as model_name, an entry separate from active_photo_model.
         */
        @JvmField val legacyPhotoModelKey = stringPreferencesKey("model_name")
        @JvmField val activeTextModelKey = stringPreferencesKey("active_text_model")
        /**
         * The field name and stored name differ: overrides are stored as model_cooldowns.
         */
        @JvmField val modelOverridesKey = stringPreferencesKey("model_cooldowns")
        @JvmField val dynamicColorKey = booleanPreferencesKey("dynamic_color")
        @JvmField val analyzingAnimationKey = stringPreferencesKey("analyzing_animation")
        @JvmField val insightAnimationKey = stringPreferencesKey("insight_animation")
        /**
         * Stored as loading_animation, an entry separate from the analyzing and insight animation
         * keys.
         */
        @JvmField val legacyAnimationKey = stringPreferencesKey("loading_animation")
        @JvmField val animationsEnabledKey = booleanPreferencesKey("animations_enabled")
        @JvmField val autoCheckUpdatesKey = booleanPreferencesKey("auto_check_updates")
        @JvmField val firstNameKey = stringPreferencesKey("first_name")
        @JvmField val lastNameKey = stringPreferencesKey("last_name")
        @JvmField val nameConfirmedKey = booleanPreferencesKey("name_confirmed")
        /**
         * Time values such as this one use long keys, and the unit is set by whoever writes them.
         */
        @JvmField val updateDismissedAtKey = longPreferencesKey("update_dismissed_at")
        @JvmField val supportIdKey = stringPreferencesKey("support_id")
        @JvmField val crashReportingEnabledKey = booleanPreferencesKey("crash_reporting_enabled")
        @JvmField val diagnosticLoggingEnabledKey = booleanPreferencesKey("diagnostic_logging_enabled")
        @JvmField val regionKey = stringPreferencesKey("region")
        @JvmField val regionRequestSentAtKey = longPreferencesKey("region_request_sent_at")
        @JvmField val easterEggDiscoveredKey = booleanPreferencesKey("easter_egg_discovered")
        @JvmField val dailyLogReminderEnabledKey = booleanPreferencesKey("daily_log_reminder_enabled")
        /**
         * Hour and minute are two separate int keys, so a reader can see one changed without the
         * other unless both are written in the same edit.
         */
        @JvmField val dailyLogReminderHourKey = intPreferencesKey("daily_log_reminder_hour")
        @JvmField val dailyLogReminderMinuteKey = intPreferencesKey("daily_log_reminder_minute")
        @JvmField val dayChangeHourKey = intPreferencesKey("day_change_hour")
        @JvmField val developerModeUnlockedKey = booleanPreferencesKey("developer_mode_unlocked")
        @JvmField val forceOfflineAiSimulatorKey = booleanPreferencesKey("force_offline_ai_simulator")
        @JvmField val showRawAiJsonKey = booleanPreferencesKey("show_raw_ai_json")
        @JvmField val strictClarificationKey = booleanPreferencesKey("strict_clarification")
        @JvmField val verboseHttpLoggingKey = booleanPreferencesKey("verbose_http_logging")
        @JvmField val forceShowLoadingAnimationsKey = booleanPreferencesKey("force_show_loading_animations")
        @JvmField val cloudBackupEnabledKey = booleanPreferencesKey("cloud_backup_enabled")
        @JvmField val cloudAutoUploadEnabledKey = booleanPreferencesKey("cloud_auto_upload_enabled")
        /**
         * As a boolean key it records only whether a password has been set, never the password
         * itself.
         */
        @JvmField val cloudBackupPasswordSetKey = booleanPreferencesKey("cloud_backup_password_set")
        @JvmField val mongoDbNameKey = stringPreferencesKey("mongo_db_name")
        @JvmField val mongoCollectionNameKey = stringPreferencesKey("mongo_collection_name")
        @JvmField val mongoLastUploadAtKey = longPreferencesKey("mongo_last_upload_at")
        @JvmField val mongoLastUploadOkKey = booleanPreferencesKey("mongo_last_upload_ok")
        @JvmField val mongoLastErrorKey = stringPreferencesKey("mongo_last_error")
        @JvmField val lastSuccessfulBackupAtKey = longPreferencesKey("last_successful_backup_at")
        @JvmField val unitSystemKey = stringPreferencesKey("unit_system")
        @JvmField val appLanguageKey = stringPreferencesKey("app_language")
        @JvmField val colorThemeKey = stringPreferencesKey("color_theme")
        @JvmField val fontOptionKey = stringPreferencesKey("font_option")
        @JvmField val componentStyleKey = stringPreferencesKey("component_style")
        @JvmField val dashboardLayoutKey = stringPreferencesKey("dashboard_layout")
        @JvmField val hapticsEnabledKey = booleanPreferencesKey("haptics_enabled")
        @JvmField val signupDateKey = stringPreferencesKey("signup_date")
        @JvmField val waterTrackingEnabledKey = booleanPreferencesKey("water_tracking_enabled")
        /**
         * Water amounts are whole millilitres in int keys, so fractional amounts cannot be stored.
         */
        @JvmField val waterGoalMlKey = intPreferencesKey("water_goal_ml")
        @JvmField val waterQuickAddMlKey = intPreferencesKey("water_quick_add_ml")
        @JvmField val bottleQuickAddMlKey = intPreferencesKey("bottle_quick_add_ml")
        @JvmField val coffeeQuickAddMlKey = intPreferencesKey("coffee_quick_add_ml")
        @JvmField val teaQuickAddMlKey = intPreferencesKey("tea_quick_add_ml")
        @JvmField val donationReminderEnabledKey = booleanPreferencesKey("donation_reminder_enabled")
        @JvmField val donationLastNudgeAtKey = longPreferencesKey("donation_last_nudge_at")
        @JvmField val donationLastNotifAtKey = longPreferencesKey("donation_last_notif_at")
        @JvmField val donationLastDialogAtKey = longPreferencesKey("donation_last_dialog_at")
        @JvmField val developerUnlockThemesKey = booleanPreferencesKey("developer_unlock_themes")
        @JvmField val healthConnectEnabledKey = booleanPreferencesKey("health_connect_enabled")
        /**
         * The metric switches declared next store each name with an hc_ prefix, such as
         * import_weight as hc_import_weight, fifteen in all. HealthConnectMetricPrefs matches them
         * by list position, so new names go at the end.
         */
        @JvmField val healthConnectAutoSyncKey = booleanPreferencesKey("health_connect_auto_sync")
        /** The Health Connect metric switches, in HealthConnectMetricPrefs's order. */
        @JvmField val healthConnectMetricKeys = listOf("import_weight", "import_height", "import_body_fat",
            "import_muscle_mass", "import_exercise", "import_steps", "import_hydration", "import_sleep", "export_nutrition",
            "export_weight", "export_height", "export_body_fat", "export_muscle_mass", "export_hydration", "export_exercise",
        ).map { booleanPreferencesKey("hc_$it") }
        /**
         * These are the start-up bookkeeping keys, read and written by the methods at the top of
         * this class.
         */
        @JvmField val lastVersionCodeKey = intPreferencesKey("last_version_code")
        @JvmField val legacyUserKey = booleanPreferencesKey("legacy_user")
        @JvmField val lastDailyReportDateKey = stringPreferencesKey("last_daily_report_date")
        @JvmField val donorLastSeenKey = stringPreferencesKey("donor_last_seen")
        @JvmField val lastOpenedAtKey = longPreferencesKey("last_opened_at")
    }
}
