@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/*
 * The effects, pointer handler and restart lambda of Theme.showParticles, the "analyzing"
 * solar-system animation (kind: the grab-bag case number the callers pass).
 */

/**
 * The animation clock: each frame moves the scene's time on by the milliseconds since the last
 * frame times the speed (AnalysisUtils.scaledOffset), the first frame by nothing.
 */
class ProgressLambda(
    private val lastFrame: MutableLongState,
    private val time: MutableState<Any?>,
    private val speed: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            withFrameMillis { now ->
                val elapsed = if (lastFrame.longValue != 0L) now - lastFrame.longValue else 0L
                lastFrame.longValue = now
                time.value = AnalysisUtils.scaledOffset((time.value as Number).toDouble(), elapsed, speed.floatValue)
            }
        }
    }
}

/** Moves the caption index on every CAPTION_MILLIS while the captions are shown (the caption crossfades to it). */
class ListLambda(
    private val captions: List<*>,
    private val index: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(CAPTION_MILLIS)
            index.intValue = index.intValue + 1
        }
    }

    companion object {
        const val CAPTION_MILLIS = 2500L
    }
}

/** The scene's touch handling: a press speeds the scene up and streaks the stars until it is released (LoadingIndicatorJob). */
class RingPointerHandler(
    private val speed: MutableFloatState,
    private val streaks: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = LoadingIndicatorJob(speed, streaks, 0))
    }
}

/** One rotating caption line: the caption at the index the crossfade hands in. */
class CaptionSlide(@Suppress("UNUSED_PARAMETER") kind: Int, private val captions: List<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(index: Any?, composer: Composer, changed: Int) {
        composer.emit {
            Text(captions[index as Int].toString(), color = Color.White.copy(alpha = 0.7f), maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** Theme.showParticles' restart lambda. */
class ShowParticlesUpdate(
    private val classCode: String,
    private val readings: List<*>,
    private val modifier: Modifier,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = Theme.showParticles(classCode, readings, modifier, composer, updateChangedFlags(changed or 1))
}
