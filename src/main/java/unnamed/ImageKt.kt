/*
 * The app's picture at an address (ImageKt.image, the GIF suggestion's picture): loaded through the
 * app's Coil image loader (FitBuddyApp.newImageLoader, which decodes GIFs) and drawn as its
 * drawable over the given modifier's size; while animated, an animated drawable (a GIF) is started
 * and drawn again each frame. Nothing shows while it loads or when it fails.
 */
@file:JvmName("ImageKt")

package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

@Composable
fun image(url: String?, animated: Boolean, modifier: Modifier) {
    val context = LocalContext.current
    var drawable by remember(url) { mutableStateOf<Drawable?>(null) }
    LaunchedEffect(url) {
        drawable = url?.let { (context.imageLoader.execute(ImageRequest.Builder(context).data(it).build()) as? SuccessResult)?.drawable }
    }
    val shown = drawable
    var frame by remember { mutableLongStateOf(0L) }
    if (animated && shown is Animatable) {
        LaunchedEffect(shown) {
            shown.start()
            try {
                while (true) withFrameMillis { frame = it }
            } finally {
                shown.stop()
            }
        }
    }
    Canvas(modifier) {
        frame
        shown?.let { picture ->
            picture.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            drawIntoCanvas { picture.draw(it.nativeCanvas) }
        }
    }
}
