/*
 * Scrolls listState to item index plus offset as a suspending block. When the target is at least
 * three items away and outside the range from listState.e to layoutScope.e(), the block first
 * jumps near it, then animates the remaining distance with animationSpec. create and v produce a
 * fresh copy holding the scroll scope. label is set to 1 before any work, so a resume simply
 * returns.
 */
package unnamed

class AnimateScrollSuspend(
    val listState: ScrollHelper,
    val index: Int,
    val offset: Float,
    val animationSpec: cl,
    completion: wx0?
) : u66(2, completion), vd2 {

    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: wx0): wx0 {
        return AnimateScrollSuspend(listState, index, offset, animationSpec, completion)
            .also { it.scope = value }
    }

    override fun v(value: Any?, completion: Any?): Any? =
        (create(value as FloatMapper, completion as wx0) as AnimateScrollSuspend).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val unit: Any? = Unit
        if (state != 0) {
            if (state == 1) {
                vf1.W(result)
                return unit
            }
            g.t("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        vf1.W(result)
        val scrollScope = scope as FloatMapper
        val listState = listState
        val layoutScope = zh3(scrollScope, listState, 1)
        label = 1
        tk4.a
        val target = index
        val itemKey = listState.j(target)
        listState.q.i(itemKey)
        val forward = target > listState.e
        // For example, with layoutScope.e() at 12 and listState.e at 5, visibleCount is 8.
        val visibleCount = layoutScope.e() - listState.e + 1

        // Far away from the target: jump close to it before animating.
        if ((forward && target > layoutScope.e() || !forward && target < listState.e) &&
            Math.abs(target - listState.e) >= 3
        ) {
            // Forward example: target 30, listState.e 5, count 8 gives a jump to 22, raised to
            // listState.e if lower. Backward example: listState.e 20, count 8, target 2 gives
            // candidate 10, which is used because it does not exceed 20.
            val nearest = if (forward) {
                (target - visibleCount).coerceAtLeast(listState.e)
            } else {
                val candidate = visibleCount + target
                if (candidate <= listState.e) candidate else listState.e
            }
            layoutScope.f(nearest)
        }

        // The distance is measured after any jump, as b(target) plus the requested offset.
        val distance = layoutScope.b(target) + offset
        val previous = s45()
        val onFrame = ga(20, previous, layoutScope)
        val animated = fs6.c(distance, animationSpec, onFrame, this, 4)
        val suspended = rz0.COROUTINE_SUSPENDED
        // Returns the marker if fs6.c suspended, and unit otherwise.
        if ((if (animated !== suspended) unit else animated) === suspended) {
            return suspended
        }
        return unit
    }
}
