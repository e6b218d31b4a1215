/*
 * Wraps a StateBuilder made from the given factory. updateState decides whether an update can
 * reuse the current slot or needs a new MutableSlot or ImmutableSlot.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public abstract class StateHolderBase {
    public final StateBuilder state;

    public StateHolderBase(Function0 factory) {
        this.state = new StateBuilder(factory);
    }

    public StateValue getState() {
        return this.state;
    }

    public abstract DraftCallback buildUpdate(Object obj);

    public final StateValue updateState(DraftCallback update, StateValue current) {
        // A dynamic update on a MutableSlot writes effectiveValue into the existing state and
        // returns that same slot.
        if (current instanceof MutableSlot) {
            if (update.dynamic) {
                MutableSlot slot = (MutableSlot) current;
                slot.state.setValue(update.effectiveValue());
                return slot;
            }
        } else if (current instanceof ImmutableSlot) {
            // A non-dynamic update that sets a value, either non-null or explicitly null, reuses
            // an ImmutableSlot whose value already equals it.
            if ((update.explicitNull || update.value != null) && !update.dynamic && Intrinsics.areEqual(update.effectiveValue(), ((ImmutableSlot) current).value)) {
                return current;
            }
        }

        if (update.dynamic) {
            Object value = update.value;
            SlotEquality policy = update.policy;
            // A missing policy falls back to RegionParser.DEFAULT_POLICY. The new slot's key holds
            // update.value, not effectiveValue.
            if (policy == null) {
                policy = RegionParser.DEFAULT_POLICY;
            }
            return new MutableSlot(new SlotKey(value, policy));
        } else {
            return new ImmutableSlot(update.effectiveValue());
        }
    }
}
