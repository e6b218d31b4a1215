package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * material3 AlertDialog as the UI files call it: onDismissRequest, confirmButton, modifier, dismissButton, icon, title,
 * text, shape, the four content colours and properties, then composer, changed and the defaults mask (numbered in
 * AlertDialog's own order: modifier 2, icon 4, shape 7, colours 8-11, tonal elevation 12, properties 13).
 */
object AlertDialogUi {
    @JvmStatic
    @JvmName("alertDialog")
    fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?, dismissButton: (@Composable () -> Unit)?,
        icon: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, shape: Shape?,
        containerColor: Color, iconContentColor: Color, titleContentColor: Color, textContentColor: Color, properties: DialogProperties?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        composer.emit {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = confirmButton,
                modifier = if (d(2)) Modifier else modifier!!,
                dismissButton = dismissButton,
                icon = if (d(4)) null else icon,
                title = title,
                text = text,
                shape = if (d(7)) AlertDialogDefaults.shape else shape!!,
                containerColor = if (d(8)) AlertDialogDefaults.containerColor else containerColor,
                iconContentColor = if (d(9)) AlertDialogDefaults.iconContentColor else iconContentColor,
                titleContentColor = if (d(10)) AlertDialogDefaults.titleContentColor else titleContentColor,
                textContentColor = if (d(11)) AlertDialogDefaults.textContentColor else textContentColor,
                properties = if (d(13)) DialogProperties() else properties!!,
            )
        }
    }
}
