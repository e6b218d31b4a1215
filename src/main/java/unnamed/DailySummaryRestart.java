/*
 * Restart callback for NutritionLogKt.DailySummary: when invoked with a Composer and an int, it
 * composes DailySummary again for the stored payload.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SwitchLambda's case 5, moved whole: the restart of NutritionLogKt.DailySummary. */
public final class DailySummaryRestart implements Function2 {
    public final Object payload;

    public DailySummaryRestart(Object obj) {
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The payload must be a DashboardUiState, or this cast throws ClassCastException.
        DashboardUiState dashboardUiState = (DashboardUiState) this.payload;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on come from the constant 1, not from the second argument.
        NutritionLogKt.DailySummary(dashboardUiState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
