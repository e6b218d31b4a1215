package unnamed

/** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
