/*
 * Emits a variant-chosen event for source; nothing happens when owner has no events.
 */
package unnamed

suspend fun backgroundSyncSuspend(owner: ListViewModel, source: RequestSource, variant: Int): Unit {
    owner.events?.let {
        when (variant) {
            0, 1 -> it.emit(UpdateEvent(source))
            2 -> it.emit(source)
            else -> it.emit(RemoveEvent(source))
        }
    }
}
