package unnamed

/**
 * SettingsScreen's switches and choosers (and the developer UI preview's two switches, 2 and 3):
 * each saves the settings with its one field changed.
 */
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
                2 -> settings.copy(developerUnlockThemes = value as Boolean)
                3 -> settings.copy(forceShowLoadingAnimations = value as Boolean)
                8 -> settings.copy(waterTrackingEnabled = value as Boolean)
                9 -> settings.copy(hapticsEnabled = value as Boolean)
                // The store keeps the two animation choices and reads the switch back as "not both off": off turns both off,
                // on gives both the chooser's random one.
                10 -> (if (value as Boolean) "random" else "off").let {
                    settings.copy(animationsEnabled = value, analyzingAnimationChoice = it, insightAnimationChoice = it)
                }
                else -> throw NoWhenBranchMatchedException()
            },
        )
    }
}
