package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 runs the owner's transform for [value]; kind 1 collects the owner's upstream flow
 * in the scope passed as [value].
 */
class SuspendInvokeContinuation(
    private val kind: Int,
    private val owner: ChannelFlowProducer,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
) {
    suspend fun run() {
        if (kind == 0) {
            owner.transform(collector, value)
        } else {
            // Kind 1 requires value to be a CoroutineScope; any other value throws
            // ClassCastException here.
            val scope = value as CoroutineScope
            val previous = ValueRef()
            // Each collection starts with a new ValueRef.
            owner.flow.collect(BlockCollector(previous, scope, owner, collector, 0))
        }
    }
}
