package unnamed;

import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

// Setter lambdas that write an incoming value into a state holder; `kind` selects the variant.
public final class ValueSetterLambda implements Function1 {
    /**
     * State holder that every kind writes to. Kind 10 instead reads a callback out of it and never
     * writes.
     */
    public final MutableState $state$delegate;
    public final int kind;

    /**
     * kind is not range-checked. Any value outside 0 to 24 takes the default path and is treated
     * as a String.
     */
    public ValueSetterLambda(MutableState state, int kind) {
        this.kind = kind;
        this.$state$delegate = state;
    }

    // Keeps only the digits of the input.
    private static String digitsOnly(String s) {
        // Character.isDigit also accepts non-ASCII digits, so those pass through. "1a2b" gives
        // "12" and "" gives "". A null input throws at s.length().
        StringBuilder builder = new StringBuilder();
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char ch = s.charAt(i);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    // Keeps only the digits and dots of the input.
    private static String digitsAndDots(String s) {
        StringBuilder builder = new StringBuilder();
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char ch = s.charAt(i);
            // Every dot is kept and character order is unchanged, so "12.5kg" gives "12.5" and
            // "1..2" stays "1..2".
            if (Character.isDigit(ch) || ch == '.') {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind returns this same value, so callers learn nothing about what was written.
        Unit result = Unit.INSTANCE;
        // A value of the wrong type throws ClassCastException at the cast, before setValue runs,
        // so the state keeps its old value.
        switch (this.kind) {
            case 0:
                $state$delegate.setValue((String) value);
                return result;
            case 1:
                $state$delegate.setValue((String) value);
                return result;
            case 2:
                // List setter.
                $state$delegate.setValue((List) value);
                return result;
            case 3:
                $state$delegate.setValue((String) value);
                return result;
            case 4:
                $state$delegate.setValue((String) value);
                return result;
            case 5:
                $state$delegate.setValue((String) value);
                return result;
            case 6:
                $state$delegate.setValue((String) value);
                return result;
            case 7:
                // Digits-only setter.
                $state$delegate.setValue(digitsOnly((String) value));
                return result;
            case 8:
                // Digits-and-dots setter.
                $state$delegate.setValue(digitsAndDots((String) value));
                return result;
            case 9:
                $state$delegate.setValue((String) value);
                return result;
            // The held value must be an Function1 or the cast throws. The incoming value is passed on
            // unchanged.
            case 10:
                // Forwards the value to the callback held in the state.
                Offset timestamp = (Offset) value;
                ((Function1) $state$delegate.getValue()).invoke(timestamp);
                return result;
            case 11:
                $state$delegate.setValue(value);
                return result;
            case 12:
                $state$delegate.setValue((String) value);
                return result;
            // Kinds 13 and 18 are the duration setters of the default and kind-0 form bodies. Both
            // pass 3 to vf4.N0, as the reps setters 16 and 21 do, while the sets setters 15 and 20
            // pass 2.
            case 13:
                // Numeric-only duration updater for required distance layouts.
                $state$delegate.setValue(StringTools.take(3, digitsOnly((String) value)));
                return result;
            case 14:
                // Numeric-only distance updater for required distance layouts.
                $state$delegate.setValue(digitsAndDots((String) value));
                return result;
            case 15:
                // Numeric-only sets updater for no-distance layouts.
                $state$delegate.setValue(StringTools.take(2, digitsOnly((String) value)));
                return result;
            case 16:
                // Numeric-only reps updater for no-distance layouts.
                $state$delegate.setValue(StringTools.take(3, digitsOnly((String) value)));
                return result;
            case 17:
                // Numeric-only weight updater for no-distance layouts.
                $state$delegate.setValue(digitsAndDots((String) value));
                return result;
            case 18:
                // Numeric-only duration updater for optional distance layouts.
                $state$delegate.setValue(StringTools.take(3, digitsOnly((String) value)));
                return result;
            case 19:
                // Numeric-only distance updater for optional distance layouts.
                $state$delegate.setValue(digitsAndDots((String) value));
                return result;
            case 20:
                // Numeric-only sets updater for optional-weight layouts.
                $state$delegate.setValue(StringTools.take(2, digitsOnly((String) value)));
                return result;
            case 21:
                // Numeric-only reps updater for optional-weight layouts.
                $state$delegate.setValue(StringTools.take(3, digitsOnly((String) value)));
                return result;
            case 22:
                // Numeric-only weight updater for optional-weight layouts.
                $state$delegate.setValue(digitsAndDots((String) value));
                return result;
            case 23:
                // General string setter.
                $state$delegate.setValue((String) value);
                return result;
            case 24:
                // Boolean setter.
                $state$delegate.setValue((Boolean) value);
                return result;
            default:
                $state$delegate.setValue((String) value);
                return result;
        }
    }
}
