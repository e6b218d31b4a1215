/*
 * Draws two twisting wave strands inside a dark Compose card, with rungs between them and glowing
 * dots. DrawWaveCard remembers the animation state, a fixed set of 48 particles and two lambdas
 * that use that state, then hands them all to the card's content. drawWaves samples 97 points per
 * strand with createWavePoint, the second strand half a turn behind the first, and draws in
 * layers: faint back-side strokes from strokeWavePath, rungs with a moving highlight, wide bands
 * and front segments from fillWavePath, then glow dots. A point's depth is the cosine of its
 * angle, and it counts as front-facing when that depth is at least zero.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.ranges.RangesKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class WaveRenderer {
    public static final int ZERO_INDEX = 0;
    /**
     * ARGB colours packed as Compose colour longs, used for the card background, the strands, the
     * rungs and the particle palette.
     */
    public static final long colorDeepBlue = ColorKt.Color(0xFF030812L);
    public static final long colorBlue = ColorKt.Color(0xFF071422L);
    public static final long colorCyan = ColorKt.Color(0xFF5CE1E6L);
    public static final long colorOrange = ColorKt.Color(0xFFFF6BCBL);
    public static final long colorAmber = ColorKt.Color(0xFFFFD166L);
    public static final long colorPink = ColorKt.Color(0xFF7CFFB2L);
    public static final long colorPurple = ColorKt.Color(0xFF3D8BFFL);

    public static final void DrawWaveCard(
        String modelVersion,
        List audioPeaks,
        boolean audioAnalysis,
        Modifier modifier,
        Composer composer,
        int $changed
    ) {
        composer.startRestartGroup(1181266059);
        // $dirty merges the caller's bits with one comparison per parameter. 0x4, 0x20 and 0x800
        // mark modelVersion, audioPeaks and modifier as changed, and 0x2, 0x10 and 0x400 mark them
        // as unchanged. audioAnalysis gets no comparison here, so only the bits in $changed speak
        // for it.
        int $dirty = $changed | (composer.changed(modelVersion) ? 0x4 : 0x2) | (composer.changed(audioPeaks) ? 0x20 : 0x10)
                | (composer.changed(modifier) ? 0x800 : 0x400);
        // The body runs unless the masked bits equal 0x492, the pattern where every parameter is
        // marked unchanged; in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(($dirty & 0x493) != 0x492, $dirty & 0x1)) {
            // Compose matches remembered slots by their position, so these blocks must keep their
            // order; adding, dropping or moving one shifts every later value. The Empty marker
            // appears only on first composition, so each initial value is created once.
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (rememberedValue == empty) {
                rememberedValue = ComposeStates.mutableStateOf(0.0d);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState currentPulse = (MutableState) rememberedValue;

            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                counterValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(counterValue);
            }
            MutableLongState rng = (MutableLongState) counterValue;

            Object spreadValue = composer.rememberedValue();
            if (spreadValue == empty) {
                spreadValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.14f);
                composer.updateRememberedValue(spreadValue);
            }
            MutableFloatState spreadState = (MutableFloatState) spreadValue;

            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableState booleanState = (MutableState) flagValue;

            Object animate = composer.rememberedValue();
            if (animate == empty) {
                // The animator captures the long, pulse and spread states, so any writes it makes
                // go to state this composable already holds. Because it is remembered, the same
                // instance is passed to k47.f with Unit.INSTANCE on every recomposition.
                ProgressLambda animator = new ProgressLambda(rng, currentPulse, spreadState, null, 0);
                composer.updateRememberedValue(animator);
                animate = animator;
            }
            k47.f((Function2) animate, composer, Unit.INSTANCE);

            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                indexValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(indexValue);
            }
            MutableIntState indexState = (MutableIntState) indexValue;

            // Bits 0x70 hold audioPeaks' status, and 0x20 means it changed. A new ListLambda then
            // replaces the remembered one, so it captures the new list instead of the old one.
            boolean trackList = ($dirty & 0x70) == 0x20;
            Object itemsEffect = composer.rememberedValue();
            if (trackList || itemsEffect == empty) {
                itemsEffect = new ListLambda(audioPeaks, indexState, null, 0);
                composer.updateRememberedValue(itemsEffect);
            }
            k47.f((Function2) itemsEffect, composer, audioPeaks);

            Object waveParticles = composer.rememberedValue();
            if (waveParticles == empty) {
                // The fixed seed makes the 48 particles come out the same on every first
                // composition, and remembering them means they are built only once.
                Random rng2 = new XorWowRandom(222985841, 0);
                List palette = ListUtils.listOf(new Color[]{
                        ColorValue.box(colorCyan),
                        ColorValue.box(colorOrange),
                        ColorValue.box(colorPink),
                        ColorValue.box(colorPurple),
                        ColorValue.box(ColorValue.WHITE)
                });
                ArrayList particles = new ArrayList<>(48);
                for (int idx = 0; idx < 48; idx++) {
                    // In the Particle values, the third falls in [8e-5, 3e-4), the fourth is an
                    // angle in [0, 2π) and the fifth lies in [0.6, 2.2).
                    float xFrac = rng2.nextFloat();
                    // the palette pick comes last so the random sequence stays in argument order
                    Particle particle = new Particle(xFrac, rng2.nextFloat(), rng2.nextFloat() * 0.00022f + 8.0E-5f,
                            rng2.nextFloat() * 6.2831855f, rng2.nextFloat() * 1.6f + 0.6f,
                            ColorValue.value(palette.get(rng2.nextInt(palette.size()))));
                    particles.add(particle);
                }
                composer.updateRememberedValue(particles);
                waveParticles = particles;
            }
            List particles2 = (List) waveParticles;
            String versionText = AnalysisUtils.analyzingLabel(modelVersion);
            // 72 when audioAnalysis is on, otherwise 12; CaptionContent receives it with the
            // remembered state, the particles and the label.
            float contentPadding = audioAnalysis ? 72.0f : 12.0f;

            Cards.card(
                androidx.compose.foundation.layout.b.e(modifier, 1.0f),
                UniformCornerShapes.uniformCorners(12.0f),
                Cards.cardColors(
                    colorDeepBlue,
                    0L,
                    0L,
                    0L,
                    composer,
                    24582,
                    14
                ),
                null,
                ComposeSupport.composableLambda(390030681, new CaptionContent(audioAnalysis, particles2, contentPadding, spreadState, booleanState, currentPulse, versionText, audioPeaks, indexState), composer),
                composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own.
        // WaveCardUpdater reruns it with the same arguments.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new WaveCardUpdater(modelVersion, audioPeaks, audioAnalysis, modifier, $changed));
        }
    }

    /**
     * Parameters act by role rather than by name. width drives the moving rung highlight, height
     * is a flag that scales alpha and radii by 1.15, and step is the stroke width. amplitude,
     * phase, centerY and baseY reach createWavePoint as its x start, x span, vertical centre and
     * swing.
     */
    public static final void drawWaves(
        float width,
        boolean height,
        DrawScope $this$androidx_compose_foundation_Canvas,
        double time,
        float phase,
        float baseY,
        float step,
        float amplitude,
        float centerY
    ) {
        // 97 samples at indices 0 to 96, so normalized runs from 0 to 1 in 96 equal steps. The
        // later loops index both lists in parallel.
        ArrayList<WavePoint> rightWave = new ArrayList<>(97);
        for (int index = 0; index < 97; index++) {
            rightWave.add(createWavePoint(time, amplitude, phase, centerY, baseY, index, 0.0d));
        }
        ArrayList<WavePoint> leftWave = new ArrayList<>(97);
        for (int index = 0; index < 97; index++) {
            // Adding π negates both cos and sin, so at each index the left point's depth is the
            // negative of the right's and the two strands sit on opposite sides.
            leftWave.add(createWavePoint(time, amplitude, phase, centerY, baseY, index, 3.141592653589793d));
        }

        long cyan = colorCyan;
        // The back-side strokes are drawn first, so everything drawn after them lies on top.
        strokeWavePath($this$androidx_compose_foundation_Canvas, step, rightWave, cyan);
        long orange = colorOrange;
        strokeWavePath($this$androidx_compose_foundation_Canvas, step, leftWave, orange);

        // focus sweeps from -0.1 to just under 1.1 and then wraps, so the highlight fully enters
        // and leaves the strand. For example, width 0.5 gives 0.9 % 1.2 - 0.1 = 0.8.
        float focus = width * 1.8f % 1.2f - 0.1f;
        // The last element of 0, 4, … within 96 is 96 itself, giving 25 rungs that include both
        // ends; the loop stops on reaching it.
        int lastIndex = ProgressionUtilKt.getProgressionLastElement(0, 96, 4);
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                WavePoint topPoint = rightWave.get(index);
                WavePoint bottomPoint = leftWave.get(index);

                // Both strands share x at each index. When |depth| exceeds 0.92, sin is small and
                // the strands are close to crossing, so that rung is skipped.
                if (!(Math.abs(topPoint.depth) > 0.92f)) {
                    float energy = ((topPoint.depth + bottomPoint.depth) * 0.5f + 1.0f) * 0.5f;
                    // Alternates per rung: index 0 amber, 4 pink, 8 amber.
                    long lineColor = index / 4 % 2 == 0 ? colorAmber : colorPink;
                    // pulseWeight is 1 at the focus and falls linearly to 0 at 0.14 away. For
                    // example, progress 0.87 with focus 0.8 gives 1 - 0.5 = 0.5.
                    float pulseWeight = 1.0f - RangesKt.coerceIn(Math.abs(topPoint.progress - focus) / 0.14f, 0.0f, 1.0f);
                    // For example, pulseWeight 0.5 and energy 0.5 give 0.175 + 0.455 = 0.63, or
                    // about 0.72 with the flag.
                    float lineAlpha = (0.35f * pulseWeight + (energy * 0.55f + 0.18f)) * (height ? 1.15f : 1.0f);
                    float edgeAlpha = 0.7f * lineAlpha;
                    List lineColors = ListUtils.listOf(new Color[]{
                            ColorValue.box(ColorValue.withAlpha(edgeAlpha, cyan)),
                            ColorValue.box(ColorValue.withAlpha(lineAlpha, lineColor)),
                            ColorValue.box(ColorValue.withAlpha(edgeAlpha, orange))
                    });
                    // offsets are packed as x in the high and y in the low 32 bits
                    long start = (long) Float.floatToRawIntBits(topPoint.x) << 32 | Float.floatToRawIntBits(topPoint.y) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(bottomPoint.x) << 32 | Float.floatToRawIntBits(bottomPoint.y) & 0xffffffffL;
                    Brush brush = DrawUtils.linearGradient(lineColors, null, start, end);
                    float baseWidth = DrawUtils.toPx($this$androidx_compose_foundation_Canvas, 1.1f);
                    DrawUtils.line($this$androidx_compose_foundation_Canvas, brush, start, end,
                            DrawUtils.toPx($this$androidx_compose_foundation_Canvas, 1.4f) * pulseWeight + baseWidth, 0.0f, 224);
                    // Only rungs near the focus get a dot at their midpoint, and its radius and
                    // alpha grow with pulseWeight.
                    if (pulseWeight > 0.15f) {
                        DrawUtils.circle($this$androidx_compose_foundation_Canvas, ColorValue.withAlpha(pulseWeight * 0.55f, lineColor),
                                DrawUtils.toPx($this$androidx_compose_foundation_Canvas, 1.6f) + DrawUtils.toPx($this$androidx_compose_foundation_Canvas, 1.8f) * pulseWeight,
                                (long) Float.floatToRawIntBits((topPoint.x + bottomPoint.x) * 0.5f) << 32
                                        | Float.floatToRawIntBits((topPoint.y + bottomPoint.y) * 0.5f) & 0xffffffffL,
                                null, 12, 56);
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index += 4;
            }
        }
        // Bands and front segments come after the rungs, so the strands cover the rung ends.
        fillWavePath($this$androidx_compose_foundation_Canvas, height, step, rightWave, colorCyan);
        fillWavePath($this$androidx_compose_foundation_Canvas, height, step, leftWave, colorOrange);
        // Glow dots go at every third index (0, 3, … 96), which is 33 positions per strand.
        int lastGlowIndex = ProgressionUtilKt.getProgressionLastElement(0, 96, 3);
        if (lastGlowIndex >= 0) {
            int index2 = 0;
            while (true) {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair(rightWave.get(index2), ColorValue.box(cyan));
                pairs[1] = new Pair(leftWave.get(index2), ColorValue.box(orange));
                for (Pair backupPayload : (List<Pair>) ListUtils.listOf(pairs)) {
                    WavePoint wavePoint = (WavePoint) backupPayload.getFirst();
                    long hostColor = ColorValue.value(backupPayload.getSecond());
                    // Only points with depth of at least 0.15 glow, so glow lies between 0.575 and
                    // 1.
                    if (!(wavePoint.depth < 0.15f)) {
                        float glow = (wavePoint.depth + 1.0f) * 0.5f;
                        float innerRadius = DrawUtils.toPx($this$androidx_compose_foundation_Canvas, 1.35f);
                        // For example, depth 1 gives glow 1 and radius toPx(1.35) + toPx(1.1),
                        // multiplied by 1.15 when the flag is set.
                        float radius = (DrawUtils.toPx($this$androidx_compose_foundation_Canvas, 1.1f) * glow + innerRadius) * (height ? 1.15f : 1.0f);
                        List glowColors = ListUtils.listOf(new Color[]{
                                ColorValue.box(ColorValue.withAlpha(0.75f * glow, ColorValue.WHITE)),
                                ColorValue.box(ColorValue.withAlpha(glow * 0.85f, hostColor)),
                                ColorValue.box(ColorValue.withAlpha(0.05f, hostColor))
                        });
                        // The gradient centre sits up and left of the dot by a fifth of the radius
                        // and spans 1.8 radii, so the white core appears off-centre.
                        float shift = 0.2f * radius;
                        long glowCenter = (long) Float.floatToRawIntBits(wavePoint.x - shift) << 32
                                | Float.floatToRawIntBits(wavePoint.y - shift) & 0xffffffffL;
                        DrawUtils.circle($this$androidx_compose_foundation_Canvas, DrawUtils.radialGradient(glowColors, glowCenter, radius * 1.8f), radius,
                                (long) Float.floatToRawIntBits(wavePoint.x) << 32 | Float.floatToRawIntBits(wavePoint.y) & 0xffffffffL,
                                56);
                    }
                }
                if (index2 == lastGlowIndex) {
                    // Returns from the whole method once the last glow index has been drawn.
                    return;
                }
                index2 += 3;
            }
        }
    }

    /**
     * Builds a path from back-side points only (depth below zero), starting a new subpath at each
     * run of them, which leaves gaps where the strand is in front. The path is stroked at 28%
     * alpha with 0.85 of the given width.
     */
    public static final void strokeWavePath(DrawScope $this$strokeWavePath, float strokeWidth, ArrayList<WavePoint> wavePoints, long color) {
        Path path = AndroidPath_androidKt.Path();
        boolean moved = false;
        Iterator<WavePoint> iterator = wavePoints.iterator();
        while (iterator.hasNext()) {
            WavePoint point = iterator.next();
            if (point.depth >= 0.0f) {
                // a point on the front side ends the current back-side segment
                moved = false;
            } else if (!moved) {
                path.moveTo(point.x, point.y);
                moved = true;
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        DrawUtils.path($this$strokeWavePath, path, ColorValue.withAlpha(0.28f, color), DrawUtils.stroke(strokeWidth * 0.85f, 0.0f, 1, 1, 18), 52);
    }

    /**
     * Draws the strand in two passes: a wide faint band through every point, then brighter lines
     * on each segment that has at least one front-facing end. Segments fully behind keep only the
     * band and strokeWavePath's faint line.
     */
    public static final void fillWavePath(DrawScope $this$fillWavePath, boolean expanded, float strokeWidth, ArrayList<WavePoint> wavePoints, long color) {
        Path path = AndroidPath_androidKt.Path();
        int index = 0;
        for (WavePoint point : wavePoints) {
            if (index < 0) {
                ListUtils.throwIndexOverflow();
            }
            if (index == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
            index++;
        }
        // The band's alpha is 0.05 at both ends of the gradient and 0.28 (expanded) or 0.16 in the
        // middle. The band is 3.2 times strokeWidth wide.
        List fadeColors = ListUtils.listOf(new Color[]{
                ColorValue.box(ColorValue.withAlpha(0.05f, color)),
                ColorValue.box(ColorValue.withAlpha(expanded ? 0.28f : 0.16f, color)),
                ColorValue.box(ColorValue.withAlpha(0.05f, color))
        });
        DrawUtils.path($this$fillWavePath, path, DrawUtils.verticalGradient(fadeColors, 0.0f, 0.0f, 14), 0.0f, DrawUtils.stroke(strokeWidth * 3.2f, 0.0f, 1, 1, 18), 12, 20);
        int i = 0;
        // Pairs run from (0,1) to (size-2, size-1), so 97 points give 96 segments. i is advanced
        // between the two reads so each pair is made of neighbours, and a list with fewer than two
        // points draws none.
        int lastSegment = wavePoints.size() - 1;
        while (i < lastSegment) {
            WavePoint first = wavePoints.get(i);
            i++;
            WavePoint second = wavePoints.get(i);
            // Skipped only when both ends are behind, so a segment that crosses from back to front
            // is still drawn.
            if (!(first.depth < 0.0f) || !(second.depth < 0.0f)) {
                float energy = ((first.depth + second.depth) * 0.5f + 1.0f) * 0.5f;
                // intensity maps energy from 0..1 onto 0.35..1.
                float intensity = 0.65f * energy + 0.35f;
                List segmentColors = ListUtils.listOf(new Color[]{
                        ColorValue.box(ColorValue.withAlpha(0.85f * intensity, color)),
                        ColorValue.box(ColorValue.withAlpha(intensity * 0.55f, ColorValue.WHITE)),
                        ColorValue.box(ColorValue.withAlpha(intensity, color))
                });
                long start = (long) Float.floatToRawIntBits(first.x) << 32 | Float.floatToRawIntBits(first.y) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(second.x) << 32 | Float.floatToRawIntBits(second.y) & 0xffffffffL;
                Brush brush = DrawUtils.linearGradient(segmentColors, null, start, end);
                // Width grows from 0.45 to 0.75 of strokeWidth as energy rises; energy 0.5 gives
                // 0.6.
                DrawUtils.line($this$fillWavePath, brush, start, end, MathHelpersKt.lerp(0.45f, 0.75f, energy) * strokeWidth, 0.0f, 224);
            }
        }
    }

    /**
     * normalized = index / 96 places the point along the strand: x grows linearly with it, and y
     * is a sine scaled by (1 + cos) * 0.09 + 0.82, which runs from 0.82 to 1.0. The cosine is also
     * kept as depth. For example, index 0, time 0 and offset 0 give angle 0, depth 1, scale 1.0
     * and y equal to step.
     */
    public static final WavePoint createWavePoint(double time, float phase, float baseY, float step, float amplitude, int index, double offset) {
        float normalized = index / 96.0f;
        double angle = 14.765485471872028d * normalized + time + offset;
        float wave = (float) Math.cos(angle);
        float y = amplitude * (float) Math.sin(angle) * ((1.0f + wave) * 0.5f * 0.18f + 0.82f) + step;
        return new WavePoint(baseY * normalized + phase, y, wave, normalized);
    }

}
