/*
 * Abstract coordinator that keeps the lookahead measure result and position for one
 * CoordinatorNode, forwarding density, font scale, layout direction, parent data and layout node
 * to that wrapper. setMeasureResult must run before placement, since getMeasureResult, place and
 * placeChildren all fail until a non-null result is stored. Placement goes placeAt, then
 * setPosition, then placeChildren on the stored result. A position change invalidates the layout
 * node's lookahead pass measurements and the wrapper's layer. positionRelativeTo sums cached
 * positions up the parent chain of wrappers.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.LayoutNode;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadNodeDelegate extends PlaceableCoordinator implements LayoutMeasureScope {
    /**
     * Packed offset of this delegate; it starts at 0 and only setPosition changes it.
     */
    public long cachedPosition;
    public MeasureOutcome measureResult;
    /**
     * Copy of the last result's alignment lines, created on first need and used to detect when the
     * lines change.
     */
    public LinkedHashMap alignmentLines;

    public final LookaheadAlignmentOwner lookaheadScope;
    public final LookaheadLink lookaheadLink;
    public final CoordinatorNode layoutWrapper;

    public LookaheadNodeDelegate(CoordinatorNode wrapper) {
        this.layoutWrapper = wrapper;
        this.cachedPosition = 0L;
        this.lookaheadScope = new LookaheadAlignmentOwner(this);
        LookaheadLink defaultLink = LookaheadLinks.DEFAULT;
        this.lookaheadLink = new LookaheadLink();
    }

    @Override
    public final boolean isAttached() {
        // Always reports attached, whatever the state of the wrapper.
        return true;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.layoutWrapper.layoutNode;
    }

    @Override
    public final Activity2 getAlignmentLinesOwner() {
        return this.lookaheadScope;
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return this.layoutWrapper.layoutNode.layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.layoutWrapper.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.layoutWrapper.getFontScale();
    }

    @Override
    public final MeasureOutcome getMeasureResult() {
        MeasureOutcome result = this.measureResult;
        // Null until setMeasureResult is given a non-null result, so asking for the result before
        // measuring fails here.
        if (result == null) {
            throw JsonAdapterUtils.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return result;
    }

    @Override
    public final long getPosition() {
        return this.cachedPosition;
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final void place() {
        // Places at the cached position with z-index 0 and no layer block.
        placeAt(this.cachedPosition, 0.0f, null);
    }

    public final void setPosition(long position) {
        // Invalidation happens only on a real change; setting the same offset again skips it.
        if (!PackedOffset.isEqual(this.cachedPosition, position)) {
            this.cachedPosition = position;
            CoordinatorNode wrapper = this.layoutWrapper;
            LookaheadPass lookaheadDelegate = wrapper.layoutNode.layoutDelegate.lookaheadPassDelegate;
            if (lookaheadDelegate != null) {
                lookaheadDelegate.invalidateMeasurements();
            }
            PlaceableCoordinator.invalidateLayer(wrapper);
        }
        // While the inherited isInitialized flag is false, the current result is handed to
        // placeWith, which also requires a result to exist.
        if (!this.isInitialized) {
            placeWith(getMeasureResult());
        }
    }

    /**
     * Walks from this delegate to its parents, adding each delegate's cached position until it
     * reaches the target; the target must be this delegate or an ancestor, and its own position is
     * not added. When z is true, delegates with clipToBounds set add nothing.
     */
    public final long positionRelativeTo(LookaheadNodeDelegate delegate, boolean z) {
        long positionOffset = 0L;
        LookaheadNodeDelegate nextDelegate;
        LookaheadNodeDelegate current = this;

        while (true) {
            LookaheadNodeDelegate currentDelegate;
            if (current.equals(delegate)) {
                return positionOffset;
            }
            currentDelegate = current;
            // Together with the else branch, a position is added unless the delegate has
            // clipToBounds set and z is true.
            if (!currentDelegate.clipToBounds) {
                positionOffset = PackedOffset.plus(positionOffset, currentDelegate.cachedPosition);
            } else if (!z) {
                positionOffset = PackedOffset.plus(positionOffset, currentDelegate.cachedPosition);
            }

            CoordinatorNode parentWrapper = currentDelegate.layoutWrapper.parentWrapper;
            nextDelegate = parentWrapper.getCoordinator();
            current = nextDelegate;
        }
    }

    public final void setMeasureResult(MeasureOutcome measureResult) {
        if (measureResult != null) {
            int width = measureResult.getWidth();
            // Packs width into the high 32 bits and height into the low 32; for example, width 100
            // and height 50 give (100 << 32) | 50. Masking the height keeps a negative int from
            // sign-extending over the width bits.
            this.setMeasuredSize(measureResult.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            this.setMeasuredSize(0L);
        }

        // Alignment lines are compared only for a new, different, non-null result; a null result
        // just resets the size to 0.
        if (!ObjectChecks.areEqual(this.measureResult, measureResult) && measureResult != null) {
            Map lines = this.alignmentLines;
            // Proceeds only when at least one side has lines and the two maps differ, so two empty
            // maps never mark anything dirty.
            if ((lines != null && !lines.isEmpty() || !measureResult.getAlignmentLines().isEmpty())
                    && !ObjectChecks.areEqual(measureResult.getAlignmentLines(), this.alignmentLines)) {
                LookaheadPass lookaheadDelegate = this.layoutWrapper.layoutNode.layoutDelegate.lookaheadPassDelegate;
                lookaheadDelegate.alignmentLines.markDirty();
                LinkedHashMap currentLines = this.alignmentLines;
                if (currentLines == null) {
                    currentLines = new LinkedHashMap<>();
                    this.alignmentLines = currentLines;
                }

                // The same map instance is reused and refilled, so it mirrors the new result's
                // lines exactly.
                currentLines.clear();
                currentLines.putAll(measureResult.getAlignmentLines());
            }
        }

        // Stored last so that the comparisons above see the previous result.
        this.measureResult = measureResult;
    }

    @Override
    public final PlaceableCoordinator getChildDelegate() {
        CoordinatorNode childWrapper = this.layoutWrapper.childWrapper;
        // Null at the innermost wrapper, which has no child.
        return childWrapper != null ? childWrapper.getCoordinator() : null;
    }

    @Override
    public final PlaceableCoordinator getParentDelegate() {
        CoordinatorNode parentWrapper = this.layoutWrapper.parentWrapper;
        return parentWrapper != null ? parentWrapper.getCoordinator() : null;
    }

    @Override
    public final boolean isMeasured() {
        return this.measureResult != null;
    }

    @Override
    public final Object getParentData() {
        return this.layoutWrapper.getParentData();
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 block) {
        this.setPosition(position);
        // The inherited skipPlacement flag lets the position update happen without placing
        // children.
        if (!this.skipPlacement) {
            this.placeChildren();
        }
    }
}
