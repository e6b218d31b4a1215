package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Compose TextAlign values for the Java UI files (boxed, as TextUi.text takes them). */
object TextAligns {
    @JvmStatic
    @JvmName("center")
    fun center(): TextAlign? = TextAlign.Center
}
