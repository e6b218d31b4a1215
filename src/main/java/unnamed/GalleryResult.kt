/*
 * The food log's photo picker result (FoodLogScreenUtils' PickVisualMedia launcher, kind 2): the
 * picked image is read on the IO dispatcher and joins the photo log's draft, as the camera's result
 * does; no pick (null) only ends the pending launch.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryResult(
    private val scope: CoroutineScope, private val context: Context, @Suppress("unused") private val cameraTarget: MutableState<*>,
    @Suppress("unused") private val selectedIndex: MutableState<*>, private val viewModel: HomeViewModel, @Suppress("unused") private val kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        viewModel.launchPending = false
        if (uri == null) return
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
            if (bitmap == null) viewModel.showMessage("Couldn't read the picked photo")
            else viewModel.addPhotoToDraft(bitmap)
        }
    }
}
