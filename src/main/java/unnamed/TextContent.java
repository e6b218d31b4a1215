package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content slot that draws one captured text with the default style: the onboarding fields' labels
 * and supporting texts, and the restore ID's error (the kind only tells the call sites apart).
 */
public final class TextContent implements Function2<Composer, Integer, Unit> {
    private final String text;

    public TextContent(String text, int kind) {
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextUi.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
