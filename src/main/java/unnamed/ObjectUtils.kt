package unnamed

/** Kotlin's Intrinsics.areEqual: null-safe equals. */
object ObjectUtils {
    @JvmStatic
    fun equals(first: Any?, second: Any?): Boolean = first == second
}
