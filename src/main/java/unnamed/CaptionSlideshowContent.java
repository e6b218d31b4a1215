/*
 * Emits a top-start box holding a pointer-aware canvas and, aligned to its bottom start, a column
 * with a fixed caption and an optional crossfading caption from a list. The pointer handler and
 * the canvas draw lambda are kept in the composer's remembered slots. The handler is built once,
 * while the renderer is rebuilt whenever any of the three ring lists changes. Both share the same
 * float state and mutable state, so taps and drawing see the same values. The caption index state
 * picks the visible list entry, wrapped by the list size.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds everything the composable body needs: seven colors as packed longs, three ring item lists,
 * shared states and caption data. Every field is final and set only by the constructor.
 */
public final class CaptionSlideshowContent implements Function3 {
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final long sixthColor;
    public final long seventhColor;
    public final MutableFloatState clickCallback;
    public final MutableState actionCallback;
    public final MutableState renderCallback;
    public final String caption;
    public final List captions;
    /**
     * Read on each composition and taken modulo the caption count, so with 3 captions an index of
     * 7 shows entry 1.
     */
    public final MutableIntState captionIndex;
    public final List firstRingItems;
    public final List secondRingItems;
    public final List thirdRingItems;

    public CaptionSlideshowContent(List firstRingItems, List secondRingItems, List thirdRingItems, MutableFloatState clickCallback, MutableState actionCallback, long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, long seventhColor, MutableState renderCallback, String caption, List captions, MutableIntState captionIndex) {
        this.firstRingItems = firstRingItems;
        this.secondRingItems = secondRingItems;
        this.thirdRingItems = thirdRingItems;
        this.clickCallback = clickCallback;
        this.actionCallback = actionCallback;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.sixthColor = sixthColor;
        this.seventhColor = seventhColor;
        this.renderCallback = renderCallback;
        this.caption = caption;
        this.captions = captions;
        this.captionIndex = captionIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope drawScopeHolder = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        drawScopeHolder.getClass();
        // Composition is skipped only when bit 0 is clear and bit 4 is set. For example, changed =
        // 16 passes false and lets the composer skip, while 0 or 17 executes the body.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Outer box holding the ring canvas and the caption column
            MeasurePolicy density = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and local map are read before the node starts so they describe this
            // position, and are then written into the node below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // A node is created on first composition (inserting) or reused on recomposition. It
            // stays open until the final endNode, so the canvas and column become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, density);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            Modifier canvasModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f), 82.0f);
            // Remembered slots are positional, so the order of rememberedValue reads here and
            // below must stay fixed across compositions. The Empty marker means this slot was
            // never filled.
            Object pointerHandler = composer.rememberedValue();
            MutableFloatState clickCallback = this.clickCallback;
            MutableState actionCallback = this.actionCallback;
            if (pointerHandler == ComposeMarkers.Empty) {
                pointerHandler = new RingPointerHandler(clickCallback, actionCallback, 1);
                composer.updateRememberedValue(pointerHandler);
            }
            // Keyed on Unit.INSTANCE, so the pointer input handler is not restarted when the
            // composable recomposes.
            Modifier pointerModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(canvasModifier, Unit.INSTANCE, (PointerInputEventHandler) pointerHandler);
            // Non-short-circuit | makes sure composer.changed runs for every list. Each call uses
            // a slot, so skipping one would shift later slots.
            boolean ringsChanged = composer.changed(this.firstRingItems) | composer.changed(this.secondRingItems);
            List thirdRing = this.thirdRingItems;
            boolean anyChanged = ringsChanged | composer.changed(thirdRing);
            Object renderer = composer.rememberedValue();
            // Only the three lists are compared. New colors or states arriving with the same lists
            // keep the previously remembered renderer.
            if (anyChanged || renderer == ComposeMarkers.Empty) {
                renderer = new OrbitalRingRenderer(this.firstColor, this.secondColor, this.firstRingItems, this.secondRingItems, this.thirdColor, thirdRing, this.fourthColor, this.fifthColor, this.sixthColor, this.seventhColor, this.renderCallback, clickCallback, actionCallback);
                composer.updateRememberedValue(renderer);
            }
            CanvasKt.Canvas(pointerModifier, (Function1) renderer, composer, 0);
            // Caption column below the rings
            Modifier captionModifier = androidx.compose.foundation.layout.b.e(c13.V(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomStart()), 12, 0.0f, 12, 8, 2), 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(1.0f, true, null), Alignment.Companion.getStart(), composer, 6);
            int captionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap captionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedCaption = ComposedModifierKt.materializeModifier(composer, captionModifier);
            // A second node nests inside the box, using the same factory. It must be closed before
            // the box node is closed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, captionLocalMap);
            Updaters.setKeyHash(captionKeyHash, composer, UiNodeSetters.SET_KEY_HASH, composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materializedCaption);
            // Starts from a style read from a composition local, then copies it with medium
            // weight, monospace family and the 2 sp spacing value.
            TextStyle baseStyle = ((tw4) composer.consume(vw4.a)).o;
            long spacing = TextUnitKt.getSp(2);
            TextStyle captionStyle = TextStyles.copy(baseStyle, 0L, 0L, FontWeight.Companion.getMedium(), FontFamily.Companion.getMonospace(), spacing, 0L, null, 16777051);
            long textColor = ColorValue.WHITE;
            // The fixed caption is always drawn in white, before any rotating caption.
            TextUi.text(this.caption, null, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composer, 384, 24960, 110586);
            List captionList = this.captions;
            // Guards the modulo below: an empty list would make index % 0 throw
            // ArithmeticException.
            if (!captionList.isEmpty()) {
                // The two branches use distinct replace-group keys so each keeps its own slot
                // group when the list switches between empty and non-empty.
                composer.startReplaceGroup(556990179);
                // The target is index % size, for example index 5 with 3 captions gives 2. A
                // change of target crossfades with a 450 tween on fast-out-slow-in easing, and the
                // slide content is built from the caption list.
                Animations.crossfade(this.captionIndex.getIntValue() % captionList.size(), null, Animations.tween(450, 6, EasingKt.getFastOutSlowInEasing()), "solar-caption", ComposeSupport.composableLambda(252861596, new CaptionSlide(2, captionList), composer), composer, 28032, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(557699397);
                composer.endReplaceGroup();
            }
            // Closes the caption column node first, then the outer box node, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        }
        // Function3 requires a return value, so Unit is returned whether the body ran or was
        // skipped.
        return Unit.INSTANCE;
    }
}
