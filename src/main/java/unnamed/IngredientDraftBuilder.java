/*
 * Builds an IngredientDraft from seven text states when invoked and hands it to onResult. The
 * quantity text becomes a scale factor, both integer fields are multiplied and rounded, the three
 * decimal fields are multiplied, and the name goes through StringsKt.trim. fromAbsolute then receives all
 * of these plus the factor.
 */
package unnamed;

import kotlin.Unit;
import com.telritec.fitbuddy.data.model.IngredientDraft;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class IngredientDraftBuilder implements Function0 {
    public final Function1 onResult;
    public final MutableState quantityState;
    public final MutableState firstIntegerState;
    public final MutableState nameState;
    public final MutableState secondIntegerState;
    public final MutableState firstDecimalState;
    public final MutableState secondDecimalState;
    public final MutableState thirdDecimalState;

    public IngredientDraftBuilder(Function1 onResult, MutableState quantityState, MutableState firstIntegerState, MutableState nameState, MutableState secondIntegerState, MutableState firstDecimalState, MutableState secondDecimalState, MutableState thirdDecimalState) {
        this.onResult = onResult;
        this.quantityState = quantityState;
        this.firstIntegerState = firstIntegerState;
        this.nameState = nameState;
        this.secondIntegerState = secondIntegerState;
        this.firstDecimalState = firstDecimalState;
        this.secondDecimalState = secondDecimalState;
        this.thirdDecimalState = thirdDecimalState;
    }

    @Override
    public final Object invoke() {
        String quantity = (String) this.quantityState.getValue();
        quantity.getClass();
        // An unparsable quantity counts as 1.0 before normalize is applied, and a null quantity
        // string throws at getClass.
        Double d = ValueParsing.parseDouble(quantity);
        double scale = RoundingKt.roundDecimal(d != null ? d.doubleValue() : 1.0d);
        // The floor stops the factor from reaching zero or going negative: a normalized 0.05 or -2
        // becomes 0.1.
        double coerceAtLeast = scale < 0.1d ? 0.1d : scale;
        Integer parseInt = StringsKt.toIntOrNull((String) this.firstIntegerState.getValue());
        // An unparsable integer counts as 0; with factor 1.5 and firstIntegerState "150", wx3.H
        // receives 225.0.
        int roundToInt = MathKt.roundToInt((parseInt != null ? parseInt.intValue() : 0) * coerceAtLeast);
        IngredientDraft.Companion companion = IngredientDraft.Companion;
        String obj = StringsKt.trim((String) this.nameState.getValue()).toString();
        Integer parseInt2 = StringsKt.toIntOrNull((String) this.secondIntegerState.getValue());
        int roundToInt2 = MathKt.roundToInt((parseInt2 != null ? parseInt2.intValue() : 0) * coerceAtLeast);
        Double parseDouble2 = ValueParsing.parseDouble((String) this.firstDecimalState.getValue());
        // Decimal fields are not rounded, so "12.5" at factor 2 gives 25.0.
        double doubleValue = coerceAtLeast * (parseDouble2 != null ? parseDouble2.doubleValue() : 0.0d);
        Double parseDouble3 = ValueParsing.parseDouble((String) this.secondDecimalState.getValue());
        double doubleValue2 = coerceAtLeast * (parseDouble3 != null ? parseDouble3.doubleValue() : 0.0d);
        Double parseDouble4 = ValueParsing.parseDouble((String) this.thirdDecimalState.getValue());
        IngredientDraft fromAbsolute = companion.fromAbsolute(obj, roundToInt, roundToInt2, doubleValue, doubleValue2, coerceAtLeast * (parseDouble4 != null ? parseDouble4.doubleValue() : 0.0d), coerceAtLeast);
        // The draft is delivered only through onResult; a() itself returns Unit.INSTANCE.
        this.onResult.invoke(fromAbsolute);
        return Unit.INSTANCE;
    }
}
