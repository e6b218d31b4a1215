package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3 Button, OutlinedButton and TextButton as the UI files call them: their values (the
 * shorter forms lack parameters the app never passes), composer, changed flags and Compose's
 * defaults mask (bit 1 modifier, bit 2 enabled; a null shape, colours or padding keeps the
 * button's own default).
 */
object Buttons {
    private enum class Kind { FILLED, OUTLINED, TEXT }

    @Suppress("UNCHECKED_CAST")
    private fun show(
        kind: Kind, onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, defaults: Int,
    ) {
        val body = scopedContent<RowScope>(content)
        val m = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val on = defaults and 4 != 0 || enabled
        composer.emit {
            when (kind) {
                Kind.FILLED -> Button(onClick, m, on, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
                    contentPadding = contentPadding ?: ButtonDefaults.ContentPadding) { body(this, currentComposer, 0) }
                Kind.OUTLINED -> OutlinedButton(onClick, m, on, shape ?: ButtonDefaults.outlinedShape,
                    colors ?: ButtonDefaults.outlinedButtonColors(),
                    contentPadding = contentPadding ?: ButtonDefaults.ContentPadding) { body(this, currentComposer, 0) }
                Kind.TEXT -> TextButton(onClick, m, on, shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(),
                    contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding) { body(this, currentComposer, 0) }
            }
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content). */
    @JvmStatic
    fun button(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = show(Kind.FILLED, onClick, modifier, enabled, shape, colors, contentPadding, content, composer, defaults)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun button(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = show(Kind.FILLED, onClick, modifier, enabled, shape, colors, contentPadding, content, composer, defaults)

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, content). */
    @JvmStatic
    fun outlinedButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = show(Kind.OUTLINED, onClick, modifier, enabled, shape, colors, null, content, composer, defaults)

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    @JvmStatic
    fun outlinedButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = show(Kind.OUTLINED, onClick, modifier, enabled, shape, colors, null, content, composer, defaults)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun textButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = show(Kind.TEXT, onClick, modifier, enabled, shape, colors, null, content, composer, defaults)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    @JvmStatic
    fun textButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = show(Kind.TEXT, onClick, modifier, enabled, shape, colors, null, content, composer, defaults)

    /** IconButton(onClick, modifier, enabled, colors, content): bit 1 modifier, bit 2 enabled, bit 3 colors. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as Function2<Composer, Int, Unit>
        composer.emit {
            IconButton(onClick, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, defaults and 4 != 0 || enabled,
                colors ?: IconButtonDefaults.iconButtonColors()) { body(currentComposer, 0) }
        }
    }

    /** The same IconButton with the values in the kf2 files' order (changed, defaults, onClick, content, composer, colors, modifier, interactionSource, enabled). */
    @JvmStatic
    fun iconButton(
        changed: Int, defaults: Int, onClick: Function0<Unit>, content: Any, composer: Composer, colors: IconButtonColors?,
        modifier: Modifier?, interactionSource: Any?, enabled: Boolean,
    ) = iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults)

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    @JvmStatic @JvmName("colors")
    fun colors(containerColor: Color, contentColor: Color, composer: Composer): ButtonColors =
        composer.emit { ButtonDefaults.buttonColors(containerColor, contentColor) }

    /** ButtonDefaults.buttonColors(). */
    @JvmStatic
    fun defaultColors(composer: Composer): ButtonColors = composer.emit { ButtonDefaults.buttonColors() }
}
