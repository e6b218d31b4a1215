package unnamed

/** Kotlin's collection functions under a short name (add members as needed). */
object dq1 {
    /** emptyList() */
    @JvmField
    val X: List<Any?> = emptyList()
}
