/*
 * Validates the entered profile, merges the supplied AI settings into the stored ones, then saves
 * the settings, a profile and a weight entry in that order before updating the view model's flags.
 * Automatic targets are tried first when requested, and a failure message from them turns
 * completion off, so the saved flags match the outcome and the message is shown afterward. Any
 * exception is caught and becomes the UI error message, and resultFlow is set false on every path.
 */
package unnamed

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun saveProfile(viewModel: HomeViewModel, age: Int, h: Double, w: Double, auto: Boolean, metric: Boolean, goal: String, activity: String, gender: Gender, s: AiSettings, activityLevel: String, goal2: String, rate: String) {
    try {
        // Out-of-range input throws before anything is saved; for example, age 17 skips every
        // write and shows this message as the UI error.
        if (age !in 18..120) throw IllegalArgumentException("FitBuddy's automated health targets are for adults 18+")
        if (h !in 100.0..250.0) throw IllegalArgumentException("Enter a valid height between 100 and 250 cm")
        if (w !in 25.0..400.0) throw IllegalArgumentException("Enter a valid weight between 25 and 400 kg")
        // The stored settings are read first so that blank keys and URLs below can fall back to
        // them.
        val currentSettings = viewModel.settingsRepository.settingsFlow.value as AiSettings
        // Completion starts from the caller's auto flag and is turned off only when auto targets
        // fail.
        var complete = auto
        var autoTargetsMessage: String? = null
        if (complete) {
            viewModel.settingsRepository.prepareAutoTargets()
            autoTargetsMessage = viewModel.loadAutoTargets()
            // A returned message means automatic targets could not be set up
            if (autoTargetsMessage != null) {
                complete = false
            } else {
                viewModel.settingsRepository.setAutoTargetsError(null)
            }
        }
        // Sync is on when either flag holds; for example, metric false with auto targets
        // succeeding still gives true.
        val cloudSyncEnabled = metric || complete
        // Blank values keep what is already stored
        val updatedSettings = currentSettings.copy(
            provider = s.provider,
            availableModels = s.availableModels,
            model = s.model,
            apiKey = s.apiKey.ifBlank { currentSettings.apiKey },
            baseUrl = s.baseUrl.ifBlank { currentSettings.baseUrl },
            visionModel = s.visionModel,
            visionModels = s.visionModels,
            visionProvider = s.visionProvider,
            visionApiKey = s.visionApiKey.ifBlank { currentSettings.visionApiKey },
            voiceModel = s.voiceModel,
            voiceProvider = s.voiceProvider,
            voiceApiKey = s.voiceApiKey.ifBlank { currentSettings.voiceApiKey },
            customPrompt = s.customPrompt,
            streamResponses = s.streamResponses,
            fallbackProviders = s.fallbackProviders,
            fallbackModel = s.fallbackModel,
            fallbackModels = s.fallbackModels,
            fallbackBaseUrl = s.fallbackBaseUrl,
            fallbackApiKey = s.fallbackApiKey.ifBlank { currentSettings.fallbackApiKey },
            temperature = s.temperature,
            maxTokens = s.maxTokens,
            topP = s.topP,
            systemPrompt = s.systemPrompt,
            responseLanguage = s.responseLanguage,
            cacheEnabled = s.cacheEnabled,
            cacheTtl = s.cacheTtl,
            requestTimeout = s.requestTimeout,
            dailyGoal = goal.trim(),
            dailyActivity = activity.trim(),
            cloudSyncEnabled = cloudSyncEnabled,
            genderInternal = gender.name,
            autoTargetsEnabled = complete,
            autoTargetsConfigured = if (complete) true else currentSettings.autoTargetsConfigured,
            firstRunCompleted = if (complete) true else currentSettings.firstRunCompleted
        )
        // Settings are written before the profile, so if a later save throws, these settings stay
        // stored.
        viewModel.settingsRepository.saveSettings(updatedSettings)

        // Uses the entered age, weight and height, fixed values for the remaining numeric fields
        // and the current time.
        val profile = UserProfile(1, age, w, h, 2000, 120, 250, 60, System.currentTimeMillis(), activityLevel, goal2, rate)

        viewModel.repository.saveProfile(profile, profileSource(0), false)

        val currentTimeMillis = System.currentTimeMillis()
        val log = BodyMeasurement(
            timestamp = currentTimeMillis,
            date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(currentTimeMillis)),
            weightKg = w
        )
        viewModel.repository.saveMeasurement(log)

        viewModel.saveInProgress = false
        CloudSync.enabled = cloudSyncEnabled
        viewModel.savingFlow.value = false
        viewModel.savedFlow.value = false
        // An auto-targets failure is shown only after every save has gone through, so the profile
        // is still stored.
        if (autoTargetsMessage != null) viewModel._uiState.update { it.copy(errorMessage = autoTargetsMessage) }
    } catch (e: Throwable) { viewModel._uiState.update { it.copy(errorMessage = e.message ?: viewModel.getString(R.string.vm_couldn_t_save_profile)) } }
    // Sits outside the try, so it runs after both success and a caught error.
    viewModel.resultFlow.value = false
}
