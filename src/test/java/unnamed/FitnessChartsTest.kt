/*
 * Composes single charts from FitnessChartsKt at fixed dp sizes, taps them with real MotionEvents
 * sent to the Compose view, and reads every text in the semantics tree. tap turns dp into pixels
 * using the display density, so each test gives positions in dp from the chart's top-left corner.
 * Each test shows that the detail text is absent before the tap and present after it.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.database.ExerciseDailySummary
import com.telritec.fitbuddy.data.database.FoodDailySummary
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The progress charts as a screen shows them: a tap picks the day and its details appear. */
@RunWith(RobolectricTestRunner::class)
class FitnessChartsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * The Compose view is reached as the first child of the first child of android.R.id.content;
     * the casts throw if the views are nested differently.
     */
    private fun root() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)

    /**
     * Starts from the Compose root by default and lists every node in the tree depth first.
     */
    private fun all(node: SemanticsNode = (root() as RootForTest).semanticsOwner.rootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { all(it) }

    private fun texts(): List<String> =
        all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /**
     * A down and an up at the same point 50 ms apart form a tap; pixel positions are dp times
     * density, so 292 dp becomes 584 px at a density of 2.
     */
    private fun tap(xDp: Float, yDp: Float) {
        val d = activity.resources.displayMetrics.density
        val view: View = root()
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xDp * d, yDp * d, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, xDp * d, yDp * d, 0))
        idle()
    }

    @Test
    fun tappingTheCalorieChartShowsThatDaysDistanceFromTheTarget() {
        // Newest first, as the DAO returns the summaries; the chart draws them oldest first.
        val days = listOf(FoodDailySummary("2026-03-02", 2500, 0.0, 0.0, 0.0), FoodDailySummary("2026-03-01", 1800, 0.0, 0.0, 0.0))
        activity.setContent {
            FitnessChartsKt.CalorieTrendChart(days, 2000, Modifier.size(300.dp, 240.dp), false, currentComposer, 0)
        }
        idle()
        assertFalse(texts().toString(), "Over by 500 kcal" in texts())
        // Near the right edge of the 300 dp chart sits the newest day, drawn last: 2500 − 2000 =
        // 500 over target.
        tap(292f, 120f)
        assertTrue(texts().toString(), "Over by 500 kcal" in texts() && "2500 kcal" in texts())
        // Near the left edge sits the older day: 2000 − 1800 = 200 under target.
        tap(44f, 120f)
        assertTrue(texts().toString(), "Under by 200 kcal" in texts())
    }

    @Test
    fun tappingAWeightReadingShowsItsRiseAsProgressForAGainGoalAndTheGoalDistanceInTheChartsUnit() {
        activity.setContent {
            // Readings of 130 and then 134 in " lb", with a goal of 140 and gaining flagged as the
            // goal direction.
            FitnessChartsKt.WeightTrendChart(listOf(kotlin.Pair("2026-03-01", 130.0), kotlin.Pair("2026-03-02", 134.0)), " lb",
                Modifier.size(300.dp, 240.dp), true, 140.0, true, 0L, currentComposer, 0)
        }
        idle()
        tap(292f, 120f)
        // Tapping the newest reading gives 140 − 134 = 6 below target, while its rise is 134 − 130
        // = +4.
        assertTrue(texts().toString(), "Below target by 6 lb" in texts())
        val rise = all().first { "+4 lb" in (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) }
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the text's layout, from which the drawn style
        // colour can be read.
        rise.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // Compose's Color wraps a packed ULong, so trendColor's value is wrapped back into a Color
        // to compare with the rise's colour for an Improved trend.
        assertEquals(Color(FitnessChartsKt.trendColor(WeightTrend.Improved).toULong()), layouts[0].layoutInput.style.color)
    }

    @Test
    fun tappingACalendarDayShowsItsBurnedCalories() {
        // 2026-03-01 is a Sunday: the 3rd sits in the first week column, third row.
        val burned = listOf(ExerciseDailySummary("2026-03-03", 300, 30, 1), ExerciseDailySummary("2026-02-20", 500, 40, 1))
        activity.setContent { FitnessChartsKt.ExerciseCalendar(burned, "2026-03-01", "2026-03-07", Modifier.size(300.dp, 260.dp), currentComposer, 0) }
        idle()
        assertFalse(texts().toString(), "300 kcal" in texts())
        // 26dp label column and a 6dp gap before the grid; 20dp month header, 14dp cells.
        tap(26f + 6f + 7f, 20f + 2 * 14f + 7f)
        // The detail shows both the calories and the day name as DateUtils formats it.
        assertTrue(texts().toString(), "300 kcal" in texts() && DateUtils.formatDayName("2026-03-03") in texts())
    }
}
