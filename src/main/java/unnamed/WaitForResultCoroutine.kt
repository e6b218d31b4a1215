/*
 * Suspends until the stored waiter continuation is resumed elsewhere, optionally capped at five
 * seconds.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun waitForResult(connection: Connection) {
    connection.prepare()
    suspendCancellableCoroutine<Unit> { continuation ->
        synchronized(connection.lock) { 
            connection.state = 20
            connection.waiter = continuation 
        }
        continuation.invokeOnCancellation { connection.cancelWait() }
    }
}

private suspend fun waitBriefly(connection: Connection) {
    // On timeout the wait is cancelled, which triggers cancelWait, and the null result is dropped
    // without error.
    withTimeoutOrNull(5_000) { waitForResult(connection) }
}
