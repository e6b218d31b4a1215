/*
 * Drag behaviour that runs a fling animation, then snaps the exercise list to its current index
 * when only a tiny offset remains.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs

class AnimatedDragHandler(
	val animatable: FlingAnimator,
	val state: ExerciseList,
) : DragBehavior {
	override suspend fun onDrag(scope: ScrollTarget, velocity: Float): Float {
		val result = (animatable.animate(scope, velocity, ScrollCallback(3, this, scope)) as Number).toFloat()
		val b = state
		// A fraction that is exactly 0, or at least 0.001 in magnitude, is left alone; for example
		// 0.0004 settles, but 0.2 does not.
		if (b.offsetFraction() == 0f || !(abs(b.offsetFraction()) < 0.001)) {
			b.offsetFraction()
		} else {
			// Remaining offset is negligible: settle on the current index
			val index = b.currentIndex()
			if (b.animationState.isRunning()) {
				(b.scopeHolder.value as ScopeHolder).scope.launch(block = ExerciseLoadLambda(b, null, 2))
			}
			// The scroll request goes to the index read before any running animation is handed to
			// the launched job.
			b.requestScrollTo(index, 0f, false)
		}
		return result
	}

}
