package unnamed

import android.content.Context

/** Sets the donation reminder alarm at start, from the settings and the reminder's record. */
object DonationReminderScheduler {
    @JvmStatic
    fun schedule(context: Context, settings: AppSettings) {
        ReminderScheduler.schedule(ReminderScheduler, context, ReminderPrefs.state(context, settings))
    }
}
