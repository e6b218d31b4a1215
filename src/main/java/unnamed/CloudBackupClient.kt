/*
 * The cloud backup service's client. A backup is stored under the user's Support ID as a chain of
 * chunks in the settings' database and collection: each chunk holds a sealed backup (BackupEnvelope) and the id of the
 * next chunk (none on the last); the chain starts at the chunk whose id is the Support ID. Requests
 * carry the session token that CloudProxy obtains. The service is "https://cloud-backup.example";
 * the system property fitbuddy.cloud_backup_url points it elsewhere (the stand-in in stubs/).
 */
package unnamed

import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.backup.crypto.BackupEnvelope
import java.io.IOException
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

data class BackupChunk(val id: String, val nextChunkId: String?, val data: BackupEnvelope)

class CloudBackupClient(private val http: OkHttpClient = OkHttpClient()) {
    private val dataAdapter = Moshi.Builder().build().adapter(BackupEnvelope::class.java)

    val baseUrl: String
        get() = (System.getProperty("fitbuddy.cloud_backup_url") ?: "https://cloud-backup.example").trim().trimEnd('/')

    private fun url(database: String, collection: String, documentKey: String, chunkId: String) =
        listOf(database, collection, documentKey, "chunks", chunkId)
            .joinToString("/", "$baseUrl/api/backup/") { URLEncoder.encode(it, "UTF-8") }

    private fun send(request: Request.Builder, token: String): String =
        http.newCall(request.header("Authorization", "Bearer $token").build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("Cloud backup HTTP ${response.code}: ${body.take(200)}")
            body
        }

    fun fetchChunk(token: String, database: String, collection: String, documentKey: String, chunkId: String): BackupChunk {
        val json = JSONObject(send(Request.Builder().url(url(database, collection, documentKey, chunkId)).get(), token))
        return BackupChunk(json.getString("id"), if (json.isNull("nextChunkId")) null else json.getString("nextChunkId").ifEmpty { null },
            dataAdapter.fromJson(json.getJSONObject("data").toString())!!)
    }

    fun putChunk(token: String, database: String, collection: String, documentKey: String, chunk: BackupChunk) {
        val json = JSONObject().put("id", chunk.id).put("nextChunkId", chunk.nextChunkId ?: JSONObject.NULL)
            .put("data", JSONObject(dataAdapter.toJson(chunk.data)))
        send(Request.Builder().url(url(database, collection, documentKey, chunk.id))
            .put(json.toString().toRequestBody("application/json".toMediaType())), token)
    }
}

/** Fetches one chunk of the backup stored under [documentKey] (CoroutineBody's chunk chain, on the IO dispatcher). */
class FetchChunkTask(
    private val documentKey: String,
    private val database: String,
    private val collection: String,
    private val chunkId: String,
    private val client: CloudBackupClient,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> BackupChunk {
    override suspend fun invoke(scope: CoroutineScope): BackupChunk =
        client.fetchChunk(token, database, collection, documentKey, chunkId)
}
