package unnamed

import android.content.Context

/**
 * Keeps the donation reminder's own record in shared preferences: how many times its
 * notification was shown, and whether a reminder is pending. The time of the last showing is the
 * settings' donationLastNotifAt.
 */
object ReminderPrefs {
    const val MAX_SHOWN = 3

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("reminder_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun setPending(context: Context, pending: Boolean) {
        prefs(context).edit().putBoolean("donation_pending", pending).apply()
    }

    fun countShown(context: Context) {
        val prefs = prefs(context)
        prefs.edit().putInt("donation_shown_count", prefs.getInt("donation_shown_count", 0) + 1).apply()
    }

    fun state(context: Context, settings: AppSettings): ReminderState = ReminderState(
        settings.donationReminderEnabled,
        settings.donationLastNotifAt,
        prefs(context).getInt("donation_shown_count", 0),
        MAX_SHOWN,
    )
}
