/*
 * Dispatches one suspend action chosen by caseIndex, casting argument to the type that case
 * expects and using limit as its duration, page, request argument, count or target index. An
 * argument of the wrong type for the chosen case throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

class SuspendActionRunner(
    private val caseIndex: Int,
    private val limit: Int,
    private val argument: Any
) {

    suspend operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val gauge = argument as Animatable<Float, AnimationVector1D>

                gauge.snapTo(0f)

                gauge.animateTo(
                    1f,
                    tween(
                        limit,
                        easing =
                        FastOutSlowInEasing
                    ),
                )

                return Unit
            }

            1 -> {
                val target = argument as PagerState

                // A scroll that is already in progress is left alone, and the page animation runs
                // only when the target page differs from the current one.
                if (target.isScrollInProgress) return Unit

                if (target.currentPage != limit) {
                    target.animateScrollToPage(limit)
                }

                return Unit
            }

            2 -> {
                val currentUser = argument as AsyncSource
                return (currentUser.loader().request(limit) as DeferredResult).await()
            }

            3 -> {
                val state = argument as CounterState

                // Zero or negative limits do nothing; otherwise the count starts at limit and
                // drops by one each second, so limit 3 finishes after about three seconds.
                if (limit <= 0) return Unit

                state.setCount(limit)

                while (state.count() > 0) {
                    delay(1000)
                    state.setCount(state.count() - 1)
                }

                return Unit
            }

            4 -> {
                val holder = argument as ListHolder

                val auth = holder.controller

                auth.scrollToItem(limit)

                return Unit
            }

            else -> {
                val receiver = argument as ScrollRequest

                val notificationJob = receiver.state

                val previous = notificationJob.position.index()

                // Scrolling by this difference lands on index limit; from index 2 with limit 5 the
                // delta is 3.
                val delta = limit - previous

                ScrollActions.scrollBy(
                    notificationJob,
                    delta,
                    receiver.spec
                )

                return Unit
            }
        }

    }
}
