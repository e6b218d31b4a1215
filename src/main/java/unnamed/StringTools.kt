package unnamed

/** Kotlin's text functions under a shared name (add members as needed). */
object StringTools {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun trimEnd(text: String, char: Char): String = text.trimEnd(char)

    /** text.take(count) */
    @JvmStatic
    fun take(count: Int, text: String): String = text.take(count)
}
