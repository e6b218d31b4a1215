/*
 * Composable body that emits a single layout node for a column, using top arrangement and centred
 * horizontal alignment. It sets the node's measure policy, composition locals, key hash and
 * modifier in that order, then composes the content lambda inside that node with the column scope.
 * The modifier is the given modifier plus a selectable modifier built from the enabled, selected,
 * indication and Function0 fields, with a further layout modifier taking 1.0.
 */
package unnamed;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;

public final class ContentLayoutLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final Indication colors;
    public final boolean selected;
    /**
     * Passed as the last argument to ResultUtils.selectable.
     */
    public final Function0 interactionSource;
    public final ComposableLambda content;

    public ContentLayoutLambda(Modifier modifier, boolean enabled, Indication colors, boolean selected, Function0 interactionSource, ComposableLambda content) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // The second argument carries the caller's changed bits; its low two bits drive the skip
        // check below.
        int $changed = ((Number) p1).intValue();
        // Skips the body when nothing changed since the last composition
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            MeasurePolicy geometryReader;
            Alignment.Horizontal vectorMode = Alignment.Companion.getCenterHorizontally();
            geometryReader = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), vectorMode, $composer, 54);

            // The composite key hash is folded to an int so it can be compared with the remembered
            // value and stored on the node.
            int composeUid = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap node = $composer.getCurrentCompositionLocalMap();
            // Materializing resolves any composed modifiers against this composer before the
            // modifier is set on the node.
            Modifier cc = ComposedModifierKt.materializeModifier($composer, androidx.compose.foundation.layout.b.e(ResultUtils.selectable(modifier, enabled, null, colors, selected, 4, interactionSource), 1.0f));

            ComposeUiNode.Companion.getClass();
            Function0 setter = UiNodeSetters.CONSTRUCTOR;

            // Creates the layout node on first composition, reuses it afterwards
            $composer.startReusableNode();
            // getInserting is true only on the first composition at this position, so the node is
            // created once and reused on later recompositions.
            if ($composer.getInserting()) {
                $composer.createNode(setter);
            } else {
                $composer.useNode();
            }

            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, $composer, geometryReader);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, $composer, node);
            Function2 blockSetter = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids rewriting it on every recomposition.
            if ($composer.getInserting() || !Equality.areEqual($composer.rememberedValue(), composeUid)) {
                Updaters.initKeyHash(composeUid, $composer, composeUid, blockSetter);
            }

            Updaters.set(UiNodeSetters.SET_MODIFIER, $composer, cc);
            Integer changedFlags = 6;
            // The content runs between startReusableNode and endNode, so whatever it emits becomes
            // a child of this column node.
            content.invoke(ColumnScopeInstance.INSTANCE, $composer, changedFlags);
            // Closes the node opened by startReusableNode; leaving it out would unbalance the
            // composer's node structure.
            $composer.endNode();
        } else {
            // Leaves the previous composition output in place for this group.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
