package unnamed

/**
 * The donation reminder's state as the receiver reads it: whether it is on, when it was last
 * shown (0 for never), how often it has been shown, and how often it may be.
 */
class ReminderState(
    @JvmField val enabled: Boolean,
    @JvmField val lastShownAt: Long,
    @JvmField val shownCount: Int,
    @JvmField val maxCount: Int,
)
