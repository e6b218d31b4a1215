/*
 * Holds a GestureTracker bound to itself, a touch flag, a listener and a handler that
 * requireHandler returns, failing through throwUninitialized when the handler is unset.
 */
package unnamed;

public final class TouchEventHolder implements TouchListener {
    public final GestureTracker gestureTracker = new GestureTracker(this);
    public GestureHandler handler;
    public boolean isTouching;
    public TouchObserver listener;

    public final CaseFunction requireHandler() {
        GestureHandler gestureHandler = this.handler;
        if (gestureHandler != null) {
            return gestureHandler;
        }
        CharSequences.throwUninitialized("onTouchEvent");
        throw null;
    }
}
