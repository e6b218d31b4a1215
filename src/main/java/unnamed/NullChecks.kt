package unnamed

/** Kotlin's null-value failure as generated adapters raise it. */
object NullChecks {
    @JvmStatic
    fun throwNullValue(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)
}
