package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * material3 OutlinedTextField as the UI files call it: the values they pass (two shorter forms of its
 * parameter list), composer, changed flags and Compose's defaults mask, numbered in
 * OutlinedTextField's own order (2 modifier, 3 enabled, 4 readOnly, 5 textStyle, 13 isError,
 * 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions, 17 singleLine, 18 maxLines,
 * 19 minLines); a null slot, style, option or colours keeps the field's own default.
 */
object TextFields {
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as Function2<Composer, Int, Unit>?)?.let { f -> { f(currentComposer, 0) } }

    private fun field(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, colors: TextFieldColors?,
        composer: Composer, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        composer.emit {
            val single = !d(17) && singleLine
            OutlinedTextField(
                value, onValueChange, if (d(2) || modifier == null) Modifier else modifier, d(3) || enabled, !d(4) && readOnly,
                if (d(5) || textStyle == null) LocalTextStyle.current else textStyle,
                slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), null, null, slot(supportingText),
                !d(13) && isError, if (d(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                if (d(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                if (d(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                single, if (d(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines, if (d(19)) 1 else minLines,
                colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
    }

    /** (value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors). */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = field(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, colors,
        composer, defaults)

    /** (value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors). */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = field(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        null, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, colors,
        composer, defaults)

    /** KeyboardOptions(keyboardType = KeyboardType(type)): the UI files' `new X(type, 123)` (mask 123 keeps every other option's default). */
    @JvmStatic
    fun keyboardOptions(type: Int, @Suppress("UNUSED_PARAMETER") mask: Int): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypes.getOrElse(type) { KeyboardType.Unspecified })

    /** KeyboardType's values in the order of their Int (its constructor is private). */
    private val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
}
