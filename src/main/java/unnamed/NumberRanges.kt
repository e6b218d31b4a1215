package unnamed

/** Kotlin's range functions under a shared helper name (add members as needed). */
object NumberRanges {
    /** value.coerceIn(min, max) */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
