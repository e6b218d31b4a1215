/*
 * Hands the application context, before any settings are read, to the services that keep it for
 * later. Its one such service, the attestation proxy (CloudProxy.appContext: its session and
 * failure stamps live in noBackupFilesDir), is not in the build yet; it is set here when
 * CloudProxy comes in.
 */
package unnamed

import android.app.Application

object AppInitializer {
    @JvmStatic
    fun init(app: Application) {
    }
}
