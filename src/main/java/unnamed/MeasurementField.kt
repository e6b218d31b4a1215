package unnamed

/**
 * One optional smart-scale field of a body reading: its BodyMeasurement key, its label, whether it
 * takes decimals, and its unit label for the chosen unit system.
 */
data class MeasurementField(
    val key: String,
    val labelRes: Int,
    val allowsDecimal: Boolean,
    val unitLabel: (UnitSystem) -> String,
)
