package unnamed

import kotlinx.coroutines.coroutineScope

abstract class SuspendRunner(
    val measurables: Measurer,
    val block: ComposableFunction2<Any, Any?, Any?>,
    var density: Density2,
) {
    val pool: ChartSpec = ChartSpec(24)
    var running: Boolean = false

    companion object {
        @JvmStatic
        fun runAll(nodeChain: NodeChain) {
            val children = nodeChain.children
            val length = children.size
            for (i in 0 until length) {
                val node = children[i] as MeasureScope
                node.measure()
            }
            return
        }
    }

    suspend fun runSuspend(block: ComposableFunction2<Any, Any?, Any?>) {
        // running is set for the span of the coroutineScope call and cleared once that call
        // returns or throws.
        this.running = true
        try {
            coroutineScope(BackgroundJob(this, block, null, 13))
        } finally {
            this.running = false
        }
    }
}
