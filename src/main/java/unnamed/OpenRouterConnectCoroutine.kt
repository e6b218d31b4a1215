/*
 * Completes the OpenRouter sign-in and saves body data, reporting each outcome as a snackbar
 * message in uiState. Each call runs its work inside runCatching, so a thrown error becomes a
 * message instead of escaping. The OpenRouter path also clears isConnectingOpenRouter when it
 * finishes.
 */
package unnamed

import com.telritec.fitbuddy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Finishes the OpenRouter sign-in. The code verifier is taken from memory or, if absent, from the
 * settings store; the key exchange runs on the IO dispatcher and the resulting key is stored.
 */
suspend fun HomeViewModel.openRouterConnectCoroutine(authCode: String) {
    val codeVerifier = pendingCodeVerifier ?: settingsRepository.readCodeVerifier()
    // Cleared before use, so an in-memory verifier serves at most one attempt.
    pendingCodeVerifier = null
    // A missing or blank verifier stops the sign-in before any network call.
    if (codeVerifier == null || codeVerifier.isBlank()) {
        uiState.update {
            it.copy(statusMessage = getString(R.string.vm_openrouter_sign_expired_try_connect_again))
        }
        isConnectingOpenRouter.value = false
        return
    }
    runCatching {
        val apiKey: String = withContext(Dispatchers.IO, KeyExchangeTask(authCode, codeVerifier, null, 1))
        // The save is inside runCatching, so a storage failure is reported like a failed exchange.
        settingsRepository.saveApiKey(apiKey)
        apiKey
    }
        .onSuccess {
            uiState.update { it.copy(statusMessage = getString(R.string.settings_connected_with_openrouter)) }
        }
        .onFailure { error ->
            uiState.update {
                // The error's own message takes priority; the generic text is used only when it is
                // null.
                it.copy(statusMessage = error.message ?: getString(R.string.vm_couldn_t_connect_openrouter))
            }
        }
    // Reached after both success and failure, so the connecting flag is always cleared.
    isConnectingOpenRouter.value = false
}

/**
 * Saves the body data; fails with a message when the profile is not complete yet.
 */
suspend fun HomeViewModel.saveBodyDataCoroutine(primaryValue: String, secondaryValue: String) {
    runCatching {
        // When saveBodyData returns false, check throws with this text, and onFailure shows it.
        check(repository.saveBodyData(primaryValue, secondaryValue)) {
            getString(R.string.vm_complete_profile_before_saving_body_data)
        }
    }
        .onSuccess {
            uiState.update { it.copy(statusMessage = getString(R.string.vm_body_saved_dashboard_recalibrated)) }
        }
        .onFailure { error ->
            uiState.update {
                it.copy(statusMessage = error.message ?: getString(R.string.vm_couldn_t_save_body_data))
            }
        }
}
