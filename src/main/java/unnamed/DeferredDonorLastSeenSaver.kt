/*
 * DonorLastSeenSaver's kind 0 with its constructor, moved whole out of it: stores an email and a
 * token in the settings, which keep neither (AppSettings has no such fields and no caller says
 * whose they are); nothing in the first commit creates it. Waits on the view model's
 * settings.current and settingsKeys.
 */
package unnamed

class DeferredDonorLastSeenSaver private constructor(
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
