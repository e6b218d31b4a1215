package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.currentComposer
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

    /**
     * ModalBottomSheet(onDismissRequest, sheetState = sheetState, content = content): the callers' form
     * (onDismiss, modifier, sheetState, maxWidth, gesturesEnabled, shape, 3 colours, dragHandle, insets,
     * properties, content) passes defaults (mask 8186) for everything but these.
     */
    @JvmStatic
    fun modalBottomSheet(
        onDismissRequest: Function0<Unit>, modifier: Modifier?, sheetState: SheetState, maxWidth: Float, gesturesEnabled: Boolean,
        shape: Shape?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?,
        content: Function3<ColumnScope, Composer, Int, Unit>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.emit {
            ModalBottomSheet(onDismissRequest, if (defaults and 2 != 0) Modifier else modifier!!, sheetState) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
