package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;

public abstract class PointerInputModifiers {

    /**
     * One shared batch with an empty list and null second value.
     */
    public static final InputEventBatch defaultInput = new InputEventBatch(DefaultValueHolder.EMPTY, null);

    public static final PointerHandlerNode createPointerInputModifier(PointerInputEventHandler block) {
        return new PointerHandlerNode(null, null, block);
    }

    /**
     * The element goes after the existing chain, so modifiers already in it apply first.
     */
    public static final Modifier applyPointerInput(Modifier modifier, final Object key, final PointerInputEventHandler block) {
        PointerHandlerElement element = new PointerHandlerElement(key, null, block, 6);
        Modifier chain = modifier.then(element);
        return chain;
    }

}
