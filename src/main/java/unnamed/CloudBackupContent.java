/*
 * Compose body of a backup settings card. It shows a Support ID row with a copy button, a local
 * share button and, when cloud backup is available, two toggles, a status line, an optional
 * progress bar and two cloud buttons. Everything shown comes from the AppSettings snapshot and the
 * flags captured at construction. User actions leave through the stored callbacks, and action
 * objects are cached in the composer's slots across recompositions.
 */
package unnamed;
import android.content.Context;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

public final class CloudBackupContent implements Function2 {
    /**
     * Run by the local share button.
     */
    public final Function0 onUploadNow;
    public final boolean isCloudAvailable;
    public final AppSettings uiState;
    public final Function0 onEnableCloudRequested;
    public final Function1 onEnableCloudChanged;
    public final Function1 onAutoUploadChanged;
    /**
     * While true, a progress bar shows and both cloud action buttons are disabled.
     */
    public final boolean isUploadInProgress;
    public final Function0 onManualUpload;
    /**
     * Clipboard handed to the Support ID copy action.
     */
    public final androidx.compose.ui.platform.ClipboardManager backupController;
    public final Function0 onSupportIdAction;
    public final MutableState cloudEnabledState;
    /**
     * Captured by the last cloud button's remembered action.
     */
    public final MutableState uploadEnabledState;

    /**
     * Stores each of the twelve arguments unchanged in the matching field.
     */
    public CloudBackupContent(Function0 action0, boolean z, AppSettings appSettings, Function0 action02, Function1 action1, Function1 action12, boolean z2, Function0 action03, androidx.compose.ui.platform.ClipboardManager y80Var, Function0 action04, MutableState actionCallback, MutableState actionCallback2) {
        this.onUploadNow = action0;
        this.isCloudAvailable = z;
        this.uiState = appSettings;
        this.onEnableCloudRequested = action02;
        this.onEnableCloudChanged = action1;
        this.onAutoUploadChanged = action12;
        this.isUploadInProgress = z2;
        this.onManualUpload = action03;
        this.backupController = y80Var;
        this.onSupportIdAction = action04;
        this.cloudEnabledState = actionCallback;
        this.uploadEnabledState = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two change bits equal 2, the caller reports nothing changed and the body
        // may be skipped. For example, changed = 2 gives false and usually leads to
        // skipToGroupEnd, while changed = 3 or 0 runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextUi.text("Support ID", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).i, composer, 1572870, 0, 131006);
            TextUi.text("Share this if you report a bug, and keep it safe for cloud restore.", null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).l, composer, 6, 0, 131066);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
            Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
            // Row policy with vertical centring for the Support ID text and its copy button; the
            // row's node opens below and closes at endNode after the button.
            MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(new qj(8.0f, true, null), alignCenterVertically, composer, 54);
            // Key hash, composition locals and materialized modifier are gathered before the node
            // starts, then written into it by the setters.
            int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap modifierL = composer.getCurrentCompositionLocalMap();
            Modifier composeModifierY = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 compositionLocalDefault = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // in this slot is reused and the setters update it.
            if (composer.getInserting()) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, modifierL);
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(i2));
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, composeModifierY);

            AppSettings appSettings = this.uiState;
            String str = appSettings.supportId;
            boolean z = appSettings.cloudBackupEnabled;
            // A blank ID, such as an empty or all-space string, shows a placeholder; the copy
            // button call receives the negated test.
            boolean zV0 = StringsKt.isBlank(str);
            String str2 = str;
            if (zV0) {
                str2 = "(generating…)";
            }
            // Weight 1 with fill gives the ID text the width left over after the button.
            TextUi.text(str2, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).l, composer, 0, 0, 131068);
            androidx.compose.ui.platform.ClipboardManager y80Var = this.backupController;
            // The checks use | rather than ||, so every check runs and the slots are read in the
            // same order each composition. The copy action is rebuilt only when settings,
            // clipboard or callback changed, or when the slot still holds the Empty marker on
            // first run.
            boolean zH = composer.changedInstance(appSettings) | composer.changedInstance(y80Var);
            Function0 action0 = this.onSupportIdAction;
            boolean zF = zH | composer.changed(action0);
            Object objP = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (zF || objP == empty) {
                objP = new SupportIdAction(appSettings, y80Var, action0, 1);
                composer.updateRememberedValue(objP);
            }
            Buttons.iconButton((Function0) objP, null, !StringsKt.isBlank(appSettings.supportId), null, ComposeEffects.copyButtonContent, composer, 196608, 26);
            // Closes the row node; without it, the following texts and buttons would nest inside
            // the row.
            composer.endNode();
            TextUi.text("Local backups", c13.V(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).i, composer, 1572918, 0, 131004);
            TextUi.text("Share a JSON backup (Drive, Files, email, etc.).", null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).l, composer, 6, 0, 131066);
            Modifier composeModifierE = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
            Function0 action02 = this.onUploadNow;

            Buttons.outlinedButton(action02, composeModifierE, false, null, null, null, ComposeEffects.shareBackupButtonContent, composer, 100663344, 252);
            TextUi.text("Cloud", c13.V(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).i, composer, 1572918, 0, 131004);
            boolean z2 = this.isCloudAvailable;

            // Each branch has its own replace group key, so a change in availability swaps the
            // section instead of mismatching its slots.
            if (!z2) {
                composer.startReplaceGroup(-4788214);
                TextUi.text("Cloud backup is not available in this build.", null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).l, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-4455212);
                // Only the two callbacks are keys; cloudEnabledState is not compared, so the
                // action keeps the state object it first captured.
                boolean zF2 = composer.changed(this.onEnableCloudRequested) | composer.changed(this.onEnableCloudChanged);
                Object objP2 = composer.rememberedValue();
                if (zF2 || objP2 == empty) {
                    objP2 = new CloudToggleAction(this.onEnableCloudRequested, this.onEnableCloudChanged, this.cloudEnabledState);
                    composer.updateRememberedValue(objP2);
                }
                // The switch shows cloudBackupEnabled from the settings snapshot; changes go
                // through the remembered toggle action.
                SettingsComposablesKt.ToggleRow(3078, 32, (Function1) objP2, composer, "Enable cloud backup", "Enable cloud backup", "When on, you can upload manually or automatically. Uploads use your Support ID as the cloud document key.", z, false);
                boolean z3 = appSettings.cloudAutoUploadEnabled;
                boolean z4 = appSettings.cloudBackupEnabled;

                // Shows cloudAutoUploadEnabled, and passes cloudBackupEnabled as the last flag
                // where the first row passes false.
                SettingsComposablesKt.ToggleRow(3078, 0, this.onAutoUploadChanged, composer, "Auto-upload on startup", "Auto-upload", "When enabled, FitBuddy uploads on app start if the last upload was more than 12 hours ago. Manual Upload now always runs immediately.", z3, z4);
                // Status line for the last cloud upload
                String str3 = "Cloud backup off";
                // The status line picks one of four texts: off when cloud is disabled, "no upload
                // yet" for a timestamp of 0 or less, OK with the formatted time, or failed with
                // the time. For example, a failure with error "timeout" gives "Last upload failed
                // · <time>" followed by a newline and "timeout".
                if (z) {
                    long j = appSettings.mongoLastUploadAt;
                    if (j <= 0) {
                        str3 = "Enabled — no upload yet";
                    } else if (appSettings.mongoLastUploadOk) {
                        str3 = "Last upload OK · ".concat(SettingsComposablesKt.formatTimestamp((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), j));
                    } else {
                        String strI = SettingsComposablesKt.formatTimestamp((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), j);
                        String str4 = appSettings.mongoLastError;
                        // A blank error counts as none, so no trailing newline is added.
                        if (StringsKt.isBlank(str4)) {
                            str4 = null;
                        }
                        str3 = CanvasUtils.concat("Last upload failed · ", strI, str4 != null ? "\n".concat(str4) : "");
                    }
                }
                TextUi.text(str3, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).l, composer, 0, 0, 131066);
                boolean z5 = this.isUploadInProgress;
                // The empty group in the else branch keeps one group here in both states, so
                // toggling progress does not shift later slots.
                if (z5) {
                    composer.startReplaceGroup(-2413552);
                    ProgressIndicators.linear(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2318413);
                    composer.endReplaceGroup();
                }
                Modifier composeModifierE2 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                Function0 action03 = this.onManualUpload;
                // Manual upload is allowed only while cloud is on and no upload is running; on and
                // uploading gives false.
                boolean z6 = z && !z5;

                Buttons.outlinedButton(action03, composeModifierE2, z6, null, null, null, ComposeEffects.uploadNowButtonContent, composer, 100663344, 248);
                Modifier composeModifierE3 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                MutableState actionCallback = this.uploadEnabledState;
                Object objP3 = composer.rememberedValue();
                // Remembered with no keys, so it is built once for this slot and keeps the
                // uploadEnabledState it captured.
                if (objP3 == empty) {

                    // Opens the cloud backup password change (the screen's dialog over this state).
                    objP3 = new StateLambda(actionCallback, 14);
                    composer.updateRememberedValue(objP3);
                }
                // The password change follows the same enablement rule as manual upload.
                Buttons.outlinedButton((Function0) objP3, composeModifierE3, z && !z5, null, null, null, ComposeEffects.restoreButtonContent, composer, 100663350, 248);

                composer.endReplaceGroup();
            }
        } else {
            // Skipped path; the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
