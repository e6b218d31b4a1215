/*
 * The onboarding's finish on the main view model (showOnboardingForm's onFinish, handed the
 * profile and the provider settings by FinishSetupHandler), as the app's own onboarding saves
 * (SaveProfileCoroutine, SaveProfileAction: still out, their AI settings fields exist nowhere) do
 * it: the adult bounds are checked first; crash reports chosen on are turned on as their setting's
 * switch does (applyCrashReportSetting: the reporter on, today's report sent); then the provider
 * settings, the name and the crash-reporting choice go into the stored settings (a blank key keeps
 * the stored one), then the profile and a first weight entry are saved. Only then does the
 * onboarding count as completed, which brings up the home screen; a failure becomes the error
 * message and the form stays.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun HomeViewModel.saveOnboardingProfile(profile: UserProfile, entered: AppSettings) {
    viewModelScope.launch {
        try {
            require(profile.age in 18..120) { "FitBuddy's automated health targets are for adults 18+" }
            require(profile.heightCm in 100.0..250.0) { "Enter a valid height between 100 and 250 cm" }
            require(profile.weightKg in 25.0..400.0) { "Enter a valid weight between 25 and 400 kg" }
            if (entered.crashReportingEnabled) applyCrashReportSetting(this@saveOnboardingProfile, true)
            settingsRepository.update { current ->
                current.copy(
                    provider = entered.provider,
                    openRouterApiKeys = entered.openRouterApiKeys,
                    openRouterApiKey = entered.openRouterApiKey.ifBlank { current.openRouterApiKey },
                    openRouterOAuthKey = entered.openRouterOAuthKey.ifBlank { current.openRouterOAuthKey },
                    geminiApiKeys = entered.geminiApiKeys,
                    geminiApiKey = entered.geminiApiKey.ifBlank { current.geminiApiKey },
                    ollamaBaseUrl = entered.ollamaBaseUrl,
                    ollamaUseCloud = entered.ollamaUseCloud,
                    ollamaApiKeys = entered.ollamaApiKeys,
                    ollamaApiKey = entered.ollamaApiKey.ifBlank { current.ollamaApiKey },
                    customBaseUrl = entered.customBaseUrl,
                    customModel = entered.customModel,
                    customTextModel = entered.customTextModel,
                    customApiKeys = entered.customApiKeys,
                    customApiKey = entered.customApiKey.ifBlank { current.customApiKey },
                    showPaidModelsByProvider = entered.showPaidModelsByProvider,
                    firstName = entered.firstName,
                    lastName = entered.lastName,
                    crashReportingEnabled = entered.crashReportingEnabled,
                )
            }
            repository.saveProfile(profile, DateUtils.todayKey(settings.value.dayChangeHour), false)
            val now = System.currentTimeMillis()
            repository.addMeasurement(BodyMeasurement(timestamp = now, dateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(now)), weightKg = profile.weightKg))
            // The profile's science-based targets from the AI provider just saved (SuspendDispatcher 8); until they come,
            // and if they fail, the profile keeps the defaults it was saved with.
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(block = SuspendDispatcher(this@saveOnboardingProfile, null, 8) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            onboardingCompleted.value = true
            showOnboarding.value = false
        } catch (e: Exception) {
            uiState.update { it.copy(errorMessage = e.message ?: "Couldn't save your profile") }
        }
    }
}
