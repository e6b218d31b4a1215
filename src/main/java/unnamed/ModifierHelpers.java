package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

public abstract class ModifierHelpers {
    /**
     * Shared counter starting at zero; its updates are atomic across threads.
     */
    public static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * The clear-and-set semantics element is chained onto the given modifier with then.
     */
    public static final Modifier withClick(Modifier modifier, Function1 onClick) {
        return modifier.then(new ClearAndSetSemanticsElement(onClick));
    }

    /**
     * enabled (merge descendants) is stored in the semantics element along with onClick.
     */
    public static final Modifier withClickEnabled(Modifier modifier, boolean enabled, Function1 onClick) {
        return modifier.then(new AppendedSemanticsElement(enabled, onClick));
    }
}
