package unnamed

/** String building as Kotlin compiles a string template: a builder of the given capacity. */
object CanvasUtils {
    @JvmStatic
    fun stringOfCapacity(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun stringWithCapacity(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
