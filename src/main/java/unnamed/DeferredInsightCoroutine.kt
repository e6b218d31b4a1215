/*
 * InsightCoroutine.kt's library helpers, moved whole while the names they call are not in the
 * build (nothing in the app calls them): loadOption turns a load failure into an InsightFailure
 * value; refreshTables runs a table-clearing transaction and then compacts the database;
 * emitChange publishes a pending change to a repository and clears it.
 */
package unnamed

/**
 * Any Throwable from load is captured together with the policy's failure count for flag, so the
 * caller always receives an Insight whose origin is flag.
 */
suspend fun InsightSource.loadOption(flag: Boolean, policy: InsightRetryPolicy): Insight {
    val information: InsightInformation =
        try {
            load(flag, policy)
        } catch (e: Throwable) {
            InsightFailure(e, policy.failureCount(flag))
        }
    return Insight(information = information, origin = flag)
}

/**
 * The invalidation tracker is synced before and refreshed after only when transactor has no outer
 * transaction open.
 */
suspend fun LocalDatabase.refreshTables(transactor: Transactor, flag: Boolean, tableNames: Array<String>) {
    if (!transactor.inTransaction()) {
        invalidationTracker.sync()
    }
    transactor.withTransaction(TransactionMode.IMMEDIATE, ClearTablesStep(flag, tableNames, null))
    // Checkpoint and compact only when no outer transaction is open
    if (!transactor.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, so compaction has to wait until none is
        // open.
        execSql(transactor, "PRAGMA wal_checkpoint(FULL)")
        execSql(transactor, "VACUUM")
        invalidationTracker.refresh()
    }
}

/**
 * Does nothing when no change is pending; flag true emits a RemoveEvent, false an UpdateEvent. The
 * pending value is cleared even when repository is null and nothing is emitted.
 */
suspend fun emitChange(changeState: EditableValue<PendingChange?>, flag: Boolean, repository: ChangeRepository?) {
    val sharedFlow = changeState.value ?: return
    val insightEvent: RepositoryEvent = if (flag) {
        RemoveEvent(sharedFlow)
    } else {
        UpdateEvent(value = sharedFlow)
    }
    repository?.emit(insightEvent)
    changeState.value = null
}
