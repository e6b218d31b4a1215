/*
 * Runs a PointerBlock of kind 0 or 1, chosen by variant, inside a coroutine scope tied to the
 * pointer input scope. A COROUTINE_SUSPENDED result is returned as is so the caller resumes later;
 * any other result is replaced with Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final
class PointerScopeHandler implements PointerInputEventHandler {

	public final int variant;
	public final PointerScope scope;

	public PointerScopeHandler (PointerScope scope, int variant) {
		this.variant = variant;
		this.scope = scope;
	}

	@Override
	public final Object invoke (final PointerInputScope $this$pointerInput, final Continuation continuation) {
		switch (variant) {
			case 0: {
				Object result = StringResources.coroutineScope(new PointerBlock($this$pointerInput, scope, null, 0), continuation);
				return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
			}
			default: {
				Object result = StringResources.coroutineScope(new PointerBlock($this$pointerInput, scope, null, 1), continuation);
				return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
			}
		}
	}
}
