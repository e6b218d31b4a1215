package unnamed

import com.telritec.fitbuddy.FitBuddyApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the suspend functions in CoroutineTask.kt as a coroutine body; variant picks which
 * (20: runMongoBackupScheduling, for MongoBackupReceiver). A variant's case is added here when
 * CoroutineTask.kt comes into the build; until then the task returns at once.
 */
class CoroutineTask(
    target: Any?,
    argument: Any?,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(app: FitBuddyApp, completion: Continuation<*>?, variant: Int) : this(app, null, completion, variant)

    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
