/*
 * One Function1 that acts as three different callbacks, chosen by caseIndex. Index 0 draws the
 * content and then an optional outline. Index 1 paints an animated scene of background gradient,
 * glow, drifting particles, waves and a darkening overlay. Any other index builds a SheetState
 * from its argument. The three untyped slots and flag are fixed at construction, and invoke casts
 * them to the types its case expects, so the constructor arguments must match the chosen index.
 * Cases 0 and 1 return Unit.
 */
package unnamed;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetState;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.ColorKt;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class DrawLambda implements Function1 {
    public final int caseIndex;
    /**
     * Untyped slots whose meaning depends on caseIndex; a slot holding the wrong type for its case
     * fails with ClassCastException only when invoke runs.
     */
    public final Object receiver;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixes caseIndex to 0 and stores the arguments where case 0 casts them back: action0 in
     * receiver, outline in primary, fillStyle in secondary.
     */
    public DrawLambda(Function0 action0, boolean z, Outline outline, Brush fillStyle) {
        this.caseIndex = 0;
        this.receiver = action0;
        this.flag = z;
        this.primary = outline;
        this.secondary = fillStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        final boolean z = this.flag;
        final Object obj2 = this.secondary;
        final Object obj3 = this.primary;
        final Object obj4 = this.receiver;
        switch (i) {
            case 0:
                Function0 action0 = (Function0) obj4;
                Outline outline = (Outline) obj3;
                Brush fillStyle = (Brush) obj2;
                ContentDrawScope contentScope = (ContentDrawScope) obj;
                // Child content is drawn first, so the outline lands on top of it.
                contentScope.drawContent();
                DrawScope canvasScope = contentScope;
                // action0 is asked on every draw pass, and the outline appears only while it
                // yields true.
                if (((Boolean) action0.invoke()).booleanValue()) {
                    if (z) {
                        // Mirror horizontally around the center
                        long center = DrawUtils.center(canvasScope);
                        DrawContext drawContext = canvasScope.getDrawContext();
                        long savedSize = DrawUtils.size(drawContext);
                        // Canvas state is saved before the scale and handed to the restore in
                        // finally, so the flip covers only this outline, even if drawing it
                        // throws.
                        drawContext.getCanvas().save();
                        try {
                            // Scaling x by -1 about the center mirrors each point; with a center x
                            // of 50, a point at x=10 lands at x=90.
                            DrawUtils.scale(drawContext, -1.0f, 1.0f, center);
                            DrawUtils.outline(contentScope, outline, fillStyle);
                        } finally {
                            DrawUtils.restore(drawContext, savedSize);
                        }
                    } else {
                        DrawUtils.outline(contentScope, outline, fillStyle);
                    }
                }
                return unit;
            case 1:
                final List particles = (List) obj4;
                final MutableState timeState = (MutableState) obj3;
                final MutableState activeState = (MutableState) obj2;
                DrawScope drawScope = (DrawScope) obj;
                // Null check: a null scope throws here before anything is drawn.
                drawScope.getClass();
                // The size packs two float bit patterns, with the width in the high 32 bits and
                // the height in the low 32.
                float width = Float.intBitsToFloat((int) (DrawUtils.size(drawScope) >> 32));
                float height = Float.intBitsToFloat((int) (DrawUtils.size(drawScope) & 4294967295L));
                double time = ((Number) timeState.getValue()).doubleValue();
                boolean active = ((Boolean) activeState.getValue()).booleanValue();
                // Both rates grow linearly with time: d advances the wave phase and f drives
                // particle travel. For example, time 1000 gives d=2.4 and f=0.11.
                double d = time * 0.0024d;
                float f = (float) (0.00011d * time);
                Object[] backgroundColors = new Object[3];
                backgroundColors[0] = ColorValue.box(WaveRenderer.colorBlue);
                backgroundColors[1] = ColorValue.box(WaveRenderer.colorDeepBlue);
                backgroundColors[2] = ColorValue.box(ColorKt.Color(4278256650L));
                // The background gradient covers the whole area and is painted first, so every
                // later layer sits above it.
                DrawUtils.rect(drawScope, DrawUtils.verticalGradient(ListFactory.of(backgroundColors), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
                long glowX;
                int glowYBits;
                // With flag set, the glow sits near the right edge, inset by 0.28 of the height
                // plus 16 dp. Otherwise it sits at 55% of the width. Its y is 48% of the height
                // either way.
                if (z) {
                    glowX = Float.floatToRawIntBits(width - height * 0.28f - DrawUtils.toPx(drawScope, 16.0f));
                    glowYBits = Float.floatToRawIntBits(height * 0.48f);
                } else {
                    glowX = Float.floatToRawIntBits(width * 0.55f);
                    glowYBits = Float.floatToRawIntBits(height * 0.48f);
                }
                // Packed offset: x in the high bits, y in the low bits
                long glowCenter = glowYBits & 4294967295L | glowX << 32;
                long glowBase = WaveRenderer.colorPurple;
                // The glow is brighter while active: alpha 0.22 against 0.12.
                float glowAlpha = active ? 0.22f : 0.12f;
                Object[] glowColors = new Object[3];
                glowColors[0] = ColorValue.box(ColorValue.withAlpha(glowAlpha, glowBase));
                glowColors[1] = ColorValue.box(ColorValue.withAlpha(0.05f, WaveRenderer.colorCyan));
                glowColors[2] = ColorValue.box(ColorValue.TRANSPARENT);
                List glowList = ListFactory.of(glowColors);
                // The same radius sizes the gradient and the circle; a width of 1000 gives 420 px.
                float glowRadius = width * 0.42f;
                DrawUtils.circle(drawScope, DrawUtils.radialGradient(glowList, glowCenter, glowRadius), glowRadius, glowCenter, 56);
                for (Particle particle : (Iterable<Particle>) particles) {
                    float startX = particle.startX;
                    float phase = particle.phase;
                    // The x fraction wraps into [0,1). The double modulo lifts negative sums too.
                    // Example: speed 0.0001 and f 0.11 give (0.4+0.4)*0.11=0.088; with startX 0.95
                    // the sum is 1.038, which wraps to 0.038.
                    float px = (((particle.speed * 4000.0f + 0.4f) * f + startX) % 1.0f + 1.0f) % 1.0f;
                    double phaseD = phase;
                    // The vertical drift swings within ±0.035 of the height fraction, offset per
                    // particle by its phase.
                    float drift = (float) Math.sin(0.0018d * time + phaseD) * 0.035f;
                    // The sine is mapped to [0,1] and then to [0.35,1], which scales the base
                    // alpha (0.55 active, 0.28 idle). So an active particle pulses between about
                    // 0.19 and 0.55.
                    long color = ColorValue.withAlpha((active ? 0.55f : 0.28f)
                            * (((float) Math.sin(0.003d * time + phaseD) * 0.5f + 0.5f) * 0.65f + 0.35f), particle.color);
                    float radius = particle.radius * (active ? 1.25f : 1.0f);
                    float x = px * width;
                    // The drifted y is clamped to 5%..95% of the height, so particles never touch
                    // the top or bottom edge.
                    float y = RangesKt.coerceIn(particle.baseY + drift, 0.05f, 0.95f) * height;
                    long xBits = Float.floatToRawIntBits(x);
                    // Each particle becomes a filled circle at its packed (x, y) offset.
                    DrawUtils.circle(drawScope, color, radius, Float.floatToRawIntBits(y) & 4294967295L | xBits << 32, null, 12, 56);
                }
                float bandHeight = height * 0.28f;
                float bandWidth = width * 0.88f;
                // The stroke grows 15% while active and is floored at 1.4 px, so low densities
                // still give a visible line.
                float strokeWidth = DrawUtils.toPx(drawScope, 2.1f) * (active ? 1.15f : 1.0f);
                if (strokeWidth < 1.4f) {
                    strokeWidth = 1.4f;
                }
                // With flag set, the wave band is rotated -90 degrees about a pivot at mid-height
                // near the right edge, with the band's width centered on the pivot. Otherwise the
                // band starts at 8% of the width and 42% of the height.
                if (z) {
                    long pivotX = Float.floatToRawIntBits(width - bandHeight - DrawUtils.toPx(drawScope, 16.0f));
                    long pivot = Float.floatToRawIntBits(height / 2.0f) & 4294967295L | pivotX << 32;
                    DrawContext drawContext = drawScope.getDrawContext();
                    long savedSize = DrawUtils.size(drawContext);
                    drawContext.getCanvas().save();
                    try {
                        // The rotation is undone in finally, so the overlay drawn below is never
                        // rotated.
                        DrawUtils.rotate(drawContext, -90.0f, pivot);
                        WaveRenderer.drawWaves(f, active, drawScope, d, bandWidth, bandHeight, strokeWidth,
                                Float.intBitsToFloat((int) (pivot >> 32)) - bandWidth / 2.0f,
                                Float.intBitsToFloat((int) (pivot & 4294967295L)));
                    } finally {
                        DrawUtils.restore(drawContext, savedSize);
                    }
                } else {
                    WaveRenderer.drawWaves(f, active, drawScope, d, bandWidth, bandHeight, strokeWidth, width * 0.08f, height * 0.42f);
                }
                // Overlay gradient: clear from 0 through 0.48, then darkening to 62% alpha of
                // ColorValue.BLACK at 1.0.
                Pair[] stops = new Pair[3];
                long clear = ColorValue.TRANSPARENT;
                stops[0] = new Pair(Float.valueOf(0.0f), ColorValue.box(clear));
                stops[1] = new Pair(Float.valueOf(0.48f), ColorValue.box(clear));
                stops[2] = new Pair(Float.valueOf(1.0f), ColorValue.box(ColorValue.withAlpha(0.62f, ColorValue.BLACK)));
                // The overlay is drawn last, so it darkens the particles and waves as well.
                DrawUtils.rect(drawScope, DrawUtils.verticalGradientStops(stops), 0L, 0L, 0.0f, null, 126);
                return unit;
            default:
                // For any index other than 0 or 1, invoke's argument becomes the SheetValue; the
                // slots and flag fill the other parameters, and the last argument is fixed at
                // false.
                return new SheetState(z, (Function0) obj4, (Function0) obj3, (SheetValue) obj, (Function1) obj2, false);
        }
    }

    /**
     * General constructor; obj, obj2 and obj3 must have the types that the case selected by i
     * casts them to.
     */
    public DrawLambda(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.caseIndex = i;
        this.flag = z;
        this.receiver = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }
}
