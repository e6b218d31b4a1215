package unnamed;

import androidx.compose.runtime.Composer;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.MealDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The meal review list's totals item (moved whole from ComposeContentLambda2 case 8). */
public final class MealTotalsItem implements Function3 {
    public final MealDraft captured;

    public MealTotalsItem(MealDraft captured) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Object captured = this.captured;
            // Shows the macro summary for the captured meal draft: total calories, protein, carbs
            // and fats, with a caption formatted from its food count.
                MealDraft draft2 = (MealDraft) captured;
                Object scope5 = p1;
                Composer composer5 = (Composer) p2;
                int flags5 = ((Integer) p3).intValue();
                scope5.getClass();
                int validity5 = flags5 & 1;

                if (composer5.shouldExecute((flags5 & 17) != 16, validity5)) {
                    MealBuilderPartsKt.NutritionSummary(draft2.getTotalCalories(), draft2.getTotalProtein(), draft2.getTotalCarbs(), draft2.getTotalFats(),
                            StringResources.stringResource(R.string.meal_review_total_for_meal, new Object[]{draft2.getFoodCount()}, composer5),
                            null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
        return Unit.INSTANCE;
    }
}
