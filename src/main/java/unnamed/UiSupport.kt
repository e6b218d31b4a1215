package unnamed

/** Grab-bag of library values the code reads under this name; add members as needed. */
object UiSupport {
    /** kotlinx.coroutines' CLOSED marker of its segment lists (SegmentOrClosed), read from the library (private there). */
    @JvmField
    val sentinel: Any = Class.forName("kotlinx.coroutines.internal.ConcurrentLinkedListKt")
        .getDeclaredField("CLOSED").apply { isAccessible = true }.get(null)
}
