/*
 * The update dialog's actions (UpdateSettingsContent): MultiAction 16 opens the release's page
 * (its link) through the UriHandler; VersionAction hands the release to the dialog's first (0,
 * Back up & update) or second (1, Skip backup & update) button callback; ReleaseCountdown counts down
 * the second button's wait.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.UriHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MultiAction(@Suppress("unused") private val kind: Int, private val launcher: UriHandler, private val release: UpdateAvailable) : () -> Unit {
    override fun invoke() = launcher.openUri(release.link)
}

class VersionAction(private val callback: Function1<Any?, *>, private val release: UpdateAvailable, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.invoke(release)
    }
}

/** The release dialog's keyed effect (ProviderSettingsItem; tr5 1 in the first commit): the skip-backup button unlocks after its countdown. */
class ReleaseCountdown(@Suppress("unused") private val kind: Int, @Suppress("unused") completion: Continuation<*>?, private val seconds: MutableIntState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (seconds.intValue > 0) {
            delay(1000)
            seconds.intValue -= 1
        }
    }
}
