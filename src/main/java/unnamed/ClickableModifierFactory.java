/*
 * Builds a modifier inside composition, within a replace group. The coroutine scope is taken from
 * the composer's remembered slot, or created when the slot is empty. That scope goes to ys1.a
 * together with layoutKey. An r80 element is then chained on, built from the same scope, the
 * enabled flag, modifierState and onAction.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ClickableModifierFactory implements Function3 {
    public final bt1 layoutKey;
    public final boolean enabled;
    public final gv3 modifierState;
    public final Function0 onAction;

    public ClickableModifierFactory(bt1 layoutKey, boolean enabled, gv3 modifierState, Function0 onAction) {
        this.layoutKey = layoutKey;
        this.enabled = enabled;
        this.modifierState = modifierState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The group opened here is closed by endReplaceGroup before the return, and there is no
        // path that skips it.
        composer.startReplaceGroup(-1525724089);
        Object P = composer.rememberedValue();
        // A new coroutine scope is created only when the remembered slot holds ComposeMarkers.Empty.
        // Otherwise the stored scope is reused.
        au2 coroutineScope = (au2) (P == ComposeMarkers.Empty ? xi0.j(composer) : P);
        Modifier composed = ys1.a(Modifier.Companion, coroutineScope, layoutKey);
        gv3 modifierState = this.modifierState;
        Function0 onAction = this.onAction;
        boolean b = this.enabled;
        // The same scope instance goes to both modifiers, so they share it.
        Modifier resultModifier = composed.then(new r80(coroutineScope, null, false, b, null, modifierState, onAction));
        composer.endReplaceGroup();
        return resultModifier;
    }
}
