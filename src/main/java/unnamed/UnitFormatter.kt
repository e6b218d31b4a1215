package unnamed

import java.util.Locale

/** Number and body-weight texts of the profile, targets and charts: one decimal at most, weights in the chosen unit. */
object UnitFormatter {
    private const val LB_PER_KG = 2.2046226218

    /** 72.0 gives "72", 72.46 gives "72.5". */
    @JvmStatic
    fun formatNumber(value: Double): String =
        if (value % 1.0 == 0.0) value.toInt().toString() else String.format(Locale.getDefault(), "%.1f", value)

    /** Kilograms in the unit system's unit (pounds under IMPERIAL). */
    @JvmStatic
    fun convertWeight(kg: Double, unitSystem: UnitSystem): Double = if (unitSystem == UnitSystem.IMPERIAL) kg * LB_PER_KG else kg

    /** "72.5 kg" or "159.8 lb". */
    @JvmStatic
    fun formatWeight(kg: Double, unitSystem: UnitSystem): String =
        formatNumber(convertWeight(kg, unitSystem)) + if (unitSystem == UnitSystem.IMPERIAL) " lb" else " kg"
}
