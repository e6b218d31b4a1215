package unnamed

import org.json.JSONObject

/** Kotlin's list builders under a shared helper name (add members as needed). */
object ListFactory {
    @JvmStatic
    fun listOfNotNull(element: Any?): List<Any> = kotlin.collections.listOfNotNull(element)

    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()

    /**
     * The stored model cooldowns ("PROVIDER|model" to the time they end, as a JSON object) that
     * have not ended at [now]; a missing or unreadable value holds none.
     */
    @JvmStatic
    fun decodeMap(text: String?, now: Long): Map<String, Long> {
        val json = runCatching { JSONObject(text ?: return emptyMap()) }.getOrNull() ?: return emptyMap()
        return json.keys().asSequence().associateWith { json.optLong(it) }.filterValues { it > now }
    }

    /** The cooldowns as the JSON object decodeMap reads. */
    @JvmStatic
    fun encodeMap(map: Map<*, *>): String = JSONObject(map.mapKeys { it.key.toString() }).toString()

    @JvmStatic
    fun of(elements: Array<out Any?>): List<Any?> = elements.asList()

    /** kotlin.Result's throwOnFailure (coroutine bodies call it on their resume value). */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)
}
