/*
 * Runs one of three coroutine bodies picked by stateIndex. For 0 and 1, it collects the owner's
 * barSeries or sharedSeries flow into a SeriesCollector tagged with that same index. For any other
 * index, it reads the owner's session and rule and runs a SyncEmitter on the session's dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CacheSyncCoroutine(val owner: Controller, val stateIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.stateIndex) {
            0 -> {
                val barSeries = this.owner.store.barSeries
                barSeries.flow.collect(SeriesCollector(this.owner, 0))
            }
            1 -> {
                val sharedSeries = this.owner.store.sharedSeries
                sharedSeries.flow.collect(SeriesCollector(this.owner, 1))
            }
            else -> {
                // objectRef carries the rule into SyncEmitter, and the local rule is only its cast
                // for the null check.
                val objectRef = DispatchBlock()
                val session: SyncSession?
                val rule: SyncRule?
                synchronized(this.owner.lock) {
                    // Both reads happen within one hold of owner.lock, so the session and the rule
                    // are taken together.
                    session = this.owner.session
                    objectRef.value = this.owner.rule
                    rule = objectRef.value as SyncRule?
                }
                // If either the session or the rule is null, nothing is dispatched.
                if (session != null && rule != null) {
                    session.dispatcher.run(SyncEmitter(1, objectRef, this.owner))
                }
            }
        }
    }
}
