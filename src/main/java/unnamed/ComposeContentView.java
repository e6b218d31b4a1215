/*
 * Hosts a replaceable Compose content function inside an Android view. setContent stores the
 * function in observable state and may create the composition at once. composeContent reads that
 * state on each pass, so a new function is used on the next pass, and a null one composes an empty
 * group.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.telritec.fitbuddy.MainActivity;
import androidx.compose.runtime.Composer;

public final class ComposeContentView extends ComposeHostView {
    public boolean shouldCreateComposition;
    public final MutableState content = ComposeStates.mutableStateOf(null);

    public ComposeContentView(MainActivity activity) {
        super(activity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override // unnamed.ComposeHostView
    public final void composeContent(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        // Adds 4 when composer.changed reports this view as different and 2 otherwise, then ORs in
        // the caller's mask i before the skip test.
        int changed = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ContentFunction function2 = (ContentFunction) this.content.getValue();
            if (function2 == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                function2.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeT = composer.endRestartGroup();
        if (scopeT != null) {
            // Hands the scope a RecomposeLambda that carries this view and the original mask i, to
            // be used when this group restarts.
            scopeT.updateScope(new RecomposeLambda(this, i, 3));
        }
    }

    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override // unnamed.ComposeHostView
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(ContentFunction contentFunction) {
        this.shouldCreateComposition = true;
        this.content.setValue(contentFunction);
        // Creates the composition at once only when the view is attached or a compose view context
        // is already set. In every case the flag set above is reported through
        // getShouldCreateCompositionOnAttachedToWindow.
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
