/*
 * Emits into a collector from a payload whose kind is picked by caseIndex: a Producer, a single
 * value, a MutableState, an array of combined flows, a suspend block, or a SharedStream.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SuspendInvoker(
    val caseIndex: Int,
    val payload: Any?,
) : PresetFlow {
    override suspend fun invoke(collector: Emitter) {
        when (caseIndex) {
            0 -> (payload as Producer).collect(PreferenceFlowMapper(collector, 0))
            1 -> collector.emit(payload)
            2 -> {
                val state = payload as MutableState
                state.collect(PreferenceFlowMapper(collector, 4))
            }

            3 -> {
                val flows = payload as Array<PresetFlow>
                ViewModelScopeKt.combineFlows(
                    collector,
                    ArrayFactoryLambda(5, flows),
                    CombineTransform(3, null),
                    flows,
                )
            }

            4 -> {
                // The block receives a ScopedEmitter bound to the current coroutine context;
                // finally calls releaseIntercepted whether the block returns or throws.
                val safeCollector = ScopedEmitter(collector, coroutineContext)
                try {
                    (payload as suspend (ScopedEmitter) -> Any?).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }

            else -> {
                // Any caseIndex outside 0 to 4, negatives included, lands here.
                val flag = BooleanBox()
                val stream = payload as SharedStream
                stream.collect(CollectorAdapter(10, flag, collector))
            }
        }
    }
}
