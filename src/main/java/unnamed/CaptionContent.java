/*
 * Composes a caption card: a box containing a full-width canvas 82 high, drawn by the case-1
 * DrawLambda, with a column aligned by Alignment.Companion.getBottomStart() above it that shows the caption text and an
 * animated entry from captionList. Both the box and the column are emitted with the same sequence:
 * h0, then l with the node factory when composer.getInserting() is true or q0 otherwise, then the gt0 setters
 * for policy, locals, key and modifier. Each is closed by q(true) at the end.
 */
package unnamed;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public final class CaptionContent implements Function3 {
    public final boolean enabled;
    public final List captions;
    public final float spacing;
    public final MutableFloatState cardState;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final String caption;
    public final List captionList;
    public final MutableIntState pagerState;

    public CaptionContent(boolean enabled, List captions, float spacing, MutableFloatState cardState, MutableState titleState, MutableState subtitleState, String caption, List captionList, MutableIntState pagerState) { this.enabled = enabled; this.captions = captions; this.spacing = spacing; this.cardState = cardState; this.titleState = titleState; this.subtitleState = subtitleState; this.caption = caption; this.captionList = captionList; this.pagerState = pagerState; }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // composer.shouldExecute gets bit 0 of changed and whether the 0x11 bits differ from 16. When it
        // returns false the whole body is replaced by W().
        boolean shouldCompose = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKey, composer, keyValue);
            Function1 keyUpdate = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, keyUpdate);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, boxModifier);
            Modifier canvasModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), 82.0F);
            // The pointer handler lives in a composer slot. It is built once from cardState and
            // titleState when the slot holds the ComposeMarkers.Empty sentinel, and the same instance is reused
            // on every later composition.
            Object pointerHandler = composer.rememberedValue();
            MutableState titleState = this.titleState;
            Object empty = ComposeMarkers.Empty;
            if (pointerHandler == empty) {
                RingPointerHandler handler = new RingPointerHandler(this.cardState, titleState, 0);
                composer.updateRememberedValue(handler);
                pointerHandler = handler;
            }
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(canvasModifier, unit, (PointerInputEventHandler) pointerHandler);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.changed(enabled);
            List captions = this.captions;
            // The draw lambda is rebuilt only when h or i report true for enabled or captions, or
            // when the slot is still empty. Otherwise the cached one keeps drawing.
            boolean invalid = enabledChanged | composer.changedInstance(captions);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                // Argument order matters: subtitleState becomes the time source and titleState the
                // active flag, and titleState is the same state handed to the pointer handler.
                DrawLambda drawLambda = new DrawLambda(1, captions, this.subtitleState, titleState, enabled);
                composer.updateRememberedValue(drawLambda);
                drawer = drawLambda;
            }
            CanvasKt.Canvas(pointerModifier, (Function1) drawer, composer, 0);
            // The caption column has start padding 12, end padding equal to spacing and bottom
            // padding 8, and fills the width.
            Modifier captionModifier = androidx.compose.foundation.layout.b.e(c13.V(BoxScopeInstance.INSTANCE.align(baseModifier, Alignment.Companion.getBottomStart()), 12.0F, 0.0F, this.spacing, 8.0F, 2), 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new vr(1.0F, true, null), Alignment.Companion.getStart(), composer, 6);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, captionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            Updaters.setKeyHash(columnKey, composer, setKey, composer, keyUpdate);
            Updaters.set(setModifier, composer, columnModifier);
            TextStyle baseStyle = ((tw4) composer.consume(vw4.a)).o;
            long letterSpacing = TextUnitKt.getSp(2);
            TextStyle captionStyle = TextStyles.copy(baseStyle, 0L, 0L, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), letterSpacing, 0L, null, 16777051);
            long textColor = ColorValue.WHITE;
            // The caption is drawn in color ap0.c with letter spacing es6.g(2) added to the
            // theme's o style.
            TextUi.text(this.caption, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composer, 384, 24960, 110586);
            List captionList = this.captionList;
            // Each branch opens its own group key. The shown index is pagerState.getIntValue() modulo the
            // list size, so page 7 with 3 captions shows entry 1, and the isEmpty check keeps the
            // modulo from dividing by zero.
            if (!captionList.isEmpty()) {
                composer.startReplaceGroup(-13776539);
                Animations.crossfade(this.pagerState.getIntValue() % captionList.size(), null, Animations.tween(450, 6, EasingKt.getFastOutSlowInEasing()), "dna-caption", ComposeSupport.composableLambda(-1717631460, new CaptionSlide(1, captionList), composer), composer, 28032, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-13069243);
                composer.endReplaceGroup();
            }
            // The first q(true) closes the column and the second closes the outer box, in the
            // reverse order of opening.
            composer.endNode();
            composer.endNode();
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
