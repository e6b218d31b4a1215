/*
 * Packs twenty-nine unrelated two-argument coroutine bodies into one class (18, the photo queue's
 * delete, moved whole into KeyActionBlock), with caseIndex
 * choosing which body an instance runs. A call enters through invoke(first, second), which asks
 * create() for a fresh instance with the same caseIndex and captured value, then runs
 * invokeSuspend on that instance with Unit. Each instance holds only target and captured. Some
 * cases fix target when they are built, and others take it from the first argument in create(), so
 * invokeSuspend must only run on an instance that create() or a constructor has fully bound. The
 * bodies write preferences, download exercise catalogs, update camera sessions, handle deep links
 * and bridge blocking calls.
 */
package unnamed;

import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

import androidx.glance.session.SessionManagerKt;
import androidx.glance.session.SessionManagerScope;
import androidx.glance.session.SessionWorker;

import androidx.compose.runtime.MutableState;
import androidx.datastore.core.Data;
import androidx.datastore.core.State;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.room.PooledConnection;
import androidx.room.coroutines.RawConnectionAccessor;
import androidx.room.coroutines.RunBlockingUninterruptible_androidKt;
import androidx.sqlite.SQLiteConnection;

import com.telritec.fitbuddy.MainActivity;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.ai.AiProvider;
import com.telritec.fitbuddy.data.ai.DefaultModels;
import com.telritec.fitbuddy.data.model.CatalogExerciseKt;
import com.telritec.fitbuddy.data.model.IngredientDraft;
import com.telritec.fitbuddy.data.model.ProgressChatSession;
import com.telritec.fitbuddy.data.remote.exercisedb.ExerciseDbExerciseDto;
import com.telritec.fitbuddy.data.remote.exercisedb.ExerciseDbNamedDto;
import com.telritec.fitbuddy.data.remote.gymgifs.GymGifsExerciseDto;
import com.telritec.fitbuddy.data.remote.gymgifs.GymGifsExercisesFileDto;
import com.squareup.moshi.JsonAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.enums.EnumEntries;

import sun.misc.Unsafe;

import androidx.glance.appwidget.proto.LayoutProto;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import androidx.camera.core.CameraIdentifier;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.InterruptibleKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * No body here returns a suspension marker, so one invokeSuspend call runs a case to its end. Case
 * 13 runs a blocking callback on the calling thread, and case 21 waits on that thread for a
 * deferred result.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create(), invokeSuspend() and invoke(). The values handled explicitly
     * are 0 to 27; any other value falls to the last branch, which create() rebuilds with index
     * 28.
     */
    public final int caseIndex;
    /**
     * Fixed when the instance is built and handed unchanged to every instance create() makes from
     * it. Its real type depends on caseIndex, for example AppSettings for 23 or a Camera3ASession
     * for 25.
     */
    public final Object captured;
    /**
     * Not final because create() stores the lambda's first argument here after construction for
     * cases 4 to 8, 10 to 14 and 21 to 23. For the other cases the new instance carries over the
     * target of the instance create() was called on.
     */
    public Object target;

    /**
     * The argument order here is completion, target, captured, caseIndex, which differs from the
     * four-argument constructor at the end of the class (target, captured, continuation,
     * caseIndex). The 2 passed up matches the two arguments of Function2.
     */
    public BackgroundTask(Continuation completion, Object target, Object captured, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.target = target;
        this.captured = captured;
    }

    /** Writes every field of the captured settings into the preferences received as this lambda's target. */
    private final Object writeSettings(Object result) {
        // Casts the receiver that create() stored for case 23. Every setting below goes to its
        // set() with a SyncService key. The exceptions are keys built at run time, and keys that
        // are passed alone to remove().
        MutablePreferences prefs = (MutablePreferences) this.target;
        ListFactory.throwOnFailure(result);
        // The captured settings object supplies every value below, so the keys receive exactly
        // what this object held when create() bound the instance.
        AppSettings appSettings = (AppSettings) this.captured;
        // Four strings are read up front because they are used again further down. The two modes
        // feed anyModeEnabled, and the import URI and sync account are checked for blankness
        // before they are written.
        String syncAccount = appSettings.region;
        String lastImportUri = appSettings.supportId;
        String secondaryMode = appSettings.insightAnimationChoice;
        String primaryMode = appSettings.analyzingAnimationChoice;
        AiProvider aiProvider = appSettings.provider;
        String providerName = aiProvider.name();
        // The active provider is stored by its enum name(), so renaming a constant changes the
        // stored text. The same name() is written again under activeProvider and is used inside
        // the cooldown keys at the end.
        prefs.set(SyncService.providerKey, providerName);
        // Each provider's key list is passed through TextEncoding.asText before it is set. The
        // same pattern repeats for the other four providers below.
        String openRouterModels = TextEncoding.asText(appSettings.getModelsFor(AiProvider.OPENROUTER));
        prefs.set(SyncService.openRouterApiKeysKey, openRouterModels);
        prefs.set(SyncService.openRouterTextModelKey, appSettings.openRouterTextModel);
        prefs.set(SyncService.openRouterOAuthKeyKey, appSettings.openRouterOAuthKey);
        // At this point visionModel holds the vision model of the provider at ordinal 0. The
        // ordinal branch later reassigns it to the active provider's field, so after that branch
        // it has a different meaning.
        String visionModel = appSettings.openRouterModel;
        prefs.set(SyncService.openRouterModelKey, visionModel);
        String geminiModels = TextEncoding.asText(appSettings.getModelsFor(AiProvider.GEMINI));
        prefs.set(SyncService.geminiApiKeysKey, geminiModels);
        prefs.set(SyncService.geminiTextModelKey, appSettings.geminiTextModel);
        String geminiVisionModel = appSettings.geminiModel;
        prefs.set(SyncService.geminiModelKey, geminiVisionModel);
        prefs.set(SyncService.ollamaUrlKey, appSettings.ollamaBaseUrl);
        prefs.set(SyncService.ollamaTextModelKey, appSettings.ollamaTextModel);
        String ollamaVisionModel = appSettings.ollamaModel;
        prefs.set(SyncService.ollamaModelKey, ollamaVisionModel);
        Boolean ollamaEnabled = appSettings.ollamaUseCloud;
        prefs.set(SyncService.ollamaUseCloudKey, ollamaEnabled);
        String ollamaModels = TextEncoding.asText(appSettings.getModelsFor(AiProvider.OLLAMA));
        prefs.set(SyncService.ollamaApiKeysKey, ollamaModels);
        String openAiModels = TextEncoding.asText(appSettings.getModelsFor(AiProvider.OPENAI));
        prefs.set(SyncService.openAiApiKeysKey, openAiModels);
        prefs.set(SyncService.openAiTextModelKey, appSettings.openAiTextModel);
        String openAiVisionModel = appSettings.openAiModel;
        prefs.set(SyncService.openAiModelKey, openAiVisionModel);
        prefs.set(SyncService.customBaseUrlKey, appSettings.customBaseUrl);
        prefs.set(SyncService.customTextModelKey, appSettings.customTextModel);
        String customVisionModel = appSettings.customModel;
        prefs.set(SyncService.customModelKey, customVisionModel);
        String customModels = TextEncoding.asText(appSettings.getModelsFor(AiProvider.CUSTOM));
        prefs.set(SyncService.customApiKeysKey, customModels);
        // The failover and paid-model flags are written here for the active provider only. They
        // are written again for every provider in the loop below, under keys built from each
        // provider's name.
        Boolean autoFailover = appSettings.isAutoFailoverEnabled(aiProvider);
        prefs.set(SyncService.autoFailoverDefaultKey, autoFailover);
        Boolean showPaidModels = appSettings.isShowPaidModels(aiProvider);
        prefs.set(SyncService.showPaidDefaultKey, showPaidModels);
        EnumEntries providers = AiProvider.getEntries();
        providers.getClass();
        // Walks every AiProvider entry. Each pass builds two keys at run time and gives them to
        // f() with that provider's own flags.
        Iterator providerIterator = providers.iterator();
        while (providerIterator.hasNext()) {
            AiProvider provider = (AiProvider) providerIterator.next();
            provider.getClass();
            String name = provider.name();
            // Locale.ROOT keeps the lower-casing independent of the device language. A constant
            // named CUSTOM therefore always yields "ai_auto_failover_custom" and
            // "show_paid_models_custom", even under locales with special case rules.
            Locale locale = Locale.ROOT;
            String lowerName = name.toLowerCase(locale);
            lowerName.getClass();
            String failoverKey = "ai_auto_failover_".concat(lowerName);
            prefs.set(PreferencesKeys.booleanKey(failoverKey), appSettings.isAutoFailoverEnabled(provider));
            String paidName = provider.name().toLowerCase(locale);
            paidName.getClass();
            String paidKey = "show_paid_models_".concat(paidName);
            prefs.set(PreferencesKeys.booleanKey(paidKey), appSettings.isShowPaidModels(provider));
        }
        Boolean keepScreenOn = appSettings.dynamicColor;
        prefs.set(SyncService.dynamicColorKey, keepScreenOn);
        // The unit system is stored as its text.
        String weightUnit = appSettings.unitSystem;
        prefs.set(SyncService.unitSystemKey, weightUnit);
        prefs.set(SyncService.analyzingAnimationKey, primaryMode);
        prefs.set(SyncService.insightAnimationKey, secondaryMode);
        // True unless both modes equal "off". A primary of "off" with any other secondary value
        // gives true; only "off" and "off" together give false.
        Boolean anyModeEnabled = Boolean.valueOf(!CharSequences.areEqual(primaryMode, "off") || !CharSequences.areEqual(secondaryMode, "off"));
        prefs.set(SyncService.animationsEnabledKey, anyModeEnabled);
        Boolean hapticsEnabled = appSettings.hapticsEnabled;
        prefs.set(SyncService.hapticsEnabledKey, hapticsEnabled);
        long lastSyncTime = appSettings.regionRequestSentAt;
        Long lastSync = new Long(lastSyncTime);
        prefs.set(SyncService.regionRequestSentAtKey, lastSync);
        // A blank import URI makes no call for its key at all. The sync account below is handled
        // differently: when it is blank, its key is removed.
        if (!StringUtils.isBlank(lastImportUri)) {
            prefs.set(SyncService.supportIdKey, lastImportUri);
        }
        boolean accountBlank = StringUtils.isBlank(syncAccount);
        Preferences.Key accountKey = SyncService.regionKey;
        if (!accountBlank) {
            prefs.set(accountKey, StringUtils.trim(syncAccount).toString());
        } else {
            prefs.remove(accountKey);
        }
        Boolean autoBackup = appSettings.cloudAutoUploadEnabled;
        prefs.set(SyncService.cloudAutoUploadEnabledKey, autoBackup);
        // The water goal is clamped before it is stored: 200 becomes 500 and 12000 becomes 10000,
        // so out-of-range input never reaches the key.
        Integer num = new Integer(NumberRanges.clamp(appSettings.waterGoalMl, 500, 10000));
        prefs.set(SyncService.waterGoalMlKey, num);
        Boolean remindersEnabled = appSettings.dailyLogReminderEnabled;
        prefs.set(SyncService.dailyLogReminderEnabledKey, remindersEnabled);
        // Hour and minute are clamped to clock ranges, 0..23 and 0..59. A value of 24 becomes 23
        // rather than wrapping to 0, and -5 becomes 0.
        Integer num6 = new Integer(NumberRanges.clamp(appSettings.dailyLogReminderHour, 0, 23));
        prefs.set(SyncService.dailyLogReminderHourKey, num6);
        Integer num7 = new Integer(NumberRanges.clamp(appSettings.dailyLogReminderMinute, 0, 59));
        prefs.set(SyncService.dailyLogReminderMinuteKey, num7);
        long lastBackupTime = appSettings.donationLastNudgeAt;
        Long lastBackup = new Long(lastBackupTime);
        prefs.set(SyncService.donationLastNudgeAtKey, lastBackup);
        long lastReminderTime = appSettings.donationLastNotifAt;
        Long lastReminder = new Long(lastReminderTime);
        prefs.set(SyncService.donationLastNotifAtKey, lastReminder);
        long lastSummaryTime = appSettings.donationLastDialogAt;
        Long lastSummary = new Long(lastSummaryTime);
        prefs.set(SyncService.donationLastDialogAtKey, lastSummary);
        // The day-change hour uses the same 0..23 clamp as the reminder hour.
        Integer num8 = new Integer(NumberRanges.clamp(appSettings.dayChangeHour, 0, 23));
        prefs.set(SyncService.dayChangeHourKey, num8);
        Boolean healthConnectEnabled = appSettings.healthConnectEnabled;
        prefs.set(SyncService.healthConnectEnabledKey, healthConnectEnabled);
        Boolean healthConnectAutoSync = appSettings.healthConnectAutoSync;
        prefs.set(SyncService.healthConnectAutoSyncKey, healthConnectAutoSync);
        Boolean cloudBackupEnabled = appSettings.cloudBackupEnabled;
        prefs.set(SyncService.cloudBackupEnabledKey, cloudBackupEnabled);
        Boolean cloudBackupEncrypted = appSettings.cloudBackupPasswordSet;
        prefs.set(SyncService.cloudBackupPasswordSetKey, cloudBackupEncrypted);
        String backupFolder = appSettings.mongoDbName;
        // A blank folder or file name is replaced by a fixed default before it is stored, so these
        // two keys never receive blank text. Unlike the display name, non-blank values here are
        // not trimmed.
        String folder = StringUtils.isBlank(backupFolder) ? "fitbuddy" : backupFolder;
        prefs.set(SyncService.mongoDbNameKey, folder);
        String backupFileName = appSettings.mongoCollectionName;
        String fileName = StringUtils.isBlank(backupFileName) ? "fitbuddy_backup" : backupFileName;
        prefs.set(SyncService.mongoCollectionNameKey, fileName);
        String trim2 = StringUtils.trim(appSettings.firstName).toString();
        prefs.set(SyncService.firstNameKey, trim2);
        String trim3 = StringUtils.trim(appSettings.lastName).toString();
        prefs.set(SyncService.lastNameKey, trim3);
        // The provider name is written a second time under activeProvider, with the same text as
        // the first key.
        prefs.set(SyncService.activeProviderKey, aiProvider.name());
        // The active text model is set only when it is non-blank and
        // DefaultModels.isSupportedModel accepts it for the active provider. Otherwise the key is
        // removed.
        String aiTextModel = appSettings.getTextModel();
        boolean textModelBlank = StringUtils.isBlank(aiTextModel);
        Preferences.Key textModelKey = SyncService.activeTextModelKey;
        if (!textModelBlank && DefaultModels.isSupportedModel(aiProvider, aiTextModel)) {
            prefs.set(textModelKey, aiTextModel);
        } else {
            prefs.remove(textModelKey);
        }
        // Vision model of the active provider, by enum position.
        int ordinal = aiProvider.ordinal();
        // The variable still holds the vision model of the provider at ordinal 0, so that ordinal
        // skips every test and keeps it. Ordinals 1 to 4 take the other providers' vision fields.
        // Any other ordinal calls Errors.noWhenBranchMatched before the null return.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        visionModel = customVisionModel;
                    } else {
                        visionModel = openAiVisionModel;
                    }
                } else {
                    visionModel = ollamaVisionModel;
                }
            } else {
                visionModel = geminiVisionModel;
            }
        }
        // The chosen model is trimmed, and a blank result falls back to
        // appSettings.getModel(). The fallback is itself checked for blankness and
        // validity just below, so an unusable default still ends with remove() for the key.
        String chosenVisionModel = StringUtils.trim(visionModel).toString();
        if (StringUtils.isBlank(chosenVisionModel)) {
            chosenVisionModel = appSettings.getModel();
        }
        boolean visionModelBlank = StringUtils.isBlank(chosenVisionModel);
        Preferences.Key visionModelKey = SyncService.activePhotoModelKey;
        if (!visionModelBlank && DefaultModels.isSupportedModel(aiProvider, chosenVisionModel)) {
            prefs.set(visionModelKey, chosenVisionModel);
        } else {
            prefs.remove(visionModelKey);
        }
        Preferences.Key cooldownKey = SyncService.modelOverridesKey;
        // Cooldowns are decoded from the stored string together with the current time in
        // milliseconds. They are then copied into a LinkedHashMap, which keeps the decoded order
        // for re-encoding.
        Map cooldowns = ListFactory.decodeMap((String) prefs.get(cooldownKey), System.currentTimeMillis());
        LinkedHashMap remaining = new LinkedHashMap<>(cooldowns);
        // Collects the text model and the chosen vision model, skipping blank ones. When both are
        // the same model, the second removal below simply finds nothing.
        Iterable iterable = (Iterable) Arrays.asList(new String[]{aiTextModel, chosenVisionModel});
        ArrayList models = new ArrayList<>();
        for (Object candidate : iterable) {
            if (!StringUtils.isBlank((String) candidate)) {
                models.add(candidate);
            }
        }
        boolean removed = false;
        for (String model : (ArrayList<String>) models) {
            aiProvider.getClass();
            model.getClass();
            // Cooldown keys are the provider name, a pipe, then the model, so provider name X with
            // model m gives "X|m". Only the active provider's entries for these models are
            // removed; other providers' entries stay. The text model is used untrimmed here, while
            // the vision model was trimmed.
            if (remaining.remove(aiProvider.name() + "|" + model) != null) {
                removed = true;
            }
        }
        // The stored cooldown string is touched only when an entry was actually removed. An
        // emptied map leads to remove() on the key instead of encoding an empty map.
        if (removed) {
            if (remaining.isEmpty()) {
                prefs.remove(cooldownKey);
            } else {
                prefs.set(cooldownKey, ListFactory.encodeMap(remaining));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the instance that actually runs. Receiver-bound cases take value as their target, the
     * other cases copy this.target, and every case reuses this.captured, so each call gets its own
     * instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.caseIndex;
        Object captured = this.captured;
        switch (i) {
            case 0:
                // These casts also check the stored types. A target or captured value of the wrong
                // type for the case fails here with ClassCastException, before any body runs.
                return new BackgroundTask((RestrictionListener) this.target, (AudioRestrictionMode) captured, continuation, 0);
            case 1:
                return new BackgroundTask((AudioRestrictionController) this.target, (AudioRestrictionMode) captured, continuation, 1);
            case 2:
                return new BackgroundTask((Rule) this.target, (ShutdownHandle) captured, continuation, 2);
            case 3:
                return new BackgroundTask((Fetcher) this.target, (String) captured, continuation, 3);
            case 4:
                // For this case the template has no target of its own. The receiver passed as
                // value is stored after construction because the three-argument constructor leaves
                // target null.
                BackgroundTask continuation1 = new BackgroundTask((ToggleState) captured, continuation, 4);
                continuation1.target = value;
                return continuation1;
            case 5:
                // Cases 5 and 6 use the constructor that takes the index first, and both still
                // store the receiver as target afterwards.
                BackgroundTask continuation2 = new BackgroundTask(5, continuation, (Function1) captured);
                continuation2.target = value;
                return continuation2;
            case 6:
                BackgroundTask continuation3 = new BackgroundTask(6, continuation, (Function1) captured);
                continuation3.target = value;
                return continuation3;
            case 7:
                BackgroundTask continuation4 = new BackgroundTask((State) captured, continuation, 7);
                continuation4.target = value;
                return continuation4;
            case 8:
                BackgroundTask continuation5 = new BackgroundTask((ExerciseDbCatalog) captured, continuation, 8);
                continuation5.target = value;
                return continuation5;
            case 9:
                return new BackgroundTask((IngredientDraft) this.target, (MutableState) captured, continuation, 9);
            case 10:
                BackgroundTask backgroundTask = new BackgroundTask((ArrayList) captured, continuation, 10);
                backgroundTask.target = value;
                return backgroundTask;
            case 11:
                BackgroundTask continuation6 = new BackgroundTask((GymGifsCatalog) captured, continuation, 11);
                continuation6.target = value;
                return continuation6;
            case 12:
                BackgroundTask continuation7 = new BackgroundTask((Double) captured, continuation, 12);
                continuation7.target = value;
                return continuation7;
            case 13:
                BackgroundTask continuation8 = new BackgroundTask((Function0) captured, continuation, 13);
                continuation8.target = value;
                return continuation8;
            case 14:
                BackgroundTask continuation9 = new BackgroundTask((FieldMask) captured, continuation, 14);
                continuation9.target = value;
                return continuation9;
            case 15:
                return new BackgroundTask((FrameRateOwner) this.target, (List) captured, continuation, 15);
            case 16:
                return new BackgroundTask((MainActivity) this.target, (HomeViewModel) captured, continuation, 16);
            case 17:
                return new BackgroundTask((UsageReport) this.target, (ReportType) captured, continuation, 17);
            case 19:
                return new BackgroundTask((CameraPresenceSource) this.target, (CameraCallback) captured, continuation, 19);
            case 20:
                return new BackgroundTask((ChatCache) this.target, (ProgressChatSession) captured, continuation, 20);
            case 21:
                BackgroundTask continuation10 = new BackgroundTask((Function2) captured, continuation, 21);
                continuation10.target = value;
                return continuation10;
            case 22:
                BackgroundTask continuation11 = new BackgroundTask((SessionWorker) captured, continuation, 22);
                continuation11.target = value;
                return continuation11;
            case 23:
                BackgroundTask continuation12 = new BackgroundTask((AppSettings) captured, continuation, 23);
                continuation12.target = value;
                return continuation12;
            case 24:
                return new BackgroundTask((AppSettings) this.target, (MutableState) captured, continuation, 24);
            case 25:
                return new BackgroundTask((Set) this.target, (Camera3ASession) captured, continuation, 25);
            case 26:
                return new BackgroundTask((Camera3ASession) this.target, (CameraSample) captured, continuation, 26);
            case 27:
                return new BackgroundTask((CameraResolver) this.target, (CaptureFailedException) captured, continuation, 27);
            // Any index outside 0..27 ends up here, and the new instance gets index 28.
            // invokeSuspend and invoke then handle it through their default branches.
            default:
                return new BackgroundTask((SavingState) this.target, (Function0) captured, continuation, 28);
        }
    }

    /**
     * Runs the body for caseIndex on this instance's target and captured value. result is the
     * value the coroutine was resumed with, and each branch passes it to
     * ListFactory.throwOnFailure before doing its own work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // One try covers every branch, so checked exceptions thrown inside, such as camera or file
        // errors, leave through sneakyThrow unchanged instead of being wrapped.
        try {
            switch (this.caseIndex) {
                case 0:
                    ListFactory.throwOnFailure(result);
                    ((RestrictionListener) this.target).onChanged(((AudioRestrictionMode) this.captured).value);
                    return Unit.INSTANCE;
                case 1:
                    {
                        ListFactory.throwOnFailure(result);
                        // Listeners are told in the iteration order of the queue's listeners
                        // collection. If a listener throws, the loop stops: later listeners are
                        // not told, and the exception leaves this method.
                        Iterator iterator = ((AudioRestrictionController) this.target).listeners.iterator();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                            ((RestrictionListener) iterator.next()).onChanged(((AudioRestrictionMode) this.captured).value);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        ListFactory.throwOnFailure(result);
                        Rule resource = (Rule) this.target;
                        // Both the resource and the completer may be null, and a null one is
                        // skipped. release() is always called before complete(null).
                        if (resource != null) {
                            resource.release();
                        }
                        ShutdownHandle completer = (ShutdownHandle) this.captured;
                        if (completer != null) {
                            completer.close(null);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    ListFactory.throwOnFailure(result);
                    // The only case among 0 to 3 that returns a value to the caller; invoke passes
                    // the read result straight through.
                    return ((Fetcher) this.target).fetch((String) this.captured);
                case 4:
                    {
                        ListFactory.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.target;
                        ToggleState gate = (ToggleState) this.captured;
                        // Takes the pending job and clears the slot in one atomic step. The new
                        // task is therefore handed that previous job exactly once, and no
                        // concurrent caller can also take it.
                        Job previous = (Job) gate.value.getAndSet(null);
                        AtomicReference pending = gate.value;
                        Job job = CoroutineLauncher.launchJob(scope, null, null, CursorBlink.task(previous, gate), 3);
                        boolean installed = true;
                        // The new job is launched before this loop and keeps running whatever
                        // happens here. The loop installs it only into an empty slot. If the
                        // compare-and-set fails and the slot now holds another job, the result is
                        // false; if it failed but the slot is empty again, the loop retries.
                        while (!pending.compareAndSet(null, job)) {
                            if (pending.get() != null) {
                                installed = false;
                                break;
                            }
                        }
                        return installed;
                    }
                case 5:
                    {
                        ListFactory.throwOnFailure(result);
                        PooledConnection holder = (PooledConnection) this.target;
                        holder.getClass();
                        // Casts the connection to RawConnectionAccessor, takes its raw connection,
                        // and hands it to the captured function. Case 6 does the same.
                        SQLiteConnection snapshot = ((RawConnectionAccessor) holder).getRawConnection();
                        return ((Function1) this.captured).invoke(snapshot);
                    }
                case 6:
                    {
                        ListFactory.throwOnFailure(result);
                        PooledConnection holder = (PooledConnection) this.target;
                        holder.getClass();
                        SQLiteConnection snapshot = ((RawConnectionAccessor) holder).getRawConnection();
                        return ((Function1) this.captured).invoke(snapshot);
                    }
                case 7:
                    {
                        State data = (State) this.target;
                        ListFactory.throwOnFailure(result);
                        // Parses as (not versioned, or newer than captured) ? false : true. The
                        // result is true only for a VersionedResult whose version is at most the
                        // captured one. Versions 5 or 7 against a captured 7 give true, 8 against
                        // 7 gives false, and any non-versioned result gives false. The captured
                        // value is cast only when the target is versioned.
                        return !(data instanceof Data)
                                || ((Data) data).getVersion() > ((State) this.captured).getVersion()
                                ? false : true;
                    }
                case 8:
                    {
                        List emptyList = EmptyList.INSTANCE;
                        Unit unit = Unit.INSTANCE;
                        CoroutineScope scope = (CoroutineScope) this.target;
                        ListFactory.throwOnFailure(result);
                        ExerciseDbCatalog catalog = (ExerciseDbCatalog) this.captured;
                        // The main exercise file is fetched first, and a null reply ends the case
                        // with nothing changed. The body-part and equipment files are fetched only
                        // after it, and all writes and flow updates wait for a successful,
                        // non-empty parse.
                        String exercisesJson = catalog.fetch("https://data.example/exercisedb-api/src/data/exercises.json");
                        Lazy namedAdapter = catalog.namedAdapter;
                        if (exercisesJson != null) {
                            String bodyPartsJson = catalog.fetch("https://data.example/exercisedb-api/src/data/bodyparts.json");
                            String equipmentJson = catalog.fetch("https://data.example/exercisedb-api/src/data/equipments.json");
                            Object parsed;
                            // A parse failure is caught and becomes a FailureResult, which the
                            // next line maps to null. Invalid JSON therefore leaves the cached
                            // files and the flows as they were.
                            try {
                                parsed = (List) ((JsonAdapter) catalog.exercisesAdapter.getValue()).fromJson(exercisesJson);
                            } catch (Throwable e) {
                                parsed = new Result.Failure(e);
                            }
                            List exercises = (List) (parsed instanceof Result.Failure ? null : parsed);
                            if (exercises != null && !exercises.isEmpty()) {
                                // The exercise file is written first and the timestamp file last.
                                // In between, each optional file is written only if its fetch
                                // returned text; a file that was not fetched is left unwritten.
                                FileWriting.writeText(catalog.exercisesFile, exercisesJson);
                                if (bodyPartsJson != null) {
                                    FileWriting.writeText(catalog.bodyPartsFile, bodyPartsJson);
                                }
                                if (equipmentJson != null) {
                                    FileWriting.writeText(catalog.equipmentFile, equipmentJson);
                                }
                                FileWriting.writeText(catalog.timestampFile, String.valueOf(System.currentTimeMillis()));
                                MutableStateFlow exerciseFlow = catalog.exerciseFlow;
                                // Each DTO is mapped through ExerciseDbCatalog.toCatalogExercise,
                                // and the whole list replaces the exercise flow's state in one
                                // updateState call.
                                ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(exercises, 10));
                                Iterator iterator = exercises.iterator();
                                while (iterator.hasNext()) {
                                    mapped.add(ExerciseDbCatalog.toCatalogExercise((ExerciseDbExerciseDto) iterator.next()));
                                }
                                exerciseFlow.getClass();
                                exerciseFlow.setValue(mapped);
                                MutableStateFlow bodyPartFlow = catalog.bodyPartFlow;
                                // With a fetched body-part file, labels come from its names,
                                // title-cased and sorted, with no de-duplication. If that JSON
                                // parses to null, the flow gets the empty list. This parse is
                                // outside the inner try, so a throw from it leaves through the
                                // outer handler after the files and the exercise flow were already
                                // updated.
                                if (bodyPartsJson != null) {
                                    Iterable named = (List) ((JsonAdapter) namedAdapter.getValue()).fromJson(bodyPartsJson);
                                    List labels;
                                    if (named != null) {
                                        ArrayList titled = new ArrayList<>(CollectionSizes.sizeOrDefault(named, 10));
                                        for (ExerciseDbNamedDto dto : (Iterable<ExerciseDbNamedDto>) named) {
                                            titled.add(CatalogExerciseKt.titleCaseLabel(dto.getName()));
                                        }
                                        labels = CollectionOps.sortedWith(titled, new LabelComparator(17));
                                    } else {
                                        labels = null;
                                    }
                                    List bodyParts = labels == null ? emptyList : labels;
                                    bodyPartFlow.getClass();
                                    bodyPartFlow.setValue(bodyParts);
                                } else {
                                    // Without the separate file, labels are gathered from every
                                    // exercise's bodyParts and title-cased. They are then
                                    // collapsed through a set and sorted, so "chest", "chest",
                                    // "back" yields two labels.
                                    ArrayList collected = new ArrayList<>();
                                    Iterator dtoIterator = exercises.iterator();
                                    while (dtoIterator.hasNext()) {
                                        CollectionOps.addAll(collected, ((ExerciseDbExerciseDto) dtoIterator.next()).getBodyParts());
                                    }
                                    ArrayList titled = new ArrayList<>(CollectionSizes.sizeOrDefault(collected, 10));
                                    for (String label : (ArrayList<String>) collected) {
                                        titled.add(CatalogExerciseKt.titleCaseLabel(label));
                                    }
                                    List bodyParts = CollectionOps.sortedWith(CollectionOps.toList(CollectionOps.toMutableSet(titled)), new LabelComparator(18));
                                    bodyPartFlow.getClass();
                                    bodyPartFlow.setValue(bodyParts);
                                }
                                MutableStateFlow equipmentFlow = catalog.equipmentFlow;
                                // Equipment follows the same two paths as body parts, using either
                                // the equipment file or each exercise's equipments list.
                                if (equipmentJson != null) {
                                    Iterable named = (List) ((JsonAdapter) namedAdapter.getValue()).fromJson(equipmentJson);
                                    List labels;
                                    if (named != null) {
                                        ArrayList titled = new ArrayList<>(CollectionSizes.sizeOrDefault(named, 10));
                                        for (ExerciseDbNamedDto dto : (Iterable<ExerciseDbNamedDto>) named) {
                                            titled.add(CatalogExerciseKt.titleCaseLabel(dto.getName()));
                                        }
                                        labels = CollectionOps.sortedWith(titled, new LabelComparator(19));
                                    } else {
                                        labels = null;
                                    }
                                    List equipment = labels != null ? labels : emptyList;
                                    equipmentFlow.getClass();
                                    equipmentFlow.setValue(equipment);
                                } else {
                                    ArrayList collected = new ArrayList<>();
                                    Iterator dtoIterator = exercises.iterator();
                                    while (dtoIterator.hasNext()) {
                                        CollectionOps.addAll(collected, ((ExerciseDbExerciseDto) dtoIterator.next()).getEquipments());
                                    }
                                    ArrayList titled = new ArrayList<>(CollectionSizes.sizeOrDefault(collected, 10));
                                    for (String label : (ArrayList<String>) collected) {
                                        titled.add(CatalogExerciseKt.titleCaseLabel(label));
                                    }
                                    List equipment = CollectionOps.sortedWith(CollectionOps.toList(CollectionOps.toMutableSet(titled)), new LabelComparator(20));
                                    equipmentFlow.getClass();
                                    equipmentFlow.setValue(equipment);
                                }
                            }
                        }
                        return unit;
                    }
                case 9:
                    {
                        // Keeps the quantity text in step with the draft without overwriting
                        // matching input. Text for which parseDouble returns null counts as 0.0.
                        // The text is replaced by ValueParsing.formatQuantity only when that
                        // number differs from draft.getQuantity(). For example, "2.50" with
                        // quantity 2.5 is left alone, while "2" with quantity 2.5 is replaced.
                        IngredientDraft draft = (IngredientDraft) this.target;
                        ListFactory.throwOnFailure(result);
                        MutableState quantityText = (MutableState) this.captured;
                        String value = (String) quantityText.getValue();
                        value.getClass();
                        Double parsed = ValueParsing.parseDouble(value);
                        if ((parsed != null ? parsed.doubleValue() : 0.0) != draft.getQuantity()) {
                            quantityText.setValue(ValueParsing.formatQuantity(draft.getQuantity()));
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        ListFactory.throwOnFailure(result);
                        // All writes go to the object returned by g() on the target, and the
                        // result of h() on that object is what this case returns.
                        MutablePreferences prefs = ((Preferences) this.target).toMutablePreferences();
                        ArrayList receivers = (ArrayList) this.captured;
                        Preferences.Key receiversKey = PrivateMembersKt.privateStaticField(GlanceAppWidgetManager.class, "providersKey");
                        // First stores the set of every receiver's runtime class name under the
                        // receivers key. Several receivers of the same class therefore collapse
                        // into one name.
                        ArrayList receiverNames = new ArrayList<>(CollectionSizes.sizeOrDefault(receivers, 10));
                        for (GlanceAppWidgetReceiver receiver : (ArrayList<GlanceAppWidgetReceiver>) receivers) {
                            receiverNames.add(receiver.getClass().getName());
                        }
                        prefs.set(receiversKey, CollectionOps.toSet(receiverNames));
                        // Then, for each receiver, a key built from its canonical class name is
                        // given the canonical class name of its widget. getCanonicalName returns
                        // null for anonymous and local classes. Such a receiver or widget ends the
                        // case through Fail.illegalState, and later receivers are not handled.
                        for (GlanceAppWidgetReceiver receiver : (ArrayList<GlanceAppWidgetReceiver>) receivers) {
                            Object providerKeys = PrivateMembersKt.privateStaticField(GlanceAppWidgetManager.class, "Companion");
                            String canonicalName = receiver.getClass().getCanonicalName();
                            if (canonicalName == null) {
                                Errors.illegalState("no receiver name");
                                return null;
                            }
                            Preferences.Key providerKey = PrivateMembersKt.callPrivate(providerKeys, "providerKey", canonicalName);
                            String providerName = receiver.getGlanceAppWidget().getClass().getCanonicalName();
                            if (providerName == null) {
                                Errors.illegalState("no provider name");
                                return null;
                            }
                            prefs.set(providerKey, providerName);
                        }
                        return prefs.toPreferences();
                    }
                case 11:
                    {
                        Unit unit = Unit.INSTANCE;
                        CoroutineScope scope = (CoroutineScope) this.target;
                        ListFactory.throwOnFailure(result);
                        GymGifsCatalog catalog = (GymGifsCatalog) this.captured;
                        Object fetched;
                        try {
                            // Builds a GET request that asks for JSON through the Accept header,
                            // and runs it synchronously on the catalog's client.
                            Request.Builder builder = new Request.Builder();
                            builder.url(System.getProperty("fitbuddy.gymgifs_url", "https://data.example/ExerciseGymGifsDB/api/en/exercises.json"));
                            builder.header("Accept", "application/json");
                            builder.get();
                            Request request = builder.build();
                            OkHttpClient client = catalog.client;
                            client.getClass();
                            Response response = client.newCall(request).execute();
                            try {
                                // A non-success status or a blank body gives null rather than an
                                // error. The response is closed on both paths: through
                                // Closeables.closeFinally when reading throws, and through close()
                                // otherwise.
                                if (!response.isSuccessful()) {
                                    fetched = null;
                                } else {
                                    String text = response.body().string();
                                    fetched = StringUtils.isBlank(text) ? null : text;
                                }
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(response, e);
                                throw e;
                            }
                            response.close();
                        } catch (Throwable e) {
                            fetched = new Result.Failure(e);
                        }
                        String json = (String) (fetched instanceof Result.Failure ? null : fetched);
                        if (json != null) {
                            Object parsed;
                            try {
                                parsed = (GymGifsExercisesFileDto) ((JsonAdapter) catalog.adapterLazy.getValue()).fromJson(json);
                            } catch (Throwable e) {
                                parsed = new Result.Failure(e);
                            }
                            GymGifsExercisesFileDto dto = (GymGifsExercisesFileDto) (!(parsed instanceof Result.Failure) ? parsed : null);
                            // Only a parsed file with at least one exercise replaces the cache
                            // file, the timestamp and catalog.exercises. An empty list is treated
                            // like a failure, so the previous data stays.
                            if (dto != null && !dto.getExercises().isEmpty()) {
                                FileWriting.writeText(catalog.exercisesFile, json);
                                FileWriting.writeText(catalog.metaFile, String.valueOf(System.currentTimeMillis()));
                                Iterable exerciseDtos = dto.getExercises();
                                ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(exerciseDtos, 10));
                                for (GymGifsExerciseDto exerciseDto : (Iterable<GymGifsExerciseDto>) exerciseDtos) {
                                    mapped.add(GymGifsCatalog.toCatalogExercise(exerciseDto));
                                }
                                catalog.exercises = mapped;
                            }
                        }
                        return unit;
                    }
                case 12:
                    {
                        // Writes the record's value as a Double under HealthConnectSync.lastExportedHeightKey through
                        // set(); nothing else from the record is written.
                        MutablePreferences prefs = (MutablePreferences) this.target;
                        ListFactory.throwOnFailure(result);
                        Preferences.Key heightKey = HealthConnectSync.lastExportedHeightKey;
                        double value = ((Double) this.captured).doubleValue();
                        prefs.set(heightKey, new Double(value));
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        CoroutineScope scope = (CoroutineScope) this.target;
                        ListFactory.throwOnFailure(result);
                        // kotlinx.coroutines' runInterruptible body: runs the captured callback on
                        // the calling thread, interrupted when the scope's job is cancelled (that
                        // interrupt then leaves as a CancellationException). In this lambda's own
                        // context runInterruptible runs that body at once, without suspending.
                        return InterruptibleKt.runInterruptible(EmptyCoroutineContext.INSTANCE, (Function0) this.captured, this);
                    }
                case 14:
                    {
                        ListFactory.throwOnFailure(result);
                        LayoutProto.LayoutConfig message = (LayoutProto.LayoutConfig) this.target;
                        // A new builder; when the message
                        // differs from the builder's default instance, the message is merged into
                        // the builder, so the builder starts from the message's fields.
                        LayoutProto.LayoutConfig.Builder builder = LayoutProto.LayoutConfig.newBuilder();
                        if (!LayoutProto.LayoutConfig.getDefaultInstance().equals(message)) {
                            builder.mergeFrom(message);
                        }
                        FieldMask mask = (FieldMask) this.captured;
                        LayoutProto.LayoutConfig.Builder recordBuilder = builder;
                        // The revision is read and set again unchanged, then all entries are
                        // cleared, so the rebuilt record keeps its revision while its entry list
                        // is replaced.
                        int revision = recordBuilder.getNextIndex();
                        recordBuilder.setNextIndex(revision);
                        recordBuilder.clearLayout();
                        // Adds one entry for each mask index whose number is in mask.enabled, in
                        // the iteration order of mask.indices. With indices {A to 1, B to 2} and
                        // enabled {2}, the record ends with the single entry B = 2.
                        for (Map.Entry entry : (Set<Map.Entry>) mask.indices.entrySet()) {
                            LayoutProto.LayoutNode key = (LayoutProto.LayoutNode) entry.getKey();
                            int intValue = ((Number) entry.getValue()).intValue();
                            if (mask.enabled.contains(new Integer(intValue))) {
                                LayoutProto.LayoutDefinition.Builder entryBuilder = LayoutProto.LayoutDefinition.newBuilder();
                                entryBuilder.setLayout(key);
                                entryBuilder.setLayoutIndex(intValue);
                                recordBuilder.addLayout(entryBuilder.build());
                            }
                        }
                        return recordBuilder.build();
                    }
                case 15:
                    {
                        ListFactory.throwOnFailure(result);
                        // Adds every stream's fps range to one capability builder and reports
                        // whether the built profile's upper bound is above 30. A top of 60 gives
                        // true; a top of 30 gives false.
                        Iterable streams = (List) this.captured;
                        CapabilityBuilder builder = new CapabilityBuilder();
                        for (StreamSpec stream : (Iterable<StreamSpec>) streams) {
                            builder.add(stream.fpsRange);
                        }
                        return ((Number) builder.build().profile.fpsRange().getUpper()).intValue() <= 30 ? false : true;
                    }
                case 16:
                    {
                        Unit unit = Unit.INSTANCE;
                        ListFactory.throwOnFailure(result);
                        MainActivity activity = (MainActivity) this.target;
                        // A null value means no link is pending, and the body ends without
                        // touching the intent.
                        MutableState deepLink = activity.deepLinkUri;
                        Uri value = (Uri) deepLink.getValue();
                        if (value != null) {
                            HomeViewModel viewModel = (HomeViewModel) this.captured;
                            // Only redirect URIs are inspected. A non-blank code query parameter
                            // goes to completeSignIn; a missing or blank one puts the cancelled
                            // sign-in message into the view model's UI state.
                            if (OAuthLinks.isOAuthCallback(value)) {
                                String queryParameter = value.getQueryParameter("code");
                                if (queryParameter == null || StringUtils.isBlank(queryParameter)) {
                                    queryParameter = null;
                                }
                                if (queryParameter != null && !StringUtils.isBlank(queryParameter)) {
                                    viewModel.completeSignIn(queryParameter);
                                } else {
                                    // Set as the status message through the state's update loop,
                                    // so a concurrent update to uiState is not overwritten.
                                    viewModel.showMessage(viewModel.getString(R.string.vm_openrouter_sign_cancelled_incomplete));
                                }
                            }
                            // Clears both the held link and the activity intent's data, so the
                            // same URI is not handled again. This happens for every non-null link,
                            // whether or not it was a redirect.
                            deepLink.setValue(null);
                            Intent intent = activity.getIntent();
                            if (intent != null) {
                                intent.setData(null);
                            }
                        }
                        return unit;
                    }
                case 17:
                    {
                        ListFactory.throwOnFailure(result);
                        AtomicBoolean reducer = UsageReporter.initialized;
                        // Posts the usage report of the given type (UsageReporter.send runs this on
                        // the IO dispatcher) and returns whether the post succeeded.
                        return UsageReporter.sync((UsageReport) this.target, (ReportType) this.captured);
                    }
                case 19:
                    {
                        CameraCallback callback = (CameraCallback) this.captured;
                        CameraPresenceSource source = (CameraPresenceSource) this.target;
                        ListFactory.throwOnFailure(result);
                        try {
                            // Builds the camera list from the ids the camera manager reports. An
                            // id that CameraIdentifiers.of rejects with IllegalArgumentException
                            // is logged and skipped, so one bad id does not hide the others.
                            String[] cameraIdList = source.cameraManager.getCameraIdList();
                            cameraIdList.getClass();
                            ArrayList cameras = new ArrayList<>();
                            for (String cameraId : cameraIdList) {
                                CameraIdentifier identifier;
                                try {
                                    cameraId.getClass();
                                    identifier = CameraIdentifier.create(cameraId, null, null);
                                } catch (IllegalArgumentException e) {
                                    Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e);
                                    identifier = null;
                                }
                                if (identifier != null) {
                                    cameras.add(identifier);
                                }
                            }
                            Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + cameras);
                            // The source is given the list before the callback hears of it. On any
                            // exception, including one from getCameraIdList, the source gets null
                            // with the error, and the callback gets onError instead.
                            source.publish(cameras, null);
                            callback.onSuccess(cameras);
                        } catch (Exception e) {
                            Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                            source.publish(null, e);
                            callback.onError(e);
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        ListFactory.throwOnFailure(result);
                        ChatCache store = (ChatCache) this.target;
                        // Creates the parent directories before writing and ignores the result of
                        // mkdirs. The session is then serialized with the store's JSON adapter and
                        // written to the file.
                        File file = (File) store.file;
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        String json = ((JsonAdapter) store.adapter).toJson((ProgressChatSession) this.captured);
                        json.getClass();
                        FileWriting.writeText(file, json);
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        ListFactory.throwOnFailure(result);
                        // Room's runBlockingUninterruptible body: it runs the captured function to
                        // its end on this thread, retrying a wait that a thread interrupt cuts
                        // short. Room's own function does that; its inner lambdas are private.
                        return RunBlockingUninterruptible_androidKt.runBlockingUninterruptible((Function2) this.captured);
                    }
                case 22:
                    {
                        ListFactory.throwOnFailure(result);
                        SessionManagerScope registry = (SessionManagerScope) this.target;
                        // Looks up the session in the registry by the worker's l0 value and
                        // returns whatever sessions.get gives for that key.
                        String sessionKey = ((SessionWorker) this.captured).getInputData().getString(SessionManagerKt.getGlanceSessionManager().getKeyParam());
                        return registry.getSession(sessionKey);
                    }
                case 23:
                    return writeSettings(result);
                case 24:
                    ListFactory.throwOnFailure(result);
                    // When cloud backup is enabled in the settings, the captured state is set to
                    // FALSE; otherwise it is left as it was.
                    if (((AppSettings) this.target).cloudBackupEnabled) {
                        MutableState state = (MutableState) this.captured;
                        state.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                case 25:
                    ListFactory.throwOnFailure(result);
                    // An empty stream set changes nothing. Otherwise a CameraResolver over the
                    // streams resolves a capability, but only when its builder reports support.
                    if (!((Set) this.target).isEmpty()) {
                        Set streams = (Set) this.target;
                        CameraResolver resolver = new CameraResolver((Collection) streams, true);
                        Capability capability;
                        if (((CapabilityBuilder) resolver.builder.getValue()).isSupported()) {
                            capability = resolver.resolve();
                        } else {
                            capability = null;
                        }
                        int mode;
                        if (capability != null) {
                            // The focus mode comes from the resolved profile. No capability, or a
                            // profile mode of -1, falls back to 1.
                            int profileMode = capability.profile.mode;
                            mode = profileMode != -1 ? profileMode : 1;
                        } else {
                            mode = 1;
                        }
                        boolean changed = true;
                        Camera3ASession session;
                        // The mode is compared and set under the session lock. applySettings()
                        // runs only after the lock is released, and only when the value actually
                        // changed, so repeated calls with the same streams cause no reapply.
                        synchronized (((Camera3ASession) this.captured).lock) {
                            session = (Camera3ASession) this.captured;
                            if (session.focusMode != mode) {
                                session.focusMode = mode;
                            } else {
                                changed = false;
                            }
                        }
                        if (changed) {
                            session.applySettings();
                        }
                    }
                    return Unit.INSTANCE;
                case 26:
                    {
                        ListFactory.throwOnFailure(result);
                        Camera3ASession session = (Camera3ASession) this.target;
                        // Without a controller, the session is failed with CameraStateException
                        // and nothing is submitted.
                        long requestId = ((CameraSample) this.captured).requestId;
                        Integer one = 1;
                        CaptureController controller = session.controller;
                        if (controller == null) {
                            session.fail(new CameraStateException("Camera is not active."));
                        } else {
                            boolean current;
                            synchronized (session.lock) {
                                // Only the active request is served: a sample whose requestId no
                                // longer equals activeRequestId is dropped without error.
                                current = requestId == session.activeRequestId;
                            }
                            if (current) {
                                int flashMode;
                                int focusMode;
                                boolean lowLight;
                                Integer aeCandidate = null;
                                Integer afOverride;
                                // Flash, focus, low-light and override values are copied under one
                                // lock, so the modes below come from a consistent snapshot. The AE
                                // override wins over defaultAeMode, and when both are null the
                                // candidate stays null.
                                synchronized (session.lock) {
                                    flashMode = session.flashMode;
                                    focusMode = session.focusMode;
                                    lowLight = session.lowLight;
                                    Integer aeOverride = session.aeModeOverride;
                                    if (aeOverride != null || (aeOverride = session.defaultAeMode) != null) {
                                        aeCandidate = aeOverride;
                                    }
                                    afOverride = session.afModeOverride;
                                }
                                // computeAeMode combines flash mode, low light and the candidate.
                                // The result is then passed through resolveAeMode with the device
                                // properties before it goes into the request.
                                int aeMode = session.computeAeMode(flashMode, lowLight, aeCandidate);
                                int requestedAf = 3;
                                int afMode = 4;
                                // An explicit AF override wins. Otherwise focus mode 3 requests 3
                                // and every other focus mode requests 4; for CONTROL_AF_MODE these
                                // are the platform's continuous-video and continuous-picture
                                // values.
                                if (afOverride != null) {
                                    requestedAf = afOverride;
                                } else if (focusMode == 1 || focusMode != 3) {
                                    requestedAf = 4;
                                }
                                CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                                Integer resolvedAe = CameraModes.aeModeFor(session.device.properties, aeMode);
                                Pair aeParam = new Pair(aeKey, resolvedAe);
                                CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                                CameraCapabilities properties = session.device.properties;
                                properties.getClass();
                                // Falls back when the device lacks the requested AF mode: 4 if
                                // supported, else 1 (auto) if supported, else 0 (off). For
                                // example, a device that lists only 0 and 1 and gets a request for
                                // 3 ends with 1.
                                if (CameraModes.afModes(properties).contains(requestedAf)) {
                                    afMode = requestedAf;
                                } else if (!CameraModes.afModes(properties).contains(4)) {
                                    afMode = CameraModes.afModes(properties).contains(one) ? 1 : 0;
                                }
                                Integer afValue = afMode;
                                Pair afParam = new Pair(afKey, afValue);
                                CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                                CameraCapabilities awbProperties = session.device.properties;
                                awbProperties.getClass();
                                // AWB is set to 1, the platform's auto mode, when the device lists
                                // it, and to 0, off, otherwise.
                                int awbMode = !CameraModes.awbModes(awbProperties).contains(one)
                                        && !CameraModes.awbModes(awbProperties).contains(one) ? 0 : 1;
                                Pair[] params = new Pair[3];
                                params[0] = aeParam;
                                params[1] = afParam;
                                Integer awbValue = awbMode;
                                params[2] = new Pair(awbKey, awbValue);
                                // The three parameters are built into one map and submitted
                                // together with default priority.
                                Map parameters = MapsKt.mapOf(params);
                                try {
                                    Deferred operation = controller.submitParameters(parameters, RequestPriority.DEFAULT, CaptureOptions.NONE);
                                    List listeners;
                                    synchronized (session.lock) {
                                        // Listeners are copied under the lock, so the completion
                                        // task works on a fixed list even if listeners change
                                        // afterwards. If submitting throws, the whole session is
                                        // failed and no completion task is attached.
                                        listeners = CollectionOps.toList(session.completionListeners);
                                    }
                                    CaptureListenersRelease task = new CaptureListenersRelease(listeners, session);
                                    operation.invokeOnCompletion(task);
                                } catch (Exception e) {
                                    session.fail(e);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    ListFactory.throwOnFailure(result);
                    ((CameraResolver) this.target).handle(((CaptureFailedException) this.captured).error);
                    return Unit.INSTANCE;
                default:
                    ListFactory.throwOnFailure(result);
                    // The callback runs only while the exercise state is active; an inactive state
                    // makes this case do nothing.
                    if (((SavingState) this.target).isSaving()) {
                        ((Function0) this.captured).invoke();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entry point for callers. It builds a fresh instance through create(), with first as the
     * receiver and second as the continuation, and runs it with Unit. Branches that produce a
     * value return it; the others discard the body's result and return Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 2:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 4:
                return ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 5:
                return ((BackgroundTask) create((PooledConnection) first, (Continuation) second)).invokeSuspend(unit);
            case 6:
                return ((BackgroundTask) create((PooledConnection) first, (Continuation) second)).invokeSuspend(unit);
            case 7:
                return ((BackgroundTask) create((State) first, (Continuation) second)).invokeSuspend(unit);
            case 8:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 9:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((BackgroundTask) create((Preferences) first, (Continuation) second)).invokeSuspend(unit);
            case 11:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 12:
                ((BackgroundTask) create((MutablePreferences) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 14:
                return ((BackgroundTask) create((LayoutProto.LayoutConfig) first, (Continuation) second)).invokeSuspend(unit);
            case 15:
                return ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 16:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 17:
                return ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 19:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 20:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 22:
                return ((BackgroundTask) create((SessionManagerScope) first, (Continuation) second)).invokeSuspend(unit);
            case 23:
                ((BackgroundTask) create((MutablePreferences) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 24:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 25:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 26:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 27:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            default:
                ((BackgroundTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Used by create() for cases 5 and 6. target is left null here, and create() sets it
     * immediately afterwards.
     */
    public BackgroundTask(int caseIndex, Continuation continuation, Function1 caseFunction) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.captured = caseFunction;
    }

    /**
     * Used by create() for cases whose target is the lambda receiver. target starts null, and
     * create() assigns it right after.
     */
    public BackgroundTask(Object captured, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Used by create() for cases whose target travels with the instance; both values are stored as
     * given.
     */
    public BackgroundTask(Object target, Object captured, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
        this.captured = captured;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown as it is.
        throw (T) thrown;
    }
}
