/*
 * Renders one of two composable pieces for an exercise draft, chosen by tag. Tag 0 shows a text
 * reading Edit followed by the draft's name, and any other tag shows a filled delete icon whose
 * content description names the draft. Both skip their body when the composer allows it.
 */
package unnamed;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.Icons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.telritec.fitbuddy.data.model.ExerciseDraft;
import androidx.compose.runtime.Composer;

public final class DraftTitleLambda implements Function2 {
    public final int tag;

    public final ExerciseDraft draft;

    public DraftTitleLambda(ExerciseDraft exerciseDraft, int tag) {
        this.tag = tag;
        this.draft = exerciseDraft;
    }

    @Override
    public final Object invoke(Object object, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;
                // With changed 2 the masked value is 2, so false is passed and recomposition can
                // skip; changed 0 or 1 passes true and the title text is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(CanvasUtils.concat("Edit ", this.draft.getName()), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content description reads Remove plus the draft name, so a draft named
                    // Squat gives Remove Squat.
                    IconUi.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), CanvasUtils.concat("Remove ", this.draft.getName()), null, ((pa0) composer.consume(ra0.a)).w, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
