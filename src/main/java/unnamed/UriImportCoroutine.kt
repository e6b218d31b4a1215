package unnamed

import android.net.Uri
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriImportCoroutine(
    private val uri: Uri,
    private val progressLiveData: ValueState,
    private val resultLiveData: ValueState,
    private val messageLiveData: ValueState,
    private val errorLiveData: ValueState
) {
    suspend fun run() = withContext(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            // Any exception thrown here hides progress and reports its message, matching how a
            // failed Result is handled.
            try {
                progressLiveData.setValue(View.VISIBLE)

                withContext(Dispatchers.Main) {
                    errorLiveData.setValue(null)
                }

                // The previous result is cleared first, so a failed import never leaves an older
                // result showing.
                resultLiveData.setValue(null)

                val result = withContext(Dispatchers.IO) {
                    NoteSharingManager.importFromUri(uri)
                }

                // Progress is hidden before the fold, so it goes away on both success and failure.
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

            } catch (e: Exception) {
                progressLiveData.setValue(View.GONE)
                errorLiveData.setValue(e.message)
            }
        }
    }
}
