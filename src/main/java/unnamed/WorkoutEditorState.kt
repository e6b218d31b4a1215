package unnamed

import com.telritec.fitbuddy.data.model.WorkoutDraft

/**
 * The workout open in the editor: the exercise log and workout session it came from (0 for a new
 * one), its draft, its date and whether saving creates a new workout.
 */
data class WorkoutEditorState(
    val logId: Int,
    val linkedWorkoutId: Int,
    val draft: WorkoutDraft,
    val isNew: Boolean,
    val date: Long = System.currentTimeMillis(),
)
