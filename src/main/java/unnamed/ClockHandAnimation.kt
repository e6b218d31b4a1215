/*
 * Snaps a dial hand to the hour or minute step nearest a requested angle and writes that hour or
 * minute to the delegate. It then moves the dial's angle animator to that angle, either animated
 * or instantly. It is a hand-written suspend state machine: label 0 does the work, label 1 resumes
 * after snapTo, and label 2 resumes after animateTo.
 */
package unnamed

class ClockHandAnimation(
    private val owner: DialController,
    private val angle: Float,
    private val animated: Boolean,
    private val spec: MotionSpec,
    completion: Continuation<Unit>,
) : SuspendLambda(1, completion), DraftCallback {
    private var label: Int = 0

    override fun create(completion: Continuation<Unit>): Continuation<Unit> =
        ClockHandAnimation(owner, angle, animated, spec, completion)

    override fun invoke(o: Any?): Any? =
        (create(o as Continuation<Unit>) as ClockHandAnimation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val dial = owner
        val delegate = dial.delegate
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val current = delegate.selection()
            val target = angle
            if (current == 0) {
                // Offsetting, dividing by the step, truncating and multiplying back snaps to one
                // of 12 steps. For target 0, 1.8326/0.5236 is about 3.5 and truncates to 3, so the
                // angle is 3×0.5236 ≈ 1.5708 and the hour is 3, or 15 when isPm.
                dial.horizontalAngle = ((target + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
                delegate.setHour(((dial.horizontalAngle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 +
                        if (SizeMath.isPm(dial)) 12 else 0)
            } else {
                // This is the same snapping with 60 steps. The minute below is recomputed from the
                // stored angle with the same formula, so it matches the angle.
                dial.verticalAngle = ((target + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
                delegate.setMinute(((dial.verticalAngle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60)
            }
            if (animated) {
                val shifted = target + 1.5707964f
                val wrapped = dial.getWrappedOffset(if (shifted < 0.0f) shifted + 6.2831855f else shifted)
                val animator = dial.angleAnimator
                // The label is set before the call, so a later resume takes the label 2 branch and
                // returns animateTo's result.
                label = 2
                return AngleAnimator.animateTo(animator, wrapped, spec, this, 12)
            }
            val animator = dial.angleAnimator
            val shifted = target + 1.5707964f
            val wrapped = if (shifted < 0.0f) shifted + 6.2831855f else shifted
            label = 1
            if (animator.snapTo(this, wrapped) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        } else {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                CoroutineCheck.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        }
        return Unit
    }
}
