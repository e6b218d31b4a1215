package unnamed

/** The step of a data class hashCode for a long: (result + hash) * multiplier. */
object LongHashSupport {
    @JvmStatic
    fun addLong(value: Long, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
