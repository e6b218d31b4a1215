package unnamed

/** The settings screen's message after a change was saved. */
data class SettingsUiState(val settingsMessage: String? = null)
