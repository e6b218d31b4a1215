package unnamed

/** Kotlin's text functions under a short name (add members as needed). */
object z26 {
    /** CharSequence.isBlank() */
    @JvmStatic
    fun P(text: CharSequence): Boolean = text.isBlank()

    /** CharSequence.trim() */
    @JvmStatic
    fun l0(text: CharSequence): CharSequence = text.trim()

    /** String.trimEnd(char) */
    @JvmStatic
    fun n0(text: String, char: Char): String = text.trimEnd(char)

    /** String.removePrefix(prefix) */
    @JvmStatic
    fun X(prefix: CharSequence, text: String): String = text.removePrefix(prefix)
}
