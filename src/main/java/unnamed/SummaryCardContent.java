/*
 * Re-runs SummaryCard with the start time, end time, expansion flag and modifier captured at
 * construction; invoke takes the Composer from its first argument and ignores the second.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SummaryCardContent implements Function2 {
    public final long $startTime;
    public final long $endTime;
    public final boolean $isExpanded;
    public final Modifier $modifier;
    public final int $$changed;

    public SummaryCardContent(long startTime, long endTime, boolean isExpanded, Modifier modifier,
            int changed) {
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$isExpanded = isExpanded;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the low bit of the captured change flags and passes them through updateChangedFlags
        // before SummaryCard is called again.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SummaryCardKt.SummaryCard(this.$startTime, this.$endTime, this.$isExpanded, this.$modifier, composer,
                changedFlags);
        return UnitValue.INSTANCE;
    }
}
