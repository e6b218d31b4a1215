/*
 * Obtains and caches a short-lived cloud-backup session token by proving the app's identity with
 * Android key attestation. verify is the central path. It first reuses an in-memory or on-disk
 * session, then honours a backoff window after hard failures. Otherwise it calls fetchSession,
 * which fetches a server challenge, generates a one-off attested EC key, signs the challenge and
 * exchanges the certificate chain and signature for a token. Results live in volatile fields read
 * by requestToken, status and hasValidSession, and are persisted in noBackupFilesDir; while
 * appContext is null, nothing is loaded or saved and fetchSession refuses to run. The proxy is
 * "https://proxy.example"; the system property fitbuddy.proxy_url points it elsewhere (the stand-in
 * in stubs/).
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import java.io.File
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.ProviderException
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import javax.security.auth.x500.X500Principal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

object CloudProxy {
  val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
  val client = lazy { OkHttpClient() }
  val verifyMutex = Mutex()
  /**
   * In-memory copy of the last session, filled lazily from disk by loadSession on first read.
   */
  @Volatile var cachedSession: SessionToken? = null
  /**
   * Wall-clock millis before which verify replays the stored failure without contacting the
   * server; 0 means no backoff.
   */
  @Volatile var retryAfter = 0L
  @Volatile var appContext: Context? = null
  /**
   * Message and kind replayed by verify during the backoff window; only hard failures overwrite
   * them.
   */
  @Volatile var lastError = "Unable to verify this app. Cloud backup stays off."
  @Volatile var lastFailureKind = FailureKind.VERIFY

  /**
   * Runs verify on the IO dispatcher and turns a failure into an exception: retryable failures
   * become IOException and others IllegalStateException, so callers can tell transient network
   * trouble from a refusal.
   */
  suspend fun requestToken(): String {
    return when (val result = withContext(Dispatchers.IO) { verifyMutex.withLock { verify() } }) {
      is VerifySuccess -> result.token
      is VerifyFailure -> {
        if (result.retryable) throw IOException(result.message)
        throw IllegalStateException(result.message)
      }
    }
  }

  /**
   * Counts any session whose expiry is still in the future, whereas verify demands more than a
   * minute of life, so a session with 30 seconds left is valid here yet refreshed by verify.
   */
  fun hasValidSession(): Boolean {
    val now = System.currentTimeMillis()
    val session = cachedSession ?: loadSession()?.also { cachedSession = it }
    return session != null && session.expiresAt > now
  }

  fun status(): ProxyStatus {
    val now = System.currentTimeMillis()
    val session = cachedSession ?: loadSession()?.also { cachedSession = it }
    // Expired sessions are reported as having no token, but the other status fields are filled
    // regardless.
    val valid = session?.takeIf { it.expiresAt > now }
    return ProxyStatus(
      token = valid?.token,
      expiresAt = valid?.expiresAt,
      retryAfter = retryAfter,
      lastError = lastError,
      packageName = appContext?.packageName.orEmpty(),
    )
  }

  fun verify(): VerifyResult {
    val now = System.currentTimeMillis()
    val cached = cachedSession ?: loadSession()
    cached?.let { session ->
      cachedSession = session
      // Sessions that expire within a minute are treated as expired.
      if (session.expiresAt - 60_000L > now) return VerifySuccess(session.token)
    }

    // Only hard failures set retryAfter, so network and server-busy failures are retried on the
    // very next call.
    if (now < retryAfter) {
      return VerifyFailure(lastError, false, lastFailureKind)
    }

    return try {
      val session = fetchSession()
      cachedSession = session
      saveSession(session)
      // A success removes the failure stamp, so remainingCooldown drops to zero.
      runCatching {
        appContext?.noBackupFilesDir?.let { File(it, VERIFY_FAILURE_FILE) }?.delete()
      }
      VerifySuccess(session.token)
    } catch (e: ApiException) {
      // ApiException is caught ahead of the IOException branch, so its own retryable flag and kind
      // decide the result. A non-retryable one starts a 15-minute backoff, and only a VERIFY kind
      // also records the stamp that remainingCooldown measures from.
      if (!e.retryable) {
        retryAfter = System.currentTimeMillis() + VERIFY_BACKOFF_MS
        lastError = e.message ?: GENERIC_ATTEST_ERROR
        val kind = e.response
        lastFailureKind = kind
        if (kind == FailureKind.VERIFY) {
          runCatching {
            appContext?.noBackupFilesDir?.let { File(it, VERIFY_FAILURE_FILE) }
              ?.writeText(System.currentTimeMillis().toString())
          }
        }
      }
      VerifyFailure(e.message ?: GENERIC_ATTEST_ERROR, e.retryable, e.response)
    } catch (e: IOException) {
      Log.w(TAG, "attest network failed", e)
      // With no context, the failure is reported as unreachable rather than offline.
      val offline = appContext?.let { !isOnline(it) } ?: false
      VerifyFailure(
        if (offline) "No internet connection. Connect and try again."
        else "Couldn't reach cloud backup. Try again.",
        retryable = true,
        kind = if (offline) FailureKind.OFFLINE else FailureKind.UNREACHABLE,
      )
    } catch (e: Exception) {
      // Any other error, such as an unparseable JSON reply, is treated as a hard verification
      // failure with the same backoff and stamp.
      Log.w(TAG, "attest failed", e)
      retryAfter = System.currentTimeMillis() + VERIFY_BACKOFF_MS
      lastError = GENERIC_ATTEST_ERROR
      lastFailureKind = FailureKind.VERIFY
      runCatching {
        appContext?.noBackupFilesDir?.let { File(it, VERIFY_FAILURE_FILE) }
          ?.writeText(System.currentTimeMillis().toString())
      }
      VerifyFailure(GENERIC_ATTEST_ERROR, retryable = false, kind = FailureKind.VERIFY)
    }
  }

  /** Drops the session held (in memory and on disk) and verifies anew. */
  fun refresh(): VerifyResult {
    cachedSession = null
    runCatching { appContext?.noBackupFilesDir?.let { File(it, SESSION_FILE_NAME) }?.delete() }
    return verify()
  }

  /**
   * 429 and any 5xx are retryable and classed OFFLINE or UNREACHABLE by current connectivity,
   * while every other code, e.g. 403, is a non-retryable VERIFY failure. Only the first 300
   * characters of the body are logged.
   */
  fun httpError(code: Int, body: String): ApiException {
    Log.w(TAG, "attest HTTP $code ${body.take(300)}")
    if (code == 429 || code >= 500) {
      val offline = appContext?.let { !isOnline(it) } ?: false
      return ApiException(
        if (offline) "No internet connection. Connect and try again."
        else "Couldn't reach cloud backup. Try again.",
        retryable = true,
        response = if (offline) FailureKind.OFFLINE else FailureKind.UNREACHABLE,
      )
    }
    return ApiException(GENERIC_ATTEST_ERROR, retryable = false, response = FailureKind.VERIFY)
  }

  /**
   * Returns false for a null context, no active network or missing capabilities; it checks only
   * that the network claims internet capability.
   */
  fun isOnline(context: Context?): Boolean {
    val cm = context?.getSystemService(ConnectivityManager::class.java) ?: return false
    val network = cm.activeNetwork ?: return false
    val caps = cm.getNetworkCapabilities(network) ?: return false
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
  }

  fun fetchSession(): SessionToken {
    val baseUrl = (System.getProperty("fitbuddy.proxy_url") ?: "https://proxy.example").trim().trimEnd('/')
    // A missing context or blank base URL is a permanent failure, so verify starts the backoff
    // instead of retrying.
    if (appContext == null || baseUrl.isBlank()) {
      throw ApiException(
        "Cloud backup is not available in this build",
        retryable = false,
        response = FailureKind.VERIFY,
      )
    }

    val challengeResponse = client.value.newCall(
      Request.Builder()
        .url("$baseUrl/api/attest/challenge")
        .get()
        .build()
    ).execute()
    val challenge =
      challengeResponse.use { response ->
        val body = response.body!!.string()
        if (!response.isSuccessful) {
          throw httpError(response.code, body)
        }
        val encoded = JSONObject(body).getString("challenge")
        // The server sends unpadded base64url; restore the padding before decoding.
        val padded = encoded + "=".repeat((4 - encoded.length % 4) % 4)
        Base64.getUrlDecoder().decode(padded)
      }

    val alias = "fitbuddy.proxy.attest"
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    // Any leftover key under the alias is removed so the new key's attestation certificate carries
    // this challenge.
    if (keyStore.containsAlias(alias)) {
      keyStore.deleteEntry(alias)
    }

    val chainPem: ArrayList<String>
    val signature: String
    try {
      val keyPairGenerator =
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
      val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
        .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
        .setDigests(KeyProperties.DIGEST_SHA256)
        .setAttestationChallenge(challenge)
        .setCertificateSubject(X500Principal("CN=FitBuddy"))
        .build()
      keyPairGenerator.initialize(spec)
      keyPairGenerator.generateKeyPair()

      keyStore.load(null)
      // The chain begins with the new key's leaf certificate, which embeds the challenge; a
      // missing or empty chain means no attestation was produced.
      val certificates = keyStore.getCertificateChain(alias)
      if (certificates == null || certificates.isEmpty()) {
        throw ApiException(GENERIC_ATTEST_ERROR, retryable = false, response = FailureKind.VERIFY)
      }
      Log.i(
        TAG,
        "attest chain len=${certificates.size} pkg=${appContext?.packageName.orEmpty()} leaf=${certificates[0].type}"
      )

      // Signing the same challenge with the attested key shows the server that the chain's holder
      // also holds the private key.
      signature = Signature.getInstance("SHA256withECDSA").run {
        initSign(keyStore.getKey(alias, null) as PrivateKey)
        update(challenge)
        Base64.getEncoder().encodeToString(sign())
      }
      chainPem = certificates.map { certificate ->
        toPem(certificate.encoded)
      }.let { ArrayList(it) }
    } catch (e: ApiException) {
      throw e
    } catch (e: ProviderException) {
      Log.w(TAG, "hardware attestation unavailable", e)
      throw ApiException(GENERIC_ATTEST_ERROR, retryable = false, response = FailureKind.VERIFY)
    } catch (e: KeyStoreException) {
      Log.w(TAG, "keystore attestation failed", e)
      throw ApiException(GENERIC_ATTEST_ERROR, retryable = false, response = FailureKind.VERIFY)
    } finally {
      // The key is deleted whatever happens, so each attestation uses a fresh key and none stays
      // in the store; errors while deleting are ignored.
      runCatching {
        if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
      }
    }

    val body =
      JSONObject()
        .put("chain", JSONArray(chainPem))
        .put("signature", signature)
        .toString()
        .toRequestBody(JSON_MEDIA_TYPE)
    val verifyResponse = client.value.newCall(
      Request.Builder()
        .url("$baseUrl/api/attest/verify")
        .post(body)
        .build()
    ).execute()
    return verifyResponse.use { response ->
      val responseBody = response.body!!.string()
      if (!response.isSuccessful) {
        throw httpError(response.code, responseBody)
      }
      val json = JSONObject(responseBody)
      // A missing expiresIn means one hour, and values are clamped to between one minute and 48
      // hours: 30 becomes 60, and 3600 gives an expiry 3,600,000 ms from now.
      val expiresIn = json.optLong("expiresIn", 3600L).coerceIn(60L, 172_800L)
      SessionToken(json.getString("token"), System.currentTimeMillis() + expiresIn * 1000L)
    }
  }

  /**
   * Wraps DER bytes in PEM armor, breaking the base64 body into 64-character lines.
   */
  fun toPem(der: ByteArray): String =
    buildString {
      append("-----BEGIN CERTIFICATE-----\n")
      append(Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(der))
      append("\n-----END CERTIFICATE-----\n")
    }

  /**
   * Stores the expiry millis, a newline, then the token, the layout loadSession parses; write
   * errors are ignored, leaving only the in-memory copy.
   */
  fun saveSession(session: SessionToken) {
    runCatching {
      val file = appContext?.noBackupFilesDir?.let { File(it, SESSION_FILE_NAME) } ?: return
      file.writeText("${session.expiresAt}\n${session.token}")
    }
  }

  /**
   * Returns the milliseconds left in a 25-hour cooldown since the last recorded verification
   * failure. Example: a stamp one hour old leaves 24 hours, 86,400,000 ms. A missing or unreadable
   * stamp, one in the future or one older than 25 hours gives 0.
   */
  fun remainingCooldown(): Long {
    val stamp = runCatching {
      val dir = appContext?.noBackupFilesDir ?: return 0L
      val file = File(dir, VERIFY_FAILURE_FILE)
      if (!file.isFile) return 0L
      file.readText().trim().toLongOrNull() ?: return 0L
    }.getOrElse { 0L }
    val elapsed = System.currentTimeMillis() - stamp
    if (elapsed < 0L || elapsed >= DAILY_COOLDOWN_MS) return 0L
    return DAILY_COOLDOWN_MS - elapsed
  }

  /**
   * Returns null for a missing file, no newline, an empty or non-numeric expiry line, or an empty
   * token; expiry is not checked here, so callers compare it with the current time.
   */
  fun loadSession(): SessionToken? {
    val text = runCatching {
      val dir = appContext?.noBackupFilesDir ?: return null
      val file = File(dir, SESSION_FILE_NAME)
      file.takeIf { it.isFile }?.readText()
    }.getOrNull() ?: return null
    val sep = text.indexOf('\n')
    if (sep <= 0) return null
    val expiresAt = text.substring(0, sep).toLongOrNull() ?: return null
    val token = text.substring(sep + 1).trim().ifEmpty { return null }
    return SessionToken(token, expiresAt)
  }

  private const val TAG = "CloudProxy"
  private const val SESSION_FILE_NAME = "proxy-session.txt"
  private const val VERIFY_FAILURE_FILE = "proxy-verify-fail.txt"
  private const val DAILY_COOLDOWN_MS = 25L * 60 * 60 * 1000
  private const val VERIFY_BACKOFF_MS = 15L * 60 * 1000
  private const val GENERIC_ATTEST_ERROR = "Unable to verify this app. Cloud backup stays off."
}
