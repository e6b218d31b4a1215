/*
 * Acts as a Function2 that, given a Composer and an Integer, draws WeightTrendChart from the seven
 * values captured at construction and returns Unit; both variants make the identical call.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SettingsSaveCall implements Function2 {
    public final int variant;
    public final List entries;
    public final String prompt;
    public final Modifier mode;
    public final boolean enabled;
    public final Double threshold;
    public final boolean flag;
    public final long timeoutMillis;

    /**
     * The changed value is accepted but not stored; invoke derives its flags from 385 on each
     * call.
     */
    public SettingsSaveCall(List list, String str, Modifier modifier, boolean z, Double d, boolean z2, long j, int changed, int variant) {
        this.variant = variant;
        this.entries = list;
        this.prompt = str;
        this.mode = modifier;
        this.enabled = z;
        this.threshold = d;
        this.flag = z2;
        this.timeoutMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The second argument must be a non-null Integer, or the cast and getClass throw;
                // its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(385);
                FitnessChartsKt.WeightTrendChart(this.entries, this.prompt, this.mode, this.enabled, this.threshold, this.flag, this.timeoutMillis, composer, a);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int b = RecomposeScopeImplKt.updateChangedFlags(385);
                FitnessChartsKt.WeightTrendChart(this.entries, this.prompt, this.mode, this.enabled, this.threshold, this.flag, this.timeoutMillis, composer2, b);
                break;
        }
        return unit;
    }
}
