/*
 * Composes settings composables in a Robolectric activity and drives them through semantics
 * actions. It covers password validation over five cases, the API key editor, the preferences
 * section, the profile category and the themes category. A click target is found by its text
 * label, then the label node itself or its closest ancestor with a click action is clicked. Each
 * test collects what the save callbacks receive and asserts on it after idling the main looper.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import kotlin.math.abs
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen's password rule and its API-key editor, composed as the screen composes them. */
@RunWith(RobolectricTestRunner::class)
class SettingsComposablesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Ten 50 ms steps of the main looper, so recompositions and dialogs settle.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun nodes(): List<SemanticsNode> {
        // Reaches the compose root by a fixed path: the content view's first child, then that
        // child's first child. The casts throw if the layout differs.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all((root as RootForTest).semanticsOwner.rootSemanticsNode)
    }

    @Test
    fun passwordsNeedEightToOneHundredTwentyEightCharactersAndAMatchingConfirmation() {
        val results = mutableListOf<PasswordValidation>()
        // validatePassword runs inside composition, so results grows on every composition pass.
        activity.setContent {
            for ((password, confirmation) in listOf("abc" to "abc", "x".repeat(129) to "", "password1" to "password2",
                "password1" to "password1", "" to "anything")) {
                // The cases in order: too short, 129 characters, a mismatch, a match, and an empty
                // password.
                results += SettingsComposablesKt.validatePassword(password, confirmation, currentComposer)
            }
        }
        idle()
        // Only the first five results, the first pass over the cases, are compared; an empty
        // password with any confirmation counts as valid.
        assertEquals(
            listOf(
                "Password must be at least 8 characters" to false, "Password must be 128 characters or fewer" to false,
                "Passwords do not match" to false, null to true, null to true,
            ),
            results.take(5).map { it.message to it.isValid },
        )
    }

    @Test
    fun pastedKeysSeparatedByCommasAreAddedToTheList() {
        var keys = listOf("old")
        activity.setContent {
            // The callback stores the new list in keys, which is read after the click.
            SettingsComposablesKt.ApiKeysEditor("API keys", keys, { k: Any? -> keys = k as List<String> }, null, false, null, currentComposer, 0, 0)
        }
        idle()
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The pasted text has blanks around keys, an empty item between two commas, and a key
        // already in the list.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" k1, k2,,old "))
        idle()
        // The Add label's own node, or its closest clickable ancestor, takes the click.
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Add" } == true }
            .let { label -> generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The items are split at commas and trimmed, the empty item is dropped and old is not
        // added twice; the new keys come after the existing one.
        assertEquals(listOf("old", "k1", "k2"), keys)
    }

    @Test
    fun thePreferencesSectionHandsOnAFlippedSwitchAndAChosenUnitSystem() {
        val saved = mutableListOf<AppSettings>()
        val units = mutableListOf<Any?>()
        // Water tracking starts off, so flipping its switch should hand on true.
        val settings = AppSettings(waterTrackingEnabled = false)
        activity.setContent {
            val permission = Permissions.rememberPermission("android.permission.POST_NOTIFICATIONS", {}, currentComposer)
            val closed = remember { mutableStateOf(false) }
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Saved settings land in saved and the chosen unit system lands in units.
                SettingsScreen(settings, {}, permission, activity, {}, { s: Any? -> saved += s as AppSettings }, false, closed, closed, closed,
                    UnitSystem.METRIC, {}, { u: Any? -> units += u }).invoke(currentComposer, 0)
            }
        }
        idle()
        // The switch of the "Water tracking" row: the toggle level with its title.
        val title = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Water tracking") }
        // Takes the toggle whose vertical centre is nearest the title's, so switches on other rows
        // are skipped.
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .minBy { abs(it.boundsInRoot.center.y - title.boundsInRoot.center.y) }
            .also { assertEquals(ToggleableState.Off, it.config[SemanticsProperties.ToggleableState]) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Imperial" } == true }
            .let { label -> generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // One save, with water tracking now on.
        assertEquals(listOf(true), saved.map { it.waterTrackingEnabled })
        assertEquals(listOf<Any?>(UnitSystem.IMPERIAL), units)
    }

    @Test
    fun theProfileCategorySavesTheHeightInCentimetresWhateverTheUnitShown() {
        val saved = mutableListOf<List<Any?>>()
        // Six states are made but only five are destructured and passed; sex keeps its empty
        // value.
        val states = List(6) { mutableStateOf<Any?>("") }
        val (first, last, age, height, sex) = states
        // Height 70 is read in inches because the unit system passed is imperial.
        first.value = "Ada"; last.value = "Lovelace"; age.value = "36"; height.value = "70"
        activity.setContent {
            ProfileSettingsContent(first, last, age, UnitSystem.IMPERIAL, height, sex,
                { f: Any?, l: Any?, a: Any?, h: Any?, s: Any? -> saved += listOf(f, l, a, h, s) }, 5).invoke(currentComposer, 0)
        }
        idle()
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Save profile" } == true }
            .let { label -> generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(1, saved.size)
        // Age is handed on as the number 36, and the empty sex as null.
        assertEquals(listOf("Ada", "Lovelace", 36, null), saved[0].let { listOf(it[0], it[1], it[2], it[4]) })
        // 70 in × 2.54 = 177.8 cm.
        assertEquals(177.8, saved[0][3] as Double, 1e-9)
    }

    @Test
    fun theThemesCategorySavesTheDashboardLayoutPickedInItsDialog() {
        val saved = mutableListOf<AppSettings>()
        activity.setContent {
            ThemesSettingsContent(AppSettings(), {}, { s: Any? -> saved += s as AppSettings }, 16).invoke(currentComposer, 0)
        }
        idle()
        // Clicks the label node, or its closest clickable ancestor, within a given list of nodes,
        // so it also works on the dialog's tree.
        fun click(nodes: List<SemanticsNode>, text: String) = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .let { label -> generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        click(nodes(), "Extended")
        idle()
        // Clicking Extended opened a dialog with its own compose root, which is searched next.
        val dialog = ShadowDialog.getLatestDialog()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Depth-first search for the first compose root view under [view], or null.
        fun root(view: View): RootForTest? =
            view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        click(all(root(dialog.window!!.decorView)!!.semanticsOwner.rootSemanticsNode), "Compact")
        idle()
        // Picking Compact saves it exactly once, and the dialog is no longer showing afterwards.
        assertEquals(listOf(DashboardLayout.COMPACT), saved.map { it.dashboardLayout })
        assertEquals(false, dialog.isShowing)
    }
}
