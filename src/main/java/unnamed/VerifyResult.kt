/*
 * What CloudProxy hands out and keeps: the session token with its expiry, the outcome of a
 * verification (the token, or the failure's message, whether a retry may help and its kind), and
 * the status it reports.
 */
package unnamed

data class SessionToken(val token: String, val expiresAt: Long)

sealed class VerifyResult

data class VerifySuccess(val token: String) : VerifyResult()

data class VerifyFailure(val message: String, val retryable: Boolean, val kind: FailureKind) : VerifyResult()

/** Why a verification failed: refused by the server, no network, or the server out of reach. */
enum class FailureKind { VERIFY, OFFLINE, UNREACHABLE }

data class ProxyStatus(
    val token: String?,
    val expiresAt: Long?,
    val retryAfter: Long,
    val lastError: String,
    val packageName: String,
)

/**
 * The proxy attestation's token as the settings' developer row shows it (SettingsDebugContent hands
 * it to ComposeScreenLambda 4, which reads these fields): the session token, its expiry, the app
 * it was issued to, the outcome's text, the last action (peek, apply, refresh) and whether one runs.
 */
data class AttestToken(
    @JvmField val token: String = "",
    @JvmField val timestampMs: Long? = null,
    @JvmField val detail: String? = null,
    @JvmField val status: String = "",
    @JvmField val message: String = "",
    @JvmField val loading: Boolean = false,
)
