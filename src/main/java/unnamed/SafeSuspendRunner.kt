/*
 * Runs a background refresh via withContext, calling mutex.a() first and mutex.c() in finally,
 * even when it throws.
 */
package unnamed

import kotlinx.coroutines.withContext

class SafeSuspendRunner(
    val repository: ContentSource,
    val getForm: ConfigSource,
    val mutex: pl5,
) : SuspendSupplier {
    override suspend fun run(): LoadedData {
        mutex.a()
        try {
            return withContext(bq1.X, BackgroundTask(RefreshLambda(8, this), null, 13)) as LoadedData
        } finally {
            mutex.c()
        }
    }
}
