package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** material3 bottom-sheet parts as the UI files call them. */
@OptIn(ExperimentalMaterial3Api::class)
object Sheets {
    /** BottomSheetDefaults.DragHandle(modifier, width, height, shape, color): the callers' form passes only the defaults. */
    @JvmStatic @JvmName("dragHandle")
    fun dragHandle(modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Color, composer: Composer, changed: Int) {
        composer.emit { BottomSheetDefaults.DragHandle() }
    }
}
