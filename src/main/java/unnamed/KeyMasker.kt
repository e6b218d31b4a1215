package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A shared helper; these members are kotlinx.coroutines calls (add members as needed). */
object KeyMasker {
    /** runBlocking with its default context */
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)

    /** CoroutineContext.plus */
    @JvmStatic
    fun combineContext(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
