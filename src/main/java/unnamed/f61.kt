/*
 * Holds one state in a MutableStateFlow that starts at ao6.b, lets collectors follow it, reads it
 * back as an s06, and updates it with a compare-and-set loop.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class f61 {

    val a: MutableStateFlow<Any>

    constructor() {
        a = MutableStateFlow(ao6.b)
    }

    suspend fun a(nj: FlowCollector<Any>): Nothing {
        a.collect(nj)
    }

    fun b(): s06 {
        return a.value as s06
    }

    // Replaces the held state unless it is newer, final, or must never be seen here
    fun c(s: s06): s06 {
        var current: Any
        var next: s06
        do {
            current = a.value
            val previous = current as s06
            // An x15 or the initial ao6.b is always replaced by the incoming state.
            next = if (previous is x15 || previous == ao6.b) {
                s
            } else if (previous is t31) {
                // A t31 is kept unless the incoming a is greater: with a 5 held, an incoming 5
                // keeps the old state and an incoming 6 replaces it.
                if (s.a <= previous.a) previous else s
            } else if (previous is l02) {
                // An l02, once held, is never replaced.
                previous
            } else if (previous is w94) {
                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            } else {
                throw NoWhenBranchMatchedException()
            }
        } while (!a.compareAndSet(current, next))
        return next
    }

    constructor(i: Int) {
        a = MutableStateFlow(IntArray(i))
    }
}
