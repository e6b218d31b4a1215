/*
 * A LayoutResult that forwards size, placement, value map and callback to a wrapped delegate while
 * carrying line metadata for a text layout. shiftLines moves an existing layout by a number of
 * lines without measuring again. It checks the shift against the paragraph size and the free space
 * in the first and last lines, then mutates the shared LayoutLine objects in place and returns a
 * new info over the same list. A null result always leaves the lines unchanged, because every
 * check runs before the first mutation.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class TextLayoutInfo implements LayoutResult {
    public final LayoutLine paragraph;
    public final int startOffset;
    public final boolean hasSoftWrap;
    public final float topOffset;
    public final LayoutResult delegate;
    public final float bottomOffset;
    public final boolean isSpacer;
    public final DensityProvider density;
    public final LoadOptions layoutDirection;
    public final long packedSize;
    public final List lines;
    public final int lineStart;
    public final int lastLineIndex;
    public final int lineCount;
    public final LineBreakStrategy lineBreak;
    public final int maxLines;
    public final int overflow;

    public TextLayoutInfo(LayoutLine paragraph, int startOffset, boolean hasSoftWrap, float topOffset, LayoutResult delegate,
                          float bottomOffset, boolean isSpacer, DensityProvider density, LoadOptions layoutDirection,
                          long packedSize, List lines, int lineStart, int lastLineIndex, int lineCount,
                          LineBreakStrategy lineBreak, int maxLines, int overflow) {
        this.paragraph = paragraph;
        this.startOffset = startOffset;
        this.hasSoftWrap = hasSoftWrap;
        this.topOffset = topOffset;
        this.delegate = delegate;
        this.bottomOffset = bottomOffset;
        this.isSpacer = isSpacer;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.packedSize = packedSize;
        this.lines = lines;
        this.lineStart = lineStart;
        this.lastLineIndex = lastLineIndex;
        this.lineCount = lineCount;
        this.lineBreak = lineBreak;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final Map getValueMap() {
        return delegate.getValueMap();
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final void placeChildren() {
        delegate.placeChildren();
    }

    @Override
    public final Function1 getCallback() {
        return delegate.getCallback();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    public final long getPackedRange() {
        int v = delegate.getWidth();
        int p = delegate.getHeight();
        // Width goes in the high 32 bits and height in the low 32; the mask stops a negative
        // height from sign-extending over the width. Width 10 and height 20 give
        // 0x0000000A00000014.
        return ((long) v) << 32 | (p & 4294967295L);
    }

    /**
     * Returns a copy moved by {@code deltaLines} without measuring again, or null when the
     * lines cannot simply be shifted.
     */
    public final TextLayoutInfo shiftLines(int deltaLines, boolean updateLineContent) {
        if (isSpacer) return null;
        if (lines.isEmpty()) return null;
        LayoutLine par = paragraph;
        if (par == null) return null;

        int maxLineIndex = par.size;
        // The new start index must stay in [0, par.size): startOffset 5 with deltaLines 2 gives 3,
        // which is accepted only when par.size exceeds 3.
        int newStartLineIndexRaw = startOffset - deltaLines;
        if (newStartLineIndexRaw < 0 || newStartLineIndexRaw >= maxLineIndex) return null;

        LayoutLine firstLine = (LayoutLine) CollectionsKt.first(lines);
        LayoutLine lastLine = (LayoutLine) CollectionsKt.last(lines);
        if (firstLine.isFixed || lastLine.isFixed) return null;

        int needed = deltaLines < 0
                ? -deltaLines
                : deltaLines;
        // The free space must be strictly greater than the shift on both ends. For deltaLines -2:
        // a first line at offset 0 with size 10 and lineStart 4 leaves 6. A last line at offset 20
        // with size 10 and lastLineIndex 25 leaves 5. The minimum, 5, is greater than 2, so the
        // shift passes.
        if (deltaLines < 0) {
            int leftSpaceAvailable = (firstLine.offset + firstLine.size) - lineStart;
            int rightSpaceAvailable = (lastLine.offset + lastLine.size) - lastLineIndex;
            int available = Math.min(leftSpaceAvailable, rightSpaceAvailable);
            if (available <= needed) return null;
        } else {
            int leftSpaceAvailable = lineStart - firstLine.offset;
            int rightSpaceAvailable = lastLineIndex - lastLine.offset;
            int available = Math.min(leftSpaceAvailable, rightSpaceAvailable);
            if (available <= needed) return null;
        }

        boolean lineIndexMovedLeft = deltaLines > 0;

        int listSize = lines.size();
        for (int i = 0; i < listSize; i++) {
            LayoutLine line = (LayoutLine) lines.get(i);
            boolean isRtl = line.isRtl;
            int[] bounds = line.bounds;

            // Only the first and last lines had to be non-fixed; fixed lines in between keep their
            // offsets and bounds.
            if (line.isFixed) {
                continue;
            }

            int newStartX = line.offset + deltaLines;
            line.offset = newStartX;

            int boundsSize = bounds.length;
            for (int j = 0; j < boundsSize; j++) {
                // Bounds are read as pairs: left-to-right lines shift the even indices and
                // right-to-left lines the odd ones. Bounds [0, 10, 20, 30] in a left-to-right line
                // shifted by 3 become [3, 10, 23, 30].
                boolean isEvenIndex = (j & 1) == 0;
                if ((isRtl && !isEvenIndex) || (!isRtl && isEvenIndex)) {
                    bounds[j] += deltaLines;
                }
            }

            if (updateLineContent) {
                int childCount = line.children.size();
                for (int k = 0; k < childCount; k++) {
                    line.updater.update(k, line.key);
                }
            }
        }

        // An existing soft wrap flag is kept, and any positive shift also sets it.
        boolean finalHasSoftWrap = hasSoftWrap || lineIndexMovedLeft;

        // The copy shares the already mutated lines list and stores deltaLines as its topOffset,
        // replacing the previous value.
        return new TextLayoutInfo(
                paragraph,
                newStartLineIndexRaw,
                finalHasSoftWrap,
                deltaLines,
                delegate,
                bottomOffset,
                isSpacer,
                density,
                layoutDirection,
                packedSize,
                lines,
                lineStart,
                lastLineIndex,
                lineCount,
                lineBreak,
                maxLines,
                overflow
        );
    }
}
