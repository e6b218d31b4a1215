package unnamed

/**
 * One quick-add entry of the widgets' today summary (TodaySummaryLoader): a meal preset ("meal") or
 * a saved food ("food") with its id, calories and name; a tap opens the app on it.
 */
data class WidgetPreset(
    @JvmField val id: Int,
    @JvmField val calories: Int,
    @JvmField val name: String,
    @JvmField val kind: String,
)
