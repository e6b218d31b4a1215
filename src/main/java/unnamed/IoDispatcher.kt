/*
 * Exposes the kotlinx.coroutines IO dispatcher as a static field that Java callers can read.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers.IO. */
object IoDispatcher {
    @JvmField
    val Main: CoroutineDispatcher = Dispatchers.IO
}
