/*
 * Stand-ins for the library types of CoroutineTask.kt's library bodies whose library is not known
 * (a batch queue, an animated bounds target, a task registry, an event source, a request runner, a
 * pointer state machine). Nothing in the app runs those bodies; these hold only what they call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

interface BatchOwner {
    fun queue(): BatchQueue
}

interface BatchQueue {
    fun submit(items: List<Any?>): Deferred<Any?>
}

/** A target whose four edges are set before it animates to them. */
abstract class BoundsTarget {
    var left = 0f
    var top = 0f
    var bottom = 0f
    var right = 0f

    abstract suspend fun animateToBounds()

    abstract suspend fun applyState(state: TargetState)
}

interface TargetState

/** Running tasks by key. */
class TaskRegistry {
    val tasks: MutableMap<Any?, Any?> = HashMap()
}

class TaskRequest(val id: Any?)

object TaskKeys {
    fun keyOf(id: Any?): Any? = id
}

class RunningTask(val handle: Any?, val job: Job) {
    val active = AtomicBoolean(true)
}

object Handles {
    fun release(handle: Any?) = (handle as? AutoCloseable)?.close()
}

interface EventHandler

interface EventSource {
    suspend fun awaitEvents(handler: EventHandler): Nothing
}

suspend fun awaitEvents(source: EventSource, handler: EventHandler): Nothing = source.awaitEvents(handler)

interface RunRequest

interface RequestRunner {
    suspend fun run(request: RunRequest, attempt: Int): Any?
}

interface PointerConfig

interface PointerHandler {
    suspend fun handle(config: PointerConfig)
}

/** One gesture: the block run once. */
suspend fun awaitGestureScope(block: suspend () -> Unit) = block()
