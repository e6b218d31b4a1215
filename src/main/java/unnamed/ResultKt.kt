@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * kotlin.Result's internal helpers as compiled coroutine bodies call them: the raw result a body
 * receives is either the value or a Result.Failure. Java calls throwOnFailure(Object); Kotlin
 * callers holding a Result<Any?> get the Result overload.
 */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmName("throwOnFailureResult")
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Result.Failure)?.exception

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** Boxes a raw result (the value or a Result.Failure) as the kotlin.Result a caller receives. */
    @JvmStatic
    fun box(value: Any?): Any = Result<Any?>(value)
}
