package unnamed

/** String building as Kotlin compiles a string template: a builder of the given capacity. */
object JsonAdapterUtils {
    /** (a * b + c) * scale: a point or length along a direction, as a fraction, scaled to the canvas */
    @JvmStatic
    fun affineScale(a: Float, b: Float, c: Float, scale: Float): Float = (a * b + c) * scale

    @JvmStatic
    fun sizedString(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun buildWithCapacity(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
