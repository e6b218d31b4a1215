/*
 * Draws a line chart onto a DrawScope: five dashed horizontal grid lines with value labels, an
 * optional dashed target line with a label, a translucent area under the data, a coloured segment
 * between each pair of neighbouring points, and a dot on each point. Each point's x comes from its
 * index spread evenly over the padded width, and its y from the second value of its Pair scaled
 * between minValue and maxValue and clamped to the chart area. Positions are passed around as
 * longs holding two float bit patterns, x in the high half and y in the low half. The selected
 * index gets a vertical marker and larger dots.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.TextUnitKt;
import android.graphics.DashPathEffect;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableIntState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

public final class LineChartDrawable implements Function1 {

    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final float bottomPadding;
    public final double maxValue;
    public final double minValue;
    /**
     * Each element is a Pair whose second value is a Number giving the plotted value; the first
     * value is not read here.
     */
    public final List points;
    public final long lineColor;
    public final TextMeasurer textStyle;
    public final long labelColor;
    public final Double targetValue;
    public final long fillColor;
    public final boolean curved;
    public final long targetColor;
    public final boolean animated;
    public final long highlightColor;
    public final long dotColor;
    /**
     * Compared against each point index; a value outside 0 to size-1 highlights no point.
     */
    public final MutableIntState selectedPoint;

    public LineChartDrawable(float startPadding, float endPadding, float topPadding, float bottomPadding, double max, double min, List points, long lineColor, TextMeasurer textStyle, long labelColor, Double targetValue, long fillColor, boolean curved, long targetColor, boolean animated, long highlightColor, long dotColor, MutableIntState selectedPoint) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.maxValue = max;
        this.minValue = min;
        this.points = points;
        this.lineColor = lineColor;
        this.textStyle = textStyle;
        this.labelColor = labelColor;
        this.targetValue = targetValue;
        this.fillColor = fillColor;
        this.curved = curved;
        this.targetColor = targetColor;
        this.animated = animated;
        this.highlightColor = highlightColor;
        this.dotColor = dotColor;
        this.selectedPoint = selectedPoint;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope)obj;
        drawScope.getClass();
        // Sizes and offsets are packed as two float bit patterns in one long
        long canvasSize = DrawUtils.size(drawScope);
        // The high 32 bits hold the width and the low 32 bits hold the height.
        float width = Float.intBitsToFloat((int) (canvasSize >> 32));
        canvasSize = DrawUtils.size(drawScope);
        float height = Float.intBitsToFloat((int) (canvasSize & 0xffffffffL));

        float chartWidth = width - startPadding - endPadding;
        float chartHeight = height - topPadding - bottomPadding;
        // When the paddings use up the whole canvas, nothing is drawn.
        if (chartWidth <= 0.0f || chartHeight <= 0.0f) {
            return Unit.INSTANCE;
        }

        double range = maxValue - minValue;
        // The floor keeps the divisions below finite when max equals min; with min and max both
        // 70, every value maps to fraction 0 and sits on the bottom edge.
        if (range < 0.0001) {
            range = 0.0001;
        }

        // Five dashed grid lines with value labels
        int gx = 0;
        while (true) {
            // gx runs 0 to 4, giving fractions 0, 0.25, 0.5, 0.75 and 1 from the bottom edge up;
            // with chartHeight 200 and topPadding 20, gx 1 gives y 170 and the label value min
            // plus a quarter of the range.
            float fraction = (float) gx / 4.0f;
            float y = (1.0f - fraction) * chartHeight + topPadding;
            double value = fraction * range + minValue;
            String label = FitnessChartsKt.formatWeight(value);

            long a_start = (long) Float.floatToRawIntBits(startPadding);
            long a_y = (Float.floatToRawIntBits(y) & 0xffffffffL);
            // The end x is read again from the canvas width, which gives the same value as width
            // minus endPadding.
            long a_end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawUtils.size(drawScope) >> 32)) - endPadding);
            // y is masked to 32 bits so sign extension cannot overwrite x in the high half.
            long a_pair = (a_start << 32) | a_y;
            long a_pairEnd = (a_end << 32) | a_y;
            float[] dashArray = new float[]{10.0f, 10.0f};
            DashPathEffect paint = new DashPathEffect(dashArray, 0.0f);
            PathEffect pathEffect = AndroidPathEffect_androidKt.toComposePathEffect(paint);

            DrawUtils.line(drawScope, lineColor, a_pair, a_pairEnd, 2.0f, 0, pathEffect, 0, 464);

            // Labels sit 10 px from the left canvas edge and 20 px above their grid line.
            long a_x = Float.floatToRawIntBits(10.0f);
            long a_y2 = (Float.floatToRawIntBits(y - 20.0f) & 0xffffffffL);
            long p = a_y2 | a_x << 32;
            Object defaultStyle = TextStyle.Companion.getDefault();
            TextStyle ld = TextStyles.textStyle(labelColor, TextUnitKt.getSp(10), null, 0L, 0, 0L, 16777212);
            TextMeasurer textStyle = this.textStyle;
            DrawUtils.text(drawScope, textStyle, label, p, ld);

            // The loop ends after gx reaches 4, so exactly five grid lines are drawn.
            if (gx != 4) {
                gx++;
            } else {
                break;
            }
        }

        if (targetValue != null) {
            double targetValueDouble = targetValue.doubleValue();
            // Clamping pins a target outside min to max onto the chart edge; a target of 90 with
            // max 80 gives a negative fraction, clamped to 0, so y is topPadding.
            float y3 = RangesKt.coerceIn(1.0f - ((float) ((targetValueDouble - minValue) / range)), 0.0f, 1.0f) * chartHeight + topPadding;

            long a_x2 = (long) (Float.floatToRawIntBits(startPadding));
            long a_y4 = (Float.floatToRawIntBits(y3) & 0xffffffffL);
            long a_pair2 = a_x2 << 32 | a_y4;

            long a_x3 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawUtils.size(drawScope) >> 32)) - endPadding);
            long a_y5 = (Float.floatToRawIntBits(y3) & 0xffffffffL);
            long a_pair3 = (a_x3 << 32 | (a_y5 & 0xffffffffL));

            float[] dashArray2 = new float[]{14.0f, 10.0f};
            DashPathEffect paint2 = new DashPathEffect(dashArray2, 0.0f);
            PathEffect pathEffect2 = AndroidPathEffect_androidKt.toComposePathEffect(paint2);

            DrawUtils.line(drawScope, targetColor, a_pair2, a_pair3, 3.0f, 0, pathEffect2, 0, 464);

            // The label reads "Target · " plus the formatted target value plus " kg".
            String targetString = CanvasUtils.concat("Target · ", FitnessChartsKt.formatWeight(targetValue.doubleValue()), " kg");

            long a_x4 = Float.floatToRawIntBits(startPadding + 6.0f);
            long a_y6 = (Float.floatToRawIntBits(y3 - 28.0f) & 0xffffffffL);
            long p2 = a_y6 | a_x4 << 32;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            TextStyle ld2 = TextStyles.textStyle(targetColor, TextUnitKt.getSp(10), weight, 0L, 0, 0L, 16777208);
            TextMeasurer labelColor = this.textStyle;
            DrawUtils.text(drawScope, labelColor, targetString, p2, ld2);
        }

        List points = this.points;
        ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(points, 10));
        int pi = 0;
        for (Object point : points) {
            int px = pi + 1;
            // Guards against the running index wrapping past Integer.MAX_VALUE.
            if (pi < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Pair point2 = (Pair) point;
            // A single point is centred; otherwise the spacing is chartWidth over n-1. With width
            // 300 and 4 points, x is 0, 100, 200 and 300 before startPadding is added.
            float x = this.points.size() <= 1 ? (chartWidth / 2.0f) : (float) pi * (chartWidth / (float) (this.points.size() - 1));
            x += startPadding;

            double y2 = ((Number) point2.getSecond()).doubleValue();
            // Values above max or below min are clamped to the top or bottom of the chart area.
            float y4 = RangesKt.coerceIn(1.0f - ((float) ((y2 - minValue) / range)), 0.0f, 1.0f) * chartHeight + topPadding;

            long a_x5 = (long) Float.floatToRawIntBits(x);
            long a_y7 = (Float.floatToRawIntBits(y4) & 0xffffffffL);
            arrayList.add(DrawUtils.offset(a_x5 << 32 | a_y7));
            pi = px;
        }

        // Area under the line, closed along the bottom edge
        Path path = AndroidPath_androidKt.Path();
        // The path starts at the first offset, so an empty points list makes get(0) throw here.
        Object first = arrayList.get(0);
        long bits = DrawUtils.packed(first);
        float x_part = Float.intBitsToFloat((int) (bits >> 32));
        float y_part = Float.intBitsToFloat((int) (bits & 0xffffffffL));
        path.moveTo(x_part, y_part);

        int size = arrayList.size();
        for (int index = 1; index < size; index++) {
            Object p = arrayList.get(index);
            long packed = DrawUtils.packed(p);
            float x = Float.intBitsToFloat((int) (packed >> 32));
            float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
            path.lineTo(x, y);
        }

        // The outline drops from the last point to the bottom edge, runs back to the first x and
        // closes, so the fill covers the area under the line.
        Object last = CollectionUtils.last(arrayList);
        float lastX = Float.intBitsToFloat((int) (DrawUtils.packed(last) >> 32));
        float lastY = topPadding + chartHeight;
        path.lineTo(lastX, lastY);

        Object firstF = CollectionUtils.first(arrayList);
        float firstX = Float.intBitsToFloat((int) (DrawUtils.packed(firstF) >> 32));
        path.lineTo(firstX, lastY);
        path.close();

        // The area is filled with fillColor at 0.14 alpha.
        long fillColor = ColorValue.withAlpha(0.14f, this.fillColor);
        DrawUtils.path(drawScope, path, fillColor, null, 60);

        // Segment pi2 runs from point pi2-1 to point pi2; with fewer than two points none are
        // drawn.
        for (int pi2 = 1; pi2 < arrayList.size(); pi2++) {
            long segColor = this.fillColor;
            if (this.targetValue != null) {
                // With a target, the segment colour comes from weightDeltaColor using the value at
                // the segment's end point.
                double prevVal = ((Number) ((Pair) this.points.get(pi2)).getSecond()).doubleValue();
                segColor = FitnessChartsKt.weightDeltaColor(targetValue, segColor, !curved, highlightColor, prevVal);
            } else {
                double prevVal = ((Number) ((Pair) this.points.get(pi2 - 1)).getSecond()).doubleValue();
                double nextVal = ((Number) ((Pair) this.points.get(pi2)).getSecond()).doubleValue();
                boolean curved = this.curved;
                // Without a target, the colour comes from the trend between the two values; a null
                // trend keeps fillColor.
                WeightTrend trend = FitnessChartsKt.weightTrend(prevVal, nextVal, !curved);
                if (trend != null) {
                    segColor = FitnessChartsKt.trendColor(trend);
                }
            }
            long a = DrawUtils.packed(arrayList.get(pi2 - 1));
            long a2 = DrawUtils.packed(arrayList.get(pi2));
            DrawUtils.line(drawScope, segColor, a, a2, 8.0f, 1, null, 0, 480);
        }

        int pi3 = 0;
        for (Object obj2 : arrayList) {
            int px2 = pi3 + 1;
            if (pi3 < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Object p3 = obj2;
            long packed = DrawUtils.packed(p3);
            // selectedPoint is read on each draw, so a change to it shows on the next draw.
            boolean isSelected = pi3 == this.selectedPoint.getIntValue();
            long dotColor = this.fillColor;
            if (this.targetValue != null) {
                double yValue = ((Number) ((Pair) this.points.get(pi3)).getSecond()).doubleValue();
                // With a target, each dot uses the same weightDeltaColor rule as the segments.
                dotColor = FitnessChartsKt.weightDeltaColor(targetValue, dotColor, !curved, highlightColor, yValue);
            }
            if (isSelected) {
                // Vertical marker through the selected point
                float intBits = Float.intBitsToFloat((int) (packed >> 32));
                long a_start = (long) Float.floatToRawIntBits(intBits);
                long a_y_start = (Float.floatToRawIntBits(this.topPadding) & 0xffffffffL);
                long a_end = (long) Float.floatToRawIntBits(intBits);
                long a_y_end = (Float.floatToRawIntBits(this.topPadding + chartHeight) & 0xffffffffL);
                long a_pair = (a_start << 32) | a_y_start;
                long a_pairEnd = (a_end << 32) | a_y_end;
                // The marker spans the full chart height in the dot's colour at 0.35 alpha.
                long dashEffect = ColorValue.withAlpha(0.35f, dotColor);
                DrawUtils.line(drawScope, dashEffect, a_pair, a_pairEnd, 3.0f, 0, null, 0, 496);
            }
            // The outer circle uses the computed colour, radius 14 when selected and 8 otherwise.
            float radius = isSelected ? 14.0f : 8.0f;
            DrawUtils.circle(drawScope, dotColor, radius, packed, null, 0, 120);

            // The inner circle uses the dotColor field, radius 5 when selected and 3 otherwise.
            float dotSize = isSelected ? 5.0f : 3.0f;
            DrawUtils.circle(drawScope, this.dotColor, dotSize, packed, null, 0, 120);

            pi3 = px2;
        }

        return Unit.INSTANCE;
    }
}
