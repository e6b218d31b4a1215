/*
 * Draws a bar chart onto the DrawScope it is invoked with, using only the constructor's final
 * fields and the scope's current size. It first draws four horizontal grid lines, each with an
 * integer value label. It then draws one bar per SeriesPoint, made of three coloured segments
 * stacked inside a rounded clip. A two-layer halo goes behind the bar whose date equals
 * selectedKey, and a centred text label goes under every bar. The plot keeps fixed margins of 56
 * on the left, 24 on the right and 28 on top, with padding reserved at the bottom for the labels.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Iterator;
import java.util.List;

public final class BarChartDrawer2 implements Function1 {
    /**
     * Elements are cast to SeriesPoint while drawing, so any other element type throws
     * ClassCastException. An empty list makes invoke draw nothing at all, not even the grid.
     */
    public final List bars;
    /**
     * The plot baseline ends up at canvas height minus padding, and bar labels are drawn 14 below
     * that baseline.
     */
    public final float padding;
    public final long lineColor;
    /**
     * The value at the top grid line: a bar whose total equals it reaches exactly the top, and
     * each grid label is a truncated fraction of it.
     */
    public final float maxValue;
    /**
     * Used both to measure each bar label for centring and to draw every piece of text.
     */
    public final TextMeasurer labelStyle;
    public final long labelColor;
    /**
     * Compared with each bar's date through equals, so null selects no bar.
     */
    public final String selectedKey;
    public final long selectedColor;
    public final long trackColor;
    /**
     * The three segment colours are drawn bottom to top in this order, each at 0.88 alpha.
     */
    public final long primarySegmentColor;
    public final long secondarySegmentColor;
    public final long tertiarySegmentColor;

    public BarChartDrawer2(List bars, float padding, long lineColor, float maxValue, TextMeasurer labelStyle, long labelColor, String selectedKey, long selectedColor, long trackColor, long primarySegmentColor, long secondarySegmentColor, long tertiarySegmentColor) {
        this.bars = bars;
        this.padding = padding;
        this.lineColor = lineColor;
        this.maxValue = maxValue;
        this.labelStyle = labelStyle;
        this.labelColor = labelColor;
        this.selectedKey = selectedKey;
        this.selectedColor = selectedColor;
        this.trackColor = trackColor;
        this.primarySegmentColor = primarySegmentColor;
        this.secondarySegmentColor = secondarySegmentColor;
        this.tertiarySegmentColor = tertiarySegmentColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long primarySegmentColor = this.primarySegmentColor;
        long secondarySegmentColor = this.secondarySegmentColor;
        long tertiarySegmentColor = this.tertiarySegmentColor;
        DrawScope drawScope = (DrawScope) obj;
        // getClass() on the cast scope throws NullPointerException at once if invoke is called
        // with null.
        drawScope.getClass();
        List list = this.bars;
        if (!list.isEmpty()) {
            // Compose packs a size with the width's float bits in the high 32 bits and the
            // height's in the low 32 bits. For example, a width of 400 leaves a chartWidth of 400
            // - 56 - 24 = 320.
            float chartWidth = Float.intBitsToFloat((int) (DrawUtils.size(drawScope) >> 32)) - 56.0f - 24.0f;
            float availableHeight = Float.intBitsToFloat((int) (DrawUtils.size(drawScope) & 4294967295L)) - 28.0f;
            float padding = this.padding;
            // For example, a height of 300 with padding 40 gives chartHeight 300 - 28 - 40 = 232.
            float chartHeight = availableHeight - padding;
            float slotWidth = chartWidth / list.size();
            // For example, 7 bars across 320 give a slot of about 45.7 and a bar of about 25.1.
            // Two bars give 0.55 × 160 = 88, which is clamped down to 56. A non-positive
            // chartWidth is clamped up to 8.
            float barWidth = RangesKt.coerceIn(0.55f * slotWidth, 8.0f, 56.0f);
            // Packs x and y radii of 12 for the rounded clip that shapes every non-empty bar.
            long cornerRadius = ((long) Float.floatToRawIntBits(12.0f) << 32) | (Float.floatToRawIntBits(12.0f) & 4294967295L);
            int step = 0;
            long labelColor;
            TextMeasurer labelStyle;
            float maxValue;
            // Grid lines with value labels at 0, 1/3, 2/3 and the full scale
            while (true) {
                float fraction = step / 3.0f;
                // Step 0 sits on the baseline (28 + chartHeight) and step 3 on the top margin
                // (28). With chartHeight 232, step 1 lands at about 182.7.
                float lineY = (1.0f - fraction) * chartHeight + 28.0f;
                long lineStart = ((long) Float.floatToRawIntBits(56.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
                long lineEndX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawUtils.size(drawScope) >> 32)) - 24.0f);
                int lineYBits = Float.floatToRawIntBits(lineY);
                // Draws a 2-wide line from x = 56 to width - 24. The end offset is built by
                // shifting the x bits up 32 and OR-ing in the masked y bits.
                DrawUtils.line(drawScope, this.lineColor, lineStart, (lineYBits & 4294967295L) | (lineEndX << 32), 2.0f, 0, null, 0, 496);
                maxValue = this.maxValue;
                // The int cast truncates the value, so a maxValue of 100 yields the labels "0",
                // "33", "66" and "100".
                String valueOf = String.valueOf((int) (maxValue * fraction));
                long labelOffset = ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(lineY - 14.0f) & 4294967295L);
                Object textStyleDefaults = TextStyle.Companion.getDefault();
                long fontSize = TextUnitKt.getSp(10);
                // maxValue, labelColor and labelStyle are assigned on each pass and read again by
                // the bar loop. The grid loop always runs four times, so they are set before that
                // loop uses them.
                labelColor = this.labelColor;
                TextStyle textStyle = TextStyles.textStyle(labelColor, fontSize, null, 0L, 0, 0L, 16777212);
                labelStyle = this.labelStyle;
                DrawUtils.text(drawScope, labelStyle, valueOf, labelOffset, textStyle);
                if (step == 3) {
                    break;
                }
                step++;
            }
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int wraparound, and that case is routed to
                // ListUtils.throwIndexOverflow.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                SeriesPoint bar = (SeriesPoint) item;
                // Centres the bar in its slot. With a slot of 40, index 2 gives 56 + 80 + 20 =
                // 156.
                float centerX = slotWidth / 2.0f + (index * slotWidth + 56.0f);
                String key = bar.date;
                String label = bar.label;
                boolean selected = key.equals(this.selectedKey);
                int total = bar.total;
                float barHeight;
                if (total <= 0) {
                    barHeight = 0.0f;
                } else {
                    // Scales linearly to the plot. A total of 50 with maxValue 100 and chartHeight
                    // 232 gives 116.
                    barHeight = total / maxValue * chartHeight;
                }
                // This baseline is the same y as the step-0 grid line, so every bar grows upward
                // from it.
                float bottom = 28.0f + chartHeight;
                float left = centerX - barWidth / 2.0f;
                long selectedColor = this.selectedColor;
                if (selected) {
                    float highlightHeight;
                    // Keeps the halo at least 6 tall, so a selected bar with a zero total still
                    // shows a visible highlight.
                    if (barHeight < 6.0f) {
                        highlightHeight = 6.0f;
                    } else {
                        highlightHeight = barHeight;
                    }
                    long outerColor = ColorValue.withAlpha(0.1f, selectedColor);
                    float highlightTop = bottom - highlightHeight;
                    // The outer halo extends 10 beyond each edge, with radius 18 and alpha 0.1.
                    // Both halo layers are drawn before the bar, so they sit beneath it.
                    DrawUtils.roundRect(drawScope, outerColor,
                            ((long) Float.floatToRawIntBits(left - 10.0f) << 32) | (Float.floatToRawIntBits(highlightTop - 10.0f) & 4294967295L),
                            ((long) Float.floatToRawIntBits(barWidth + 20.0f) << 32) | (Float.floatToRawIntBits(highlightHeight + 20.0f) & 4294967295L),
                            ((long) Float.floatToRawIntBits(18.0f) << 32) | (Float.floatToRawIntBits(18.0f) & 4294967295L), null, 240);
                    // The inner halo extends 5 beyond each edge, with radius 14 and alpha 0.18,
                    // which gives a darker band closer to the bar.
                    DrawUtils.roundRect(drawScope, ColorValue.withAlpha(0.18f, selectedColor),
                            ((long) Float.floatToRawIntBits(left - 5.0f) << 32) | (Float.floatToRawIntBits(highlightTop - 5.0f) & 4294967295L),
                            ((long) Float.floatToRawIntBits(barWidth + 10.0f) << 32) | (Float.floatToRawIntBits(highlightHeight + 10.0f) & 4294967295L),
                            ((long) Float.floatToRawIntBits(14.0f) << 32) | (Float.floatToRawIntBits(14.0f) & 4294967295L), null, 240);
                }
                if (barHeight <= 0.0f) {
                    long emptyColor = ColorValue.withAlpha(0.88f, this.trackColor);
                    // A bar with no height is drawn as a 6-tall track-coloured stub on the
                    // baseline, so empty slots stay visible.
                    DrawUtils.roundRect(drawScope, emptyColor,
                            ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(bottom - 6.0f) & 4294967295L),
                            ((long) Float.floatToRawIntBits(barWidth) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L),
                            ((long) Float.floatToRawIntBits(6.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L), null, 240);
                } else {
                    // Bar is split into three stacked segments weighted 4:4:9
                    float primary = bar.exercise * 4.0f;
                    // The weighted values decide only each segment's share of barHeight. The bar's
                    // total alone decides the full height.
                    float secondary = bar.resistance * 4.0f;
                    float tertiary = bar.strength * 9.0f;
                    float sum = primary + secondary + tertiary;
                    // The floor of 1 avoids dividing by zero. When all three inputs are zero,
                    // every share is 0, so no segment is drawn inside the clip.
                    if (sum < 1.0f) {
                        sum = 1.0f;
                    }
                    Path clipPath = AndroidPath_androidKt.Path();
                    // The clip spans the whole bar, so only its outer corners are rounded,
                    // whatever the segment boundaries.
                    DrawUtils.addRoundRect(clipPath, left, bottom - barHeight, left + barWidth, bottom, cornerRadius);
                    DrawContext drawingContext = drawScope.getDrawContext();
                    long previousSize = DrawUtils.size(drawingContext);
                    // The save here pairs with the restore in the finally block, so the clip is
                    // lifted before the label is drawn and before the next bar, even if a draw
                    // call throws.
                    drawingContext.getCanvas().save();
                    try {
                        DrawUtils.clipPath(drawingContext, clipPath);
                        Pair[] segments = new Pair[3];
                        Float primaryShare = primary / sum;
                        long primaryColor = ColorValue.withAlpha(0.88f, primarySegmentColor);
                        Color primaryColorValue = ColorValue.box(primaryColor);
                        segments[0] = new Pair(primaryShare, primaryColorValue);
                        Float secondaryShare = secondary / sum;
                        long secondaryColor = ColorValue.withAlpha(0.88f, secondarySegmentColor);
                        Color secondaryColorValue = ColorValue.box(secondaryColor);
                        segments[1] = new Pair(secondaryShare, secondaryColorValue);
                        Float tertiaryShare = tertiary / sum;
                        long tertiaryColor = ColorValue.withAlpha(0.88f, tertiarySegmentColor);
                        Color tertiaryColorValue = ColorValue.box(tertiaryColor);
                        segments[2] = new Pair(tertiaryShare, tertiaryColorValue);
                        for (Pair segment : (List<Pair>) CollectionsKt.listOf(segments)) {
                            float share = ((Number) segment.getFirst()).floatValue();
                            long color = ColorValue.value(segment.getSecond());
                            // For example, exercise 10, resistance 5 and strength 2 give weights
                            // 40, 20 and 18 out of 78. On a bar 116 tall, that makes segments of
                            // about 59.5, 29.7 and 26.8.
                            float segmentHeight = share * barHeight;
                            if (!(segmentHeight <= 0.0f)) {
                                // Moving bottom up before each draw stacks every segment directly
                                // on top of the one before it. Segments with zero height are
                                // skipped and do not move it.
                                bottom -= segmentHeight;
                                DrawUtils.rect(drawScope, color,
                                        ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L),
                                        ((long) Float.floatToRawIntBits(barWidth) << 32) | (Float.floatToRawIntBits(segmentHeight) & 4294967295L), 0.0f, 120);
                            }
                        }
                    } finally {
                        DrawUtils.restore(drawingContext, previousSize);
                    }
                }
                // The measured size packs the integer width in its high 32 bits, and halving it
                // with integer division centres the label. For example, a width of 31 gives an
                // offset of 15.
                float labelX = centerX - (int) (DrawUtils.size(DrawUtils.measure(labelStyle, label, null, 1022)) >> 32) / 2;
                float labelY = Float.intBitsToFloat((int) (DrawUtils.size(drawScope) & 4294967295L)) - padding + 14.0f;
                long labelOffset = ((long) Float.floatToRawIntBits(labelX) << 32) | (Float.floatToRawIntBits(labelY) & 4294967295L);
                // The selected bar's label uses selectedColor in bold. The others use labelColor
                // at normal weight, at 11sp against the grid labels' 10sp.
                long textColor = selected ? selectedColor : labelColor;
                long fontSize = TextUnitKt.getSp(11);
                FontWeight fontWeight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                DrawUtils.text(drawScope, labelStyle, label, labelOffset, TextStyles.textStyle(textColor, fontSize, fontWeight, 0L, 0, 0L, 16777208));
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
