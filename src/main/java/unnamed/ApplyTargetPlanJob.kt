/*
 * Saves a target plan to the stored user profile and then signals the change. If the plan
 * recommends a different activity level and no recalculation was forced, the targets are rebuilt,
 * first from computeTargetPlan's options and otherwise from HealthTargetCalculator. Next it checks
 * the target weight, chooses the macro targets and the goal, and writes one UserProfile through
 * the DAO. Only after that write does it clear isSavingTargets, bump activityVersion and set the
 * status message on profileRepo's shared state.
 */
package unnamed

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.HealthTargetCalculator
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import kotlinx.coroutines.CoroutineScope

class ApplyTargetPlanJob(
    private val response: TargetPlanResponse,
    private val forceRecalc: Boolean,
    private val profileRepo: HomeViewModel,
    private val age: Int,
    private val heightCm: Double,
    private val weightKg: Double,
    private val sex: String?,
    private val activityLevel: String,
    private val targetWeightOverride: Double?,
) {
    public final suspend fun invoke(scope: CoroutineScope) {
        val response = response
        val recommendedActivity = response.recommendedActivityLevel
        // The case of the text is ignored, so "moderate" against "MODERATE" is not a change, and a
        // null recommendation never counts as one.
        val activityChanged = recommendedActivity != null && !recommendedActivity.equals(activityLevel, ignoreCase = true)

        // The recalculation uses the user's current activityLevel, not the recommended one.
        val response2 = if (forceRecalc || !activityChanged) {
            this.response
        } else {
            val goal = if (this.response.recommendedGoal.isBlank()) "RECOMP" else this.response.recommendedGoal

            // Any exception from computeTargetPlan becomes null, which sends control to the local
            // HealthTargetCalculator path below.
            val targetPlanningContext = runCatching {
                profileRepo.computeTargetPlan(
                    age, heightCm, weightKg, sex, activityLevel, goal,
                    null, true
                )
            }.getOrNull()

            val promise = targetPlanningContext?.options
            val selectedPlan = if (promise == null) {
                null
            } else {
                // A plan matching personalizationCandidateId wins, then the options' defaultPlan,
                // and HealthTargetCalculator is used only when there are no options at all.
                promise.planFor(this.response.personalizationCandidateId)
            }

            if (selectedPlan != null) {
                selectedPlan
            } else {
                if (promise != null) {
                    promise.defaultPlan
                } else {
                    HealthTargetCalculator.calculate(
                        profileRepo.planInput(
                            age, heightCm, weightKg, sex, activityLevel, goal,
                            true
                        )
                    )
                }
            }
        }

        val goal2 = response2.recommendedGoal
        val recommendedGoal = if (goal2.isBlank()) "RECOMP" else goal2

        var targetWeightKg = response2.targetWeightKg
        // A target is kept only if it is finite, above zero and consistent with the current weight
        // and goal, so NaN, 0.0 or -5.0 all give null.
        val validTargetWeight = if (targetWeightKg == null || !targetWeightKg.isFinite() || !(targetWeightKg > 0.0)) {
            null
        } else {
            val tw = targetWeightKg
            if (!HealthTargetCalculator.isTargetWeightConsistent(tw, weightKg, recommendedGoal)) {
                null
            } else {
                tw
            }
        }

        // When the plan's target fails these checks, targetWeightOverride gets the same checks,
        // and if both fail the profile stores null.
        targetWeightKg = if (validTargetWeight != null) {
            validTargetWeight
        } else if (targetWeightOverride == null || !targetWeightOverride.isFinite() || !(targetWeightOverride > 0.0)) {
            null
        } else {
            val to = targetWeightOverride
            if (HealthTargetCalculator.isTargetWeightConsistent(to, weightKg, recommendedGoal)) to else null
        }

        val userProfile = profileRepo.profile.value

        // When targetsChanged is false, an existing profile keeps its calorie and macro targets,
        // and the plan's values are used only if there is no profile yet.
        var calories = if (response2.targetsChanged) response2.dailyTargetCalories else if (userProfile != null) userProfile.dailyTargetCalories else response2.dailyTargetCalories
        var protein = if (response2.targetsChanged) response2.targetProteinG else if (userProfile != null) userProfile.targetProteinG else response2.targetProteinG
        var carbs = if (response2.targetsChanged) response2.targetCarbsG else if (userProfile != null) userProfile.targetCarbsG else response2.targetCarbsG
        var fats = if (response2.targetsChanged) response2.targetFatsG else if (userProfile != null) userProfile.targetFatsG else response2.targetFatsG

        val backupRepository = profileRepo.repository
        val currentTimeMillis = System.currentTimeMillis()

        // The saved goal falls back to the profile's goal before "RECOMP", while the check above
        // falls straight back to "RECOMP".
        var goal = "RECOMP"
        val goal3 = response2.recommendedGoal
        if (goal3.isBlank()) {
            val profileGoal = userProfile?.goal
            if (profileGoal != null) {
                goal = profileGoal
            }
        } else {
            goal = goal3
        }

        val actName = response2.recommendedActivityLevel ?: activityLevel

        val profile = UserProfile(
            1, age, weightKg, heightCm, calories, protein, carbs, fats,
            currentTimeMillis, sex, goal, actName, response2.rationale,
            targetWeightKg
        )
        // If this write throws, isSavingTargets stays true and neither state update below runs.
        backupRepository.database.userProfileDao().insertOrUpdateProfileWithLatestWeight(profile)

        profileRepo.isSavingTargets = false

        val activityVersion = profileRepo.activityVersion
        // This compare-and-set loop retries when another writer changes the value between the read
        // and the set, so an increment such as 4 to 5 is never lost.
        while (true) {
            val current = activityVersion.value
            if (activityVersion.compareAndSet(current, ActivityVersion(version = current.version + 1))) {
                break
            }
        }

        val uiState = profileRepo.uiState
        while (true) {
            val value = uiState.value
            // copy keeps every other field of the UI state and replaces only the message.
            if (uiState.compareAndSet(value, value.copy(statusMessage = "Targets applied"))) {
                break
            }
        }
    }
}
