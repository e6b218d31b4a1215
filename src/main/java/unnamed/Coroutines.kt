/*
 * Static wrappers that let Java start coroutines: run blocks the calling thread until block
 * finishes, and launch starts a job in GlobalScope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** kotlinx.coroutines builders as compiled code calls them: runBlocking and launch. */
object Coroutines {
    @JvmStatic
    fun <T> run(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    /**
     * GlobalScope jobs have no parent, so nothing cancels them automatically; keep the returned
     * Job to cancel it.
     */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(block = block)
}
