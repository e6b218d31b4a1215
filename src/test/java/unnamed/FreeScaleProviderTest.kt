/*
 * Checks FreeScaleProvider.loadLatest on one Robolectric context in two steps. With no provider
 * registered for its first authority, the call fails with a "not installed" message. Once ScaleApp
 * is registered under that authority and created, loadLatest returns a reading with weight, body
 * fat and BMR taken from the provider's JSON bundle, plus a day key made from its timestamp.
 */
package unnamed

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The FreeScale export (SuspendWorker case 4): absent app, then a reading read from its provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeScaleProviderTest {
    /** FreeScale's export provider as an installed app would publish it. */
    class ScaleApp : ContentProvider() {
        /**
         * Returns the same JSON for any method name. Only the "ok" flag depends on the name, and
         * it is true only for exportLatest.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
            putBoolean("ok", method == "exportLatest")
            putString("json", """{"timestamp":1765800000000,"weightKg":72.5,"bodyFatPct":21.4,"bmr":1610}""")
        }
        /**
         * The remaining provider operations are stubs that return null or zero rows, so call is
         * the only one that carries data here.
         */
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun loadsTheLatestReadingOnlyWhenFreeScaleIsInstalled() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // runCatching keeps the failure as a value so its message can be compared. At this point
        // no provider answers the authority.
        val missing = runCatching { FreeScaleProvider.loadLatest(context) }.exceptionOrNull()
        assertEquals("FreeScale is not installed", missing?.message)

        // The authority is the first entry of FreeScaleProvider.authorities, and name points the
        // package manager at ScaleApp.
        val info = ProviderInfo().apply { authority = FreeScaleProvider.authorities[0]; packageName = "freescale"; name = ScaleApp::class.java.name }
        // Registering with the shadow package manager and then creating the provider against the
        // same info are both done before loadLatest is called.
        shadowOf(context.packageManager).addOrUpdateProvider(info)
        Robolectric.buildContentProvider(ScaleApp::class.java).create(info)
        val reading = FreeScaleProvider.loadLatest(context)
        assertEquals(72.5, reading.weightKg, 0.0)
        assertEquals(21.4, reading.bodyFatPct!!, 0.0)
        assertEquals(1610, reading.bmr)
        // Expects DateUtils.dayKey of the same timestamp as the JSON, so the check does not depend
        // on the time zone the test runs in.
        assertEquals(DateUtils.dayKey(1765800000000), reading.dateString)
    }
}
