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

    /** A string template: its parts one after the other. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** The start of a template, left open for [appendAll]: a builder holding its parts. */
    @JvmStatic
    fun builderOf(vararg parts: Any?): StringBuilder = StringBuilder().apply { for (part in parts) append(part) }

    /** The rest of a template built on [builder]: its parts appended in turn. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: Any?): String {
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
