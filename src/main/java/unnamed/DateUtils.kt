/*
 * Day keys ("yyyy-MM-dd") for the log book: today's key after the configured day-change hour, the
 * key of a moment, keys moved by days, and the seven-day window that ends on a key.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    private fun format() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** The day a moment belongs to: before [dayChangeHour] o'clock it still counts as the day before. */
    @JvmStatic
    fun dayKey(timestamp: Long, dayChangeHour: Int = 0): String =
        format().format(Date(timestamp - dayChangeHour.coerceIn(0, 23) * 3_600_000L))

    @JvmStatic
    fun todayKey(dayChangeHour: Int = 0): String = dayKey(System.currentTimeMillis(), dayChangeHour)

    @JvmStatic
    fun parseDate(key: String): Date = format().parse(key) ?: throw IllegalArgumentException("Invalid date: $key")

    @JvmStatic
    fun addDays(days: Int, key: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = parseDate(key)
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return format().format(calendar.time)
    }

    /** The seven days that end on [lastDay], oldest first. */
    @JvmStatic
    fun weekDates(lastDay: String): List<String> = (-6..0).map { addDays(it, lastDay) }

    /** A day key as its weekday, month and day in the device's language, e.g. "Monday, Mar 4" (Color.formatDayLabel). */
    @JvmStatic
    fun formatDayName(key: String): String = SimpleDateFormat("EEEE, MMM d", Locale.getDefault()).format(parseDate(key))

    /** The span from a list's first day to its last: "Mar 3 \u2013 9" within one month, else "Mar 29 \u2013 Apr 4" (Color.formatRange). */
    @JvmStatic
    fun weekRangeLabel(days: List<String>): String {
        if (days.isEmpty()) return ""
        val first = Calendar.getInstance().apply { time = parseDate(days.first()) }
        val last = Calendar.getInstance().apply { time = parseDate(days.last()) }
        val sameMonth = first.get(Calendar.YEAR) == last.get(Calendar.YEAR) && first.get(Calendar.MONTH) == last.get(Calendar.MONTH)
        return SimpleDateFormat("MMM d", Locale.getDefault()).format(first.time) + " \u2013 " +
            SimpleDateFormat(if (sameMonth) "d" else "MMM d", Locale.getDefault()).format(last.time)
    }
}
