/*
 * Lazily yields longs from a BitmaskSource. It yields every explicit value first, then baseValue
 * plus each set bit index of highWord, then of lowWord. Each word is scanned from bit 0 upward.
 */
package unnamed

public fun BitmaskSource.bitmaskEmitter(): Sequence<Long> = sequence {
    val lower = this@bitmaskEmitter.lowWord
    val offset = this@bitmaskEmitter.baseValue
    val upper = this@bitmaskEmitter.highWord

    val values = this@bitmaskEmitter.values
    if (values != null) {
        for (value in values) {
            yield(value)
        }
    }

    // For example, highWord 0b101 with baseValue 10 yields 10 and then 12.
    if (upper != 0L) {
        for (i in 0..63) {
            if ((upper and (1L shl i)) != 0L) {
                val bitValue = offset + i
                yield(bitValue)
            }
        }
    }

    // Bits of lowWord stand 64 above baseValue.
    if (lower != 0L) {
        for (i in 0..63) {
            if (((1L shl i) and lower) != 0L) {
                val bitValue = offset + i + 64
                yield(bitValue)
            }
        }
    }
}
