package unnamed

import androidx.test.core.app.ApplicationProvider
import com.telritec.fitbuddy.FitBuddyApp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.DataServer

/** The GymGifs exercise catalog (GymGifsCatalog, its download BackgroundTask 11) from the catalog stand-in, and a server that fails. */
@RunWith(RobolectricTestRunner::class)
class ExerciseCatalogTest {
    private val app: FitBuddyApp = ApplicationProvider.getApplicationContext()

    private fun <T> withCatalog(dataFolder: String, body: () -> T): T {
        File(app.filesDir, "gymgifs").deleteRecursively()
        val server = DataServer(0, dataFolder).start()
        System.setProperty("fitbuddy.gymgifs_url", server.baseUrl() + "/ExerciseGymGifsDB/api/en/exercises.json")
        try {
            return body()
        } finally {
            server.stop()
            System.clearProperty("fitbuddy.gymgifs_url")
        }
    }

    @Test
    fun theCatalogIsDownloadedCachedAndSearchedWithItsGifAddress() {
        val found = withCatalog("stubs/standin/data") { runBlocking { GymGifsCatalog(app).findExercise("bench press") } }!!
        assertEquals("Bench Press", found.name)
        assertEquals("Barbell", found.equipmentTag)
        assertEquals("https://cdn.jsdelivr.net/gh/sample-fork/ExerciseGymGifsDB@main/chest/bench-press.gif", found.gifUrl)
        // The download is cached: a new catalog finds it with no server at all.
        assertEquals("Barbell Squat", runBlocking { GymGifsCatalog(app).findExercise("barbell squat") }!!.name)
    }

    @Test
    fun aServerThatFailsLeavesNoCatalog() {
        val empty = Files.createTempDirectory("no-catalog").toString()
        assertNull(withCatalog(empty) { runBlocking { GymGifsCatalog(app).findExercise("bench press") } })
    }
}
