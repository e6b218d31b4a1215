package unnamed

/** The exceptions that compiled Kotlin throws (error(), first() on empty, when, Nothing). */
object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun nothingValue(): Nothing = throw KotlinNothingValueException()

    /** A null value where a non-null one is required. */
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
