/*
 * Builds the settings screen for one composition pass. It reads the current values of the observed
 * and mutable states and wraps each operation of the bound HomeViewModel, Context,
 * activity-result launcher and local states in a callback cached in the composer's slots. It then hands
 * everything to SettingsComposablesKt.SettingsScreen. A cached callback is rebuilt only when an
 * object it is keyed on changes identity, so unchanged passes reuse the same instances. Each
 * rememberedValue call reads the next slot, so the sequence and number of remember blocks must
 * stay identical on every pass. When the composer reports nothing to do, the whole body is
 * skipped.
 */
package unnamed;
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

import android.content.Context;

import com.telritec.fitbuddy.data.database.UserProfile;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * A three-argument composable body that closes over everything the settings screen needs. The
 * caller builds it once with the view model, host, context and states. The composer then invokes
 * it with a RecomposeScope, the Composer and an integer of change flags, possibly many times with
 * the same captured fields.
 */
public final class SettingsScreenContent implements Function3 {
    /**
     * The target of almost every bound action below. Nearly every remember block is keyed on this
     * instance through changedInstance, so passing a different view model rebuilds all callbacks
     * that captured it on the next executed pass.
     */
    public final HomeViewModel viewModel;
    /**
     * Read on every executed pass for the AppSettings shown on screen, and also used as a key. The
     * three ViewModelProgressCallback instances are rebuilt when either this state object or the
     * view model changes identity.
     */
    public final MutableState preferencesState;
    /**
     * Captured only by the HostCallback built with index 5. That callback is keyed on this
     * instance alone, and no other callback in the screen touches it.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher host;
    /**
     * Captured by the ContextCallback, ContextActionCallback, ViewModelContextCallback,
     * ViewModelResultCallback and ScreenCallbackBinding instances. Each of these is rebuilt when
     * this Context changes identity, in addition to any view model key it has.
     */
    public final Context context;
    /**
     * The only key of the final StateValueCallback passed to SettingsContent. That callback also
     * captures donationReminderState, but that state takes no part in the key.
     */
    public final MutableState userSettingsState;
    /**
     * The observed states from here to attestTokenState are read through getValue on every
     * executed pass, so the screen gets their current values. None of them is used as a remember
     * key, so a change in them alone never rebuilds a callback.
     */
    public final State profileState;
    public final State regionState;
    public final State oauthState;
    public final State healthConnectState;
    public final State healthConnectMetricsState;
    public final State autoSyncState;
    public final State donationState;
    public final State lastDonorDateState;
    public final State cloudBackupState;
    public final State attestationState;
    public final State attestTokenState;
    /**
     * Captured only by the ProfileCallback with index 9. That callback has no key: it is created
     * the first time its slot is empty and kept afterwards, even if a different state object is
     * supplied to a later instance.
     */
    public final MutableState supportIdState;
    /**
     * Shared by two ViewModelStateCallback instances, with indices 6 and 3. Both are keyed only on
     * the view model, not on this state object.
     */
    public final MutableState dataAccessState;
    /**
     * Captured by the ViewModelStateCallback with index 5 and by the final StateValueCallback. It
     * is a key for neither of them.
     */
    public final MutableState donationReminderState;
    /**
     * cloudConfigState, cloudKeyState and cloudChunkState are used only by ScreenCallbackBinding,
     * which receives them in the order config, key, chunk rather than in field order. None of the
     * three is a remember key.
     */
    public final MutableState cloudConfigState;
    public final MutableState cloudKeyState;
    public final MutableState cloudChunkState;

    /**
     * Stores every dependency exactly as given, with no null checks and no copies of the state
     * holders.
     */
    public SettingsScreenContent(HomeViewModel viewModel, MutableState preferencesState, androidx.activity.compose.ManagedActivityResultLauncher host, Context context, MutableState userSettingsState, State profileState, State regionState, State oauthState, State healthConnectState, State healthConnectMetricsState, State autoSyncState, State donationState, State lastDonorDateState, State cloudBackupState, State attestationState, State attestTokenState, MutableState supportIdState, MutableState dataAccessState, MutableState donationReminderState, MutableState cloudConfigState, MutableState cloudKeyState, MutableState cloudChunkState) {
        this.viewModel = viewModel;
        this.preferencesState = preferencesState;
        this.host = host;
        this.context = context;
        this.userSettingsState = userSettingsState;
        this.profileState = profileState;
        this.regionState = regionState;
        this.oauthState = oauthState;
        this.healthConnectState = healthConnectState;
        this.healthConnectMetricsState = healthConnectMetricsState;
        this.autoSyncState = autoSyncState;
        this.donationState = donationState;
        this.lastDonorDateState = lastDonorDateState;
        this.cloudBackupState = cloudBackupState;
        this.attestationState = attestationState;
        this.attestTokenState = attestTokenState;
        this.supportIdState = supportIdState;
        this.dataAccessState = dataAccessState;
        this.donationReminderState = donationReminderState;
        this.cloudConfigState = cloudConfigState;
        this.cloudKeyState = cloudKeyState;
        this.cloudChunkState = cloudChunkState;
    }

    /**
     * Runs one composition pass and always returns Unit.INSTANCE. It casts the three raw arguments
     * and folds the scope's change status into the flag integer. Then it either builds the
     * callbacks and calls SettingsContent, or tells the composer to skip the group.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The arguments arrive untyped through ComposableFunction3. Anything other than a
        // RecomposeScope, a Composer and an Integer throws ClassCastException here, and a null
        // third argument throws NullPointerException on unboxing.
        androidx.compose.foundation.layout.PaddingValues recomposeScope = (androidx.compose.foundation.layout.PaddingValues) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        // getClass dereferences the scope, so a null scope throws NullPointerException here,
        // before any state is read or any slot touched.
        recomposeScope.getClass();
        // Bits 2 and 4 record the scope's change status. When neither is set, the status is
        // computed here: 4 if the composer reports the scope as changed, otherwise 2. For example,
        // an incoming 0 with an unchanged scope becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(recomposeScope) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18, and the composer then
        // decides together with bit 1 passed as the first argument. Traces: flags 2 give 2 & 19 =
        // 2, so the pass executes. Flags 18 give 18 & 19 = 18, which allows a skip. Flags 22 give
        // 18 as well, since bit 4 falls outside the mask.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier.Companion settingsDefaults = Modifier.Companion;
            // The current preferences become SettingsContent's first argument. Reading them here,
            // before any remember block, means the screen renders the value held at this pass.
            AppSettings appSettings = (AppSettings) this.preferencesState.getValue();
            List list = AppSettings.GOAL_OPTIONS_ML;
            // The profile is read from the dashboard state's field, so a null DashboardUiState throws
            // NullPointerException. A null profile field is passed on unchanged as the second
            // argument.
            UserProfile profile = ((DashboardUiState) this.profileState.getValue()).profile;
            // The region and OpenRouter OAuth section states become the third and fourth arguments
            // of SettingsContent.
            ModelUiState settingsRegionState = (ModelUiState) this.regionState.getValue();
            ModelUiState settingsOpenRouterOAuthState = (ModelUiState) this.oauthState.getValue();
            // The remember pattern used throughout: read the next slot, and if the view model
            // changed identity or the slot still holds the Empty marker, build a new wrapper,
            // store it and use it; otherwise reuse the stored object. On the first pass every slot
            // is Empty, so every wrapper is created once.
            boolean changedInstance = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel = this.viewModel;
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposeMarkers.Empty) {
                // Binds savePermanentProfile by name and JVM descriptor. The leading 5 equals the
                // five parameters in the descriptor: String, String, int, double, String. The
                // wrapper is later cast to Function5 and passed as the ninth argument.
                ViewModelMultiArgAction multiArgAction = new ViewModelMultiArgAction(5, 0, HomeViewModel.class, viewModel, "savePermanentProfile", "savePermanentProfile(Ljava/lang/String;Ljava/lang/String;IDLjava/lang/String;)V");
                composer.updateRememberedValue(multiArgAction);
                rememberedValue = multiArgAction;
            }
            // Kept as the base type here and cast to its concrete callback interface only just
            // before the SettingsContent call. A wrapper that lacks that interface would therefore
            // fail at the later cast, not here.
            FunctionBase m = (FunctionBase) rememberedValue;
            boolean changedInstance2 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel2 = this.viewModel;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == ComposeMarkers.Empty) {
                // setRegion takes one AppRegion, matching the leading 1. This wrapper becomes the
                // CaseFunction passed as the tenth argument.
                ViewModelValueAction valueAction = new ViewModelValueAction(1, viewModel2, HomeViewModel.class, "setRegion", "setRegion(Lcom/telritec/fitbuddy/data/region/AppRegion;)V", 0, 26);
                composer.updateRememberedValue(valueAction);
                rememberedValue2 = valueAction;
            }
            FunctionBase m2 = (FunctionBase) rememberedValue2;
            boolean changedInstance3 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel3 = this.viewModel;
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == ComposeMarkers.Empty) {
                // Takes a Context as its call-time argument instead of capturing this.context,
                // which is why this wrapper's only key is the view model. It becomes the
                // CaseFunction in the twelfth position.
                ViewModelValueAction valueAction2 = new ViewModelValueAction(1, viewModel3, HomeViewModel.class, "startOpenRouterOAuth", "startOpenRouterOAuth(Landroid/content/Context;)V", 0, 29);
                composer.updateRememberedValue(valueAction2);
                rememberedValue3 = valueAction2;
            }
            FunctionBase m3 = (FunctionBase) rememberedValue3;
            boolean changedInstance4 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel4 = this.viewModel;
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == ComposeMarkers.Empty) {
                // A zero-argument disconnect, later cast to Callback and passed as the thirteenth
                // argument, right after the OAuth start action.
                ViewModelNoArgAction actionFunction = new ViewModelNoArgAction(0, viewModel4, HomeViewModel.class, "disconnectOpenRouterOAuth", "disconnectOpenRouterOAuth()V", 0, 2);
                composer.updateRememberedValue(actionFunction);
                rememberedValue4 = actionFunction;
            }
            FunctionBase m4 = (FunctionBase) rememberedValue4;
            // Unboxed at once, so a null Boolean in healthConnectState throws
            // NullPointerException. The same holds for autoSyncState, donationState and
            // cloudBackupState further down. The value becomes the fourteenth argument.
            boolean booleanValue = ((Boolean) this.healthConnectState.getValue()).booleanValue();
            UpdateUiState profileUiState = (UpdateUiState) this.healthConnectMetricsState.getValue();
            boolean changedInstance5 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel5 = this.viewModel;
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == ComposeMarkers.Empty) {
                // The three Health Connect setters each take one argument: a boolean, a boolean
                // and a HealthConnectMetricPrefs. They become the CaseFunctions in positions 27 to
                // 29, directly after the two view-model callbacks that follow the metrics state.
                ProgressViewModelAction progressAction = new ProgressViewModelAction(1, viewModel5, HomeViewModel.class, "setHealthConnectEnabled", "setHealthConnectEnabled(Z)V", 0, 1);
                composer.updateRememberedValue(progressAction);
                rememberedValue5 = progressAction;
            }
            FunctionBase m5 = (FunctionBase) rememberedValue5;
            boolean changedInstance6 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel6 = this.viewModel;
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == ComposeMarkers.Empty) {
                ProgressViewModelAction progressAction2 = new ProgressViewModelAction(1, viewModel6, HomeViewModel.class, "setHealthConnectAutoSync", "setHealthConnectAutoSync(Z)V", 0, 2);
                composer.updateRememberedValue(progressAction2);
                rememberedValue6 = progressAction2;
            }
            FunctionBase m6 = (FunctionBase) rememberedValue6;
            boolean changedInstance7 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel7 = this.viewModel;
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue7 == ComposeMarkers.Empty) {
                ProgressViewModelAction progressAction3 = new ProgressViewModelAction(1, viewModel7, HomeViewModel.class, "updateHealthConnectMetrics", "updateHealthConnectMetrics(Lcom/telritec/fitbuddy/data/healthconnect/HealthConnectMetricPrefs;)V", 0, 3);
                composer.updateRememberedValue(progressAction3);
                rememberedValue7 = progressAction3;
            }
            FunctionBase m7 = (FunctionBase) rememberedValue7;
            // The auto-sync flag, passed as the 31st argument between two ViewModelActionCallback
            // wrappers.
            boolean booleanValue2 = ((Boolean) this.autoSyncState.getValue()).booleanValue();
            boolean changedInstance8 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel8 = this.viewModel;
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue8 == ComposeMarkers.Empty) {
                // Built here in slot order but passed late as callback034, just before the
                // donation flag. Its slot position and its argument position differ, so moving
                // either one must keep the other in step.
                ViewModelNoArgAction actionFunction2 = new ViewModelNoArgAction(0, viewModel8, HomeViewModel.class, "sendHeartbeatFromLoveTap", "sendHeartbeatFromLoveTap()V", 0, 3);
                composer.updateRememberedValue(actionFunction2);
                rememberedValue8 = actionFunction2;
            }
            FunctionBase m8 = (FunctionBase) rememberedValue8;
            boolean changedInstance9 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel9 = this.viewModel;
            Object rememberedValue9 = composer.rememberedValue();
            if (changedInstance9 || rememberedValue9 == ComposeMarkers.Empty) {
                // The cooldown reset and the two wrappers that follow become callback014,
                // callback015 and callback016, in that order. Each is cast from its FunctionBase
                // form just before the call.
                ViewModelNoArgAction actionFunction3 = new ViewModelNoArgAction(0, viewModel9, HomeViewModel.class, "clearModelCooldowns", "clearModelCooldowns()V", 0, 4);
                composer.updateRememberedValue(actionFunction3);
                rememberedValue9 = actionFunction3;
            }
            FunctionBase m9 = (FunctionBase) rememberedValue9;
            boolean changedInstance10 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel10 = this.viewModel;
            Object rememberedValue10 = composer.rememberedValue();
            if (changedInstance10 || rememberedValue10 == ComposeMarkers.Empty) {
                // ViewModelNoArgAction wraps zero-argument view-model methods. Every instance
                // still occupies its own slot with its own view-model key, even when several share
                // a class.
                ViewModelNoArgAction noArgAction = new ViewModelNoArgAction(0, viewModel10, HomeViewModel.class, "applyBuiltInModelDefaults", "applyBuiltInModelDefaults()V", 0, 15);
                composer.updateRememberedValue(noArgAction);
                rememberedValue10 = noArgAction;
            }
            FunctionBase m10 = (FunctionBase) rememberedValue10;
            boolean changedInstance11 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel11 = this.viewModel;
            Object rememberedValue11 = composer.rememberedValue();
            if (changedInstance11 || rememberedValue11 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction2 = new ViewModelNoArgAction(0, viewModel11, HomeViewModel.class, "showTestUpdatePrompt", "showTestUpdatePrompt()V", 0, 16);
                composer.updateRememberedValue(noArgAction2);
                rememberedValue11 = noArgAction2;
            }
            FunctionBase m11 = (FunctionBase) rememberedValue11;
            boolean changedInstance12 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel12 = this.viewModel;
            Object rememberedValue12 = composer.rememberedValue();
            if (changedInstance12 || rememberedValue12 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction3 = new ViewModelNoArgAction(0, viewModel12, HomeViewModel.class, "showTestDonationReminderDialog", "showTestDonationReminderDialog()V", 0, 17);
                composer.updateRememberedValue(noArgAction3);
                rememberedValue12 = noArgAction3;
            }
            FunctionBase m12 = (FunctionBase) rememberedValue12;
            // The donation flag is read here but passed only near the end of the argument list,
            // after callback034 and before the final StateValueCallback.
            boolean booleanValue3 = ((Boolean) this.donationState.getValue()).booleanValue();
            // The last-seen donor date is cast without a null check, so a null value reaches
            // SettingsContent unchanged. It is passed as the 44th argument, right after
            // callback019.
            String str = (String) this.lastDonorDateState.getValue();
            boolean changedInstance13 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel13 = this.viewModel;
            Object rememberedValue13 = composer.rememberedValue();
            if (changedInstance13 || rememberedValue13 == ComposeMarkers.Empty) {
                // The refresh, clear and set-to-latest actions become callback020, callback021 and
                // callback022. The setter with a String and the timer reset follow as
                // caseFunction015 and callback023.
                ViewModelNoArgAction noArgAction4 = new ViewModelNoArgAction(0, viewModel13, HomeViewModel.class, "refreshLastSeenDonorDonationDate", "refreshLastSeenDonorDonationDate()V", 0, 18);
                composer.updateRememberedValue(noArgAction4);
                rememberedValue13 = noArgAction4;
            }
            FunctionBase m13 = (FunctionBase) rememberedValue13;
            boolean changedInstance14 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel14 = this.viewModel;
            Object rememberedValue14 = composer.rememberedValue();
            if (changedInstance14 || rememberedValue14 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction5 = new ViewModelNoArgAction(0, viewModel14, HomeViewModel.class, "clearLastSeenDonorDonationDate", "clearLastSeenDonorDonationDate()V", 0, 19);
                composer.updateRememberedValue(noArgAction5);
                rememberedValue14 = noArgAction5;
            }
            FunctionBase m14 = (FunctionBase) rememberedValue14;
            boolean changedInstance15 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel15 = this.viewModel;
            Object rememberedValue15 = composer.rememberedValue();
            if (changedInstance15 || rememberedValue15 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction6 = new ViewModelNoArgAction(0, viewModel15, HomeViewModel.class, "setLastSeenDonorDonationDateToLatest", "setLastSeenDonorDonationDateToLatest()V", 0, 20);
                composer.updateRememberedValue(noArgAction6);
                rememberedValue15 = noArgAction6;
            }
            FunctionBase m15 = (FunctionBase) rememberedValue15;
            boolean changedInstance16 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel16 = this.viewModel;
            Object rememberedValue16 = composer.rememberedValue();
            if (changedInstance16 || rememberedValue16 == ComposeMarkers.Empty) {
                // The only date operation that takes an argument, so it is cast to CaseFunction
                // rather than Callback.
                ViewModelValueAction valueAction3 = new ViewModelValueAction(1, viewModel16, HomeViewModel.class, "setLastSeenDonorDonationDate", "setLastSeenDonorDonationDate(Ljava/lang/String;)V", 0, 24);
                composer.updateRememberedValue(valueAction3);
                rememberedValue16 = valueAction3;
            }
            FunctionBase m16 = (FunctionBase) rememberedValue16;
            boolean changedInstance17 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel17 = this.viewModel;
            Object rememberedValue17 = composer.rememberedValue();
            if (changedInstance17 || rememberedValue17 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction7 = new ViewModelNoArgAction(0, viewModel17, HomeViewModel.class, "resetDonationReminderTimers", "resetDonationReminderTimers()V", 0, 21);
                composer.updateRememberedValue(noArgAction7);
                rememberedValue17 = noArgAction7;
            }
            FunctionBase m17 = (FunctionBase) rememberedValue17;
            boolean changedInstance18 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel18 = this.viewModel;
            Object rememberedValue18 = composer.rememberedValue();
            if (changedInstance18 || rememberedValue18 == ComposeMarkers.Empty) {
                // The onboarding restart becomes callback024, the 50th argument, followed by two
                // ContextCallback CaseFunctions.
                ViewModelNoArgAction noArgAction8 = new ViewModelNoArgAction(0, viewModel18, HomeViewModel.class, "restartOnboardingForTesting", "restartOnboardingForTesting()V", 0, 22);
                composer.updateRememberedValue(noArgAction8);
                rememberedValue18 = noArgAction8;
            }
            FunctionBase m18 = (FunctionBase) rememberedValue18;
            // The cloud backup flag is passed as the 53rd argument, right after the two
            // ContextCallback CaseFunctions and just before the wrapper that sets it.
            boolean booleanValue4 = ((Boolean) this.cloudBackupState.getValue()).booleanValue();
            boolean changedInstance19 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel19 = this.viewModel;
            Object rememberedValue19 = composer.rememberedValue();
            if (changedInstance19 || rememberedValue19 == ComposeMarkers.Empty) {
                // In the cloud backup group, setCloudBackupEnabled and setCloudAutoUploadEnabled
                // take a boolean, enableCloudBackup takes a char array, and prepare, upload and
                // new-chunk take nothing. They map to caseFunction018, callback025,
                // caseFunction019, caseFunction020, callback026 and callback027.
                ViewModelValueAction valueAction4 = new ViewModelValueAction(1, viewModel19, HomeViewModel.class, "setCloudBackupEnabled", "setCloudBackupEnabled(Z)V", 0, 25);
                composer.updateRememberedValue(valueAction4);
                rememberedValue19 = valueAction4;
            }
            FunctionBase m19 = (FunctionBase) rememberedValue19;
            boolean changedInstance20 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel20 = this.viewModel;
            Object rememberedValue20 = composer.rememberedValue();
            if (changedInstance20 || rememberedValue20 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction9 = new ViewModelNoArgAction(0, viewModel20, HomeViewModel.class, "prepareCloudBackupEnable", "prepareCloudBackupEnable()V", 0, 23);
                composer.updateRememberedValue(noArgAction9);
                rememberedValue20 = noArgAction9;
            }
            FunctionBase m20 = (FunctionBase) rememberedValue20;
            boolean changedInstance21 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel21 = this.viewModel;
            Object rememberedValue21 = composer.rememberedValue();
            if (changedInstance21 || rememberedValue21 == ComposeMarkers.Empty) {
                // Takes a char array, the same parameter type as changeCloudPassword below. This
                // code never holds the array itself; it only forwards the call to the view model.
                ViewModelValueAction valueAction5 = new ViewModelValueAction(1, viewModel21, HomeViewModel.class, "enableCloudBackup", "enableCloudBackup([C)V", 0, 27);
                composer.updateRememberedValue(valueAction5);
                rememberedValue21 = valueAction5;
            }
            FunctionBase m21 = (FunctionBase) rememberedValue21;
            boolean changedInstance22 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel22 = this.viewModel;
            Object rememberedValue22 = composer.rememberedValue();
            if (changedInstance22 || rememberedValue22 == ComposeMarkers.Empty) {
                ViewModelValueAction valueAction6 = new ViewModelValueAction(1, viewModel22, HomeViewModel.class, "setCloudAutoUploadEnabled", "setCloudAutoUploadEnabled(Z)V", 0, 28);
                composer.updateRememberedValue(valueAction6);
                rememberedValue22 = valueAction6;
            }
            FunctionBase m22 = (FunctionBase) rememberedValue22;
            boolean changedInstance23 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel23 = this.viewModel;
            Object rememberedValue23 = composer.rememberedValue();
            if (changedInstance23 || rememberedValue23 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction10 = new ViewModelNoArgAction(0, viewModel23, HomeViewModel.class, "uploadMongoBackup", "uploadMongoBackup()V", 0, 24);
                composer.updateRememberedValue(noArgAction10);
                rememberedValue23 = noArgAction10;
            }
            FunctionBase m23 = (FunctionBase) rememberedValue23;
            boolean changedInstance24 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel24 = this.viewModel;
            Object rememberedValue24 = composer.rememberedValue();
            if (changedInstance24 || rememberedValue24 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction11 = new ViewModelNoArgAction(0, viewModel24, HomeViewModel.class, "forceNewCloudBackupChunk", "forceNewCloudBackupChunk()V", 0, 25);
                composer.updateRememberedValue(noArgAction11);
                rememberedValue24 = noArgAction11;
            }
            FunctionBase m24 = (FunctionBase) rememberedValue24;
            // The attestation info and the attest token are each read just before the wrappers
            // that act on them. Each is passed directly ahead of those wrappers in the argument
            // list, at positions 62 and 65.
            AttestationInfo attestationInfo = (AttestationInfo) this.attestationState.getValue();
            boolean changedInstance25 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel25 = this.viewModel;
            Object rememberedValue25 = composer.rememberedValue();
            if (changedInstance25 || rememberedValue25 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction12 = new ViewModelNoArgAction(0, viewModel25, HomeViewModel.class, "ensureCloudAttestation", "ensureCloudAttestation()V", 0, 26);
                composer.updateRememberedValue(noArgAction12);
                rememberedValue25 = noArgAction12;
            }
            FunctionBase m25 = (FunctionBase) rememberedValue25;
            boolean changedInstance26 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel26 = this.viewModel;
            Object rememberedValue26 = composer.rememberedValue();
            if (changedInstance26 || rememberedValue26 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction13 = new ViewModelNoArgAction(0, viewModel26, HomeViewModel.class, "retryCloudAttestation", "retryCloudAttestation()V", 0, 27);
                composer.updateRememberedValue(noArgAction13);
                rememberedValue26 = noArgAction13;
            }
            FunctionBase m26 = (FunctionBase) rememberedValue26;
            AttestToken attestToken = (AttestToken) this.attestTokenState.getValue();
            boolean changedInstance27 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel27 = this.viewModel;
            Object rememberedValue27 = composer.rememberedValue();
            if (changedInstance27 || rememberedValue27 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction14 = new ViewModelNoArgAction(0, viewModel27, HomeViewModel.class, "peekAttestToken", "peekAttestToken()V", 0, 28);
                composer.updateRememberedValue(noArgAction14);
                rememberedValue27 = noArgAction14;
            }
            FunctionBase m27 = (FunctionBase) rememberedValue27;
            boolean changedInstance28 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel28 = this.viewModel;
            Object rememberedValue28 = composer.rememberedValue();
            if (changedInstance28 || rememberedValue28 == ComposeMarkers.Empty) {
                ViewModelNoArgAction noArgAction15 = new ViewModelNoArgAction(0, viewModel28, HomeViewModel.class, "applyAttestToken", "applyAttestToken()V", 0, 29);
                composer.updateRememberedValue(noArgAction15);
                rememberedValue28 = noArgAction15;
            }
            FunctionBase m28 = (FunctionBase) rememberedValue28;
            boolean changedInstance29 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel29 = this.viewModel;
            Object rememberedValue29 = composer.rememberedValue();
            if (changedInstance29 || rememberedValue29 == ComposeMarkers.Empty) {
                // refreshAttestToken and regenerateSupportId use ViewModelActionFunction with zero
                // arguments and become callback032 and callback033.
                ViewModelActionFunction actionFunction4 = new ViewModelActionFunction(0, viewModel29, HomeViewModel.class, "refreshAttestToken", "refreshAttestToken()V", 0, 0);
                composer.updateRememberedValue(actionFunction4);
                rememberedValue29 = actionFunction4;
            }
            FunctionBase m29 = (FunctionBase) rememberedValue29;
            boolean changedInstance30 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel30 = this.viewModel;
            Object rememberedValue30 = composer.rememberedValue();
            if (changedInstance30 || rememberedValue30 == ComposeMarkers.Empty) {
                ViewModelNoArgAction actionFunction5 = new ViewModelNoArgAction(0, viewModel30, HomeViewModel.class, "regenerateSupportId", "regenerateSupportId()V", 0, 1);
                composer.updateRememberedValue(actionFunction5);
                rememberedValue30 = actionFunction5;
            }
            FunctionBase m30 = (FunctionBase) rememberedValue30;
            boolean changedInstance31 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel31 = this.viewModel;
            Object rememberedValue31 = composer.rememberedValue();
            if (changedInstance31 || rememberedValue31 == ComposeMarkers.Empty) {
                // changeCloudPassword is the last method wrapper built, but it is passed right
                // after the ScreenCallbackBinding as caseFunction022, the 61st argument.
                ProgressViewModelAction progressAction4 = new ProgressViewModelAction(1, viewModel31, HomeViewModel.class, "changeCloudPassword", "changeCloudPassword([C)V", 0, 0);
                composer.updateRememberedValue(progressAction4);
                rememberedValue31 = progressAction4;
            }
            FunctionBase m31 = (FunctionBase) rememberedValue31;
            // Pads Modifier by the scaffold's content padding (the scope). The result
            // is passed just before the composer, as the 73rd argument.
            Modifier settingsSnapshot = androidx.compose.foundation.layout.PaddingKt.padding(settingsDefaults, recomposeScope);
            boolean changedInstance32 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel32 = this.viewModel;
            Object rememberedValue32 = composer.rememberedValue();
            if (changedInstance32 || rememberedValue32 == ComposeMarkers.Empty) {
                // The next four wrappers capture the view model directly, selected by index,
                // instead of binding a method by name. RefreshFilterAction uses 0 and 1,
                // ViewModelCallback uses 2 and 3, and they become the fifth to eighth arguments.
                rememberedValue32 = new RefreshFilterAction(viewModel32, 0);
                composer.updateRememberedValue(rememberedValue32);
            }
            kotlin.jvm.functions.Function5 valueCallback = (kotlin.jvm.functions.Function5) rememberedValue32;
            boolean changedInstance33 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel33 = this.viewModel;
            Object rememberedValue33 = composer.rememberedValue();
            if (changedInstance33 || rememberedValue33 == ComposeMarkers.Empty) {
                rememberedValue33 = new RefreshFilterAction(viewModel33, 1);
                composer.updateRememberedValue(rememberedValue33);
            }
            kotlin.jvm.functions.Function5 valueCallback2 = (kotlin.jvm.functions.Function5) rememberedValue33;
            boolean changedInstance34 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel34 = this.viewModel;
            Object rememberedValue34 = composer.rememberedValue();
            if (changedInstance34 || rememberedValue34 == ComposeMarkers.Empty) {
                rememberedValue34 = new ViewModelCallback(viewModel34, 2);
                composer.updateRememberedValue(rememberedValue34);
            }
            Function1 caseFunction0 = (Function1) rememberedValue34;
            boolean changedInstance35 = composer.changedInstance(this.viewModel);
            HomeViewModel viewModel35 = this.viewModel;
            Object rememberedValue35 = composer.rememberedValue();
            if (changedInstance35 || rememberedValue35 == ComposeMarkers.Empty) {
                rememberedValue35 = new ViewModelCallback(viewModel35, 3);
                composer.updateRememberedValue(rememberedValue35);
            }
            Function1 caseFunction02 = (Function1) rememberedValue35;
            // Earlier method wrappers are cast to their expected interfaces here, interleaved with
            // new remember blocks. The remember blocks from here on follow the SettingsContent
            // argument order.
            kotlin.jvm.functions.Function5 valueCallback3 = (kotlin.jvm.functions.Function5) m;
            Function1 caseFunction03 = (Function1) m2;
            // Keyed on both the view model and preferencesState, joined with a non-short-circuit
            // OR so that both comparisons always run. With || the second check would be skipped
            // whenever the first returned true.
            boolean changedInstance36 = composer.changedInstance(this.viewModel) | composer.changed(this.preferencesState);
            HomeViewModel viewModel36 = this.viewModel;
            MutableState preferencesState = this.preferencesState;
            Object rememberedValue36 = composer.rememberedValue();
            if (changedInstance36 || rememberedValue36 == ComposeMarkers.Empty) {
                // ViewModelProgressCallback with index 1 becomes caseFunction04, the eleventh
                // argument.
                rememberedValue36 = new ViewModelProgressCallback(viewModel36, preferencesState, 1);
                composer.updateRememberedValue(rememberedValue36);
            }
            Function1 caseFunction04 = (Function1) rememberedValue36;
            Function1 caseFunction05 = (Function1) m3;
            Function0 callback0 = (Function0) m4;
            boolean changedInstance37 = composer.changedInstance(this.viewModel) | composer.changed(this.preferencesState);
            HomeViewModel viewModel37 = this.viewModel;
            MutableState preferencesState2 = this.preferencesState;
            Object rememberedValue37 = composer.rememberedValue();
            if (changedInstance37 || rememberedValue37 == ComposeMarkers.Empty) {
                // Index 2 of the same class, with the same two keys, becomes caseFunction06, the
                // fifteenth argument.
                rememberedValue37 = new ViewModelProgressCallback(viewModel37, preferencesState2, 2);
                composer.updateRememberedValue(rememberedValue37);
            }
            Function1 caseFunction06 = (Function1) rememberedValue37;
            // No key here: the ProfileCallback over supportIdState is built only while the slot is
            // empty and reused on every later pass.
            Object rememberedValue38 = composer.rememberedValue();
            if (rememberedValue38 == ComposeMarkers.Empty) {
                rememberedValue38 = new ProfileCallback(this.supportIdState, 9);
                composer.updateRememberedValue(rememberedValue38);
            }
            Function0 callback02 = (Function0) rememberedValue38;
            // Keyed on the launcher instance alone; this HostCallback is the only wrapper
            // that uses host.
            boolean changedInstance38 = composer.changedInstance(this.host);
            androidx.activity.compose.ManagedActivityResultLauncher llmSettingsStore = this.host;
            Object rememberedValue39 = composer.rememberedValue();
            if (changedInstance38 || rememberedValue39 == ComposeMarkers.Empty) {
                rememberedValue39 = new HostCallback(5, llmSettingsStore);
                composer.updateRememberedValue(rememberedValue39);
            }
            Function0 callback03 = (Function0) rememberedValue39;
            boolean changedInstance39 = composer.changedInstance(this.viewModel);
            HomeViewModel donorSyncContext = this.viewModel;
            MutableState mutableState = this.dataAccessState;
            Object rememberedValue40 = composer.rememberedValue();
            if (changedInstance39 || rememberedValue40 == ComposeMarkers.Empty) {
                // Index 6 here and index 3 below select different actions over the same view model
                // and dataAccessState. Only the view model is a key, so a new dataAccessState
                // object alone does not rebuild either of them.
                rememberedValue40 = new ViewModelStateCallback(donorSyncContext, mutableState, 6);
                composer.updateRememberedValue(rememberedValue40);
            }
            Function0 callback04 = (Function0) rememberedValue40;
            Context context = this.context;
            // Context-only wrappers are keyed on the Context instance, so handing this screen a
            // different Context rebuilds them on the next executed pass.
            boolean changedInstance40 = composer.changedInstance(context);
            Context context2 = this.context;
            Object rememberedValue41 = composer.rememberedValue();
            if (changedInstance40 || rememberedValue41 == ComposeMarkers.Empty) {
                // ContextCallback with index 3 becomes caseFunction07, the nineteenth argument.
                rememberedValue41 = new ContextCallback(context2, 3);
                composer.updateRememberedValue(rememberedValue41);
            }
            Function1 caseFunction07 = (Function1) rememberedValue41;
            Object rememberedValue42 = composer.rememberedValue();
            // EmptyCallback captures nothing, so it has no key. It is created on the first pass
            // and never rebuilt.
            if (rememberedValue42 == ComposeMarkers.Empty) {
                rememberedValue42 = new EmptyCallback(3);
                composer.updateRememberedValue(rememberedValue42);
            }
            Function0 callback05 = (Function0) rememberedValue42;
            Context context3 = this.context;
            boolean changedInstance41 = composer.changedInstance(context3);
            Context context4 = this.context;
            Object rememberedValue43 = composer.rememberedValue();
            if (changedInstance41 || rememberedValue43 == ComposeMarkers.Empty) {
                rememberedValue43 = new ContextActionCallback(context4, 7);
                composer.updateRememberedValue(rememberedValue43);
            }
            Function0 callback06 = (Function0) rememberedValue43;
            boolean changedInstance42 = composer.changedInstance(this.viewModel);
            HomeViewModel donorSyncContext2 = this.viewModel;
            MutableState mutableState2 = this.dataAccessState;
            Object rememberedValue44 = composer.rememberedValue();
            if (changedInstance42 || rememberedValue44 == ComposeMarkers.Empty) {
                rememberedValue44 = new ViewModelStateCallback(donorSyncContext2, mutableState2, 3);
                composer.updateRememberedValue(rememberedValue44);
            }
            Function0 callback07 = (Function0) rememberedValue44;
            boolean changedInstance43 = composer.changedInstance(this.viewModel);
            HomeViewModel donorSyncContext3 = this.viewModel;
            Object rememberedValue45 = composer.rememberedValue();
            if (changedInstance43 || rememberedValue45 == ComposeMarkers.Empty) {
                rememberedValue45 = new ViewModelActionCallback(donorSyncContext3, 0);
                composer.updateRememberedValue(rememberedValue45);
            }
            Function0 callback08 = (Function0) rememberedValue45;
            HomeViewModel donorSyncContext4 = this.viewModel;
            MutableState mutableState3 = this.preferencesState;
            // ViewModelProgressCallback with index 0 is keyed like the other two on the view model
            // and preferences. It becomes caseFunction08, the 25th argument.
            boolean changedInstance44 = composer.changedInstance(donorSyncContext4) | composer.changed(mutableState3);
            HomeViewModel donorSyncContext5 = this.viewModel;
            MutableState mutableState4 = this.preferencesState;
            Object rememberedValue46 = composer.rememberedValue();
            if (changedInstance44 || rememberedValue46 == ComposeMarkers.Empty) {
                rememberedValue46 = new ViewModelProgressCallback(donorSyncContext5, mutableState4, 0);
                composer.updateRememberedValue(rememberedValue46);
            }
            Function1 caseFunction08 = (Function1) rememberedValue46;
            boolean changedInstance45 = composer.changedInstance(this.viewModel);
            HomeViewModel donorSyncContext6 = this.viewModel;
            Object rememberedValue47 = composer.rememberedValue();
            if (changedInstance45 || rememberedValue47 == ComposeMarkers.Empty) {
                rememberedValue47 = new ViewModelCallback(donorSyncContext6, 1);
                composer.updateRememberedValue(rememberedValue47);
            }
            Function1 caseFunction09 = (Function1) rememberedValue47;
            Function1 caseFunction010 = (Function1) m5;
            Function1 caseFunction011 = (Function1) m6;
            Function1 caseFunction012 = (Function1) m7;
            HomeViewModel donorSyncContext7 = this.viewModel;
            boolean changedInstance46 = composer.changedInstance(donorSyncContext7);
            HomeViewModel donorSyncContext8 = this.viewModel;
            Object rememberedValue48 = composer.rememberedValue();
            if (changedInstance46 || rememberedValue48 == ComposeMarkers.Empty) {
                rememberedValue48 = new ViewModelActionCallback(donorSyncContext8, 1);
                composer.updateRememberedValue(rememberedValue48);
            }
            Function0 callback09 = (Function0) rememberedValue48;
            boolean changedInstance47 = composer.changedInstance(this.viewModel);
            HomeViewModel donorSyncContext9 = this.viewModel;
            Object rememberedValue49 = composer.rememberedValue();
            if (changedInstance47 || rememberedValue49 == ComposeMarkers.Empty) {
                rememberedValue49 = new ViewModelActionCallback(donorSyncContext9, 2);
                composer.updateRememberedValue(rememberedValue49);
            }
            Function0 callback010 = (Function0) rememberedValue49;
            HomeViewModel donorSyncContext10 = this.viewModel;
            Context context5 = this.context;
            // A wrapper that captures both the view model and the Context combines both identity
            // checks, so a change in either one rebuilds it.
            boolean changedInstance48 = composer.changedInstance(donorSyncContext10) | composer.changedInstance(context5);
            HomeViewModel donorSyncContext11 = this.viewModel;
            Context context6 = this.context;
            Object rememberedValue50 = composer.rememberedValue();
            if (changedInstance48 || rememberedValue50 == ComposeMarkers.Empty) {
                rememberedValue50 = new ViewModelContextCallback(1, donorSyncContext11, context6);
                composer.updateRememberedValue(rememberedValue50);
            }
            Function0 callback011 = (Function0) rememberedValue50;
            Context context7 = this.context;
            boolean changedInstance49 = composer.changedInstance(context7);
            Context context8 = this.context;
            Object rememberedValue51 = composer.rememberedValue();
            if (changedInstance49 || rememberedValue51 == ComposeMarkers.Empty) {
                rememberedValue51 = new ContextActionCallback(context8, 8);
                composer.updateRememberedValue(rememberedValue51);
            }
            Function0 callback012 = (Function0) rememberedValue51;
            Context context9 = this.context;
            boolean changedInstance50 = composer.changedInstance(context9);
            Context context10 = this.context;
            Object rememberedValue52 = composer.rememberedValue();
            if (changedInstance50 || rememberedValue52 == ComposeMarkers.Empty) {
                // ContextCallback with index 0 becomes caseFunction013, the 35th argument.
                rememberedValue52 = new ContextCallback(context10, 0);
                composer.updateRememberedValue(rememberedValue52);
            }
            Function1 caseFunction013 = (Function1) rememberedValue52;
            Object rememberedValue53 = composer.rememberedValue();
            if (rememberedValue53 == ComposeMarkers.Empty) {
                rememberedValue53 = new EmptyCallback(4);
                composer.updateRememberedValue(rememberedValue53);
            }
            Function0 callback013 = (Function0) rememberedValue53;
            HomeViewModel donorSyncContext12 = this.viewModel;
            Context context11 = this.context;
            boolean changedInstance51 = composer.changedInstance(donorSyncContext12) | composer.changedInstance(context11);
            HomeViewModel donorSyncContext13 = this.viewModel;
            Context context12 = this.context;
            Object rememberedValue54 = composer.rememberedValue();
            if (changedInstance51 || rememberedValue54 == ComposeMarkers.Empty) {
                // The developer toggle (DeveloperSettingsAction 0) is keyed on the view model and the
                // Context, and becomes caseFunction014, the 37th argument.
                rememberedValue54 = new DeveloperSettingsAction(donorSyncContext13, context12, 0);
                composer.updateRememberedValue(rememberedValue54);
            }
            Function1 caseFunction014 = (Function1) rememberedValue54;
            Function0 callback014 = (Function0) m9;
            Function0 callback015 = (Function0) m10;
            Function0 callback016 = (Function0) m11;
            Context context13 = this.context;
            boolean changedInstance52 = composer.changedInstance(context13);
            Context context14 = this.context;
            Object rememberedValue55 = composer.rememberedValue();
            if (changedInstance52 || rememberedValue55 == ComposeMarkers.Empty) {
                // ContextActionCallback indices 7, 8 and 9 occupy separate slots with separate
                // Context keys, even though each captures only the Context.
                rememberedValue55 = new ContextActionCallback(context14, 9);
                composer.updateRememberedValue(rememberedValue55);
            }
            Function0 callback017 = (Function0) rememberedValue55;
            Function0 callback018 = (Function0) m12;
            boolean changedInstance53 = composer.changedInstance(this.viewModel);
            HomeViewModel donorSyncContext14 = this.viewModel;
            MutableState mutableState5 = this.donationReminderState;
            Object rememberedValue56 = composer.rememberedValue();
            if (changedInstance53 || rememberedValue56 == ComposeMarkers.Empty) {
                // The donation reminder state is captured but is not a key; only the view model
                // decides when this wrapper is rebuilt.
                rememberedValue56 = new ViewModelStateCallback(donorSyncContext14, mutableState5, 5);
                composer.updateRememberedValue(rememberedValue56);
            }
            Function0 callback019 = (Function0) rememberedValue56;
            Function0 callback020 = (Function0) m13;
            Function0 callback021 = (Function0) m14;
            Function0 callback022 = (Function0) m15;
            Function1 caseFunction015 = (Function1) m16;
            Function0 callback023 = (Function0) m17;
            Function0 callback024 = (Function0) m18;
            Context context15 = this.context;
            boolean changedInstance54 = composer.changedInstance(context15);
            Context context16 = this.context;
            Object rememberedValue57 = composer.rememberedValue();
            if (changedInstance54 || rememberedValue57 == ComposeMarkers.Empty) {
                // ContextCallback indices 1 and 2 become caseFunction016 and caseFunction017,
                // directly before the cloud backup flag.
                rememberedValue57 = new ContextCallback(context16, 1);
                composer.updateRememberedValue(rememberedValue57);
            }
            Function1 caseFunction016 = (Function1) rememberedValue57;
            Context context17 = this.context;
            boolean changedInstance55 = composer.changedInstance(context17);
            Context context18 = this.context;
            Object rememberedValue58 = composer.rememberedValue();
            if (changedInstance55 || rememberedValue58 == ComposeMarkers.Empty) {
                rememberedValue58 = new ContextCallback(context18, 2);
                composer.updateRememberedValue(rememberedValue58);
            }
            Function1 caseFunction017 = (Function1) rememberedValue58;
            Function1 caseFunction018 = (Function1) m19;
            Function0 callback025 = (Function0) m20;
            Function1 caseFunction019 = (Function1) m21;
            Function1 caseFunction020 = (Function1) m22;
            Function0 callback026 = (Function0) m23;
            Function0 callback027 = (Function0) m24;
            HomeViewModel donorSyncContext15 = this.viewModel;
            Context context19 = this.context;
            MutableState mutableState6 = this.cloudKeyState;
            MutableState mutableState7 = this.cloudConfigState;
            MutableState mutableState8 = this.cloudChunkState;
            // Also captures the three cloud states, but only the view model and Context are keys.
            // The binding therefore keeps its first state objects until one of those two changes.
            boolean changedInstance56 = composer.changedInstance(donorSyncContext15) | composer.changedInstance(context19);
            HomeViewModel donorSyncContext16 = this.viewModel;
            Context context20 = this.context;
            Object rememberedValue59 = composer.rememberedValue();
            if (changedInstance56 || rememberedValue59 == ComposeMarkers.Empty) {
                rememberedValue59 = new ScreenCallbackBinding(donorSyncContext16, context20, mutableState7, mutableState6, mutableState8, 4);
                composer.updateRememberedValue(rememberedValue59);
            }
            Function1 caseFunction021 = (Function1) rememberedValue59;
            Function1 caseFunction022 = (Function1) m31;
            Function0 callback028 = (Function0) m25;
            Function0 callback029 = (Function0) m26;
            Function0 callback030 = (Function0) m27;
            Function0 callback031 = (Function0) m28;
            Function0 callback032 = (Function0) m29;
            Function0 callback033 = (Function0) m30;
            Function0 callback034 = (Function0) m8;
            MutableState mutableState10 = this.userSettingsState;
            // Uses changed rather than changedInstance, the same comparison this code applies to
            // preferencesState.
            boolean changedInstance57 = composer.changed(mutableState10);
            MutableState mutableState11 = this.userSettingsState;
            Object rememberedValue60 = composer.rememberedValue();
            if (changedInstance57 || rememberedValue60 == ComposeMarkers.Empty) {
                // Built inline as the 72nd argument. It is passed without a cast to Callback.
                rememberedValue60 = new StateValueCallback(this.donationReminderState, mutableState11, 3);
                composer.updateRememberedValue(rememberedValue60);
            }
            // Passes 72 screen values and callbacks by position, then the snapshot, the composer
            // and a flag integer made by shifting UserProfile.$stable left by 3. Most parameters
            // share the types Callback and CaseFunction, so a reordered call still compiles but
            // wires actions to the wrong controls.
            SettingsComposablesKt.SettingsScreen(appSettings, profile, settingsRegionState, settingsOpenRouterOAuthState, valueCallback, valueCallback2, caseFunction0, caseFunction02, valueCallback3, caseFunction03, caseFunction04, caseFunction05, callback0, booleanValue, caseFunction06, callback02, callback03, callback04, caseFunction07, callback05, callback06, callback07, profileUiState, callback08, caseFunction08, caseFunction09, caseFunction010, caseFunction011, caseFunction012, callback09, booleanValue2, callback010, callback011, callback012, caseFunction013, callback013, caseFunction014, callback014, callback015, callback016, callback017, callback018, callback019, str, callback020, callback021, callback022, caseFunction015, callback023, callback024, caseFunction016, caseFunction017, booleanValue4, caseFunction018, callback025, caseFunction019, caseFunction020, callback026, callback027, caseFunction021, caseFunction022, attestationInfo, callback028, callback029, attestToken, callback030, callback031, callback032, callback033, callback034, booleanValue3, (Function0) rememberedValue60, settingsSnapshot, composer, UserProfile.$stable << 3);
        } else {
            // On a skipped pass no state is read and no slot is touched, so the composer keeps
            // what the previous pass produced.
            composer.skipToGroupEnd();
        }
        // Returned on both paths; the result carries no information.
        return Unit.INSTANCE;
    }
}
