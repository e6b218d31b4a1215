package unnamed

/** Kotlin's Intrinsics.areEqual under a shared helper name (add members as needed). */
object CharSequences {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
