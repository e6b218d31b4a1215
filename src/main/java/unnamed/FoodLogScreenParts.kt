/*
 * The food log screen's small pieces (FoodLogDialogs, FoodLogScreenUtils): the restarts that re-run
 * its dialogs with the arguments they had, and the buttons, fields and icons of those dialogs.
 * Labels come from the screen's own strings (main_*, DialogButtonContent, DialogLabelContent).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R

private typealias Content = Function2<Composer, Int, Unit>

// ---- restarts: re-run the dialog with the arguments it had -----------------------------------

/** Restart of FoodLogDialogs.NameDialog. */
class NameDialogRestart(private val changed: Int, @Suppress("unused") private val kind: Int, private val onConfirm: Function2<*, *, *>) : Content {
    override fun invoke(composer: Composer, ignored: Int) =
        FoodLogDialogs.NameDialog(onConfirm, composer, updateChangedFlags(changed or 1))
}

/** Restart of FoodLogDialogs.ProductNotFoundDialog. */
class NotFoundDialogRestart(private val barcode: String, private val onDismiss: Function0<*>, private val changed: Int) : Content {
    override fun invoke(composer: Composer, ignored: Int) =
        FoodLogDialogs.ProductNotFoundDialog(barcode, onDismiss, composer, updateChangedFlags(changed or 1))
}

/** Restart of FoodLogDialogs.ErrorDialog. */
class ErrorDialogRestart(
    private val title: String, private val message: String, private val onDismiss: Function0<*>, private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Content {
    override fun invoke(composer: Composer, ignored: Int) =
        FoodLogDialogs.ErrorDialog(title, message, onDismiss, composer, updateChangedFlags(changed or 1))
}

// ---- dialog buttons, fields and icons -----------------------------------------------------------

/** The name prompt's OK: enabled when both names are given, it hands both on trimmed. */
class NameConfirmButton(
    private val onConfirm: Function2<Any?, Any?, *>, private val canConfirm: Boolean,
    private val firstName: MutableState<Any?>, private val lastName: MutableState<Any?>,
) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ onConfirm.invoke((firstName.value as String).trim(), (lastName.value as String).trim()) }, enabled = canConfirm) {
            Text(stringResource(R.string.common_ok))
        }
    }
}

/**
 * Two text fields of a dialog: 1 the name prompt's first and last name; 0 the password prompt's
 * password (first state: its error message, shown under the field).
 */
class TextFieldsContent(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        if (kind == 1) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(first.value as String, { first.value = it }, singleLine = true,
                    label = { DialogLabelContent(4).invoke(currentComposer, 0) })
                OutlinedTextField(second.value as String, { second.value = it }, singleLine = true,
                    label = { DialogLabelContent(5).invoke(currentComposer, 0) })
            }
        } else {
            val error = first.value as String?
            OutlinedTextField(second.value as String, { second.value = it; first.value = null }, singleLine = true,
                label = { Text(stringResource(R.string.main_password)) }, isError = error != null,
                supportingText = error?.let { { Text(it) } }, visualTransformation = PasswordVisualTransformation())
        }
    }
}

/** The product-not-found dialog's Copy: the barcode goes to the clipboard and the dialog closes. */
class CopyButton(
    @Suppress("unused") private val kind: Int, private val onDismiss: Function0<*>, private val clipboard: ClipboardManager,
    private val text: String,
) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ clipboard.setText(AnnotatedString(text)); onDismiss.invoke() }) { DialogButtonContent(14).invoke(this, currentComposer, 0) }
    }
}

/**
 * A dialog's closing text button, labelled as its dialog needs (DialogButtonContent's labels):
 * 6 Keep scanning (product not found), 8 OK (error), 7 and 9 Cancel (question, description).
 */
class DialogDismissButton(private val kind: Int, private val onDismiss: Function0<*>) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        TextButton({ onDismiss.invoke() }) {
            DialogButtonContent(when (kind) { 6 -> 4; 8 -> 5; 7 -> 10; else -> 7 }).invoke(this, currentComposer, 0)
        }
    }
}

/** A dialog's icon: 0 the barcode scanner (product not found), 1 the error outline (error). */
class DialogIconContent(private val kind: Int) : Content {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        Icon(if (kind == 0) Icons.Filled.QrCodeScanner else Icons.Filled.ErrorOutline, null)
    }
}
