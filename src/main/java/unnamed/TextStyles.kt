/*
 * Builds TextStyle and SpanStyle values, and copies of a TextStyle, from plain Java arguments and
 * a defaults mask. Every property is gated by the same bit test, given. The shorter textStyle sets
 * the fontFamily bit and forwards to the longer one, so both forms end in one TextStyle
 * constructor call. When a bit is set, a new style falls back to the type's unspecified or null
 * value, while copy keeps the source style's value for that property.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Compose's TextStyle constructor and copy as the UI files call them (Java can't: Color and
 * TextUnit are inline classes). A set bit of the defaults mask, numbered in TextStyle's own
 * parameter order (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 12 textDecoration, 15 textAlign, 17 lineHeight), leaves that value at its default.
 */
object TextStyles {
    /**
     * Returns true when the bit is clear, meaning the caller supplied the value. For defaults = 5
     * (bits 0 and 2 set), given(0) and given(2) are false and given(1) is true, so color and
     * fontWeight fall back to their defaults and fontSize is used as passed.
     */
    private fun Int.given(bit: Int) = this and (1 shl bit) == 0

    /**
     * This form has no fontFamily parameter. It passes null and ORs in bit 5 (32), so the longer
     * form never reads that null; a mask of 0 arrives there as 32.
     */
    @JvmStatic
    @JvmName("textStyle")
    fun textStyle(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit, textAlign: Int,
        lineHeight: TextUnit, defaults: Int,
    ) = textStyle(color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, defaults or (1 shl 5))

    /**
     * textAlign arrives as a plain Int and is turned into a TextAlign only when bit 15 is clear;
     * otherwise the Int is not read and TextAlign.Unspecified is used. Properties with no
     * parameter here keep TextStyle's own defaults.
     */
    @JvmStatic
    @JvmName("textStyle")
    fun textStyle(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit,
        textAlign: Int, lineHeight: TextUnit, defaults: Int,
    ) = TextStyle(
        color = if (defaults.given(0)) color else Color.Unspecified,
        fontSize = if (defaults.given(1)) fontSize else TextUnit.Unspecified,
        fontWeight = if (defaults.given(2)) fontWeight else null,
        fontFamily = if (defaults.given(5)) fontFamily else null,
        letterSpacing = if (defaults.given(7)) letterSpacing else TextUnit.Unspecified,
        textAlign = if (defaults.given(15)) TextAlign.valueOf(textAlign) else TextAlign.Unspecified,
        lineHeight = if (defaults.given(17)) lineHeight else TextUnit.Unspecified,
    )

    /**
     * A mask of 0 overrides all seven listed properties, while a mask with bits 0, 1, 2, 5, 7, 12
     * and 17 set returns a copy equal to style. textAlign and every other unlisted property always
     * come from style. textDecoration (bit 12) can be set here but not through textStyle.
     */
    @JvmStatic
    @JvmName("copy")
    fun copy(
        style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: TextUnit, lineHeight: TextUnit, textDecoration: TextDecoration?, defaults: Int,
    ) = style.copy(
        color = if (defaults.given(0)) color else style.color,
        fontSize = if (defaults.given(1)) fontSize else style.fontSize,
        fontWeight = if (defaults.given(2)) fontWeight else style.fontWeight,
        fontFamily = if (defaults.given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (defaults.given(7)) letterSpacing else style.letterSpacing,
        textDecoration = if (defaults.given(12)) textDecoration else style.textDecoration,
        lineHeight = if (defaults.given(17)) lineHeight else style.lineHeight,
    )

    /** SpanStyle's constructor (its parameters in the same order and mask numbering as TextStyle's first fourteen). */
    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?,
        letterSpacing: TextUnit, baselineShift: androidx.compose.ui.text.style.BaselineShift?,
        textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?, localeList: androidx.compose.ui.text.intl.LocaleList?,
        background: Color, textDecoration: TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?, defaults: Int,
    ) = SpanStyle(
        color = if (defaults.given(0)) color else Color.Unspecified,
        fontSize = if (defaults.given(1)) fontSize else TextUnit.Unspecified,
        fontWeight = if (defaults.given(2)) fontWeight else null,
        fontStyle = if (defaults.given(3)) fontStyle else null,
        fontSynthesis = if (defaults.given(4)) fontSynthesis else null,
        fontFamily = if (defaults.given(5)) fontFamily else null,
        fontFeatureSettings = if (defaults.given(6)) fontFeatureSettings else null,
        letterSpacing = if (defaults.given(7)) letterSpacing else TextUnit.Unspecified,
        baselineShift = if (defaults.given(8)) baselineShift else null,
        textGeometricTransform = if (defaults.given(9)) textGeometricTransform else null,
        localeList = if (defaults.given(10)) localeList else null,
        background = if (defaults.given(11)) background else Color.Unspecified,
        textDecoration = if (defaults.given(12)) textDecoration else null,
        shadow = if (defaults.given(13)) shadow else null,
    )
}
