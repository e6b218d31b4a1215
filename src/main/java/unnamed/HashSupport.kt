/*
 * Chaining these calls field by field builds one combined hash. A null value counts as 0, and Int
 * overflow wraps instead of failing.
 */
package unnamed

/** A data class's hashCode steps: (hash + field's hash) * multiplier. */
object HashSupport {
    @JvmStatic
    fun addString(value: String?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /**
     * Unlike the other helpers, this one takes the value last.
     */
    @JvmStatic
    fun addBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /**
     * The Int is added as it is: value 5, hash 2 and multiplier 31 give (2 + 5) * 31 = 217.
     */
    @JvmStatic
    fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic
    fun addDouble(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun addObject(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
