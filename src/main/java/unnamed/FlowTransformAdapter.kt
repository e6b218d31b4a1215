/*
 * Wraps an upstream Flow so that every value it emits reaches the downstream collector through a
 * PreferenceFlowMapper. The caseIndex picks the mapper variant: 3 for case 0, 7 for case 1, and 8
 * for any other value. Cases 0 and 1 run a small two-state continuation: label 0 starts the
 * upstream collection, and label 1 is the resume after that collection has suspended. The else
 * case keeps no state of its own and hands the caller's completion straight to upstream.
 */
package unnamed

class FlowTransformAdapter(val upstream: Flow, val caseIndex: Int): Flow {
    override fun collect(collector: FlowCollector, completion: Continuation<Any?>): Any? {
        val unit = Unit
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Only 0 and 1 get their own state machine, so a caseIndex of 2, -1 or anything else takes
        // the else branch.
        when(caseIndex) {
            0 -> {
                // Reuse the continuation when it is this state machine being resumed
                val sm = (completion as? SuspendingContinuation2)
                    ?.takeIf { (it.label and Int.MIN_VALUE) != 0 }
                    ?.also { it.label -= Int.MIN_VALUE }
                    ?: SuspendingContinuation2(this, completion)

                // Label 0 is the first entry and label 1 is the resume after upstream.collect
                // suspended. Any other label lands in the failing branch.
                when(sm.label) {
                    0 -> {
                        ResultKt.throwOnFailure(sm.result);
                        // The label is advanced before collection starts, so resuming sm goes to
                        // branch 1. That branch only rethrows a failure, and collection does not
                        // start a second time.
                        sm.label = 1
                        val emitter = PreferenceFlowMapper(collector, 3)
                        // A suspended upstream hands COROUTINE_SUSPENDED back to the caller, and
                        // sm is resumed later with the outcome.
                        if (upstream.collect(emitter, sm) == coroutineSuspended)
                            return coroutineSuspended
                    }
                    // On resume, a failure from the upstream collection is rethrown here; a
                    // success falls through to return Unit.
                    1 -> ResultKt.throwOnFailure(sm.result)
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            1 -> {
                // Reuse the continuation when it is this state machine being resumed
                val sm = (completion as? SuspendingContinuation3)
                    ?.takeIf { (it.label and Int.MIN_VALUE) != 0 }
                    ?.also { it.label -= Int.MIN_VALUE }
                    ?: SuspendingContinuation3(this, completion)

                when(sm.label) {
                    0 -> {
                        ResultKt.throwOnFailure(sm.result);
                        sm.label = 1
                        val emitter = PreferenceFlowMapper(collector, 7)
                        if (upstream.collect(emitter, sm) == coroutineSuspended)
                            return coroutineSuspended
                    }
                    1 -> ResultKt.throwOnFailure(sm.result)
                    else -> {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                // No continuation of this class wraps the call, so a suspension and its resume
                // belong to the caller's completion. A result that completes at once is turned
                // into Unit.
                val res = upstream.collect(PreferenceFlowMapper(collector, 8), completion)
                return if (res == coroutineSuspended) res else unit
            }
        }
    }
}
