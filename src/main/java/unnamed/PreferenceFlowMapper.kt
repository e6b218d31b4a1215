package unnamed

import android.util.Log
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.telritec.fitbuddy.data.database.ExercisePreset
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
     * The repository argument is ignored. Variant 9 falls to the else branch, so this constructor
     * always maps raw Preferences snapshots into AppSettings.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(delegate: FlowCollector<Any?>, repository: SyncRepository) : this(delegate, 9)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each variant casts the incoming value to the type it expects. A collector wired to the
        // wrong variant fails with ClassCastException on the first emit.
        when (variant) {
            0 -> {
                // DataStore wraps reads in State. A read failure is rethrown to the collector, and
                // only Data carries a value. Final and UnInitialized are treated as impossible
                // here and fail loudly.
                when (val state = value as State<*>) {
                    is ReadException -> throw state.readException
                    is Data -> delegate.emit(state.value)
                    is Final, is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                val settings = value as AppSettings
                // The reminder time is paired as hour and minute, with both already clamped when
                // the settings were built.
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
                // A null or incomplete profile emits nothing at all, rather than null, so
                // collectors only ever receive configured profiles.
                if (profile != null) {
                    delegate.emit(profile)
                }
            }
            4 -> delegate.emit(decodeStoredList(value as String))
            5 -> delegate.emit((value as AppSettings).dayChangeHour)
            6 -> delegate.emit((value as AppSettings).isAiConfigured())
            7 -> {
                val presets = value as List<ExercisePreset>
                // Only name and equipment reach the picker list builder. Other preset fields do
                // not affect the result.
                val pairs = presets.map { Pair(it.name, it.equipment) }
                val exercises: List<CommonExercise> = buildExercisePickerList(pairs)
                delegate.emit(exercises)
            }
            8 -> {
                val identifiers = ArrayList<q00>()
                for (camera in value as List<p00>) {
                    val pipeId = camera.a
                    // A pipe whose identifier cannot be built is logged and skipped, and the
                    // remaining pipes are still collected.
                    val identifier = try {
                        qk2.w(pipeId, null, null)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                    if (identifier != null) {
                        identifiers.add(identifier)
                    }
                }
                // The list is emitted even when it is empty, so collectors see every change,
                // including the last pipe disappearing.
                delegate.emit(identifiers)
            }
            else -> {
                val snapshot = value as Preferences
                val providerString = snapshot[SyncRepository.providerKey]

                val openRouterKeys = parseList(snapshot[SyncRepository.openRouterApiKeysKey] ?: "".takeIf { it.isNotBlank() })
                val geminiKeys = parseList(snapshot[SyncRepository.geminiApiKeysKey])
                val ollamaKeys = parseList(snapshot[SyncRepository.ollamaApiKeysKey])
                val openAiKeys = parseList(snapshot[SyncRepository.openAiApiKeysKey])
                val customKeys = parseList(snapshot[SyncRepository.customApiKeysKey])

                val photoModelAnim = AnimationResolver.resolve(snapshot[SyncRepository.analyzingAnimationKey], snapshot[SyncRepository.legacyAnimationKey], snapshot[SyncRepository.animationsEnabledKey], true)
                val insightModelAnim = AnimationResolver.resolve(snapshot[SyncRepository.insightAnimationKey], snapshot[SyncRepository.legacyAnimationKey], snapshot[SyncRepository.animationsEnabledKey], false)

                // A missing or unrecognised provider name makes valueOf throw, and runCatching
                // turns that into OPENROUTER.
                val resolvedProvider = runCatching { ApiProvider.valueOf(providerString ?: "") }.getOrDefault(ApiProvider.OPENROUTER)

                // When the global default is unset it counts as true. Each provider's own key
                // overrides it.
                val autoFailoverDefault = snapshot[SyncRepository.autoFailoverDefaultKey] ?: true
                val aiAutoFailover = buildMap {
                    ApiProvider.entries.forEach { provider ->
                        val key = booleanPreferencesKey("ai_auto_failover_" + provider.name.lowercase())
                        put(provider, snapshot[key] ?: autoFailoverDefault)
                    }
                }

                val showPaidDefault = snapshot[SyncRepository.showPaidDefaultKey] ?: false
                val aiShowPaidByProvider = buildMap {
                    ApiProvider.entries.forEach { provider ->
                        val key = booleanPreferencesKey("show_paid_models_" + provider.name.lowercase())
                        // When the per-provider key is unset, OPENAI shows paid models regardless
                        // of the global default, which is itself false when unset.
                        put(provider, snapshot[key] ?: (provider == ApiProvider.OPENAI || showPaidDefault))
                    }
                }

                // Unlike the resolved provider, this stays null when the stored name is missing or
                // unrecognised, with no fallback.
                val activeProvider = snapshot[SyncRepository.activeProviderKey]?.let { runCatching { ApiProvider.valueOf(it) }.getOrNull() }

                // Stored active models are dropped when they no longer fit the active provider
                val storedPhotoModel = snapshot[SyncRepository.activePhotoModelKey] ?: snapshot[SyncRepository.legacyPhotoModelKey].orEmpty()
                val photoProvider = snapshot[SyncRepository.activeProviderKey]?.let { runCatching { ApiProvider.valueOf(it) }.getOrNull() }
                // The stored model is cleared to "" only when the provider parses, the model is
                // non-blank and the provider does not support it. An unknown or missing provider
                // keeps the stored model as is.
                val activePhotoModel = if (photoProvider != null && storedPhotoModel.isNotBlank() && !ComposeFlags.isSupportedModel(photoProvider, storedPhotoModel)) "" else storedPhotoModel

                val storedTextModel = snapshot[SyncRepository.activeTextModelKey].orEmpty()
                val textProvider = snapshot[SyncRepository.activeProviderKey]?.let { runCatching { ApiProvider.valueOf(it) }.getOrNull() }
                val activeTextModel = if (textProvider != null && storedTextModel.isNotBlank() && !ComposeFlags.isSupportedModel(textProvider, storedTextModel)) "" else storedTextModel

                // Missing text models default to the AppUtils value only while no provider name
                // has ever been stored. Once one exists, a missing text model becomes "". Hour and
                // minute values are clamped, so a stored reminder hour of 25 becomes 23 and -3
                // becomes 0. animationsEnabled is false only when both resolved animations are
                // "off".
                val settings = AppSettings(
                    provider = resolvedProvider,
                    openRouterKeys = openRouterKeys,
                    openRouterKey = openRouterKeys.firstOrNull().orEmpty(),
                    openRouterOAuthKey = snapshot[SyncRepository.openRouterOAuthKeyKey].orEmpty(),
                    openRouterModel = ComposeFlags.normalizeModel(ApiProvider.OPENROUTER, snapshot[SyncRepository.openRouterModelKey] ?: "google/gemma-4-26b-a4b-it:free".ifBlank { ModelCatalogDefaults.defaultModel(ApiProvider.OPENROUTER, ModelCatalogModality.PHOTO) }, AppUtils.getOpenRouterPhotoModel()),
                    openRouterTextModel = ComposeFlags.normalizeModel(ApiProvider.OPENROUTER, snapshot[SyncRepository.openRouterTextModelKey] ?: (if (providerString == null) AppUtils.getOpenRouterTextModel() else ""), ""),
                    geminiKeys = geminiKeys,
                    geminiKey = geminiKeys.firstOrNull().orEmpty(),
                    geminiModel = ComposeFlags.normalizeModel(ApiProvider.GEMINI, snapshot[SyncRepository.geminiModelKey] ?: AppUtils.getGeminiPhotoModel(), AppUtils.getGeminiPhotoModel()),
                    geminiTextModel = ComposeFlags.normalizeModel(ApiProvider.GEMINI, snapshot[SyncRepository.geminiTextModelKey] ?: (if (providerString == null) AppUtils.getGeminiTextModel() else ""), ""),
                    ollamaUrl = snapshot[SyncRepository.ollamaUrlKey] ?: "http://192.168.1.10:11434",
                    ollamaModel = ComposeFlags.normalizeModel(ApiProvider.OLLAMA, snapshot[SyncRepository.ollamaModelKey] ?: AppUtils.getOllamaPhotoModel(), AppUtils.getOllamaPhotoModel()),
                    ollamaTextModel = ComposeFlags.normalizeModel(ApiProvider.OLLAMA, snapshot[SyncRepository.ollamaTextModelKey] ?: (if (providerString == null) AppUtils.getOllamaTextModel() else ""), ""),
                    ollamaUseCloud = snapshot[SyncRepository.ollamaUseCloudKey] ?: false,
                    ollamaKeys = ollamaKeys,
                    ollamaKey = ollamaKeys.firstOrNull().orEmpty(),
                    openAiKeys = openAiKeys,
                    openAiKey = openAiKeys.firstOrNull().orEmpty(),
                    openAiModel = ComposeFlags.normalizeModel(ApiProvider.OPENAI, snapshot[SyncRepository.openAiModelKey] ?: AppUtils.getOpenAiTextModel(), AppUtils.getOpenAiTextModel()),
                    openAiTextModel = ComposeFlags.normalizeModel(ApiProvider.OPENAI, snapshot[SyncRepository.openAiTextModelKey] ?: "", ""),
                    customBaseUrl = snapshot[SyncRepository.customBaseUrlKey] ?: "",
                    customModel = ComposeFlags.normalizeModel(ApiProvider.CUSTOM, snapshot[SyncRepository.customModelKey] ?: "", ""),
                    customTextModel = ComposeFlags.normalizeModel(ApiProvider.CUSTOM, snapshot[SyncRepository.customTextModelKey] ?: "", ""),
                    customKeys = customKeys,
                    customKey = customKeys.firstOrNull().orEmpty(),
                    aiAutoFailover = aiAutoFailover,
                    aiShowPaidByProvider = aiShowPaidByProvider,
                    activeProvider = activeProvider,
                    activePhotoModel = activePhotoModel,
                    activeTextModel = activeTextModel,
                    dynamicColor = snapshot[SyncRepository.dynamicColorKey] ?: true,
                    analyzingAnimation = photoModelAnim,
                    insightAnimation = insightModelAnim,
                    animationsEnabled = insightModelAnim != "off" || photoModelAnim != "off",
                    autoCheckUpdates = snapshot[SyncRepository.autoCheckUpdatesKey] ?: false,
                    firstName = snapshot[SyncRepository.firstNameKey].orEmpty(),
                    lastName = snapshot[SyncRepository.lastNameKey].orEmpty(),
                    supportId = snapshot[SyncRepository.supportIdKey].orEmpty(),
                    crashReportingEnabled = snapshot[SyncRepository.crashReportingEnabledKey] ?: false,
                    diagnosticLoggingEnabled = snapshot[SyncRepository.diagnosticLoggingEnabledKey] ?: false,
                    reportEmail = snapshot[SyncRepository.reportEmailKey].orEmpty(),
                    logRetentionMs = snapshot[SyncRepository.logRetentionKey] ?: 0L,
                    sentryProbeEnabled = snapshot[SyncRepository.sentryProbeEnabledKey] ?: false,
                    dailyLogReminderEnabled = snapshot[SyncRepository.dailyLogReminderEnabledKey] ?: true,
                    dailyLogReminderHour = (snapshot[SyncRepository.dailyLogReminderHourKey] ?: 20).coerceIn(0, 23),
                    dailyLogReminderMinute = (snapshot[SyncRepository.dailyLogReminderMinuteKey] ?: 0).coerceIn(0, 59),
                    dayChangeHour = (snapshot[SyncRepository.dayChangeHourKey] ?: 0).coerceIn(0, 23),
                    developerModeUnlocked = snapshot[SyncRepository.developerModeUnlockedKey] ?: false,
                    forceOfflineAiSimulator = snapshot[SyncRepository.forceOfflineAiSimulatorKey] ?: false,
                    showRawAiJson = snapshot[SyncRepository.showRawAiJsonKey] ?: false,
                    strictClarification = snapshot[SyncRepository.strictClarificationKey] ?: false,
                    verboseHttpLogging = snapshot[SyncRepository.verboseHttpLoggingKey] ?: false,
                    forceSentryProxyMode = snapshot[SyncRepository.forceSentryProxyModeKey] ?: false,
                    forceShowLoadingAnimations = snapshot[SyncRepository.forceShowLoadingAnimationsKey] ?: false,
                    cloudBackupEnabled = snapshot[SyncRepository.cloudBackupEnabledKey] ?: false,
                    cloudAutoUploadEnabled = snapshot[SyncRepository.cloudAutoUploadEnabledKey] ?: true,
                    cloudBackupPasswordSet = snapshot[SyncRepository.cloudBackupPasswordSetKey] ?: false,
                    mongoDbName = (snapshot[SyncRepository.mongoDbNameKey]?.takeIf { it.isNotBlank() }) ?: "fitbuddy",
                    mongoCollectionName = (snapshot[SyncRepository.mongoCollectionNameKey]?.takeIf { it.isNotBlank() }) ?: "fitbuddy_backup",
                    mongoLastUploadAt = snapshot[SyncRepository.mongoLastUploadAtKey] ?: 0L,
                    mongoLastUploadOk = snapshot[SyncRepository.mongoLastUploadOkKey] ?: false,
                    mongoLastError = snapshot[SyncRepository.mongoLastErrorKey].orEmpty(),
                    lastSuccessfulBackupAt = snapshot[SyncRepository.lastSuccessfulBackupAtKey] ?: 0L
                ).withOpenAiDefaults()
                // Exactly one AppSettings is emitted per snapshot. Every field falls back to a
                // default, so a missing preference never stops the emit.
                delegate.emit(settings)
            }
        }
    }
}
