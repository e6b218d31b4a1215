package unnamed

/** A shared helper under a short name; its members are library calls (add members as needed). */
object c13 {
    /** Kotlin's Intrinsics.areEqual: null-safe equals. */
    @JvmStatic
    fun h(first: Any?, second: Any?): Boolean = first == second
}
