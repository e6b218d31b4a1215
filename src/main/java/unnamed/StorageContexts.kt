package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The default (empty) coroutine context of runBlocking. */
object StorageContexts {
    @JvmField
    val DEFAULT: CoroutineContext = EmptyCoroutineContext
}
