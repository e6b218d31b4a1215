/*
 * Forwards a value from an input or picker to a handler while also updating a state holder, with
 * kind choosing the conversion and the order of these two steps. The numeric text cases store the
 * edited text for display but hand the handler a double, falling back to 0.0 when parsing fails.
 * The item cases forward the chosen item and reset the holder to false or null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.model.ExerciseDraft;
import androidx.compose.runtime.MutableState;

public final class ValueCallback implements Function1 {
    public final int kind;
    public final Function1 onValue;
    public final MutableState holder;

    public ValueCallback(Function1 onValue, MutableState holder, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        double d;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.holder;
        Function1 handler = this.onValue;
        switch (this.kind) {
            case 0: {
                String string = (String)obj;
                // Null text throws here, before any state update.
                string.getClass();
                // The text is cut to at most three decimal places before it is stored, so the
                // field shows exactly the text that was parsed; if parseDouble returns null, the
                // handler receives 0.0.
                String trimmed = ValueParsing.limitDecimals(3, string);
                mutableState.setValue(trimmed);
                Double parsed = kotlin.text.StringsKt.toDoubleOrNull(trimmed);
                d = parsed != null ? parsed : 0.0;
                handler.invoke(d);
                break;
            }
            case 1: {
                String string = (String)obj;
                string.getClass();
                mutableState.setValue(string);
                // Same as case 0 but without the three-decimal limit.
                Double parsed = kotlin.text.StringsKt.toDoubleOrNull(string);
                d = parsed != null ? parsed : 0.0;
                handler.invoke(d);
                break;
            }
            case 2: {
                Long value = (Long)obj;
                ((Number)value).longValue();
                mutableState.setValue(value);
                handler.invoke(value);
                break;
            }
            case 3: {
                String string = (String)obj;
                string.getClass();
                mutableState.setValue(string);
                handler.invoke(string);
                break;
            }
            case 4: {
                String string = (String)obj;
                string.getClass();
                String trimmed = ValueParsing.limitDecimals(3, string);
                mutableState.setValue(trimmed);
                Double parsed = kotlin.text.StringsKt.toDoubleOrNull(trimmed);
                d = parsed != null ? parsed : 0.0;
                handler.invoke(d);
                break;
            }
            case 5: {
                BodyMeasurement measurement = (BodyMeasurement)obj;
                measurement.getClass();
                // The holder is reset before the handler runs, unlike cases 6, 7 and default,
                // which reset it afterwards.
                mutableState.setValue(false);
                handler.invoke(measurement);
                break;
            }
            case 6: {
                SavedFood food = (SavedFood)obj;
                food.getClass();
                handler.invoke(food);
                mutableState.setValue(null);
                break;
            }
            case 7: {
                handler.invoke((char[])obj);
                mutableState.setValue(false);
                break;
            }
            default: {
                ExerciseDraft exerciseDraft = (ExerciseDraft)obj;
                exerciseDraft.getClass();
                handler.invoke(exerciseDraft);
                mutableState.setValue(false);
            }
        }
        return unit;
    }
}
