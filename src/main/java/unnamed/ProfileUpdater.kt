/*
 * Holds the credentials, tags and force flag, then forwards them with the given settings to the
 * profile uploader and returns its result.
 */
package unnamed

import java.util.ArrayList

class ProfileUpdater(
  private val repository: ChatRepository,
  private val email: String,
  private val token: String,
  private val tags: ArrayList<String>,
  private val force: Boolean
) {

  suspend operator fun invoke(settings: AppSettings): Any? {
    return repository.profileUploader.upload(settings, email, token, tags, force)
  }
}
