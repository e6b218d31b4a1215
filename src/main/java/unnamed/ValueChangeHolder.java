/*
 * A focus event node that keeps the last FocusState and calls onValueChanged only when a new state
 * is not equal to the stored one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ValueChangeHolder extends Modifier.Node implements FocusEventModifierNode {

    public FocusState value;

    public Function1 onValueChanged;

    @Override
    public final void onFocusEvent(FocusState newValue) {
        // The first non-null event always fires, because value starts out null.
        if (!Intrinsics.areEqual(this.value, newValue)) {
            this.value = newValue;
            this.onValueChanged.invoke(newValue);
        }
    }
}
