/*
 * Runs one of three workout-log actions against the view model, chosen by kind. Kind 1 deletes the
 * log and posts a status message. Kind 0 and any other kind reset the saving state and fill the
 * workout editor, using the stored workout when one exists and the log alone otherwise.
 */
package unnamed

import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.WorkoutDraft

suspend fun WorkoutDraftCoroutine(kind: Int, viewModel: HomeViewModel, log: ExerciseLog) {
    when (kind) {
        0 -> {
            viewModel.savingState.value = SavingState()
            val details = viewModel.repository.loadWorkout(log.id)
            // Without stored details, the workout duration is raised to at least 5 and the
            // exercise duration to at least 1. For example, a 3-minute log gives 5 and 3, and a
            // 0-minute log gives 5 and 1.
            viewModel.workoutEditor.value = if (details != null) {
                val session = details.session
                // This branch sets both ids to 0 and passes true. The other branch keeps the log
                // and session ids and passes false.
                WorkoutEditorState(0, 0, WorkoutDraft(session.name, session.durationMinutes, details.exercises.map { ExerciseDraft(it.name, it.sets, it.reps, it.weightKg, it.equipment, it.durationMinutes, it.distanceKm) }), true)
            } else {
                // No saved session: build a single cardio entry from the log
                WorkoutEditorState(0, 0, WorkoutDraft(log.activityName, if (log.durationMinutes >= 5) log.durationMinutes else 5, listOf(ExerciseDraft(name = log.activityName, sets = 1, reps = 1, equipment = "Cardio", durationMinutes = if (log.durationMinutes < 1) 1 else log.durationMinutes))), true)
            }
        }
        1 -> {
            viewModel.repository.deleteLog(log)
            // Retries until compareAndSet applies the message to an unchanged state, so an update
            // made at the same time is not lost.
            while (true) {
                val e = viewModel.uiState.value
                if (viewModel.uiState.compareAndSet(e, e.copy(statusMessage = "Removed ${log.activityName}"))) break
            }
        }
        else -> {
            viewModel.savingState.value = SavingState()
            val details = viewModel.repository.loadWorkout(log.id)
            viewModel.workoutEditor.value = if (details != null) {
                val session = details.session
                WorkoutEditorState(log.id, session.id, WorkoutDraft(session.name, session.durationMinutes, details.exercises.map { ExerciseDraft(it.name, it.sets, it.reps, it.weightKg, it.equipment, it.durationMinutes, it.distanceKm) }), false)
            } else {
                // No saved session: build a single cardio entry from the log
                WorkoutEditorState(log.id, 0, WorkoutDraft(log.activityName, if (log.durationMinutes >= 5) log.durationMinutes else 5, listOf(ExerciseDraft(name = log.activityName, sets = 1, reps = 1, equipment = "Cardio", durationMinutes = if (log.durationMinutes >= 1) log.durationMinutes else 1))), false)
            }
        }
    }
}
