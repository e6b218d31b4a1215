/*
 * Day arithmetic on the app's "yyyy-MM-dd" date strings (and whatever else callers add here).
 */
package unnamed

import java.time.LocalDate

object Clock {
    /** The date [days] days after [date]; both are "yyyy-MM-dd". */
    @JvmStatic
    fun addDays(days: Int, date: String): String = LocalDate.parse(date).plusDays(days.toLong()).toString()
}
