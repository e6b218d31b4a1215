package unnamed;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ProgressOverlay {
    public static final ProgressOverlay INSTANCE = new ProgressOverlay();

    public final void render(final Dialogs state, Composer qj, final int changed) {
        qj.startRestartGroup(1565826668);
        // Adds 4 when cs.f reports state as changed and 2 otherwise. cs.S reads these low bits to
        // decide whether to skip.
        int dirty = changed | (qj.changed(state) ? 4 : 2);
        if (qj.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AndroidDialog_androidKt.Dialog((Function0) state.action, (DialogProperties) state.options, ComposeSupport.composableLambda(1163527043, new zo0(0, state), qj), qj, 384, 0);
        } else {
            qj.skipToGroupEnd();
        }
        // t() may return null. In that case no restart callback is stored.
        ScopeUpdateScope scope = qj.endRestartGroup();
        if (scope != null) {
            // re-invoked with the same arguments on recomposition
            scope.updateScope(new z5(changed, 5, this, state));
        }
    }
}
