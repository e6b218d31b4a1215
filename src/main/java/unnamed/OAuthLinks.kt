/*
 * The OpenRouter sign-in's links (OAuth with PKCE): the sign-in page the browser opens, and the
 * redirect back into the app (fitbuddy://openrouter/callback?code=..., MainActivity's deep link).
 * OpenRouter is https://openrouter.ai; the system property fitbuddy.openrouter_url points the
 * sign-in page and the key exchange elsewhere (the stand-in in stubs/).
 */
package unnamed

import android.net.Uri
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

object OAuthLinks {
    const val CALLBACK_URL = "fitbuddy://openrouter/callback"

    val baseUrl: String
        get() = (System.getProperty("fitbuddy.openrouter_url") ?: "https://openrouter.ai").trim().trimEnd('/')

    /** True for the sign-in redirect, whatever its query holds. */
    @JvmStatic
    fun isOAuthCallback(uri: Uri): Boolean = uri.toString().substringBefore('?') == CALLBACK_URL

    /** A fresh PKCE code verifier: 32 random bytes, base64url without padding. */
    fun newCodeVerifier(): String = base64Url(ByteArray(32).also { SecureRandom().nextBytes(it) })

    /** The sign-in page for [codeVerifier], asking for the S256 challenge and the app's redirect. */
    fun signInUri(codeVerifier: String): Uri = Uri.parse("$baseUrl/auth").buildUpon()
        .appendQueryParameter("callback_url", CALLBACK_URL)
        .appendQueryParameter("code_challenge", base64Url(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray())))
        .appendQueryParameter("code_challenge_method", "S256")
        .build()

    private fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}
