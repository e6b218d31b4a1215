/*
 * Picks one of two composable bodies behind a three-argument invoke, chosen by kind. Kind 0 treats
 * the arguments as an item scope, a composer and int flags, and passes target as a Repository and
 * state as a ReviewState to ReviewSync.render. Any other kind treats them as a box scope, a
 * composer and flags, and renders a clickable card. That card's content is a ScrollContent built
 * from target as a Pager, the box scope, state as Settings, and the enabled flag.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda4 implements Function3 {
    public final int kind;
    public final Object target;
    public final Object state;
    public final boolean enabled;

    public ComposeContentLambda4(int kind, Object target, Object state, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.enabled = enabled;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object stateValue = this.state;
        Object targetValue = this.target;
        switch (i) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ReviewSync.INSTANCE.render((Repository) targetValue, null, (ReviewState) stateValue, this.enabled, 0L, composer, 196608);
                return unit;
            }
            default: {
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Modifier sizedModifier = androidx.compose.foundation.layout.b.n(Modifier.Companion, Closeables.SIZE);
                // A ClickHandler(29) is created only while the remembered slot is empty, so later
                // recompositions reuse the same callback instance.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposeMarkers.Empty) {
                    ClickHandler consumeTap = new ClickHandler(29);
                    composer.updateRememberedValue(consumeTap);
                    remembered = consumeTap;
                }
                Modifier clickableModifier = ResultUtils.clickable(sizedModifier, false, null, null, (Function0) remembered, 6);
                ScrollContent content = new ScrollContent((Pager) targetValue, boxScope, (Settings) stateValue, this.enabled);
                CardKt.render(clickableModifier, CardKt.DEFAULT, ComposeSupport.composableLambda(-99063847, content, composer), composer, 432);
                return unit;
            }
        }
    }
}
