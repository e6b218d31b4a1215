/*
 * Turns pointer input on a UI node into back navigation. On the Main pass, a change whose pointer
 * type passes matchesBackKey either marks a back as pending and dispatches it at once (event type
 * 4) or settles a pending back (event type 5). Input cancellation and detaching also settle a
 * pending back. Navigation prefers the nearest ancestor handler's currentTarget, falls back to
 * this node's own, and hands the result to the subclass through navigateTo.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import java.util.List;

public abstract class BackNavigationHandler
extends UiNode
implements Traversable,
PointerInputHandler,
LocalsConsumer {
    /**
     * Set by an event of type 4 and cleared by handlePendingBack, so type 5, cancellation and
     * detaching together act at most once per press.
     */
    public boolean backPending;
    /**
     * Passed to navigateTo; descendant handlers also read it through navigateToParent when they
     * find this node as their ancestor.
     */
    public SystemHoverIcon currentTarget;
    public BoundsPadding fallbackTarget;

    public BackNavigationHandler(SystemHoverIcon parent, BoundsPadding onBackTarget) {
        this.fallbackTarget = onBackTarget;
        this.currentTarget = parent;
    }

    @Override
    public final void onPointerEvent(InputEvent pointerEvent, InputPass pass, long bounds) {
        if (pass == InputPass.Main) {
            List events = pointerEvent.changes;
            int size = events.size();
            for (int i = 0; i < size; ++i) {
                // Only the first change whose pointer type matches decides; every branch below
                // returns, so later changes are never examined.
                if (!this.matchesBackKey(((InputChange) events.get(i)).pointerType)) {
                    continue;
                }
                int type = pointerEvent.type;
                if (type == 4) {
                    this.backPending = true;
                    this.dispatchBack();
                    return;
                } else {
                    if (type == 5) {
                        this.handlePendingBack();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onNodeDetached() {
        this.handlePendingBack();
    }

    public abstract void navigateTo(HoverIcon var1);

    public final void navigateToParent() {
        DispatchBlock parentRef = new DispatchBlock();
        ResultUtils.visitAncestors(this, new NodeVisitorLambda(4, parentRef));
        BackNavigationHandler parent = (BackNavigationHandler) parentRef.value;
        SystemHoverIcon target;
        // Example: no ancestor handler, or one whose currentTarget is null, so this node's own
        // currentTarget is used.
        if (parent == null || (target = parent.currentTarget) == null) {
            target = this.currentTarget;
        }
        this.navigateTo(target);
    }

    public final void dispatchBack() {
        BooleanBox requestObj = new BooleanBox();
        requestObj.dispatched = true;
        // The box starts true, and navigation happens only if it is still true once the descendant
        // walk ends.
        ResultUtils.visitDescendants(this, new DescendantCheck(requestObj));
        if (requestObj.dispatched) {
            this.navigateToParent();
        }
    }

    public final void handlePendingBack() {
        if (this.backPending) {
            // Cleared before the attached check, so a node that is no longer attached drops the
            // pending back without navigating.
            this.backPending = false;
            if (this.attached) {
                DispatchBlock parentRef = new DispatchBlock();
                ResultUtils.visitAncestors(this, new HoverNodeFinder(parentRef, 1));
                BackNavigationHandler parent = (BackNavigationHandler) parentRef.value;
                if (parent != null) {
                    parent.navigateToParent();
                } else {
                    this.navigateTo(null);
                }
            }
        }
    }

    public abstract boolean matchesBackKey(int keyCode);

    @Override
    public final void onInputCancelled() {
        this.handlePendingBack();
    }

    @Override
    public final long touchPadding() {
        // Only a non-null fallbackTarget earns extra touch area. Example at density 2.0: pack(20,
        // 80, 20, 80) pixels.
        if (this.fallbackTarget != null) {
            Density density = SpacerRenderer.nodeOf(this).density;
            int baseline = TouchPadding.baseline;
            return PaddingPacker.pack(density.toPx(10.0F), density.toPx(40.0F), density.toPx(10.0F), density.toPx(40.0F));
        }
        return TouchPadding.ZERO;
    }
}
