package unnamed

import android.database.SQLException

class SetQueryCoroutine(private val owner: QueryOwner) {
    suspend fun query(queryInput: QueryInput) = owner.fetchSet(queryInput)

    // Returns an empty set when a transaction is already running or the query fails.
    suspend fun TransactionHost.querySet(): Set<*> {
        // Skips a nested transaction. A SQLException also gives an empty set, while other
        // exceptions still propagate.
        if (isActive()) return emptySet<Any?>()
        val dataResult = try {
            runTransaction(TransactionMode.IMMEDIATE) { query(it) }
        }
        catch (e: SQLException) { return emptySet<Any?>() }
        return dataResult
    }
}
