/*
 * Invokes each ActionSource in handlers in order, handing each a ScopeCallback built from the
 * given DrawScope, and can pause partway when an invocation suspends. runAll works as a resumable
 * state machine on a RunAllContinuation. Before each call it saves the scope, the captured array,
 * the current index and the count, so that a later resume carries on with the next entry.
 */
package unnamed

class ActionListRunner {
    /**
     * The list starts with a backing array of 16 null slots, and runAll reads its content and size
     * afresh only when label is 0.
     */
    val handlers: StateList = StateList(arrayOfNulls<ActionSource>(16))

    fun runAll(d: DrawScope?, vh: Continuation2?): Any? {
        val continuation: RunAllContinuation
        // A RunAllContinuation whose label has the sign bit set is reused with that bit cleared,
        // so this call is treated as a resume; any other continuation is wrapped in a new
        // RunAllContinuation.
        if (vh is RunAllContinuation && (vh.label and Int.MIN_VALUE) != 0) {
            vh.label = vh.label - Int.MIN_VALUE
            continuation = vh
        } else {
            continuation = RunAllContinuation(this, vh)
        }
        val result = continuation.result
        val state = continuation.label
        val count: Int
        val items: Array<Any?>?
        val scope: DrawScope?
        var index: Int
        // Label 0 starts a fresh run and label 1 resumes after a suspended invoke; any other label
        // reports an illegal state and returns null.
        if (state != 0) {
            if (state != 1) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = continuation.count
            val lastIndex = continuation.index
            items = continuation.items
            scope = continuation.scope
            ResultKt.throwOnFailure(result)
            // The saved index is the entry whose invoke suspended, so the loop goes on with the
            // one after it; a suspension at index 2 resumes at 3.
            index = lastIndex + 1
        } else {
            ResultKt.throwOnFailure(result)
            val list = this.handlers
            items = list.content
            count = list.size
            scope = d
            index = 0
        }
        while (index < count) {
            val source = items!![index] as ActionSource?
            val callback = ScopeCallback(6, scope)
            // These are saved before the call because a suspended invoke returns from this method,
            // and the resume rebuilds the loop from these fields alone.
            continuation.scope = scope
            continuation.items = items
            continuation.index = index
            continuation.count = count
            continuation.label = 1
            val outcome = ActionSources.invoke(source, callback, continuation)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            index++
        }

        // With a count of 0 the loop is skipped and Unit comes back at once.
        return Unit.INSTANCE
    }
}
