/*
 * Presents a slot composition state as a measure scope. Unit conversions, density, font scale,
 * layout direction and the layout calls are forwarded to the state's scope. subcompose finds the
 * node for a slot id, moves it or precomposes it, and returns that node's measurables. It reads
 * and updates maps and a list that it shares with the composition state: slotIdToNode,
 * precomposedNodes, slotHandles and approachSlotIds with currentApproachIndex. Each call that
 * passes the early return advances currentApproachIndex by one, so slot ids are recorded in call
 * order.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Map;

public final class MeasureScopeWrapper implements LayoutScope, ContentFactory {
    public final SlotCompositionState layoutNode;
    public final SlotScope measureScope;

    public MeasureScopeWrapper(final SlotCompositionState layoutNode) {
        this.layoutNode = layoutNode;
        // The scope reference is copied once here, so if the state's scope field is later
        // reassigned, the forwarding methods below do not see the change.
        this.measureScope = layoutNode.scope;
    }

    @Override
    public final float intToDp(final int n) {
        return this.measureScope.intToDp(n);
    }

    @Override
    public final float pxToDp(final float n) {
        // Divides by density: 30 px at density 3.0 gives 10 dp. dpToPx at the end of the class
        // does the inverse multiplication.
        return n / this.measureScope.getDensity();
    }

    @Override
    public final List subcompose(final ContentCallback content, final Object slotId) {
        final SlotCompositionState state = this.layoutNode;
        final LayoutNode root = state.root;
        final SlotIdMap slotIdToNode = state.slotIdToNode;
        final LayoutNode existing = (LayoutNode) slotIdToNode.get(slotId);
        // A slot whose node already sits before currentIndex among the root's children returns
        // early with that node's list, and skips all of the approach bookkeeping below.
        if (existing != null && ((StateList) ((NodeChildren) root.n()).vector).indexOf(existing) < state.currentIndex) {
            return existing.m();
        }
        final SlotIdMap slotHandles = state.slotHandles;
        final SlotIdMap precomposedNodes = state.precomposedNodes;
        final StateList approachSlotIds = state.approachSlotIds;
        // The index may equal the list size, which is the append position, but should not exceed
        // it; a larger index is reported and the code carries on.
        if (approachSlotIds.size < state.currentApproachIndex) {
            DiagnosticsLog.reportError("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        final LayoutNode nodeInSlot = (LayoutNode) slotIdToNode.get(slotId);
        final int size = approachSlotIds.size;
        final int currentApproachIndex = state.currentApproachIndex;
        // At the end of the list the slot id is appended; otherwise it overwrites the entry at the
        // index, so size 3 with index 1 replaces the second entry.
        if (size == currentApproachIndex) {
            approachSlotIds.add(slotId);
        } else {
            final Object[] slots = approachSlotIds.content;
            final Object previous = slots[currentApproachIndex];
            slots[currentApproachIndex] = slotId;
        }
        state.currentApproachIndex++;
        final boolean precomposed = precomposedNodes.containsKey(slotId);
        int index = 0;
        // A slot with neither a placed node nor a precomposed node is precomposed fresh and given
        // a new handle.
        if (!precomposed && nodeInSlot == null) {
            state.precompose(slotId, content, false);
            slotHandles.put(slotId, state.createHandle(slotId));
        } else {
            // The node moves before it is re-filed, because indexOf must find it at its old
            // position. It then leaves slotIdToNode, joins precomposedNodes and is counted in
            // precomposedCount.
            if (!precomposed && nodeInSlot != null) {
                // Move the node that is already in the slot to the end of the children
                state.move(((StateList) ((NodeChildren) root.n()).vector).indexOf(nodeInSlot), ((StateList) ((NodeChildren) root.n()).vector).size);
                state.precomposedCount++;
                slotIdToNode.remove(slotId);
                precomposedNodes.put(slotId, nodeInSlot);
                slotHandles.put(slotId, state.createHandle(slotId));
                if (root.J()) {
                    state.remeasureRoot();
                }
            }
            final LayoutNode precomposedNode = (LayoutNode) precomposedNodes.get(slotId);
            StateHolder nodeState;
            if (precomposedNode != null) {
                nodeState = (StateHolder) state.nodeStates.get(precomposedNode);
            } else {
                nodeState = null;
            }
            // A stored state flagged forceRecompose makes the precomposed node subcompose again
            // before its state is applied.
            if (nodeState != null && nodeState.forceRecompose) {
                state.subcomposeNode(precomposedNode, slotId, false, content);
            }
            // applyState runs only when the node state holds a composition; when there is no
            // precomposed node, nodeState stays null and both steps are skipped.
            if ((nodeState != null ? nodeState.composition : null) != null) {
                state.applyState(nodeState, true);
            }
        }
        final LayoutNode node = (LayoutNode) precomposedNodes.get(slotId);
        // Every child in the returned list gets alignmentLines.queried set to true first. A slot
        // that ends up with no precomposed node returns Unused2.INSTANCE instead.
        if (node != null) {
            final List measurables = node.E0.p.s0();
            final NodeChildren children = (NodeChildren) measurables;
            final int count = ((StateList) children.vector).size;
            for (; index < count; index++) {
                ((LayoutNodeChild) children.get(index)).alignmentLines.queried = true;
            }
            return measurables;
        }
        return Unused2.INSTANCE;
    }

    @Override
    public final int roundSpToPx(final long n) {
        return this.measureScope.roundSpToPx(n);
    }

    @Override
    public final float spToDp(final long n) {
        return this.measureScope.spToDp(n);
    }

    @Override
    public final MeasureOutcome layoutWithRulers(final int width, final int height, final Map alignmentLines, final Function1 rulers, final Function1 placement) {
        return this.measureScope.layoutWithRulers(width, height, alignmentLines, rulers, placement);
    }

    @Override
    public final int roundDpToPx(final float n) {
        return this.measureScope.roundDpToPx(n);
    }

    @Override
    public final long dpSizeToSize(final long n) {
        return this.measureScope.dpSizeToSize(n);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.densityValue;
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.measureScope.layoutDirectionValue;
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScaleValue;
    }

    @Override
    public final float spToPx(final long n) {
        return this.measureScope.spToPx(n);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final MeasureOutcome layout(final int width, final int height, final Map alignmentLines, final Function1 placement) {
        // This is the same as layoutWithRulers with the rulers argument set to null.
        return this.measureScope.layoutWithRulers(width, height, alignmentLines, null, placement);
    }

    @Override
    public final long dpToSp(final float n) {
        return this.measureScope.dpToSp(n);
    }

    @Override
    public final long sizeToDpSize(final long n) {
        return this.measureScope.sizeToDpSize(n);
    }

    @Override
    public final long pxToSp(final float n) {
        return this.measureScope.pxToSp(n);
    }

    @Override
    public final float dpToPx(final float n) {
        // Multiplies by density: 10 dp at density 2.5 gives 25 px.
        return this.measureScope.getDensity() * n;
    }
}
