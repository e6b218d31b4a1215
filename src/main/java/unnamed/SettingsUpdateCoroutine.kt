/*
 * Persists settings changes and reports them through settingsUiState, comparing against or copying
 * the current value of viewModel.settings.flow before saving.
 */
package unnamed

import com.telritec.fitbuddy.R
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.update

internal suspend fun saveAppSettings(viewModel: HomeViewModel, settings: AppSettings, showSaved: Boolean) {
    val previousSettings = viewModel.settings.value
    // Widgets only need a refresh when one of the values they display changed.
    val scopeChanged = previousSettings.waterTrackingEnabled != settings.waterTrackingEnabled ||
                       previousSettings.region != settings.region ||
                       previousSettings.fontOption != settings.fontOption ||
                       previousSettings.unitSystem != settings.unitSystem
    viewModel.settingsRepository.updateSettings(settings)
    if (scopeChanged) {
        AppWidgetUpdater.update(viewModel.context)
    }
    if (showSaved) viewModel.settingsUiState.update {
        it.copy(settingsMessage = viewModel.getString(R.string.vm_settings_saved))
    }
}

internal suspend fun applyCrashReportSetting(viewModel: HomeViewModel, enabled: Boolean) {
    val settings = viewModel.settings.value
    // Turning crash reports off also turns off cloud backup and auto cloud backup, but only when
    // cloud backup was on. For example, enabled=false with cloudBackupEnabled=true saves both as
    // false and shows the cloud-disabled message.
    val cloudDisabled = !enabled && settings.cloudBackupEnabled
    val updated = settings.copy(
        crashReportingEnabled = enabled,
        cloudBackupEnabled = if (cloudDisabled) false else settings.cloudBackupEnabled,
        cloudAutoUploadEnabled = if (cloudDisabled) false else settings.cloudAutoUploadEnabled
    )
    viewModel.settingsRepository.updateSettings(updated)
    UsageReporter.enabled = enabled
    if (enabled) {
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        // The comparison uses the ISO yyyy-MM-dd form of today's UTC date, so a matching stored
        // date skips recordCrashReportDate(false).
        if (viewModel.settingsRepository.lastDailyReportDate() != today) viewModel.recordCrashReportDate(false)
    }
    viewModel.settingsUiState.update {
        it.copy(
            settingsMessage = if (enabled) {
                viewModel.getString(R.string.vm_crash_reports_enabled)
            } else if (cloudDisabled) {
                viewModel.getString(R.string.vm_crash_reports_cloud_backup_disabled)
            } else {
                viewModel.getString(R.string.vm_crash_reports_disabled)
            }
        )
    }
}
