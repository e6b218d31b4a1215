/*
 * Validates a submitted profile, then saves merged app settings, a profile row and a dated body
 * measurement, and only then updates the view-model flags. Any throwable from validation or saving
 * becomes an error message on the profile state, and the busy flag is cleared either way.
 */
package unnamed

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds one profile submission, and all of the work happens in invoke, which reads and writes
 * view-model state directly.
 */
final class SaveProfileAction(
    private val viewModel: HomeViewModel,
    private val age: Int,
    private val heightCm: Double,
    private val weightKg: Double,
    private val name: String,
    private val goal: String,
    private val sex: Sex,
    private val settings: AppSettings,
    private val isMetric: Boolean,
    private val step: String,
    private val scope: String,
    private val notes: String
) {
    suspend fun invoke() {
        try {
            // All three ranges include both ends: age 18 or 120 passes, while 17 throws, and its
            // message becomes the profile error text through the catch below.
            if (age !in 18..120) {
                throw IllegalArgumentException("FitBuddy's automated health targets are for adults 18+");
            }
            // Height is always checked in centimetres and weight in kilograms, whatever isMetric
            // says.
            if (heightCm !in 100.0..250.0) {
                throw IllegalArgumentException("Enter a valid height between 100 and 250 cm");
            }
            if (weightKg !in 25.0..400.0) {
                throw IllegalArgumentException("Enter a valid weight between 25 and 400 kg");
            }
            val current = viewModel.settingsSource.settings.value;
            // Name and goal are stored trimmed, so "  run 5k " saves as "run 5k".
            val name2 = name.trim();
            val goal2 = goal.trim();
            // Blank keys in the submitted settings keep the stored ones
            val updated = current.copy(
                settings.provider,
                settings.enabledProviders,
                settings.model,
                settings.apiKey.ifBlank { current.apiKey },
                settings.fallbackApiKey.ifBlank { current.fallbackApiKey },
                settings.endpoint,
                settings.models,
                settings.visionModel,
                settings.visionApiKey.ifBlank { current.visionApiKey },
                settings.visionEndpoint,
                settings.textModel,
                settings.textApiKey.ifBlank { current.textApiKey },
                settings.textEndpoint,
                settings.useSeparateTextModel,
                settings.textModels,
                settings.localModel,
                settings.localModels,
                settings.localEndpoint,
                settings.localApiKey.ifBlank { current.localApiKey },
                settings.temperature,
                settings.maxOutputTokens,
                settings.requestTimeout,
                settings.systemPrompt,
                settings.responseLanguage,
                settings.imageQuality,
                settings.retryCount,
                settings.streamResponses,
                userName = name2,
                goal = goal2,
                isMetric = isMetric,
                sex = sex.name
            );

            viewModel.settingsRepository.save(updated);
            // The profile always uses id 1 and the same fixed numeric values, along with the
            // current time and the step, scope and notes as passed.
            viewModel.repository.profileRepository.insertOrUpdateProfileWithLatestWeight(UserProfile(1, age, weightKg, heightCm, 2000, 120, 250, 60, System.currentTimeMillis(), step, scope, notes));
            val now = System.currentTimeMillis();
            // Id 0, the instant formatted as a US-locale yyyy-MM-dd date, and the weight; the
            // second timestamp is read separately and can differ slightly.
            viewModel.repository.bodyMeasurementRepository.insertAndSync(BodyMeasurement(0, now, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(now)), weightKg), System.currentTimeMillis());
            viewModel.hasSaved = true;
            MetricPreference.value = isMetric;
            viewModel.saving.value = false;
            viewModel.loading.value = false;
        } catch (th: Throwable) {
            // Retries until the message is set on an unchanged snapshot, so concurrent changes to
            // profileState are kept; a null message falls back to the generic text.
            do {
                val profileUiState = viewModel.profileState.value;
                val message = th.message ?: "Couldn't save your profile";
            } while (!viewModel.profileState.compareAndSet(profileUiState, profileUiState.copy(errorMessage = message)));
        }
        // Runs after both success and a caught failure.
        viewModel.busy.value = false;
    }
}
