/*
 * Adds a weight element to a modifier after rejecting weights that are zero, negative or NaN. A
 * weight above Float.MAX_VALUE is capped at that value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifier {
    public final Modifier weight(Modifier modifier, float weight) {
        if (!(weight > 0.0d)) {
            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        return modifier.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
