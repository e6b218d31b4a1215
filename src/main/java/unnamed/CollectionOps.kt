/*
 * Static wrappers so Java callers can reach Kotlin's collection extension functions; each
 * delegates straight to the stdlib.
 */
package unnamed

/** Kotlin's collection functions under a shared name (add members as needed). */
object CollectionOps {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toMutableSet(items: Iterable<T>): MutableSet<T> = items.toMutableSet()

    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    /**
     * Builds a new list and leaves items unchanged, so [1, 2] plus 3 gives [1, 2, 3].
     */
    @JvmStatic
    fun <T> plus(items: Collection<T>, element: T): List<T> = items + element
}
