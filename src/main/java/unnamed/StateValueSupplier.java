/*
 * Reads a Compose State and returns its value in the form the variant picks. Variants 0 and 1 give
 * a Float, 2 and 3 give the ClickEvent itself, and every other variant gives a Boolean. Each call
 * rereads the state, so the result follows its current value.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class StateValueSupplier implements ValueProvider {
    public final int variant;
    public final State source;

    public StateValueSupplier(State holder, int i) {
        this.variant = i;
        this.source = holder;
    }

    @Override
    public final Object provide() {
        int i = this.variant;
        boolean positive = false;
        State holder = this.source;
        switch (i) {
            case 0:
                // The state must hold a Number here, or the cast fails.
                return Float.valueOf(((Number) holder.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) holder.getValue()).floatValue());
            case 2: {
                ClickEvent value = (ClickEvent) holder.getValue();
                long packed = value.packedValue;
                return value;
            }
            case 3: {
                NodeGroup nodeGroup = NodeGroups.ROOT;
                ClickEvent value = (ClickEvent) holder.getValue();
                long packed = value.packedValue;
                return value;
            }
            case 4:
                // True only when strictly above zero: zero, negatives and NaN give false.
                if (((Number) holder.getValue()).floatValue() > 0.0f) {
                    positive = true;
                }
                return Boolean.valueOf(positive);
            default:
                if (((Number) holder.getValue()).floatValue() > 0.0f) {
                    positive = true;
                }
                return Boolean.valueOf(positive);
        }
    }
}
