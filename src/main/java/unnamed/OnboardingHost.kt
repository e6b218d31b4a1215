/*
 * The first-run onboarding as AppContent shows it while onboarding is not completed (a fresh
 * start without a profile, or restartOnboardingForTesting): showOnboardingForm on the main view
 * model. The provider step's key is checked with the provider (HomeViewModel.checkApiKey). The OpenRouter sign-in runs through HomeViewModel.startOpenRouterOAuth (its key comes back
 * as settings.openRouterOAuthKey through MainActivity's deep link), the view model's error message
 * shows as the form's message, the notification permission is the optional permission step, and
 * finishing saves the profile and the provider settings (saveOnboardingProfile). The restore
 * step's Next restores the cloud backup of the typed Support ID (HomeViewModel.restoreFromCloud; a
 * password-sealed one asks the secret prompt), the start choice's local import imports the picked
 * file (HomeViewModel.importBackup; a sealed one asks the code prompt for its password); either
 * ends the onboarding once it succeeds, or shows its message.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** True while the onboarding shows: asked for again, or not completed and no profile stored yet (null until the profile is read). */
@Composable
fun onboardingShown(viewModel: HomeViewModel): Boolean? {
    val asked by viewModel.showOnboarding.collectAsState()
    val completed by viewModel.onboardingCompleted.collectAsState()
    // Read while the composition shows it: null until the profile is read.
    val profileStored by remember(viewModel) {
        viewModel.repository.profileFlow.map<UserProfile?, Boolean?> { it != null }
    }.collectAsState(initial = null)
    return if (asked) true else if (completed) false else profileStored?.not()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingHost(viewModel: HomeViewModel) {
    val settings by viewModel.settings.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val connecting by viewModel.isConnectingOpenRouter.collectAsState()
    val context = LocalContext.current
    val notifications = Permissions.rememberPermission(Manifest.permission.POST_NOTIFICATIONS, {}, currentComposer)
    val signedIn = settings.openRouterOAuthKey.isNotBlank()
    OnboardingScreens.showOnboardingForm(
        signedIn, false, false, false, false, settings.crashReportingEnabled, if (signedIn) context.getString(com.telritec.fitbuddy.R.string.settings_openrouter) else null,
        connecting, { viewModel.startOpenRouterOAuth(context) }, Build.VERSION.SDK_INT >= 33 && !notifications.status(), rememberModalBottomSheetState(),
        { notifications.launchRequest() }, false, settings.openRouterOAuthKey, uiState.errorMessage, { viewModel.uiState.update { it.copy(errorMessage = null) } },
        { ctx: Any? -> viewModel.startOpenRouterOAuth(ctx as Context) }, {}, {},
        { id: Any?, askSecret: Any?, error: Any? -> restoreFromCloud(viewModel, context, id as String, askSecret as suspend (String) -> CharArray?, error as MutableState<Any?>) },
        { uri: Any?, askCode: Any?, result: Any? -> importBackup(viewModel, context, uri as Uri, askCode as suspend (String) -> Int?, result as MutableState<Any?>) },
        { provider: Any?, then: Any? -> if (then is Function2<*, *, *>) viewModel.checkApiKey(provider as AppSettings) { valid, message -> (then as Function2<Any?, Any?, Any?>).invoke(valid, message) } },
        { profile: Any?, provider: Any? -> viewModel.saveOnboardingProfile(profile as UserProfile, provider as AppSettings) },
        { _: Any? -> }, Modifier, currentComposer, 0,
    )
}

/** The onboarding ends after a restore or an import succeeded. */
private fun finishOnboarding(viewModel: HomeViewModel) {
    viewModel.onboardingCompleted.value = true
    viewModel.showOnboarding.value = false
}

private fun restoreFromCloud(viewModel: HomeViewModel, context: Context, id: String, askSecret: suspend (String) -> CharArray?, error: MutableState<Any?>) {
    error.value = null
    viewModel.restoreFromCloud(id, { askSecret(context.getString(com.telritec.fitbuddy.R.string.main_password_required)) }) { ok, message ->
        if (ok) finishOnboarding(viewModel) else error.value = message
    }
}

private fun importBackup(viewModel: HomeViewModel, context: Context, uri: Uri, askCode: suspend (String) -> Int?, result: MutableState<Any?>) {
    viewModel.importBackup(uri, { askCode(context.getString(com.telritec.fitbuddy.R.string.main_password_required))?.toString()?.toCharArray() }) { ok, message ->
        result.value = message
        if (ok) finishOnboarding(viewModel)
    }
}
