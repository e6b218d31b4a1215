/*
 * The view model's tasks over the photo queue: kind 0 (ViewModelTaskAction 27, deleteQueuedPhoto)
 * the log with the given id and its photo files leave the queue; the two-argument form
 * (ViewModelActionFunction 1, Run queue) runs the queue: each queued log is analysed with its photos
 * and note, in order, and a meal the AI makes of it is logged at the time it was queued before the
 * log leaves the queue; a log the AI can't make a meal of stays, its reason shown.
 */
package unnamed

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.toSingleFoodMeal
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class QueuedPhotoDeleteTask(private val viewModel: HomeViewModel, private val id: String?, @Suppress("unused") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel, null, completion, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        val queue = viewModel.photoQueue
        if (kind == 0) return queue.handleEntry(id!!)
        val settings = viewModel.settings.value
        for (log in viewModel.queuedPhotos.value) {
            val photos = log.photoFiles.orEmpty().mapNotNull { android.graphics.BitmapFactory.decodeFile(File(queue.holder as File, it).path) }
            val meal = when (val outcome = viewModel.repository.ai.analyzeMeal(settings, log.note.orEmpty(), photos, viewModel.promptSource().promptNotes(), log.createdAt)) {
                is MealEstimated -> outcome.estimate.toSingleFoodMeal()
                is MealDraftReady -> outcome.draft
                is MealNeedsDetails -> null.also { viewModel.showMessage(outcome.question) }
                is MealNotIdentified -> null.also { viewModel.showMessage(outcome.reason) }
                is MealAnalysisFailed -> null.also { viewModel.showMessage(outcome.reason) }
            } ?: continue
            viewModel.repository.saveMealDraft(meal, DateUtils.dayKey(meal.timestamp, settings.dayChangeHour), 0)
            queue.handleEntry(log.id)
            viewModel.showMessage(viewModel.getString(R.string.vm_logged_kcal_4, meal.name, meal.totalCalories))
        }
    }
}
