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
