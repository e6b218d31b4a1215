/*
 * The view model's suspend tasks over a captured value, by kind (ViewModelActionFunction launches
 * them): 6 an accepted GIF suggestion, 10 the photo log's draft queued (queuePhotoDraft).
 */
package unnamed

import com.telritec.fitbuddy.data.database.ExercisePreset
import com.telritec.fitbuddy.data.model.GifSuggestion
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewModelTaskSuspend(private val first: Any?, private val second: Any?, @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        6 -> acceptGifSuggestion(first as HomeViewModel, second as GifSuggestion)
        10 -> queuePhotoDraft(second as HomeViewModel, first as MealPresetState)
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

/**
 * The draft's photos are written beside the photo queue's index, named by a new id, and the draft is
 * queued under that id with the time it was queued; its note, when it has one, annotates the queued log.
 */
internal suspend fun queuePhotoDraft(nv: HomeViewModel, draft: MealPresetState) {
    val queue = nv.photoQueue
    val id = UUID.randomUUID().toString()
    val files = withContext(Dispatchers.IO) {
        (queue.holder as File).mkdirs()
        draft.photos.mapIndexed { i, photo -> (id + "_" + i + ".jpg").also { File(queue.holder as File, it).writeBytes(photo as ByteArray) } }
    }
    queue.enqueue(files, id, System.currentTimeMillis())
    if (draft.note.isNotBlank()) queue.updateEntries(id, files, draft.note.trim())
}
