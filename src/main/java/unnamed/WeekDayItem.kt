package unnamed

/** One day of the log's week strip: its date key, short day name, and that day's totals. */
data class WeekDayItem(
    val day: String,
    val shortDayName: String,
    val calories: Int,
    val carbsG: Int,
    val fatsG: Int,
    val burnedCalories: Int,
)
