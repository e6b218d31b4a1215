/*
 * Wraps any throwable in a DataFailure built with resolver(fallback), and the Boolean is always
 * true.
 */
package unnamed

internal suspend fun safeInvoke(
    repository: DataRepository,
    resolver: suspend (Boolean) -> Int,
    fallback: Boolean
): Pair<DataResult<*>, Boolean> {
    return try {
        Pair(repository.fetch(true, resolver), true)
    } catch (throwable: Throwable) {
        Pair(DataFailure(throwable, resolver(fallback)), true)
    }
}
