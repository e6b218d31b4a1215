/*
 * Zero-argument action whose kind picks one of three behaviours. Kinds 0 and 1 pass a copy of the
 * captured AppSettings, with the offset written into one field (0 the day's start hour, 1 the water
 * goal), to a callback and set the anchor state to false. Kind 2 is material3 ExposedDropdownMenuBox's menu height update (the largest free
 * height around the anchor in the window's visible frame).
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

public final class KeyboardInsetAction implements Function0 {
    /**
     * Only the four-argument constructor fixes kind at 2; the other one takes kind from its
     * caller, and any value except 0 and 1 runs the measuring branch.
     */
    public final int kind;
    public final Object callback;
    public final Object state;
    public final int offset;
    public final MutableState anchorState;

    public KeyboardInsetAction(WindowBoundsCalculator container, int gap, MutableState anchorState, MutableIntState state) {
        this.kind = 2;
        this.callback = container;
        this.offset = gap;
        this.anchorState = anchorState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int ownRights = this.kind;
        Unit unit = Unit.INSTANCE;
        Object ownWrites = this.state;
        MutableState ownWrites2 = this.anchorState;
        Object ownReads = this.callback;
        switch (ownRights) {
            case 0:
                Function1 callback = (Function1) ownReads;
                AppSettings current = (AppSettings) ownWrites;
                // The copy keeps every field of current except one int slot, which gets offset;
                // the anchor state is set to false only after the callback has run.
                callback.invoke(AppSettings.copy(current, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, this.offset, false, false, false, false, false, false, false, false, false, null, false, false, false, null, null, -1, -1, 1048574));
                ownWrites2.setValue(false);
                return unit;
            case 1:
                Function1 callback2 = (Function1) ownReads;
                AppSettings current2 = (AppSettings) ownWrites;
                // Here the anchor state is cleared before the callback runs, the reverse of kind
                // 0, and offset goes into a different slot of the copy.
                ownWrites2.setValue(false);
                callback2.invoke(AppSettings.copy(current2, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, false, null, null, null, false, false, null, 0L, false, false, this.offset, 0, 0, 0, 0, false, 0, 0, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false, null, false, false, false, null, null, -1, -1048577, 1048575));
                return unit;
            default:
                WindowBoundsCalculator container = (WindowBoundsCalculator) ownReads;
                MutableIntState state = (MutableIntState) ownWrites;
                // material3 ExposedDropdownMenuBox's menu height update: the largest free height above or below
                // the anchor inside the visible window frame less offset at both ends, never negative.
                PrivateMembersKt.callDeclared("androidx.compose.material3.ExposedDropdownMenuKt", null, "ExposedDropdownMenuBox$lambda$18$lambda$17", container, this.offset, ownWrites2, state);
                return unit;
        }
    }

    public KeyboardInsetAction(Function1 callback, AppSettings settings, int offset, MutableState anchorState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = settings;
        this.offset = offset;
        this.anchorState = anchorState;
    }
}
