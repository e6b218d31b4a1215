/*
 * Holds a GestureTracker bound to itself, a touch flag, a listener and a handler that
 * requireHandler returns, failing through throwUninitialized when the handler is unset.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class TouchEventHolder implements TouchListener {
    public final GestureTracker gestureTracker = new GestureTracker(this);
    public GestureHandler handler;
    public boolean isTouching;
    public TouchObserver listener;

    public final Function1 requireHandler() {
        GestureHandler gestureHandler = this.handler;
        if (gestureHandler != null) {
            return gestureHandler;
        }
        CharSequences.throwUninitialized("onTouchEvent");
        throw null;
    }
}
