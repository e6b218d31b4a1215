package unnamed

suspend fun PlaybackRunCoroutine(owner: WhileSubscribedConfig, replayCache: Emitter, repeatCount: Int) {
    val expiration = owner.replayExpiration

    // Any positive count starts sharing at once and skips the whole stop sequence.
    if (repeatCount > 0) {
        replayCache.emit(ShareCommand.START)
        return
    }

    // No subscribers: stop after the delay, then drop the replay cache after its expiration
    Labels.delay(owner.stopDelay)
    // A zero expiration skips the intermediate STOP and resets straight away.
    if (expiration > 0) {
        replayCache.emit(ShareCommand.STOP)
        Labels.delay(expiration)
    }

    replayCache.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
}
