/*
 * DonorLastSeenSaver's kind 1, moved whole into its own class (its kind 0 stores credentials for
 * another part): stores or clears the donor's last-seen date, updates the view model's copy and
 * tells the user.
 */
package unnamed

import com.telritec.fitbuddy.R

class DonorLastSeenDateSaver(private val viewModel: HomeViewModel, private val input: String) {

  suspend operator fun invoke(): Unit {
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
