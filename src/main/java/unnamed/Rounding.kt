/* Rounding used by the food and meal drafts' totals. */
package unnamed

import kotlin.math.roundToInt

/** Rounds to one decimal place. */
fun Double.roundDecimal(): Double = (this * 10.0).roundToInt() / 10.0

/** Rounds to one decimal place (the meal totals' name for it). */
fun Double.round1(): Double = roundDecimal()

/** Rounds to the nearest whole number. */
fun Double.roundToWhole(): Int = roundToInt()
