/*
 * The OpenRouter sign-in's key exchange: the authorization code from the redirect and the PKCE
 * code verifier go to OpenRouter's POST /api/v1/auth/keys, which answers with the user's API key.
 * A refused exchange throws with OpenRouter's own error message (none when it gave none).
 */
package unnamed

import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.remote.dto.OpenRouterAuthKeyRequest
import com.telritec.fitbuddy.data.remote.dto.OpenRouterAuthKeyResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation

/** Its callers hand in the compiled lambda's completion and case tag as the last two arguments; nothing reads them. */
class KeyExchangeTask(
    private val code: String,
    private val codeVerifier: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val moshi = Moshi.Builder().build()
        val body = moshi.adapter(OpenRouterAuthKeyRequest::class.java).toJson(OpenRouterAuthKeyRequest(code, codeVerifier))
        val request = Request.Builder().url("${OAuthLinks.baseUrl}/api/v1/auth/keys")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val answer = runCatching { moshi.adapter(OpenRouterAuthKeyResponse::class.java).fromJson(text) }.getOrNull()
            val key = answer?.key
            if (response.isSuccessful && !key.isNullOrBlank()) return key
            throw IllegalStateException(answer?.error?.message)
        }
    }
}
