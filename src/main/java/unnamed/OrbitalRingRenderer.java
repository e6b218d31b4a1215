/*
 * Each invoke draws one frame into the given DrawScope. It is driven by the time value in
 * timeState, the drift factor in driftState and the flag in streakModeState. Layers are painted
 * back to front: sky, optional streak overlay, stars, meteors (only outside streak mode), sun
 * glow, orbit rings, orbiters behind the sun, the sun's halo, rays, corona, body, spots, swirls
 * and shine, orbiters in front, and a bottom shade. The sun crosses the width once per 4400-unit
 * cycle. Points and sizes are packed as two floats in one long, with x in the high 32 bits and y
 * in the low 32 bits.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.util.Comparator;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.ColorKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Draws the animated scene: sky, stars or streaks, meteors, orbit rings, orbiters and the sun. */
public final class OrbitalRingRenderer implements Function1 {
    public final long skyTopColor;
    public final long skyBottomColor;
    public final List stars;
    public final List meteors;
    public final long glowColor;
    public final List orbiters;
    public final long innerColor;
    public final long coreColor;
    public final long rayColor;
    public final long rimColor;
    public final MutableState timeState;
    public final MutableFloatState driftState;
    public final MutableState streakModeState;
    /** (orbiter, position) pairs from the farthest to the nearest: by the position's depth. */
    private static final Comparator<Object> BY_DEPTH = Comparator.comparingDouble(
            entry -> ((Number) ((Triple) ((Pair) entry).getSecond()).getThird()).doubleValue());

    public OrbitalRingRenderer(long skyTopColor, long skyBottomColor, List stars, List meteors, long glowColor, List orbiters, long innerColor, long coreColor, long rayColor, long rimColor, MutableState timeState, MutableFloatState driftState, MutableState streakModeState) {
        this.skyTopColor = skyTopColor;
        this.skyBottomColor = skyBottomColor;
        this.stars = stars;
        this.meteors = meteors;
        this.glowColor = glowColor;
        this.orbiters = orbiters;
        this.innerColor = innerColor;
        this.coreColor = coreColor;
        this.rayColor = rayColor;
        this.rimColor = rimColor;
        this.timeState = timeState;
        this.driftState = driftState;
        this.streakModeState = streakModeState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        // The packed size keeps the width in its high 32 bits and the height in its low 32 bits.
        float width = Float.intBitsToFloat((int) (DrawUtils.size(scope) >> 32));
        float height = Float.intBitsToFloat((int) (DrawUtils.size(scope) & 0xffffffffL));
        float halfHeight = height / 2.0f;
        double time = ((Number) this.timeState.getValue()).doubleValue();
        // Position within the 4400-unit cycle, for example time 6600 gives 2200 / 4400 = 0.5. A
        // negative time gives a negative remainder, which the next line clamps to 0.
        float cycle = (float) (time % 4400.0 / 4400.0);
        float progress = RangesKt.coerceIn(cycle, 0.0f, 1.0f);
        Float zero = 0.0f;
        Float one = 1.0f;
        float clampedProgress = RangesKt.coerceIn(progress, 0.0f, 1.0f);
        // The arguments are in range, so edge is 0.035. Worked fade values: progress 0.0175 gives
        // 0.5, and progress 0.99 gives 0.01 / 0.035 ≈ 0.29.
        float edge = RangesKt.coerceIn(0.035f, 0.001f, 0.5f);
        float fade;
        // Fade in at the start of the cycle and out at its end.
        if (!(clampedProgress < edge)) {
            if (!(clampedProgress > 1.0f - edge)) {
                fade = 1.0f;
            } else {
                clampedProgress = 1.0f - clampedProgress;
                fade = clampedProgress / edge;
            }
        } else {
            fade = clampedProgress / edge;
        }
        float intensity = RangesKt.coerceIn(fade, 0.0f, 1.0f);
        float drift = this.driftState.getFloatValue();
        // Slow breathing factor between 0.88 and 1.0 that scales the sun's size and glow.
        float pulse = (float) Math.sin(0.0022 * time) * 0.06f + 0.94f;
        boolean streakMode = (Boolean) this.streakModeState.getValue();
        float travel = RangesKt.coerceIn(cycle, 0.0f, 1.0f);
        float margin = 0.045f * width;
        // Keeps the sun 4.5% of the width from each side. For width 1000 and travel 0.5: 910 × 0.5
        // + 45 = 500.
        float centerX = (width - margin * 2.0f) * travel + margin;
        float centerY = AnalysisUtils.orbitalWobble(time, height);
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
        // The base radius of 5.6 is converted with toPx and then scaled by pulse, so the disc
        // grows and shrinks slightly over time.
        float sunRadius = DrawUtils.toPx(scope, 5.6f) * pulse;
        Color[] skyColors = new Color[3];
        skyColors[0] = ColorValue.box(this.skyTopColor);
        skyColors[1] = ColorValue.box(this.skyBottomColor);
        long horizon = ColorKt.Color(4278256136L);
        skyColors[2] = ColorValue.box(horizon);
        // Painted first, so every later layer sits on top of the sky.
        DrawUtils.rect(scope, DrawUtils.verticalGradient(ListUtils.listOf(skyColors), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
        if (streakMode) {
            Pair[] streakStops = new Pair[3];
            long highlight = ColorValue.WHITE;
            long faintStart = ColorValue.withAlpha(0.03f, highlight);
            Color startColor = ColorValue.box(faintStart);
            streakStops[0] = new Pair(zero, startColor);
            Float middle = 0.45f;
            long clear = ColorValue.TRANSPARENT;
            Color middleColor = ColorValue.box(clear);
            streakStops[1] = new Pair(middle, middleColor);
            long faintEnd = ColorValue.withAlpha(0.02f, highlight);
            Color endColor = ColorValue.box(faintEnd);
            streakStops[2] = new Pair(one, endColor);
            // The end point lies at infinite x on the top edge, which makes the faint
            // white-to-clear-to-white stops run horizontally.
            DrawUtils.rect(scope,
                    DrawUtils.linearGradientStops(Arrays.copyOf(streakStops, 3),
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0f) & 4294967295L), 0L, 0L, 0.0f, null, 126);
        }
        for (Star star : (List<Star>) this.stars) {
            float starY = star.y;
            float radius = star.radius;
            float alpha = star.alpha;
            float starX = star.x;
            float depth = star.depth;
            float y = starY * height;
            if (streakMode) {
                // Stars scroll left faster the greater their depth (0.00022 + 0.0007 × depth per
                // time unit). Adding 1 and taking % 1 again wraps negative remainders into [0, 1):
                // for example, starX 0.1 minus 0.3 gives -0.2, which becomes 0.8.
                float streakX = ((starX - (float) ((depth * 0.0007 + 0.00022) * time)) % 1.0f + 1.0f) % 1.0f
                        * width;
                float streakLength = JsonAdapterUtils.affineScale(depth, 0.1f, 0.028f, width);
                Color[] streakColors = new Color[2];
                // Streak opacity is kept between 0.12 and 0.9 so that no streak vanishes or turns
                // fully opaque.
                float streakAlpha = RangesKt.coerceIn(JsonAdapterUtils.affineScale(depth, 0.55f, 0.45f, alpha), 0.12f, 0.9f);
                long head = (long) Float.floatToRawIntBits(streakX) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                long tail = (long) Float.floatToRawIntBits(streakX + streakLength) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                long clear = ColorValue.TRANSPARENT;
                streakColors[0] = ColorValue.box(clear);
                long highlight = ColorValue.WHITE;
                long faded = ColorValue.withAlpha(streakAlpha * 0.55f, highlight);
                streakColors[1] = ColorValue.box(faded);
                List streakList = ListUtils.listOf(streakColors);
                // The gradient runs from clear at the tail (to the right) to faded white at the
                // head, and the stroke width is held between 0.7 and 1.6.
                DrawUtils.line(scope, DrawUtils.linearGradient(streakList, null, tail, head), tail, head, RangesKt.coerceIn(0.35f * radius + 0.7f, 0.7f, 1.6f), 0.0f, 480);
                // A small dot marks the leading head of each streak.
                DrawUtils.circle(scope, ColorValue.withAlpha(streakAlpha, highlight), RangesKt.coerceIn(radius * 0.55f, 0.6f, 1.4f), head, null, 0, 120);
            } else {
                // Twinkle varies opacity by up to ±75% of the star's alpha, clamped to 0.02–1. The
                // x position drifts left by progress × 0.08 × drift × depth and wraps into [0, 1)
                // the same way as the streaks.
                DrawUtils.circle(scope,
                        ColorValue.withAlpha(RangesKt.coerceIn((float) Math.sin(star.twinkleSpeed * time + star.twinklePhase) * alpha * 0.75f + alpha, 0.02f, 1.0f),
                        star.color), star.radius,
                        (long) Float.floatToRawIntBits(((starX - progress * 0.08f * drift * depth) % 1.0f + 1.0f) % 1.0f * width)
                        << 32 | Float.floatToRawIntBits(y) & 4294967295L, null, 0, 120);
            }
        }
        if (!streakMode) {
            for (Meteor meteor : (List<Meteor>) this.meteors) {
                double offset = meteor.offset;
                float dirY = meteor.dirY;
                float startY = meteor.startY;
                float dirX = meteor.dirX;
                float startX = meteor.startX;
                float length = meteor.length;
                double period = meteor.period;
                // offset staggers meteors with the same period. phase is the fraction of the
                // current period that has elapsed.
                float phase = (float) ((time + offset) % period / period);
                // A meteor is visible only during the first tenth of its period.
                if (phase < 0.1f) {
                    // Maps the visible window to 0–1: for example, phase 0.05 gives 0.5.
                    float meteorProgress = phase / 0.1f;
                    float reach = length * meteorProgress;
                    float headX = JsonAdapterUtils.affineScale(dirX, reach, startX, width);
                    float headY = JsonAdapterUtils.affineScale(dirY, reach, startY, height);
                    long head = (long) Float.floatToRawIntBits(headX) << 32 | Float.floatToRawIntBits(headY) & 4294967295L;
                    // The tail stays at the start point until progress passes 0.55 and then trails
                    // the head by 0.55 of the length. At progress 1, the head is at the full
                    // length and the tail at 0.45 of it.
                    float tailProgress = meteorProgress - 0.55f;
                    if (tailProgress < 0.0f) {
                        tailProgress = 0.0f;
                    }
                    float tailY = (dirY * length * tailProgress + startY) * height;
                    long tail = (long) Float.floatToRawIntBits((dirX * length * tailProgress + startX) * width) << 32
                            | Float.floatToRawIntBits(tailY) & 4294967295L;
                    Color[] trailColors = new Color[2];
                    float meteorAlpha = meteor.alpha;
                    // Opacity peaks at progress 0.45 and falls to zero away from it. For example,
                    // progress 0 gives about 0.01 × alpha, and progress 1 clamps to 0.
                    float trailAlpha = RangesKt.coerceIn(1.0f - Math.abs(meteorProgress - 0.45f) * 2.2f, 0.0f, 1.0f) * meteorAlpha;
                    long clear = ColorValue.TRANSPARENT;
                    trailColors[0] = ColorValue.box(clear);
                    long trailGlow = ColorValue.withAlpha(trailAlpha, ColorValue.WHITE);
                    trailColors[1] = ColorValue.box(trailGlow);
                    List trailList = ListUtils.listOf(trailColors);
                    DrawUtils.line(scope, DrawUtils.linearGradient(trailList, null, tail, head), tail, head, DrawUtils.toPx(scope, 1.1f), 0.0f, 480);
                }
            }
        }
        Pair[] glowStops = new Pair[3];
        long glow = this.glowColor;
        long innerGlow = ColorValue.withAlpha(pulse * 0.12f * intensity, glow);
        Color innerGlowColor = ColorValue.box(innerGlow);
        glowStops[0] = new Pair(zero, innerGlowColor);
        Float middleStop = 0.4f;
        long outerGlow = ColorValue.withAlpha(intensity * 0.04f, glow);
        Color outerGlowColor = ColorValue.box(outerGlow);
        glowStops[1] = new Pair(middleStop, outerGlowColor);
        long glowClear = ColorValue.TRANSPARENT;
        Color glowClearColor = ColorValue.box(glowClear);
        glowStops[2] = new Pair(one, glowClearColor);
        // Wide soft glow around the sun's center, its strength following pulse and the fade
        // intensity.
        float glowRadius = 0.3f * width;
        DrawUtils.circle(scope, DrawUtils.radialGradientStops(glowStops, center, glowRadius), glowRadius, center, 56);
        Iterable orbitList = this.orbiters;
        for (Orbiter orbiter : (Iterable<Orbiter>) orbitList) {
            float orbitAlpha;
            // Orbit lines are dimmed in streak mode so they compete less with the streaks.
            if (streakMode) {
                orbitAlpha = 0.55f;
            } else {
                orbitAlpha = 1.0f;
            }
            float radiusXFraction = orbiter.radiusX;
            long orbitColor = orbiter.color;
            // radiusX is a fraction of the width and radiusY a fraction of half the height.
            float orbitRadiusX = radiusXFraction * width;
            float orbitRadiusY = orbiter.radiusY * halfHeight;
            Path ring = AndroidPath_androidKt.Path();
            int step = 0;
            int ringXBits;
            int ringYBits;
            // Full ellipse, slightly wider on its lower half.
            while (true) {
                // Steps 0 to 72 give 73 points. Step 72 lands back on the angle of step 0, which
                // closes the loop.
                double angle = step / 72.0 * 2.0 * 3.141592653589793;
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                // ringXBits and ringYBits hold the sun center's bits and are reused by the
                // front-arc loop below.
                ringXBits = (int) (center >> 32);
                // The horizontal scale goes from 0.86 at sin = -1 up to 1.0 at sin = 1.
                float pointX = cos * orbitRadiusX * ((sin + 1.0f) / 2.0f * 0.14f + 0.86f) + Float.intBitsToFloat(ringXBits);
                ringYBits = (int) (center & 4294967295L);
                float pointY = sin * orbitRadiusY + Float.intBitsToFloat(ringYBits);
                if (step == 0) {
                    ring.moveTo(pointX, pointY);
                } else {
                    ring.lineTo(pointX, pointY);
                }
                if (step == 72) {
                    break;
                }
                step++;
            }
            ring.close();
            DrawUtils.path(scope, ring, ColorValue.withAlpha(orbitAlpha * 0.055f, orbitColor), DrawUtils.stroke(DrawUtils.toPx(scope, 0.75f), 0.0f, 1, 1, 18), 52);
            Path frontArc = AndroidPath_androidKt.Path();
            int arcStep = 0;
            int started = 0;
            // Only the front half of the ellipse, drawn stronger.
            while (true) {
                double angle = arcStep / 72.0 * 2.0 * 3.141592653589793;
                float sin = (float) Math.sin(angle);
                // A negative sine resets started, so the next point with sin ≥ 0 opens a new
                // subpath with moveTo instead of drawing a line across the back half.
                if (sin < 0.0f) {
                    started = 0;
                } else {
                    float pointX = (float) Math.cos(angle) * orbitRadiusX * ((sin + 1.0f) / 2.0f * 0.14f + 0.86f)
                            + Float.intBitsToFloat(ringXBits);
                    float pointY = sin * orbitRadiusY + Float.intBitsToFloat(ringYBits);
                    if (started == 0) {
                        frontArc.moveTo(pointX, pointY);
                        started = 1;
                    } else {
                        frontArc.lineTo(pointX, pointY);
                    }
                }
                if (arcStep == 72) {
                    break;
                }
                arcStep++;
            }
            // The front arc is stroked at 0.13 opacity against 0.055 for the full ring, so it
            // reads as the near side.
            DrawUtils.path(scope, frontArc, ColorValue.withAlpha(0.13f * orbitAlpha, orbitColor), DrawUtils.stroke(DrawUtils.toPx(scope, 1.0f), 0.0f, 1, 1, 18), 52);
        }
        // Each orbiter is paired with its position for this frame. The position's third component
        // is the depth used to split and order the pairs below.
        ArrayList positioned = new ArrayList<>(CollectionSizes.sizeOrDefault(orbitList, 10));
        for (Orbiter orbiter : (Iterable<Orbiter>) orbitList) {
            Triple position = AnalysisUtils.orbitPosition(orbiter, time, centerX, centerY, halfHeight, width);
            positioned.add(new Pair(orbiter, position));
        }
        // Orbiters behind the sun are drawn before it, the others after it.
        ArrayList behind = new ArrayList<>();
        for (Object entry : positioned) {
            // Negative depth means behind. The front list takes depth ≥ 0, so each pair lands in
            // exactly one of the two lists.
            if (((Number) ((Triple) ((Pair) entry).getSecond()).getThird()).floatValue() < 0.0f) {
                behind.add(entry);
            }
        }
        // Sorting by ascending depth paints the farthest first, so nearer orbiters cover farther
        // ones.
        Iterable behindSorted = CollectionsKt.sortedWith(behind, BY_DEPTH);
        ArrayList inFront = new ArrayList<>();
        for (Object entry : positioned) {
            if (((Number) ((Triple) ((Pair) entry).getSecond()).getThird()).floatValue() >= 0.0f) {
                inFront.add(entry);
            }
        }
        Iterable inFrontSorted = CollectionsKt.sortedWith(inFront, BY_DEPTH);
        for (Pair entry : (Iterable<Pair>) behindSorted) {
            Theme.drawGlowingSegment(centerX, centerY, sunRadius, streakMode, scope, time, halfHeight, width, center, (Orbiter) entry.getFirst(), (Triple) entry.getSecond());
        }
        Color[] haloColors = new Color[2];
        // brightness combines the cycle fade with pulse, so the whole sun fades in and out at the
        // cycle's ends.
        float brightness = intensity * pulse;
        long halo = ColorValue.withAlpha(brightness * 0.18f, glow);
        haloColors[0] = ColorValue.box(halo);
        long haloClear = ColorValue.TRANSPARENT;
        haloColors[1] = ColorValue.box(haloClear);
        List haloList = ListUtils.listOf(haloColors);
        // The halo reaches 5.2 sun radii and fades from glow color to clear.
        float haloRadius = sunRadius * 5.2f;
        DrawUtils.circle(scope, DrawUtils.radialGradient(haloList, center, haloRadius), haloRadius, center, 56);
        int ray = 0;
        long rays;
        // rays is assigned before the exit test, so after 14 passes it still holds rayColor for
        // the corona below.
        while (true) {
            rays = this.rayColor;
            if (ray >= 14) {
                break;
            }
            Color[] rayColors = new Color[3];
            double rayIndex = ray;
            // The 14 rays are spaced 2π / 14 apart, and the whole set rotates slowly with time.
            double rayAngle = 0.00028 * time + 6.283185307179586 * rayIndex / 14.0;
            float flicker = (float) Math.sin(rayIndex * 1.4 + 0.0025 * time) * 0.5f + 0.5f;
            // Length ranges from 2 to 5.2 sun radii with flicker, then is scaled by 0.45–1.0
            // according to |cos|, so rays pointing sideways are longest.
            float rayLength = (3.2f * flicker + 2.0f) * sunRadius * ((float) Math.abs(Math.cos(rayAngle)) * 0.55f + 0.45f);
            float rayCos = (float) Math.cos(rayAngle);
            // Squashing the vertical component to 0.68 flattens the ray pattern into an ellipse.
            float raySin = (float) Math.sin(rayAngle) * 0.68f;
            int rayXBits = (int) (center >> 32);
            float tipX = rayCos * rayLength + Float.intBitsToFloat(rayXBits);
            int rayYBits = (int) (center & 4294967295L);
            float tipY = rayLength * raySin + Float.intBitsToFloat(rayYBits);
            long tip = (long) Float.floatToRawIntBits(tipX) << 32 | Float.floatToRawIntBits(tipY) & 4294967295L;
            // Rays start at 0.88 of the radius, just inside the disc's edge, so the body hides
            // their base.
            float baseX = rayCos * sunRadius * 0.88f + Float.intBitsToFloat(rayXBits);
            float baseY = raySin * sunRadius * 0.88f + Float.intBitsToFloat(rayYBits);
            long base = (long) Float.floatToRawIntBits(baseX) << 32 | Float.floatToRawIntBits(baseY) & 4294967295L;
            long rayInner = ColorValue.withAlpha(flicker * 0.38f * brightness, rays);
            rayColors[0] = ColorValue.box(rayInner);
            long rayOuter = ColorValue.withAlpha(brightness * 0.12f, glow);
            rayColors[1] = ColorValue.box(rayOuter);
            long rayClear = ColorValue.TRANSPARENT;
            rayColors[2] = ColorValue.box(rayClear);
            List rayList = ListUtils.listOf(rayColors);
            Brush rayBrush = DrawUtils.linearGradient(rayList, null, base, tip);
            float rayWidth = DrawUtils.toPx(scope, 1.6f) * flicker;
            float minRayWidth = DrawUtils.toPx(scope, 0.6f);
            // The width is never below the 0.6 minimum, so dim flicker does not make a ray
            // disappear.
            if (rayWidth < minRayWidth) {
                rayWidth = minRayWidth;
            }
            DrawUtils.line(scope, rayBrush, base, tip, rayWidth, 0.0f, 224);
            ray++;
        }
        Pair[] sunStops = new Pair[4];
        Color[] coronaColors = new Color[3];
        long inner = this.innerColor;
        long coronaInner = ColorValue.withAlpha(brightness * 0.5f, inner);
        coronaColors[0] = ColorValue.box(coronaInner);
        long coronaMiddle = ColorValue.withAlpha(brightness * 0.22f, rays);
        coronaColors[1] = ColorValue.box(coronaMiddle);
        long coronaClear = ColorValue.TRANSPARENT;
        coronaColors[2] = ColorValue.box(coronaClear);
        List coronaList = ListUtils.listOf(coronaColors);
        // The corona spans 1.9 sun radii and is drawn before the body, so it shows only outside
        // the disc.
        float coronaRadius = 1.9f * sunRadius;
        DrawUtils.circle(scope, DrawUtils.radialGradient(coronaList, center, coronaRadius), coronaRadius, center, 56);
        long core = this.coreColor;
        long coreStop = ColorValue.withAlpha(brightness, core);
        Color coreStopColor = ColorValue.box(coreStop);
        sunStops[0] = new Pair(zero, coreStopColor);
        Float innerPosition = 0.35f;
        long innerStop = ColorValue.withAlpha(brightness, inner);
        Color innerStopColor = ColorValue.box(innerStop);
        sunStops[1] = new Pair(innerPosition, innerStopColor);
        Float glowPosition = 0.72f;
        long glowStop = ColorValue.withAlpha(brightness, glow);
        Color glowStopColor = ColorValue.box(glowStop);
        sunStops[2] = new Pair(glowPosition, glowStopColor);
        long rimStop = ColorValue.withAlpha(0.92f * brightness, this.rimColor);
        Color rimStopColor = ColorValue.box(rimStop);
        sunStops[3] = new Pair(one, rimStopColor);
        int sunXBits = (int) (center >> 32);
        // The gradient center is shifted left by 0.08 and up by 0.1 radius with a radius of 1.08,
        // so the bright core sits off-center toward the upper left.
        float gradientCenterX = Float.intBitsToFloat(sunXBits) - sunRadius * 0.08f;
        int sunYBits = (int) (center & 4294967295L);
        float sunCenterY = Float.intBitsToFloat(sunYBits);
        float highlightShift = 0.1f * sunRadius;
        long gradientCenterXBits = Float.floatToRawIntBits(gradientCenterX);
        DrawUtils.circle(scope, DrawUtils.radialGradientStops(sunStops, Float.floatToRawIntBits(sunCenterY - highlightShift) & 4294967295L | gradientCenterXBits << 32, 1.08f * sunRadius), sunRadius, center,
                120);
        for (int spot = 0; spot < 8; spot++) {
            double spotAngle = time * 0.0007 + spot * 0.95;
            // spot × 37 % 5 gives 0, 2, 4, 1, 3, 0, 2, 4 for spots 0 to 7, so distances spread
            // from 0.18 to 0.356 sun radii.
            float spotDistance = (spot * 37 % 5 * 0.22f / 5.0f + 0.18f) * sunRadius;
            float sunX = Float.intBitsToFloat(sunXBits);
            float spotX = (float) Math.cos(spotAngle) * spotDistance * 0.55f + sunX;
            float sunY = Float.intBitsToFloat(sunYBits);
            float spotY = (float) Math.sin(spotAngle) * spotDistance * 0.5f + sunY;
            long spotCenter = (long) Float.floatToRawIntBits(spotX) << 32 | Float.floatToRawIntBits(spotY) & 4294967295L;
            DrawUtils.circle(scope, ColorValue.withAlpha(brightness * 0.12f, core), JsonAdapterUtils.affineScale(spot % 3, 0.04f, 0.12f, sunRadius), spotCenter, null, 12, 56);
        }
        double swirlBase = time * 0.00055;
        // Two swirls placed 2.2 radians apart circle the center on an elliptical path (0.35 by
        // 0.28 radius). Each is drawn as a larger and a smaller dot.
        for (int swirl = 0; swirl < 2; swirl++) {
            double swirlAngle = swirl * 2.2 + swirlBase;
            float sunX = Float.intBitsToFloat(sunXBits);
            float swirlX = (float) Math.cos(swirlAngle) * sunRadius * 0.35f + sunX;
            float sunY = Float.intBitsToFloat(sunYBits);
            float swirlY = (float) Math.sin(swirlAngle) * sunRadius * 0.28f + sunY;
            long swirlCenter = (long) Float.floatToRawIntBits(swirlX) << 32 | Float.floatToRawIntBits(swirlY) & 4294967295L;
            DrawUtils.circle(scope, ColorValue.withAlpha(brightness * 0.28f, ColorKt.Color(4284301367L)), 0.11f * sunRadius, swirlCenter, null, 0, 120);
            DrawUtils.circle(scope, ColorValue.withAlpha(brightness * 0.35f, ColorKt.Color(4282263331L)), sunRadius * 0.055f, swirlCenter, null, 0, 120);
        }
        // The white shine is offset up and to the left, matching the shift of the body gradient.
        long shine = ColorValue.withAlpha(brightness * 0.7f, ColorValue.WHITE);
        float shineX = Float.intBitsToFloat(sunXBits) - sunRadius * 0.12f;
        float shineY = Float.intBitsToFloat(sunYBits) - highlightShift;
        long shineXBits = Float.floatToRawIntBits(shineX);
        DrawUtils.circle(scope, shine, 0.24f * sunRadius, Float.floatToRawIntBits(shineY) & 4294967295L | shineXBits << 32, null, 12, 56);
        // Drawn after the sun, so these orbiters appear in front of it.
        for (Pair entry : (Iterable<Pair>) inFrontSorted) {
            Theme.drawGlowingSegment(centerX, centerY, sunRadius, streakMode, scope, time, halfHeight, width, center, (Orbiter) entry.getFirst(), (Triple) entry.getSecond());
        }
        // The shade is clear over the top half and darkens to 58% black at the bottom, painted
        // over everything else.
        Pair[] shadeStops = new Pair[3];
        long shadeClear = ColorValue.TRANSPARENT;
        Color topShadeColor = ColorValue.box(shadeClear);
        shadeStops[0] = new Pair(zero, topShadeColor);
        Float shadeStart = 0.5f;
        Color middleShadeColor = ColorValue.box(shadeClear);
        shadeStops[1] = new Pair(shadeStart, middleShadeColor);
        long shade = ColorValue.withAlpha(0.58f, ColorValue.BLACK);
        Color bottomShadeColor = ColorValue.box(shade);
        shadeStops[2] = new Pair(one, bottomShadeColor);
        DrawUtils.rect(scope, DrawUtils.verticalGradientStops(shadeStops), 0L, 0L, 0.0f, null, 126);
        return UnitValue.INSTANCE;
    }
}
