/*
 * The photo queue's file work (LoaderHelper kind 7), each run on the IO dispatcher under the queue's
 * lock: the logs queued under one id, queueing a log, changing a log's photos and note, and
 * publishing the queue file's content to the queue's state.
 */
package unnamed

import com.telritec.fitbuddy.data.model.QueuedPhotoLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class KeyQueryBlock(private val queue: LoaderHelper, private val key: String, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> = queue.readIndex().filter { (it as QueuedPhotoLog).id == key }
}

class EnqueueBlock(private val queue: LoaderHelper, private val items: List<*>, private val timestamp: Long, private val key: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        queue.writeIndex(ArrayList(queue.readIndex() + QueuedPhotoLog(key, items as List<String>, null, timestamp)))
    }
}

class EntryUpdateBlock(private val queue: LoaderHelper, private val items: List<*>, private val key: String, private val value: String, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        queue.writeIndex(ArrayList(queue.readIndex().map { if ((it as QueuedPhotoLog).id == key) it.copy(photoFiles = items as List<String>, note = value) else it }))
    }
}

class QueueActionBlock(private val queue: LoaderHelper, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (queue.tertiary as MutableStateFlow<List<*>>).value = queue.readIndex()
    }
}
