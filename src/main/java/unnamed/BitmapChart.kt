/*
 * The camera's photo result (CalorieChartLambda's kind 7 launches it, kind 3): the photo taken joins
 * the photo log's draft, which sends it to the AI photo analysis or queues it, as the photo picker's
 * (GalleryResult) does.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BitmapChart(
    private val bitmap: Bitmap, private val viewModel: HomeViewModel, @Suppress("unused") private val cameraTarget: MutableState<*>,
    @Suppress("unused") private val selectedIndex: MutableState<*>, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cameraRequested = false
        viewModel.addPhotoToDraft(bitmap)
    }
}
