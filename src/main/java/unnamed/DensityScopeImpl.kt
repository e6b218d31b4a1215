/*
 * Acts as both a continuation and a density scope for a pointer input node. Density conversions
 * are forwarded to the node, except toDp(Float) and toPx(Float), which are computed from its
 * density. When resumed, it removes itself from the node's handlers under the node's lock and
 * resumes the outer continuation. setModeAndAwait stores the event pass and the awaiting
 * continuation, and withTimeoutOrCancel can fail that stored continuation and runs a timer job
 * alongside the block.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityScopeImpl(val owner: PointerInputNode, val outerContinuation: Continuation<Any?>) :
    Continuation<Any?>, Density2 {
        var continuation: CancellableContinuation<Any?>? = null
        val delegate: PointerInputNode = owner
        /**
         * This field holds the pass given to the latest setModeAndAwait call.
         */
        var mode: EventPass = EventPass.Main

    override fun toDp(value: Int): Float {
        return this.delegate.toDp(value);
    }

    override fun toDp(value: Float): Float {
        // With density 2, toDp(10f) is 5, and toPx(10f) below is 20.
        return value / this.delegate.getDensity();
    }

    override fun roundToPx(value: Long): Int {
        return this.delegate.roundToPx(value);
    }

    override fun toPx(value: Long): Float {
        return this.delegate.toPx(value);
    }

    override fun roundToPx(value: Float): Int {
        return this.delegate.roundToPx(value);
    }

    override fun toSize(value: Long): Long {
        return this.delegate.toSize(value);
    }

    override fun getContext(): ScopedContext {
        return EmptyContext.INSTANCE;
    }

    override fun getDensity(): Float {
        return this.delegate.getDensity();
    }

    fun currentViewConfiguration(): ViewConfig {
        return SpacerRenderer.requireLayoutNode(owner).viewConfiguration
    }

    override fun toDp(value: Long): Float {
        return this.delegate.toDp(value);
    }

    override fun resumeWith(result: Any?) {
        val node = this.owner
        synchronized(node.lock) {
            // The handler is removed before the outer continuation resumes, so the node no longer
            // lists it by the time the caller continues.
            node.handlers.remove(this);
        };
        this.outerContinuation.resumeWith(result);
    }

    override fun dpToSp(value: Float): Long {
        return this.delegate.dpToSp(value);
    }

    override fun toDpSize(value: Long): Long {
        return this.delegate.toDpSize(value);
    }

    override fun pxToSp(value: Float): Long {
        return this.delegate.pxToSp(value);
    }

    override fun toPx(value: Float): Float {
        return this.delegate.getDensity() * value;
    }

    override fun fontScale(): Float {
        return this.delegate.fontScale();
    }

    suspend fun <T> withTimeoutOrCancel(timeMillis: Long, block: suspend Density2.() -> T): T {
        // A non-positive timeout fails any stored awaiting continuation at once with
        // TimeoutSignal, and the block still runs afterwards.
        if (timeMillis <= 0L) {
            continuation?.resumeWithException(TimeoutSignal(timeMillis));
        }
        val job = CoroutineLauncher.launch(owner.coroutineScope(), null, null, TimeoutJob(timeMillis, this, null, 3), 3);
        try {
            return block.invoke(this);
        } finally {
            // The timer job is cancelled whether the block returns or throws, so it never outlives
            // the block.
            job.cancel(TimeoutCancellation.INSTANCE);
        }
    }

    suspend fun <T> withTimeoutSafe(timeMillis: Long, block: suspend Density2.() -> T): T? {
        return try {
            withTimeoutOrCancel(timeMillis, block);
        } catch (timeout: TimeoutSignal) {
            null
        }
    }

    fun computeCenterOffset(): Long {
        val node = owner;
        val touchSize = node.toSize(SpacerRenderer.requireLayoutNode(node).viewConfiguration.minTouchTargetSize());
        val size = node.size;

        // The halves of touchSize are read as float bits, while the halves of size are read as
        // ints. With a 48×48 touch target and a 40×30 node, this gives 4 horizontally and 9
        // vertically, and 0 whenever the node is already larger.
        val horizontal = Math.max(0.0f, Float.fromBits((touchSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f;
        val vertical = Math.max(0.0f, Float.fromBits((touchSize and 4294967295L).toInt()) - (size and 4294967295L).toInt()) / 2.0f;

        val packed =
            java.lang.Float.floatToRawIntBits(horizontal).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(vertical)
                .toLong() and 4294967295L);
        return packed;

    }

    suspend fun setModeAndAwait(mode: EventPass): Any? {
        return suspendCancellableCoroutine<Any?> { awaiter ->
            this@DensityScopeImpl.mode = mode
            // The awaiter is stored so a later resume or timeout can complete it.
            continuation = awaiter;

        }
    }

}
