/*
 * Draws a fixed-height chart inside a box and places a caption column over its bottom edge. The
 * column holds a main caption line and, when captions is non-empty, one animated entry chosen
 * through textStyle. h receives the AnimatedVisibilityScope scope, the Composer composer and an int flag word; when T
 * rejects the flags, it calls W and draws nothing. The pointer handler and the chart drawer are
 * kept in composer slots between calls.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public final class SolarCaptionContent implements Function3 {
    public final MutableFloatState startColor;
    public final MutableState endColor;
    /**
     * values, labels and colors are the only fields whose change rebuilds the cached ChartDrawer.
     * The offsets, sizes, spacing and colours are captured when it is built.
     */
    public final List values;
    public final List labels;
    public final List colors;
    public final long offsetA;
    public final long offsetB;
    public final long sizeA;
    public final long sizeB;
    public final long paddingA;
    public final long paddingB;
    public final long spacing;
    public final MutableState textColor;
    public final String caption;
    public final List captions;
    public final MutableIntState textStyle;

    public SolarCaptionContent(List values, List labels, List colors, MutableFloatState startColor, MutableState endColor, long offsetA, long offsetB, long sizeA, long sizeB, long paddingA, long paddingB, long spacing, MutableState textColor, String caption, List captions, MutableIntState textStyle) {
        this.values = values;
        this.labels = labels;
        this.colors = colors;
        this.startColor = startColor;
        this.endColor = endColor;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
        this.spacing = spacing;
        this.textColor = textColor;
        this.caption = caption;
        this.captions = captions;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final AnimatedVisibilityScope $composable = (AnimatedVisibilityScope) obj;
        Composer $composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // For example, flags of 16 give (16 & 17) == 16, so the second argument is false, while
        // flags of 0 give true.
        boolean render = $composer.shouldExecute((intValue & 17) != 16, intValue & 1);
        Unit unit = Unit.INSTANCE;
        if (render) {

            // Outer box
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            final Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            final Function2 setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, $composer, boxPolicy);
            final Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, $composer, localMap);
            final Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, $composer, Integer.valueOf(keyHash));
            final Function1 keyHashBlock = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile($composer, keyHashBlock);
            final Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, $composer, boxModifier);

            // Chart canvas with touch handling
            Modifier chartSize = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 82.0F);
            // The handler is created only when Q returns composerMarker, so later changes to
            // startColor or endColor do not replace it.
            Object pointerHandler = $composer.rememberedValue();
            Object composerMarker = ComposeMarkers.Empty;
            if (pointerHandler == composerMarker) {
                pointerHandler = new RingPointerHandler(startColor, endColor, 1);
                $composer.updateRememberedValue(pointerHandler);
            }
            Modifier chartModifier = SuspendingPointerInputFilterKt.pointerInput(chartSize, unit, (PointerInputEventHandler) pointerHandler);
            boolean changed = $composer.changedInstance(values);
            changed = changed | $composer.changedInstance(labels);
            changed = changed | $composer.changedInstance(colors);
            Object drawer = $composer.rememberedValue();
            // All three i checks run because | does not short-circuit. The drawer is rebuilt if
            // any of them is true or if the slot still holds composerMarker.
            if (changed || drawer == composerMarker) {
                OrbitalRingRenderer chartDrawer = new OrbitalRingRenderer(offsetA, offsetB, values, labels, sizeA, colors, sizeB, paddingA, paddingB, spacing, textColor, startColor, endColor);
                $composer.updateRememberedValue(chartDrawer);
                drawer = chartDrawer;
            }
            CanvasKt.Canvas(chartModifier, (Function1) drawer, $composer, 0);

            // Caption column at the bottom
            Modifier captionModifier = androidx.compose.foundation.layout.b.e(c13.V(BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getBottomStart()), 12.0F, 0.0F, 12.0F, 8.0F, 2), 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new vr(1.0F, true, null), Alignment.Companion.getStart(), $composer, 6);
            final int keyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, captionModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updaters.set(setPolicy, $composer, columnPolicy);
            Updaters.set(setLocals, $composer, localMap2);
            Updaters.setKeyHash(keyHash2, $composer, setKeyHash, $composer, keyHashBlock);
            Updaters.set(setModifier, $composer, columnModifier);

            // The caption style copies the o style from the tw4 read through vw4.a, overriding the
            // font size with es6.g(2) and setting FontWeight.Companion.getBold() and r82.c0.
            TextStyle baseStyle = ((tw4) $composer.consume(vw4.a)).o;
            long fontSize = TextUnitKt.getSp(2);
            TextStyle captionStyle = TextStyles.copy(baseStyle, 0L, 0L, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), fontSize, 0L, null, 16777051);
            long captionColor = ColorValue.WHITE;
            BasicTextCall.render(caption, captionColor, captionStyle, $composer);

            List captions = this.captions;
            // The emptiness check guards the modulo: with no captions, size() is zero and % would
            // throw ArithmeticException. If h() returns 7 with three captions, the index passed is
            // 7 % 3 = 1.
            if (!captions.isEmpty()) {
                $composer.startReplaceGroup(556990179);
                Animations.crossfade(textStyle.getIntValue() % captions.size(), null, Animations.tween(450, 6, EasingKt.getFastOutSlowInEasing()), "solar-caption",
                        ComposeSupport.composableLambda(252861596, new CaptionSlide(2, captions), $composer), $composer, 28032, 2);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(557699397);
                $composer.endReplaceGroup();
            }

            // These follow the caption column and then the outer box, in that order.
            $composer.endNode();
            $composer.endNode();

            return unit;
        }
        $composer.skipToGroupEnd();
        return unit;
    }

    /** Draws the caption line in the given color and style. */
    private static final class BasicTextCall {
        static void render(String caption, long color, TextStyle style, Composer composer) {
            TextUi.text(caption, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, style, composer, 384, 24960, 110586);
        }
    }
}
