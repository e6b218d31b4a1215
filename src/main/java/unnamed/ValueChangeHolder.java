package unnamed;
import kotlin.jvm.functions.Function1;

public final class ValueChangeHolder extends ModifierNode implements ValueObserver {

    public TrackedValue value;

    public Function1 onValueChanged;

    @Override
    public final void update(TrackedValue newValue) {
        // The callback fires only when the value changes by areEqual, and the field is updated
        // before the callback sees it.
        if (!ObjectsEquality.areEqual(this.value, newValue)) {
            this.value = newValue;
            this.onValueChanged.invoke(newValue);
        }
    }
}
