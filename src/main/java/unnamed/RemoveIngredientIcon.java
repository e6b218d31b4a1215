/*
 * A composable lambda for one captured IngredientDraft that draws the delete icon or skips its
 * group.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import com.telritec.fitbuddy.data.model.IngredientDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An ingredient card's remove icon, described with the ingredient's name (SwitchLambda's case 8, moved whole). */
public final class RemoveIngredientIcon implements Function2 {
    private final IngredientDraft draft;

    public RemoveIngredientIcon(IngredientDraft draft) {
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IngredientDraft ingredientDraft = this.draft;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs the body unless the low two bits of the flags are 2 and the composer lets the call
        // skip; a skipped call keeps its earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The description joins "Remove " and the draft's name, so a draft named Rice reads
            // "Remove Rice".
            IconUi.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), CanvasUtils.concat("Remove ", ingredientDraft.getName()), null, ((pa0) composer.consume(ra0.a)).w, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
