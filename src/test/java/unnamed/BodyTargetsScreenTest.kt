/*
 * Composes ProfileContentKt.BodyTargetsScreen with a fixed profile and checks both the manual
 * daily target fields and the activity recommendation from a target plan. The helpers collect
 * semantics nodes from the activity window and from every shown dialog, because each dialog has a
 * window of its own. Text is typed through SetText and buttons are clicked through OnClick. Most
 * of the screen's many callbacks are lambdas that ignore their arguments. Each test records only
 * the callback it cares about into a list, and that list's content is the assertion.
 */
package unnamed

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
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The body targets tab: the daily target fields check what is typed and save only valid changes. */
@RunWith(RobolectricTestRunner::class)
class BodyTargetsScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The screen's nodes and those of any dialog it shows (a dialog is a window of its own). */
    private fun nodes(): List<SemanticsNode> {
        // Collects every Compose root under view, not just the first, because the activity window
        // and each dialog can hold one.
        fun roots(view: View): List<RootForTest> =
            if (view is RootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val views = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView }
        // The unmerged tree keeps each text on its own node, so a button's label turns up among
        // its children through texts.
        return views.flatMap { roots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Returns the text of the node and of all its descendants, flattened depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun type(fieldIndex: Int, text: String) {
        // Fields are addressed by their position among nodes that have SetText, screen nodes first
        // and then dialog nodes; after typing, idle lets validation recompose.
        val field = nodes().filter { SemanticsActions.SetText in it.config }[fieldIndex]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /**
     * first throws when no clickable node shows label anywhere in its subtree.
     */
    private fun button(label: String) = nodes().first { SemanticsActions.OnClick in it.config && label in texts(it) }

    private fun saveButton() = button("Save manual targets")

    /**
     * The profile's 2000 / 120 / 250 / 60 targets become the starting field values, so the
     * expected save shows exactly which fields were changed.
     */
    private val profile = UserProfile(age = 30, weightKg = 80.0, heightCm = 180.0, dailyTargetCalories = 2000, targetProteinG = 120,
        targetCarbsG = 250, targetFatsG = 60, lastUpdatedTimestamp = 1)

    @Test
    fun dailyTargetsSaveOnlyAValidChange() {
        // Each save appends the four values cast to Int, in the order the callback receives them.
        val saved = mutableListOf<List<Int>>()
        activity.setContent {
            ProfileContentKt.BodyTargetsScreen(profile, null, emptyList<Any>(), ActivityVersion(), false, null, false,
                { _: Any?, _: Any? -> }, { c: Any?, p: Any?, cb: Any?, f: Any? -> saved += listOf(c as Int, p as Int, cb as Int, f as Int) },
                { _: Any? -> }, { _: Any? -> }, { _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any? -> },
                { _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any? -> }, {}, null, currentComposer, 0)
        }
        idle()
        // Unchanged targets: nothing to save.
        assertFalse(SemanticsProperties.Disabled !in saveButton().config)
        // Zero calories must show the error text and keep the save button disabled.
        type(0, "0")
        assertTrue("Must be greater than 0" in nodes().flatMap { texts(it) })
        assertFalse(SemanticsProperties.Disabled !in saveButton().config)
        // Carbs may be zero; a valid change saves all four targets.
        type(0, "1800")
        // With index 0 changed from 2000 to 1800 and index 2 from 250 to 0, the saved list is
        // [1800, 120, 0, 60]; 120 and 60 come unchanged from the profile.
        type(2, "0")
        saveButton().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Exactly one save call is expected, carrying all four values.
        assertEquals(listOf(listOf(1800, 120, 0, 60)), saved)
    }

    @Test
    fun aPlanRecommendingAnotherActivityLevelCanBeAppliedWithTheCurrentOne() {
        val applied = mutableListOf<List<Any?>>()
        val plan = TargetPlanResponse("RECOMP", 2300, 130, 260, 70, "Move more. Coaching note: Sleep well.", targetsChanged = false,
            recommendedActivityLevel = "ACTIVE", estimatedRestingCalories = 1750, activityFactor = 1.375, estimatedMaintenanceCalories = 2700,
            formulaTargetCalories = 2300, goalAdjustmentCalories = -400)
        // The reading's 79.5 kg differs from the profile's 80.0, so the applied weight shows which
        // source the screen uses.
        val reading = BodyMeasurement(timestamp = 1, dateString = "2026-12-01", weightKg = 79.5, bodyFatPct = 18.0)
        activity.setContent {
            ProfileContentKt.BodyTargetsScreen(profile, reading, listOf(reading), ActivityVersion(targetPlan = plan), false, null, false,
                { _: Any?, _: Any? -> }, { _: Any?, _: Any?, _: Any?, _: Any? -> }, { _: Any? -> }, { _: Any? -> },
                { _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any? -> },
                { p: Any?, a: Any?, h: Any?, w: Any?, s: Any?, l: Any?, f: Any? -> applied += listOf(p, a, h, w, s, l, f) }, {}, null,
                currentComposer, 0)
        }
        idle()
        val shown = nodes().flatMap { texts(it) }
        assertTrue(shown.toString(), "Activity recommendation" in shown && "Sleep well." in shown && "Apply activity level" in shown)
        assertTrue(shown.toString(), "\u00d71.375" in shown)
        // Use current applies the plan with the current activity level instead of the recommended
        // ACTIVE.
        button("Use current").config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The seven applied values are: the plan, age 30 and height 180.0 from the profile, weight
        // 79.5 from the reading, null, "MODERATE" and false.
        assertEquals(listOf(listOf(plan, 30, 180.0, 79.5, null, "MODERATE", false)), applied)
    }
}
