/*
 * Suspends until the source's execute call returns.
 */
package unnamed

suspend fun ForwardCoroutine(source: SuspendFunctionHost) {
    source.execute()
}
