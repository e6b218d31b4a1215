/*
 * Composable text label that appends a parenthesised suffix from suffixProvider unless it is a
 * placeholder or maxLines is not positive.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

public final class LabeledTextComposable implements Function3 {
    public final boolean isPlaceholder;
    public final int maxLines;

    public final String text;
    public final MutableIntState suffixProvider;

    public LabeledTextComposable(boolean isPlaceholder, int maxLines, String text, MutableIntState suffixProvider) {
        this.isPlaceholder = isPlaceholder;
        this.maxLines = maxLines;
        this.text = text;
        this.suffixProvider = suffixProvider;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object scope = scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException on a null scope; the scope is not otherwise used.
        scope.getClass();
        // The second argument is false only when bit 4 of the changed mask is set and bit 0 is
        // clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // With text "Steps", maxLines 2 and getValue() returning 3, the label reads "Steps
            // (3)"; a placeholder or maxLines 0 shows just "Steps".
            String text = isPlaceholder || maxLines <= 0 ? this.text : this.text + " (" + this.suffixProvider.getIntValue() + ")";
            TextUi.text(text, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
