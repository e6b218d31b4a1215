/*
 * Writes one edited number back into the draft at index in a snapshot list, with kind choosing the
 * field: 0 sets protein grams and 1 sets carbs grams on an ingredient, and any other kind sets
 * servings on a food entry.
 */
package unnamed

import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.IngredientDraft

internal class DraftFieldSetter(
    private val target: androidx.compose.runtime.snapshots.SnapshotStateList<Any>,
    private val index: Int,
    private val draft: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                // Negative input is clamped to 0, and toInt truncates, so 12.7 becomes 12.
                val proteinGrams = ((value as Number).toInt()).coerceAtLeast(0)
                target.set(index, (draft as IngredientDraft).copy(proteinG = proteinGrams))
            }
            1 -> {
                val carbsGrams = ((value as Number).toInt()).coerceAtLeast(0)
                target.set(index, (draft as IngredientDraft).copy(carbsG = carbsGrams))
            }
            else -> {
                // Servings have a floor of 0.25, so 0.1 becomes 0.25.
                val servings = ((value as Number).toDouble()).coerceAtLeast(0.25)
                target.set(index, (draft as FoodEntryDraft).copy(servings = servings))
            }
        }
        return Unit
    }
}
