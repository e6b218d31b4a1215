/*
 * Changes a food entry draft's servings by half a serving and passes the new value to the callback
 * as a Double. Kind 0 steps down and any other kind steps up.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FoodServingsSupplier implements Function0 {
    public final Function1 callback;
    public final FoodEntryDraft draft;
    public final int kind;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FoodEntryDraft foodEntryDraft = this.draft;
        Function1 templateNumber = this.callback;
        switch (i) {
            case 0:
                double servings = foodEntryDraft.getServings();
                Object valueOf = Double.valueOf(servings - 0.5d);
                // Stepping down never goes below 0.25: servings of 1.0 give 0.5, while 0.5 gives
                // 0.0, which is raised to 0.25. Stepping up has no upper limit, and the draft
                // itself is not changed here.
                if (((Number) valueOf).doubleValue() < 0.25d) {
                    valueOf = Double.valueOf(0.25d);
                }
                templateNumber.invoke(valueOf);
                break;
            default:
                double servings2 = foodEntryDraft.getServings();
                templateNumber.invoke(Double.valueOf(servings2 + 0.5d));
                break;
        }
        return unit;
    }

    public FoodServingsSupplier(Function1 templateNumber, FoodEntryDraft foodEntryDraft, int kind) {
        this.kind = kind;
        this.callback = templateNumber;
        this.draft = foodEntryDraft;
    }
}
