/*
 * Turns one edited nutrition value into a full four-value update. The new value takes the slot
 * chosen by field, and the other three are read from the draft. All four then go to onChange in
 * the order calories, protein, carbs, fats.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.IngredientDraft;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/** Replaces one nutrition value of a draft and passes all four values on. */
public final class IngredientDraftUpdater implements Function1 {
    /**
     * 0 replaces calories and expects an Integer; 1 replaces protein, 2 carbs and any other value
     * fats, each expecting a Double.
     */
    public final int field;
    public final IngredientDraft draft;
    public final Function4 onChange;

    public IngredientDraftUpdater(Function4 onChange, IngredientDraft ingredientDraft, int field) {
        this.field = field;
        this.onChange = onChange;
        this.draft = ingredientDraft;
    }

    /**
     * Example: field 2 with 12.5 calls onChange with the draft's calories and protein, then 12.5,
     * then the draft's fats; this method never writes to the draft.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.field) {
            case 0: {
                IngredientDraft ingredientDraft = this.draft;
                this.onChange.invoke((Integer) obj, ingredientDraft.getProtein(), ingredientDraft.getCarbs(), ingredientDraft.getFats());
                return Unit.INSTANCE;
            }
            case 1: {
                IngredientDraft ingredientDraft = this.draft;
                this.onChange.invoke(ingredientDraft.getCalories(), (Double) obj, ingredientDraft.getCarbs(), ingredientDraft.getFats());
                return Unit.INSTANCE;
            }
            case 2: {
                IngredientDraft ingredientDraft = this.draft;
                this.onChange.invoke(ingredientDraft.getCalories(), ingredientDraft.getProtein(), (Double) obj, ingredientDraft.getFats());
                return Unit.INSTANCE;
            }
            default: {
                IngredientDraft ingredientDraft = this.draft;
                this.onChange.invoke(ingredientDraft.getCalories(), ingredientDraft.getProtein(), ingredientDraft.getCarbs(), (Double) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
