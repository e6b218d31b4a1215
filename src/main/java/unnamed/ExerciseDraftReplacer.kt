/*
 * DraftItemContent's exercise-row edit callback (called there ExerciseDraftUpdater(list, index), a
 * name the form's 12-argument updater already holds): stores the edited draft at its row's index.
 */
package unnamed

import com.telritec.fitbuddy.data.model.ExerciseDraft

class ExerciseDraftReplacer(private val drafts: MutableList<ExerciseDraft>, private val index: Int) : (Any?) -> Unit {
    override fun invoke(edited: Any?) {
        drafts[index] = edited as ExerciseDraft
    }
}
