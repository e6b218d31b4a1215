/*
 * Writes user input into the donor sync settings; each public constructor fixes one kind, and
 * invoke branches on it, updating the stored settings, the in-memory state and a user message
 * together.
 */
package unnamed

import com.telritec.fitbuddy.R

// kind 1 stores or clears the donor's last-seen value (kind 0, which stores two trimmed texts in the settings, is DeferredDonorLastSeenSaver's).
class DonorLastSeenSaver private constructor(
  private val kind: Int,
  private val viewModel: HomeViewModel,
  private val email: String?,
  private val input: String
) {
  constructor(viewModel: HomeViewModel, input: String) : this(1, viewModel, null, input)

  suspend operator fun invoke(): Unit {
    when (kind) {
      else -> {
        val value = input.trim()
        // Input that is blank or only whitespace counts as empty, so it clears the stored value
        // instead of saving it.
        if (value.isNotEmpty()) {
          viewModel.settingsRepository.setDonorLastSeen(value)
          viewModel.donorLastSeen.value = value
          viewModel.showMessage(viewModel.getString(R.string.vm_donor_last_seen_set, value))
        } else {
          viewModel.settingsRepository.clearDonorLastSeen()
          viewModel.donorLastSeen.value = null
          viewModel.showMessage(viewModel.getString(R.string.vm_donor_last_seen_cleared))
        }
      }
    }
  }
}
