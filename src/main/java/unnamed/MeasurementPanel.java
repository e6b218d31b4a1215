/*
 * Composes a box layout node aligned top-start. Any given content is wrapped in PanelContent with
 * contentKey and kept in a remembered MutableState. A pass with null content leaves the last
 * non-null content showing. The node is then created or reused, receives its measure policy,
 * composition locals, key hash and modifier, and invokes the held content inside it.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

/**
 * Lays out optional content in a box node, remembering the latest wrapped content.
 */
public final class MeasurementPanel
implements Function3 {

    public final Function2 content;
    public final long contentKey;

    public MeasurementPanel(final Function2 content, final long contentKey) {
        this.content = content;
        this.contentKey = contentKey;
    }

    @Override
    public Object invoke(final Object arg1, final Object arg2, final Object arg3) {

        LambdaBlock wrappedContent;
        // arg2 must be the Composer.
        Composer composer = (Composer)arg2;

        final PanelInsets insets = PanelDefaults.insets;

        final Function2 content = this.content;
        // Both branches open and close a replace group with a distinct key, so slot positions
        // match whether or not content is present.
        if (content != null) {
            composer.startReplaceGroup(-1219055576);
            wrappedContent = ComposeSupport.composableLambda(
                -566924201,
                new PanelContent(contentKey, content, 0),
                composer
            );
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1218863531);
            composer.endReplaceGroup();
            wrappedContent = null;
        }
        
        Object cachedValue;
        // On the first composition the state is created holding wrappedContent, which may be null.
        if ((cachedValue = composer.rememberedValue()) == ComposeMarkers.Empty) {
            cachedValue = ComposeStates.mutableStateOf(wrappedContent);
            composer.updateRememberedValue(cachedValue);
        }
        final MutableState holder = (MutableState)cachedValue;
        // Only non-null content overwrites the holder, so a later null keeps the earlier content.
        if (wrappedContent != null) {
            holder.setValue(wrappedContent);
        }

        final MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        final int i = Long.hashCode(composer.getCompositeKeyHashCode());
        final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        final Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);

        final Function0 inserter1 = UiNodeSetters.CONSTRUCTOR;
        // startNode must be paired with the endNode at the end. A new node is created only while
        // inserting; otherwise the existing node is reused.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(inserter1);
        } else {
            composer.useNode();
        }

        Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
        Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);

        final Function2 inserters = UiNodeSetters.SET_KEY_HASH;
        // The key hash is written only when inserting or when the remembered value differs from i,
        // which avoids redundant updates on recomposition.
        if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), i)) {
            Updaters.initKeyHash(i, composer, i, inserters);
        }

        Updaters.set(UiNodeSetters.SET_MODIFIER, composer, finalModifier);

        Function2 currentContent;
        // Either branch opens a group that the single endReplaceGroup below closes. The held
        // content is invoked with changed flags 0.
        if ((currentContent = (Function2) holder.getValue()) == null) {
            composer.startReplaceGroup(-2101783313);
        }
        else {
            composer.startReplaceGroup(-344894126);
            currentContent.invoke(composer, 0);
        }

        composer.endReplaceGroup();
        composer.endNode();

        return Unit.INSTANCE;
    }
}
