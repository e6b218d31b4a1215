/*
 * How the settings store keeps a provider's API key list in one preference: a JSON array of
 * strings. asText writes it; parseList reads it back, with a blank or missing value as no keys and
 * a value that is not an array as a single key.
 */
package unnamed

import org.json.JSONArray

object TextEncoding {
    @JvmStatic
    fun asText(list: List<*>): String = JSONArray(list.map { it.toString() }).toString()
}

fun parseList(text: String?): List<String> {
    if (text.isNullOrBlank()) return emptyList()
    val array = runCatching { JSONArray(text) }.getOrNull() ?: return listOf(text.trim())
    return (0 until array.length()).map { array.getString(it) }.filter { it.isNotBlank() }
}
