/*
 * Dispatches one of five callbacks on the shared owner by actionId. Each case returns Unit.INSTANCE except
 * case 3, which returns whether the IME action ran.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class ScanActionHandler implements Function1 {
    public final int actionId;
    public final LegacyTextFieldState owner;

    @Override
    public final Object invoke(Object obj) {
        // foundation's legacy text field lambdas over its state (their own bodies): 0 CoreTextField's
        // inner-field coordinates on the layout result, 1 the state's value change (handle state, selection
        // previews, the caller's callback, recompose), 2/3 the IME action (3 reports whether it ran), any other
        // the boolean flag CoreTextField sets on the state.
        switch (actionId) {
            case 0:
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.CoreTextFieldKt", null, "CoreTextField$lambda$25", this.owner, (LayoutCoordinates) obj);
            case 1:
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.LegacyTextFieldState", null, "onValueChange$lambda$0", this.owner, (TextFieldValue) obj);
            case 2:
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.LegacyTextFieldState", null, "onImeActionPerformed$lambda$0", this.owner, (ImeAction) obj);
            case 3:
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.LegacyTextFieldState", null, "onImeActionPerformedWithResult$lambda$0", this.owner, (ImeAction) obj);
            default:
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.CoreTextFieldKt", null, "CoreTextField$lambda$16$0", this.owner, (Boolean) obj);
        }
    }

    public ScanActionHandler(LegacyTextFieldState owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }
}
