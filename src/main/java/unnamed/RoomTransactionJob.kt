/*
 * Runs block inside a database transaction. When checkInvalidation is false, block is called
 * directly. Otherwise a DEFERRED or IMMEDIATE mode is chosen and the wrapped block is run through
 * transaction.a.
 */
package unnamed

class RoomTransactionJob(
    private val block: lh1,
    private val database: nv3,
    private val checkInvalidation: Boolean,
    private val deferred: Boolean,
) {
    public final suspend fun invoke(transaction: dt4): Any? {
        val mode: ct4
        var result: Any?
        if (!checkInvalidation) {
            // Nothing happens here around the call, and the result is returned as is.
            return block.invoke((transaction as pm3).c())
        }

        if (deferred) {
            mode = ct4.DEFERRED
        } else {
            mode = ct4.IMMEDIATE
        }

        // Deferred transactions skip the invalidation tracker sync before and the refresh after
        if (!deferred) {
            if (!transaction.d()) {
                database.invalidationTracker.a()
            }
        }

        // The result of the transaction is held so that the invalidation step below can run before
        // it is returned.
        result = transaction.a(mode, al(6, null, block))
        if (!deferred) {
            if (!transaction.d()) {
                val invalidationTracker = database.invalidationTracker
                invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
            }
        }

        return result
    }
}
