/*
 * Walks an array of StepKind values in order, calling runner.d for ordinal 1 and runner.e for
 * ordinal 2 with the shared context and the step's position. Ordinal 0 is skipped without a call.
 * Before each call the block saves the array, runner, context, indexes and count into fields and
 * sets label, so a resumed invokeSuspend continues at the following step. Any other ordinal leads
 * to g.c() and a return of null.
 */
package unnamed

class ProcessStepsSuspend(
    val steps: Array<StepKind>,
    val runner: StepRunner,
    val runContext: StepContext,
    completion: wx0?
) : u66(2, completion), vd2 {

    /**
     * These hold saved locals; they are non-null only after the first runner call and are read
     * with !! on resume.
     */
    var stepsCopy: Array<StepKind>? = null
    var stepRunner: StepRunner? = null
    var stepContext: StepContext? = null
    /**
     * Holds the position after the step in flight. Position advances on every step, skipped ones
     * included, so this always equals lastIndex + 1.
     */
    var stepIndex = 0
    var lastIndex = 0
    var stepCount = 0
    var label = 0

    /**
     * The incoming value is not kept; only the captured steps, runner and context are copied.
     */
    override fun create(value: Any?, completion: wx0): wx0 =
        ProcessStepsSuspend(steps, runner, runContext, completion)

    override fun v(value: Any?, completion: Any?): Any? =
        (create(value as nm4, completion as wx0) as ProcessStepsSuspend).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val count: Int
        val currentContext: StepContext
        val currentRunner: StepRunner
        val currentSteps: Array<StepKind>
        var index: Int
        var position: Int

        if (state != 0) {
            if (state != 1 && state != 2) {
                g.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = stepCount
            val previous = lastIndex
            position = stepIndex
            currentContext = stepContext!!
            currentRunner = stepRunner!!
            currentSteps = stepsCopy!!
            vf1.W(result)
            // A resume restarts after the step that suspended, and the value in result is not
            // otherwise used. For example, with steps of ordinals [0, 1, 2], suspending in the
            // second step saves lastIndex 1, so the resume starts at index 2.
            index = previous + 1
        } else {
            vf1.W(result)
            currentSteps = steps
            count = currentSteps.size
            index = 0
            currentRunner = runner
            currentContext = runContext
            position = 0
        }

        while (index < count) {
            val kind = currentSteps[index]
            // position and index advance together, so the position given to the runner equals the
            // step's array index.
            val next = position + 1
            val ordinal = kind.ordinal
            if (ordinal != 0) {
                val suspended = rz0.COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        g.c()
                        return null
                    }
                    stepsCopy = currentSteps
                    stepRunner = currentRunner
                    stepContext = currentContext
                    stepIndex = next
                    lastIndex = index
                    stepCount = count
                    label = 2
                    // If the runner returns without suspending, the loop goes straight on to the
                    // next step.
                    if (currentRunner.e(currentContext, position, this) === suspended) {
                        return suspended
                    }
                } else {
                    stepsCopy = currentSteps
                    stepRunner = currentRunner
                    stepContext = currentContext
                    stepIndex = next
                    lastIndex = index
                    stepCount = count
                    label = 1
                    if (currentRunner.d(currentContext, position, this) === suspended) {
                        return suspended
                    }
                }
                position = next
            } else {
                position = next
            }
            index++
        }
        return Unit
    }
}
