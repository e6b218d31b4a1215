package unnamed

/** SettingsScreen's switches and choosers: each saves the settings with its one field changed. */
class SettingUpdateAction(
    private val onSettingsChange: (AppSettings) -> Any?,
    private val settings: AppSettings,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onSettingsChange(
            when (kind) {
                0 -> settings.copy(analyzingAnimationChoice = value as String)
                1 -> settings.copy(insightAnimationChoice = value as String)
                8 -> settings.copy(waterTrackingEnabled = value as Boolean)
                9 -> settings.copy(hapticsEnabled = value as Boolean)
                10 -> settings.copy(animationsEnabled = value as Boolean)
                else -> throw NoWhenBranchMatchedException()
            },
        )
    }
}
