/*
 * Runs transform either directly on the scope's c() value or, when immediate is set, through
 * scope.a on the IMMEDIATE dispatcher, bracketed by invalidation-tracker calls.
 */
package unnamed

class DataStoreCollector(
    val immediate: Boolean,
    val datastore: nv3,
    val transform: gi,
) : suspend (dt4) -> Any? {

    override suspend fun invoke(scope: dt4): Any? {
        if (!immediate) {
            return transform.invoke((scope as pm3).c())
        }

        val dispatcher = ct4.IMMEDIATE
        // Both tracker calls happen only when scope.d() is false, checked separately before and
        // after.
        if (!scope.d()) {
            datastore.invalidationTracker.a()
        }

        val result = scope.a(dispatcher, al(5, null, transform))

        if (!scope.d()) {
            val invalidationTracker = datastore.invalidationTracker
            invalidationTracker.c.e(
                invalidationTracker.f,
                invalidationTracker.g
            )
        }
        return result
    }
}
