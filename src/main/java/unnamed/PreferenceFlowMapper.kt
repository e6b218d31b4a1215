/*
 * Turns each value a flow delivers into a downstream value: the integer variant, fixed at
 * construction, picks which transform runs, and every emit casts its input to the type that
 * variant expects and forwards the result to the delegate collector. Variants 0 to 8 unwrap
 * DataStore read states, project single fields or groups of fields out of AppSettings, filter user
 * profiles, parse a string list, build an exercise picker list and convert camera pipe IDs into
 * CameraIdentifier objects. Any other variant rebuilds a complete AppSettings from a Preferences
 * snapshot, filling every missing key with a default. The only state is the delegate and the
 * variant, so one instance can be reused for every value of its flow. The file-level suppression
 * lets the compiler accept the DataStore state classes used by variant 0, which it would otherwise
 * reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.camera.core.CameraIdentifier
import androidx.camera.camera2.pipe.CameraId
import com.telritec.fitbuddy.data.ai.AiProvider
import com.telritec.fitbuddy.data.ai.DefaultModels
import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.database.WaterDrinkKind
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.CommonExercise
import com.telritec.fitbuddy.data.model.buildExercisePickerList
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value for one of several flows, chosen by [variant],
 * and passes the result on to [delegate].
 */
class PreferenceFlowMapper(
    val delegate: FlowCollector<Any?>,
    val variant: Int
) : FlowCollector<Any?> {

    /**
     * Fixes the variant at 9, which matches no numbered case and so always takes the else branch
     * that maps Preferences snapshots into AppSettings.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(delegate: FlowCollector<Any?>, repository: SyncService) : this(delegate, 9)

    /**
     * Generic types are erased at runtime, so the List<ExercisePreset> and List<CameraId> casts
     * only check that the value is a List; a wrong element type fails later, when an element is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each call handles exactly one upstream value and emits at most one result; a value of
        // the wrong type for the chosen variant throws ClassCastException into the collecting
        // coroutine.
        when (variant) {
            0 -> {
                // A ReadException state rethrows its stored exception so the collector sees the
                // read failure, Data is unwrapped to its value, and Final or UnInitialized
                // reaching this point is treated as impossible and raises IllegalStateException
                // through error().
                when (val state = value as androidx.datastore.core.State<*>) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> delegate.emit(state.value)
                    is Final<*>, is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                val settings = value as AppSettings
                // Packs the reminder settings as (enabled, (hour, minute), verbose HTTP flag);
                // with every key unset in the else branch this becomes (true, (20, 0), false).
                delegate.emit(
                    Triple(
                        settings.dailyLogReminderEnabled,
                        Pair(settings.dailyLogReminderHour, settings.dailyLogReminderMinute),
                        settings.verboseHttpLogging
                    )
                )
            }
            2 -> delegate.emit((value as AppSettings).diagnosticLoggingEnabled)
            3 -> {
                // Only profiles with the basics filled in are passed on
                val profile = (value as UserProfile?)?.takeIf { it.hasBasicsConfigured() }
                // A null profile, or one failing hasBasicsConfigured, emits nothing, so the
                // downstream keeps the last complete profile it received.
                if (profile != null) {
                    delegate.emit(profile)
                }
            }
            // The raw string goes through parseList, the same helper the else branch uses for the
            // API key lists, and the parsed result is emitted unchanged.
            4 -> delegate.emit(parseList(value as String))
            // When the settings were built by the else branch, this hour has already been clamped
            // to 0..23.
            5 -> delegate.emit((value as AppSettings).dayChangeHour)
            6 -> delegate.emit((value as AppSettings).isConfigured())
            7 -> {
                val presets = value as List<ExercisePreset>
                // map keeps the preset order, and only name and equipment reach
                // buildExercisePickerList; other preset fields play no part in the picker list.
                val pairs = presets.map { Pair(it.name, it.equipment) }
                val exercises: List<CommonExercise> = buildExercisePickerList(pairs)
                delegate.emit(exercises)
            }
            8 -> {
                // Starts empty, so an empty camera list emits an empty identifier list rather than
                // nothing.
                val identifiers = ArrayList<CameraIdentifier>()
                for (camera in value as List<CameraId>) {
                    val pipeId = camera.value
                    // A failure for one ID is logged and that camera is skipped, so three IDs with
                    // one failure emit a list of two identifiers.
                    val identifier = try {
                        CameraIdentifier.create(pipeId, null, null)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                    if (identifier != null) {
                        identifiers.add(identifier)
                    }
                }
                delegate.emit(identifiers)
            }
            else -> {
                // From here each AppSettings field reads its key from the snapshot and falls back
                // to a default when the key is absent.
                val snapshot = value as Preferences
                // Kept raw because a null here, meaning no provider was ever stored, makes the
                // text model fallbacks below use each provider's default TEXT model; once a
                // provider is stored, those fallbacks are blank.
                val providerString = snapshot[SyncService.providerKey]

                val openRouterKeys = parseList(snapshot[SyncService.openRouterApiKeysKey] ?: "".takeIf { it.isNotBlank() })
                // Each provider's key list is parsed separately; its first entry also becomes the
                // single-key field of AppSettings, or "" when the list is empty.
                val geminiKeys = parseList(snapshot[SyncService.geminiApiKeysKey])
                val ollamaKeys = parseList(snapshot[SyncService.ollamaApiKeysKey])
                val openAiKeys = parseList(snapshot[SyncService.openAiApiKeysKey])
                val customKeys = parseList(snapshot[SyncService.customApiKeysKey])

                // Photo and insight animations share the legacy key and the enabled flag and
                // differ only in their own key and the final flag; animationsEnabled below is
                // false only when both resolve to "off".
                val photoModelAnim = AnimationResolver.resolve(snapshot[SyncService.analyzingAnimationKey], snapshot[SyncService.legacyAnimationKey], snapshot[SyncService.animationsEnabledKey], true)
                val insightModelAnim = AnimationResolver.resolve(snapshot[SyncService.insightAnimationKey], snapshot[SyncService.legacyAnimationKey], snapshot[SyncService.animationsEnabledKey], false)

                // valueOf throws for a missing or unknown name; runCatching turns that into
                // OPENROUTER, so a null providerString, mapped to "", yields OPENROUTER.
                val resolvedProvider = runCatching { AiProvider.valueOf(providerString ?: "") }.getOrDefault(AiProvider.OPENROUTER)

                // The global failover default is true when unset and applies to every provider
                // without its own key.
                val autoFailoverDefault = snapshot[SyncService.autoFailoverDefaultKey] ?: true
                val aiAutoFailover = buildMap {
                    AiProvider.entries.forEach { provider ->
                        val key = booleanPreferencesKey("ai_auto_failover_" + provider.name.lowercase())
                        put(provider, snapshot[key] ?: autoFailoverDefault)
                    }
                }

                val showPaidDefault = snapshot[SyncService.showPaidDefaultKey] ?: false
                // One entry per AiProvider entry, like the failover map.
                val aiShowPaidByProvider = buildMap {
                    AiProvider.entries.forEach { provider ->
                        val key = booleanPreferencesKey("show_paid_models_" + provider.name.lowercase())
                        // An unset per-provider key gives true for OPENAI whatever the global
                        // default is; the others follow the global default, which is false when
                        // unset, so with nothing stored OPENAI is true and GEMINI is false.
                        put(provider, snapshot[key] ?: (provider == AiProvider.OPENAI || showPaidDefault))
                    }
                }

                // Unlike resolvedProvider, a missing or unknown name here gives null rather than a
                // fallback provider.
                val activeProvider = snapshot[SyncService.activeProviderKey]?.let { runCatching { AiProvider.valueOf(it) }.getOrNull() }

                // Stored active models are dropped when they no longer fit the active provider
                val storedPhotoModel = snapshot[SyncService.activePhotoModelKey] ?: snapshot[SyncService.legacyPhotoModelKey].orEmpty()
                val photoProvider = snapshot[SyncService.activeProviderKey]?.let { runCatching { AiProvider.valueOf(it) }.getOrNull() }
                // The photo model prefers the new key, then the legacy key, then "". It is blanked
                // only when the provider parses, the model is non-blank and DefaultModels rejects
                // it for that provider; for example, a stored model GEMINI does not support
                // becomes "". With no valid provider the stored model is kept as is.
                val activePhotoModel = if (photoProvider != null && storedPhotoModel.isNotBlank() && !DefaultModels.isSupportedModel(photoProvider, storedPhotoModel)) "" else storedPhotoModel

                // The text model has no legacy key, so it is either the stored value or "".
                val storedTextModel = snapshot[SyncService.activeTextModelKey].orEmpty()
                val textProvider = snapshot[SyncService.activeProviderKey]?.let { runCatching { AiProvider.valueOf(it) }.getOrNull() }
                // Same rule as the photo model: it is cleared only for a known provider that does
                // not support it.
                val activeTextModel = if (textProvider != null && storedTextModel.isNotBlank() && !DefaultModels.isSupportedModel(textProvider, storedTextModel)) "" else storedTextModel

                // The emitted value is what toCustomProvider returns for this AppSettings.
                // Out-of-range numbers are clamped, so a stored reminder hour of 25 becomes 23 and
                // -1 becomes 0. Unknown enum names fall back to the listed defaults, and blank
                // database or collection names use the fixed defaults.
                val settings = AppSettings(
                    provider = resolvedProvider,
                    openRouterApiKeys = openRouterKeys,
                    openRouterApiKey = openRouterKeys.firstOrNull().orEmpty(),
                    openRouterOAuthKey = snapshot[SyncService.openRouterOAuthKeyKey].orEmpty(),
                    openRouterModel = DefaultModels.normalizeModel(AiProvider.OPENROUTER, snapshot[SyncService.openRouterModelKey] ?: "google/gemma-4-26b-a4b-it:free".ifBlank { DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.PHOTO) }, DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.PHOTO)),
                    openRouterTextModel = DefaultModels.normalizeModel(AiProvider.OPENROUTER, snapshot[SyncService.openRouterTextModelKey] ?: (if (providerString == null) DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.TEXT) else ""), ""),
                    geminiApiKeys = geminiKeys,
                    geminiApiKey = geminiKeys.firstOrNull().orEmpty(),
                    geminiModel = DefaultModels.normalizeModel(AiProvider.GEMINI, snapshot[SyncService.geminiModelKey] ?: DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.PHOTO), DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.PHOTO)),
                    geminiTextModel = DefaultModels.normalizeModel(AiProvider.GEMINI, snapshot[SyncService.geminiTextModelKey] ?: (if (providerString == null) DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.TEXT) else ""), ""),
                    ollamaBaseUrl = snapshot[SyncService.ollamaUrlKey] ?: "http://192.168.1.10:11434",
                    ollamaModel = DefaultModels.normalizeModel(AiProvider.OLLAMA, snapshot[SyncService.ollamaModelKey] ?: DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.PHOTO), DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.PHOTO)),
                    ollamaTextModel = DefaultModels.normalizeModel(AiProvider.OLLAMA, snapshot[SyncService.ollamaTextModelKey] ?: (if (providerString == null) DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.TEXT) else ""), ""),
                    ollamaUseCloud = snapshot[SyncService.ollamaUseCloudKey] ?: false,
                    ollamaApiKeys = ollamaKeys,
                    ollamaApiKey = ollamaKeys.firstOrNull().orEmpty(),
                    openAiApiKeys = openAiKeys,
                    openAiApiKey = openAiKeys.firstOrNull().orEmpty(),
                    openAiModel = DefaultModels.normalizeModel(AiProvider.OPENAI, snapshot[SyncService.openAiModelKey] ?: DefaultModels.defaultModelFor(AiProvider.OPENAI, ModelCatalogModality.TEXT), DefaultModels.defaultModelFor(AiProvider.OPENAI, ModelCatalogModality.TEXT)),
                    openAiTextModel = DefaultModels.normalizeModel(AiProvider.OPENAI, snapshot[SyncService.openAiTextModelKey] ?: "", ""),
                    customBaseUrl = snapshot[SyncService.customBaseUrlKey] ?: "",
                    customModel = DefaultModels.normalizeModel(AiProvider.CUSTOM, snapshot[SyncService.customModelKey] ?: "", ""),
                    customTextModel = DefaultModels.normalizeModel(AiProvider.CUSTOM, snapshot[SyncService.customTextModelKey] ?: "", ""),
                    customApiKeys = customKeys,
                    customApiKey = customKeys.firstOrNull().orEmpty(),
                    aiAutoFailoverByProvider = aiAutoFailover,
                    showPaidModelsByProvider = aiShowPaidByProvider,
                    activeAiProvider = activeProvider,
                    activePhotoModel = activePhotoModel,
                    activeTextModel = activeTextModel,
                    dynamicColor = snapshot[SyncService.dynamicColorKey] ?: true,
                    analyzingAnimationChoice = photoModelAnim,
                    insightAnimationChoice = insightModelAnim,
                    animationsEnabled = insightModelAnim != "off" || photoModelAnim != "off",
                    autoCheckUpdates = snapshot[SyncService.autoCheckUpdatesKey] ?: false,
                    firstName = snapshot[SyncService.firstNameKey].orEmpty(),
                    lastName = snapshot[SyncService.lastNameKey].orEmpty(),
                    nameConfirmed = snapshot[SyncService.nameConfirmedKey] ?: false,
                    updateDismissedAt = snapshot[SyncService.updateDismissedAtKey],
                    supportId = snapshot[SyncService.supportIdKey].orEmpty(),
                    crashReportingEnabled = snapshot[SyncService.crashReportingEnabledKey] ?: false,
                    region = snapshot[SyncService.regionKey].orEmpty(),
                    regionRequestSentAt = snapshot[SyncService.regionRequestSentAtKey] ?: 0L,
                    easterEggDiscovered = snapshot[SyncService.easterEggDiscoveredKey] ?: false,
                    diagnosticLoggingEnabled = snapshot[SyncService.diagnosticLoggingEnabledKey] ?: false,
                    dailyLogReminderEnabled = snapshot[SyncService.dailyLogReminderEnabledKey] ?: true,
                    dailyLogReminderHour = (snapshot[SyncService.dailyLogReminderHourKey] ?: 20).coerceIn(0, 23),
                    dailyLogReminderMinute = (snapshot[SyncService.dailyLogReminderMinuteKey] ?: 0).coerceIn(0, 59),
                    dayChangeHour = (snapshot[SyncService.dayChangeHourKey] ?: 0).coerceIn(0, 23),
                    developerModeUnlocked = snapshot[SyncService.developerModeUnlockedKey] ?: false,
                    forceOfflineAiSimulator = snapshot[SyncService.forceOfflineAiSimulatorKey] ?: false,
                    showRawAiJson = snapshot[SyncService.showRawAiJsonKey] ?: false,
                    strictClarification = snapshot[SyncService.strictClarificationKey] ?: false,
                    verboseHttpLogging = snapshot[SyncService.verboseHttpLoggingKey] ?: false,
                    forceShowLoadingAnimations = snapshot[SyncService.forceShowLoadingAnimationsKey] ?: false,
                    cloudBackupEnabled = snapshot[SyncService.cloudBackupEnabledKey] ?: false,
                    cloudAutoUploadEnabled = snapshot[SyncService.cloudAutoUploadEnabledKey] ?: true,
                    cloudBackupPasswordSet = snapshot[SyncService.cloudBackupPasswordSetKey] ?: false,
                    mongoDbName = (snapshot[SyncService.mongoDbNameKey]?.takeIf { it.isNotBlank() }) ?: "fitbuddy",
                    mongoCollectionName = (snapshot[SyncService.mongoCollectionNameKey]?.takeIf { it.isNotBlank() }) ?: "fitbuddy_backup",
                    mongoLastUploadAt = snapshot[SyncService.mongoLastUploadAtKey] ?: 0L,
                    mongoLastUploadOk = snapshot[SyncService.mongoLastUploadOkKey] ?: false,
                    mongoLastError = snapshot[SyncService.mongoLastErrorKey].orEmpty(),
                    lastSuccessfulBackupAt = snapshot[SyncService.lastSuccessfulBackupAtKey] ?: 0L,
                    unitSystem = snapshot[SyncService.unitSystemKey] ?: "",
                    appLanguage = snapshot[SyncService.appLanguageKey] ?: "en",
                    colorTheme = snapshot[SyncService.colorThemeKey]?.let { runCatching { ColorTheme.valueOf(it) }.getOrNull() } ?: ColorTheme.BRAND,
                    fontOption = snapshot[SyncService.fontOptionKey]?.let { runCatching { FontOption.valueOf(it) }.getOrNull() } ?: FontOption.DEFAULT,
                    componentStyle = snapshot[SyncService.componentStyleKey]?.let { runCatching { ComponentStyle.valueOf(it) }.getOrNull() } ?: ComponentStyle.MATERIAL,
                    dashboardLayout = snapshot[SyncService.dashboardLayoutKey]?.let { runCatching { DashboardLayout.valueOf(it) }.getOrNull() } ?: DashboardLayout.EXTENDED,
                    hapticsEnabled = snapshot[SyncService.hapticsEnabledKey] ?: true,
                    signupDate = snapshot[SyncService.signupDateKey] ?: "",
                    waterTrackingEnabled = snapshot[SyncService.waterTrackingEnabledKey] ?: false,
                    waterGoalMl = snapshot[SyncService.waterGoalMlKey] ?: 2000,
                    waterQuickAddMl = snapshot[SyncService.waterQuickAddMlKey] ?: WaterDrinkKind.WATER.defaultMl,
                    bottleQuickAddMl = snapshot[SyncService.bottleQuickAddMlKey] ?: WaterDrinkKind.BOTTLE.defaultMl,
                    coffeeQuickAddMl = snapshot[SyncService.coffeeQuickAddMlKey] ?: WaterDrinkKind.COFFEE.defaultMl,
                    teaQuickAddMl = snapshot[SyncService.teaQuickAddMlKey] ?: WaterDrinkKind.TEA.defaultMl,
                    donationReminderEnabled = snapshot[SyncService.donationReminderEnabledKey] ?: true,
                    donationLastNudgeAt = snapshot[SyncService.donationLastNudgeAtKey] ?: 0L,
                    donationLastNotifAt = snapshot[SyncService.donationLastNotifAtKey] ?: 0L,
                    donationLastDialogAt = snapshot[SyncService.donationLastDialogAtKey] ?: 0L,
                    developerUnlockThemes = snapshot[SyncService.developerUnlockThemesKey] ?: false,
                    healthConnectEnabled = snapshot[SyncService.healthConnectEnabledKey] ?: false,
                    healthConnectAutoSync = snapshot[SyncService.healthConnectAutoSyncKey] ?: true,
                    healthConnectMetrics = SyncService.healthConnectMetricKeys.map { snapshot[it] ?: true }.let {
                        // Every metric key missing from the snapshot counts as true, and the list
                        // is read by position, so healthConnectMetricKeys must hold at least 15
                        // keys in this constructor's parameter order; fewer keys throw
                        // IndexOutOfBoundsException.
                        HealthConnectMetricPrefs(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11], it[12], it[13], it[14])
                    }
                ).toCustomProvider()
                // One complete AppSettings is emitted for each snapshot, including snapshots whose
                // changed keys never reach AppSettings.
                delegate.emit(settings)
            }
        }
    }
}
