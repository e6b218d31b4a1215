/*
 * Packs nineteen separate coroutine bodies into one SuspendLambda, and the state field picks which
 * body runs: 0 to 17 each have a case, and every other value uses a final branch. create copies an
 * instance with the same state and argument, taking the receiver either from this instance or from
 * the value passed in. invoke calls create and then invokeSuspend on the copy. The bodies notify
 * listeners, release resources, run blocks on Room connections, compare DataStore versions, check
 * frame rates, handle a sign-in deep link, refresh the camera list, build capture requests, fill a
 * pruning queue and write every app setting into a preferences editor. State shared between runs
 * lives only in the objects passed in, such as a camera controller whose fields are read and
 * written under its lock.
 */
package unnamed;

import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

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
import com.telritec.fitbuddy.data.ai.AiProvider;
import com.telritec.fitbuddy.data.ai.DefaultModels;
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import androidx.camera.core.CameraIdentifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;

public final class PipelineSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in create, invokeSuspend and invoke; values 0 to 17 have their own case and
     * every other value falls to the last branch, which create always rebuilds with 18.
     */
    public final int state;
    /**
     * Second input of the selected body, fixed at construction and copied unchanged into every
     * instance that create makes.
     */
    public final Object argument;
    /**
     * Not final because create assigns it after construction for the cases whose receiver is the
     * value create is given, not this instance's own.
     */
    public Object receiver;

    /**
     * Same field layout as the four-argument constructor at the end, with the continuation first;
     * cases 15 and 16 build their copies through it. super receives 2 as the arity of the
     * Function2.
     */
    public PipelineSuspendLambda(Continuation continuation, Object obj, Object obj2, int i) {
        super(2, continuation);
        this.state = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object arg = this.argument;
        switch (this.state) {
            case 0:
                return new PipelineSuspendLambda((RestrictionListener) this.receiver, (AudioRestrictionMode) arg, continuation, 0);
            case 1:
                return new PipelineSuspendLambda((AudioRestrictionController) this.receiver, (AudioRestrictionMode) arg, continuation, 1);
            case 2:
                return new PipelineSuspendLambda((Rule) this.receiver, (ShutdownHandle) arg, continuation, 2);
            case 3:
                return new PipelineSuspendLambda((Fetcher) this.receiver, (String) arg, continuation, 3);
            case 4: {
                // The argument-and-continuation constructor leaves receiver null, so it is set on
                // the next line before the copy is returned.
                PipelineSuspendLambda lambda = new PipelineSuspendLambda((ToggleState) arg, continuation, 4);
                lambda.receiver = obj;
                return lambda;
            }
            case 5: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(5, continuation, (Function1) arg);
                lambda.receiver = obj;
                return lambda;
            }
            case 6: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda(6, continuation, (Function1) arg);
                lambda.receiver = obj;
                return lambda;
            }
            case 7: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda((State) arg, continuation, 7);
                lambda.receiver = obj;
                return lambda;
            }
            case 8:
                return new PipelineSuspendLambda((FrameRateOwner) this.receiver, (List) arg, continuation, 8);
            case 9:
                return new PipelineSuspendLambda((MainActivity) this.receiver, (HomeViewModel) arg, continuation, 9);
            case 10:
                return new PipelineSuspendLambda((UsageReport) this.receiver, (ReportType) arg, continuation, 10);
            case 11:
                return new PipelineSuspendLambda((CameraPresenceSource) this.receiver, (CameraCallback) arg, continuation, 11);
            case 12: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda((PruningQueue) arg, continuation, 12);
                lambda.receiver = obj;
                return lambda;
            }
            case 13: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda((Function2) arg, continuation, 13);
                lambda.receiver = obj;
                return lambda;
            }
            case 14: {
                PipelineSuspendLambda lambda = new PipelineSuspendLambda((AppSettings) arg, continuation, 14);
                lambda.receiver = obj;
                return lambda;
            }
            case 15:
                return new PipelineSuspendLambda(continuation, (Set) this.receiver, (CameraController) arg, 15);
            case 16:
                return new PipelineSuspendLambda(continuation, (CameraController) this.receiver, (CameraSettings) arg, 16);
            case 17:
                return new PipelineSuspendLambda((SetState) this.receiver, (UseCaseItem) arg, continuation, 17);
            // Any state outside 0 to 17 lands here and the copy always gets 18, which also falls
            // to the default branch of invokeSuspend.
            default:
                return new PipelineSuspendLambda((SavingState) this.receiver, (Function0) arg, continuation, 18);
        }
    }

    /**
     * Runs the body chosen by state. Each branch calls ResultUtils.throwOnFailure on the incoming
     * result before it acts. Cases 9, 11 and 14 first load and cast their fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Default focus mode for case 16; it is kept when the requested focus mode is unsupported
        // but 4 is supported.
        int i1 = 4;
        switch (this.state) {
            case 0:
                // Passes the mode's value to the single listener held as receiver and returns
                // Unit.
                ResultUtils.throwOnFailure(obj);
                ((RestrictionListener) this.receiver).onChanged(((AudioRestrictionMode) this.argument).value);
                return Unit.INSTANCE;
            case 1: {
                ResultUtils.throwOnFailure(obj);
                // Passes the same mode value to each listener of the controller in iteration
                // order; an empty listener collection makes no call.
                Iterator it = ((AudioRestrictionController) this.receiver).listeners.iterator();
                it.getClass();
                while (it.hasNext()) {
                    ((RestrictionListener) it.next()).onChanged(((AudioRestrictionMode) this.argument).value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(obj);
                Rule rule = (Rule) this.receiver;
                // Either the rule or the handle may be null; each is released or closed only when
                // present, and the rule is handled first.
                if (rule != null) {
                    rule.release();
                }
                ShutdownHandle w = (ShutdownHandle) this.argument;
                if (w != null) {
                    w.close(null);
                }
                return Unit.INSTANCE;
            }
            case 3:
                ResultUtils.throwOnFailure(obj);
                // Hands back the fetcher's result for the stored string unchanged, and invoke
                // returns it to the caller.
                return ((Fetcher) this.receiver).fetch((String) this.argument);
            case 4: {
                ResultUtils.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ToggleState toggle = (ToggleState) this.argument;
                // Takes the stored job out and leaves null, so the compare-and-set below can
                // publish the new job; the removed job is passed into the launched block.
                Job previous = (Job) toggle.value.getAndSet(null);
                AtomicReference current = toggle.value;
                Job launched = CoroutineLauncher.launchJob(scope, null, null, CursorBlink.task(previous, toggle), 3);
                // publish the new task unless another one is already stored
                while (true) {
                    // Returns true when the new job was stored. When the slot is non-null it
                    // returns false, and the launched job keeps running without being stored. If
                    // the slot went back to null between the two checks, the loop tries again.
                    if (current.compareAndSet(null, launched)) {
                        return true;
                    }
                    if (current.get() != null) {
                        return false;
                    }
                }
            }
            case 5: {
                ResultUtils.throwOnFailure(obj);
                PooledConnection x = (PooledConnection) this.receiver;
                x.getClass();
                // The connection must be a RawConnectionAccessor, otherwise this cast throws.
                SQLiteConnection database = ((RawConnectionAccessor) x).getRawConnection();
                // Runs the stored block on the raw SQLite connection and returns its result
                // unchanged.
                return ((Function1) this.argument).invoke(database);
            }
            case 6: {
                ResultUtils.throwOnFailure(obj);
                PooledConnection x = (PooledConnection) this.receiver;
                x.getClass();
                // Same steps as case 5: the stored block gets the raw connection and its result is
                // returned.
                SQLiteConnection database = ((RawConnectionAccessor) x).getRawConnection();
                return ((Function1) this.argument).invoke(database);
            }
            case 7: {
                ResultUtils.throwOnFailure(obj);
                State ranking = (State) this.receiver;
                // True only for a Data state whose version is at most the argument's. For example,
                // 2 against 3 gives true, 4 against 3 gives false, and any other State gives
                // false.
                if (!(ranking instanceof Data) || ranking.getVersion() > ((State) this.argument).getVersion()) {
                    return false;
                }
                return true;
            }
            case 8: {
                ResultUtils.throwOnFailure(obj);
                List list = (List) this.argument;
                // Collects the fps range of each stream spec into one builder, then tests the
                // upper bound of the built profile's range.
                CapabilityBuilder stats = new CapabilityBuilder();
                Iterator it2 = list.iterator();
                it2.getClass();
                while (it2.hasNext()) {
                    stats.add(((StreamSpec) it2.next()).fpsRange);
                }
                // Returns true only when that upper bound is above 30; for example, an upper bound
                // of 60 gives true and 30 gives false.
                if (((Number) stats.build().profile.fpsRange().getUpper()).intValue() <= 30) {
                    return false;
                }
                return true;
            }
            case 9: {
                Unit a = Unit.INSTANCE;
                ResultUtils.throwOnFailure(obj);
                MainActivity activity = (MainActivity) this.receiver;
                MutableState pendingUri = activity.deepLinkUri;
                // A null URI means no deep link is waiting; the block then returns without
                // touching the intent.
                Uri data = (Uri) pendingUri.getValue();
                if (data != null) {
                    HomeViewModel context = (HomeViewModel) this.argument;
                    // Only OAuth callbacks start sign-in or show a message; any other URI is still
                    // cleared below without further action.
                    if (OAuthLinks.isOAuthCallback(data)) {
                        String queryParameter = data.getQueryParameter("code");
                        // A blank code is turned into null, so the next check treats missing and
                        // blank alike: a code of only spaces and no code at all both lead to the
                        // message.
                        if (queryParameter == null || StringChecks.isBlank(queryParameter)) {
                            queryParameter = null;
                        }
                        if (queryParameter == null || StringChecks.isBlank(queryParameter)) {
                            // Set as the status message through the state's update loop, so a
                            // concurrent update is never overwritten.
                            context.showMessage("OpenRouter sign-in was cancelled or incomplete");
                        } else {
                            // A non-blank code is passed on as read, without trimming.
                            context.completeSignIn(queryParameter);
                        }
                    }
                    // Clears the pending URI and the intent's data after handling, so a later run
                    // of this block finds null and does nothing.
                    pendingUri.setValue(null);
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        intent.setData(null);
                    }
                }
                return a;
            }
            case 10: {
                ResultUtils.throwOnFailure(obj);
                AtomicBoolean running = UsageReporter.initialized;
                // Returns UsageReporter.sync's result for this report and type, so invoke returns
                // it to the caller.
                return UsageReporter.sync((UsageReport) this.receiver, (ReportType) this.argument);
            }
            case 11: {
                CameraCallback callback = (CameraCallback) this.argument;
                CameraPresenceSource source = (CameraPresenceSource) this.receiver;
                ResultUtils.throwOnFailure(obj);
                try {
                    // A failure to read the ID list, or any other exception later in this block,
                    // goes to the catch below.
                    String[] cameraIdList = source.cameraManager.getCameraIdList();
                    cameraIdList.getClass();
                    ArrayList list2 = new ArrayList();
                    for (String str : cameraIdList) {
                        CameraIdentifier identifier;
                        // A null ID throws here and ends the whole refresh through the outer
                        // catch; that ID is not just skipped.
                        str.getClass();
                        try {
                            // An ID that CameraIdentifier.create rejects with
                            // IllegalArgumentException is logged and left out; the other IDs keep
                            // their system order.
                            identifier = CameraIdentifier.create(str, null, null);
                        } catch (IllegalArgumentException e) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str, e);
                            identifier = null;
                        }
                        if (identifier != null) {
                            list2.add(identifier);
                        }
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + list2);
                    // Publishes the list with a null error before telling the callback. If publish
                    // or onSuccess throws, the catch below then publishes null with that exception
                    // and calls onError.
                    source.publish(list2, null);
                    callback.onSuccess(list2);
                } catch (Exception e2) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e2);
                    // On failure the source gets a null list and the exception, and the callback
                    // gets the same exception.
                    source.publish(null, e2);
                    callback.onError(e2);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ResultUtils.throwOnFailure(obj);
                // The receiver item is queued first and is not passed through Pruner.prune.
                Object item = this.receiver;
                PruningQueue pruningQueue = (PruningQueue) this.argument;
                ProcessingQueue queue = (ProcessingQueue) pruningQueue.queue;
                queue.addLast(item);
                PruneSource source = (PruneSource) pruningQueue.source;
                Object next = source.next();
                // Pulls from the source until it returns an EndMarker, pruning and appending each
                // other value; the marker itself is not queued. For example, a source yielding a,
                // b and then the marker leaves the queue holding the item, a and b.
                while (!(next instanceof EndMarker)) {
                    Pruner.prune(next);
                    queue.addLast(next);
                    next = source.next();
                }
                // The callback gets the filled queue itself once the source is drained.
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + queue);
                ((Function1) pruningQueue.callback).invoke(queue);
                return Unit.INSTANCE;
            }
            case 13: {
                ResultUtils.throwOnFailure(obj);
                // Room's runBlockingUninterruptible body: it runs the block to its end on this
                // thread, retrying a wait that a thread interrupt cuts short. Room's own function
                // does that; its inner lambdas are private to Room.
                return RunBlockingUninterruptible_androidKt.runBlockingUninterruptible((Function2) this.argument);
            }
            case 14: {
                // Writes every field of the settings into the preferences editor passed as
                // receiver, then reads the stored overrides back from that same editor to prune
                // them.
                Preferences.Key textModelKey = SyncService.activeTextModelKey;
                Preferences.Key modelNameKey = SyncService.activePhotoModelKey;
                Preferences.Key overridesKey = SyncService.modelOverridesKey;
                MutablePreferences editor = (MutablePreferences) this.receiver;
                ResultUtils.throwOnFailure(obj);
                Preferences.Key providerKey = SyncService.providerKey;
                AppSettings settings = (AppSettings) this.argument;
                AiProvider provider = settings.provider;
                String supportId = settings.supportId;
                String insightAnimation = settings.insightAnimationChoice;
                String analyzingAnimation = settings.analyzingAnimationChoice;
                // The provider's enum name is stored here, and stored again under
                // activeProviderKey near the end.
                editor.set(providerKey, provider.name());
                // Each provider's list from getModelsFor is turned into one string by
                // TextEncoding.asText before it is stored.
                editor.set(SyncService.openRouterApiKeysKey, TextEncoding.asText(settings.getModelsFor(AiProvider.OPENROUTER)));
                editor.set(SyncService.openRouterOAuthKeyKey, settings.openRouterOAuthKey);
                editor.set(SyncService.openRouterModelKey, settings.openRouterModel);
                Preferences.Key openRouterTextKey = SyncService.openRouterTextModelKey;
                String openRouterTextModel = settings.openRouterTextModel;
                editor.set(openRouterTextKey, openRouterTextModel);
                editor.set(SyncService.geminiApiKeysKey, TextEncoding.asText(settings.getModelsFor(AiProvider.GEMINI)));
                editor.set(SyncService.geminiModelKey, settings.geminiModel);
                Preferences.Key geminiTextKey = SyncService.geminiTextModelKey;
                String geminiTextModel = settings.geminiTextModel;
                editor.set(geminiTextKey, geminiTextModel);
                editor.set(SyncService.ollamaUrlKey, settings.ollamaBaseUrl);
                editor.set(SyncService.ollamaModelKey, settings.ollamaModel);
                Preferences.Key ollamaTextKey = SyncService.ollamaTextModelKey;
                String ollamaTextModel = settings.ollamaTextModel;
                editor.set(ollamaTextKey, ollamaTextModel);
                editor.set(SyncService.ollamaUseCloudKey, settings.ollamaUseCloud);
                editor.set(SyncService.ollamaApiKeysKey, TextEncoding.asText(settings.getModelsFor(AiProvider.OLLAMA)));
                editor.set(SyncService.openAiApiKeysKey, TextEncoding.asText(settings.getModelsFor(AiProvider.OPENAI)));
                editor.set(SyncService.openAiModelKey, settings.openAiModel);
                Preferences.Key openAiTextKey = SyncService.openAiTextModelKey;
                String openAiTextModel = settings.openAiTextModel;
                editor.set(openAiTextKey, openAiTextModel);
                editor.set(SyncService.customBaseUrlKey, settings.customBaseUrl);
                editor.set(SyncService.customModelKey, settings.customModel);
                Preferences.Key customTextKey = SyncService.customTextModelKey;
                String customTextModel = settings.customTextModel;
                editor.set(customTextKey, customTextModel);
                editor.set(SyncService.customApiKeysKey, TextEncoding.asText(settings.getModelsFor(AiProvider.CUSTOM)));
                Preferences.Key autoFailoverKey = SyncService.autoFailoverDefaultKey;
                AiProvider activeProvider = settings.provider;
                // The default failover and show-paid keys copy the active provider's values; the
                // loop below then writes one key pair for each provider.
                editor.set(autoFailoverKey, settings.isAutoFailoverEnabled(activeProvider));
                editor.set(SyncService.showPaidDefaultKey, settings.isShowPaidModels(activeProvider));
                EnumEntries entries = AiProvider.getEntries();
                entries.getClass();
                Iterator providers = entries.iterator();
                while (providers.hasNext()) {
                    AiProvider p = (AiProvider) providers.next();
                    p.getClass();
                    // Key names use the enum name lowercased under Locale.ROOT, so they do not
                    // change with the device language; for example, GEMINI gives
                    // ai_auto_failover_gemini and show_paid_models_gemini.
                    String f = p.name().toLowerCase(Locale.ROOT);
                    f.getClass();
                    editor.set(PreferencesKeys.booleanKey("ai_auto_failover_".concat(f)), settings.isAutoFailoverEnabled(p));
                    String f2 = p.name().toLowerCase(Locale.ROOT);
                    f2.getClass();
                    editor.set(PreferencesKeys.booleanKey("show_paid_models_".concat(f2)), settings.isShowPaidModels(p));
                }
                editor.set(SyncService.dynamicColorKey, settings.dynamicColor);
                editor.set(SyncService.analyzingAnimationKey, analyzingAnimation);
                editor.set(SyncService.insightAnimationKey, insightAnimation);
                // Animations count as enabled unless both choices are exactly "off": "off" and
                // "off" store false, while "off" with any other value stores true.
                editor.set(SyncService.animationsEnabledKey, !ObjectChecks.areEqual(analyzingAnimation, "off") || !ObjectChecks.areEqual(insightAnimation, "off"));
                editor.set(SyncService.autoCheckUpdatesKey, settings.autoCheckUpdates);
                editor.set(SyncService.crashReportingEnabledKey, settings.crashReportingEnabled);
                editor.set(SyncService.diagnosticLoggingEnabledKey, settings.diagnosticLoggingEnabled);
                // The region is stored trimmed, so leading and trailing spaces are dropped.
                editor.set(SyncService.regionKey, StringChecks.trim(settings.region).toString());
                Preferences.Key regionSentAtKey = SyncService.regionRequestSentAtKey;
                long regionSentAt = settings.regionRequestSentAt;
                editor.set(regionSentAtKey, new Long(regionSentAt));
                // A blank support ID writes nothing, so any ID already in the editor stays in
                // place.
                if (!StringChecks.isBlank(supportId)) {
                    editor.set(SyncService.supportIdKey, supportId);
                }
                editor.set(SyncService.easterEggDiscoveredKey, settings.easterEggDiscovered);
                editor.set(SyncService.dailyLogReminderEnabledKey, settings.dailyLogReminderEnabled);
                Preferences.Key hourKey = SyncService.dailyLogReminderHourKey;
                int hour = settings.dailyLogReminderHour;
                // Hours are clamped to 0 to 23 and minutes to 0 to 59 before storing; for example,
                // hour 25 becomes 23, hour -1 becomes 0 and minute 75 becomes 59.
                int hourClamped = NumberRanges.clamp(hour, 0, 23);
                editor.set(hourKey, new Integer(hourClamped));
                Preferences.Key minuteKey = SyncService.dailyLogReminderMinuteKey;
                int minuteClamped = NumberRanges.clamp(settings.dailyLogReminderMinute, 0, 59);
                editor.set(minuteKey, new Integer(minuteClamped));
                Preferences.Key dayChangeKey = SyncService.dayChangeHourKey;
                // The day-change hour uses the same 0 to 23 range as the reminder hour.
                int dayChangeClamped = NumberRanges.clamp(settings.dayChangeHour, 0, 23);
                editor.set(dayChangeKey, new Integer(dayChangeClamped));
                editor.set(SyncService.developerModeUnlockedKey, settings.developerModeUnlocked);
                editor.set(SyncService.forceOfflineAiSimulatorKey, settings.forceOfflineAiSimulator);
                editor.set(SyncService.showRawAiJsonKey, settings.showRawAiJson);
                editor.set(SyncService.strictClarificationKey, settings.strictClarification);
                editor.set(SyncService.verboseHttpLoggingKey, settings.verboseHttpLogging);
                editor.set(SyncService.forceShowLoadingAnimationsKey, settings.forceShowLoadingAnimations);
                editor.set(SyncService.cloudBackupEnabledKey, settings.cloudBackupEnabled);
                editor.set(SyncService.cloudAutoUploadEnabledKey, settings.cloudAutoUploadEnabled);
                editor.set(SyncService.cloudBackupPasswordSetKey, settings.cloudBackupPasswordSet);
                Preferences.Key mongoDbKey = SyncService.mongoDbNameKey;
                String mongoDbName = settings.mongoDbName;
                // Blank database and collection names fall back to fitbuddy and fitbuddy_backup,
                // so neither stored name is ever blank.
                editor.set(mongoDbKey, StringChecks.isBlank(mongoDbName) ? "fitbuddy" : mongoDbName);
                Preferences.Key mongoCollKey = SyncService.mongoCollectionNameKey;
                String mongoCollName = settings.mongoCollectionName;
                editor.set(mongoCollKey, StringChecks.isBlank(mongoCollName) ? "fitbuddy_backup" : mongoCollName);
                // First and last names are stored trimmed.
                editor.set(SyncService.firstNameKey, StringChecks.trim(settings.firstName).toString());
                editor.set(SyncService.lastNameKey, StringChecks.trim(settings.lastName).toString());
                editor.set(SyncService.nameConfirmedKey, settings.nameConfirmed);
                // A null dismissal time writes nothing and keeps whatever value the editor already
                // holds.
                if (settings.updateDismissedAt != null) editor.set(SyncService.updateDismissedAtKey, settings.updateDismissedAt);
                editor.set(SyncService.unitSystemKey, settings.unitSystem);
                editor.set(SyncService.appLanguageKey, settings.appLanguage);
                // Theme, font, component style and layout are stored by enum name, so renaming an
                // enum constant changes the stored text.
                editor.set(SyncService.colorThemeKey, settings.colorTheme.name());
                editor.set(SyncService.fontOptionKey, settings.fontOption.name());
                editor.set(SyncService.componentStyleKey, settings.componentStyle.name());
                editor.set(SyncService.dashboardLayoutKey, settings.dashboardLayout.name());
                editor.set(SyncService.hapticsEnabledKey, settings.hapticsEnabled);
                editor.set(SyncService.signupDateKey, settings.signupDate);
                editor.set(SyncService.waterTrackingEnabledKey, settings.waterTrackingEnabled);
                editor.set(SyncService.waterGoalMlKey, settings.waterGoalMl);
                editor.set(SyncService.waterQuickAddMlKey, settings.waterQuickAddMl);
                editor.set(SyncService.bottleQuickAddMlKey, settings.bottleQuickAddMl);
                editor.set(SyncService.coffeeQuickAddMlKey, settings.coffeeQuickAddMl);
                editor.set(SyncService.teaQuickAddMlKey, settings.teaQuickAddMl);
                editor.set(SyncService.donationReminderEnabledKey, settings.donationReminderEnabled);
                editor.set(SyncService.donationLastNudgeAtKey, settings.donationLastNudgeAt);
                editor.set(SyncService.donationLastNotifAtKey, settings.donationLastNotifAt);
                editor.set(SyncService.donationLastDialogAtKey, settings.donationLastDialogAt);
                editor.set(SyncService.developerUnlockThemesKey, settings.developerUnlockThemes);
                editor.set(SyncService.healthConnectEnabledKey, settings.healthConnectEnabled);
                editor.set(SyncService.healthConnectAutoSyncKey, settings.healthConnectAutoSync);
                HealthConnectMetricPrefs metrics = settings.healthConnectMetrics;
                // The 15 flags are written by position into healthConnectMetricKeys: eight import
                // flags, then seven export flags. The key list must hold a key for each position
                // in this same order, or flags are stored under the wrong keys.
                boolean[] metricsOn = {metrics.getImportWeight(), metrics.getImportHeight(), metrics.getImportBodyFat(),
                        metrics.getImportMuscleMass(), metrics.getImportExercise(), metrics.getImportSteps(), metrics.getImportHydration(),
                        metrics.getImportSleep(), metrics.getExportNutrition(), metrics.getExportWeight(), metrics.getExportHeight(),
                        metrics.getExportBodyFat(), metrics.getExportMuscleMass(), metrics.getExportHydration(), metrics.getExportExercise()};
                for (int i = 0; i < metricsOn.length; i++) {
                    editor.set(SyncService.healthConnectMetricKeys.get(i), metricsOn[i]);
                }
                // Stores the same provider name that providerKey received above.
                editor.set(SyncService.activeProviderKey, activeProvider.name());
                String modelName = settings.getModel();
                // A blank or unsupported model removes the photo model key instead of writing it,
                // so no earlier value stays under that key.
                if (StringChecks.isBlank(modelName) || !DefaultModels.isSupportedModel(activeProvider, modelName)) {
                    editor.remove(modelNameKey);
                } else {
                    editor.set(modelNameKey, modelName);
                }
                // Picks the active provider's text model by ordinal. Ordinals 0 to 4 must match
                // the order open-router, gemini, ollama, openai, custom, so reordering AiProvider
                // changes which model is picked. Ordinal 1 keeps the value already held.
                switch (activeProvider.ordinal()) {
                    case 0:
                        geminiTextModel = openRouterTextModel;
                        break;
                    case 1:
                        break;
                    case 2:
                        geminiTextModel = ollamaTextModel;
                        break;
                    case 3:
                        geminiTextModel = openAiTextModel;
                        break;
                    case 4:
                        geminiTextModel = customTextModel;
                        break;
                    default:
                        // For an ordinal outside 0 to 4, Errors.noWhenBranchMatched is called and
                        // the block returns null before any text model or override is written.
                        Errors.noWhenBranchMatched();
                        return null;
                }
                // The chosen provider's text model is trimmed, and when that leaves it blank the
                // settings' getTextModel is used instead. For example, active ollama with a text
                // model of only spaces falls back to getTextModel.
                String textModelName = StringChecks.trim(geminiTextModel).toString();
                if (StringChecks.isBlank(textModelName)) {
                    textModelName = settings.getTextModel();
                }
                // The same blank-or-unsupported test as for the photo model decides whether the
                // text model key is removed or written.
                if (StringChecks.isBlank(textModelName) || !DefaultModels.isSupportedModel(activeProvider, textModelName)) {
                    editor.remove(textModelKey);
                } else {
                    editor.set(textModelKey, textModelName);
                }
                // Decodes the overrides already held in the editor, passing the current time in
                // milliseconds to decodeMap. It then copies them into a map that keeps their order
                // and can be changed.
                Map overrides = ListFactory.decodeMap((String) editor.get(overridesKey), System.currentTimeMillis());
                LinkedHashMap mutableOverrides = new LinkedHashMap<>(overrides);
                boolean removed = false;
                for (String name : (Iterable<String>) Arrays.asList(new String[]{modelName, textModelName})) {
                    if (!StringChecks.isBlank(name)) {
                        activeProvider.getClass();
                        name.getClass();
                        // Override keys are the provider's enum name, a bar and the model name;
                        // for example, GEMINI with model m gives GEMINI|m. Entries for the chosen
                        // model and text model are dropped; when both names are equal, the second
                        // removal finds nothing.
                        if (mutableOverrides.remove(activeProvider.name() + "|" + name) != null) {
                            removed = true;
                        }
                    }
                }
                // The editor is changed only when an entry was removed; removing the last entry
                // deletes the key instead of storing an empty map.
                if (removed) {
                    if (mutableOverrides.isEmpty()) {
                        editor.remove(overridesKey);
                    } else {
                        editor.set(overridesKey, ListFactory.encodeMap(mutableOverrides));
                    }
                }
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 15:
                ResultUtils.throwOnFailure(obj);
                // An empty set does nothing; otherwise the level starts at 1.
                if (!((Set) this.receiver).isEmpty()) {
                    Set set = (Set) this.receiver;
                    SetState setState = new SetState((Collection) set, true);
                    int level = 1;
                    // The snapshot is read only when the count state holds a value.
                    StatsSnapshot value = ((CameraStateValue) setState.countState.getValue()).hasValue() ? (StatsSnapshot) setState.snapshotState.getValue() : null;
                    if (value != null) {
                        int count = value.summary.count;
                        // A count of -1 is treated as no count and keeps level 1; a count of 3
                        // gives level 3.
                        Integer valInt = count == -1 ? null : count;
                        if (valInt != null) {
                            level = ((Number) valInt).intValue();
                        }
                    }
                    CameraController controller = (CameraController) this.argument;
                    boolean changed;
                    // The target level is compared and replaced under the controller's lock, and
                    // apply runs after the lock is released, only when the level changed.
                    synchronized (controller.lock) {
                        controller = (CameraController) this.argument;
                        if (controller.targetLevel != level) {
                            controller.targetLevel = level;
                            changed = true;
                        } else {
                            changed = false;
                        }
                    }
                    if (changed) {
                        controller.apply();
                    }
                }
                return Unit.INSTANCE;
            case 16: {
                ResultUtils.throwOnFailure(obj);
                CameraController controller = (CameraController) this.receiver;
                long id = ((CameraSettings) this.argument).id;
                CameraSession session = controller.session;
                // Without a session the request fails through reportError and nothing is captured.
                if (session == null) {
                    controller.reportError(new CameraException("Camera is not active."));
                } else {
                    boolean current;
                    synchronized (controller.lock) {
                        // Only the currently active settings id goes on; a request for any other
                        // id returns Unit without capturing or reporting.
                        current = id == controller.activeId;
                    }
                    if (current) {
                        int mode;
                        int level;
                        boolean flag;
                        Integer value;
                        // Mode, level, flag and value are read in one locked block so all four
                        // come from the same moment.
                        synchronized (controller.lock) {
                            mode = controller.mode;
                            level = controller.targetLevel;
                            flag = controller.flag;
                            value = controller.value;
                        }
                        int aeMode = controller.computeMode(mode, flag, value);
                        // Level 3 asks for focus mode 3; any other level asks for 4.
                        int afTarget = level == 3 ? 3 : 4;
                        Pair ae = new Pair(CaptureRequest.CONTROL_AE_MODE, CameraModes.aeModeFor(controller.settings.capabilities, aeMode));
                        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AF_MODE;
                        CameraCapabilities afCapabilities = controller.settings.capabilities;
                        afCapabilities.getClass();
                        // requested focus mode, else continuous picture, else auto, else off
                        if (CameraModes.afModes(afCapabilities).contains(afTarget)) {
                            i1 = afTarget;
                        } else if (!CameraModes.afModes(afCapabilities).contains(4)) {
                            i1 = CameraModes.afModes(afCapabilities).contains(1) ? 1 : 0;
                        }
                        Integer afMode = i1;
                        Pair af = new Pair(key, afMode);
                        CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AWB_MODE;
                        CameraCapabilities awbCapabilities = controller.settings.capabilities;
                        awbCapabilities.getClass();
                        // White balance is 1 when the capabilities list 1, otherwise 0.
                        Integer awbMode = CameraModes.awbModes(awbCapabilities).contains(1) || CameraModes.awbModes(awbCapabilities).contains(1) ? 1 : 0;
                        Map request = MapsKt.mapOf(new Pair[]{ae, af, new Pair(key2, awbMode)});
                        try {
                            // The request carries the three modes at default priority, and the
                            // frame list is copied under the lock so the listener gets a fixed
                            // snapshot. An exception from capturing or from adding the listener
                            // goes to reportError.
                            CaptureFuture pending = session.capture(request, RequestPriority.DEFAULT, CaptureOptions.STANDARD);
                            List frames;
                            synchronized (controller.lock) {
                                frames = CollectionUtils.toList(controller.frames);
                            }
                            CaptureFramesCallback callback = new CaptureFramesCallback(frames, controller);
                            pending.addListener(callback);
                        } catch (Exception e5) {
                            controller.reportError(e5);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                // Adds the use case's id to the set state.
                ResultUtils.throwOnFailure(obj);
                ((SetState) this.receiver).add(((UseCaseItem) this.argument).id);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                // The stored block runs only while saving is in progress; otherwise the branch
                // just returns Unit.
                if (((SavingState) this.receiver).isSaving()) {
                    ((Function0) this.argument).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Makes a fresh copy through create and runs its body with Unit as the incoming result. Cases
     * 3 to 8, 10 and 13 return the body's result. Cases 0, 1, 2, 9, 11, 12, 14 to 17 and the
     * default discard it and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PipelineSuspendLambda) create((PooledConnection) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PipelineSuspendLambda) create((PooledConnection) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((PipelineSuspendLambda) create((State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10:
                return ((PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                // Case 12 passes obj without a cast, since its receiver is the queued item, which
                // may be of any type.
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 13:
                return ((PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14: {
                // The preferences editor is the receiver here, so the settings are written into
                // the editor the caller supplies.
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                PipelineSuspendLambda lambda = (PipelineSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Used by cases 5 and 6; receiver stays null until create sets it to the pooled connection.
     */
    public PipelineSuspendLambda(int i, Continuation continuation, Function1 callback) {
        super(2, continuation);
        this.state = i;
        this.argument = callback;
    }

    /**
     * Used by cases 4, 7, 12, 13 and 14; receiver is left null here and create sets it.
     */
    public PipelineSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.argument = obj;
    }

    /**
     * Used by create for the cases that keep a receiver of their own; makes the same assignments
     * as the first constructor, with the continuation third.
     */
    public PipelineSuspendLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.receiver = obj;
        this.argument = obj2;
    }
}
