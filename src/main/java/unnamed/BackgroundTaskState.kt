package unnamed

/** The food log screen's view of the view model's background task: whether one is running. */
data class BackgroundTaskState(
    @JvmField val isRunning: Boolean = false,
)
