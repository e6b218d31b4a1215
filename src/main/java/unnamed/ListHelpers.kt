package unnamed

/** Kotlin's list functions under a shared name (add members as needed). */
object ListHelpers {
    /** listOf(vararg) */
    @JvmStatic
    fun <T> listOf(items: Array<out T>): List<T> = items.asList()

    @JvmStatic
    fun <T> lastOrNull(items: List<T>): T? = items.lastOrNull()

    @JvmStatic
    fun <T : Comparable<T>> binarySearch(items: List<T?>, element: T?): Int = items.binarySearch(element)

    /** An index past Int.MAX_VALUE in forEachIndexed. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
