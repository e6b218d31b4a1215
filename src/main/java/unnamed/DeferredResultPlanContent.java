/*
 * ResultPlanContent's kind 1 (the chart: ResultUtils.renderChart with ChartData), moved whole; out
 * of the build until ChartData and ResultUtils.renderChart exist.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DeferredResultPlanContent implements Function2 {

    public final int kind;

    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final int intArg0;

    public final int intArg1;

    public final Object arg5;

    /**
     * Kind 1 is the chart. draftCallback3 is stored in arg1, not arg4, and the default branch
     * passes arg1 as the fifth renderChart argument, so slot order differs from parameter order.
     */
    public DeferredResultPlanContent(List list, ChartData chartData, Function1 draftCallback, Function1 draftCallback2, Function1 draftCallback3, Function0 chartSetup, int changedFlags, int defaultMask) {
        this.kind = 1;
        this.arg0 = list;
        this.arg2 = chartData;
        this.arg3 = draftCallback;
        this.arg4 = draftCallback2;
        this.arg1 = draftCallback3;
        this.arg5 = chartSetup;
        this.intArg0 = changedFlags;
        this.intArg1 = defaultMask;
    }

    @Override
    public final Object invoke(Object input, Object flagsInput) {
        int value0 = this.intArg0;
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // Here the caller's flags are only null-checked. The changed flags come from
                // intArg0 with bit 0 forced on, and intArg1 passes through as the default mask.
                Composer composer2 = (Composer) input;
                ((Integer) flagsInput).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(value0 | 1);
                ResultUtils.renderChart((List) this.arg0, (ChartData) this.arg2, (Function1) this.arg3, (Function1) this.arg4, (Function1) this.arg1, (Function0) this.arg5, composer2, changed, this.intArg1);
                return unit;
            }
        }
    }
}
