/*
 * Draws an animated three-band flag and a spinning spoked wheel on a Compose DrawScope, with
 * everything driven by a time value in milliseconds. drawWavingFlag splits the canvas into
 * vertical columns, bends each column's band boundaries with summed sine waves, tints the band
 * colours through adjustColor and lerpColor, and finishes with a moving highlight.
 * drawRotatingChakra paints a soft glow, rotates the canvas and calls drawChakra for the rim,
 * spokes, dots and hub. Positions and sizes travel as packed longs holding two floats: x or width
 * in the high 32 bits, y or height in the low 32 bits. waveOffset and waveNoise are standalone
 * wave helpers.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import java.util.List;
import kotlin.Triple;
import kotlin.ranges.RangesKt;

public abstract class SpinnerDrawing {
    public static final int STABLE = 0;
    /**
     * Fixed packed colours: the first three serve as the flag's band colours, and NAVY paints the
     * wheel and tints its glow.
     */
    public static final long SAFFRON = ColorKt.Color(4294940979L);
    public static final long WHITE = ColorKt.Color(4294965488L);
    public static final long GREEN = ColorKt.Color(4279470088L);
    public static final long NAVY = ColorKt.Color(4278190208L);

    /**
     * Every size scales with radius. For radius 100 the rim stroke is 9.5, the inner ring 88, the
     * hub 13, the spoke base 14.95 and the spoke length 84.48.
     */
    public static final void drawChakra(DrawScope scope, long center, float radius, long color) {
        float rimWidth = 0.095f * radius;
        // The floor keeps the rim visible on tiny wheels: radius 10 gives 0.95, which is raised to
        // 1.1.
        if (rimWidth < 1.1f) {
            rimWidth = 1.1f;
        }
        float innerRadius = 0.88f * radius;
        float hubRadius = 0.13f * radius;
        float spokeBaseRadius = 1.15f * hubRadius;
        float spokeRadius = 0.96f * innerRadius;
        // The outer rim is stroked at full colour, then a thinner inner ring at 85% alpha and 45%
        // of the rim width.
        DrawUtils.circle(scope, color, radius, center, DrawUtils.stroke(rimWidth, 0.0f, 1, 0, 26), 0, 104);
        DrawUtils.circle(scope, ColorValue.withAlpha(0.85f, color), innerRadius, center, DrawUtils.stroke(0.45f * rimWidth, 0.0f, 0, 0, 30), 0, 104);
        // 24 spokes, one every 15 degrees; center packs x in the high and y in the low 32 bits
        for (int i = 0; i < 24; i++) {
            float angle = (float) (i * 0.2617993877991494d);
            // Spoke half-widths in radians are 0.0288 at the hub end and 0.0158 near the rim, so
            // each spoke tapers outward.
            float trailingAngle = 0.028797932f + angle;
            float trailingMidAngle = angle + 0.015838863f;
            Path spoke = AndroidPath_androidKt.Path();
            float leadingAngle = angle - 0.028797932f;
            // Five-point outline: one hub-side corner, one rim-side corner, a pointed tip beyond
            // spokeRadius, the other rim-side corner, then the other hub-side corner.
            spoke.moveTo((((float) Math.cos(leadingAngle)) * spokeBaseRadius) + Float.intBitsToFloat((int) (center >> 32)), (((float) Math.sin(leadingAngle)) * spokeBaseRadius) + Float.intBitsToFloat((int) (center & 4294967295L)));
            float leadingMidAngle = angle - 0.015838863f;
            spoke.lineTo((((float) Math.cos(leadingMidAngle)) * spokeRadius) + Float.intBitsToFloat((int) (center >> 32)), (((float) Math.sin(leadingMidAngle)) * spokeRadius) + Float.intBitsToFloat((int) (center & 4294967295L)));
            // The tip sticks out by 35% of the rim width; radius 100 gives 84.48 + 3.325 = 87.805.
            float tipRadius = (rimWidth * 0.35f) + spokeRadius;
            spoke.lineTo((((float) Math.cos(angle)) * tipRadius) + Float.intBitsToFloat((int) (center >> 32)), (((float) Math.sin(angle)) * tipRadius) + Float.intBitsToFloat((int) (center & 4294967295L)));
            spoke.lineTo((((float) Math.cos(trailingMidAngle)) * spokeRadius) + Float.intBitsToFloat((int) (center >> 32)), (((float) Math.sin(trailingMidAngle)) * spokeRadius) + Float.intBitsToFloat((int) (center & 4294967295L)));
            spoke.lineTo((((float) Math.cos(trailingAngle)) * spokeBaseRadius) + Float.intBitsToFloat((int) (center >> 32)), (((float) Math.sin(trailingAngle)) * spokeBaseRadius) + Float.intBitsToFloat((int) (center & 4294967295L)));
            spoke.close();
            DrawUtils.path(scope, spoke, color, Fill.INSTANCE, 52);
            // Dots sit on each spoke's centre line, midway between the inner ring and the rim (94
            // for radius 100), with a dot radius of 0.55 times the rim width.
            float dotRadius = (innerRadius + radius) * 0.5f;
            DrawUtils.circle(scope, color, rimWidth * 0.55f, (((long) Float.floatToRawIntBits((((float) Math.cos(angle)) * dotRadius) + Float.intBitsToFloat((int) (center >> 32)))) << 32) | (Float.floatToRawIntBits((((float) Math.sin(angle)) * dotRadius) + Float.intBitsToFloat((int) (center & 4294967295L))) & 4294967295L), null, 0, 120);
        }
        // A solid hub is drawn first, then a small stroked ring at 42% of the hub radius on top of
        // it.
        DrawUtils.circle(scope, color, hubRadius, center, null, 0, 120);
        DrawUtils.circle(scope, color, 0.42f * hubRadius, center, DrawUtils.stroke(0.35f * rimWidth, 0.0f, 0, 1, 22), 0, 104);
    }

    public static void drawRotatingChakra(DrawScope scope, long center, float radius, double timeMillis) {
        // At 0.12 degrees per millisecond the wheel makes one turn every 3000 ms; at 4500 ms the
        // angle is 540 % 360 = 180.
        float rotation = (float) ((0.12d * timeMillis) % 360);
        // The glow reaches 1.55 times the radius and fades from navy at 18% alpha to transparent.
        // It is drawn before the rotation, so it does not turn.
        List glowColors = ListUtils.listOf(new Color[]{ColorValue.box(ColorValue.withAlpha(0.18f, NAVY)), ColorValue.box(ColorValue.TRANSPARENT)});
        DrawUtils.circle(scope, DrawUtils.radialGradient(glowColors, null, center, radius * 1.55f), radius * 1.55f, center, 120);
        DrawContext drawContext = scope.getDrawContext();
        long previousSize = DrawUtils.size(drawContext);
        // The finally block calls DrawUtils.restore with the size read before the save, and it
        // runs even if drawChakra throws.
        drawContext.getCanvas().save();
        try {
            DrawUtils.rotate(drawContext, rotation, center);
            drawChakra(scope, center, radius, NAVY);
        } finally {
            DrawUtils.restore(drawContext, previousSize);
        }
    }

    /**
     * Three stacked gradient rects cover rows 0..topEnd, topEnd..middleEnd and middleEnd..height.
     * Neighbouring bands share blended colours at their edges. For height 200 with fractions 0.31
     * and 0.69, the bands are 62, 76 and 62 tall.
     */
    public static final void drawFlagColumn(DrawScope scope, float x, float width, float height, float topFraction, float middleFraction, long topColor, long middleColor, long bottomColor) {
        float topEnd = topFraction * height;
        float middleEnd = middleFraction * height;
        List topColors = ListUtils.listOf(new Color[]{ColorValue.box(ColorValue.withAlpha(0.95f, topColor)), ColorValue.box(topColor), ColorValue.box(lerpColor(topColor, middleColor, 0.55f))});
        DrawUtils.rect(scope, DrawUtils.verticalGradient(topColors, 0.0f, topEnd, 8), (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(topEnd - 0.0f) & 4294967295L), 0.0f, null, 120);
        float middleHeight = middleEnd - topEnd;
        // The middle band is at least one unit tall. The bottom band still starts at middleEnd, so
        // a floored middle band overlaps it.
        if (middleHeight < 1.0f) {
            middleHeight = 1.0f;
        }
        DrawUtils.rect(scope, DrawUtils.verticalGradient(ListUtils.listOf(new Color[]{ColorValue.box(lerpColor(topColor, middleColor, 0.7f)), ColorValue.box(middleColor), ColorValue.box(lerpColor(middleColor, bottomColor, 0.35f))}), topEnd, middleEnd, 8), (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(topEnd) & 4294967295L), (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(middleHeight) & 4294967295L), 0.0f, null, 120);
        DrawUtils.rect(scope, DrawUtils.verticalGradient(ListUtils.listOf(new Color[]{ColorValue.box(lerpColor(middleColor, bottomColor, 0.45f)), ColorValue.box(bottomColor), ColorValue.box(ColorValue.withAlpha(0.92f, bottomColor))}), middleEnd, height, 8), (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(middleEnd) & 4294967295L), (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height - middleEnd) & 4294967295L), 0.0f, null, 120);
    }

    public static void drawWavingFlag(DrawScope scope, double timeMillis, int columnCount) {
        float width = Float.intBitsToFloat((int) (DrawUtils.size(scope) >> 32));
        float height = Float.intBitsToFloat((int) (DrawUtils.size(scope) & 4294967295L));
        // A column count below 8 is raised to 8.
        if (columnCount < 8) {
            columnCount = 8;
        }
        float columns = columnCount;
        // For width 400 and 10 columns, each column is 40 wide and starts at column * 40.
        float columnWidth = width / columns;
        // One extra pixel hides seams between neighbouring columns
        float paddedWidth = columnWidth + 1.0f;
        for (int column = 0; column < columnCount; column++) {
            float columnIndex = column;
            // Each column samples three waves at its own angle, running from 0 to just under pi
            // across the flag, so the bands ripple along x and shift over time; slowPhase drifts
            // the pattern slowly.
            double slowPhase = 0.00013d * timeMillis;
            double position = columnIndex / columns;
            double angle = 3.141592653589793d * position;
            float wave1 = (float) Math.sin(0.00203d * timeMillis + 2.618d * angle + slowPhase);
            float wave2 = (float) Math.sin(0.7d * slowPhase + (1.732d * angle - 0.00161d * timeMillis + 1.2d));
            float wave3 = (float) Math.cos(0.00097d * timeMillis + angle * 3.142d - slowPhase * 1.3d);
            float offset = JsonAdapterUtils.affineScale(wave2, 0.028f, wave1 * 0.045f, 1.0f);
            // The clamps keep the top boundary within 0.2..0.45 and the middle boundary within
            // 0.55..0.82 of the height, so the top band can never pass the middle one.
            float topFraction = RangesKt.coerceIn(0.31f + offset, 0.2f, 0.45f);
            float middleFraction = RangesKt.coerceIn(wave3 * 0.02f + (offset * 0.85f + 0.69f), 0.55f, 0.82f);
            // hueTime drives a small colour drift per column. The hue shifts by up to 4.5, 2 and 4
            // degrees, and lightness scales around 0.94, 0.97 and 0.93 for the three bands.
            float hueTime = (float) (position * 1.8d + 0.00035d * timeMillis);
            drawFlagColumn(scope, columnIndex * columnWidth, paddedWidth, height, topFraction, middleFraction,
                    adjustColor((float) Math.sin(hueTime * 2.0f) * 4.5f, (float) Math.sin(0.4f + hueTime) * 0.05f + 0.94f, SAFFRON),
                    adjustColor((float) Math.sin(1.3f * hueTime + 1.0f) * 2.0f, (float) Math.cos(0.8f * hueTime) * 0.025f + 0.97f, WHITE),
                    adjustColor((float) Math.cos(1.7f * hueTime) * 4.0f, (float) Math.sin(hueTime * 1.1f + 2.0f) * 0.06f + 0.93f, GREEN));
        }
        double flagWidth = width;
        // The highlight start cycles from -0.2 to 1.2 times the width once every 1.4 * width /
        // 0.08 ms. Width 1000 gives a 17500 ms sweep with a band 350 wide.
        float shimmerStart = (float) (0.08d * timeMillis % (1.4d * flagWidth) - flagWidth * 0.2d);
        List shimmerColors = ListUtils.listOf(new Color[]{ColorValue.box(ColorValue.TRANSPARENT), ColorValue.box(ColorValue.withAlpha(0.14f, ColorValue.WHITE)), ColorValue.box(ColorValue.TRANSPARENT)});
        DrawUtils.rect(scope, DrawUtils.horizontalGradient(shimmerColors, shimmerStart, width * 0.35f + shimmerStart, 8), 0L, 0L, 0.0f, null, 126);
    }

    /**
     * Sums five waves weighted 0.38, 0.27, 0.18, 0.12 and 0.05. The weights add to 1, so the
     * result stays within -1..1. seed and phase enter every wave through totalPhase.
     */
    public static final float waveOffset(float position, double timeMillis, float phase, double seed) {
        double totalPhase = seed + phase;
        double positionValue = position;
        double angle = 3.141592653589793d * positionValue;
        float wave1 = (float) Math.sin(0.0019d * timeMillis + 2.17d * angle + totalPhase);
        float wave2 = (float) Math.sin(1.7d * totalPhase + (3.73d * angle - 0.00131d * timeMillis));
        float wave3 = (float) Math.cos(0.4d * totalPhase + (0.00077d * timeMillis + 1.19d * angle));
        float wave4 = (float) Math.sin(0.00263d * timeMillis + angle * 5.41d - 2.1d * totalPhase);
        return (float) Math.cos(positionValue * 7.9d + timeMillis * 0.00053d + totalPhase) * 0.05f
                + (wave4 * 0.12f + (wave3 * 0.18f + (wave2 * 0.27f + wave1 * 0.38f)));
    }

    /**
     * The weights 0.55, 0.3 and 0.15 add to 1, which keeps the result within -1..1.
     */
    public static final float waveNoise(double position, double phase) {
        float primary = (float) Math.sin(2.17d * position + phase) * 0.55f;
        float secondary = (float) Math.cos(3.41d * position - 1.3d * phase) * 0.3f + primary;
        return (float) Math.sin(phase * 2.7d + position * 0.97d) * 0.15f + secondary;
    }

    /**
     * Converts the colour to HSL, rotates hue by hueShift degrees, scales saturation by 0.92 and
     * lightness by lightnessScale, then converts back while keeping the original alpha.
     */
    public static final long adjustColor(float hueShift, float lightnessScale, long color) {
        float red = ColorValue.red(color);
        float green = ColorValue.green(color);
        float blue = ColorValue.blue(color);
        Float zero = Float.valueOf(0.0f);
        float max = Math.max(red, Math.max(green, blue));
        float min = Math.min(red, Math.min(green, blue));
        float lightness = (max + min) / 2.0f;
        // RGB to hue, saturation and lightness
        Triple hsl = new Triple(zero, zero, Float.valueOf(lightness));
        // Grey input (max == min) keeps hue and saturation at 0, with lightness only.
        if (max != min) {
            float range = max - min;
            float saturationValue = lightness > 0.5f ? range / ((2.0f - max) - min) : range / (max + min);
            Float hueValue;
            if (max == red) {
                // Hue is a 0..1 fraction of the colour wheel; adding 6 keeps a red-dominant hue
                // non-negative when green < blue.
                hueValue = Float.valueOf((((green - blue) / range) + (green < blue ? 6.0f : 0.0f)) / 6.0f);
            } else if (max == green) {
                hueValue = Float.valueOf((((blue - red) / range) + 2.0f) / 6.0f);
            } else {
                hueValue = Float.valueOf((((red - green) / range) + 4.0f) / 6.0f);
            }
            hsl = new Triple(hueValue, Float.valueOf(saturationValue), Float.valueOf(lightness));
        }
        float hue = ((Number) hsl.getFirst()).floatValue();
        float saturation = ((Number) hsl.getSecond()).floatValue();
        float baseLightness = ((Number) hsl.getThird()).floatValue();
        // Wraps the hue into 0..1: a shift of -4.5 degrees on hue 0 gives -0.0125, which becomes
        // 0.9875.
        float shiftedHue = ((hueShift / 360.0f) + hue) % 1.0f;
        if (shiftedHue != 0.0f && Math.signum(shiftedHue) != Math.signum(1.0f)) {
            shiftedHue += 1.0f;
        }
        float newSaturation = RangesKt.coerceIn(saturation * 0.92f, 0.0f, 1.0f);
        // Lightness is held within 0.15..0.97, so an adjusted colour never becomes pure black or
        // pure white.
        float newLightness = RangesKt.coerceIn(baseLightness * lightnessScale, 0.15f, 0.97f);
        // Hue, saturation and lightness back to RGB
        Triple rgb;
        // Zero saturation gives a grey with every channel equal to lightness.
        if (newSaturation == 0.0f) {
            rgb = new Triple(Float.valueOf(newLightness), Float.valueOf(newLightness), Float.valueOf(newLightness));
        } else {
            float q;
            if (newLightness < 0.5f) {
                q = (newSaturation + 1.0f) * newLightness;
            } else {
                q = newLightness + newSaturation - newSaturation * newLightness;
            }
            float p = newLightness * 2.0f - q;
            // Red, green and blue sample the hue a third of the wheel ahead of it, at it, and a
            // third behind it; hueToRgb wraps any value that leaves 0..1.
            rgb = new Triple(Float.valueOf(hueToRgb(p, q, shiftedHue + 0.33333334f)), Float.valueOf(hueToRgb(p, q, shiftedHue)), Float.valueOf(hueToRgb(p, q, shiftedHue - 0.33333334f)));
        }
        return ColorKt.Color(((Number) rgb.getFirst()).floatValue(), ((Number) rgb.getSecond()).floatValue(), ((Number) rgb.getThird()).floatValue(), ColorValue.alpha(color), ColorSpaces.INSTANCE.getSrgb());
    }

    /**
     * Piecewise ramp for one channel: it rises from p to q over t in 0..1/6, stays at q until 1/2,
     * falls back to p by 2/3, then stays at p. t is wrapped once into 0..1 first. For p 0.2, q 0.8
     * and t 0.1 the result is 0.2 + 0.6 * 6 * 0.1 = 0.56.
     */
    public static final float hueToRgb(float p, float q, float t) {
        if (t < 0.0f) {
            t += 1.0f;
        }
        if (t > 1.0f) {
            t -= 1.0f;
        }
        return t < 0.16666667f ? ((q - p) * 6.0f * t) + p : t < 0.5f ? q : t < 0.6666667f ? ((0.6666667f - t) * (q - p) * 6.0f) + p : p;
    }

    /**
     * Straight per-channel mix, alpha included, with fraction clamped to 0..1. Fraction 0.55 moves
     * each channel 55% of the way from start to end, so 0.2 to 0.6 becomes 0.42.
     */
    public static final long lerpColor(long start, long end, float fraction) {
        float t = RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        float startRed = ColorValue.red(start);
        float red = ((ColorValue.red(end) - ColorValue.red(start)) * t) + startRed;
        float startGreen = ColorValue.green(start);
        float green = ((ColorValue.green(end) - ColorValue.green(start)) * t) + startGreen;
        float startBlue = ColorValue.blue(start);
        float blue = ((ColorValue.blue(end) - ColorValue.blue(start)) * t) + startBlue;
        float startAlpha = ColorValue.alpha(start);
        return ColorKt.Color(red, green, blue, ((ColorValue.alpha(end) - ColorValue.alpha(start)) * t) + startAlpha, ColorSpaces.INSTANCE.getSrgb());
    }
}
