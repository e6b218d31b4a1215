/*
 * Fills in an AccessibilityNodeInfo for one layout node shown inside a Compose host view. The
 * wrapped delegate runs first, and the helper may then hide the node. The parent is the nearest
 * ancestor that passes the semantics check, or the host itself when there is none or when that
 * ancestor is the root id. Traversal-before and traversal-after links point either at an embedded
 * Android view or at a virtual id inside hostView.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeAccessibilityDelegate extends NodeInfoDelegate {
    /**
     * Supplies the accessibility helper, the semantics owner and the embedded-views handler. Both
     * traversal branches also pass their links to it through d.
     */
    public final AndroidComposeView ownerView;
    public final LayoutNode layoutNode;
    /**
     * Root that virtual ids are relative to: the parent and any traversal target without an
     * embedded view are set against this view.
     */
    public final AndroidComposeView hostView;

    public ComposeAccessibilityDelegate(AndroidComposeView androidComposeView, LayoutNode layoutNode, AndroidComposeView androidComposeView2) {
        this.ownerView = androidComposeView;
        this.layoutNode = layoutNode;
        this.hostView = androidComposeView2;
    }

    @Override
    public final void initializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        int intValue;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // The wrapped delegate fills in its defaults first, so the visibility, parent and
        // traversal values set below override whatever it wrote.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        AccessibilityHelper helper = this.ownerView.A0;
        if (helper.hidesFromUser()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutNode node = this.layoutNode;
        // Nearest ancestor that carries semantics
        LayoutNode parent = node.v();
        // Climbs through v() until a node passes D0.f(8); the loop ends with null once the chain
        // runs out.
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            } else if (parent.D0.f(8)) {
                break;
            } else {
                parent = parent.v();
            }
        }
        // -1 stays when no ancestor was found and when the ancestor's id equals the id taken from
        // getSemanticsOwner(); Android reads -1 (View.NO_ID) in setParent as making hostView
        // itself the parent.
        intValue = -1;
        if (parent != null) {
            Integer num = parent.Y;
            if (num != null && num.intValue() != this.ownerView.getSemanticsOwner().a().f) {
                intValue = num.intValue();
            }
        }
        // The same id is stored on the wrapper as well as set on the platform node below.
        nodeInfo.parentId = intValue;
        AndroidComposeView androidComposeView = this.hostView;
        accessibilityNodeInfo.setParent(androidComposeView, intValue);
        int i = node.Y;
        // A result of -1 from beforeTraversal.d means there is no link for this node id, and the
        // block is skipped.
        int d = helper.beforeTraversal.d(i);
        if (d != -1) {
            AndroidComposeView androidComposeView2 = this.ownerView;
            // A target id that resolves to an embedded Android view is linked by view reference;
            // otherwise it is linked as a virtual child of hostView.
            HostedView hostedView = ViewLookup.findView(androidComposeView2.getAndroidViewsHandler$ui(), d);
            if (hostedView != null) {
                accessibilityNodeInfo.setTraversalBefore(hostedView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(androidComposeView, d);
            }
            // The owner view also gets the node id, the info and the helper's before key, after
            // the platform link has been set.
            androidComposeView2.d(i, accessibilityNodeInfo, helper.beforeTraversalKey);
        }
        // Mirrors the before-traversal block, but uses the after map, the after setters and the
        // after key.
        int d2 = helper.afterTraversal.d(i);
        if (d2 != -1) {
            AndroidComposeView androidComposeView3 = this.ownerView;
            HostedView hostedView2 = ViewLookup.findView(androidComposeView3.getAndroidViewsHandler$ui(), d2);
            if (hostedView2 != null) {
                accessibilityNodeInfo.setTraversalAfter(hostedView2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(androidComposeView, d2);
            }
            androidComposeView3.d(i, accessibilityNodeInfo, helper.afterTraversalKey);
        }
    }
}
