/*
 * Submits the digits typed into a text state. a() reads valueState, drops every non-digit
 * character and passes the rest to onSubmit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ManualSubmitAction extends ReflectionMemberBinding implements Function0 {
    public final Function1 onSubmit;
    public final MutableState valueState;

    @Override
    public final Object invoke() {
        String value = (String) valueState.getValue();
        StringBuilder builder = new StringBuilder();
        // Character.isDigit keeps any Unicode digit; for example, input "12-34 a" becomes "1234".
        for (char ch : value.toCharArray()) {
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        String digits = builder.toString();
        // onSubmit is skipped when the digit string is blank.
        if (!kotlin.text.StringsKt.isBlank(digits)) {
            onSubmit.invoke(digits);
        }
        return Unit.INSTANCE;
    }

    public ManualSubmitAction(Function1 onSubmit, MutableState valueState) {
        super(0, ScannerScreenKt.class, "submitManual", "BarcodeScanDialog$submitManual(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.onSubmit = onSubmit;
        this.valueState = valueState;
    }
}
