package unnamed

/** The steps of a data class hashCode for lists and ints: (result + hash) * multiplier. */
object ListTypeId {
    @JvmStatic
    fun addList(value: List<*>?, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    @JvmStatic
    fun addInt(value: Int, result: Int, multiplier: Int): Int = (result + value) * multiplier
}
