/*
 * Saves the user's edited profile fields. The trimmed first and last name go into settings, while
 * age, height and sex go into a new profile. That profile keeps every other value from the
 * current profile or a fixed default, and the repository stores it under today's day key before a
 * saved message is shown.
 */
package unnamed

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.saveProfile(
    firstName: String,
    lastName: String,
    heightCm: Double,
    sex: String?,
    age: Int
) {
    val oldSettings = settings.value
    settingsRepository.updateSettings(
        oldSettings.copy(
            firstName = firstName.trim(),
            lastName = lastName.trim()
        )
    )

    val oldProfile = profile.value
    // Fields not edited here carry over from the existing profile. With no profile yet, defaults
    // apply, for example weight 0.0, 2000 calories, 120 g protein, goal RECOMP.
    val weightKg = oldProfile?.weightKg ?: 0.0
    val dailyTargetCalories = oldProfile?.dailyTargetCalories ?: 2000
    val targetProteinG = oldProfile?.targetProteinG ?: 120
    val targetCarbsG = oldProfile?.targetCarbsG ?: 250
    val targetFatsG = oldProfile?.targetFatsG ?: 60
    val currentTimeMillis = System.currentTimeMillis()
    val currentGoal = oldProfile?.goal ?: "RECOMP"
    val activityLevel = oldProfile?.activityLevel ?: "MODERATE"
    val goalRationale = oldProfile?.goalRationale
    // With no prior profile the history starts empty rather than null.
    val nutritionTargetHistory = oldProfile?.nutritionTargetHistory ?: emptyList()

    val profile = UserProfile(
        1,
        age,
        weightKg,
        heightCm,
        dailyTargetCalories,
        targetProteinG,
        targetCarbsG,
        targetFatsG,
        currentTimeMillis,
        sex,
        currentGoal,
        activityLevel,
        goalRationale,
        nutritionTargetHistory = nutritionTargetHistory
    )
    val profileDayKey = todayKey.value
    repository.saveProfile(profile, profileDayKey, false)

    uiState.update { state ->
        state.copy(statusMessage = getString(R.string.vm_profile_saved))
    }
}
