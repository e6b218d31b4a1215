/*
 * Saves four manual macro targets through the view model's repository, then clears its saving flag
 * and writes a success or failure status message into its UI state.
 */
package unnamed

import com.telritec.fitbuddy.data.database.UserProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** Saves the manual targets and reports the outcome through the UI state. */
class SaveManualTargetsCoroutine(
    private val profileHolder: HomeViewModel,
    private val proteinTarget: Int,
    private val carbTarget: Int,
    private val fatTarget: Int,
    private val calorieTarget: Int,
) {
    suspend fun run() {
        val runCatching =
            runCatching {
                val complete =
                    profileHolder.repository.saveManualTargets(
                        proteinTarget,
                        carbTarget,
                        fatTarget,
                        calorieTarget,
                    )
                // A false result means the profile is incomplete; throwing sends it to the failure
                // branch, whose message becomes the status text.
                if (!complete) {
                    throw IllegalStateException("Complete your body profile before saving targets")
                }
                // Waits for the first profile value; the value is unused, but a failure here also
                // lands in the failure branch.
                profileHolder.repository.profileFlow.first()
            }
        if (runCatching.isSuccess) {
            profileHolder.isSavingTargets = false
            profileHolder.uiState.update { it.copy(statusMessage = "Manual targets saved · dashboard recalibrated") }
        }
        val exception = runCatching.exceptionOrNull()
        if (exception != null) {
            profileHolder.isSavingTargets = false
            profileHolder.uiState.update { it.copy(statusMessage = exception.message ?: "Couldn't save manual targets") }
        }
    }
}
