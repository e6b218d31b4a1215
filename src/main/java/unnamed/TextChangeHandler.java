package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding number field's change callback: keeps only digits (and, where decimals are
 * allowed, one decimal point; a comma counts as one) and hands the rest on.
 */
public final class TextChangeHandler implements Function1<String, Unit> {
    private final Function1 onValueChange;
    private final boolean allowDecimal;

    public TextChangeHandler(Function1 onValueChange, boolean allowDecimal, int kind) {
        this.onValueChange = onValueChange;
        this.allowDecimal = allowDecimal;
    }

    @Override
    public Unit invoke(String text) {
        StringBuilder kept = new StringBuilder();
        boolean point = false;
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                kept.append(c);
            } else if (allowDecimal && !point && (c == '.' || c == ',')) {
                kept.append('.');
                point = true;
            }
        }
        onValueChange.invoke(kept.toString());
        return Unit.INSTANCE;
    }
}
