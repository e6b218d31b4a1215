/*
 * The application context, set by FitBuddyApp.onCreate before anything else runs, for code that
 * has no context of its own.
 */
package unnamed

import android.content.Context

object AppContextHolder {
    lateinit var context: Context
}
