/*
 * Coroutine helpers around progress insights and stored data. loadOption turns a load failure into
 * an InsightFailure value; fetchInsight sends the metrics context to the chat repository and
 * writes the result or an error into _uiState; refreshTables runs a table-clearing transaction and
 * then compacts the database; emitChange publishes a pending change to a repository and clears it.
 */
package unnamed

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.ProgressInsightResponse
import org.json.JSONObject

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

suspend fun HomeViewModel.fetchInsight(keepChat: Boolean) {
    val ctx = metricsContext()
    // Context that parses as JSON is re-serialized through serializeJson before being sent.
    val parsedContext = runCatching { serializeJson(JSONObject(ctx)) }
    // Context that is not valid JSON is sent truncated
    val safeContext = if (parsedContext.isSuccess) {
        parsedContext.getOrThrow()
    } else {
        TextLimits.truncate(maxLength = 8_000, value = ctx)
    }
    val result = runCatching<ProgressInsightResponse> {
        chatRepository.generateInsight(safeContext)
    }

    result.onSuccess { response ->
        val summary = buildString {
            append(response.summary)
            response.bodyScore?.let {
                append(getString(R.string.vm_body_score_100, it.toInt()))
            }
            if (response.recommendations.isNotEmpty()) {
                append(getString(R.string.vm_recommendations))
                response.recommendations.forEach { recommendation ->
                    append("\n• $recommendation")
                }
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        // compareAndSet loop: retries until no concurrent write has replaced the state read at the
        // top. On success the whole state is replaced, so fields not passed here are not carried
        // over from the current state.
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(
                    current,
                    InsightUiState(
                        summary = response.summary,
                        recommendations = response.recommendations,
                        bodyScore = response.bodyScore,
                        metricsContext = ctx,
                        chatMessages = listOf(ChatMessage(ChatRole.ASSISTANT, summary)),
                        hasKeptChat = keepChat,
                        showInsightDialog = true,
                        lastMessageAtEpochMs = currentTimeMillis,
                    ),
                )
            ) {
                break
            }
        }
    }.onFailure { throwable ->
        while (true) {
            val current = _uiState.value
            val error = HomeViewModel.Companion.formatError(getString(R.string.vm_couldn_t_generate_insight), throwable)
            // Unlike success, failure copies the current state, keeping its chat, and clears both
            // loading flags and the summary; lastMessageAtEpochMs is reset to 0.
            if (_uiState.compareAndSet(
                    current,
                    current.copy(
                        isLoading = false,
                        isChatLoading = false,
                        summary = null,
                        error = error,
                        hasKeptChat = keepChat,
                        lastMessageAtEpochMs = 0L,
                    ),
                )
            ) {
                break
            }
        }
    }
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
