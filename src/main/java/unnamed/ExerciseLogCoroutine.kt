/*
 * Turns an ExerciseLog into one of three actions chosen by variant, sharing the view model's flows
 * and repository. The copy and edit paths both set savingState first, then load the linked
 * workout by log id. They build a WorkoutDraft from the loaded workout, or from a one-exercise
 * fallback when nothing is found, and publish it through workoutEditor. The delete path never
 * touches workoutEditor and reports only through the statusMessage of uiState.
 */
package unnamed

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.WorkoutDraft
import kotlinx.coroutines.flow.update

/** Variant 0 starts a new entry from the log, 1 deletes the log, any other value opens the log for editing. */
class ExerciseLogCoroutine(
    private val variant: Int,
    private val log: ExerciseLog,
    private val viewModel: HomeViewModel,
) {
    /**
     * The variant is fixed at construction, so each instance always performs the same single
     * action on every call.
     */
    suspend fun invoke() {
        when (variant) {
            0 -> {
                // Written before the suspending load below, so the state change is already visible
                // while the workout is being fetched.
                viewModel.savingState.value = SavingState()
                val hydrated = viewModel.repository.loadWorkout(log.id)
                // A null load result falls through to the fallback draft. For example,
                // log.durationMinutes = 0 gives an estimate of 5 and an exercise duration of 1,
                // while 30 gives 30 for both. Every exercise name, loaded or fallback, is also
                // passed through localize for localizedName.
                val draft = hydrated?.let { workout ->
                    WorkoutDraft(
                        name = workout.session.name,
                        estimatedDurationMinutes = workout.session.durationMinutes,
                        exercises = workout.exercises.map { exercise ->
                            ExerciseDraft(
                                name = exercise.name,
                                sets = exercise.sets,
                                reps = exercise.reps,
                                weightKg = exercise.weightKg,
                                equipment = exercise.equipment,
                                durationMinutes = exercise.durationMinutes,
                                distanceKm = exercise.distanceKm,
                                durationSeconds = exercise.durationSeconds,
                                localizedName = viewModel.localize(exercise.name),
                            )
                        },
                    )
                } ?: WorkoutDraft(
                    name = log.activityName,
                    estimatedDurationMinutes = maxOf(log.durationMinutes, 5),
                    exercises = listOf(
                        ExerciseDraft(
                            name = log.activityName,
                            sets = 1,
                            reps = 1,
                            equipment = "Cardio",
                            durationMinutes = maxOf(log.durationMinutes, 1),
                            localizedName = viewModel.localize(log.activityName),
                        )
                    ),
                )
                // logId and linkedWorkoutId are 0 and isNew is true, so this state keeps no link
                // to the source log. Its date is parsed from the current selectedDateKey rather than
                // taken from the log's timestamp.
                viewModel.workoutEditor.value = WorkoutEditorState(
                    logId = 0,
                    linkedWorkoutId = 0,
                    draft = draft,
                    date = DateUtils.parseDate(viewModel.selectedDateKey.value).time,
                    isNew = true,
                )
            }
            1 -> {
                // Health Connect logs are turned away before any repository call, and the early
                // return leaves both the log and workoutEditor unchanged.
                if (log.isFromHealthConnect) {
                    viewModel.uiState.update { current ->
                        current.copy(
                            statusMessage = viewModel.getString(R.string.vm_health_connect_imported_not_deletable),
                        )
                    }
                    return
                }
                // deleteLog returns a Boolean, and false produces the same not-deletable message
                // as the Health Connect branch above.
                val deleted = viewModel.repository.deleteLog(log)
                // update copies the current draft, so every field except statusMessage is kept.
                viewModel.uiState.update { current ->
                    current.copy(
                        statusMessage = if (deleted) viewModel.getString(R.string.vm_removed, log.activityName) else viewModel.getString(
                            R.string.vm_health_connect_imported_not_deletable
                        ),
                    )
                }
            }
            else -> {
                // The loading and fallback here are the same as for variant 0; only the WorkoutEditorState
                // that is published differs.
                viewModel.savingState.value = SavingState()
                val hydrated = viewModel.repository.loadWorkout(log.id)
                val draft = hydrated?.let { workout ->
                    WorkoutDraft(
                        name = workout.session.name,
                        estimatedDurationMinutes = workout.session.durationMinutes,
                        exercises = workout.exercises.map { exercise ->
                            ExerciseDraft(
                                name = exercise.name,
                                sets = exercise.sets,
                                reps = exercise.reps,
                                weightKg = exercise.weightKg,
                                equipment = exercise.equipment,
                                durationMinutes = exercise.durationMinutes,
                                distanceKm = exercise.distanceKm,
                                durationSeconds = exercise.durationSeconds,
                                localizedName = viewModel.localize(exercise.name),
                            )
                        },
                    )
                } ?: WorkoutDraft(
                    name = log.activityName,
                    estimatedDurationMinutes = maxOf(log.durationMinutes, 5),
                    exercises = listOf(
                        ExerciseDraft(
                            name = log.activityName,
                            sets = 1,
                            reps = 1,
                            equipment = "Cardio",
                            durationMinutes = maxOf(log.durationMinutes, 1),
                            localizedName = viewModel.localize(log.activityName),
                        )
                    ),
                )
                // The log's own id and timestamp are kept and isNew is false. linkedWorkoutId is
                // the loaded session id, or 0 when the fallback draft was used.
                viewModel.workoutEditor.value = WorkoutEditorState(
                    logId = log.id,
                    linkedWorkoutId = hydrated?.session?.id ?: 0,
                    draft = draft,
                    date = log.timestamp,
                    isNew = false,
                )
            }
        }
    }
}
