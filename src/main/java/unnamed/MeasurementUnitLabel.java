/*
 * ValueMapper's cases 13 to 15, moved whole: the unit label of each optional body-measurement
 * field (ProfileContentKt.measurementFields) for the unit system in use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasurementUnitLabel implements Function1 {
    public final int kind;

    public MeasurementUnitLabel(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 13:
                ((UnitSystem) obj).getClass();
                return "%";
            case 14:
                ((UnitSystem) obj).getClass();
                return "kcal";
            default:
                UnitSystem unitSystem = (UnitSystem) obj;
                unitSystem.getClass();
                // Only IMPERIAL gives "lb"; every other unit system gives "kg".
                return (unitSystem == UnitSystem.IMPERIAL) ? "lb" : "kg";
        }
    }
}
