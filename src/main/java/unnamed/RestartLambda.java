/*
 * Compose keeps an instance as a restart scope and invokes it with a composer and an Integer. The
 * index then picks the composable to call again with the three stored arguments, cast to that
 * composable's parameter types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.data.database.WaterLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the water tracker's composables: 18 re-runs TumblerGauge, 19 WaterLogEditor,
 * with the captured arguments and the caller's original flags. (ContentLambda's cases 18 and 19,
 * moved whole: WaterTrackerComposables is their only creator.)
 */
public final class RestartLambda implements Function2 {
    /**
     * Only 18 and 19 compose anything; any other index returns Unit without drawing.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The flags from the first call; each restart reuses them rather than the Integer it is given.
     */
    public final int changed;

    public RestartLambda(Object first, Object second, Object third, int changed, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        switch (this.index) {
            case 18:
                ((Integer) obj2).intValue();
                // Setting bit 0 of the stored flags forces the re-run to compose, and
                // updateChangedFlags adjusts the rest for a restarted call.
                WaterTrackerComposables.TumblerGauge((WaterTotals) first, (Modifier) second, (GaugeOrientation) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 19:
                ((Integer) obj2).intValue();
                // The three arguments are cast to WaterLog, Function0 and Function1, so the
                // creator must store them in that order.
                WaterTrackerComposables.WaterLogEditor((WaterLog) first, (Function0) second, (Function1) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
        return unit;
    }
}
