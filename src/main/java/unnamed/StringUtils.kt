package unnamed

/** Kotlin's text functions under a shared name (add members as needed). */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun trimEnd(text: String, char: Char): String = text.trimEnd(char)

    /** indexOf(other, startIndex, ignoreCase) as its defaults call it */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
        text.indexOf(other, startIndex, ignoreCase)
}
