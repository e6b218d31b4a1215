/*
 * Holds one composable content function and renders it in one of three ways chosen by tag. Tag 0
 * keeps the content in remembered mutable state and emits a layout node measured by a top-start
 * Box policy, calling the content inside it. Tag 1 calls the content directly, and any other tag
 * passes it through ContentWrappers.wrap. Tags other than 0 skip their body when the composer
 * allows it.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

public final class ContentLambda4 implements Function3 {
    public final int tag;

    public final Function2 content;

    /**
     * The long argument is ignored; this constructor always selects tag 0.
     */
    public ContentLambda4(Function2 content, long ignored) {
        this.tag = 0;
        this.content = content;
    }

    public ContentLambda4(int tag, Function2 content) {
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) composerObject;
                DirectionalPaddingValues contentPadding = ContainerDefaults.contentPadding;
                if (content != null) {
                    composer.startReplaceGroup(-1473203984);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1575618259);
                    composer.endReplaceGroup();
                    content = null;
                }
                // The state is created only on first composition, when the slot holds the Empty
                // marker; later passes reuse it, so the same MutableState survives recomposition.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposeMarkers.Empty) {
                    remembered = ComposeStates.mutableStateOf(content);
                    composer.updateRememberedValue(remembered);
                }
                MutableState contentState = (MutableState) remembered;
                // A non-null content replaces the stored value on each pass, so a new lambda from
                // the caller is picked up, while a null content leaves the previous value in
                // place.
                if (content != null) {
                    contentState.setValue(content);
                }
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                Function0 factory = UiNodeSetters.CONSTRUCTOR;
                // Node emission follows the composer protocol: startReusableNode, then createNode
                // while inserting or useNode when reusing, then the updaters, and endNode only
                // after the children.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash causes no node update.
                if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                    Updaters.initKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, modifier);
                Function2 current = (Function2) contentState.getValue();
                // Separate replace groups for the null and non-null cases keep the slot table
                // shapes distinct when the content appears or disappears.
                if (current == null) {
                    composer.startReplaceGroup(-1538103400);
                } else {
                    composer.startReplaceGroup(-326710903);
                    current.invoke(composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // shouldExecute gets false only when the 0x11 bits of changed equal exactly 16:
                // changed 16 gives 16, so the body may be skipped, while changed 17 gives 17 and
                // it runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ContentWrappers.wrap(content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
