/*
 * Looks up state for a layout node through its owner: the key maps to a LayoutNode, and that node
 * maps to a StateHolder. isEnabled returns true for tag 0. For other tags it reports whether the
 * holder's transition is running, and it falls back to true when no node, holder or transition is
 * found.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeRef {

    public final int tag;

    public final Object key;

    public final LayoutNodeOwner owner;

    public LayoutNodeRef(LayoutNodeOwner layoutNodeOwner, Object obj, int n) {
        this.tag = n;
        this.owner = layoutNodeOwner;
        this.key = obj;
    }

    private void noOp() {
    }

    public StateHolder findState() {
        LayoutNodeOwner layoutNodeOwner = this.owner;
        LayoutNode layoutNode = (LayoutNode) layoutNodeOwner.nodesByKey.get(this.key);
        StateHolder stateHolder = layoutNode != null ? (StateHolder) layoutNodeOwner.statesByNode.get(layoutNode) : null;
        return stateHolder;
    }

    public final boolean isEnabled() {
        boolean result = true;
        switch (this.tag) {
            case 0:
                break;
            default: {
                StateHolder stateHolder = findState();
                if (stateHolder != null) {
                    TransitionState transition = stateHolder.transition;
                    if (transition != null) {
                        result = transition.isRunning();
                    }
                }
                break;
            }
        }
        return result;
    }

}
