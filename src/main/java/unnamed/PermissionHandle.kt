package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * A runtime permission as the screens hold it: the grant now (ContextCompat.checkSelfPermission) and a
 * request through activity-compose's RequestPermission launcher, whose result goes to the screen's callback.
 */
class PermissionHandle(private val context: Context, val permission: String, private val launcher: ManagedActivityResultLauncher<String, Boolean>) {
    fun status(): Boolean = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun launchRequest() = launcher.launch(permission)
}

object Permissions {
    /** The permission's handle, remembered in the caller's composition; onResult gets whether it was granted. */
    @JvmStatic
    fun rememberPermission(permission: String, onResult: Function1<Boolean, Unit>, composer: Composer): PermissionHandle = composer.emit {
        val context = LocalContext.current
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
        remember(context, permission, launcher) { PermissionHandle(context, permission, launcher) }
    }
}
