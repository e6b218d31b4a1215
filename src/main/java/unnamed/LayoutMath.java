/*
 * Holds an all-zero default layout config. Computes the start offset for an item index from item
 * size, spacing, the two edge offsets and the viewport size along the config's axis.
 */
package unnamed;

/** Layout offset helper with an empty default config. */
public abstract class LayoutMath {

    /**
     * Declared above the static block so it is already set when EMPTY_CONFIG is built from it.
     */
    public static final LayoutAnchor EMPTY_ANCHOR = new LayoutAnchor(0);
    public static final LayoutConfig EMPTY_CONFIG;

    static {
        LayoutMode mode = LayoutMode.DEFAULT;
        LayoutKey key = new LayoutKey(2);
        LayoutScope scope = ScopeFactory.create(EmptyContext.INSTANCE);
        long constraints = ConstraintPacking.pack(0, 0, 0, 0, 15);
        EMPTY_CONFIG = new LayoutConfig(0, 0, 0, 0, 0, 0, mode, key, scope, EMPTY_ANCHOR, constraints);
    }

    public static final long computeStartOffset(final LayoutConfig config, final int index) {
        final int itemSpacing = config.spacing;
        // The multiply is done in long so large indices don't overflow int. Example: index 2, size
        // 100, spacing 10 and zero edge offsets give 2*110 - 10 = 210.
        final long nominalStart = index * (long) (config.itemSize + itemSpacing) + -config.startOffset + config.endOffset - itemSpacing;

        // The viewport size is packed as width in the high and height in the low 32 bits.
        final long packedO = config.getViewport();
        final int viewport = (int) (config.orientation == LayoutAxis.Horizontal ? packedO >> 32 : packedO & 0xFFFFFFFFL);

        final long spaceAvailable = viewport - MathUtils.clamp(0, 0, viewport);
        final long offset = nominalStart - spaceAvailable;
        // A negative offset is clamped to 0.
        if (offset < 0L) {
            return 0L;
        }
        return offset;
    }
}
