/*
 * Resolves which loading animation a slot shows from the slot's stored choice, the older global
 * choice and the older animations switch, by the rule BackupSettings.resolveLoadingAnimation
 * keeps for a backup's settings.
 */
package unnamed

import com.telritec.fitbuddy.data.backup.BackupSettings

object AnimationResolver {
    @JvmStatic
    fun resolve(slot: String?, legacyChoice: String?, animationsEnabled: Boolean?, isAppInsightSlot: Boolean): String =
        BackupSettings(loadingAnimationChoice = legacyChoice.orEmpty(), animationsEnabled = animationsEnabled ?: true)
            .resolveLoadingAnimation(slot.orEmpty(), isAppInsightSlot)
}
