/*
 * Composable dialogs for the food log, plus a camera launcher. The five dialog methods share one
 * shape: open a restart group under a fixed key, fold their arguments' change state into a dirty
 * mask, and run the body when shouldExecute allows or else skipToGroupEnd. After endRestartGroup,
 * each registers a restart object that calls the same method with the same arguments. Dialogs that
 * take typed text remember a MutableState starting at "" and hand that one state to both the input
 * content and the confirm button. Every dialog is drawn through Dialogs.alertDialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The food log screen's dialogs that stand apart from its view model's flows (moved whole out of
 * FoodLogScreenUtils, which extends this class): the first-launch name prompt, the barcode
 * product-not-found dialog, the food description and question dialogs, the error dialog, and the
 * camera launch with its no-camera toast.
 */
public abstract class FoodLogDialogs {
    /**
     * Resolves IMAGE_CAPTURE first, so a device without a camera app gets the toast and no launch.
     * Duration 0 is Toast.LENGTH_SHORT, and the toast is built on the application context.
     */
    public static final void launchCamera(Context context, ManagedActivityResultLauncher cameraLauncher) {
        if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context.getApplicationContext(), "No camera app available. Use Gallery instead.", 0).show();
            return;
        }
        // A launch can still find no activity after the check passed. The catch shows the same
        // toast instead of letting ActivityNotFoundException escape.
        try {
            cameraLauncher.launch(null);
            return;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context.getApplicationContext(), "No camera app available. Use Gallery instead.", 0).show();
            return;
        }
    }

    public static final void NameDialog(Function2 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(1780088389);
        // changedInstance reports whether onConfirm is a different instance since the last call.
        // The mask adds 4 if so and 2 if not, alongside the caller's own flags.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2);
        boolean canConfirm = false;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The two text states are remembered in a fixed order, first then second. Slots are
            // matched by position, so reordering them or making either conditional would hand each
            // field the other's text.
            Object primarySlot = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (primarySlot == empty) {
                primarySlot = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(primarySlot);
            }
            MutableState primaryText = (MutableState) primarySlot;
            Object secondarySlot = composer.rememberedValue();
            if (secondarySlot == empty) {
                secondarySlot = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(secondarySlot);
            }
            MutableState secondaryText = (MutableState) secondarySlot;
            // Confirm is enabled only when both trimmed texts are non-empty: "Ann" and " Lee "
            // allow it, while "Ann" and "   " do not. Reading both states here makes each edit
            // recompose this dialog and recompute the flag.
            if (StringsKt.trim((String) primaryText.getValue()).toString().length() > 0
                    && StringsKt.trim((String) secondaryText.getValue()).toString().length() > 0) {
                canConfirm = true;
            }
            // The dismiss callback is remembered once, so alertDialog receives the same instance
            // on every recomposition.
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                dismissSlot = new NoOpAction(20);
                composer.updateRememberedValue(dismissSlot);
            }
            // NameConfirmButton and PasswordBackupContent receive the same two states, so the body
            // and the confirm button work on one pair of texts.
            Dialogs.alertDialog((Function0) dismissSlot,
                    ComposeSupport.composableLambda(-311520627,
                    new NameConfirmButton(onConfirm, canConfirm, primaryText, secondaryText), composer),
                    null, null, null, new DialogLabelContent(3),
                    ComposeSupport.composableLambda(776279122, new PasswordBackupContent(primaryText, secondaryText, 1), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger a restart. Otherwise the
        // restart keeps the caller's original flags; NameDialogRestart ors in 1 and passes them
        // through updateChangedFlags before calling NameDialog again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NameDialogRestart(changed, 1, onConfirm));
        }
    }

    public static final void ProductNotFoundDialog(String barcode, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(574679385);
        // Only the barcode's change is folded into the mask: 4 when it differs from the last call,
        // 2 otherwise.
        int dirty = changed | (composer.changed(barcode) ? 4 : 2);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The clipboard comes from the LocalClipboardManager composition local and goes to
            // CopyButton. CopyButton writes the barcode to it, then calls onDismiss.
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            // The dismiss button uses kind 6 and the icon uses kind 0, the barcode-scanner icon.
            // The barcode also fills the body through TextContent.
            Dialogs.alertDialog(onDismiss,
                    ComposeSupport.composableLambda(-299384415, new CopyButton(21, onDismiss, clipboard, barcode), composer), null,
                    ComposeSupport.composableLambda(1099569187, new DialogDismissButton(6, onDismiss), composer),
                    new DialogIconContent(0), new IndexedContentLambda(26),
                    ComposeSupport.composableLambda(1050515942, new TextContent(barcode, 8), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1797174, 16260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NotFoundDialogRestart(barcode, onDismiss, changed));
        }
    }

    public static final void ErrorDialog(String title, String message, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(713909944);
        // All three arguments are tracked: title adds 4 or 2, message adds 32 or 16, and onDismiss
        // adds 256 or 128.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The passed flags move onDismiss's bits down to the first argument's place, because
            // alertDialog also takes onDismiss first. For example, 256 >> 6 & 0xe gives 4.
            Dialogs.alertDialog(onDismiss,
                    ComposeSupport.composableLambda(-397748880, new DialogDismissButton(8, onDismiss), composer), null, null,
                    new DialogIconContent(1), ComposeSupport.composableLambda(212266988, new TextContent(title, 10), composer),
                    ComposeSupport.composableLambda(1438512779, new TextContent(message, 11), composer), null, 0L, 0L,
                    0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b6030, 16268);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorDialogRestart(title, message, onDismiss, changed, 11));
        }
    }

    public static final void DescriptionInputDialog(String hint, Function0 onDismiss, Function1 onSubmit, Composer composer,
            int changed) {
        composer.startRestartGroup(2144511887);
        int dirty = changed | (composer.changed(hint) ? 4 : 2) | (composer.changedInstance(onSubmit) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The description text starts empty and persists in the slot table across
            // recompositions. SubmitButton kind 1 trims and submits it, and InputContent kind 1
            // edits it with the hint as placeholder.
            Object textSlot = composer.rememberedValue();
            if (textSlot == ComposeMarkers.Empty) {
                textSlot = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(textSlot);
            }
            MutableState text = (MutableState) textSlot;
            Dialogs.alertDialog(onDismiss,
                    ComposeSupport.composableLambda(-1085661737, new SubmitButton(onSubmit, text, 1), composer), null,
                    ComposeSupport.composableLambda(-597614631, new DialogDismissButton(9, onDismiss), composer), null,
                    new IndexedContentLambda(28),
                    ComposeSupport.composableLambda(-2013027620, new InputContent(hint, text, 1), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // InputDialogRestart with kind 1 calls DescriptionInputDialog again; the question
            // dialog registers kind 0.
            scope.updateScope(new InputDialogRestart(hint, onDismiss, onSubmit, changed, 1));
        }
    }

    public static final void QuestionInputDialog(String question, Function0 onDismiss, Function1 onSubmit, Composer composer,
            int changed) {
        composer.startRestartGroup(-460555646);
        int dirty = changed | (composer.changed(question) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onSubmit) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The answer starts empty. InputContent kind 0 shows the question above the field, and
            // SubmitButton kind 0 is enabled only once the trimmed answer is non-empty, then hands
            // on that trimmed text.
            Object answerSlot = composer.rememberedValue();
            if (answerSlot == ComposeMarkers.Empty) {
                answerSlot = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(answerSlot);
            }
            MutableState answer = (MutableState) answerSlot;
            // Here onDismiss's bits are 16 or 32, so dirty >> 3 & 0xe moves them to the first
            // argument's place: 32 >> 3 gives 4.
            Dialogs.alertDialog(onDismiss,
                    ComposeSupport.composableLambda(1859394250, new SubmitButton(onSubmit, answer, 0), composer), null,
                    ComposeSupport.composableLambda(1424888652, new DialogDismissButton(7, onDismiss), composer), null,
                    new DialogLabelContent(0),
                    ComposeSupport.composableLambda(-1374353393, new InputContent(question, answer, 0), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InputDialogRestart(question, onDismiss, onSubmit, changed, 0));
        }
    }

    /**
     * Writes the boolean, boxed, into the given state. Any composable that reads that state
     * recomposes after the write.
     */
    public static final void setOpenState(MutableState state, boolean value) {
        state.setValue(value);
    }
}
