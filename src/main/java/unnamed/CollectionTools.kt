package unnamed

/** Kotlin's collection functions under a shared name (add members as needed). */
object CollectionTools {
    @JvmStatic
    fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> plus(items: Collection<T>, element: T): List<T> = items + element

    /** Collection + Iterable, as a new ArrayList */
    @JvmStatic
    fun <T> plus(items: Collection<T>, elements: Iterable<T>): ArrayList<T> = ArrayList(items).apply { addAll(elements) }
}
