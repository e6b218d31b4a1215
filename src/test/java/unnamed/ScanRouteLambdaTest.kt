package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The log action router (ScanRouteLambda): each open_log_action route opens its own input, and the request is then cleared. */
class ScanRouteLambdaTest {
    /** Runs the route from [source] and returns the states it touched, by name, with the onDone count. */
    private fun route(route: String?, source: String = "widget"): Map<String, Any?> {
        val states = listOf("hub", "camera", "text", "libraryMode", "library", "presets", "scanPurpose", "scanner")
            .associateWith { mutableStateOf<Any?>(null) }
        var done = 0
        ScanRouteLambda(route, null, null, source, { done++ }, states["hub"], null, null, states["camera"], states["text"],
            states["libraryMode"], states["library"], states["presets"], states["scanPurpose"], states["scanner"], null).invoke(null, null)
        return states.mapValues { it.value.value }.filterValues { it != null } + ("done" to done)
    }

    @Test
    fun eachRouteOpensItsInputAndClearsTheRequest() {
        assertEquals(mapOf("hub" to false, "libraryMode" to LibraryMode.LOG_TO_DAY, "library" to true, "done" to 1), route("saved_food"))
        assertEquals(mapOf("hub" to false, "libraryMode" to LibraryMode.LOG_TO_DAY, "library" to true, "done" to 1), route("presets", "food"))
        assertEquals(mapOf("hub" to false, "presets" to true, "done" to 1), route("presets"))
        assertEquals(mapOf("hub" to false, "scanPurpose" to ScanPurpose.SAVE_FOOD, "scanner" to true, "done" to 1), route("barcode"))
        assertEquals(mapOf("hub" to false, "text" to true, "done" to 1), route("text"))
        assertEquals(mapOf("hub" to true, "done" to 1), route("hub"))
        assertEquals(mapOf("hub" to true, "done" to 1), route("anything else"))
        assertEquals(mapOf("done" to 0), route(null))
    }
}
