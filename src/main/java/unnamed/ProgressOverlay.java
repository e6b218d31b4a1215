/*
 * Shows a dialog window using the scope's dismiss callback and properties, with its content drawn
 * by a composable lambda that keeps the scope. The body runs inside a restartable group, so it is
 * skipped when the scope is unchanged and re-run on recomposition.
 */
package unnamed;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** material3's DefaultBasicAlertDialogOverride (same group and lambda keys): the alert dialog's window over its scope. */
public final class ProgressOverlay {
    public static final ProgressOverlay INSTANCE = new ProgressOverlay();

    public final void render(final BasicAlertDialogOverrideScope state, Composer qj, final int changed) {
        qj.startRestartGroup(1565826668);
        // Bit 4 marks the scope as changed and 2 as unchanged; with changed 0 and an equal scope,
        // dirty is 2, so the test below fails and the group is skipped.
        int dirty = changed | (qj.changed(state) ? 4 : 2);
        if (qj.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AndroidDialog_androidKt.Dialog((Function0) state.getOnDismissRequest(), (DialogProperties) state.getProperties(), (kotlin.jvm.functions.Function2) ComposeSupport.composableLambda(1163527043, PrivateMembersKt.newDeclared("androidx.compose.material3.DefaultBasicAlertDialogOverride$BasicAlertDialog$1", state), qj), qj, 384, 0);
        } else {
            qj.skipToGroupEnd();
        }
        ScopeUpdateScope scope = qj.endRestartGroup();
        if (scope != null) {
            // re-invoked with the same arguments on recomposition
            scope.updateScope((c, i) -> { render(state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
