/*
 * Tears down a use case and holds small suspend helpers. closeUseCase first releases the session
 * resource and moves the session state machine to CLOSED, then stops the output surface controller
 * and suspends until its stop signal completes; the state-machine lock and the controller lock are
 * taken one after the other, never nested. delayedCancel waits out a delay and then cancels an
 * entry only if nothing has touched it, and combineConfigs awaits all config references as one
 * batch.
 */
package unnamed

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

private const val TAG = "CXCP"

internal suspend fun runSuspendAction(r: SuspendAction) {
    r.invoke()
}

internal suspend fun runSuspendTask(r: SuspendTask) {
    r.invoke()
}

/**
 * The core implementation of closing a UseCase's resources.
 */
internal suspend fun closeUseCase(useCase: UseCaseHolder) {
    if (LogUtils.isLoggable(Log.DEBUG, TAG)) {
        Log.d(TAG, "Closing $useCase")
    }
    // 停止并释放所有 Pipeline 资源
    val cameraSession = useCase.sessionRef
    // Only the call for which complete() returns true goes on to await and release the resource;
    // other calls go straight to stopping the surface.
    if (cameraSession.closeSignal.complete()) {
        val resource = cameraSession.awaitClose()
        when (resource) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> {
                // The shared common pool is left running.
                if (resource !== ForkJoinPool.commonPool()) {
                    var terminated = resource.isTerminated
                    if (!terminated) {
                        resource.shutdown()
                        var interrupted = false
                        // Wait until the executor has terminated; force it once if interrupted
                        while (!terminated) {
                            try {
                                // Waits in one-day slices; the first interrupt triggers
                                // shutdownNow, later ones are swallowed, and the thread's
                                // interrupt flag is restored after termination.
                                terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    resource.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }

            else -> {
                ClosingErrors.unsupportedResource()
                // Returning here skips both the state-machine update and the surface stop.
                return
            }
        }
        val stateMachine = cameraSession.cameraStateMachine
        synchronized(stateMachine.lock) {
            // The state machine changes only if it still points at this resource; an already
            // CLOSED machine has both resource fields cleared, otherwise it walks CLOSING then
            // CLOSED and keeps the resource as closingResource.
            if (stateMachine.currentResource == resource) {
                val closed = stateMachine.state == SessionState.CLOSED
                if (!closed) {
                    stateMachine.transitionTo(SessionState.CLOSING, null)
                    stateMachine.transitionTo(SessionState.CLOSED, null)
                }
                if (closed) {
                    stateMachine.currentResource = null
                    stateMachine.closingResource = null
                } else {
                    stateMachine.closingResource = resource
                }
                stateMachine.state = SessionState.CLOSED
            }
        }
    }

    // Complete stop the output surface
    val cameraUseCaseAdapter: UseCaseSurfaceController = useCase.pipeline.value

    // 停止输出 Surface
    val stopSignal = synchronized(cameraUseCaseAdapter.lock) {
        // A second close reuses the pending signal, so every caller waits for the same stop.
        val pending = cameraUseCaseAdapter.stopSignal
        if (pending != null) {
            if (LogUtils.isLoggable(Log.WARN, TAG)) {
                Log.w(TAG, "UseCaseSurfaceManager is already stopping!")
            }
            pending
        } else {
            cameraUseCaseAdapter.setupJob?.cancel(null)
            cameraUseCaseAdapter.surfaceTracker.release()
            cameraUseCaseAdapter.activeSession = null
            val signal = CompletionSignal()
            cameraUseCaseAdapter.stopSignal = signal
            cameraUseCaseAdapter.updateState()
            signal
        }
    }
    // Awaited after leaving the lock, since a suspension point cannot sit inside a synchronized
    // block.
    stopSignal.await()
}

internal suspend fun combineConfigs(configs: List<ConfigEntry>) =
    awaitBatch(
        DeferredBatch(
            ArrayList(configs.map { it.configReference.toDeferred() }),
            false,
            BatchDefaults.context()
        )
    )

internal suspend fun delayedCancel(entry: DelayedTask) {
    delay(entry.delay)

    synchronized(entry.lock) {
        // A nonzero counter or an earlier cancel leaves the entry untouched, and its continuation
        // is not resumed; otherwise it is resumed after the lock is released.
        if (entry.isCanceled || entry.counter != 0) {
            return
        }

        entry.action = null
        entry.isCanceled = true
    }
    entry.continuation.resume()
}
