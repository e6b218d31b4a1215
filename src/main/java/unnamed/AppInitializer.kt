/*
 * Hands the application context, before any settings are read, to the services that keep it for
 * later: the attestation proxy (CloudProxy.appContext: its session and failure stamps live in
 * noBackupFilesDir).
 */
package unnamed

import android.app.Application

object AppInitializer {
    @JvmStatic
    fun init(app: Application) {
        CloudProxy.appContext = app.applicationContext
    }
}
