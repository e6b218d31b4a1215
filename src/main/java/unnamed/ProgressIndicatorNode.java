/*
 * A modifier node that forwards pointer input to two delegated child nodes and keeps its measured
 * size in observable state. On each remeasure it stores the converted size in lastOffset and
 * writes the width in dp into sizeState. measureFraction later reads that width to scale a default
 * text size by the ratio of the current width to IndicatorDefaults.SIZE.
 */
package unnamed;

public final class ProgressIndicatorNode extends DelegatingNode implements LayoutAwareModifierNode, CompositionLocalConsumerModifierNode, PointerInputModifierNode {
    public float cachedHeight;
    public float cachedWidth;
    public SizeState sizeState;
    public boolean shouldClip;
    public int alignment;
    public IndicatorSpec density;
    public final StateHolder lastOffset;
    public final ChildHolder leadingChild;
    public final ChildHolder trailingChild;

    public ProgressIndicatorNode(SizeState sizeState, boolean shouldClip, int alignment, IndicatorSpec density) {
        this.sizeState = sizeState;
        this.shouldClip = shouldClip;
        this.alignment = alignment;
        this.density = density;
        this.lastOffset = ComposeStates.mutableStateOf(new PackedSize(0L));
        ChildHolder leading = ChildHolders.create(new PointerHandler(this, 1));
        // Each child is delegated so it is attached together with this node; the two differ only
        // in the PointerHandler's second argument.
        delegate(leading);
        this.leadingChild = leading;
        ChildHolder trailing = ChildHolders.create(new PointerHandler(this, 0));
        delegate(trailing);
        this.trailingChild = trailing;
    }

    @Override
    public final void onCancelPointerInput() {
        // Cancellation and every pointer event reach both children, the leading one first.
        this.leadingChild.onCancelPointerInput();
        this.trailingChild.onCancelPointerInput();
    }

    public final float measureFraction() {
        DensityScope densityScope = SharedUtils.requireLayoutNode(this).density;
        // If the current width equals IndicatorDefaults.SIZE, the ratio is 1 and the scaled
        // default text size comes out unchanged; half that width gives half the size.
        return densityScope.scaledToPx(TextSizes.DEFAULT) * densityScope.toPx(this.sizeState.currentWidth()) / densityScope.toPx(IndicatorDefaults.SIZE);
    }

    @Override
    public final void onRemeasured(long size) {
        long converted = SizeConversions.toSize(size);
        PackedSize packedSize = new PackedSize(converted);
        this.lastOffset.setValue(packedSize);
        SizeState sizeState = this.sizeState;
        // The upper 32 bits of the packed size hold the width.
        float width = SharedUtils.requireLayoutNode(this).density.toDp((int) (size >> 32));
        sizeState.widthState.setValue(new DpValue(width));
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        this.leadingChild.onPointerEvent(pointerEvent, pass, bounds);
        this.trailingChild.onPointerEvent(pointerEvent, pass, bounds);
    }
}
