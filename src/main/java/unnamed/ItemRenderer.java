/*
 * Captures every argument of one AnimatedContentSize.numberPicker call. Invoking it with a
 * Composer replays that call with the same values and returns Unit.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ItemRenderer implements Function2
{
    public final float scale;
    public final Function1 onValueChange;
    public final Shape shape;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final TextStyle textStyle;
    public final ComposableLambda colorScheme;
    public final ComposableLambda contentColor;
    public final PaddingValues contentPadding;
    public final int changedFlags;
    public final int defaultFlags;

    public ItemRenderer(float f, Function1 function1, Shape shape, boolean z, MutableInteractionSource interactionTracker, TextStyle textStyle, ComposableLambda content1, ComposableLambda content2, PaddingValues paddingSpec, int i, int i2) {
        scale = f;
        onValueChange = function1;
        this.shape = shape;
        enabled = z;
        interactionSource = interactionTracker;
        this.textStyle = textStyle;
        colorScheme = content1;
        contentColor = content2;
        this.contentPadding = paddingSpec;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer)obj2).getClass();
        // The second argument is only null-checked by getClass and is otherwise ignored. The
        // lowest bit of changedFlags is forced on before both flag sets pass through
        // updateChangedFlags, so a stored 6 becomes 7. defaultFlags goes in without the OR.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        AnimatedContentSize.numberPicker(scale, onValueChange, shape, enabled, interactionSource, textStyle, colorScheme, contentColor, contentPadding, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
