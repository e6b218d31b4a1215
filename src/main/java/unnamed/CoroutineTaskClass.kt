package unnamed

import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the suspend functions in CoroutineTask.kt as a coroutine body; variant picks which
 * (20: runMongoBackupScheduling, for MongoBackupReceiver and the app's start; 18:
 * runSettingsTransform). Any other variant returns at once.
 */
class CoroutineTask(
    private val target: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(app: FitBuddyApp, completion: Continuation<*>?, variant: Int) : this(app, null, completion, variant)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        20 -> runMongoBackupScheduling(target as FitBuddyApp)
        18 -> runSettingsTransform(target as HomeViewModel, argument as HealthConnectMetricPrefs)
        else -> Unit
    }
}
