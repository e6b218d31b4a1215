/*
 * BodyTrendComposable's variant 0, moved whole (out of the build: StringResources.setupChart
 * exists nowhere, and nothing builds this variant).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.List;

import androidx.compose.ui.text.TextStyle;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;
import androidx.compose.runtime.Composer;

public final class DeferredBodyTrendComposable implements Function2 {
    public final int variant;
    public final Object captured;
    public final int intArg;

    public DeferredBodyTrendComposable(final int intArg, final int variant, final Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final int variant = this.variant;
        final Unit instance = Unit.INSTANCE;
        final int intArg = this.intArg;
        final Object captured = this.captured;
        // Variant 0: the restart of StringResources.setupChart with the captured action.
        final Function0 chartSetup = (Function0) captured;
        final Composer composer = (Composer) composerObj;
        // Sets the low bit on the stored flags before passing them on.
        StringResources.setupChart(chartSetup, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 0x1));
        return instance;
    }
}
