package unnamed

/** Kotlin's null-value failure as generated adapters raise it. */
object NullCheckGuard {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)
}
