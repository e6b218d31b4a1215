/*
 * Draws the debug tools area of the settings screen: a caption, then six SettingsInfoRow sections
 * for backup, cloud sync, proxy attestation, AI debugging, UI previews and testing. The
 * constructor only stores its arguments. v hands subsets of them to one lambda per row, each
 * wrapped by ss.V with a fixed key, so several lambdas share the same settings, cloud flag and
 * actions. Nothing is computed here beyond labels and subtitles; all behavior lives in the lambdas
 * and callbacks.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import android.content.Context;

import com.telritec.fitbuddy.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsDebugContent implements Function2 {
    public final Context context;
    public final Function0 onBackupClick;
    public final Function0 onRestoreClick;
    /**
     * Shared by the cloud, AI debugging and UI preview rows.
     */
    public final AppSettings settings;
    /**
     * Given to both the cloud row and the UI preview row.
     */
    public final Function1 cloudSyncAction;
    public final boolean isDebug;
    public final MutableState flowState;
    /**
     * Read by both the cloud row and the proxy attestation row.
     */
    public final boolean cloudEnabled;
    public final Function0 onProxyClick;
    public final MutableState proxyState;
    public final Function0 onAttestationClick;
    public final AttestToken attestationConfig;
    public final Function0 onProxyRetry;
    public final Function0 onRetry;
    /**
     * Passed to both the AI debugging and UI preview rows.
     */
    public final Function1 aiDebugAction;
    public final Function0 onAiToggle;
    public final Function0 onAiTools;
    public final Function0 onTestOne;
    public final PermissionHandle testState;
    public final Function0 onTestTwo;
    public final Function0 onTestThree;
    public final Function0 onTestFour;
    public final String testLabel;
    public final Function0 onTestFive;
    public final Function0 onTestSix;
    public final Function1 testAction;
    public final Function0 onTestSeven;
    public final Function0 onTestEight;
    public final Function1 testCallback;
    public final boolean isTestEnabled;
    public final MutableState testFlow;

    /**
     * Arguments map one-to-one onto the fields in declaration order. Many share a type (Function0, Function1,
     * MutableState, boolean), so a swapped argument still compiles but wires the wrong action into a row.
     */
    public SettingsDebugContent(Context context, Function0 callback, Function0 callback2, AppSettings appSettings, Function1 caseFunction, boolean z, MutableState mutableState, boolean z2, Function0 callback3, MutableState mutableState2, Function0 callback4, AttestToken attestationConfig, Function0 callback5, Function0 callback6, Function1 caseFunction2, Function0 callback7, Function0 callback8, Function0 callback9, PermissionHandle valueCallback, Function0 callback10, Function0 callback11, Function0 callback12, String str, Function0 callback13, Function0 callback14, Function1 caseFunction3, Function0 callback15, Function0 callback16, Function1 caseFunction4, boolean z3, MutableState mutableState3) {
        this.context = context;
        this.onBackupClick = callback;
        this.onRestoreClick = callback2;
        this.settings = appSettings;
        this.cloudSyncAction = caseFunction;
        this.isDebug = z;
        this.flowState = mutableState;
        this.cloudEnabled = z2;
        this.onProxyClick = callback3;
        this.proxyState = mutableState2;
        this.onAttestationClick = callback4;
        this.attestationConfig = attestationConfig;
        this.onProxyRetry = callback5;
        this.onRetry = callback6;
        this.aiDebugAction = caseFunction2;
        this.onAiToggle = callback7;
        this.onAiTools = callback8;
        this.onTestOne = callback9;
        this.testState = valueCallback;
        this.onTestTwo = callback10;
        this.onTestThree = callback11;
        this.onTestFour = callback12;
        this.testLabel = str;
        this.onTestFive = callback13;
        this.onTestSix = callback14;
        this.testAction = caseFunction3;
        this.onTestSeven = callback15;
        this.onTestEight = callback16;
        this.testCallback = caseFunction4;
        this.isTestEnabled = z3;
        this.testFlow = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The body runs only when T allows it. For example, flags 2 give 2 & 3 = 2, which makes
        // the second argument false. Both branches return Unit.INSTANCE.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            Context context = this.context;
            // The caption takes its style from field l and its color from field s, both read
            // through composer.k.
            String strStringResource = StringResources.stringResource(R.string.settings_debug_tools_tap_package_31_times, composer);
            TextStyle textStyle = ((tw4) composer.consume(vw4.a)).l;
            long j = ((pa0) composer.consume(ra0.a)).s;
            TextUi.text(strStringResource, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // Titles read through context.getString are checked by getClass(), which throws on
            // null. Titles read with v26.j go through the composer instead.
            String strString = context.getString(R.string.settings_backup_identity);
            strString.getClass();
            SettingsComposablesKt.SettingsInfoRow(strString, StringResources.stringResource(R.string.settings_local_import_and_support_id_export, composer), ComposeSupport.composableLambda(895548305, new BackupLambda(this.onBackupClick, this.onRestoreClick, 3), composer), composer, 384, 0);
            String strString2 = context.getString(R.string.settings_cloud_atlas);
            strString2.getClass();
            AppSettings appSettings = this.settings;
            // The subtitle is the formatted string with "fitbuddy" as its argument, with
            // "fitbuddy_backup" appended directly and no separator.
            SettingsComposablesKt.SettingsInfoRow(strString2, StringResources.stringResource(R.string.settings_device_local_db_collection_overrides_defaults, new Object[]{"fitbuddy"}, composer) + "fitbuddy_backup", ComposeSupport.composableLambda(-554490566, new MealDraftContent2(appSettings, this.cloudSyncAction, this.isDebug, this.flowState, this.cloudEnabled, this.onProxyClick, this.proxyState), composer), composer, 384, 0);
            // The only row without a subtitle: it passes null and a last argument of 2 where the
            // others pass 0.
            SettingsComposablesKt.SettingsInfoRow(StringResources.stringResource(R.string.settings_proxy_attestation, composer), null, ComposeSupport.composableLambda(567276441, new ComposeScreenLambda(this.onAttestationClick, this.attestationConfig, this.onProxyRetry, this.cloudEnabled, this.onRetry), composer), composer, 384, 2);
            String strString3 = context.getString(R.string.settings_ai_debugging);
            strString3.getClass();
            SettingsComposablesKt.SettingsInfoRow(strString3, StringResources.stringResource(R.string.settings_toggles_and_tools_for_the_live, composer), ComposeSupport.composableLambda(1689043448, new AiDebugLambda(context, appSettings, this.aiDebugAction, this.onAiToggle, this.onAiTools), composer), composer, 384, 0);
            String strString4 = context.getString(R.string.settings_ui_preview);
            strString4.getClass();
            // Receives the same settings, aiDebugAction and cloudSyncAction that the cloud and AI
            // rows get, plus the constant 13.
            SettingsComposablesKt.SettingsInfoRow(strString4, StringResources.stringResource(R.string.settings_preview_themes_and_loading_animations_without, composer), ComposeSupport.composableLambda(-1484156841, new ComposeSwitchLambda(context, appSettings, this.aiDebugAction, this.cloudSyncAction, 13), composer), composer, 384, 0);
            String strString5 = context.getString(R.string.settings_testing);
            strString5.getClass();
            // Receives every test callback plus the context, label, state and enabled flag, in the
            // order TestLambda's constructor takes them.
            SettingsComposablesKt.SettingsInfoRow(strString5, StringResources.stringResource(R.string.settings_one_shot_checks_for_update_ui, composer), ComposeSupport.composableLambda(-362389834, new TestLambda(this.onTestOne, this.testState, this.onTestTwo, this.onTestThree, this.onTestFour, this.testLabel, this.onTestFive, this.onTestSix, this.testAction, this.onTestSeven, this.onTestEight, context, this.testCallback, this.isTestEnabled, this.testFlow), composer), composer, 384, 0);
        } else {
            // When T returns false nothing is drawn; only W is called.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
