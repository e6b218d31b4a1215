package unnamed;

import androidx.compose.runtime.Composer;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The water amount dialog's title: the given title, or the water_edit_amount_title resource with
 * the drink kind's label when none is given. (TextActionsLambda's case 4, moved whole:
 * WaterTrackerComposables.WaterAmountDialog is its only creator.)
 */
public final class DialogTitleLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DialogTitleLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object variable, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 4: {
                String title = (String) this.first;
                WaterDrinkKind drinkKind = (WaterDrinkKind) this.second;
                Composer composer = (Composer) variable;
                int flags = (Integer) object2;
                // The body runs only when composer.shouldExecute accepts the low flag bits. For example, flags
                // 2 gives T the values 0 and false, while flags 3 gives 1 and true. When T
                // refuses, W() is called instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A null title is replaced by the water_edit_amount_title resource, formatted
                    // with the drink kind's label. Each branch is bracketed by d0 with its own
                    // constant and q(false).
                    if (title == null) {
                        composer.startReplaceGroup(687787507);
                        title = StringResources.stringResource(R.string.water_edit_amount_title, new Object[]{WaterTrackerComposables.kindLabel(drinkKind, composer)}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(687786980);
                        composer.endReplaceGroup();
                    }
                    TextUi.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
