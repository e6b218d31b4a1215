/*
 * Turns a call that passes boxed composable slots and a defaults bit mask into a material3
 * AlertDialog. alertDialog reads each mask bit through d, wraps slot arguments through slot, and
 * emits the dialog through composer.emit.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * material3 AlertDialog as the UI files call it (onDismissRequest, confirmButton, modifier,
 * dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor,
 * textContentColor, properties, composer, changed, defaults); a set bit of the defaults mask,
 * numbered in AlertDialog's own order, keeps that parameter at its default.
 */
object Dialogs {
    /**
     * A Function2<Composer, Int, Unit> becomes a no-argument composable that calls it with
     * currentComposer and changed flags 0. Null stays null, and any other type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as Function2<Composer, Int, Unit>?)?.let { f -> { f(currentComposer, 0) } }

    @JvmStatic
    @JvmName("alertDialog")
    fun alertDialog(
        onDismissRequest: Function0<Unit>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Color, iconContentColor: Color, titleContentColor: Color,
        textContentColor: Color, properties: DialogProperties?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Tests one bit of defaults. For example, defaults 0x28 sets bits 3 and 5, so
        // dismissButton and title become null.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        composer.emit {
            // confirmButton has no mask bit, so a null value throws NullPointerException at !!. A
            // null modifier, shape or properties falls back to its default even when its bit is
            // clear.
            AlertDialog(
                onDismissRequest, slot(confirmButton)!!, if (d(2) || modifier == null) Modifier else modifier,
                if (d(3)) null else slot(dismissButton), if (d(4)) null else slot(icon), if (d(5)) null else slot(title),
                if (d(6)) null else slot(text), if (d(7) || shape == null) AlertDialogDefaults.shape else shape,
                if (d(8)) AlertDialogDefaults.containerColor else containerColor,
                if (d(9)) AlertDialogDefaults.iconContentColor else iconContentColor,
                if (d(10)) AlertDialogDefaults.titleContentColor else titleContentColor,
                if (d(11)) AlertDialogDefaults.textContentColor else textContentColor,
                properties = if (d(13) || properties == null) DialogProperties() else properties,
            )
        }
    }
}
