package unnamed

import android.content.Context

/**
 * Keeps the donation reminder's record in its own shared preferences: when the notification was
 * last shown, how many times, and whether a reminder is pending.
 */
object ReminderPrefs {
    const val MAX_SHOWN = 3

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("reminder_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun setPending(context: Context, pending: Boolean) {
        prefs(context).edit().putBoolean("donation_pending", pending).apply()
    }

    fun markShown(context: Context, now: Long) {
        val prefs = prefs(context)
        prefs.edit()
            .putLong("donation_last_shown_at", now)
            .putInt("donation_shown_count", prefs.getInt("donation_shown_count", 0) + 1)
            .apply()
    }

    fun state(context: Context, enabled: Boolean): ReminderState {
        val prefs = prefs(context)
        return ReminderState(
            enabled,
            prefs.getLong("donation_last_shown_at", 0L),
            prefs.getInt("donation_shown_count", 0),
            MAX_SHOWN,
        )
    }
}
