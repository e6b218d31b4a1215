/*
 * A composable Function2 that stores arguments for material3's private TopAppBarLayout and, when
 * invoked with a Composer, calls that function by reflection. The fields are passed positionally
 * in declaration order: the modifier, the FloatProducer, four longs, a lambda, a text style, null,
 * the second text style, the Function0, a centered arrangement, the horizontal alignment, fixed
 * values, the content, the second lambda and the float. Field names do not change what each value
 * is used for.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.internal.FloatProducer;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class IndicatorContent implements Function2 {

    public final Modifier progressState;

    public final FloatProducer trackColors;

    /**
     * The four longs go to the layout in this order, right after the FloatProducer.
     */
    public final long startValue;

    public final long endValue;

    public final long currentValue;

    public final long duration;

    public final ComposableLambda startAnimation;

    public final TextStyle trackStyle;

    public final TextStyle valueStyle;

    public final Function0 onChange;

    public final Alignment.Horizontal range;

    public final Function2 content;

    public final ComposableLambda labelStyle;

    /**
     * Passed as the last value argument, just before the Composer.
     */
    public final float strokeWidth;

    /**
     * Copies each argument into its field without checks or conversion.
     */
    public IndicatorContent(Modifier composeModifier, FloatProducer colorScheme, long startValue, long endValue, long currentValue, long duration, ComposableLambda startAnimation, TextStyle trackStyle, TextStyle valueStyle, Function0 chartSetup, Alignment.Horizontal rangeSpec, Function2 content, ComposableLambda labelStyle, float strokeWidth, int flags) {
        this.progressState = composeModifier;
        this.trackColors = colorScheme;
        this.startValue = startValue;
        this.endValue = endValue;
        this.currentValue = currentValue;
        this.duration = duration;
        this.startAnimation = startAnimation;
        this.trackStyle = trackStyle;
        this.valueStyle = valueStyle;
        this.onChange = chartSetup;
        this.range = rangeSpec;
        this.content = content;
        this.labelStyle = labelStyle;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object input, Object flagsInput) {
        Composer composer = (Composer) input;
        ((Integer) flagsInput).getClass();
        // updateChangedFlags gets a fixed 1 rather than the incoming flags, which are only
        // unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // material3 AppBarKt.TopAppBarLayout (private): the arguments the app's copy dropped are the
        // single-row bar's constants (no subtitle, Arrangement.Center, no title bottom padding, title semantics kept).
        PrivateMembersKt.callDeclared("androidx.compose.material3.AppBarKt", null, "TopAppBarLayout-lyUyIHI", this.progressState, this.trackColors, this.startValue, this.endValue, this.currentValue, this.duration, this.startAnimation, this.trackStyle, null, this.valueStyle, this.onChange, Arrangement.INSTANCE.getCenter(), this.range, 0, false, this.content, this.labelStyle, this.strokeWidth, composer, changed, 0);
        // Unit marks the call as done; the layout's output goes to the Composer.
        return Unit.INSTANCE;
    }
}
