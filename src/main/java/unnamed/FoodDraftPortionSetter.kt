/*
 * Callback that clamps an incoming portion and stores an updated copy of a fixed draft at one list
 * index.
 */
package unnamed

import com.telritec.fitbuddy.data.model.FoodEntryDraft

class FoodDraftPortionSetter(
    val draftList: MutableList<FoodEntryDraft>,
    val index: Int,
    val originalDraft: FoodEntryDraft,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // Portions never go below a quarter
        val cleanPortion =
            (value as Number).toDouble().coerceAtLeast(0.25)
        val updatedDraft = originalDraft.copy(servings = cleanPortion)
        draftList[index] = updatedDraft
        return Unit
    }
}
