/*
 * For kind 0, hands a focus request into an embedded Android view, but only if that view neither
 * is focused nor contains focus. It passes the request's direction and the bounds of the host's
 * active focus node as the previously focused rectangle. If the view refuses focus, the event is
 * marked cancelled. Any other kind only looks up the embedded view and leaves the event untouched.
 * Every call returns the unit value.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.view.View;

/**
 * Focus callbacks for an embedded view: kind 0 moves Android focus into the view,
 * using the bounds of the currently focused node as the previously focused rectangle.
 */
public final class FocusRectLambda extends Lambda implements Function1 {
    public final int kind;
    public final FocusInteropNode node;

    public FocusRectLambda(FocusInteropNode node, int kind) {
        super(1);
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusRequestEvent event = (FocusRequestEvent) obj;
                View view = FocusViews.getEmbeddedView(this.node);
                // Skips the request when focus already sits on or inside the view, so an existing
                // focus is not disturbed.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusHost focusHost = NodeOwners.requireOwner(this.node).getFocusOwner();
                    View hostView = NodeViews.requireOwnerView(this.node);
                    Integer direction = FocusDirections.toAndroidDirection(event.direction);
                    // Both screen origins are needed to move the bounds between coordinate spaces:
                    // for example, bounds.left 10 with host x 100 and view x 40 gives rect.left
                    // 70.
                    int[] hostLocation = new int[2];
                    hostView.getLocationOnScreen(hostLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    FocusTarget target = FocusTraversal.findActiveChild(((DefaultFocusHost) focusHost).rootFocusNode);
                    // Stays null when there is no active child or it has no bounds, so
                    // requestFocus then gets no hint rectangle.
                    Rect rect = null;
                    if (target != null) {
                        BoundsRect bounds = FocusTraversal.focusRect(target);
                        if (bounds != null) {
                            // Translate the focused bounds from host coordinates into the embedded view's coordinates.
                            rect = new Rect(((int) bounds.left) + hostLocation[0] + (-viewLocation[0]), ((int) bounds.top) + hostLocation[1] + (-viewLocation[1]), ((int) bounds.right) + hostLocation[0] + (-viewLocation[0]), ((int) bounds.bottom) + hostLocation[1] + (-viewLocation[1]));
                        }
                    }
                    if (!FocusDirections.requestFocus(view, direction, rect)) {
                        // Cancelling tells the caller that focus could not move into the embedded
                        // view.
                        event.cancelled = true;
                        break;
                    }
                }
                break;
            default:
                FocusRequestEvent ignoredEvent = (FocusRequestEvent) obj;
                FocusViews.getEmbeddedView(this.node);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
