/*
 * Draws a calendar heat-map into a Compose DrawScope: month labels along y = 0 first, then one
 * rounded square per non-null day, seven days to a column, filled by the day's level. Positions
 * come only from each cell's index in data.cells, so null entries leave gaps without shifting
 * later days. The day whose date equals selectedState's current value gets a second, outlined
 * square drawn over its fill.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class BarChartDrawer implements Function1 {
    public final List colors;
    public final CalendarData data;
    public final pa0 iconPainter;
    public final float iconSize;
    public final float originX;
    public final float markerSize;
    public final float markerStroke;
    public final MutableState selectedState;
    public final float cellSize;
    public final TextStyle textStyle;
    public final TextMeasurer textMeasurer;

    public BarChartDrawer(CalendarData chartSetup, TextMeasurer textMeasurer, TextStyle textLayout, float f, float f2, List list, float f3, float f4, pa0 appDimens, float f5, MutableState mutableValue) {
        this.data = chartSetup;
        this.textMeasurer = textMeasurer;
        this.textStyle = textLayout;
        this.cellSize = f;
        this.originX = f2;
        this.colors = list;
        this.markerSize = f3;
        this.markerStroke = f4;
        this.iconPainter = appDimens;
        this.iconSize = f5;
        this.selectedState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        CalendarData chartSetup = this.data;
        Iterator it = chartSetup.monthLabels.iterator();
        while (it.hasNext()) {
            MonthLabel axisLabel = (MonthLabel) it.next();
            String str = axisLabel.text;
            TextStyle textLayout = this.textStyle;
            TextLayoutResult measuredText = DrawUtils.measure(this.textMeasurer, str, textLayout, 1020);
            // Packs x into the high 32 bits and y into the low 32, as a Compose Offset does;
            // weekIndex 3 with cellSize 12 puts the label at x = 36, y = 0.
            long gOffset = (((long) Float.floatToRawIntBits(axisLabel.weekIndex * this.cellSize)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
            DrawUtils.text(drawScope, measuredText, gOffset);
        }
        Iterator it2 = chartSetup.cells.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            // The counter only goes negative after more than Integer.MAX_VALUE entries, and the
            // overflow is reported instead of drawing further.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            CalendarDay daySummary = (CalendarDay) next;
            if (daySummary != null) {
                // Index i maps to column i / 7 and row i % 7: with cellSize 10 and originX 20, i =
                // 9 gives x = 10 and y = 20 + 20 = 40.
                int i3 = i / 7;
                float f2 = (i % 7) * this.cellSize;
                float f3 = this.originX + f2;
                float f4 = i3 * this.cellSize;
                long gOffset2 = (((long) Float.floatToRawIntBits(f4)) << 32) | (((long) Float.floatToRawIntBits(f3)) & 4294967295L);
                long cellColor = ColorValue.value(this.colors.get(daySummary.level));
                float f5 = this.markerSize;
                // The same value sits in both halves, so every cell is a square of side
                // markerSize; markerStroke is packed the same way.
                long gSquareSize = (((long) Float.floatToRawIntBits(f5)) << 32) | (((long) Float.floatToRawIntBits(f5)) & 4294967295L);
                float f6 = this.markerStroke;
                DrawUtils.roundRect(drawScope, cellColor, gOffset2, gSquareSize, (((long) Float.floatToRawIntBits(f6)) << 32) | (((long) Float.floatToRawIntBits(f6)) & 4294967295L), null, 240);
                // equals is called on the day's date, so a null selection never matches and draws
                // no outline.
                if (daySummary.date.equals((String) this.selectedState.getValue())) {
                    // Drawn after the fill at the same offset and size, so the outline of width
                    // iconSize sits on top.
                    DrawUtils.roundRect(drawScope, this.iconPainter.q, gOffset2, (((long) Float.floatToRawIntBits(f5)) << 32) | (((long) Float.floatToRawIntBits(f5)) & 4294967295L), (((long) Float.floatToRawIntBits(f6)) << 32) | (((long) Float.floatToRawIntBits(f6)) & 4294967295L), DrawUtils.stroke(this.iconSize, 0.0f, 0, 0, 30), 224);
                }
            }
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
