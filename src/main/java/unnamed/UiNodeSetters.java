package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose UI's layout-node factory and node setters (ComposeUiNode.Companion), as static fields the
 * UI files read. Java, because ComposeUiNode is internal to Kotlin callers.
 */
public final class UiNodeSetters {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function1 ASSERT_ACTIVE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    private UiNodeSetters() {
    }
}
