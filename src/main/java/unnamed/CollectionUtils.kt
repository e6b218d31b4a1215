/*
 * Static entry points that let Java call Kotlin's list and iterable extension functions and
 * collectionSizeOrDefault; each member delegates directly and keeps no state. Some pairs behave
 * identically: tail and withoutFirst, joinToString and join, and the two size helpers.
 */
package unnamed

/** Kotlin's collection functions under a shared name (add members as needed). */
object CollectionUtils {
    /**
     * Throws NoSuchElementException on an empty list, whereas firstOrNull below returns null.
     */
    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> last(items: List<T>): T = items.last()

    @JvmStatic
    fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> lastOrNull(items: List<T>): T? = items.lastOrNull()

    /**
     * Throws on an empty list and on a list of two or more, so it returns only for exactly one
     * element.
     */
    @JvmStatic
    fun <T> single(items: List<T>): T = items.single()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> plus(items: Collection<T>, element: T): List<T> = items + element

    @JvmStatic
    fun <T> plus(items: Collection<T>, elements: Iterable<T>): List<T> = items + elements

    /**
     * Removes only the first occurrence, so [1, 2, 1] minus 1 gives [2, 1].
     */
    @JvmStatic
    fun <T> minus(items: Iterable<T>, element: T): List<T> = items - element

    /** drop(1) */
    @JvmStatic
    fun <T> tail(items: Iterable<T>): List<T> = items.drop(1)

    /** drop(1) */
    @JvmStatic
    fun <T> withoutFirst(items: Iterable<T>): List<T> = items.drop(1)

    /**
     * A count larger than the list returns the whole list; a negative count throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun <T> takeLast(items: List<T>, count: Int): List<T> = items.takeLast(count)

    @JvmStatic
    fun <T : Comparable<T>> sorted(items: Iterable<T>): List<T> = items.sorted()

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** collectionSizeOrDefault: the size of a collection, else the default */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /**
     * Only a Collection reports a size; any other Iterable yields default without being iterated.
     */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** joinToString(separator, prefix, postfix, transform = transform) with null for the defaults */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    /**
     * A null prefix or postfix becomes empty and defaults is ignored, so [1, 2] with separator ",
     * " gives "1, 2".
     */
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    /** Array plus element */
    @JvmStatic
    fun <T> append(items: Array<T>, element: T): Array<T> = items + element
}
