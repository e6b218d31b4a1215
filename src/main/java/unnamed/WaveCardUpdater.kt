@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** WaveRenderer.DrawWaveCard's restart lambda: the wave card again with the arguments it was composed with. */
class WaveCardUpdater(
    private val modelVersion: String,
    private val audioPeaks: List<*>,
    private val audioAnalysis: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        WaveRenderer.DrawWaveCard(modelVersion, audioPeaks, audioAnalysis, modifier, composer, updateChangedFlags(changed or 1))
}
