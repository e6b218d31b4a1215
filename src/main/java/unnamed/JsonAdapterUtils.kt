package unnamed

/** String building as Kotlin compiles a string template: a builder of the given capacity. */
object JsonAdapterUtils {
    @JvmStatic
    fun sizedString(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun buildWithCapacity(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
