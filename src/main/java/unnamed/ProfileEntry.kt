package unnamed

/**
 * One day's dashboard totals in whole units, in DashboardUiState's order: calories eaten (first),
 * calories burned (second), protein (third), carbs (fourth) and fats (fifth) eaten. A day with
 * nothing logged is ProfileEntry() (all zero).
 */
data class ProfileEntry(
    @JvmField val first: Int = 0,
    @JvmField val second: Int = 0,
    @JvmField val third: Int = 0,
    @JvmField val fourth: Int = 0,
    @JvmField val fifth: Int = 0,
)
