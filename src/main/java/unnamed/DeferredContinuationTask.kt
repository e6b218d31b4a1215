/*
 * The cases of ContinuationTask that wait on parts not yet in the build, moved here whole:
 * 1 searches foods through a repository and
 * hands the result to a draft saver, 6 merges collections through a CollectionMerger. The slots
 * are stored as in ContinuationTask.
 */
package unnamed

import androidx.compose.runtime.MutableState

import java.util.ArrayList
import java.util.LinkedHashMap

class DeferredContinuationTask(val fifthArg: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val sixthArg: Any?,
    val stateIndex: Int) : Action0 {

    override fun invoke(): Any? {
        return when (this.stateIndex) {
            1 -> {
                val repository = this.fifthArg as Repository
                val loading = this.firstArg as MutableState<Any?>
                val q = this.secondArg as StateValue
                val data = this.thirdArg as MutableState<Any?>
                val currentDraft = this.fourthArg as MutableState<Any?>
                val error = this.sixthArg as MutableState<Any?>
                // The same loading holder is handed to ErrorCallback below, so it is cleared
                // before the search is issued.
                loading.value = null
                // The query is trimmed, so "  oats " searches for "oats".
                repository.search((q.value as String).trim(), FoodDraftSaver(data, currentDraft, error, null, 1), ErrorCallback(loading, 7))
                Unit
            }
            else -> (this.fifthArg as CollectionMerger).merge(
                this.firstArg as MergeSource,
                this.secondArg as ArrayList<*>,
                this.thirdArg as LinkedHashMap<*, *>,
                this.fourthArg as List<*>,
                this.sixthArg as ArrayList<*>
            )
        }
    }
}
