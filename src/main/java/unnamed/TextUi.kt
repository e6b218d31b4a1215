package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text as the UI files call it: the values they pass, their composer, and Text's default
 * mask (a set bit, numbered in Text's own parameter order, leaves that parameter at Text's default).
 */
object TextUi {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, null, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults or (1 shl 7))

    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: TextUnit, overflow: TextOverflow,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        composer.emit {
            Text(
                text,
                if (d(1)) Modifier else modifier!!,
                color = if (d(2)) Color.Unspecified else color,
                fontSize = if (d(4)) TextUnit.Unspecified else fontSize,
                fontWeight = if (d(6)) null else fontWeight,
                fontFamily = if (d(7)) null else fontFamily,
                letterSpacing = if (d(8)) TextUnit.Unspecified else letterSpacing,
                textDecoration = if (d(9)) null else textDecoration,
                textAlign = if (d(10)) null else textAlign,
                lineHeight = if (d(11)) TextUnit.Unspecified else lineHeight,
                overflow = if (d(12)) TextOverflow.Clip else overflow,
                softWrap = if (d(13)) true else softWrap,
                maxLines = if (d(14)) Int.MAX_VALUE else maxLines,
                minLines = if (d(15)) 1 else minLines,
                style = if (d(17)) LocalTextStyle.current else style!!,
            )
        }
    }

    /**
     * Text(AnnotatedString) as SettingsComposablesKt's rainbow title calls it (text, modifier, color, fontSize,
     * fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout,
     * style, composer, changed): the call gives the text, the font weight and the style; the zeros, false and
     * nulls in the other slots stand for Text's defaults.
     */
    @JvmStatic
    @JvmName("annotatedText")
    fun annotatedText(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") color: Long,
        @Suppress("UNUSED_PARAMETER") fontSize: Long, fontWeight: FontWeight?, @Suppress("UNUSED_PARAMETER") letterSpacing: Long,
        @Suppress("UNUSED_PARAMETER") lineHeight: Long, @Suppress("UNUSED_PARAMETER") overflow: Int,
        @Suppress("UNUSED_PARAMETER") softWrap: Boolean, @Suppress("UNUSED_PARAMETER") maxLines: Int,
        @Suppress("UNUSED_PARAMETER") minLines: Int, @Suppress("UNUSED_PARAMETER") inlineContent: Any?,
        @Suppress("UNUSED_PARAMETER") onTextLayout: Any?, style: TextStyle?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.emit { Text(text, modifier ?: Modifier, fontWeight = fontWeight, style = style ?: LocalTextStyle.current) }
}
