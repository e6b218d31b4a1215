/*
 * The update dialog's actions (UpdateSettingsContent): MultiAction 16 opens the release's page
 * (its link) through the UriHandler; VersionAction hands the release to the dialog's first (0,
 * Back up & update) or second (1, Skip backup & update) button callback.
 */
package unnamed

import androidx.compose.ui.platform.UriHandler

class MultiAction(@Suppress("unused") private val kind: Int, private val launcher: UriHandler, private val release: UpdateAvailable) : () -> Unit {
    override fun invoke() = launcher.openUri(release.link)
}

class VersionAction(private val callback: Function1<Any?, *>, private val release: UpdateAvailable, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.invoke(release)
    }
}
