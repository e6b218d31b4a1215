/*
 * Holds the whole app configuration as one immutable value: AI provider keys and models for five
 * providers, appearance, profile, water tracking, reminders, developer switches, Health Connect
 * and cloud backup status. The field named provider picks which provider's fields the request
 * helpers read, so getApiKey, getModel, getTextModel, getChatCompletionsUrl,
 * getAuthorizationHeader and isConfigured all change together when it changes. No method changes
 * an instance in place. Every change builds fresh maps where needed and goes through the static
 * copy, whose bit masks say which old values to keep, and copy in turn calls the full constructor.
 * A second constructor fills defaults with the same bit layout, and equals, hashCode and toString
 * walk every field in declaration order.
 */
package unnamed;

import com.telritec.fitbuddy.data.ai.AiProvider;
import com.telritec.fitbuddy.data.ai.DefaultModels;
import com.telritec.fitbuddy.data.ai.ProviderDefaults;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs;
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * All fields are public and final, so code elsewhere reads them directly. A new field has to be
 * added to the full constructor, both mask-driven builders, equals, hashCode and toString in the
 * matching position. A new field placed anywhere but the end shifts the mask bits that every
 * caller of copy hard-codes.
 */
public final class AppSettings {
    /**
     * Ordinals 0 to 4 of this value are handled in the switches below as OPENROUTER, GEMINI,
     * OLLAMA, OPENAI and CUSTOM, matching the keys and models each branch reads. It must be
     * non-null, since getModel, hashCode and the other switches dereference it.
     */
    public final AiProvider provider;
    /**
     * Each provider has both a key list and a single key. getModelsFor prefers the list when it is
     * non-empty and otherwise falls back to the single key. getApiKey works the other way: it
     * checks the single key first and then the list.
     */
    public final List openRouterApiKeys;
    public final String openRouterApiKey;
    /**
     * Appended after the regular OpenRouter keys by getOpenRouterModels, and excluded from the
     * single-key fallback in getModelsFor so that it is never counted twice.
     */
    public final String openRouterOAuthKey;
    public final String openRouterModel;
    public final String openRouterTextModel;
    public final List geminiApiKeys;
    public final String geminiApiKey;
    public final String geminiModel;
    public final String geminiTextModel;
    public final String ollamaBaseUrl;
    public final String ollamaModel;
    public final String ollamaTextModel;
    /**
     * When true, getOllamaBaseUrl ignores ollamaBaseUrl and isConfigured demands an Ollama key.
     * When false, a non-blank base URL is enough and no key is checked.
     */
    public final boolean ollamaUseCloud;
    public final List ollamaApiKeys;
    public final String ollamaApiKey;
    public final List openAiApiKeys;
    public final String openAiApiKey;
    public final String openAiModel;
    public final String openAiTextModel;
    public final String customBaseUrl;
    public final String customModel;
    public final String customTextModel;
    public final List customApiKeys;
    public final String customApiKey;
    /**
     * Missing entries read as true in isAutoFailoverEnabled. Entries are only changed by building
     * a new map, in withAutoFailover or toCustomProvider.
     */
    public final Map aiAutoFailoverByProvider;
    /**
     * Missing entries read as false in isShowPaidModels, except that OPENAI always reads true
     * whatever the map holds.
     */
    public final Map showPaidModelsByProvider;
    /**
     * The only nullable reference field that hashCode guards, counting null as 0. The defaults
     * constructor sets null when its bit is on, and toCustomProvider moves this value from OPENAI
     * to CUSTOM.
     */
    public final AiProvider activeAiProvider;
    /**
     * toCustomProvider fills this field and activeTextModel from the migrated models when they are
     * blank. Otherwise they are only stored, compared and printed here.
     */
    public final String activePhotoModel;
    public final String activeTextModel;
    public final boolean dynamicColor;
    public final String unitSystem;
    public final String appLanguage;
    public final ColorTheme colorTheme;
    public final FontOption fontOption;
    public final ComponentStyle componentStyle;
    public final DashboardLayout dashboardLayout;
    public final String analyzingAnimationChoice;
    public final String insightAnimationChoice;
    public final boolean animationsEnabled;
    public final boolean hapticsEnabled;
    public final boolean autoCheckUpdates;
    public final String firstName;
    public final String lastName;
    public final String supportId;
    public final String signupDate;
    public final boolean crashReportingEnabled;
    public final boolean diagnosticLoggingEnabled;
    public final String region;
    public final long regionRequestSentAt;
    public final boolean easterEggDiscovered;
    public final boolean waterTrackingEnabled;
    /**
     * The defaults constructor uses 2000, which is one of the GOAL_OPTIONS_ML values. Nothing here
     * checks that a stored goal is in that list.
     */
    public final int waterGoalMl;
    /**
     * Stored as given. getWaterAmountMl clamps to 50..1000 only when reading, so values outside
     * that range survive copy and equals but never reach callers of that method.
     */
    public final int waterQuickAddMl;
    public final int bottleQuickAddMl;
    public final int coffeeQuickAddMl;
    public final int teaQuickAddMl;
    public final boolean dailyLogReminderEnabled;
    /**
     * Defaults to 20 with minute 0. Neither field is range-checked here, so any int passes through
     * both constructors and copy.
     */
    public final int dailyLogReminderHour;
    public final int dailyLogReminderMinute;
    public final boolean donationReminderEnabled;
    public final long donationLastNudgeAt;
    public final long donationLastNotifAt;
    public final long donationLastDialogAt;
    /**
     * Defaults to 0 in the defaults constructor and is stored without a range check.
     */
    public final int dayChangeHour;
    public final boolean developerModeUnlocked;
    public final boolean forceOfflineAiSimulator;
    public final boolean showRawAiJson;
    public final boolean strictClarification;
    public final boolean verboseHttpLogging;
    public final boolean developerUnlockThemes;
    public final boolean forceShowLoadingAnimations;
    public final boolean healthConnectEnabled;
    public final boolean healthConnectAutoSync;
    public final HealthConnectMetricPrefs healthConnectMetrics;
    public final boolean cloudBackupEnabled;
    public final boolean cloudAutoUploadEnabled;
    /**
     * The defaults constructor always sets false and has no parameter for it. Only the full
     * constructor and copy, with bit 0x2000 of mask3 clear, can set it.
     */
    public final boolean cloudBackupPasswordSet;
    public final String mongoDbName;
    public final String mongoCollectionName;
    /**
     * These four fields and lastSuccessfulBackupAt can only be set through the full constructor.
     * copy always carries them over from the source settings, and the defaults constructor fixes
     * them to 0, false and empty.
     */
    public final long mongoLastUploadAt;
    public final boolean mongoLastUploadOk;
    public final String mongoLastError;
    /**
     * Milliseconds compared against System.currentTimeMillis in hasRecentSuccessfulBackup. A value
     * of 0 or below means no backup is recorded.
     */
    public final long lastSuccessfulBackupAt;
    /**
     * True once the user has confirmed their name (answered the home screen's name prompt, or the
     * prompt found a stored name). Like the upload status fields, copy always carries it over.
     */
    public final boolean nameConfirmed;
    /** When the update banner was last dismissed (epoch ms), null if never; copy carries it over. */
    public final Long updateDismissedAt;
    /**
     * Filled once in the static block at the end of the class, with five goal sizes from 1500 to
     * 3500 in steps of 500.
     */
    public static final List GOAL_OPTIONS_ML;

    /**
     * Stores every argument as given, with no checks and no copying of lists or maps, so the
     * caller's collections become this instance's state. The defaults constructor and copy both
     * end here.
     */
    public AppSettings(AiProvider provider, List openRouterApiKeys, String openRouterApiKey,
                       String openRouterOAuthKey, String openRouterModel, String openRouterTextModel,
                       List geminiApiKeys, String geminiApiKey, String geminiModel,
                       String geminiTextModel, String ollamaBaseUrl, String ollamaModel,
                       String ollamaTextModel, boolean ollamaUseCloud, List ollamaApiKeys,
                       String ollamaApiKey, List openAiApiKeys, String openAiApiKey,
                       String openAiModel, String openAiTextModel, String customBaseUrl,
                       String customModel, String customTextModel, List customApiKeys,
                       String customApiKey, Map aiAutoFailoverByProvider,
                       Map showPaidModelsByProvider, AiProvider activeAiProvider,
                       String activePhotoModel, String activeTextModel, boolean dynamicColor,
                       String unitSystem, String appLanguage, ColorTheme colorTheme,
                       FontOption fontOption, ComponentStyle componentStyle,
                       DashboardLayout dashboardLayout, String analyzingAnimationChoice,
                       String insightAnimationChoice, boolean animationsEnabled,
                       boolean hapticsEnabled, boolean autoCheckUpdates, String firstName,
                       String lastName, String supportId, String signupDate,
                       boolean crashReportingEnabled, boolean diagnosticLoggingEnabled,
                       String region, long regionRequestSentAt, boolean easterEggDiscovered,
                       boolean waterTrackingEnabled, int waterGoalMl, int waterQuickAddMl,
                       int bottleQuickAddMl, int coffeeQuickAddMl, int teaQuickAddMl,
                       boolean dailyLogReminderEnabled, int dailyLogReminderHour,
                       int dailyLogReminderMinute, boolean donationReminderEnabled,
                       long donationLastNudgeAt, long donationLastNotifAt,
                       long donationLastDialogAt, int dayChangeHour, boolean developerModeUnlocked,
                       boolean forceOfflineAiSimulator, boolean showRawAiJson,
                       boolean strictClarification, boolean verboseHttpLogging,
                       boolean developerUnlockThemes, boolean forceShowLoadingAnimations,
                       boolean healthConnectEnabled, boolean healthConnectAutoSync,
                       HealthConnectMetricPrefs healthConnectMetrics, boolean cloudBackupEnabled,
                       boolean cloudAutoUploadEnabled, boolean cloudBackupPasswordSet,
                       String mongoDbName, String mongoCollectionName, long mongoLastUploadAt,
                       boolean mongoLastUploadOk, String mongoLastError,
                       long lastSuccessfulBackupAt, boolean nameConfirmed, Long updateDismissedAt) {
        // Assignment order matches the field order, which is also the bit order used by the masks
        // of copy and of the defaults constructor.
        this.provider = provider;
        this.openRouterApiKeys = openRouterApiKeys;
        this.openRouterApiKey = openRouterApiKey;
        this.openRouterOAuthKey = openRouterOAuthKey;
        this.openRouterModel = openRouterModel;
        this.openRouterTextModel = openRouterTextModel;
        this.geminiApiKeys = geminiApiKeys;
        this.geminiApiKey = geminiApiKey;
        this.geminiModel = geminiModel;
        this.geminiTextModel = geminiTextModel;
        this.ollamaBaseUrl = ollamaBaseUrl;
        this.ollamaModel = ollamaModel;
        this.ollamaTextModel = ollamaTextModel;
        this.ollamaUseCloud = ollamaUseCloud;
        this.ollamaApiKeys = ollamaApiKeys;
        this.ollamaApiKey = ollamaApiKey;
        this.openAiApiKeys = openAiApiKeys;
        this.openAiApiKey = openAiApiKey;
        this.openAiModel = openAiModel;
        this.openAiTextModel = openAiTextModel;
        this.customBaseUrl = customBaseUrl;
        this.customModel = customModel;
        this.customTextModel = customTextModel;
        this.customApiKeys = customApiKeys;
        this.customApiKey = customApiKey;
        // These maps may be immutable singletonMap instances built by the with... methods. Code
        // must replace them through those methods rather than put into them.
        this.aiAutoFailoverByProvider = aiAutoFailoverByProvider;
        this.showPaidModelsByProvider = showPaidModelsByProvider;
        this.activeAiProvider = activeAiProvider;
        this.activePhotoModel = activePhotoModel;
        this.activeTextModel = activeTextModel;
        this.dynamicColor = dynamicColor;
        this.unitSystem = unitSystem;
        this.appLanguage = appLanguage;
        this.colorTheme = colorTheme;
        this.fontOption = fontOption;
        this.componentStyle = componentStyle;
        this.dashboardLayout = dashboardLayout;
        this.analyzingAnimationChoice = analyzingAnimationChoice;
        this.insightAnimationChoice = insightAnimationChoice;
        this.animationsEnabled = animationsEnabled;
        this.hapticsEnabled = hapticsEnabled;
        this.autoCheckUpdates = autoCheckUpdates;
        this.firstName = firstName;
        this.lastName = lastName;
        this.supportId = supportId;
        this.signupDate = signupDate;
        this.crashReportingEnabled = crashReportingEnabled;
        this.diagnosticLoggingEnabled = diagnosticLoggingEnabled;
        this.region = region;
        this.regionRequestSentAt = regionRequestSentAt;
        this.easterEggDiscovered = easterEggDiscovered;
        this.waterTrackingEnabled = waterTrackingEnabled;
        this.waterGoalMl = waterGoalMl;
        this.waterQuickAddMl = waterQuickAddMl;
        this.bottleQuickAddMl = bottleQuickAddMl;
        this.coffeeQuickAddMl = coffeeQuickAddMl;
        this.teaQuickAddMl = teaQuickAddMl;
        this.dailyLogReminderEnabled = dailyLogReminderEnabled;
        this.dailyLogReminderHour = dailyLogReminderHour;
        this.dailyLogReminderMinute = dailyLogReminderMinute;
        this.donationReminderEnabled = donationReminderEnabled;
        this.donationLastNudgeAt = donationLastNudgeAt;
        this.donationLastNotifAt = donationLastNotifAt;
        this.donationLastDialogAt = donationLastDialogAt;
        this.dayChangeHour = dayChangeHour;
        this.developerModeUnlocked = developerModeUnlocked;
        this.forceOfflineAiSimulator = forceOfflineAiSimulator;
        this.showRawAiJson = showRawAiJson;
        this.strictClarification = strictClarification;
        this.verboseHttpLogging = verboseHttpLogging;
        this.developerUnlockThemes = developerUnlockThemes;
        this.forceShowLoadingAnimations = forceShowLoadingAnimations;
        this.healthConnectEnabled = healthConnectEnabled;
        this.healthConnectAutoSync = healthConnectAutoSync;
        this.healthConnectMetrics = healthConnectMetrics;
        this.cloudBackupEnabled = cloudBackupEnabled;
        this.cloudAutoUploadEnabled = cloudAutoUploadEnabled;
        this.cloudBackupPasswordSet = cloudBackupPasswordSet;
        this.mongoDbName = mongoDbName;
        this.mongoCollectionName = mongoCollectionName;
        this.mongoLastUploadAt = mongoLastUploadAt;
        this.mongoLastUploadOk = mongoLastUploadOk;
        this.mongoLastError = mongoLastError;
        this.lastSuccessfulBackupAt = lastSuccessfulBackupAt;
        this.nameConfirmed = nameConfirmed;
        this.updateDismissedAt = updateDismissedAt;
    }

    // Each bit set in the masks selects the default value for the matching parameter.
    public AppSettings(AiProvider provider, List openRouterApiKeys, String openRouterApiKey,
                       String openRouterOAuthKey, String openRouterModel, String openRouterTextModel,
                       List geminiApiKeys, String geminiApiKey, String geminiModel,
                       String geminiTextModel, String ollamaBaseUrl, String ollamaModel,
                       String ollamaTextModel, boolean ollamaUseCloud, List ollamaApiKeys,
                       String ollamaApiKey, String openAiModel, String openAiTextModel,
                       String customBaseUrl, String customModel, String customTextModel,
                       List customApiKeys, String customApiKey, Map aiAutoFailoverByProvider,
                       Map showPaidModelsByProvider, AiProvider activeAiProvider,
                       String activePhotoModel, String activeTextModel, boolean dynamicColor,
                       String unitSystem, String appLanguage, ColorTheme colorTheme,
                       FontOption fontOption, ComponentStyle componentStyle,
                       DashboardLayout dashboardLayout, String analyzingAnimationChoice,
                       String insightAnimationChoice, boolean animationsEnabled,
                       boolean hapticsEnabled, boolean autoCheckUpdates, String supportId,
                       String signupDate, boolean crashReportingEnabled, String region,
                       long regionRequestSentAt, boolean easterEggDiscovered,
                       boolean waterTrackingEnabled, int waterGoalMl, int waterQuickAddMl,
                       int bottleQuickAddMl, int coffeeQuickAddMl, int teaQuickAddMl,
                       boolean dailyLogReminderEnabled, int dailyLogReminderHour,
                       int dailyLogReminderMinute, boolean donationReminderEnabled,
                       int dayChangeHour, boolean developerModeUnlocked,
                       boolean forceOfflineAiSimulator, boolean showRawAiJson,
                       boolean strictClarification, boolean verboseHttpLogging,
                       boolean developerUnlockThemes, boolean forceShowLoadingAnimations,
                       boolean healthConnectEnabled, boolean healthConnectAutoSync,
                       HealthConnectMetricPrefs healthConnectMetrics, boolean cloudBackupEnabled,
                       boolean cloudAutoUploadEnabled, String mongoDbName, String mongoCollectionName,
                       int defaultsMask1, int defaultsMask2, int defaultsMask3) {
        // Bit positions follow the field order of the full constructor, not the parameter order
        // here: mask1 covers fields 0 to 31, mask2 fields 32 to 63, and mask3 field 64 onward.
        // Fields with no parameter here always get fixed empty, false or 0 values, and their bits
        // are never read. These include openAiApiKeys, openAiApiKey, firstName, lastName,
        // diagnosticLoggingEnabled, the donation timestamps and the backup status fields. For
        // example, defaultsMask2 = 0x100000 gives waterGoalMl 2000, and defaultsMask3 = 0x400
        // gives this instance a fresh HealthConnectMetricPrefs.
        this(
                (defaultsMask1 & 1) != 0 ? AiProvider.OPENROUTER : provider,
                (defaultsMask1 & 2) != 0 ? EmptyList.INSTANCE : openRouterApiKeys,
                (defaultsMask1 & 4) != 0 ? "" : openRouterApiKey,
                (defaultsMask1 & 8) != 0 ? "" : openRouterOAuthKey,
                (defaultsMask1 & 16) != 0 ? ProviderDefaults.openRouterModel() : openRouterModel,
                (defaultsMask1 & 32) != 0 ? DefaultModels.defaultModelFor(AiProvider.OPENROUTER, ModelCatalogModality.TEXT) : openRouterTextModel,
                (defaultsMask1 & 64) != 0 ? EmptyList.INSTANCE : geminiApiKeys,
                (defaultsMask1 & 128) != 0 ? "" : geminiApiKey,
                (defaultsMask1 & 256) != 0 ? DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.PHOTO) : geminiModel,
                (defaultsMask1 & 512) != 0 ? DefaultModels.defaultModelFor(AiProvider.GEMINI, ModelCatalogModality.TEXT) : geminiTextModel,
                (defaultsMask1 & 1024) != 0 ? "http://192.168.1.10:11434" : ollamaBaseUrl,
                (defaultsMask1 & 2048) != 0 ? DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.PHOTO) : ollamaModel,
                (defaultsMask1 & 4096) != 0 ? DefaultModels.defaultModelFor(AiProvider.OLLAMA, ModelCatalogModality.TEXT) : ollamaTextModel,
                (defaultsMask1 & 8192) != 0 ? false : ollamaUseCloud,
                (defaultsMask1 & 16384) != 0 ? EmptyList.INSTANCE : ollamaApiKeys,
                (defaultsMask1 & 32768) != 0 ? "" : ollamaApiKey,
                EmptyList.INSTANCE,
                "",
                (defaultsMask1 & 262144) != 0 ? ProviderDefaults.openAiModel() : openAiModel,
                (defaultsMask1 & 524288) != 0 ? "" : openAiTextModel,
                (defaultsMask1 & 1048576) != 0 ? "https://api.openai.com" : customBaseUrl,
                (defaultsMask1 & 2097152) != 0 ? "" : customModel,
                (defaultsMask1 & 4194304) != 0 ? "" : customTextModel,
                (defaultsMask1 & 8388608) != 0 ? EmptyList.INSTANCE : customApiKeys,
                (defaultsMask1 & 16777216) != 0 ? "" : customApiKey,
                (defaultsMask1 & 33554432) != 0 ? MapsKt.emptyMap() : aiAutoFailoverByProvider,
                (defaultsMask1 & 67108864) != 0 ? MapsKt.emptyMap() : showPaidModelsByProvider,
                (defaultsMask1 & 134217728) != 0 ? null : activeAiProvider,
                (defaultsMask1 & 268435456) != 0 ? "" : activePhotoModel,
                (defaultsMask1 & 536870912) != 0 ? "" : activeTextModel,
                (defaultsMask1 & 1073741824) != 0 ? true : dynamicColor,
                (defaultsMask1 & Integer.MIN_VALUE) != 0 ? "" : unitSystem,
                (defaultsMask2 & 1) != 0 ? "en" : appLanguage,
                (defaultsMask2 & 2) != 0 ? ColorTheme.BRAND : colorTheme,
                (defaultsMask2 & 4) != 0 ? FontOption.DEFAULT : fontOption,
                (defaultsMask2 & 8) != 0 ? ComponentStyle.MATERIAL : componentStyle,
                (defaultsMask2 & 16) != 0 ? DashboardLayout.EXTENDED : dashboardLayout,
                (defaultsMask2 & 32) != 0 ? "random" : analyzingAnimationChoice,
                (defaultsMask2 & 64) == 0 ? insightAnimationChoice : "random",
                (defaultsMask2 & 128) != 0 ? true : animationsEnabled,
                (defaultsMask2 & 256) != 0 ? true : hapticsEnabled,
                (defaultsMask2 & 512) != 0 ? true : autoCheckUpdates,
                "",
                "",
                (defaultsMask2 & 4096) != 0 ? "" : supportId,
                (defaultsMask2 & 8192) != 0 ? "" : signupDate,
                (defaultsMask2 & 16384) != 0 ? false : crashReportingEnabled,
                false,
                (defaultsMask2 & 65536) != 0 ? "" : region,
                (defaultsMask2 & 131072) != 0 ? 0L : regionRequestSentAt,
                (defaultsMask2 & 262144) != 0 ? false : easterEggDiscovered,
                (defaultsMask2 & 524288) != 0 ? false : waterTrackingEnabled,
                (defaultsMask2 & 1048576) != 0 ? 2000 : waterGoalMl,
                (defaultsMask2 & 2097152) != 0 ? WaterDrinkKind.WATER.getDefaultMl() : waterQuickAddMl,
                (defaultsMask2 & 4194304) != 0 ? WaterDrinkKind.BOTTLE.getDefaultMl() : bottleQuickAddMl,
                (defaultsMask2 & 8388608) != 0 ? WaterDrinkKind.COFFEE.getDefaultMl() : coffeeQuickAddMl,
                (defaultsMask2 & 16777216) != 0 ? WaterDrinkKind.TEA.getDefaultMl() : teaQuickAddMl,
                (defaultsMask2 & 33554432) != 0 ? true : dailyLogReminderEnabled,
                (defaultsMask2 & 67108864) != 0 ? 20 : dailyLogReminderHour,
                (defaultsMask2 & 134217728) != 0 ? 0 : dailyLogReminderMinute,
                (defaultsMask2 & 268435456) != 0 ? true : donationReminderEnabled,
                0L,
                0L,
                0L,
                (defaultsMask3 & 1) != 0 ? 0 : dayChangeHour,
                (defaultsMask3 & 2) != 0 ? false : developerModeUnlocked,
                (defaultsMask3 & 4) != 0 ? false : forceOfflineAiSimulator,
                (defaultsMask3 & 8) != 0 ? false : showRawAiJson,
                (defaultsMask3 & 16) != 0 ? false : strictClarification,
                (defaultsMask3 & 32) != 0 ? false : verboseHttpLogging,
                (defaultsMask3 & 64) != 0 ? false : developerUnlockThemes,
                (defaultsMask3 & 128) != 0 ? false : forceShowLoadingAnimations,
                (defaultsMask3 & 256) != 0 ? false : healthConnectEnabled,
                (defaultsMask3 & 512) != 0 ? true : healthConnectAutoSync,
                (defaultsMask3 & 1024) != 0 ? new HealthConnectMetricPrefs() : healthConnectMetrics,
                (defaultsMask3 & 2048) != 0 ? false : cloudBackupEnabled,
                (defaultsMask3 & 0x1000) != 0 ? true : cloudAutoUploadEnabled,
                false,
                (defaultsMask3 & 0x4000) != 0 ? "fitbuddy" : mongoDbName,
                (defaultsMask3 & 0x8000) != 0 ? "fitbuddy_backup" : mongoCollectionName,
                0L,
                false,
                "",
                0L,
                false,
                null
        );
    }

    // Each bit set in the masks keeps the value of the given settings for the matching parameter.
    public static AppSettings copy(AppSettings settings, AiProvider provider, List openRouterApiKeys,
                                   String openRouterApiKey, String openRouterOAuthKey, String openRouterModel,
                                   String openRouterTextModel, List geminiApiKeys, String geminiApiKey,
                                   String geminiModel, String geminiTextModel, String ollamaBaseUrl,
                                   String ollamaModel, String ollamaTextModel, boolean ollamaUseCloud,
                                   List ollamaApiKeys, String ollamaApiKey, List openAiApiKeys,
                                   String openAiApiKey, String openAiModel, String openAiTextModel,
                                   String customBaseUrl, String customModel, String customTextModel,
                                   List customApiKeys, String customApiKey, Map aiAutoFailoverByProvider,
                                   Map showPaidModelsByProvider, AiProvider activeAiProvider,
                                   String activePhotoModel, String activeTextModel, boolean dynamicColor,
                                   String unitSystem, String appLanguage, ColorTheme colorTheme,
                                   FontOption fontOption, ComponentStyle componentStyle,
                                   DashboardLayout dashboardLayout, String analyzingAnimationChoice,
                                   String insightAnimationChoice, boolean animationsEnabled,
                                   boolean hapticsEnabled, boolean autoCheckUpdates, String firstName,
                                   String lastName, String supportId, boolean crashReportingEnabled,
                                   boolean diagnosticLoggingEnabled, String region, long regionRequestSentAt,
                                   boolean easterEggDiscovered, boolean waterTrackingEnabled, int waterGoalMl,
                                   int waterQuickAddMl, int bottleQuickAddMl, int coffeeQuickAddMl,
                                   int teaQuickAddMl, boolean dailyLogReminderEnabled, int dailyLogReminderHour,
                                   int dailyLogReminderMinute, long donationLastNudgeAt, long donationLastNotifAt,
                                   long donationLastDialogAt, int dayChangeHour, boolean developerModeUnlocked,
                                   boolean forceOfflineAiSimulator, boolean showRawAiJson,
                                   boolean strictClarification, boolean verboseHttpLogging,
                                   boolean developerUnlockThemes, boolean forceShowLoadingAnimations,
                                   boolean healthConnectEnabled, boolean healthConnectAutoSync,
                                   HealthConnectMetricPrefs healthConnectMetrics, boolean cloudBackupEnabled,
                                   boolean cloudAutoUploadEnabled, boolean cloudBackupPasswordSet,
                                   String mongoDbName, String mongoCollectionName,
                                   int mask1, int mask2, int mask3) {
        // Bit positions follow the field order of the full constructor. Callers pass placeholder
        // null, false or 0 for kept fields and clear only the bits of the fields they change:
        // mask1 = ~0x2000000 with mask2 = mask3 = -1 replaces just aiAutoFailoverByProvider.
        // Whatever the masks, signupDate and the four upload and backup status fields always come
        // from settings. settings is read for every field, so it must be non-null.
        return new AppSettings(
                (mask1 & 1) != 0 ? settings.provider : provider,
                (mask1 & 2) != 0 ? settings.openRouterApiKeys : openRouterApiKeys,
                (mask1 & 4) != 0 ? settings.openRouterApiKey : openRouterApiKey,
                (mask1 & 8) != 0 ? settings.openRouterOAuthKey : openRouterOAuthKey,
                (mask1 & 0x10) != 0 ? settings.openRouterModel : openRouterModel,
                (mask1 & 0x20) != 0 ? settings.openRouterTextModel : openRouterTextModel,
                (mask1 & 0x40) != 0 ? settings.geminiApiKeys : geminiApiKeys,
                (mask1 & 0x80) != 0 ? settings.geminiApiKey : geminiApiKey,
                (mask1 & 0x100) != 0 ? settings.geminiModel : geminiModel,
                (mask1 & 0x200) != 0 ? settings.geminiTextModel : geminiTextModel,
                (mask1 & 0x400) != 0 ? settings.ollamaBaseUrl : ollamaBaseUrl,
                (mask1 & 0x800) != 0 ? settings.ollamaModel : ollamaModel,
                (mask1 & 0x1000) != 0 ? settings.ollamaTextModel : ollamaTextModel,
                (mask1 & 0x2000) != 0 ? settings.ollamaUseCloud : ollamaUseCloud,
                (mask1 & 0x4000) != 0 ? settings.ollamaApiKeys : ollamaApiKeys,
                (mask1 & 0x8000) != 0 ? settings.ollamaApiKey : ollamaApiKey,
                (mask1 & 0x10000) != 0 ? settings.openAiApiKeys : openAiApiKeys,
                (mask1 & 0x20000) != 0 ? settings.openAiApiKey : openAiApiKey,
                (mask1 & 0x40000) != 0 ? settings.openAiModel : openAiModel,
                (mask1 & 0x80000) != 0 ? settings.openAiTextModel : openAiTextModel,
                (mask1 & 0x100000) != 0 ? settings.customBaseUrl : customBaseUrl,
                (mask1 & 0x200000) != 0 ? settings.customModel : customModel,
                (mask1 & 0x400000) != 0 ? settings.customTextModel : customTextModel,
                (mask1 & 0x800000) != 0 ? settings.customApiKeys : customApiKeys,
                (mask1 & 0x1000000) != 0 ? settings.customApiKey : customApiKey,
                (mask1 & 0x2000000) != 0 ? settings.aiAutoFailoverByProvider : aiAutoFailoverByProvider,
                (mask1 & 0x4000000) != 0 ? settings.showPaidModelsByProvider : showPaidModelsByProvider,
                (mask1 & 0x8000000) != 0 ? settings.activeAiProvider : activeAiProvider,
                (mask1 & 0x10000000) != 0 ? settings.activePhotoModel : activePhotoModel,
                (mask1 & 0x20000000) != 0 ? settings.activeTextModel : activeTextModel,
                (mask1 & 0x40000000) != 0 ? settings.dynamicColor : dynamicColor,
                (mask1 & 0x80000000) != 0 ? settings.unitSystem : unitSystem,
                (mask2 & 1) != 0 ? settings.appLanguage : appLanguage,
                (mask2 & 2) != 0 ? settings.colorTheme : colorTheme,
                (mask2 & 4) != 0 ? settings.fontOption : fontOption,
                (mask2 & 8) != 0 ? settings.componentStyle : componentStyle,
                (mask2 & 0x10) != 0 ? settings.dashboardLayout : dashboardLayout,
                (mask2 & 0x20) != 0 ? settings.analyzingAnimationChoice : analyzingAnimationChoice,
                (mask2 & 0x40) != 0 ? settings.insightAnimationChoice : insightAnimationChoice,
                (mask2 & 0x80) != 0 ? settings.animationsEnabled : animationsEnabled,
                (mask2 & 0x100) != 0 ? settings.hapticsEnabled : hapticsEnabled,
                (mask2 & 0x200) != 0 ? settings.autoCheckUpdates : autoCheckUpdates,
                (mask2 & 0x400) != 0 ? settings.firstName : firstName,
                (mask2 & 0x800) != 0 ? settings.lastName : lastName,
                (mask2 & 0x1000) != 0 ? settings.supportId : supportId,
                settings.signupDate,
                (mask2 & 0x4000) != 0 ? settings.crashReportingEnabled : crashReportingEnabled,
                (mask2 & 0x8000) != 0 ? settings.diagnosticLoggingEnabled : diagnosticLoggingEnabled,
                (mask2 & 0x10000) != 0 ? settings.region : region,
                (mask2 & 0x20000) != 0 ? settings.regionRequestSentAt : regionRequestSentAt,
                (mask2 & 0x40000) != 0 ? settings.easterEggDiscovered : easterEggDiscovered,
                (mask2 & 0x80000) != 0 ? settings.waterTrackingEnabled : waterTrackingEnabled,
                (mask2 & 0x100000) != 0 ? settings.waterGoalMl : waterGoalMl,
                (mask2 & 0x200000) != 0 ? settings.waterQuickAddMl : waterQuickAddMl,
                (mask2 & 0x400000) != 0 ? settings.bottleQuickAddMl : bottleQuickAddMl,
                (mask2 & 0x800000) != 0 ? settings.coffeeQuickAddMl : coffeeQuickAddMl,
                (mask2 & 0x1000000) != 0 ? settings.teaQuickAddMl : teaQuickAddMl,
                (mask2 & 0x2000000) != 0 ? settings.dailyLogReminderEnabled : dailyLogReminderEnabled,
                (mask2 & 0x4000000) != 0 ? settings.dailyLogReminderHour : dailyLogReminderHour,
                (mask2 & 0x8000000) != 0 ? settings.dailyLogReminderMinute : dailyLogReminderMinute,
                // not a parameter: kept when its bit is set, otherwise true
                (mask2 & 0x10000000) != 0 ? settings.donationReminderEnabled : true,
                (mask2 & 0x20000000) != 0 ? settings.donationLastNudgeAt : donationLastNudgeAt,
                (mask2 & 0x40000000) != 0 ? settings.donationLastNotifAt : donationLastNotifAt,
                (mask2 & 0x80000000) != 0 ? settings.donationLastDialogAt : donationLastDialogAt,
                (mask3 & 1) != 0 ? settings.dayChangeHour : dayChangeHour,
                (mask3 & 2) != 0 ? settings.developerModeUnlocked : developerModeUnlocked,
                (mask3 & 4) != 0 ? settings.forceOfflineAiSimulator : forceOfflineAiSimulator,
                (mask3 & 8) != 0 ? settings.showRawAiJson : showRawAiJson,
                (mask3 & 0x10) != 0 ? settings.strictClarification : strictClarification,
                (mask3 & 0x20) != 0 ? settings.verboseHttpLogging : verboseHttpLogging,
                (mask3 & 0x40) != 0 ? settings.developerUnlockThemes : developerUnlockThemes,
                (mask3 & 0x80) != 0 ? settings.forceShowLoadingAnimations : forceShowLoadingAnimations,
                (mask3 & 0x100) != 0 ? settings.healthConnectEnabled : healthConnectEnabled,
                (mask3 & 0x200) != 0 ? settings.healthConnectAutoSync : healthConnectAutoSync,
                (mask3 & 0x400) != 0 ? settings.healthConnectMetrics : healthConnectMetrics,
                (mask3 & 0x800) != 0 ? settings.cloudBackupEnabled : cloudBackupEnabled,
                (mask3 & 0x1000) != 0 ? settings.cloudAutoUploadEnabled : cloudAutoUploadEnabled,
                (mask3 & 0x2000) != 0 ? settings.cloudBackupPasswordSet : cloudBackupPasswordSet,
                (mask3 & 0x4000) != 0 ? settings.mongoDbName : mongoDbName,
                (mask3 & 0x8000) != 0 ? settings.mongoCollectionName : mongoCollectionName,
                settings.mongoLastUploadAt,
                settings.mongoLastUploadOk,
                settings.mongoLastError,
                settings.lastSuccessfulBackupAt,
                settings.nameConfirmed,
                settings.updateDismissedAt
        );
    }

    // True when the last successful backup happened within the last five minutes.
    public static boolean hasRecentSuccessfulBackup(AppSettings settings) {
        // Read once, so that the sign check and the window both use the same instant.
        long now = System.currentTimeMillis();
        long lastBackupAt = settings.lastSuccessfulBackupAt;
        // A zero or negative timestamp means no backup has been recorded, so the method returns
        // false without comparing against the clock.
        if (lastBackupAt > 0L) {
            long elapsed = now - lastBackupAt;
            // The window is closed at 300000 ms. With now at 1,000,000 and a backup at 700,000,
            // the elapsed 300,000 passes, while an elapsed 300,001 fails. A negative elapsed time,
            // from a backup stamped later than now, also fails.
            if (0L <= elapsed && elapsed < 300001L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the provider's single key when it is not blank, otherwise the first entry of that
     * provider's key list, otherwise the empty string. It never returns null for the five
     * providers. It uses the provider argument, not the provider field.
     */
    public final String getApiKey(AiProvider provider) {
        String key;
        boolean isBlank;
        String firstKey;
        switch (provider) {
            case OPENROUTER:
                key = this.openRouterApiKey;
                isBlank = StringTools.isBlank(key);
                if (!isBlank)
                    return key;
                // OpenRouter alone takes its fallback from getOpenRouterModels, so with a blank
                // single key and an empty list the OAuth key is returned. For example, key "", an
                // empty list and OAuth key "t" give "t".
                firstKey = (String) CollectionTools.firstOrNull(getOpenRouterModels());
                break;
            case GEMINI:
                key = this.geminiApiKey;
                isBlank = StringTools.isBlank(key);
                if (!isBlank)
                    return key;
                // The other providers read the stored list directly. The single key is already
                // known to be blank at this point, so getModelsFor would yield the same first
                // entry.
                firstKey = (String) CollectionTools.firstOrNull(this.geminiApiKeys);
                break;
            case OLLAMA:
                key = this.ollamaApiKey;
                isBlank = StringTools.isBlank(key);
                if (!isBlank)
                    return key;
                firstKey = (String) CollectionTools.firstOrNull(this.ollamaApiKeys);
                break;
            case OPENAI:
                key = this.openAiApiKey;
                isBlank = StringTools.isBlank(key);
                if (!isBlank)
                    return key;
                firstKey = (String) CollectionTools.firstOrNull(this.openAiApiKeys);
                break;
            case CUSTOM:
                key = this.customApiKey;
                isBlank = StringTools.isBlank(key);
                if (!isBlank)
                    return key;
                firstKey = (String) CollectionTools.firstOrNull(this.customApiKeys);
                break;
            // Reached only for a provider outside the five cases, and null is returned if
            // Errors.noWhenBranchMatched comes back. A null provider fails at the switch itself.
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
        // firstOrNull gives null for an empty list, and that null is turned into "" here.
        if (firstKey != null)
            return firstKey;
        return "";
    }

    /**
     * Failover is on by default: only an explicit false stored for the provider turns it off.
     */
    public final boolean isAutoFailoverEnabled(AiProvider provider) {
        final Boolean value = (Boolean) this.aiAutoFailoverByProvider.get(provider);
        final boolean enabled = value != null ? value : true;
        return enabled;
    }

    /**
     * Builds a Bearer header from the key that getApiKey returns for the current provider field.
     * When that key is blank it returns null instead of a header, so callers must handle a missing
     * header. A key of "abc" gives "Bearer abc"; a key of "" or spaces gives null.
     */
    public final String getAuthorizationHeader() {
        final String prefix = "Bearer ";
        // Ordinals 0 to 4 read the keys of OPENROUTER, GEMINI, OLLAMA, OPENAI and CUSTOM. Every
        // branch does the same blank check and differs only in which provider's key it reads.
        int ordinal = this.provider.ordinal();
        String header = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            String apiKey = this.getApiKey(AiProvider.CUSTOM);
                            // Blank means empty or whitespace only, so a key made of spaces yields
                            // no header rather than a bare "Bearer ".
                            if (StringTools.isBlank(apiKey))
                                apiKey = null;
                            if (apiKey != null)
                                header = prefix + apiKey;
                        } else
                            Errors.noWhenBranchMatched();
                    } else {
                        String apiKey = this.getApiKey(AiProvider.OPENAI);
                        if (StringTools.isBlank(apiKey))
                            apiKey = null;
                        if (apiKey != null)
                            header = prefix + apiKey;
                    }
                } else {
                    String apiKey = this.getApiKey(AiProvider.OLLAMA);
                    if (StringTools.isBlank(apiKey))
                        apiKey = null;
                    if (apiKey != null)
                        header = prefix + apiKey;
                }
            } else {
                String apiKey = this.getApiKey(AiProvider.GEMINI);
                if (StringTools.isBlank(apiKey))
                    apiKey = null;
                if (apiKey != null)
                    header = prefix + apiKey;
            }
        } else {
            String apiKey = this.getApiKey(AiProvider.OPENROUTER);
            if (StringTools.isBlank(apiKey))
                apiKey = null;
            if (apiKey != null)
                header = prefix + apiKey;
        }
        // Stays null for a blank key, or when the unmatched-branch path returns.
        return header;
    }

    /**
     * Three providers use fixed endpoints. Ollama and custom build the endpoint from their base
     * URL, which is cleaned up first. Returns null only if the unmatched-branch path returns.
     */
    public final String getChatCompletionsUrl() {
        String url = null;
        switch (this.provider.ordinal()) {
            case 0:
                url = "https://openrouter.ai/api/v1/chat/completions";
                break;
            case 1:
                url = "https://generativelanguage.googleapis.com/v1beta/openai/chat/completions";
                break;
            case 2:
                // getOllamaBaseUrl already picks the cloud host or the trimmed local URL with
                // trailing slashes removed, so joinUrl receives a base without a trailing slash.
                url = ComposeViewBinder.joinUrl(this.getOllamaBaseUrl(), "chat/completions");
                break;
            case 3:
                url = "https://api.openai.com/v1/chat/completions";
                break;
            case 4:
                // The custom base URL goes through normalizeBaseUrl first, the same step
                // isConfigured uses, so the URL called is the one that was validated.
                url = ComposeViewBinder.joinUrl(ComposeViewBinder.normalizeBaseUrl(this.customBaseUrl), "chat/completions");
                break;
            default:
                Errors.noWhenBranchMatched();
        }
        return url;
    }

    /**
     * Compares all fields in declaration order and stops at the first difference. Enums, booleans
     * and numbers use == or !=, and everything else goes through CharSequences.areEqual, which
     * here also receives lists, maps and healthConnectMetrics.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof AppSettings))
            return false;
        final AppSettings that = (AppSettings) other;
        if (this.provider != that.provider)
            return false;
        if (!CharSequences.areEqual(this.openRouterApiKeys, that.openRouterApiKeys))
            return false;
        if (!CharSequences.areEqual(this.openRouterApiKey, that.openRouterApiKey))
            return false;
        if (!CharSequences.areEqual(this.openRouterOAuthKey, that.openRouterOAuthKey))
            return false;
        if (!CharSequences.areEqual(this.openRouterModel, that.openRouterModel))
            return false;
        if (!CharSequences.areEqual(this.openRouterTextModel, that.openRouterTextModel))
            return false;
        if (!CharSequences.areEqual(this.geminiApiKeys, that.geminiApiKeys))
            return false;
        if (!CharSequences.areEqual(this.geminiApiKey, that.geminiApiKey))
            return false;
        if (!CharSequences.areEqual(this.geminiModel, that.geminiModel))
            return false;
        if (!CharSequences.areEqual(this.geminiTextModel, that.geminiTextModel))
            return false;
        if (!CharSequences.areEqual(this.ollamaBaseUrl, that.ollamaBaseUrl))
            return false;
        if (!CharSequences.areEqual(this.ollamaModel, that.ollamaModel))
            return false;
        if (!CharSequences.areEqual(this.ollamaTextModel, that.ollamaTextModel))
            return false;
        if (this.ollamaUseCloud != that.ollamaUseCloud)
            return false;
        if (!CharSequences.areEqual(this.ollamaApiKeys, that.ollamaApiKeys))
            return false;
        if (!CharSequences.areEqual(this.ollamaApiKey, that.ollamaApiKey))
            return false;
        if (!CharSequences.areEqual(this.openAiApiKeys, that.openAiApiKeys))
            return false;
        if (!CharSequences.areEqual(this.openAiApiKey, that.openAiApiKey))
            return false;
        if (!CharSequences.areEqual(this.openAiModel, that.openAiModel))
            return false;
        if (!CharSequences.areEqual(this.openAiTextModel, that.openAiTextModel))
            return false;
        if (!CharSequences.areEqual(this.customBaseUrl, that.customBaseUrl))
            return false;
        if (!CharSequences.areEqual(this.customModel, that.customModel))
            return false;
        if (!CharSequences.areEqual(this.customTextModel, that.customTextModel))
            return false;
        if (!CharSequences.areEqual(this.customApiKeys, that.customApiKeys))
            return false;
        if (!CharSequences.areEqual(this.customApiKey, that.customApiKey))
            return false;
        if (!CharSequences.areEqual(this.aiAutoFailoverByProvider, that.aiAutoFailoverByProvider))
            return false;
        if (!CharSequences.areEqual(this.showPaidModelsByProvider, that.showPaidModelsByProvider))
            return false;
        // Reference comparison is enough for enum values, and it also treats two null
        // activeAiProvider values as equal.
        if (this.activeAiProvider != that.activeAiProvider)
            return false;
        if (!CharSequences.areEqual(this.activePhotoModel, that.activePhotoModel))
            return false;
        if (!CharSequences.areEqual(this.activeTextModel, that.activeTextModel))
            return false;
        if (this.dynamicColor != that.dynamicColor)
            return false;
        if (!CharSequences.areEqual(this.unitSystem, that.unitSystem))
            return false;
        if (!CharSequences.areEqual(this.appLanguage, that.appLanguage))
            return false;
        if (this.colorTheme != that.colorTheme)
            return false;
        if (this.fontOption != that.fontOption)
            return false;
        if (this.componentStyle != that.componentStyle)
            return false;
        if (this.dashboardLayout != that.dashboardLayout)
            return false;
        if (!CharSequences.areEqual(this.analyzingAnimationChoice, that.analyzingAnimationChoice))
            return false;
        if (!CharSequences.areEqual(this.insightAnimationChoice, that.insightAnimationChoice))
            return false;
        if (this.animationsEnabled != that.animationsEnabled)
            return false;
        if (this.hapticsEnabled != that.hapticsEnabled)
            return false;
        if (this.autoCheckUpdates != that.autoCheckUpdates)
            return false;
        if (!CharSequences.areEqual(this.firstName, that.firstName))
            return false;
        if (!CharSequences.areEqual(this.lastName, that.lastName))
            return false;
        if (!CharSequences.areEqual(this.supportId, that.supportId))
            return false;
        if (!CharSequences.areEqual(this.signupDate, that.signupDate))
            return false;
        if (this.crashReportingEnabled != that.crashReportingEnabled)
            return false;
        if (this.diagnosticLoggingEnabled != that.diagnosticLoggingEnabled)
            return false;
        if (!CharSequences.areEqual(this.region, that.region))
            return false;
        if (this.regionRequestSentAt != that.regionRequestSentAt)
            return false;
        if (this.easterEggDiscovered != that.easterEggDiscovered)
            return false;
        if (this.waterTrackingEnabled != that.waterTrackingEnabled)
            return false;
        if (this.waterGoalMl != that.waterGoalMl)
            return false;
        if (this.waterQuickAddMl != that.waterQuickAddMl)
            return false;
        if (this.bottleQuickAddMl != that.bottleQuickAddMl)
            return false;
        if (this.coffeeQuickAddMl != that.coffeeQuickAddMl)
            return false;
        if (this.teaQuickAddMl != that.teaQuickAddMl)
            return false;
        if (this.dailyLogReminderEnabled != that.dailyLogReminderEnabled)
            return false;
        if (this.dailyLogReminderHour != that.dailyLogReminderHour)
            return false;
        if (this.dailyLogReminderMinute != that.dailyLogReminderMinute)
            return false;
        if (this.donationReminderEnabled != that.donationReminderEnabled)
            return false;
        if (this.donationLastNudgeAt != that.donationLastNudgeAt)
            return false;
        if (this.donationLastNotifAt != that.donationLastNotifAt)
            return false;
        if (this.donationLastDialogAt != that.donationLastDialogAt)
            return false;
        if (this.dayChangeHour != that.dayChangeHour)
            return false;
        if (this.developerModeUnlocked != that.developerModeUnlocked)
            return false;
        if (this.forceOfflineAiSimulator != that.forceOfflineAiSimulator)
            return false;
        if (this.showRawAiJson != that.showRawAiJson)
            return false;
        if (this.strictClarification != that.strictClarification)
            return false;
        if (this.verboseHttpLogging != that.verboseHttpLogging)
            return false;
        if (this.developerUnlockThemes != that.developerUnlockThemes)
            return false;
        if (this.forceShowLoadingAnimations != that.forceShowLoadingAnimations)
            return false;
        if (this.healthConnectEnabled != that.healthConnectEnabled)
            return false;
        if (this.healthConnectAutoSync != that.healthConnectAutoSync)
            return false;
        if (!CharSequences.areEqual(this.healthConnectMetrics, that.healthConnectMetrics))
            return false;
        if (this.cloudBackupEnabled != that.cloudBackupEnabled)
            return false;
        if (this.cloudAutoUploadEnabled != that.cloudAutoUploadEnabled)
            return false;
        if (this.cloudBackupPasswordSet != that.cloudBackupPasswordSet)
            return false;
        if (!CharSequences.areEqual(this.mongoDbName, that.mongoDbName))
            return false;
        if (!CharSequences.areEqual(this.mongoCollectionName, that.mongoCollectionName))
            return false;
        if (this.mongoLastUploadAt != that.mongoLastUploadAt)
            return false;
        if (this.mongoLastUploadOk != that.mongoLastUploadOk)
            return false;
        if (!CharSequences.areEqual(this.mongoLastError, that.mongoLastError))
            return false;
        // lastSuccessfulBackupAt takes part too, so two settings that differ only in a backup
        // timestamp are not equal.
        return this.lastSuccessfulBackupAt == that.lastSuccessfulBackupAt && this.nameConfirmed == that.nameConfirmed
                && java.util.Objects.equals(this.updateDismissedAt, that.updateDismissedAt);
    }

    /**
     * Returns the photo model of the current provider; getActiveModel calls this for photo
     * requests and getTextModel otherwise. Unlike getTextModel there is no fallback, so a blank
     * model is returned as it is.
     */
    public final String getModel() {
        final int ordinal = this.provider.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        return this.customModel;
                    }
                    return this.openAiModel;
                }
                return this.ollamaModel;
            }
            return this.geminiModel;
        }
        return this.openRouterModel;
    }

    /**
     * Gives the base URL used for Ollama requests. When ollamaUseCloud is on it is the fixed cloud
     * host. Otherwise it is the stored URL trimmed of whitespace and then of trailing '/'
     * characters, so " base/ " becomes "base".
     */
    public final String getOllamaBaseUrl() {
        if (this.ollamaUseCloud)
            return "https://ollama.com";
        return StringTools.trimEnd(StringTools.trim(this.ollamaBaseUrl).toString(), '/');
    }

    /**
     * Joins the trimmed first and last names with one space and caps the result at 128 characters.
     * A blank first name yields "" even when a last name is set. First "A" with last "" gives "A";
     * first "A" with last "B" gives "A B".
     */
    public final String getFullName() {
        final String first = StringTools.trim(this.firstName).toString();
        final String last = StringTools.trim(this.lastName).toString();
        String fullName;
        if (first.length() == 0)
            fullName = "";
        else if (last.length() == 0)
            fullName = first;
        else
            fullName = first + ' ' + last;
        // take keeps at most the first 128 characters, so a long name is cut rather than rejected.
        return StringTools.take(128, fullName);
    }

    /**
     * Uses the usual multiply-by-31 scheme over every field in equals order, so equal settings get
     * equal hash codes. A field added to equals must be added here too.
     */
    public int hashCode() {
        // provider, the four style enums and healthConnectMetrics are dereferenced directly, so
        // hashCode throws NullPointerException when any of them is null.
        int result = this.provider.hashCode() * 31;
        result = ListTypeId.addList(this.openRouterApiKeys, result, 31);
        result = HashSupport.addString(this.openRouterApiKey, result, 31);
        result = HashSupport.addString(this.openRouterOAuthKey, result, 31);
        result = HashSupport.addString(this.openRouterModel, result, 31);
        result = HashSupport.addString(this.openRouterTextModel, result, 31);
        result = ListTypeId.addList(this.geminiApiKeys, result, 31);
        result = HashSupport.addString(this.geminiApiKey, result, 31);
        result = HashSupport.addString(this.geminiModel, result, 31);
        result = HashSupport.addString(this.geminiTextModel, result, 31);
        result = HashSupport.addString(this.ollamaBaseUrl, result, 31);
        result = HashSupport.addString(this.ollamaModel, result, 31);
        result = HashSupport.addString(this.ollamaTextModel, result, 31);
        result = HashSupport.addBoolean(result, 31, this.ollamaUseCloud);
        result = ListTypeId.addList(this.ollamaApiKeys, result, 31);
        result = HashSupport.addString(this.ollamaApiKey, result, 31);
        result = ListTypeId.addList(this.openAiApiKeys, result, 31);
        result = HashSupport.addString(this.openAiApiKey, result, 31);
        result = HashSupport.addString(this.openAiModel, result, 31);
        result = HashSupport.addString(this.openAiTextModel, result, 31);
        result = HashSupport.addString(this.customBaseUrl, result, 31);
        result = HashSupport.addString(this.customModel, result, 31);
        result = HashSupport.addString(this.customTextModel, result, 31);
        result = ListTypeId.addList(this.customApiKeys, result, 31);
        result = HashSupport.addString(this.customApiKey, result, 31);
        result = MapHashSupport.addMap(result, 31, this.aiAutoFailoverByProvider);
        result = MapHashSupport.addMap(result, 31, this.showPaidModelsByProvider);
        final AiProvider activeAiProvider = this.activeAiProvider;
        // Only activeAiProvider is null-guarded here, adding 0 for null to match equals treating
        // two nulls as equal.
        result = (result + (activeAiProvider == null ? 0 : activeAiProvider.hashCode())) * 31;
        result = HashSupport.addString(this.activePhotoModel, result, 31);
        result = HashSupport.addString(this.activeTextModel, result, 31);
        result = HashSupport.addBoolean(result, 31, this.dynamicColor);
        result = HashSupport.addString(this.unitSystem, result, 31);
        result = HashSupport.addString(this.appLanguage, result, 31);
        result = (this.colorTheme.hashCode() + result) * 31;
        result = (this.fontOption.hashCode() + result) * 31;
        result = (this.componentStyle.hashCode() + result) * 31;
        result = (this.dashboardLayout.hashCode() + result) * 31;
        result = HashSupport.addString(this.analyzingAnimationChoice, result, 31);
        result = HashSupport.addString(this.insightAnimationChoice, result, 31);
        result = HashSupport.addBoolean(result, 31, this.animationsEnabled);
        result = HashSupport.addBoolean(result, 31, this.hapticsEnabled);
        result = HashSupport.addBoolean(result, 31, this.autoCheckUpdates);
        result = HashSupport.addString(this.firstName, result, 31);
        result = HashSupport.addString(this.lastName, result, 31);
        result = HashSupport.addString(this.supportId, result, 31);
        result = HashSupport.addString(this.signupDate, result, 31);
        result = HashSupport.addBoolean(result, 31, this.crashReportingEnabled);
        result = HashSupport.addBoolean(result, 31, this.diagnosticLoggingEnabled);
        result = HashSupport.addString(this.region, result, 31);
        result = LongHashSupport.addLong(this.regionRequestSentAt, result, 31);
        result = HashSupport.addBoolean(result, 31, this.easterEggDiscovered);
        result = HashSupport.addBoolean(result, 31, this.waterTrackingEnabled);
        result = ListTypeId.addInt(this.waterGoalMl, result, 31);
        result = ListTypeId.addInt(this.waterQuickAddMl, result, 31);
        result = ListTypeId.addInt(this.bottleQuickAddMl, result, 31);
        result = ListTypeId.addInt(this.coffeeQuickAddMl, result, 31);
        result = ListTypeId.addInt(this.teaQuickAddMl, result, 31);
        result = HashSupport.addBoolean(result, 31, this.dailyLogReminderEnabled);
        result = ListTypeId.addInt(this.dailyLogReminderHour, result, 31);
        result = ListTypeId.addInt(this.dailyLogReminderMinute, result, 31);
        result = HashSupport.addBoolean(result, 31, this.donationReminderEnabled);
        result = LongHashSupport.addLong(this.donationLastNudgeAt, result, 31);
        result = LongHashSupport.addLong(this.donationLastNotifAt, result, 31);
        result = LongHashSupport.addLong(this.donationLastDialogAt, result, 31);
        result = ListTypeId.addInt(this.dayChangeHour, result, 31);
        result = HashSupport.addBoolean(result, 31, this.developerModeUnlocked);
        result = HashSupport.addBoolean(result, 31, this.forceOfflineAiSimulator);
        result = HashSupport.addBoolean(result, 31, this.showRawAiJson);
        result = HashSupport.addBoolean(result, 31, this.strictClarification);
        result = HashSupport.addBoolean(result, 31, this.verboseHttpLogging);
        result = HashSupport.addBoolean(result, 31, this.developerUnlockThemes);
        result = HashSupport.addBoolean(result, 31, this.forceShowLoadingAnimations);
        result = HashSupport.addBoolean(result, 31, this.healthConnectEnabled);
        result = HashSupport.addBoolean(result, 31, this.healthConnectAutoSync);
        result = (this.healthConnectMetrics.hashCode() + result) * 31;
        result = HashSupport.addBoolean(result, 31, this.cloudBackupEnabled);
        result = HashSupport.addBoolean(result, 31, this.cloudAutoUploadEnabled);
        result = HashSupport.addBoolean(result, 31, this.cloudBackupPasswordSet);
        result = HashSupport.addString(this.mongoDbName, result, 31);
        result = HashSupport.addString(this.mongoCollectionName, result, 31);
        result = LongHashSupport.addLong(this.mongoLastUploadAt, result, 31);
        result = HashSupport.addBoolean(result, 31, this.mongoLastUploadOk);
        result = HashSupport.addString(this.mongoLastError, result, 31);
        result = LongHashSupport.addLong(this.lastSuccessfulBackupAt, result, 31);
        // The last field is added without a further multiply by 31, which closes the chain.
        result = HashSupport.addBoolean(result, 31, this.nameConfirmed);
        return java.util.Objects.hashCode(this.updateDismissedAt) + result;
    }

    /**
     * Returns the provider's text model, falling back to its photo model when the text model is
     * blank. For example, geminiTextModel "" with geminiModel "m" gives "m". Returns null only if
     * the unmatched-branch path returns.
     */
    public final String getTextModel() {
        int ordinal = this.provider.ordinal();
        String textModel = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            String customTextModel = this.customTextModel;
                            if (StringTools.isBlank(customTextModel))
                                customTextModel = this.customModel;
                            textModel = customTextModel;
                        } else
                            Errors.noWhenBranchMatched();
                    } else {
                        String openAiTextModel = this.openAiTextModel;
                        if (StringTools.isBlank(openAiTextModel))
                            openAiTextModel = this.openAiModel;
                        textModel = openAiTextModel;
                    }
                } else {
                    String ollamaTextModel = this.ollamaTextModel;
                    if (StringTools.isBlank(ollamaTextModel))
                        ollamaTextModel = this.ollamaModel;
                    textModel = ollamaTextModel;
                }
            } else {
                String geminiTextModel = this.geminiTextModel;
                if (StringTools.isBlank(geminiTextModel))
                    geminiTextModel = this.geminiModel;
                textModel = geminiTextModel;
            }
        } else {
            String openRouterTextModel = this.openRouterTextModel;
            if (StringTools.isBlank(openRouterTextModel))
                openRouterTextModel = this.openRouterModel;
            textModel = openRouterTextModel;
        }
        return textModel;
    }

    /**
     * Decides whether the current provider has enough to make a request. Most providers need at
     * least one key from getModelsFor and a non-blank photo model. The text model is never
     * checked, because getTextModel falls back to the photo model.
     */
    public final boolean isConfigured() {
        final AiProvider provider = this.provider;
        switch (provider.ordinal()) {
            case 0:
                // OpenRouter also counts its OAuth key, through getOpenRouterModels, so an OAuth
                // key alone plus a model is enough.
                return !getOpenRouterModels().isEmpty() && !StringTools.isBlank(this.openRouterModel);
            case 1:
                return !this.getModelsFor(provider).isEmpty() && !StringTools.isBlank(this.geminiModel);
            case 2:
                // Cloud Ollama needs a key and a model. Local Ollama needs a non-blank stored base
                // URL and a model, but no key. The raw ollamaBaseUrl is checked here, not
                // getOllamaBaseUrl.
                if (this.ollamaUseCloud) {
                    if (this.getModelsFor(provider).isEmpty() || StringTools.isBlank(this.ollamaModel))
                        return false;
                } else if (!StringTools.isBlank(this.ollamaBaseUrl)) {
                    if (StringTools.isBlank(this.ollamaModel))
                        return false;
                } else
                    return false;
                return true;
            case 3:
                return !this.getModelsFor(provider).isEmpty() && !StringTools.isBlank(this.openAiModel);
            case 4:
                // Custom needs a normalized base URL and a model, and needs keys only when
                // requiresApiKey says that URL needs one. With a URL that needs none, an empty key
                // list still passes.
                final String baseUrl = ComposeViewBinder.normalizeBaseUrl(this.customBaseUrl);
                return !StringTools.isBlank(baseUrl) &&
                        !StringTools.isBlank(this.customModel) &&
                        (!ComposeViewBinder.requiresApiKey(baseUrl) ||
                                !this.getModelsFor(provider).isEmpty());
            default:
                Errors.noWhenBranchMatched();
                return false;
        }
    }

    /**
     * Returns the provider's key list. When the stored list is non-empty it returns that list
     * itself, by reference. Otherwise it returns a new list holding the single key if that key is
     * not blank, or an empty list.
     */
    public final List getModelsFor(AiProvider provider) {
        switch (provider.ordinal()) {
            case 0:
                if (this.openRouterApiKeys.isEmpty()) {
                    final String key = this.openRouterApiKey;
                    // The single OpenRouter key is dropped when it equals the OAuth key, because
                    // getOpenRouterModels appends the OAuth key afterwards. Key "t" with OAuth key
                    // "t" gives an empty list here and ["t"] from getOpenRouterModels.
                    return ListFactory.listOfNotNull((!StringTools.isBlank(key) && !CharSequences.areEqual(key, this.openRouterOAuthKey)) ? key : null);
                }
                return this.openRouterApiKeys;
            case 1:
                if (this.geminiApiKeys.isEmpty()) {
                    final String key = this.geminiApiKey;
                    return ListFactory.listOfNotNull((!StringTools.isBlank(key) ? key : null));
                }
                return this.geminiApiKeys;
            case 2:
                if (this.ollamaApiKeys.isEmpty()) {
                    final String key = this.ollamaApiKey;
                    return ListFactory.listOfNotNull((!StringTools.isBlank(key) ? key : null));
                }
                return this.ollamaApiKeys;
            case 3:
                if (this.openAiApiKeys.isEmpty()) {
                    final String key = this.openAiApiKey;
                    return ListFactory.listOfNotNull((!StringTools.isBlank(key) ? key : null));
                }
                return this.openAiApiKeys;
            case 4:
                if (this.customApiKeys.isEmpty()) {
                    final String key = this.customApiKey;
                    return ListFactory.listOfNotNull((!StringTools.isBlank(key) ? key : null));
                }
                return this.customApiKeys;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Turns an OPENAI setup into an equivalent CUSTOM one, and returns any other provider's
     * settings unchanged as the same instance. Custom fields that are already set win, and blank
     * ones are filled from the OpenAI fields or fixed fallbacks. The OpenAI fields themselves are
     * left in place.
     */
    public final AppSettings toCustomProvider() {
        final AiProvider provider_ = AiProvider.OPENAI;
        if (this.provider != provider_)
            return this;
        // Here getModelsFor returns either the stored OpenAI key list or a one-key list built from
        // openAiApiKey.
        final List models = this.getModelsFor(provider_);
        // OpenAI keys win when there are any, whether from the list or the single key. With none,
        // the existing custom key list is kept.
        List customModels = models.isEmpty()
                ? this.customApiKeys
                : models;
        // The model comes from the custom model, then the OpenAI model, then "gpt-4o". With both
        // blank, the custom provider ends up on "gpt-4o".
        final String model = StringTools.isBlank(this.customModel)
                ? (StringTools.isBlank(this.openAiModel) ? "gpt-4o" : this.openAiModel)
                : this.customModel;
        // The text model may stay blank here; getTextModel then falls back to the model chosen
        // above.
        final String textModel = StringTools.isBlank(this.customTextModel)
                ? this.openAiTextModel
                : this.customTextModel;
        final String baseUrl = StringTools.isBlank(this.customBaseUrl)
                ? "https://api.openai.com"
                : this.customBaseUrl;
        // The single custom key becomes the first key of the chosen list, or "" when the list is
        // empty, so getApiKey(CUSTOM) returns it directly.
        final String apiKey = (String) CollectionTools.firstOrNull(customModels);
        final String firstKey = apiKey != null ? apiKey : "";
        // Carries OpenAI's effective failover setting, which is true when absent, over to CUSTOM.
        final boolean autoFailoverEnabled = this.isAutoFailoverEnabled(provider_);
        final AiProvider provider = AiProvider.CUSTOM;
        final Map autoFailover = this.aiAutoFailoverByProvider;
        Map newAutoFailover;
        // An empty map is replaced by an immutable one-entry map. Otherwise a LinkedHashMap copy
        // keeps the existing order and overwrites or adds CUSTOM, so the original map is never
        // changed.
        if (autoFailover.isEmpty()) {
            newAutoFailover = Collections.singletonMap(provider, autoFailoverEnabled);
        } else {
            newAutoFailover = new LinkedHashMap<>(autoFailover);
            newAutoFailover.put(provider, autoFailoverEnabled);
        }
        final Map showPaid = this.showPaidModelsByProvider;
        Map newShowPaid;
        if (showPaid.isEmpty()) {
            // Paid models are shown for CUSTOM, because isShowPaidModels always shows them for
            // OPENAI.
            newShowPaid = Collections.singletonMap(provider, true);
        } else {
            newShowPaid = new LinkedHashMap<>(showPaid);
            newShowPaid.put(provider, true);
        }
        // Only an active provider of OPENAI is moved. CUSTOM, other providers and null stay as
        // they were.
        final AiProvider activeProvider = this.activeAiProvider == provider_ ? provider : this.activeAiProvider;
        // Blank active models are filled from the migrated model. The active text model takes the
        // text model, or the model when the text model is blank too.
        final String activePhotoModel = StringTools.isBlank(this.activePhotoModel)
                ? model
                : this.activePhotoModel;
        String activeTextModel;
        if (StringTools.isBlank(this.activeTextModel)) {
            activeTextModel = StringTools.isBlank(textModel)
                    ? model
                    : textModel;
        } else {
            activeTextModel = this.activeTextModel;
        }
        // mask1 -1072693250 is 0xC00FFFFE. Its clear bits 0 and 20 to 29 replace provider and the
        // ten fields from customBaseUrl through activeTextModel. mask2 -1 and mask3 0xFFFFF keep
        // everything else, so the placeholder nulls and zeros are never used.
        return copy(this, provider,
                null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, baseUrl, model, textModel, customModels, firstKey,
                newAutoFailover, newShowPaid, activeProvider, activePhotoModel, activeTextModel, false,
                null, null, null, null, null, null, null, null,
                false, false, false, null, null, null, false, false, null, 0L, false, false,
                0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                false, false, false, false, false, false, false, false, false,
                null, false, false, false, null, null,
                -1072693250, -1, 1048575);
    }

    /**
     * True picks the photo model from getModel; false picks the text model with its photo-model
     * fallback.
     */
    public final String getActiveModel(boolean isPhoto) {
        return isPhoto ? getModel() : getTextModel();
    }

    /**
     * Returns the OpenRouter keys from getModelsFor, followed by the OAuth key when it is
     * non-blank and not already present.
     */
    public final ArrayList getOpenRouterModels() {
        final List models = this.getModelsFor(AiProvider.OPENROUTER);
        final String oauthKey = this.openRouterOAuthKey;
        // The contains check keeps the OAuth key from appearing twice when it is also in the key
        // list.
        final List element = ListFactory.listOfNotNull(StringTools.isBlank(oauthKey) || models.contains(oauthKey)
                ? null
                : oauthKey);
        return CollectionTools.plus(models, element);
    }

    /**
     * Returns the quick-add amount for a drink kind, always within 50 to 1000 ml. The four known
     * kinds read their stored setting, any other kind uses its default amount, and the clamp
     * applies to both. A stored 1500 for BOTTLE comes back as 1000, and a stored 20 for TEA as 50.
     */
    public final int getWaterAmountMl(final WaterDrinkKind kind) {
        // Starting at 1 gives unknown kinds a floor of 1 before the clamp. The value is
        // overwritten for the four known kinds.
        int amount = 1;
        switch (kind) {
            case WATER:
                amount = this.waterQuickAddMl;
                break;
            case BOTTLE:
                amount = this.bottleQuickAddMl;
                break;
            case COFFEE:
                amount = this.coffeeQuickAddMl;
                break;
            case TEA:
                amount = this.teaQuickAddMl;
                break;
            default:
                // any other kind uses its own default amount
                final int defaultMl = kind.getDefaultMl();
                // A default of 1 or more replaces the starting 1. Anything smaller leaves 1, which
                // the clamp then raises to 50.
                if (defaultMl >= amount) {
                    amount = defaultMl;
                }
                break;
        }
        return NumberRanges.clamp(amount, 50, 1000);
    }

    /**
     * Returns whether paid models are listed for the given provider: always true for OPENAI,
     * otherwise the stored flag. It is false when no flag is stored, the opposite default from
     * isAutoFailoverEnabled.
     */
    public final boolean isShowPaidModels(AiProvider provider) {
        if (provider == AiProvider.OPENAI)
            return true;
        final Boolean value = (Boolean) this.showPaidModelsByProvider.get(provider);
        final boolean show = value != null ? value : false;
        return show;
    }

    /**
     * Returns a copy whose failover map has the given provider set to value. Every other field is
     * kept, and so are the existing map entries for other providers.
     */
    public final AppSettings withAutoFailover(AiProvider provider, boolean value) {
        final Boolean valueBoolean = value;
        final Map map = this.aiAutoFailoverByProvider;
        final Map map2;
        // Building a new map instead of putting into the old one keeps this instance unchanged. It
        // also works when the stored map is an immutable singletonMap.
        if (map.isEmpty()) {
            map2 = Collections.singletonMap(provider, valueBoolean);
        } else {
            AbstractMap copyMap = new LinkedHashMap<>(map);
            copyMap.put(provider, valueBoolean);
            map2 = copyMap;
        }
        // mask1 -33554433 is ~0x2000000, so only bit 25, aiAutoFailoverByProvider, takes the new
        // map. All other arguments are placeholders that copy ignores.
        return copy(this, null,
                null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null,
                map2, null, null, null, null, false,
                null, null, null, null, null, null, null, null,
                false, false, false, null, null, null, false, false, null, 0L, false, false,
                0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                false, false, false, false, false, false, false, false, false,
                null, false, false, false, null, null,
                -33554433, -1, 1048575);
    }

    /**
     * When cloud backup is on and crash reporting is off, returns a copy whose only change is
     * crashReportingEnabled set to true. In every other case it returns this same instance.
     */
    public final AppSettings resetCloudBackup() {
        if (this.cloudBackupEnabled && !this.crashReportingEnabled) {
            // mask2 -16385 is ~0x4000 and clears only the crashReportingEnabled bit, so the true
            // among the placeholders is the one value taken.
            return copy(this, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false,
                    null, null, null, null, null, null, null, null,
                    false, false, false, null, null, null, true, false, null, 0L, false, false,
                    0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                    false, false, false, false, false, false, false, false, false,
                    null, false, false, false, null, null,
                    -1, -16385, 1048575);
        }
        return this;
    }

    /**
     * Returns a copy that sets the provider field to the given provider and that provider's single
     * key to value. Key lists are untouched, so a non-empty list still wins in getModelsFor.
     * getApiKey returns the new key whenever it is not blank.
     */
    public final AppSettings withApiKey(AiProvider provider, String value) {
        switch (provider.ordinal()) {
            case 0:
                // mask1 -6 is ~0x5, replacing provider (bit 0) and openRouterApiKey (bit 2).
                return copy(this, provider,
                        null, value, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null,
                        false, false, false, null, null, null, false, false, null, 0L, false, false,
                        0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false,
                        null, false, false, false, null, null,
                        -6, -1, 1048575);
            case 1:
                // mask1 -130 is ~0x81, replacing provider and geminiApiKey (bit 7).
                return copy(this, provider,
                        null, null, null, null, null, null, value, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null,
                        false, false, false, null, null, null, false, false, null, 0L, false, false,
                        0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false,
                        null, false, false, false, null, null,
                        -130, -1, 1048575);
            case 2:
                // mask1 -32770 is ~0x8001, replacing provider and ollamaApiKey (bit 15).
                return copy(this, provider,
                        null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, value, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null,
                        false, false, false, null, null, null, false, false, null, 0L, false, false,
                        0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false,
                        null, false, false, false, null, null,
                        -32770, -1, 1048575);
            case 3:
                // mask1 -131074 is ~0x20001, replacing provider and openAiApiKey (bit 17).
                return copy(this, provider,
                        null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, value, null, null, null, null, null, null, null,
                        null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null,
                        false, false, false, null, null, null, false, false, null, 0L, false, false,
                        0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false,
                        null, false, false, false, null, null,
                        -131074, -1, 1048575);
            case 4:
                // mask1 -16777218 is ~0x1000001, replacing provider and customApiKey (bit 24).
                return copy(this, provider,
                        null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, value,
                        null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null,
                        false, false, false, null, null, null, false, false, null, 0L, false, false,
                        0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                        false, false, false, false, false, false, false, false, false,
                        null, false, false, false, null, null,
                        -16777218, -1, 1048575);
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Lists every field in declaration order as name=value, key fields included, using the append
     * overload that fits each field's type.
     */
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        return builder
                .append("AppSettings(provider=").append(this.provider)
                .append(", openRouterApiKeys=").append(this.openRouterApiKeys)
                .append(", openRouterApiKey=").append(this.openRouterApiKey)
                .append(", openRouterOAuthKey=").append(this.openRouterOAuthKey)
                .append(", openRouterModel=").append(this.openRouterModel)
                .append(", openRouterTextModel=").append(this.openRouterTextModel)
                .append(", geminiApiKeys=").append(this.geminiApiKeys)
                .append(", geminiApiKey=").append(this.geminiApiKey)
                .append(", geminiModel=").append(this.geminiModel)
                .append(", geminiTextModel=").append(this.geminiTextModel)
                .append(", ollamaBaseUrl=").append(this.ollamaBaseUrl)
                .append(", ollamaModel=").append(this.ollamaModel)
                .append(", ollamaTextModel=").append(this.ollamaTextModel)
                .append(", ollamaUseCloud=").append(this.ollamaUseCloud)
                .append(", ollamaApiKeys=").append(this.ollamaApiKeys)
                .append(", ollamaApiKey=").append(this.ollamaApiKey)
                .append(", openAiApiKeys=").append(this.openAiApiKeys)
                .append(", openAiApiKey=").append(this.openAiApiKey)
                .append(", openAiModel=").append(this.openAiModel)
                .append(", openAiTextModel=").append(this.openAiTextModel)
                .append(", customBaseUrl=").append(this.customBaseUrl)
                .append(", customModel=").append(this.customModel)
                .append(", customTextModel=").append(this.customTextModel)
                .append(", customApiKeys=").append(this.customApiKeys)
                .append(", customApiKey=").append(this.customApiKey)
                .append(", aiAutoFailoverByProvider=").append(this.aiAutoFailoverByProvider)
                .append(", showPaidModelsByProvider=").append(this.showPaidModelsByProvider)
                .append(", activeAiProvider=").append(this.activeAiProvider)
                .append(", activePhotoModel=").append(this.activePhotoModel)
                .append(", activeTextModel=").append(this.activeTextModel)
                .append(", dynamicColor=").append(this.dynamicColor)
                .append(", unitSystem=").append(this.unitSystem)
                .append(", appLanguage=").append(this.appLanguage)
                .append(", colorTheme=").append(this.colorTheme)
                .append(", fontOption=").append(this.fontOption)
                .append(", componentStyle=").append(this.componentStyle)
                .append(", dashboardLayout=").append(this.dashboardLayout)
                .append(", analyzingAnimationChoice=").append(this.analyzingAnimationChoice)
                .append(", insightAnimationChoice=").append(this.insightAnimationChoice)
                .append(", animationsEnabled=").append(this.animationsEnabled)
                .append(", hapticsEnabled=").append(this.hapticsEnabled)
                .append(", autoCheckUpdates=").append(this.autoCheckUpdates)
                .append(", firstName=").append(this.firstName)
                .append(", lastName=").append(this.lastName)
                .append(", supportId=").append(this.supportId)
                .append(", signupDate=").append(this.signupDate)
                .append(", crashReportingEnabled=").append(this.crashReportingEnabled)
                .append(", diagnosticLoggingEnabled=").append(this.diagnosticLoggingEnabled)
                .append(", region=").append(this.region)
                .append(", regionRequestSentAt=").append(this.regionRequestSentAt)
                .append(", easterEggDiscovered=").append(this.easterEggDiscovered)
                .append(", waterTrackingEnabled=").append(this.waterTrackingEnabled)
                .append(", waterGoalMl=").append(this.waterGoalMl)
                .append(", waterQuickAddMl=").append(this.waterQuickAddMl)
                .append(", bottleQuickAddMl=").append(this.bottleQuickAddMl)
                .append(", coffeeQuickAddMl=").append(this.coffeeQuickAddMl)
                .append(", teaQuickAddMl=").append(this.teaQuickAddMl)
                .append(", dailyLogReminderEnabled=").append(this.dailyLogReminderEnabled)
                .append(", dailyLogReminderHour=").append(this.dailyLogReminderHour)
                .append(", dailyLogReminderMinute=").append(this.dailyLogReminderMinute)
                .append(", donationReminderEnabled=").append(this.donationReminderEnabled)
                .append(", donationLastNudgeAt=").append(this.donationLastNudgeAt)
                .append(", donationLastNotifAt=").append(this.donationLastNotifAt)
                .append(", donationLastDialogAt=").append(this.donationLastDialogAt)
                .append(", dayChangeHour=").append(this.dayChangeHour)
                .append(", developerModeUnlocked=").append(this.developerModeUnlocked)
                .append(", forceOfflineAiSimulator=").append(this.forceOfflineAiSimulator)
                .append(", showRawAiJson=").append(this.showRawAiJson)
                .append(", strictClarification=").append(this.strictClarification)
                .append(", verboseHttpLogging=").append(this.verboseHttpLogging)
                .append(", developerUnlockThemes=").append(this.developerUnlockThemes)
                .append(", forceShowLoadingAnimations=").append(this.forceShowLoadingAnimations)
                .append(", healthConnectEnabled=").append(this.healthConnectEnabled)
                .append(", healthConnectAutoSync=").append(this.healthConnectAutoSync)
                .append(", healthConnectMetrics=").append(this.healthConnectMetrics)
                .append(", cloudBackupEnabled=").append(this.cloudBackupEnabled)
                .append(", cloudAutoUploadEnabled=").append(this.cloudAutoUploadEnabled)
                .append(", cloudBackupPasswordSet=").append(this.cloudBackupPasswordSet)
                .append(", mongoDbName=").append(this.mongoDbName)
                .append(", mongoCollectionName=").append(this.mongoCollectionName)
                .append(", mongoLastUploadAt=").append(this.mongoLastUploadAt)
                .append(", mongoLastUploadOk=").append(this.mongoLastUploadOk)
                .append(", mongoLastError=").append(this.mongoLastError)
                .append(", lastSuccessfulBackupAt=").append(this.lastSuccessfulBackupAt)
                .append(", nameConfirmed=").append(this.nameConfirmed)
                .append(", updateDismissedAt=").append(this.updateDismissedAt)
                .append(")")
                .toString();
    }

    /**
     * Uses the same scheme as withAutoFailover, applied to showPaidModelsByProvider: a new
     * one-entry map when the stored map is empty, otherwise an order-keeping copy with the
     * provider's entry overwritten.
     */
    public final AppSettings withShowPaidModels(AiProvider provider, boolean value) {
        final Boolean valueBoolean = value;
        final Map map = this.showPaidModelsByProvider;
        final Map map2;
        if (map.isEmpty()) {
            map2 = Collections.singletonMap(provider, valueBoolean);
        } else {
            AbstractMap copyMap = new LinkedHashMap<>(map);
            copyMap.put(provider, valueBoolean);
            map2 = copyMap;
        }
        // mask1 -67108865 is ~0x4000000, so only bit 26, showPaidModelsByProvider, takes the new
        // map.
        return copy(this, null,
                null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null,
                null, map2, null, null, null, false,
                null, null, null, null, null, null, null, null,
                false, false, false, null, null, null, false, false, null, 0L, false, false,
                0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0,
                false, false, false, false, false, false, false, false, false,
                null, false, false, false, null, null,
                -67108865, -1, 1048575);
    }

    static {
        // ListFactory.listOf takes the Integer array in order, so the options run from smallest to
        // largest and include the default goal of 2000.
        GOAL_OPTIONS_ML = ListFactory.listOf(new Integer[]{
                1500,
                2000,
                2500,
                3000,
                3500
        });
    }
}
