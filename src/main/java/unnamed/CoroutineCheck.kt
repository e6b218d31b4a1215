package unnamed

import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

/**
 * A grab-bag: instances (new CoroutineCheck(kind)) are lambdas whose kind picks the case (others
 * add those cases); the static members are the exceptions compiled Kotlin throws (check,
 * require, error, unreachable code).
 */
class CoroutineCheck(@JvmField val kind: Int) : SentryOptions.BeforeSendCallback {
    /** Kind 21, SentryConfigurator's before-send hook: an event goes out only while the user allows crash reports. */
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? = if (UsageReporter.enabled) event else null

    companion object {
        @JvmStatic
        fun illegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun checkFailed(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun throwCheckFailure(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun fail(): Nothing = throw IllegalStateException()

        @JvmStatic
        fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun i(message: String): Nothing = throw IllegalArgumentException(message)

        /** require(...) { "$first$second$third$fourth" } */
        @JvmStatic
        fun requireFailedWith(first: String, second: Any?, third: String, fourth: Any?, capacity: Int): Nothing =
            throw IllegalArgumentException(StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString())

        /** After a call that never returns. */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun unreachable(): Nothing = throw KotlinNothingValueException()
    }
}
