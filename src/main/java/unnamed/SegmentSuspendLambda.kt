/*
 * Walks a linked chain of slots in the source's current table, starting at startIndex. For each
 * slot it records the index in the sink and then yields that slot's value. The walk stops when the
 * next link equals Int.MAX_VALUE.
 */
package unnamed

internal class SegmentSuspendLambda(
    private val source: ChunkSource,
    private val sink: ChunkSink,
) {
    suspend operator fun invoke(scope: SequenceScope<Any?>) {
        val chunkTable = source.current
        val chunkMap = chunkTable.offsets
        var slotIterator = chunkTable.startIndex
        while (slotIterator != Int.MAX_VALUE) {
            val dimension = chunkMap[slotIterator]
            // next slot index is packed in bits 31..61
            val destSlot = (dimension shr 31) and 0x7FFFFFFFL
            val nextSlot = destSlot.toInt()
            sink.position = slotIterator
            // Values are re-read from source.current, while offsets come from the table captured
            // before the loop.
            val tableSlots = source.current.values[slotIterator]
            scope.yield(tableSlots)
            slotIterator = nextSlot
        }
    }
}
