/*
 * Packs the arguments of one of two composable calls into a single Function2. kind, set only by
 * the constructor used, picks the call. Kind 0 forwards to ComposeFlags.Content and kind 1
 * forwards to StateContent.render. The shared fields first and second hold different types per
 * kind, and invoke casts them back before calling.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda3 implements Function2 {
    /**
     * Fixed per constructor: 0 from the Function3 constructor, 1 from the LayoutState constructor;
     * invoke switches on it.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long firstColor;
    public final /* synthetic */ long secondColor;
    public final /* synthetic */ float amount;
    /**
     * Holds a Function3 for kind 0 and a LayoutState for kind 1, so any cast in invoke must match
     * kind.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ TextStyle textStyle;
    /**
     * Holds the second TextStyle for kind 0 and a LayoutShape for kind 1.
     */
    public final /* synthetic */ Object second;
    /**
     * For kind 0 this goes to Content as its first argument. For kind 1 it is the changed-flags
     * base that render receives after updateChangedFlags.
     */
    public final /* synthetic */ int flags;

    /**
     * Kind 0 stores the Function3 in first and the second TextStyle in second.
     */
    public /* synthetic */ ContentLambda3(int flags, Modifier composeModifier, long firstColor, long secondColor, float amount, Function3 threeArgFunction, TextStyle textStyle, TextStyle textStyle2, int unusedFlags) {
        this.kind = 0;
        this.flags = flags;
        this.modifier = composeModifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.amount = amount;
        this.first = threeArgFunction;
        this.textStyle = textStyle;
        this.second = textStyle2;
    }

    /**
     * Kind 1 stores the LayoutState in first and the LayoutShape in second.
     */
    public /* synthetic */ ContentLambda3(LayoutState layoutState, Modifier composeModifier, float amount, LayoutShape layoutShape, long firstColor, long secondColor, TextStyle textStyle, int flags) {
        this.kind = 1;
        this.first = layoutState;
        this.modifier = composeModifier;
        this.amount = amount;
        this.second = layoutShape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; any kind other than 0 takes the default branch,
        // which is the kind 1 path.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = this.flags;
                Modifier composeModifier = this.modifier;
                long firstColor = this.firstColor;
                long secondColor = this.secondColor;
                float amount = this.amount;
                Function3 threeArgFunction = (Function3) this.first;
                TextStyle textStyle = this.textStyle;
                TextStyle textStyle2 = (TextStyle) this.second;
                // The changed flags passed here come from a fixed constant through
                // updateChangedFlags, not from the stored flags, which go to Content as a normal
                // argument.
                ComposeFlags.Content(flags, composeModifier, firstColor, secondColor, amount, threeArgFunction, textStyle, textStyle2, composer, RecomposeScopeImplKt.updateChangedFlags(14180737));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                LayoutState layoutState = (LayoutState) this.first;
                Modifier composeModifier = this.modifier;
                float amount = this.amount;
                LayoutShape layoutShape = (LayoutShape) this.second;
                long firstColor = this.firstColor;
                long secondColor = this.secondColor;
                TextStyle textStyle = this.textStyle;
                // The stored flags have their lowest bit set before updateChangedFlags, so flags 4
                // becomes 5.
                StateContent.render(layoutState, composeModifier, amount, layoutShape, firstColor, secondColor, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
