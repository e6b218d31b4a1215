/*
 * Supplies the pointer-input handler for a chart, choosing a tap or a drag detector by kind. Kinds
 * 0 and 2 detect taps; 1 and any other value detect drags. Each detector gets a GestureLambda
 * built from the same captured entries, sizes, callback state and index state. Drag kinds also
 * pass a GestureEndLambda.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class PointerInputLambda implements PointerInputEventHandler {
    /**
     * Selects both the detector and the GestureLambda variant; kinds 0–3 map to variants 0–3.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ List entries;
    public final /* synthetic */ float width;
    public final /* synthetic */ float height;
    public final /* synthetic */ MutableState callback;
    public final /* synthetic */ MutableIntState indexProvider;

    public /* synthetic */ PointerInputLambda(List list, float width, float height, MutableState actionCallback, MutableIntState indexProvider, int kind) {
        this.kind = kind;
        this.entries = list;
        this.width = width;
        this.height = height;
        this.callback = actionCallback;
        this.indexProvider = indexProvider;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope chartLayout, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return TapGestureDetector.detect(chartLayout, null, null, new GestureLambda(this.entries, this.width, this.height, this.callback, this.indexProvider, 0), continuation, 7);
            case 1:
                // Drag kind 1 pairs GestureLambda variant 1 with GestureEndLambda variant 0.
                return DragGestureDetector.detect(chartLayout, new GestureLambda(this.entries, this.width, this.height, this.callback, this.indexProvider, 1), null, new GestureEndLambda(this.entries, this.width, this.height, this.callback, this.indexProvider, 0), continuation, 6);
            case 2:
                return TapGestureDetector.detect(chartLayout, null, null, new GestureLambda(this.entries, this.width, this.height, this.callback, this.indexProvider, 2), continuation, 7);
            default:
                // Every kind other than 0, 1 and 2 lands here, pairing GestureLambda variant 3
                // with GestureEndLambda variant 1.
                return DragGestureDetector.detect(chartLayout, new GestureLambda(this.entries, this.width, this.height, this.callback, this.indexProvider, 3), null, new GestureEndLambda(this.entries, this.width, this.height, this.callback, this.indexProvider, 1), continuation, 6);
        }
    }
}
