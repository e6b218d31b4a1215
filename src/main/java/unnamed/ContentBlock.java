/*
 * Renders a date header row inside a composable lambda, using the date list and current index it
 * captured. It derives whether a previous and a next entry exist. It then builds two remembered
 * DateStepAction callbacks (variants 0 and 1) and passes them with the label to
 * NutritionLogKt.DateHeader. When the composer reports nothing to redo, the body is skipped.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ContentBlock implements Function3 {
    public final /* synthetic */ String dateLabel;
    public final /* synthetic */ int index;
    public final /* synthetic */ List dates;
    public final /* synthetic */ Function1 callback;

    public ContentBlock(String str, int i, List list, Function1 draftCallback) {
        this.dateLabel = str;
        this.index = i;
        this.dates = list;
        this.callback = draftCallback;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is the Composer and the third is the int changed-flags value; when
        // shouldExecute returns false, the else branch skips the whole group.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String label = this.dateLabel;
            int i = this.index;
            boolean hasPrevious = i > 0;
            List list = this.dates;
            // With 3 dates and index 2, hasPrevious is true and hasNext is false; with an empty
            // list, size - 1 is -1, so hasNext is false for any non-negative index.
            boolean hasNext = i < list.size() - 1;
            boolean inputsChanged = composer.changed(list) | composer.changed(i);
            Function1 draftCallback = this.callback;
            boolean changed = inputsChanged | composer.changedInstance(draftCallback);
            // rememberedValue reads slots in call order, so the two remember blocks must keep this
            // order. A new action is built only when the list, the index or the callback changed,
            // or the slot is still Empty.
            Object remembered = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (changed || remembered == empty) {
                remembered = new DateStepAction(list, i, draftCallback, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 chartSetup = (Function0) remembered;
            // This repeats the change checks for the second slot, so variant 1 is rebuilt under
            // the same conditions as variant 0.
            boolean changed2 = composer.changed(list) | composer.changed(i) | composer.changedInstance(draftCallback);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new DateStepAction(list, i, draftCallback, 1);
                composer.updateRememberedValue(remembered2);
            }
            NutritionLogKt.DateHeader(label, hasPrevious, hasNext, chartSetup, (Function0) remembered2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
