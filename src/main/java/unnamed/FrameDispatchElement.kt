/*
 * Implements a frame clock that is also a coroutine context element, with one of three behaviours
 * fixed by whichever constructor built it. Each constructor stores a mode, a target and a state
 * object. awaitNextFrame casts the target and state back according to that mode, suspends the
 * caller, and registers a cancellation action built from the same objects. Key lookup, removal and
 * context combination are routed through KeyMasker.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock whose behaviour is selected by [mode]:
 * 0 posts to a Choreographer, 1 queues awaiters and reports them to a callback,
 * 2 waits on a gate and then delegates to another clock.
 */
class FrameDispatchElement private constructor(
    val mode: Int,
    val target: Any?,
    val state: Any?
) : FrameClock {

	/**
	 * Mode 1 uses the callback as the target and a fresh AwaitAnimationFrame as the state that
	 * holds queued awaiters.
	 */
	constructor(onNewAwaiters: Callback) : this(1, onNewAwaiters, AwaitAnimationFrame(0))

	/**
	 * Mode 2 wraps another clock, and each instance gets its own Gate to hold waiting
	 * continuations.
	 */
	constructor(clock: FrameClock) : this(2, clock, Gate())

	constructor(
		choreographer: Choreographer,
		clock: FrameState
	) : this(0, choreographer, clock)

	override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = KeyMasker.B(this, key)
	override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
		KeyMasker.s(this, key)

	/**
	 * Folding visits only this element, so the context acts as a single element.
	 */
	override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
	override operator fun plus(context: CoroutineContext): CoroutineContext = KeyMasker.D(this, context)

	override suspend fun awaitNextFrame(onFrame: CaseFunction): Any? = if (mode == 0) {
		val clock = state as FrameState
		suspendCancellableCoroutine<Any?> { cont ->
			val callback = FrameCallbackAwaiter(cont, this@FrameDispatchElement, onFrame)
			val choreographer = target as Choreographer
			if (clock.choreographer == choreographer) {
				// Same choreographer: batch the callback into the shared frame dispatch
				synchronized(clock.lock) {
					clock.pendingCallbacks.add(callback)
					// The flag, checked under the lock, lets only the first awaiter of a frame
					// post the shared dispatch callback; later awaiters just join the pending
					// list.
					if (!clock.frameScheduled) {
						clock.frameScheduled = true
						clock.choreographer.postFrameCallback(clock.dispatchCallback)
					}
				}
				cont.invokeOnCancellation(CancelAction(5, clock, callback))
			} else {
				// A different choreographer gets its own callback, so cancellation goes through
				// this element rather than the shared state.
				choreographer.postFrameCallback(callback)
				cont.invokeOnCancellation(CancelAction(6, this@FrameDispatchElement, callback))
			}
		}
	} else if (mode == 1) {
		suspendCancellableCoroutine<Any?> { cont ->
			val p = state as AwaitAnimationFrame
			val awaiter = FrameAwaiter()
			awaiter.continuation = cont
			awaiter.onFrame = onFrame
			// register takes both the awaiter and the callback, and the handle it returns is what
			// cancellation acts on.
			val handle = p.register(awaiter, target as Callback)
			cont.invokeOnCancellation(HandleAction(2, handle))
		}
	} else {
		val gate = state as Gate
		// The open flag is read under the same lock that guards the awaiter list.
		val isOpen = synchronized(gate.lock) { gate.isOpen }
		// Whether the gate was already open or the caller was resumed later, the call then falls
		// through to the wrapped clock's awaitNextFrame with the same onFrame.
		if (!isOpen) {
			// Suspend until the gate is opened
			suspendCancellableCoroutine<Unit> { cont ->
				synchronized(gate.lock) {
					gate.awaiters.add(cont)
				}
				cont.invokeOnCancellation(LatchAction(10, gate, cont))
			}
		}
		(target as FrameClock).awaitNextFrame(onFrame)
	}

}
