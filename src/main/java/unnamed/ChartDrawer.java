/*
 * Draws a line chart into a Compose DrawScope, inside margins taken from the constructor. The
 * value axis runs from 0 up to maxValue. The chart has five dashed grid lines with labels, a
 * dashed target line with its own label, and a gradient-filled area under a cubic curve through
 * the data points. Straight colored segments join the points, and round markers sit on them.
 * values holds Pairs whose second item is a Number; each point is plotted at the same index as its
 * value. The segment and marker colors come from calorieDeltaColor. The marker whose index equals
 * selectionModel's int value is enlarged and gets a vertical guide line.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import android.graphics.DashPathEffect;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableIntState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChartDrawer implements Function1 {
    /**
     * fillColor, smooth and strokeColor are only passed on to calorieDeltaColor. baselineValue is
     * used only as the color of the inner marker dots.
     */
    public final int targetIndex; public final float left; public final TextMeasurer labelStyle; public final MutableIntState selectionModel; public final long fillColor; public final boolean smooth; public final long strokeColor;
    public final long targetColor; public final long baselineValue;
    public final float right; public final float top;
    public final float topInset; public final float maxValue; public final List values;
    public final long lineColor; public final long labelColor; public final long upperColor;
    public final long lowerColor;

    /**
     * Arguments are stored by position into the fields, in the order they are assigned below.
     */
    public ChartDrawer(float f_1, float f_2, float f_3, float f_4, float f_5, List list, long j, TextMeasurer ze1, long j_1, int i, long j_2, long j_3, long j_4, long j_5, boolean z, long j_6, long j_7, MutableIntState eqVar) {
        left = f_1;
        this.right = f_2;
        this.top = f_3;
        this.topInset = f_4;
        this.maxValue = f_5;
        this.values = list;
        this.lineColor = j;
        labelStyle = ze1;
        this.labelColor = j_1;
        targetIndex = i;
        this.targetColor = j_2;
        this.upperColor = j_3;
        this.lowerColor = j_4;
        this.fillColor = j_5;
        smooth = z;
        strokeColor = j_6;
        baselineValue = j_7;
        selectionModel = eqVar;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.getClass();
        // Sizes and offsets are packed as two float bit patterns in one long (x high, y low)
        float width = Float.intBitsToFloat((int) (DrawUtils.size(scope) >> 32));
        float left = this.left;
        float right = this.right;
        // Plot width is the canvas width minus both side margins, e.g. 400 - 40 - 16 = 344.
        float size_x = width - left - right;
        float height = Float.intBitsToFloat((int) (DrawUtils.size(scope) & 0xffffffffL));
        float top = this.top;
        float size_y = height - top - this.topInset;
        // When the plot area has no positive width or height, nothing is drawn, but Unit is still
        // returned.
        if (!(size_x <= 0.0F) && !(size_y <= 0.0F)) {
            // The range is clamped to at least 1, so the divisions below never divide by zero; a
            // maxValue of 0.5 becomes 1.
            float range = maxValue - 0.0F;
            if (range < 1.0F) {
                range = 1.0F;
            }
            List values = this.values;
            // Horizontal spacing between points, e.g. 344 / (5 - 1) = 86. It is 0 for zero or one
            // point; a single point is centered further down.
            float stepX = values.size() <= 1 ? 0.0F : size_x / (values.size() - 1);
            int line = 0;
            TextMeasurer labelStyle;
            // Five dashed grid lines with value labels, from the bottom up
            while (true) {
                float fraction = line / 4.0F;
                float lineY = (1.0F - fraction) * size_y + top;
                String label = String.valueOf(MathKt.roundToInt(fraction * range + 0.0F));
                long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
                // The canvas size is read again here, so the line ends at the right margin.
                long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawUtils.size(scope) >> 32)) - right) << 32
                        | Float.floatToRawIntBits(lineY) & 0xffffffffL;
                DashPathEffect effect = new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F);
                PathEffect dash = AndroidPathEffect_androidKt.toComposePathEffect(effect);
                DrawUtils.line(scope, lineColor, start, end, 2.0F, 0, dash, 0, 464);
                long labelX = Float.floatToRawIntBits(8.0F);
                // Each grid label sits 8 px from the canvas's left edge and 14 px above its line.
                long labelOffset = Float.floatToRawIntBits(lineY - 14.0F) & 0xffffffffL | labelX << 32;
                Object defaultAppearance = TextStyle.Companion.getDefault();
                long fontSize = TextUnitKt.getSp(10);
                long labelColor = this.labelColor;
                TextStyle appearance = TextStyles.textStyle(labelColor, fontSize, null, 0L, 0, 0L, 16777212);
                labelStyle = this.labelStyle;
                DrawUtils.text(scope, labelStyle, label, labelOffset, appearance);
                if (line == 4) {
                    break;
                }
                line++;
            }
            int target = this.targetIndex;
            // The target maps onto the same scale and is clamped to the plot. For example, a
            // target of 2500 with range 2000 gives 1 - 1.25 = -0.25, which is clamped to 0 and
            // pins the line to top.
            float targetY = RangesKt.coerceIn(1.0F - (target - 0.0F) / range, 0.0F, 1.0F) * size_y + top;
            long targetStartX = Float.floatToRawIntBits(left);
            long targetStart = Float.floatToRawIntBits(targetY) & 0xffffffffL | targetStartX << 32;
            long targetEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawUtils.size(scope) >> 32)) - right) << 32
                    | Float.floatToRawIntBits(targetY) & 0xffffffffL;
            // The target line uses 14/10 dashes at width 3; the grid uses 10/10 dashes at width 2.
            float[] intervals = {14.0F, 10.0F};
            DashPathEffect targetEffect = new DashPathEffect(intervals, 0.0F);
            PathEffect targetDash = AndroidPathEffect_androidKt.toComposePathEffect(targetEffect);
            long targetColor = this.targetColor;
            DrawUtils.line(scope, targetColor, targetStart, targetEnd, 3.0F, 0, targetDash, 0, 464);
            String targetLabel = "Target \u00b7 " + target;
            // The target label is placed 6 px right of the left margin and 28 px above the target
            // line.
            long targetLabelOffset = (long) Float.floatToRawIntBits(left + 6.0F) << 32
                    | Float.floatToRawIntBits(targetY - 28.0F) & 0xffffffffL;
            long targetFontSize = TextUnitKt.getSp(10);
            FontWeight bold = FontWeight.Companion.getBold();
            DrawUtils.text(scope, labelStyle, targetLabel, targetLabelOffset,
                    TextStyles.textStyle(targetColor, targetFontSize, bold, 0L, 0, 0L, 16777208));
            int capacity = CollectionUtil.collectionSizeOrDefault(values, 10);
            ArrayList points = new ArrayList<>(capacity);
            Iterator iterator = values.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow, which is reported as an error.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Pair entry = (Pair) item;
                // With one point it is centered at size_x / 2. Otherwise point i sits at left + i
                // * stepX, e.g. 40 + 2 * 86 = 212.
                float pointX = (values.size() <= 1 ? size_x / 2.0F : index * stepX) + left;
                int intValue = ((Number) entry.getSecond()).intValue();
                // Negative values are drawn on the baseline as 0; values above the range are
                // pinned to top by the clamp below.
                if (intValue < 0) {
                    intValue = 0;
                }
                float pointY = RangesKt.coerceIn(1.0F - (intValue - 0.0F) / range, 0.0F, 1.0F) * size_y + top;
                long packedX = Float.floatToRawIntBits(pointX);
                long packed = Float.floatToRawIntBits(pointY) & 0xffffffffL | packedX << 32;
                points.add(DrawUtils.offset(packed));
                index = nextIndex;
            }
            boolean empty = points.isEmpty();
            long fillColor = this.fillColor;
            boolean smooth = this.smooth;
            long strokeColor = this.strokeColor;
            // The curve, the fill and the segments need at least one point; the marker loop below
            // is simply empty when there are none.
            if (!empty) {
                Path curve = AndroidPath_androidKt.Path();
                curve.moveTo(Float.intBitsToFloat((int) (DrawUtils.packed(points.get(0)) >> 32)),
                        Float.intBitsToFloat((int) (DrawUtils.packed(points.get(0)) & 0xffffffffL)));
                int size = points.size();
                // Smooth curve: each segment bends through the horizontal midpoint
                for (int i3 = 1; i3 < size; i3++) {
                    // Both control points share midX, the first at the previous Y and the second
                    // at the current Y. For example, (40,100) to (126,60) uses controls (83,100)
                    // and (83,60), so the curve is flat at every data point.
                    long previous = DrawUtils.packed(points.get(i3 - 1));
                    long current = DrawUtils.packed(points.get(i3));
                    float previousX = Float.intBitsToFloat((int) (previous >> 32));
                    int currentXBits = (int) (current >> 32);
                    float midX = (Float.intBitsToFloat(currentXBits) + previousX) / 2.0F;
                    float previousY = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                    int currentYBits = (int) (current & 0xffffffffL);
                    float controlY = Float.intBitsToFloat(currentYBits);
                    float currentX = Float.intBitsToFloat(currentXBits);
                    float currentY = Float.intBitsToFloat(currentYBits);
                    curve.cubicTo(midX, previousY, midX, controlY, currentX, currentY);
                }
                // The area copies the curve, drops to the plot bottom under the last point, runs
                // back under the first point and closes. The curve is only drawn as the edge of
                // this fill.
                Path area = AndroidPath_androidKt.Path();
                DrawUtils.addPath(area, curve);
                float lastX = Float.intBitsToFloat((int) (DrawUtils.packed(CollectionUtils.last(points)) >> 32));
                float bottom = top + size_y;
                area.lineTo(lastX, bottom);
                area.lineTo(Float.intBitsToFloat((int) (DrawUtils.packed(CollectionUtils.first(points)) >> 32)), bottom);
                area.close();
                Color[] colors = new Color[2];
                long upperColor = this.upperColor;
                colors[0] = ColorValue.box(upperColor);
                long lowerColor = this.lowerColor;
                colors[1] = ColorValue.box(lowerColor);
                // upperColor and lowerColor are passed with the plot's top and bottom to
                // verticalGradient to paint the area.
                DrawUtils.path(scope, area, DrawUtils.verticalGradient(ListUtils.listOf(colors), top, bottom, 8), 0.0F, null, 0, 60);
                int size1 = points.size();
                // The visible line is straight segments of width 7, drawn over the fill. Each
                // segment is colored from the value at its end point i3, which relies on points
                // and values sharing indices.
                for (int i3 = 1; i3 < size1; i3++) {
                    DrawUtils.line(scope,
                            FitnessChartsKt.calorieDeltaColor(target, fillColor, smooth, strokeColor,
                                    ((Number) ((Pair) values.get(i3)).getSecond()).intValue()),
                            DrawUtils.packed(points.get(i3 - 1)), DrawUtils.packed(points.get(i3)),
                            7.0F, 1, null, 0, 480);
                }
            }
            // Markers are drawn after the lines, so they paint over them.
            int pointIndex = 0;
            for (Object point : points) {
                int nextPointIndex = pointIndex + 1;
                if (pointIndex < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                long packed = DrawUtils.packed(point);
                long color = FitnessChartsKt.calorieDeltaColor(target, fillColor, smooth, strokeColor,
                        ((Number) ((Pair) values.get(pointIndex)).getSecond()).intValue());
                // A selection index outside the point range, such as -1, highlights no marker.
                boolean selected = pointIndex == selectionModel.getIntValue();
                if (selected) {
                    // The selected point gets a width-3 vertical guide from top to the plot
                    // bottom, in its marker color at 35% alpha.
                    long faded = ColorValue.withAlpha(0.35F, color);
                    int xBits = (int) (packed >> 32);
                    DrawUtils.line(scope, faded,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits)) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits)) << 32
                            | Float.floatToRawIntBits(top + size_y) & 0xffffffffL, 3.0F, 0, null, 0, 496);
                }
                // The outer circle is 14 px when selected and 8 px otherwise. The inner dot in
                // baselineValue color is 5 or 3 px, which makes a ring.
                DrawUtils.circle(scope, color, selected ? 14.0F : 8.0F, packed, null, 0, 120);
                float innerRadius = selected ? 5.0F : 3.0F;
                DrawUtils.circle(scope, baselineValue, innerRadius, packed, null, 0, 120);
                pointIndex = nextPointIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
