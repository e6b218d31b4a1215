package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The default (empty) coroutine context of the coroutine builders. */
object CoroutineContexts {
    @JvmField
    val DEFAULT: CoroutineContext = EmptyCoroutineContext
}
