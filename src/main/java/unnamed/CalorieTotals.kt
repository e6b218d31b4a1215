package unnamed

/** A day's calories eaten and burned, as ComposeBlocks 3 shows them beside the day's target. */
data class CalorieTotals(@JvmField val eaten: Int, @JvmField val burned: Int)
