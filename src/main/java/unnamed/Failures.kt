package unnamed

/** The exceptions that compiled library code throws (require, check, error, !!), add as needed. */
object Failures {
    @JvmStatic
    fun nullValue(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun requirementFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun invalidRequest(message: String): Nothing = throw IllegalStateException(message)

    /** An IllegalArgumentException whose message is the parts joined. */
    @JvmStatic
    fun invalidType(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))

    /** Kotlin's error(value): the IllegalStateException that a throwing lambda builds from its argument. */
    @JvmStatic
    fun fromValue(value: Any?): Throwable = IllegalStateException(value.toString())
}
