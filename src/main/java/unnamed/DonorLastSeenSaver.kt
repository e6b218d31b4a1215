/*
 * Writes user input into the donor sync settings; each public constructor fixes one kind, and
 * invoke branches on it, updating the stored settings, the in-memory state and a user message
 * together.
 */
package unnamed

import com.telritec.fitbuddy.R

// kind 0 stores the two trimmed texts in the settings (kind 1, the donor's last-seen value, is DonorLastSeenDateSaver).
class DonorLastSeenSaver private constructor(
  private val kind: Int,
  private val viewModel: HomeViewModel,
  private val email: String?,
  private val input: String
) {
  constructor(viewModel: HomeViewModel, email: String, token: String) : this(0, viewModel, email, token)

  suspend operator fun invoke(): Unit {
    when (kind) {
      0 -> {
        val value = viewModel.settings.current.value
        // A null email becomes an empty string, and every other settings field is carried over
        // from the current value.
        val updated = value.copy(email = email.orEmpty().trim(), token = input.trim())
        viewModel.settingsKeys.save(updated)
      }
    }
  }
}
