package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Converts a number typed in the user's unit system to metric for the onboarding bounds check:
 * kind 0 a height (inches to cm), kind 1 a weight (pounds to kg); metric numbers pass unchanged.
 * The factors are the ones the form's own profile check uses.
 */
public final class UnitConverter implements Function1<Double, Double> {
    private final int kind;
    private final UnitSystem unitSystem;

    public UnitConverter(int kind, UnitSystem unitSystem) {
        this.kind = kind;
        this.unitSystem = unitSystem;
    }

    @Override
    public Double invoke(Double value) {
        if (unitSystem != UnitSystem.IMPERIAL) {
            return value;
        }
        return kind == 0 ? value * 2.54 : value / 2.2046226218;
    }
}
