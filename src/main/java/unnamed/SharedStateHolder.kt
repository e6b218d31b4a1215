/*
 * Keeps one state value in an ie4 cell built by no0.b. collectInto hands a collector to the cell's
 * a method with a resumable continuation. updateState swaps the value through k in a retry loop,
 * and the kind of state present decides whether it may be replaced.
 */
package unnamed

class SharedStateHolder private constructor(
    val state: ie4<Any>
) {
    constructor(): this(no0.b(InitialState.INSTANCE));

    constructor(i : Int): this(no0.b(IntArray(i))) {

    }

     fun collectInto(collector: f60, completion: vh0) {
        val continuation: CollectContinuation
        // The Int.MIN_VALUE bit marks a continuation being resumed; clearing it restores label to
        // 0 or 1.
        if (completion is CollectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            continuation = completion;
            continuation.label -= Int.MIN_VALUE
        } else {
            continuation =
                CollectContinuation(this, completion);
        }

        val obj: Any? = continuation.result
        when (continuation.label) {
            0 -> {
                ResultKt.throwOnFailure(obj);
                continuation.label = 1;
                state.a(collector, continuation);
            }
            1 -> {
                ResultKt.throwOnFailure(obj);
                CoroutineCheck.unreachable()
            }
            else -> {
                CoroutineCheck.illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    fun currentState(): HolderState { return state.getValue() as HolderState }

    // Replaces the current state unless it is pinned or a ranked state of equal or higher priority.
    fun updateState( newState : HolderState ) {
        val stateFlow: ie4<Any> = state;
        var next: HolderState
        // The loop repeats until k accepts the read value and its replacement, so a concurrent
        // write causes another pass.
        do {
            val current: Any = stateFlow.getValue();
            next = current as HolderState
            if (next !is ReplaceableState && next != InitialState.INSTANCE) {
                if (next !is RankedState) {
                    if (next is PinnedState) {
                        // continue jumps to the loop condition with next still equal to current,
                        // so the value written back is the same.
                        continue
                    }
                    // Any other state type calls wp1.a() and returns without writing.
                    wp1.a()
                    return
                }
                if (newState.priority <= next.priority) {
                    continue
                }
            }
            next = newState;
        } while (!stateFlow.k(current, next))
    }
}
