/*
 * Renders one labelled field per call, forwarding text, label and onAction unchanged along with
 * the composer passed as the first argument of v. Kind 0 calls FoodDraftTextField, kind 1 calls
 * FoodDraftValueField, and any other kind calls kf1.e.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringActionLambda implements Function2 {
    public final Function1 onAction;
    public final String text;
    public final String label;
    public final int kind;

    /**
     * The changed value is accepted but never stored, so it has no effect.
     */
    public StringActionLambda(String text, String label, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.label = label;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object variable, Object flags) {
        Composer composer = (Composer) variable;
        ((Integer) flags).getClass();
        switch (this.kind) {
            case 0: {
                FoodDraftUiKt.FoodDraftTextField(this.text, this.label, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                FoodDraftUiKt.FoodDraftValueField(this.text, this.label, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            default: {
                break;
            }
        }
        kf1.e(this.text, this.label, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
