/*
 * Runs each runnable in one of two ways, chosen by variant. Variant 0 posts it as a Choreographer
 * frame callback. Any other variant wraps it in an ExecutionTask and hands it to a
 * SerialDispatcher's own executor.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final
class DispatchingExecutor implements Executor {

	public final int variant;

	public final Object target;

	public DispatchingExecutor (int variant, Object target) {
		this.variant = variant;
		this.target = target;
	}

	@Override
	public final void execute (final Runnable runnable) {
		switch (variant) {
			case 0:
				((Choreographer) target).postFrameCallback(new FrameRunnable(runnable));
				return;
			default: {
				SerialDispatcher dispatcher = (SerialDispatcher) target;
				dispatcher.executor.execute(new ExecutionTask(2, dispatcher, runnable));
				return;
			}
		}
	}
}
