/*
 * The food log screen's update banner and its callbacks (FoodLogScreenUtils.FoodLogScreen): the
 * banner over the screen that shows an update the check found (what's new, back up and update, or
 * update at once) or the check's last message. Its backup action is DeveloperSettingsAction 1 (the
 * download address kept, then a backup: BackupShareAction); DownloadCall.kt holds its download
 * action and the screen's start block.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R

object UpdateBanners {
    /**
     * A found update (while automatic checks are on): its version, up to three what's-new lines,
     * Back up & update (onBackUpAndUpdate with the download address; off while a backup runs),
     * Update now (onDownload) and Dismiss; otherwise the check's message, if any, with Dismiss (red
     * when it is an error). A backup's outcome shows as the message under a found update.
     */
    @JvmStatic
    @Composable
    fun UpdateBanner(
        state: UpdateUiState, autoUpdate: Boolean, onDismiss: Function0<*>, onBackUpAndUpdate: Function1<Any?, *>,
        onDownload: Function1<Any?, *>,
    ) {
        val info = state.updateInfo
        if (info != null && autoUpdate) {
            val address = info.downloadUrl ?: info.link
            Card(Modifier.fillMaxWidth().padding(12.dp)) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(stringResource(R.string.settings_update_available) + ": " + info.version, style = MaterialTheme.typography.titleMedium)
                    if (info.changelog.isNotEmpty()) {
                        Text(stringResource(R.string.settings_what_s_new), style = MaterialTheme.typography.labelLarge)
                        info.changelog.take(3).forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodySmall) }
                    }
                    state.statusMessage?.let {
                        Text(it, color = if (state.statusIsError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button({ onBackUpAndUpdate.invoke(address) }, enabled = !state.isExportingBackup) { Text("Back up & update") }
                        OutlinedButton({ onDownload.invoke(address) }) { Text("Update now") }
                        TextButton({ onDismiss.invoke() }) { Text("Dismiss") }
                    }
                }
            }
        } else if (state.statusMessage != null) {
            Card(Modifier.fillMaxWidth().padding(12.dp)) {
                Row(Modifier.padding(12.dp)) {
                    Text(state.statusMessage, Modifier.weight(1f),
                        color = if (state.statusIsError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
                    TextButton({ onDismiss.invoke() }) { Text("Dismiss") }
                }
            }
        }
    }
}
