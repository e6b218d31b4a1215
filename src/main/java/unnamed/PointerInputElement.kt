/*
 * Describes a pointer-input node by two keys and a handler; update copies these into an existing
 * node and resets its pointer input only when a key changed or the handler's class differs, so a
 * new handler instance of the same class replaces the old one without a reset.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val pointerInputHandler: PointerInputEventHandler,
) : ModifierNodeElement<PointerInputNode>() {
    override fun create() = PointerInputNode(key1, key2, pointerInputHandler)

    override fun update(node: PointerInputNode) {
        var requiresPointerInputRestart = false
        if (node.key1 != key1) {
            requiresPointerInputRestart = true
        }
        node.key1 = key1
        if (node.key2 != key2) {
            requiresPointerInputRestart = true
        }
        node.key2 = key2

        if (node.pointerInputHandler::class != pointerInputHandler::class) {
            requiresPointerInputRestart = true
        }
        if (requiresPointerInputRestart) {
            node.resetPointerInputHandler()
        }
        node.pointerInputHandler = pointerInputHandler
    }

    override fun hashCode(): Int {
        // Nullable hashCode gives 0 for a null key, so with both keys null the result equals the
        // handler's hash.
        var result = key1.hashCode()
        result = 31 * result + key2.hashCode()
        result = 961 * result + pointerInputHandler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PointerInputElement) {
            return false
        }
        if (key1 != other.key1 || key2 != other.key2 || pointerInputHandler !== other.pointerInputHandler) {
            return false
        }
        return true
    }
}
