/*
 * Adapts three kinds of observer to LifecycleEventObserver, chosen by variant. Variant 0 calls the
 * DefaultLifecycleObserver method that matches the event, then the optional delegate observer.
 * Variant 1 waits for ON_START, removes itself from the lifecycle and notifies a
 * RenderCallbackWrapper. Variant 2, built from a LifecycleTarget, runs cached handlers for the
 * event and then for ON_ANY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.HashMap;
import java.util.List;

/**
 * Lifecycle event observer that forwards events to a default observer, to a
 * one-shot start handler, or to the cached callbacks of an observed object.
 */
public final
class LifecycleObserverAdapter implements LifecycleEventObserver {

	public final int variant;
	public final Object observer;
	public final Object delegate;

	public LifecycleObserverAdapter (LifecycleTarget target) {
		this.variant = 2;
		this.observer = target;
		ClassInfoCache cache = ClassInfoCache.INSTANCE;
		Class targetClass = target.getClass();
		// The callback cache is keyed by the target's class. On a miss, createInfo builds the
		// entry.
		ObserverCallbacks callbacks = (ObserverCallbacks) cache.callbackMap.get(targetClass);
		this.delegate = callbacks == null ? cache.createInfo(targetClass, null) : callbacks;
	}

	@Override
	public final void onStateChanged (final LifecycleOwner owner, final Lifecycle.Event event) {
		switch (variant) {
			case 0: {
				DefaultLifecycleObserver callback = (DefaultLifecycleObserver) observer;
				switch (event) {
					case ON_CREATE:
						callback.onCreate(owner);
						break;
					case ON_START:
						callback.onStart(owner);
						break;
					case ON_RESUME:
						callback.onResume(owner);
						break;
					case ON_PAUSE:
						callback.onPause(owner);
						break;
					case ON_STOP:
						callback.onStop(owner);
						break;
					case ON_DESTROY:
						callback.onDestroy(owner);
						break;
					case ON_ANY:
						// ON_ANY only groups handlers and is never a real dispatched event, so
						// receiving it fails instead of being forwarded.
						CoroutineCheck.fail("ON_ANY must not been send by anybody");
						return;
					default:
						NullCheckGuard.noBranchMatched();
						return;
				}
				// The delegate runs after the typed callback, and only for the six concrete
				// events.
				LifecycleEventObserver next = (LifecycleEventObserver) delegate;
				if (next != null) {
					next.onStateChanged(owner, event);
				}
				return;
			}
			case 1:
				// The adapter removes itself before calling the wrapper, so the wrapper is
				// notified once even if ON_START arrives again later.
				if (event == Lifecycle.Event.ON_START) {
					((Lifecycle) observer).removeObserver(this);
					((RenderCallbackWrapper) delegate).onLifecycleStarted();
				}
				return;
			default: {
				ObserverCallbacks callbacks = (ObserverCallbacks) delegate;
				LifecycleTarget target = (LifecycleTarget) observer;
				HashMap handlers = callbacks.handlersByEvent;
				// Handlers registered for the specific event run first, then the ON_ANY handlers.
				// Both receive the actual event.
				ObserverCallbacks.invokeHandlers((List) handlers.get(event), owner, event, target);
				ObserverCallbacks.invokeHandlers((List) handlers.get(Lifecycle.Event.ON_ANY), owner, event, target);
				return;
			}
		}
	}

	/**
	 * Variant 0 takes a DefaultLifecycleObserver and an optional LifecycleEventObserver. Variant 1 takes an
	 * Lifecycle and a RenderCallbackWrapper.
	 */
	public LifecycleObserverAdapter (int variant, Object observer, Object delegate) {
		this.variant = variant;
		this.observer = observer;
		this.delegate = delegate;
	}
}
