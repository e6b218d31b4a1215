/*
 * showOnboardingForm's scaffold content (its body stands nowhere in the app's files): the
 * progress through the steps, the current step's form (OnboardingScreen, drawn inside an
 * AnimatedVisibility as it expects) and the back and next buttons that move between steps 0-2
 * (provider, about you, lifestyle) and on to the optional steps and the summary, all at index 3
 * and on. Next on the provider step marks an attempt (its errors show) and, when the provider is
 * ready, has its key checked and moves on only with a valid key; next on the about-you step shows the profile errors and moves on only with a
 * valid profile. The restore step (-2) hands the typed Support ID to onSecretRequest with a prompt
 * for the backup's secret and the holder of its error; the start choice (-1) has its own buttons.
 * With the setup already finished only the provider step shows, and next saves the provider.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.suspendCancellableCoroutine

class OnboardingFormContent(
    private val firstStepPending: Boolean, private val setupFinished: Boolean, private val context: Context, private val noStepYet: Boolean,
    private val currentStep: Int, private val totalSteps: Int, private val stepState: MutableIntState, private val hasExistingData: Boolean,
    private val onClose: Function0<Unit>, private val permissionStepNeeded: Boolean, private val launcher: ManagedActivityResultLauncher<*, *>,
    private val hasKey: Boolean, private val isFdroidBuild: Boolean, private val onSelect: Function1<Any?, Unit>, private val onRestore: Function0<Unit>,
    private val providerError: String?, private val ollamaUrlError: String?, private val baseUrlError: String?, private val firstNameError: String?,
    private val ageError: String?, private val unitSystem: UnitSystem, private val heightError: String?, private val weightError: String?,
    private val pendingText: MutableState<Any?>, private val pendingValue: MutableState<Any?>, private val launchResult: MutableState<Any?>,
    private val hasBackup: Boolean, private val provider: MutableState<Any?>, private val keyChecking: MutableState<Any?>, private val keyError: MutableState<Any?>,
    private val fetchedModels: MutableState<Any?>, private val ollamaCloud: MutableState<Any?>, private val ollamaModels: MutableState<Any?>,
    private val ollamaUrl: MutableState<Any?>, private val openAiBaseUrl: MutableState<Any?>, private val openAiModels: MutableState<Any?>,
    private val firstName: MutableState<Any?>, private val lastName: MutableState<Any?>, private val age: MutableState<Any?>, private val height: MutableState<Any?>,
    private val weight: MutableState<Any?>, private val gender: MutableState<Any?>, private val activityLevel: MutableState<Any?>, private val goal: MutableState<Any?>,
    private val onSecretRequest: Function3<Any?, Any?, Any?, Any?>, private val secretLabel: MutableState<Any?>, private val secretDialogVisible: MutableState<Any?>,
    private val secretContinuation: MutableState<Any?>, private val providerReady: Boolean, private val onPermissionsRequested: Function1<Any?, Unit>,
    private val openRouterKey: String, private val saveProvider: Function2<Any?, Any?, Any?>, private val profileValid: Boolean,
    private val hasPermissionStep: Boolean, private val hasCrashStep: Boolean, private val crashStepIndex: Int, private val finalStepIndex: Int,
    private val providerAttempted: MutableState<Any?>, private val showErrorsState: MutableState<Any?>, private val hasRestoreSource: Boolean,
    private val connected: Boolean, private val counter: MutableIntState,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /** Shows the secret prompt (its field empty: the holder is the typed secret) and waits for its answer (null when cancelled). */
    private val askSecret: suspend (String) -> CharArray? = { _ ->
        suspendCancellableCoroutine { cont ->
            secretContinuation.value = cont
            secretDialogVisible.value = true
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.emit { Content(padding) }

    private fun screen() = OnboardingScreen(
        noStepYet, secretDialogVisible.value as Boolean, onClose, stepState, !isFdroidBuild, launcher, context, keyChecking.value as Boolean, hasKey,
        { _: Any? -> stepState.intValue = 1 }, { onSelect.invoke(context) }, providerError, ollamaUrlError, baseUrlError, firstNameError, ageError,
        unitSystem, heightError, weightError, pendingText, pendingValue, launchResult, hasExistingData || hasBackup, provider, keyChecking, keyError,
        fetchedModels, ollamaCloud, ollamaModels, ollamaUrl, openAiBaseUrl, openAiModels, firstName, lastName, age, height, weight, gender,
        activityLevel, goal,
    )

    private fun next() {
        when (stepState.intValue) {
            -2 -> onSecretRequest.invoke(pendingText.value, askSecret, pendingValue)
            0 -> {
                providerAttempted.value = true
                if (!providerReady) return
                val settings = OnboardingScreens.buildProviderState(openRouterKey, provider, fetchedModels, ollamaCloud, ollamaModels, openAiModels, openAiBaseUrl, ollamaUrl)
                // The key check: the host asks the provider with these settings; a valid key moves on to the profile
                // (ComposeSwitchLambda 11), or, with the setup finished, saves the provider (ApiKeyValidationAction); a refused one shows its error.
                keyChecking.value = true
                saveProvider.invoke(settings, if (!setupFinished) ComposeSwitchLambda(context, keyChecking, keyError, stepState, 11)
                    else ApiKeyValidationAction({ checked: Any? -> saveProvider.invoke(checked, onClose) }, keyChecking, keyError, openRouterKey,
                        provider, fetchedModels, ollamaCloud, ollamaModels, openAiModels, openAiBaseUrl, ollamaUrl))
            }
            1 -> {
                showErrorsState.value = true
                if (profileValid) stepState.intValue = 2
            }
            else -> {
                if (hasPermissionStep) onPermissionsRequested.invoke(stepState)
                stepState.intValue = 3
            }
        }
    }

    private fun back() {
        val step = stepState.intValue
        if (setupFinished) onClose.invoke() else stepState.intValue = if (step <= 0) -1 else step - 1
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (!noStepYet) {
                Text("${currentStep + 1} / $totalSteps")
                LinearProgressIndicator({ (currentStep + 1f) / totalSteps }, Modifier.fillMaxWidth())
            }
            val screen = screen()
            AnimatedVisibility(visible = true) { screen.invoke(this, currentComposer, 0) }
            if (stepState.intValue == 0) (keyError.value as String?)?.let { Text(it) }
            if (!firstStepPending) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(::back) { Text(stringResource(R.string.backup_back)) }
                    Button(::next) { Text(stringResource(R.string.region_next)) }
                }
            }
        }
    }
}

/**
 * The summary step's finish: keeps the crash-reporting choice, then hands the entered profile
 * (converted to cm and kg) and the provider settings (with the name and the crash-reporting
 * choice) to onFinish.
 */
class FinishSetupHandler(
    private val crashReportingState: MutableState<Any?>, private val permissionDialogShown: MutableState<Any?>, private val onFinish: Function2<Any?, Any?, Any?>,
    private val unitSystem: UnitSystem, private val firstName: MutableState<Any?>, private val lastName: MutableState<Any?>, private val age: MutableState<Any?>,
    private val weight: MutableState<Any?>, private val height: MutableState<Any?>, private val gender: MutableState<Any?>, private val goal: MutableState<Any?>,
    private val activityLevel: MutableState<Any?>, private val openRouterKey: String, private val provider: MutableState<Any?>, private val fetchedModels: MutableState<Any?>,
    private val ollamaCloud: MutableState<Any?>, private val ollamaModels: MutableState<Any?>, private val openAiModels: MutableState<Any?>,
    private val openAiBaseUrl: MutableState<Any?>, private val ollamaUrl: MutableState<Any?>,
) : Function1<Boolean, Unit> {
    override fun invoke(crashEnabled: Boolean) {
        crashReportingState.value = crashEnabled
        permissionDialogShown.value = false
        val imperial = unitSystem == UnitSystem.IMPERIAL
        val heightCm = ((height.value as String).trim().toDoubleOrNull() ?: 0.0) * (if (imperial) 2.54 else 1.0)
        val weightKg = ((weight.value as String).trim().toDoubleOrNull() ?: 0.0) / (if (imperial) 2.2046226218 else 1.0)
        val sex = (gender.value as String).ifBlank { null }
        val profile = UserProfile(1, (age.value as String).trim().toIntOrNull() ?: 0, weightKg, heightCm, 2000, 120, 250, 60, System.currentTimeMillis(),
            sex, goal.value as String, activityLevel.value as String)
        val settings = OnboardingScreens.buildProviderState(openRouterKey, provider, fetchedModels, ollamaCloud, ollamaModels, openAiModels, openAiBaseUrl, ollamaUrl)
        onFinish.invoke(profile, settings.copy(firstName = (firstName.value as String).trim(), lastName = (lastName.value as String).trim(), crashReportingEnabled = crashEnabled))
    }
}
