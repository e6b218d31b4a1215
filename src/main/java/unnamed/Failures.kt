package unnamed

import java.io.IOException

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

    /** error(prefix + name) */
    @JvmStatic
    fun stateError(name: String, prefix: String): Nothing = throw IllegalStateException(prefix + name)

    /** An IllegalArgumentException whose message is the parts joined. */
    @JvmStatic
    fun invalidType(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))

    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    @JvmStatic
    fun ioFailure(message: String): Nothing = throw IOException(message)

    /** Kotlin's error(value): the IllegalStateException that a throwing lambda builds from its argument. */
    @JvmStatic
    fun fromValue(value: Any?): Throwable = IllegalStateException(value.toString())
}
