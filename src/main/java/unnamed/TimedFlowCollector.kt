/*
 * Suspending block that builds a ClickEvent from config.position and calls targetCell with zIndex,
 * that event and itself as the continuation. The two variant branches run identical code. variant
 * only decides what create copies into the new instance: 0 stays 0 and any other value becomes 1.
 * invoke makes a fresh instance through create and runs it from label 0. If targetCell suspends,
 * COROUTINE_SUSPENDED is returned, and the resume at label 1 rethrows a failure or returns Unit.
 */
package unnamed

class TimedFlowCollector(
    val targetCell: Function3,
    val zIndex: SuspendFunctionHost,
    val config: PositionSource,
    completion: Continuation?,
    val variant: Int
) : SuspendLambda(2, completion), Function2 {
    /**
     * 0 before targetCell is called and 1 after it; any other value reports an illegal state and
     * returns null.
     */
    var label = 0

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = Unit.INSTANCE
        val config = this.config
        val zIndex = this.zIndex
        val targetCell = this.targetCell
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.variant) {
            0 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    // The position is read once at the start, so a later change to config does not
                    // reach this event.
                    val event = ClickEvent(config.position)
                    // Set before the call so that resuming after a suspension skips straight to
                    // the result check.
                    this.label = 1
                    if (targetCell.invoke(zIndex, event, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val event = ClickEvent(config.position)
                    this.label = 1
                    if (targetCell.invoke(zIndex, event, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }

    /**
     * The passed value is ignored; only targetCell, zIndex, config and the normalised variant
     * carry over.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (this.variant) {
            0 -> {
                val config = this.config
                return TimedFlowCollector(this.targetCell, this.zIndex, config, completion, 0)
            }
            else -> {
                val config = this.config
                return TimedFlowCollector(this.targetCell, this.zIndex, config, completion, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation?
        when (this.variant) {
            0 -> return (create(scope, completion) as TimedFlowCollector).invokeSuspend(unit)
            else -> return (create(scope, completion) as TimedFlowCollector).invokeSuspend(unit)
        }
    }
}
