/*
 * Performs one of two jobs chosen by kind. Kind 1 refreshes through ContextRefresher and returns
 * Unit. Every other kind returns the first settings value, or null when the context is not
 * FitBuddyApp.
 */
package unnamed

import android.content.Context
import com.telritec.fitbuddy.FitBuddyApp
import kotlinx.coroutines.flow.first

class AppDataContinuation(
  private val context: Context,
  private val kind: Int,
) {
  suspend fun run(): Any? {
    when (kind) {
      0 ->
          return (context as? FitBuddyApp)?.settingsRepository?.settings?.let { it.first() }
      1 -> {
        ContextRefresher(context).refresh()
        return Unit
      }
      else ->
          return (context as? FitBuddyApp)?.settingsRepository?.settings?.let { it.first() }
    }
  }
}
