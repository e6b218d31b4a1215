/*
 * Wraps ChartSpec's View constructor as a one-argument function: invoke casts its argument to View
 * and returns a new ChartSpec, and CHART_SPEC_CONSTRUCTOR is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ChartSpecConstructorFunction extends wi1 implements Function1 {
    public static final ChartSpecConstructorFunction CHART_SPEC_CONSTRUCTOR = new ChartSpecConstructorFunction(1, ChartSpec.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new ChartSpec(view);
    }

    public ChartSpecConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
