/*
 * Stores every argument of one showOptionDropdown call so that, when Compose invalidates that
 * call's scope, invoke composes the dropdown again from the same label, selected key, options,
 * labels map and callback, with the original changed and defaults masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose-scope block of OnboardingScreens.showOptionDropdown: runs it again with the arguments it was given. */
public final class DropdownRecompose implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final String selectedKey;
    private final List options;
    private final Map labels;
    private final Function1 onSelect;
    private final int changed;
    private final int defaults;

    public DropdownRecompose(String label, String selectedKey, List options, Map labels, Function1 onSelect, int changed, int defaults, int kind) {
        this.label = label;
        this.selectedKey = selectedKey;
        this.options = options;
        this.labels = labels;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the changed mask forces the call to recompose instead of skipping, and
        // updateChangedFlags adjusts the stored per-parameter bits before they are passed on.
        OnboardingScreens.showOptionDropdown(label, selectedKey, options, labels, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
