/*
 * Imports notes from a URI and publishes progress, result, message and error into Compose state
 * holders. The work runs on the IO dispatcher. It shows progress, clears the error and the
 * previous result, and calls NoteSharingManager.importFromUri. It then hides progress and
 * publishes either the result with a note count or the failure's message.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.net.Uri
import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriImportCoroutine(
    private val uri: Uri,
    private val progressLiveData: MutableState<Any?>,
    private val resultLiveData: MutableState<Any?>,
    private val messageLiveData: MutableState<Any?>,
    private val errorLiveData: MutableState<Any?>
) {
    suspend fun run() = withContext(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            // Any exception thrown here hides progress; apart from cancellation it also reports its
            // message, matching how a failed Result is handled.
            try {
                // Shown before the import, so it stays visible for the whole call; each later path
                // sets it back to GONE.
                progressLiveData.setValue(View.VISIBLE)

                withContext(Dispatchers.Main) {
                    errorLiveData.setValue(null)
                }

                resultLiveData.setValue(null)

                val result = withContext(Dispatchers.IO) {
                    NoteSharingManager.importFromUri(uri)
                }

                progressLiveData.setValue(View.GONE)
                result.fold(
                    onSuccess = { res ->
                        resultLiveData.setValue(res)
                        messageLiveData.setValue("Found ${res.successCount} note(s)")
                    },
                    onFailure = { e ->
                        errorLiveData.setValue(e.message)
                    }
                )

            } catch (e: CancellationException) {
                progressLiveData.setValue(View.GONE)
                // Rethrown so the caller's cancellation keeps propagating instead of being shown
                // as an error.
                throw e
            } catch (e: Exception) {
                progressLiveData.setValue(View.GONE)
                // The message may be null, and the error then shows null.
                errorLiveData.setValue(e.message)
            }
        }
    }
}
