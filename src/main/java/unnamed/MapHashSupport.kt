package unnamed

/** The step of a data class hashCode for a map: (result + hash) * multiplier. */
object MapHashSupport {
    @JvmStatic
    fun addMap(result: Int, multiplier: Int, value: Map<*, *>?): Int = (result + value.hashCode()) * multiplier
}
