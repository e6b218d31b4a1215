package unnamed

/** Kotlin's text functions under a shared name (add members as needed). */
object StringHelpers {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /** text.take(count) */
    @JvmStatic
    fun take(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    @JvmStatic
    fun substringAfterLast(text: String, delimiter: String, missing: String): String = text.substringAfterLast(delimiter, missing)

    /** A string template's builder holding the parts so far. */
    @JvmStatic
    fun builderOf(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
