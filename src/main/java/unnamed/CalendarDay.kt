package unnamed

/**
 * One day of the contribution calendar (ChartsKt.ContributionCalendar): its date key, the
 * calories logged that day and the colour level (0 for none, 1 to 4 by the day's rank).
 */
data class CalendarDay(@JvmField val date: String, @JvmField val kcal: Int, @JvmField val level: Int)
