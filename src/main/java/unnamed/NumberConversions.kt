package unnamed

/** Kotlin's Double to Int conversion (NaN gives 0, out-of-range values saturate). */
object NumberConversions {
    @JvmStatic
    fun coerceToInt(value: Double): Int = value.toInt()
}
