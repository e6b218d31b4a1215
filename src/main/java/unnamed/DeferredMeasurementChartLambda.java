/*
 * MeasurementChartLambda's kinds 1 to 3, moved whole (out of the build): 1 is the restart of
 * CameraScreens.CameraPermissionGate (CameraScreens is not in yet), 2 the meal draft's save button
 * (MealDraftSource, DraftAction and DraftContentLambda exist nowhere), 3 the restart of
 * BackupDialogs.showBackupDialog (exists nowhere); nothing but CameraScreens builds them.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.data.model.MealDraft;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The constructor fixes kind, and invoke sends 1 and 2 to their own branches and every other kind,
 * 3 included, to the default branch. Kinds 1 and 3 never read invoke's changed argument and
 * instead pass fixed flags through updateChangedFlags, while kind 2 reads it to decide whether to
 * skip.
 */
public final class DeferredMeasurementChartLambda
    implements Function2 {

    /**
     * Set by the constructor used: 3 for the backup dialog, 1 for the camera gate and 2 for the
     * draft button.
     */
    public final int kind;
    /**
     * arg0 to arg3 and flag mean different things per kind; invoke casts them back by kind, so a
     * mismatch fails with ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;

    /**
     * flag holds showBackupDialog, and arg0 to arg3 hold the ui state and the three callbacks in
     * parameter order.
     */
    public DeferredMeasurementChartLambda(
        final UpdateUiState uiState,
        final boolean showBackupDialog,
        final Function0 onConfirmBackup,
        final Function1 pendingImportResult,
        final Function1 onImportResultHandled,
        final int changed
    ) {
        kind = 3;
        this.arg0 = uiState;
        this.flag = showBackupDialog;
        this.arg1 = onConfirmBackup;
        this.arg2 = pendingImportResult;
        this.arg3 = onImportResultHandled;
    }

    /**
     * Fields are stored out of parameter order (onPhotoCaptured in arg0, onScreenChange in arg1,
     * onBack in arg2), and case 1 reads them back with the same mapping.
     */
    public DeferredMeasurementChartLambda(
        final int changed,
        final Function0 onScreenChange,
        final Function0 onBack,
        final Function1 onPhotoCaptured,
        final String cameraPermission,
        final boolean hasCameraPermission
    ) {
        kind = 1;
        this.arg0 = onPhotoCaptured;
        this.arg1 = onScreenChange;
        this.flag = hasCameraPermission;
        this.arg2 = onBack;
        this.arg3 = cameraPermission;
    }

    /**
     * loading goes into flag and only reaches the button content, not the remembered action.
     */
    public DeferredMeasurementChartLambda(
        final MealDraftSource drafts,
        final Function1 onDiscard,
        final MutableState textState,
        final MealDraft draft,
        final boolean loading
    ) {
        kind = 2;
        this.arg0 = drafts;
        this.arg1 = onDiscard;
        this.arg2 = textState;
        this.arg3 = draft;
        this.flag = loading;
    }

    @Override
    public Object invoke(final Object arg0, final Object arg1) {
        switch (kind) {
            // Handles kind 3 and any value other than 1 and 2; here arg1, the changed Integer, is
            // not read.
            default -> {
                UpdateUiState uiState = (UpdateUiState) this.arg0;
                boolean showBackupDialog = this.flag;
                Function0 onConfirmBackup = (Function0) this.arg1;
                Function1 pendingImportResult = (Function1) this.arg2;
                Function1 onImportResultHandled = (Function1) this.arg3;
                Composer composer = (Composer) arg0;
                int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(0x00000001);

                BackupDialogs.showBackupDialog(
                        uiState,
                        showBackupDialog,
                        onConfirmBackup,
                        pendingImportResult,
                        onImportResultHandled,
                        composer,
                        $dirty1
                );

                return Unit.INSTANCE;
            }
            case 1 -> {
                Function1 onPhotoCaptured = (Function1) this.arg0;
                Function0 onScreenChange = (Function0) this.arg1;
                Function0 onBack = (Function0) this.arg2;
                String cameraPermission = (String) this.arg3;
                boolean hasCameraPermission = this.flag;
                Composer composer = (Composer) arg0;
                int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(0x00000031);

                // Dirty flags are passed first and the composer fifth, so the arguments follow the
                // callee's parameters rather than the order of the fields.
                CameraScreens.CameraPermissionGate(
                        $dirty1,
                        onScreenChange,
                        onBack,
                        onPhotoCaptured,
                        composer,
                        cameraPermission,
                        hasCameraPermission
                );

                return Unit.INSTANCE;
            }
            case 2 -> {
                MealDraftSource drafts          = (MealDraftSource) this.arg0;
                Function1 onDiscard       = (Function1) this.arg1;
                MutableState textState = (MutableState) this.arg2;
                final MealDraft draft           = (MealDraft) this.arg3;
                boolean loading         = this.flag;
                Composer composer = (Composer) arg0;
                final int $changed = ((Number)arg1).intValue();
                // Only this kind reads the changed bits; when shouldExecute returns false the
                // button stays as last composed.
                if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    final Modifier top = c13.R(androidx.compose.foundation.layout.b.e(
                        Modifier.Companion,
                        1.0f
                    ), 16.0f);
                    // Needs at least one draft and non-blank text: with text "  " or an empty
                    // drafts source the button is disabled.
                    final boolean enabled = !drafts.isEmpty() && !StringChecks.isBlank((String) textState.getValue());
                    // loading is not compared, so the action is rebuilt only when onDiscard,
                    // drafts, textState or draft changes; a new DraftContentLambda carrying
                    // loading is made on each run of this branch.
                    boolean changed = composer.changed(onDiscard)|composer.changed(drafts)|composer.changed(textState)|composer.changed(draft);
                    Object object = composer.rememberedValue();
                    if (changed || object == ComposeMarkers.Empty) {
                        final DraftAction action = new DraftAction(onDiscard, drafts, draft, textState, 4);
                        composer.updateRememberedValue(action);
                        object = action;
                    }

                    Buttons.button((Function0) object, top, enabled, null, null, null, null, 
                        ComposeSupport.composableLambda(393353439, new DraftContentLambda(0, loading), composer), composer, 100663344, 248
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
