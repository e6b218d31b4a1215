/*
 * Number formatting shared by the exercise forms and the food review (moved whole out of
 * ExerciseFormComponents.kt).
 */
package unnamed

/**
 * Whole values print with no decimals, for example 5.0 gives "5". Other values get one decimal
 * through String.format, so 5.26 gives "5.3"; that call uses the default locale, so the separator
 * can be a comma.
 */
fun formatDecimal(value: Double): String {
    if (value % 1.0 == 0.0) {
        return value.toInt().toString()
    }
    return String.format("%.1f", value)
}
