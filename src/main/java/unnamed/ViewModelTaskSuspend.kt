/*
 * The view model's suspend tasks over a captured value, by kind (ViewModelActionFunction launches
 * them): 6 an accepted GIF suggestion. Kind 10 (a meal preset's, launched from
 * DeferredViewModelActionFunction) waits on MealPresetState, which exists nowhere.
 */
package unnamed

import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.model.GifSuggestion
import kotlinx.coroutines.CoroutineScope

class ViewModelTaskSuspend(private val first: Any?, private val second: Any?, @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        6 -> acceptGifSuggestion(first as HomeViewModel, second as GifSuggestion)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The logged exercise keeps the suggested GIF as a saved exercise (its preset, which the workout
 * editor's picker lists): its preset gets the GIF and the catalog entry's id, or a new preset is
 * saved with the catalog entry's equipment and instructions.
 */
internal suspend fun acceptGifSuggestion(nv: HomeViewModel, suggestion: GifSuggestion) {
    val presets = nv.repository.database.exercisePresetDao()
    val match = nv.exerciseCatalog.findExercise(suggestion.matchedName)?.takeIf { it.gifUrl == suggestion.gifUrl }
        ?: nv.exerciseDbCatalog.findExercise(suggestion.matchedName)
    val preset = presets.findByName(suggestion.exerciseName)
    presets.insertPreset(
        preset?.copy(gifUrl = suggestion.gifUrl, catalogExerciseId = match?.externalId ?: preset.catalogExerciseId)
            ?: ExercisePreset(name = suggestion.exerciseName, equipment = match?.equipmentTag ?: "Other", createdAt = System.currentTimeMillis(),
                gifUrl = suggestion.gifUrl, catalogExerciseId = match?.externalId, instructions = match?.instructions)
    )
}
