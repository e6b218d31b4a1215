/*
 * Writes user input into the donor sync settings; each public constructor fixes one kind, and
 * invoke branches on it, updating the stored settings, the in-memory state and a user message
 * together.
 */
package unnamed

import com.telritec.fitbuddy.R

// kind 0 stores the two trimmed texts in the settings, kind 1 stores or clears the donor's last-seen value.
class DonorLastSeenSaver private constructor(
  private val kind: Int,
  private val viewModel: HomeViewModel,
  private val email: String?,
  private val input: String
) {
  constructor(viewModel: HomeViewModel, email: String, token: String) : this(0, viewModel, email, token)

  constructor(viewModel: HomeViewModel, input: String) : this(1, viewModel, null, input)

  suspend operator fun invoke(): Unit {
    when (kind) {
      0 -> {
        val value = viewModel.settings.current.value
        // A null email becomes an empty string, and every other settings field is carried over
        // from the current value.
        val updated = value.copy(email = email.orEmpty().trim(), token = input.trim())
        viewModel.settingsKeys.save(updated)
      }
      else -> {
        val value = input.trim()
        // Input that is blank or only whitespace counts as empty, so it clears the stored value
        // instead of saving it.
        if (value.isNotEmpty()) {
          viewModel.settingsKeys.setDonorLastSeen(value)
          viewModel.state.set(value)
          viewModel.showMessage(viewModel.getString(R.string.vm_donor_last_seen_set, value))
        } else {
          viewModel.settingsKeys.clearDonorLastSeen()
          viewModel.state.set(null)
          viewModel.showMessage(viewModel.getString(R.string.vm_donor_last_seen_cleared))
        }
      }
    }
  }
}
