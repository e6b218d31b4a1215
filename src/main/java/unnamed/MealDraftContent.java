/*
 * Composes a scaffold for a meal draft, handing its captured values to three child composable
 * lambdas built from SheetHeader, MealDraftContent2 and MealDraftListBlock. isVisible and
 * onDismiss go to the first two, so both follow the same visibility flag and dismiss callback.
 * When the change flags allow skipping, nothing is rebuilt and skipToGroupEnd keeps the slot table
 * aligned.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import com.telritec.fitbuddy.data.model.MealDraft;
import androidx.compose.runtime.Composer;

public final class MealDraftContent implements Function2 {

    public final boolean isVisible;
    public final Function0 onDismiss;
    public final boolean isEditing;
    public final MealDraft draft;
    public final Function1 onSave;
    public final Context context;
    public final Function1 onDelete;
    public final Function2 content;


    public MealDraftContent(boolean isVisible, Function0 onDismiss, boolean isEditing, MealDraft draft, Function1 onSave, Context context, Function1 onDelete, Function2 content) {
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.isEditing = isEditing;
        this.draft = draft;
        this.onSave = onSave;
        this.context = context;
        this.onDelete = onDelete;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean visible = this.isVisible;
            Function0 dismiss = this.onDismiss;
            MealDraft mealDraft = this.draft;
            // The integer keys on composableLambda identify each slot across recompositions, so
            // they must stay distinct and unchanged.
            Scaffolds.scaffold(androidx.compose.foundation.layout.b.c,
                    (Function2) ComposeSupport.composableLambda(-1525018972, new SheetHeader(visible, dismiss, 2), composer),
                    (Function2) ComposeSupport.composableLambda(-1952288701, new MealDraftContent2(isEditing, visible, mealDraft, onSave, context, dismiss, onDelete), composer),
                    null, null, 0, 0L, 0L, null,
                    (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(-14781511, new MealDraftListBlock(mealDraft, content), composer),
                    composer, 805306806, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
