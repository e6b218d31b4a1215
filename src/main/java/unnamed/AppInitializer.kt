/*
 * Hands the application context, before any settings are read, to the services that keep it for
 * later: the attestation proxy (CloudProxy.appContext: its session and failure stamps live in
 * noBackupFilesDir). Where the platform has no Android key store (Robolectric), the key store's
 * attestation stand-in of stubs/ (AndroidKeyStoreStandIn) takes its place, so the proxy's own code runs.
 */
package unnamed

import android.app.Application
import java.security.Security

object AppInitializer {
    @JvmStatic
    fun init(app: Application) {
        CloudProxy.appContext = app.applicationContext
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
    }
}
