package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable-lambda wrappers (ComposableLambdaKt) as the UI files call them: key, body[, composer]. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** A remembered, tracked composable lambda: rememberComposableLambda(key, true, block). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** A tracked composable lambda made outside composition: composableLambdaInstance(key, true, block). */
    public static ComposableLambda composableLambda(int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }
}
