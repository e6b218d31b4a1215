package unnamed

/** Kotlin's joinToString under a short name. */
object gm3 {
    /** items.joinToString(separator, transform = transform) */
    @JvmStatic
    fun a(defaults: Int, transform: ((Any?) -> CharSequence)?, separator: CharSequence, items: Iterable<*>): String =
        items.joinToString(separator, transform = transform)
}
