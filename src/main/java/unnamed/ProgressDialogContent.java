/*
 * Lambda that holds the values it was built with. When h runs, it passes them to either the
 * nutrition summary card or the exercise log section and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ProgressDialogContent implements Function3 {

    public final boolean enabled;

    public final DayProgress state;

    public final Function0 callbacks;

    public final boolean showLabel;

    public final int progress;

    public final int maxProgress;

    public final Function1 onStart;

    public final List items;

    public final Function1 onEnd;

    public final MutableState scope;

    public final Function2 modifier;

    public ProgressDialogContent(boolean enabled, DayProgress todayNutrition, Function0 nutritionIntakeCallbacks, boolean showLabel, int progress, int maxProgress, Function1 onStart, List nutritionEntries, Function1 onEnd, Function2 modifier, MutableState snackBarHostState) {
        this.enabled = enabled;
        this.state = todayNutrition;
        this.callbacks = nutritionIntakeCallbacks;
        this.showLabel = showLabel;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.onStart = onStart;
        this.items = nutritionEntries;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.scope = snackBarHostState;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        ((LazyItemScope)receiver).getClass();
        final Composer composer = (Composer)composerArg;
        final int $$changed = (int)changedArg;
        // The body runs unless the bits masked by 0x11 equal 16 with bit 0 clear. When T returns
        // false, W is called, and Unit.INSTANCE is still returned.
        if(!composer.shouldExecute((($$changed & 0x11) != 16), $$changed & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            final boolean enabled = this.enabled;
            final DayProgress state = this.state;
            final Function0 callbacks = this.callbacks;
            final MutableState scope = this.scope;
            final boolean showLabel = this.showLabel;
            final int progress = this.progress;
            final int maxProgress = this.maxProgress;
            final Function1 onStart = this.onStart;
            final List items = this.items;
            final Function1 onEnd = this.onEnd;
            final Function2 modifier = this.modifier;
            // enabled picks the branch, and each branch opens its own d0 key and closes it with
            // q(false). Only the summary card receives modifier. The exercise section gets a
            // remembered StateLambda built from scope in its place.
            if(enabled) {
                composer.startReplaceGroup(1057164893);
                DashboardComposablesKt.NutritionSummaryCard(state, callbacks, showLabel, progress, maxProgress, onStart, items, onEnd, modifier, null, composer, 0, 512);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1057707610);
                Object remembered = composer.rememberedValue();
                // The lambda is built only while the slot still holds ComposeMarkers.Empty. Later passes reuse
                // that first lambda and the scope it captured, even if this.scope has changed.
                if(remembered == ComposeMarkers.Empty) {
                    remembered = new StateLambda(scope, 10);
                    composer.updateRememberedValue(remembered);
                }
                DashboardComposablesKt.NutritionSummarySection(state, callbacks, showLabel, progress, maxProgress, onStart, items, onEnd, (Function1)remembered, null, composer, 100663296, 512);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
