package unnamed

/** Kotlin's list builders under a shared helper name (add members as needed). */
object ListFactory {
    @JvmStatic
    fun listOfNotNull(element: Any?): List<Any> = kotlin.collections.listOfNotNull(element)

    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()
}
