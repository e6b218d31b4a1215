package unnamed

/** Kotlin's list functions under a shared name (add members as needed). */
object ListUtils {
    /** listOf(vararg) */
    @JvmStatic
    fun <T> listOf(items: Array<out T>): List<T> = items.asList()

    @JvmStatic
    fun <T> asList(items: Array<out T>): List<T> = items.asList()

    /** An index past Int.MAX_VALUE in forEachIndexed. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
