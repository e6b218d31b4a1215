package unnamed

/** Kotlin's number parsing under a shared name. */
object NumberParsing {
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
