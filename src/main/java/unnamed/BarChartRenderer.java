/*
 * Draw callback for a bar chart. Given a DrawScope, it draws four grid lines with value labels,
 * then one bar per item. Each bar is split into three colored segments clipped to a rounded shape,
 * with an optional halo behind the highlighted key and a label below it. Layout reserves 56 units
 * on the left, 24 on the right and 28 on top, plus baselineY at the bottom. Positions and sizes
 * are longs that pack x or width in the high 32 bits and y or height in the low 32 bits. An empty
 * list draws nothing.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Iterator;
import java.util.List;

public final class BarChartRenderer implements Callback {
    public final List items;
    public final float baselineY;
    public final float barHeight;
    public final long lineColor;
    public final float maxValue;
    public final TextStyle labelStyle;
    public final long barColor;
    public final String highlightKey;
    public final long highlightColor;
    public final float highlightBorder;
    public final float highlightInset;
    public final long emptyColor;
    public final float emptyBorder;
    public final long segment1Color;
    public final long segment2Color;
    public final long segment3Color;

    public BarChartRenderer(List items, float baselineY, float barHeight, long lineColor, float maxValue, TextStyle labelStyle, long barColor, String highlightKey, long highlightColor, float highlightBorder, float highlightInset, long emptyColor, float emptyBorder, long segment1Color, long segment2Color, long segment3Color) {
        this.items = items;
        this.baselineY = baselineY;
        this.barHeight = barHeight;
        this.lineColor = lineColor;
        this.maxValue = maxValue;
        this.labelStyle = labelStyle;
        this.barColor = barColor;
        this.highlightKey = highlightKey;
        this.highlightColor = highlightColor;
        this.highlightBorder = highlightBorder;
        this.highlightInset = highlightInset;
        this.emptyColor = emptyColor;
        this.emptyBorder = emptyBorder;
        this.segment1Color = segment1Color;
        this.segment2Color = segment2Color;
        this.segment3Color = segment3Color;
    }

    @Override
    public Object invoke(Object p1) {
        List list = this.items;
        long packedValue = this.segment1Color;
        long packedValue2 = this.segment2Color;
        long packedValue3 = this.segment3Color;
        DrawScope drawScope = (DrawScope) p1;
        if (!list.isEmpty()) {
            // Example: a canvas 480 wide and 300 tall with baselineY 40 gives a plot 400 wide and
            // 232 high.
            float width = Float.intBitsToFloat((int) (DrawUtils.size(drawScope) >> 32)) - 56f - 24f;
            float floatValue = (Float.intBitsToFloat((int) (DrawUtils.size(drawScope) & 4294967295L)) - 28f) - this.baselineY;
            // With ten items each slot is 40 wide and the bar is 22 wide, which is 55% of the
            // slot; the clamp keeps bars between 8 and 56 whatever the item count.
            float size = width / list.size();
            float size2 = MathUtils.clamp(size * 0.55f, 8.0f, 56.0f);
            // Corner radius of the clipped bar, packed as (x, y).
            long cornerRadius = (((long) Float.floatToRawIntBits(this.barHeight)) << 32) | (4294967295L & Float.floatToRawIntBits(this.barHeight));
            int i = 0;
            while (true) {
                float f = i / 3.0f;
                // Grid line i sits at fraction i/3 of the plot height, measured up from the
                // bottom: i = 0 lies at 28 plus the plot height and i = 3 at the top margin of 28.
                // Each label shows maxValue times that fraction, truncated to an int, so maxValue
                // 300 gives 0, 100, 200 and 300, drawn at x 8 and 14 above its line.
                float f2 = ((1f - f) * floatValue) + 28f;
                long j = (((long) Float.floatToRawIntBits(56.0f)) << 32) | (4294967295L & Float.floatToRawIntBits(f2));
                long j2 = (4294967295L & Float.floatToRawIntBits(f2)) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawUtils.size(drawScope) >> 32)) - 24.0f)) << 32);
                DrawUtils.line(drawScope, this.lineColor, j, j2, 2.0f, 0, null, 0, 496);
                TextPainter.drawText(drawScope, this.labelStyle, String.valueOf((int) (this.maxValue * f)), (4294967295L & Float.floatToRawIntBits(f2 - 14.0f)) | (((long) Float.floatToRawIntBits(8.0f)) << 32), TextStyles.textStyle(this.barColor, TextUnitKt.getSp(10), null, null, 0L, 0, 0L, 16777212));
                if (i == 3) {
                    break;
                }
                i++;
            }
            Iterator it = list.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i2 + 1;
                if (i2 < 0) {
                    ArraysKt.throwIndexOverflow();
                    throw null;
                }
                BarValue barValue = (BarValue) next;
                // Left edge of the slot; f4 is its center and f6 the bar's left edge, which
                // centers the bar in the slot.
                float f3 = (i2 * size) + 56.0f;
                float f4 = (size / 2.0f) + f3;
                String str = barValue.key;
                String str2 = barValue.label;
                boolean equals = str.equals(this.highlightKey);
                // Bar height is value / maxValue times the plot height, and zero or negative
                // values give 0. Example: value 150, maxValue 300 and plot height 232 give 116.
                float intValue = barValue.value <= 0 ? 0.0f : (barValue.value / this.maxValue) * floatValue;
                float f5 = 28f + floatValue;
                float f6 = f4 - (size2 / 2.0f);
                long j3 = this.highlightColor;
                if (equals) {
                    // The halo uses a height of at least 6, so a highlighted empty bar still gets
                    // one; two rounded rects grow by 10 and 5 on each side, at alpha 0.1 and 0.18.
                    float f7 = intValue < 6.0f ? 6.0f : intValue;
                    long copy = ColorValue.withAlpha(0.1f, j3);
                    float f8 = f5 - f7;
                    DrawUtils.roundRect(drawScope, copy, (((long) Float.floatToRawIntBits(f6 - 10.0f)) << 32) | (4294967295L & Float.floatToRawIntBits(f8 - 10.0f)), (4294967295L & Float.floatToRawIntBits(f7 + 20.0f)) | (((long) Float.floatToRawIntBits(size2 + 20.0f)) << 32), (4294967295L & Float.floatToRawIntBits(this.highlightBorder)) | (((long) Float.floatToRawIntBits(this.highlightBorder)) << 32), null, 240);
                    DrawUtils.roundRect(drawScope, ColorValue.withAlpha(0.18f, j3), (((long) Float.floatToRawIntBits(f6 - 5.0f)) << 32) | (4294967295L & Float.floatToRawIntBits(f8 - 5.0f)), (4294967295L & Float.floatToRawIntBits(f7 + 10.0f)) | (((long) Float.floatToRawIntBits(size2 + 10.0f)) << 32), (4294967295L & Float.floatToRawIntBits(this.highlightInset)) | (((long) Float.floatToRawIntBits(this.highlightInset)) << 32), null, 240);
                }
                if (intValue <= 0.0f) {
                    // A zero-height bar is drawn as a stub 6 high resting on the baseline, in
                    // emptyColor at alpha 0.88.
                    DrawUtils.roundRect(drawScope, ColorValue.withAlpha(0.88f, this.emptyColor), (4294967295L & Float.floatToRawIntBits(f5 - 6.0f)) | (((long) Float.floatToRawIntBits(f6)) << 32), (4294967295L & Float.floatToRawIntBits(6.0f)) | (((long) Float.floatToRawIntBits(size2)) << 32), (4294967295L & Float.floatToRawIntBits(this.emptyBorder)) | (((long) Float.floatToRawIntBits(this.emptyBorder)) << 32), null, 240);
                } else {
                    // Segment weights are part1 and part2 times 4 and part3 times 9. Example:
                    // parts 10, 20 and 5 give 40, 80 and 45, for a total of 165, splitting the bar
                    // into about 24%, 48% and 27%. A total below 1 is raised to 1 so the division
                    // never uses zero, and then the fractions cover less than the full bar.
                    float f9 = (float) (barValue.part1 * 4.0);
                    float f10 = (float) (barValue.part2 * 4.0);
                    float f11 = (float) (barValue.part3 * 9.0);
                    float f12 = f9 + f10 + f11;
                    if (f12 < 1.0f) {
                        f12 = 1.0f;
                    }
                    Path create = AndroidPath_androidKt.Path();
                    Path.addRect(create, MeasurementDecision.roundRect(f6, f5 - intValue, f6 + size2, f5, cornerRadius));
                    Canvas2 canvas = drawScope.getCanvas();
                    // The save count taken here is restored in finally, so the clip ends with this
                    // bar even if drawing throws.
                    long save = canvas.save();
                    try {
                        ((Canvas2) ((CanvasTransform) canvas.transform).target).getNative().clipPath(create, 1);
                        Object[] objArr2 = {new GoalOption(Float.valueOf(f9 / f12), ColorValue.box(ColorValue.withAlpha(0.88f, packedValue))), new GoalOption(Float.valueOf(f10 / f12), ColorValue.box(ColorValue.withAlpha(0.88f, packedValue2))), new GoalOption(Float.valueOf(f11 / f12), ColorValue.box(ColorValue.withAlpha(0.88f, packedValue3)))};
                        Iterator it2 = ArraysKt.asList(objArr2).iterator();
                        float f13 = f5;
                        while (it2.hasNext()) {
                            GoalOption goalOption = (GoalOption) it2.next();
                            float floatValue2 = ((Number) goalOption.weight).floatValue() * intValue;
                            if (floatValue2 <= 0.0f) {
                                continue;
                            } else {
                                // Segments stack upward from the baseline f5: f13 moves up by each
                                // segment's share of the bar height before that segment is drawn
                                // there, and zero-weight segments are skipped.
                                f13 -= floatValue2;
                                DrawUtils.rect(drawScope, ColorValue.value(goalOption.color), (((long) Float.floatToRawIntBits(f6)) << 32) | (4294967295L & Float.floatToRawIntBits(f13)), (((long) Float.floatToRawIntBits(size2)) << 32) | (4294967295L & Float.floatToRawIntBits(floatValue2)), 0.0f, 120);
                            }
                        }
                    } finally {
                        CanvasUtils.restoreTo(canvas, save);
                    }
                }
                // Centers the label under the bar by subtracting half its measured width, read
                // from the high 32 bits of the measured size.
                float f14 = f4 - ((int) (TextStyle.measure(this.labelStyle, str2, null, 1022).size >> 32) / 2);
                float intBitsToFloat = (Float.intBitsToFloat((int) (DrawUtils.size(drawScope) & 4294967295L)) - this.baselineY) + 14.0f;
                long j4 = (4294967295L & Float.floatToRawIntBits(intBitsToFloat)) | (((long) Float.floatToRawIntBits(f14)) << 32);
                TextStyle textStyle = this.labelStyle;
                long sp = TextUnitKt.getSp(11);
                // The highlighted bar's label is bold and uses highlightColor; the others use
                // normal weight and barColor.
                FontWeight fontWeight = equals ? FontWeight.BOLD : FontWeight.NORMAL;
                TextStyle textDrawStyle = TextStyles.textStyle(equals ? j3 : this.barColor, sp, fontWeight, null, 0L, 0, 0L, 16777208);
                TextPainter.drawText(drawScope, textStyle, str2, j4, textDrawStyle);
                i2 = i3;
            }
        }
        return Unit.INSTANCE;
    }
}
