package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;

/**
 * Axis labels are drawn first, then one rounded cell per day in rows of 7.
 */
public final class BarChartDrawer implements DraftCallback {
    public final List colors;
    public final ChartSetup data;
    public final AppDimens iconPainter;
    public final float iconSize;
    public final float originX;
    public final float markerSize;
    public final float markerStroke;
    public final MutableState selectedState;
    public final float cellSize;
    public final TextStyle textStyle;
    public final TextMeasurer textMeasurer;

    public BarChartDrawer(ChartSetup chartSetup, TextMeasurer textMeasurer, TextStyle textLayout, float f, float f2, List list, float f3, float f4, AppDimens appDimens, float f5, MutableState mutableValue) {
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
        DrawScope drawScope = (DrawingScope) obj;
        drawScope.getClass();
        ChartSetup chartSetup = this.data;
        Iterator it = chartSetup.labels.iterator();
        while (it.hasNext()) {
            AxisLabel axisLabel = (AxisLabel) it.next();
            String str = axisLabel.text;
            TextStyle textLayout = this.textStyle;
            MeasuredText measuredText = TextMeasurer.measure(this.textMeasurer, str, textLayout, 1020);
            ParagraphSet paragraphs = measuredText.paragraphs;
            TextLayoutInput layoutInput = measuredText.input;
            // The label x goes in the high 32 bits and y = 0 in the low bits. Example: position 2
            // with cellSize 10 gives x = 20.
            long gOffset = (((long) Float.floatToRawIntBits(axisLabel.position * this.cellSize)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
            long color = ColorValue.UNSPECIFIED;
            TextStyle textLayout2 = layoutInput.style;
            SpanStyleSpec spanStyle = textLayout2.spanStyle;
            FontFamilySpec fontFamily = spanStyle.fontFamily;
            FontStyleSpec fontStyle = spanStyle.fontStyle;
            ShadowSpec shadow = spanStyle.shadow;
            DrawContext canvasDrawScope = drawScope.getDrawContext();
            long size = DrawUtils.size(canvasDrawScope);
            // The canvas is saved before translating, and the finally block restores it, so an
            // exception can't leave later labels shifted.
            canvasDrawScope.getCanvas().save();
            try {
                DrawTransformImpl canvas = (DrawTransformImpl) canvasDrawScope.transform;
                canvas.translate(Float.intBitsToFloat((int) (gOffset >> 32)), Float.intBitsToFloat((int) (gOffset & 4294967295L)));
                TextDrawing.clipToLayout(canvas, measuredText);
                BrushSpec spanStyle2 = textLayout2.spanStyle.foreground.getBrush();
                float f = Float.NaN;
                // A brush is only used when no explicit color was requested
                if (spanStyle2 != null && color == 16L) {
                    CanvasHandle t = drawScope.getDrawContext().getCanvas();
                    if (Float.isNaN(Float.NaN)) {
                        f = textLayout2.spanStyle.foreground.getAlpha();
                    }
                    BrushTextPainter.paint(paragraphs, t, spanStyle2, f, fontFamily, fontStyle, shadow);
                } else {
                    long completeColor = color != 16L ? color : textLayout2.getColor();
                    paragraphs.paint(drawScope.getDrawContext().getCanvas(), ColorMath.applyAlpha(Float.NaN, completeColor), fontFamily, fontStyle, shadow, 3);
                }
            } finally {
                DrawContexts.restore(canvasDrawScope, size);
            }
        }
        Iterator it2 = chartSetup.days.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            // A negative index means the counter overflowed int.
            if (i < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            DaySummary daySummary = (DaySummary) next;
            // A null day draws nothing but still advances the index, which leaves a gap in the
            // grid.
            if (daySummary != null) {
                // Example: index 9 gives row 1 and column 2. The low half then holds originX + 2 *
                // cellSize, and the high half holds 1 * cellSize.
                int i3 = i / 7;
                float f2 = (i % 7) * this.cellSize;
                float f3 = this.originX + f2;
                float f4 = i3 * this.cellSize;
                long gOffset2 = (((long) Float.floatToRawIntBits(f4)) << 32) | (((long) Float.floatToRawIntBits(f3)) & 4294967295L);
                // colorIndex must be within colors; otherwise this throws
                // IndexOutOfBoundsException.
                long cellColor = ColorValue.value(this.colors.get(daySummary.colorIndex));
                float f5 = this.markerSize;
                // The marker is square, so the same size fills both halves.
                long gSquareSize = (((long) Float.floatToRawIntBits(f5)) << 32) | (((long) Float.floatToRawIntBits(f5)) & 4294967295L);
                float f6 = this.markerStroke;
                DrawUtils.roundRect(drawScope, cellColor, gOffset2, gSquareSize, (((long) Float.floatToRawIntBits(f6)) << 32) | (((long) Float.floatToRawIntBits(f6)) & 4294967295L), null, 240);
                // The selected day gets a second, outlined round rect of stroke width iconSize on
                // top of its fill. A null selection never matches.
                if (daySummary.dateKey.equals((String) this.selectedState.getValue())) {
                    DrawUtils.roundRect(drawScope, this.iconPainter.highlightColor, gOffset2, (((long) Float.floatToRawIntBits(f5)) << 32) | (((long) Float.floatToRawIntBits(f5)) & 4294967295L), (((long) Float.floatToRawIntBits(f6)) << 32) | (((long) Float.floatToRawIntBits(f6)) & 4294967295L), DrawUtils.stroke(this.iconSize, 0.0f, 0, 0, 30), 224);
                }
            }
            i = i2;
        }
        return UnitResult.INSTANCE;
    }
}
