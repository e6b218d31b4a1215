/*
 * Wraps a measured layout result together with the items placed along one line, forwarding size,
 * alignment lines, placement and rulers to the delegate. copyShifted moves every scrollable item
 * by a pixel shift in place and returns a new wrapper with an updated start offset. It returns
 * null when the shift cannot be applied within the current items. The copy reuses the same item
 * list, so the original and the copy see the same mutated offsets.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class PositionedLine implements LayoutResult {

    public final MeasuredItem segment;
    
    /**
     * An offset inside the first item; copyShifted only produces values in [0, sizeWithSpacings of
     * that item).
     */
    public final int startOffset;
    
    public final boolean isRtl;
    
    public final float lineSpacing;
    
    public final LayoutResult delegate;
    
    public final float baseline;
    
    public final boolean isEllipsized;
    
    public final ClickCallbacks textStyle;
    
    public final Density2 paragraph;
    
    public final long lineBounds;
    
    public final List segments;

    
    /**
     * In copyShifted, this is the limit the first item's position is checked against; height is
     * the limit for the last item.
     */
    public final int maxWidth;

    
    public final int height;

    
    public final int firstIndex;

    
    public final Orientation decorations;

    
    public final int leftOffset;

    
    public final int rightOffset;

    public PositionedLine(MeasuredItem segment,
                          int startOffset,
                          boolean isRtl,
                          float lineSpacing,
                          LayoutResult delegate,
                          float baseline,
                          boolean isEllipsized,
                          ClickCallbacks textStyle,
                          Density2 paragraph,
                          long lineBounds,
                          List segments,
                          int maxWidth,
                          int height,
                          int index,
                          Orientation decorations,
                          int leftOffset,
                          int rightOffset
    ) {
        this.segment = segment;
        this.startOffset = startOffset;
        this.isRtl = isRtl;
        this.lineSpacing = lineSpacing;
        this.delegate = delegate;
        this.baseline = baseline;
        this.isEllipsized = isEllipsized;
        this.textStyle = textStyle;
        this.paragraph = paragraph;
        this.lineBounds = lineBounds;
        this.segments = segments;
        this.maxWidth = maxWidth;
        this.height = height;
        this.firstIndex = index;
        this.decorations = decorations;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    /**
     * Returns null if the line is ellipsized, has no items or no segment, or if the new start
     * falls outside the segment. It also returns null if the first or last item is non-scrollable,
     * or if the edge room is too small. Otherwise it mutates the items and returns the copy.
     */
    public final PositionedLine copyShifted(int shift, boolean updateDecorations) {
        if (isEllipsized) return null;

        List segments = this.segments;
        if (segments.isEmpty()) return null;

        MeasuredItem firstSegment = segment;
        if (firstSegment == null) {
            return null;
        }

        // For example, with sizeWithSpacings 100 and startOffset 30, a shift of 10 gives 20 and
        // passes, while a shift of 40 gives -10 and returns null.
        int lineLength = firstSegment.sizeWithSpacings;

        int newStart = startOffset - shift;
        if (newStart < 0 || newStart >= lineLength) {
            return null;
        }

        MeasuredItem first = (MeasuredItem) CollectionUtils.first(segments);
        MeasuredItem last = (MeasuredItem) CollectionUtils.last(segments);

        if (first.nonScrollable || last.nonScrollable) {
            return null;
        }

        int firstLeft = first.offset;
        int lastRight = last.offset;
        int lineWidth = maxWidth;
        int band = height;

        // A backward shift needs room past both limits, measured from each item's end. For
        // example, first at 80 with size 40 and maxWidth 100 gives 20, so -20 is rejected and -19
        // can pass.
        if (shift < 0) {
            int trailingGap = firstLeft + first.sizeWithSpacings - lineWidth;
            int leadingGap = lastRight + last.sizeWithSpacings - band;
            int edge = Math.min(trailingGap, leadingGap);

            if (edge <= -shift) return null;
        } else {
            // A forward shift measures the room from each item's offset to its limit; maxWidth 100
            // with first at 70 leaves 30, so the shift must stay under 30.
            int headGap = lineWidth - firstLeft;
            int tailGap = band - lastRight;
            int edge = Math.min(headGap, tailGap);

            if (edge <= shift) return null;
        }

        // In the copy this stays true if it was already set; otherwise it is true only for a
        // forward shift.
        boolean rtlLinePerUpstream;
        if (isRtl) {
            rtlLinePerUpstream = true;
        } else {
            rtlLinePerUpstream = (shift > 0);
        }

        int count = segments.size();
        for (int i = 0; i < count; i++) {

            MeasuredItem seg = (MeasuredItem) segments.get(i);
            seg.getClass();

            int[] positions = seg.placeableOffsets;

            if (seg.nonScrollable) {
                continue;
            }

            // Non-scrollable items keep their place; each other item moves its offset by the
            // shift.
            seg.offset = seg.offset + shift;

            // Only the odd entries hold main-axis positions
            int positionsLength = positions.length;
            for (int i2 = 0; i2 < positionsLength; i2++) {
                if ((i2 & 1) != 0) {
                    positions[i2] = positions[i2] + shift;
                }
            }

            // Each placeable's running animation, looked up by index under the segment's key,
            // moves by the shift too (the main-axis half of its packed offset).
            if (updateDecorations) {
                int decoCount = seg.placeables.size();
                for (int d = 0; d < decoCount; d++) {
                    ItemAnimation animation = seg.animator.animationAt(d, seg.key);
                    if (animation != null) {
                        // Keeps the high 32 bits and adds the shift to the low 32, wrapping within
                        // them; for example, a low half of 50 with shift -10 becomes 40.
                        animation.rawOffset = (animation.rawOffset & 0xFFFFFFFF00000000L) | (((int) animation.rawOffset + shift) & 0xFFFFFFFFL);
                    }
                }
            }
        }

        MeasuredItem firstSegment2 = this.segment;
        int nextLeftOffset = leftOffset;

        int nextRightOffset = rightOffset;

        // lineSpacing receives the shift as a float; every other field is carried over unchanged.
        return new PositionedLine(
                firstSegment2,
                newStart,
                rtlLinePerUpstream,
                (float) shift,
                delegate,
                baseline,
                isEllipsized,
                textStyle,
                paragraph,
                lineBounds,
                segments,
                lineWidth,
                band,
                firstIndex,
                decorations,
                nextLeftOffset,
                nextRightOffset
        );
    }

    public final long packedSize() {
        LayoutResult resolved = this.delegate;
        // Width goes in the high 32 bits and height in the low 32; the mask stops a negative
        // height's sign bits from overwriting the width.
        return ((long) resolved.getWidth() << 32)
                | ((long) resolved.getHeight() & 4294967295L);
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }
}
