/*
 * The progress coach chat's session kept on disk for the rest of its UTC day: one JSON file,
 * read and written with the session's Moshi adapter. ChatCacheLoader is the load body and
 * BackgroundTask case 20 the save body.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.telritec.fitbuddy.data.model.ProgressChatSession
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatCache(@JvmField val file: File, @JvmField val adapter: JsonAdapter<ProgressChatSession>) {
    /** The kept session if it is usable and from the UTC day of [now]; else null (the file is then deleted). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSession(now: Long): ProgressChatSession? =
        withContext(Dispatchers.IO, ChatCacheLoader(this, now, null) as suspend CoroutineScope.() -> ProgressChatSession?)

    /** Keeps [session] for the rest of its day (BackgroundTask 20 writes it). */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveSession(session: ProgressChatSession) {
        withContext(Dispatchers.IO, BackgroundTask(this, session, null, 20) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun clearSession() {
        withContext(Dispatchers.IO) { file.delete() }
    }
}
