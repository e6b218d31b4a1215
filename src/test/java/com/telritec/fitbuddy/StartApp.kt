package com.telritec.fitbuddy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the app under Robolectric as Android starts it (README, "Starting the app"): FitBuddyApp,
 * then MainActivity from a launch intent carrying the extras MainActivity reads, given as system
 * properties (fitbuddy.open_log_action, fitbuddy.open_preset_id, fitbuddy.open_preset_kind,
 * fitbuddy.open_log_hub, fitbuddy.open_donate_reminder, and fitbuddy.data for a data URI), with the
 * permissions named in fitbuddy.grant granted. It then
 * performs fitbuddy.clicks, steps separated by ';': "Text" clicks what shows that text ("Text#2" the second),
 * "Label=value" enters the value into the text field with that label (the topmost window first, so
 * dialogs and sheets are reached); an activity a click starts for a result (the gallery's photo picker)
 * gets the file fitbuddy.pick as its pick. With fitbuddy.browser set, a web page the app opens is fetched and its
 * redirect handed back to the app, as a browser would. It prints every text of every window shown (their unmerged
 * semantics trees) and saves a PNG of them to fitbuddy.png (default target/fitbuddy-screen.png).
 * Not a test: the normal test run skips it; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    private fun prop(name: String): String? = System.getProperty("fitbuddy.$name")?.takeIf { it.isNotEmpty() }

    @Test
    fun start() {
        // Popups (a row's actions sheet) ask for a frame on every frame: frames come 16 ms apart, so idling ends.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        prop("open_log_action")?.let { intent.putExtra("open_log_action", it) }
        prop("open_preset_id")?.let { intent.putExtra("open_preset_id", it.toInt()) }
        prop("open_preset_kind")?.let { intent.putExtra("open_preset_kind", it) }
        prop("open_log_hub")?.let { intent.putExtra("open_log_hub", it.toBoolean()) }
        prop("open_donate_reminder")?.let { intent.putExtra("open_donate_reminder", it.toBoolean()) }
        prop("data")?.let { intent.data = Uri.parse(it) }
        // Permissions granted before the start (fitbuddy.grant, comma-separated: android.permission.CAMERA for the scanner's camera).
        prop("grant")?.split(',')?.forEach { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(it.trim()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        for (step in (prop("clicks") ?: "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val eq = step.indexOf('=')
            if (eq > 0) enter(step.substring(0, eq).trim(), step.substring(eq + 1)) else click(step)
            settle()
            // A photo picker (or another activity) the click started for a result gets the file fitbuddy.pick as its pick.
            prop("pick")?.let { shadowOf(activity).nextStartedActivityForResult }?.let { started ->
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(prop("pick")!!).absoluteFile)))
                settle()
            }
            if (prop("browser") != null) browse(activity)
        }
        println("---- screen ----")
        roots().forEach { print(it.semanticsOwner.unmergedRootSemanticsNode, 0, false) }
        val out = File(prop("png") ?: "target/fitbuddy-screen.png")
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        WindowManagerGlobal.getInstance().windowViews.forEach { it.draw(Canvas(bitmap)) }
        out.absoluteFile.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- window saved to ${out.absolutePath} ----")
    }

    /**
     * Runs the main looper's frames and lets the app's background work (database, settings) finish;
     * then the layout pass, which Robolectric draws no frame for (lazy lists compose new rows in it).
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /** What [find] finds; while a step's control is not shown yet (work still under way), it keeps settling, up to 15 s. */
    private fun <T : Any> whenShown(find: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            find()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            settle()
        }
    }

    /** The Compose roots of every window shown (the activity's, then dialogs and sheets above it). */
    private fun roots(): List<RootForTest> {
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.mapNotNull { find(it) }
    }

    private fun ownTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.ifEmpty { null }) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.ToggleableState)?.name) // a switch's On or Off

    private fun control(node: SemanticsNode) =
        node.config.getOrNull(SemanticsActions.OnClick) != null || node.config.getOrNull(SemanticsActions.SetText) != null

    /** A node's texts in the unmerged tree (the merged one at times holds none under the top bar): its own and its parts' that are no controls. */
    private fun texts(node: SemanticsNode): List<String> = ownTexts(node) + node.children.filterNot(::control).flatMap(::texts)

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Clicks what shows [step]'s text; "Text#2" the second such control. */
    private fun click(step: String) {
        val nth = step.substringAfterLast('#', "").toIntOrNull()
        val text = if (nth == null) step else step.substringBeforeLast('#')
        val node = whenShown {
            // What is drawn on top first: the topmost window, and in a window its last-drawn nodes (the add button over the tab bar).
            val shown = roots().reversed().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode).reversed() }
            shown.filter { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it.trim() == text }
            }.getOrNull((nth ?: 1) - 1) ?: shown.filter { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).any { it.contains(text, ignoreCase = true) }
            }.getOrNull((nth ?: 1) - 1)
        } ?: error("nothing clickable shows \"$text\"")
        // A disabled control's click action still runs its code: it is not clicked, as on a device.
        if (node.config.getOrNull(SemanticsProperties.Disabled) != null) return println("click: $text (disabled: nothing happens)")
        println("click: $text")
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** The browser (-Dfitbuddy.browser): a web page the app opened is fetched, and its redirect is handed back to the app (the OpenRouter sign-in's). */
    private fun browse(activity: MainActivity) {
        val page = shadowOf(activity).nextStartedActivity?.data?.takeIf { it.scheme == "http" || it.scheme == "https" } ?: return
        val redirect = (URL(page.toString()).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
            .getHeaderField("Location") ?: return
        println("browser: $page -> $redirect")
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        settle()
    }

    private fun enter(label: String, value: String) {
        val node = whenShown {
            roots().reversed().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.SetText) != null && texts(n).any { it.contains(label, ignoreCase = true) }
            }
        } ?: error("no text field labelled \"$label\"")
        println("enter: $label = $value")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

    /** Prints a control with its parts' texts on its line, a text outside controls on its own line. */
    private fun print(node: SemanticsNode, depth: Int, inControl: Boolean) {
        val control = control(node)
        val shown = if (control) texts(node) else if (inControl) emptyList() else ownTexts(node)
        val next = if (shown.isEmpty() && !control) depth else depth + 1
        if (shown.isNotEmpty() || control) {
            val mark = if (node.config.getOrNull(SemanticsActions.SetText) != null) "[field] " else if (control) "[button] " else ""
            println(("  ".repeat(depth) + mark + shown.joinToString(" | ")).trimEnd())
        }
        node.children.forEach { print(it, next, inControl || control) }
    }
}
