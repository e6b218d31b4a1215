package unnamed

/** String building as Kotlin compiles a string template: a builder of the given capacity. */
object CanvasUtils {
    @JvmStatic
    fun stringOfCapacity(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun stringWithCapacity(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    /** A template ending in a float and a char: builder.append(value).append(end). */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()

    /** A template "$text$value$end". */
    @JvmStatic
    fun concat(text: String, value: Int, end: String): String = text + value + end
}
