/*
 * Drives the barcode dialog composed by ScannerScreenKt.CameraPermissionGate inside a Robolectric
 * activity and checks what reaches its code callback. Each test composes the gate, runs the main
 * looper with idle, and then finds nodes in the latest dialog's semantics tree through composeRoot
 * and nodes. It types and clicks through semantics actions rather than touch events. Without the
 * camera permission the typed-digit path is checked. With the permission the camera path is
 * checked, including a frame read from a PNG file that a system property names.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The barcode scanner dialog (ScannerScreenKt.CameraPermissionGate): without the camera permission the digits typed are looked up, with it the code the camera reads. */
@RunWith(RobolectricTestRunner::class)
class BarcodeScannerTest {
    /**
     * JUnit makes a new instance for each test, so each test composes into a freshly built and
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Ten 50 ms steps advance the main looper by about half a second of virtual time, which gives
     * recomposition, dialog display and posted callbacks time to run before nodes are read.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Searches the view tree depth first for the first view that implements RootForTest, which is
     * the Compose host; it returns null when no such view lies beneath view.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Only the latest dialog's window is searched, so this throws when no dialog has been
        // shown or the dialog holds no Compose root.
        return all(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Matches a clickable node whose own text, or a direct child's text, equals text exactly;
     * first throws when nothing matches, so a bare call asserts that the button exists.
     */
    private fun button(text: String) = nodes().first {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            (it.config.getOrNull(SemanticsProperties.Text).orEmpty() + it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty() })
                .any { t -> t.text == text }
    }

    @Test
    fun onlyTheTypedDigitsAreHandedOn() {
        // Set by the fourth lambda passed to the gate; it stays null if that callback never fires.
        var barcode: Any? = null
        activity.setContent {
            ScannerScreenKt.CameraPermissionGate(0, {}, {}, { code: Any? -> barcode = code }, currentComposer, "Scan a barcode", true)
        }
        idle()
        // With the field still empty, the Disabled property is present, so Look up starts
        // disabled.
        assertFalse(button("Look up").config.getOrNull(SemanticsProperties.Disabled) == null)
        // These bare lookups only assert that the camera switch and the Close icon are present.
        button("Use camera instead")
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
        // The spaces and the hyphen check that only digits are handed on: " 4006-381 333931 " must
        // arrive as "4006381333931".
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" 4006-381 333931 "))
        idle()
        button("Look up").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("4006381333931", barcode)
    }

    @Test
    fun withTheCameraPermissionTheScannerOpensOnTheCamera() {
        // Grants CAMERA on the shadow application, so the permission check passes without a
        // prompt.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.setContent { ScannerScreenKt.CameraPermissionGate(0, {}, {}, {}, currentComposer, "Scan a barcode", true) }
        idle()
        // "Capture" being present shows that the camera view opened first; the switch then leads
        // to typed entry, which the Look up lookup confirms.
        button("Capture")
        button("Enter barcode instead").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        button("Look up")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withTheCameraTheScannerReadsTheBarcodeInTheCamerasFrames() {
        // The camera stand-in's frames show an EAN-13 drawn by ZXing's writer.
        val bars = EAN13Writer().encode("4006381333931", BarcodeFormat.EAN_13, 300, 100)
        // Each true bit of the ZXing BitMatrix becomes a black pixel and each false bit a white
        // one, column by column.
        val picture = Bitmap.createBitmap(bars.width, bars.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until bars.width) for (y in 0 until bars.height) picture.setPixel(x, y, if (bars[x, y]) Color.BLACK else Color.WHITE)
        val file = File(activity.cacheDir, "barcode.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The scanner reads its camera frames from the file this property names; the finally block
        // clears it so later tests never see it.
        System.setProperty("fitbuddy.camera.image", file.path)
        try {
            shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
            var barcode: Any? = null
            activity.setContent { ScannerScreenKt.CameraPermissionGate(0, {}, {}, { code: Any? -> barcode = code }, currentComposer, "Scan a barcode", true) }
            // Runs up to 100 rounds of looper idling plus a 50 ms real sleep, giving background
            // decoding time to deliver the code; once barcode is set, the remaining rounds do
            // nothing.
            repeat(100) { if (barcode == null) { idle(); Thread.sleep(50) } }
            assertEquals("4006381333931", barcode)
        } finally {
            System.clearProperty("fitbuddy.camera.image")
        }
    }
}
