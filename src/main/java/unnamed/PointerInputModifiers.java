/*
 * Static helpers for Compose pointer input: a shared empty pointer event, a factory for a
 * suspending pointer input node around a handler, and a modifier that appends a keyed suspending
 * pointer input element.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;

public abstract class PointerInputModifiers {

    /**
     * One shared pointer event with an empty list of changes and no internal event.
     */
    public static final PointerEvent defaultInput = new PointerEvent(CollectionsKt.emptyList(), null);

    public static final SuspendingPointerInputModifierNodeImpl createPointerInputModifier(PointerInputEventHandler block) {
        // The handler is the only input; the three key slots are left null.
        return new SuspendingPointerInputModifierNodeImpl(null, null, null, block);
    }

    public static final Modifier applyPointerInput(Modifier modifier, final Object key, final PointerInputEventHandler block) {
        // Only the first key slot is filled; in Compose, a new key value restarts the handler.
        SuspendPointerInputElement element = new SuspendPointerInputElement(key, null, null, block);
        Modifier chain = modifier.then(element);
        return chain;
    }

}
