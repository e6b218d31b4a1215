package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/** Wraps every upstream value with [index], forwards it to [upstream] and then yields. */
class ValueEmitter(
    private val upstream: kotlinx.coroutines.channels.SendChannel<Any?>,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.send(IndexedValue(index, value))
        // Yielding after each send lets other coroutines run between upstream values.
        yield()
    }
}
