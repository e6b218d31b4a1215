/*
 * Composes the log book's day summary and day section in a Robolectric activity and drives them
 * through semantics actions. The tests check which callback receives which log, and which dates
 * the history picks. The choreographer is paused with a fixed frame delay so that idling can
 * finish. Each click idles afterwards. An entry's actions appear in a sheet dialog, which click()
 * searches when inSheet is set.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telritec.fitbuddy.data.database.ExerciseLog
import com.telritec.fitbuddy.data.database.FoodLog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The log book (NutritionLogKt): a tapped entry's actions sheet hands the entry's log to the chosen action. */
@RunWith(RobolectricTestRunner::class)
class NutritionLogTest {
    init {
        // The sheet's popup asks for a frame on every frame: frames come 16 ms apart, so idling ends.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /**
     * One activity per test instance, created and resumed by setup(); setContent replaces its
     * content in each test.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * One simulated second in all, over which frames come every 16 ms.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Depth-first search for the first view that is a compose root, or null when there is none.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Every semantics node under the root, in pre-order.
     */
    private fun nodes(root: RootForTest): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    /**
     * The node's text entries, or an empty list for nodes with no Text, such as icon buttons.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /** Clicks the clickable node whose (merged) text holds [text], in the activity or in the open sheet. */
    private fun click(text: String, inSheet: Boolean = false) {
        // The sheet is the most recent dialog, and its window has its own compose root.
        val view = if (inSheet) ShadowDialog.getLatestDialog().window!!.decorView else activity.window.decorView
        // Matches a whole text entry, not a substring, and takes the first clickable match in
        // pre-order; first throws if none exists.
        val node = nodes(composeRoot(view)!!).first { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun anEntrysSheetDeletesRepeatsAndEditsThatEntrysLog() {
        val food = FoodLog(7, "Porridge", 1_000L, "2026-03-02", 350, 12.0, 60.0, 6.0)
        val workout = ExerciseLog(3, "Rowing", 2_000L, "2026-03-02", 200, 30)
        val day = DayLogSnapshot(listOf(food), listOf(workout), 350, 200, 12.0, 60.0, 6.0)
        val calls = mutableListOf<Pair<String, Any?>>()
        // Builds a callback that records its own name with the argument it gets, so calls keeps
        // both the order and the source of every call.
        fun record(name: String): (Any?) -> Unit = { calls += name to it }
        activity.setContent {
            // The six entry callbacks come in the order edit, delete, repeat, first for food and
            // then for exercise.
            NutritionLogKt.MacroSummary(
                "2026-03-02", mapOf("2026-03-02" to day), DashboardUiState(null, 0, 0, 0, 0, 0), false, null, null, {},
                record("editFood"), record("deleteFood"), record("repeatFood"),
                record("editExercise"), record("deleteExercise"), record("repeatExercise"), null, currentComposer, 0,
            )
        }
        idle()

        // Tapping an entry opens its actions sheet; each action below is chosen from a freshly
        // opened sheet.
        click("Porridge")
        click("Remove from log", inSheet = true)
        click("Rowing")
        click("Clone to today", inSheet = true)
        click("Rowing")
        click("View / edit exercises", inSheet = true)

        // Each tap fires only the chosen action, and that action receives the exact log of the
        // tapped entry.
        assertEquals(listOf("deleteFood" to food, "repeatExercise" to workout, "editExercise" to workout), calls)
    }

    @Test
    fun theHistoryMovesByDayInsideTheWeekAndByWeekButNotPastToday() {
        val week = DateUtils.weekDates("2026-03-08")
        val picked = mutableListOf<Any?>()
        val shifted = mutableListOf<Any?>()
        activity.setContent {
            // The week shown, the selected date 2026-03-05 and today 2026-03-08 are fixed
            // arguments; picked gets chosen dates and shifted gets week shifts.
            NutritionLogKt.DaySection(
                week, "2026-03-05", "2026-03-08", emptyMap<String, DayLogSnapshot>(), DashboardUiState(null, 0, 0, 0, 0, 0), false, null,
                null, { picked += it }, { shifted += it }, {}, {}, {}, {}, {}, {}, Modifier, currentComposer, 0,
            )
        }
        idle()
        val all = nodes(composeRoot(activity.window.decorView)!!)
        // The arrows, in order: week back, week forward, day back, day forward.
        val arrows = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() }
        assertEquals(4, arrows.size)
        assertTrue("This week" in all.flatMap { texts(it) })
        assertTrue("Mar 2 \u2013 8" in all.flatMap { texts(it) })
        // The week-forward arrow is disabled because the week shown holds today.
        assertTrue(arrows[1].config.contains(SemanticsProperties.Disabled))
        // Week back hands -1 to the shift callback.
        arrows[0].config[SemanticsActions.OnClick].action!!.invoke()
        // The selected date stays 2026-03-05 because it is a fixed argument, so day back gives
        // 2026-03-04 and day forward gives 2026-03-06.
        arrows[2].config[SemanticsActions.OnClick].action!!.invoke()
        arrows[3].config[SemanticsActions.OnClick].action!!.invoke()
        // Tapping a day label picks that date; Mon in this week is 2026-03-02.
        click("Mon")
        assertEquals(listOf(-1), shifted)
        assertEquals(listOf("2026-03-04", "2026-03-06", "2026-03-02"), picked)
    }

    @Test
    fun anEmptyDayShowsThePlaceholder() {
        activity.setContent {
            // No snapshot exists for the date, so the summary shows its empty state.
            NutritionLogKt.MacroSummary(
                "2026-03-02", emptyMap<String, DayLogSnapshot>(), DashboardUiState(null, 0, 0, 0, 0, 0), false, null, null, {},
                {}, {}, {}, {}, {}, {}, null, currentComposer, 0,
            )
        }
        idle()
        val shown = nodes(composeRoot(activity.window.decorView)!!).flatMap { texts(it) }
        // On failure, the message lists every text that was shown.
        assertTrue(shown.toString(), "No entries yet" in shown && "Today's Log" in shown)
    }
}
