/*
 * Works in one of two modes set by the constructor. Built with a pd6 layout, lineOffset returns a
 * float position for a character offset and can cache the last result. Built with an at0,
 * accumulateDelta suspends to apply a delta and adds the applied amount to cachedValue. textLayout
 * holds either object and each method casts it, so each method works only on an instance built by
 * the matching constructor.
 */
package unnamed

class LineOffsetTracker {
    var cachedValue = 0f
    var cachedKey: Int
    val textLayout: Any

    constructor(textLayout: pd6) {
        this.textLayout = textLayout
        // -1 never matches a key computed from a non-negative offset, so the first lookup always
        // computes.
        cachedKey = -1
    }

    constructor(cachedKey: Int, target: at0) {
        this.cachedKey = cachedKey
        this.textLayout = target
    }

    fun lineOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = textLayout as pd6
        // The boundary check runs only when upstream is true: the offset is at a boundary if it
        // equals the start or end of the line that ch1.H selects.
        val atLineBoundary = if (upstream) {
            val lineNumber = ch1.H(layout.f, offset, upstream)
            val lineStart = layout.f.getLineStart(lineNumber)
            val lineEnd = layout.f(lineNumber)
            offset == lineStart || offset == lineEnd
        } else false

        // Cache key encodes the offset together with the boundary/primary flags.
        val key = offset * 4 + if (primary) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 3
        }
        // A hit returns the stored value even when cache is false, and a miss with cache false
        // leaves the old entry in place.
        if (cachedKey == key) return cachedValue
        val value: Float = if (primary) {
            layout.i(offset, upstream)
        } else {
            layout.j(offset, upstream)
        }
        if (cache) {
            cachedKey = key
            cachedValue = value
        }
        return value
    }

    /**
     * The continuation is reused only when it is already an AccumulateDeltaContinuation whose sign
     * bit is set; that bit is cleared before use. Otherwise a new continuation wraps completion.
     */
    fun accumulateDelta(delta: Float, completion: xx0): Any? {
        val continuation: AccumulateDeltaContinuation =
            if (completion is AccumulateDeltaContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label = completion.label - Int.MIN_VALUE
                completion
            } else {
                AccumulateDeltaContinuation(this, completion)
            }
        var outcome = continuation.result

        when (continuation.label) {
            0 -> {
                vf1.W(outcome)
                val animation = textLayout as at0
                continuation.label = 1
                // at0.v may suspend; on resume, label 1 reads the applied amount from
                // continuation.result.
                outcome = animation.v(delta, continuation)
                val suspended = rz0.COROUTINE_SUSPENDED
                if (outcome === suspended) return suspended
            }
            1 -> vf1.W(outcome)
            else -> {
                g.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val applied = (outcome as Number).toFloat()
        // The amount is added to cachedValue and cachedKey is left as it was.
        cachedValue += applied
        return Unit
    }
}
