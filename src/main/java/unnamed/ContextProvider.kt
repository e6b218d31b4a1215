package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** kotlinx.coroutines' SupervisorJob() as the job of a new scope's context. */
object ContextProvider {
    @JvmStatic
    fun createContext(): CompletableJob = SupervisorJob()
}
