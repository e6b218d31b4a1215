/*
 * The view model's task for a queued photo log (ViewModelTaskAction 27, deleteQueuedPhoto): the log
 * with the given id and its photo files leave the photo queue. Its two-argument form is
 * ViewModelActionFunction 1's, which the settings bind as regenerateSupportId: it hands on to the
 * view model's Support ID renewal.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class QueuedPhotoDeleteTask(private val viewModel: HomeViewModel, private val id: String?, @Suppress("unused") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel, null, completion, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) viewModel.photoQueue.handleEntry(id!!) else viewModel.regenerateSupportId()
    }
}
