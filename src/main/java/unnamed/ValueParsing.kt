/*
 * The quantity text of a food editor: the number typed, and the text shown for a quantity. Kotlin
 * callers use the functions by name; Java calls them on ValueParsing.
 */
@file:JvmName("ValueParsing")

package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** The number in the typed text, or null when the text is no number. */
fun parseDouble(text: String): Double? = text.trim().toDoubleOrNull()

/** The number in a form field kept in [values] under [key], or null when it is missing or no number. */
fun parseDouble(values: Map<String, String>, key: String): Double? = values[key]?.let(::parseDouble)

/** The quantity with at most two decimals and no trailing zeros: 2.0 gives "2", 2.5 gives "2.5". */
fun formatQuantity(quantity: Double): String =
    BigDecimal.valueOf(quantity).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** The typed text cut after at most [places] decimals, so a field shows exactly the number kept. */
fun limitDecimals(places: Int, text: String): String {
    val dot = text.indexOf('.')
    return if (dot < 0 || text.length - dot - 1 <= places) text else text.substring(0, dot + 1 + places)
}
