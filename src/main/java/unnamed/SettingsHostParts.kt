/*
 * Small pieces of the settings screen's host (DeferredSettingsComposables.SettingsScreen), written
 * from their captures: the themes category's badge and the footer's tap.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/** The themes category's badge: the supporter-exclusive label, muted once the themes are unlocked. */
class SupporterBadgeContent(@Suppress("unused") private val kind: Int, private val unlocked: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SettingsComposablesKt.SupporterExclusiveBadge(unlocked, null, composer, 0)
}

/**
 * The footer's tap: counts it (the count keys the celebration overlay's CounterEffect) and hands
 * it on (the view model's sendHeartbeatFromLoveTap).
 */
class LoveTapAction(private val onTap: Function0<*>, private val taps: MutableIntState, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        taps.intValue += 1
        onTap.invoke()
    }
}
