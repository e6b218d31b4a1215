package unnamed

/** Kotlin's array functions under a shared name (add members as needed). */
object ArrayHelpers {
    @JvmStatic
    fun <T> toSet(items: Array<out T>): Set<T> = items.toSet()
}
