/*
 * The background enrichment of an exercise the AI recognised (ExerciseLookupCoroutine.lookup
 * launches it, kind 7, for one with neither a catalog id nor a GIF): the exercise catalog's best
 * match for its name (GymGifsCatalog) gives its catalog id, kept on the exercise's usage row
 * (ExerciseUsage.exerciseId; a new row, not yet used, when the name has none). A catalog that
 * can't be loaded, or no match, leaves it as it was.
 */
package unnamed

import com.telritec.fitbuddy.data.database.ExerciseUsage
import com.telritec.fitbuddy.data.model.CatalogExercise
import kotlinx.coroutines.CoroutineScope

class ExerciseEnrichment(private val viewModel: HomeViewModel, private val exercise: CatalogExercise, @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val match = runCatching { GymGifsCatalog(viewModel.context).findExercise(exercise.name) }.getOrNull() ?: return
        val usages = viewModel.repository.database.exerciseUsageDao()
        val usage = usages.findByName(exercise.name)
        usages.insert(usage?.copy(exerciseId = match.externalId) ?: ExerciseUsage(name = exercise.name, exerciseId = match.externalId, lastUsedAt = 0L, useCount = 0))
    }
}
