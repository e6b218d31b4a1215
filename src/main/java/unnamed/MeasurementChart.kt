/*
 * The progress page's body readings card (MeasurementChartLambda 0, which nothing else builds): its
 * metrics (MeasurementCatalog, MeasurementInfo), the pager of their charts (Pagers.horizontalPager,
 * each page a ChartContent) and the tab row that picks one (TabRows.scrollableTabRow, ChartRenderer 1).
 * The card's state is a PagerState: the current page is the metric shown.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.database.BodyMeasurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A charted metric: its name, the unit its values are written with, and a reading's value (null when the reading has none). */
class MeasurementInfo(@JvmField val name: String, @JvmField val unit: String, @JvmField val valueSelector: (BodyMeasurement) -> Double?)

/** The card's metrics by page; body readings are kept in kg. */
object MeasurementCatalog {
    @JvmField
    val infos: List<MeasurementInfo> = listOf(
        MeasurementInfo("Weight", " kg") { it.weightKg.takeIf { kg -> kg > 0 } },
        MeasurementInfo("Body fat", "%") { it.bodyFatPct },
        MeasurementInfo("Muscle mass", " kg") { it.muscleMassKg },
        MeasurementInfo("BMR", " kcal") { it.bmr?.toDouble() },
    )
}

/** One page: the chart of the page's metric over the readings (oldest first), the target weight on the weight page. */
class ChartContent(private val sortedHistory: List<BodyMeasurement>, private val targetWeight: Double?, private val isLargerBetter: Boolean) :
    (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.emit {
        val info = MeasurementCatalog.infos[page]
        val points = sortedHistory.mapNotNull { reading -> info.valueSelector(reading)?.let { kotlin.Pair(reading.dateString, it) } }
        FitnessChartsKt.WeightTrendChart(points, info.unit, Modifier.fillMaxSize(), isLargerBetter, targetWeight.takeIf { page == 0 },
            true, 0L, currentComposer, 0)
    }
}

/** The tab row's tabs (1): one per metric, a tap scrolls the pager to it. */
class ChartRenderer(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: PagerState, private val scope: CoroutineScope) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        MeasurementCatalog.infos.forEachIndexed { page, info ->
            Tab(state.currentPage == page, { scope.launch { state.animateScrollToPage(page) } }, text = { Text(info.name) })
        }
    }
}

/** foundation's HorizontalPager as the card calls it; the callers pass null and false where the pager keeps its defaults. */
object Pagers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?, flingBehavior: Any?, key: Any?, reverseLayout: Boolean,
        verticalAlignment: Any?, pageSpacing: Any?, nestedScroll: Any?, pageContent: Any, composer: Composer, changed: Int,
    ) = composer.emit {
        HorizontalPager(state, modifier) { page -> (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0) }
    }
}

/** material3's ScrollableTabRow as the card calls it (selected index, container and content colours, edge padding in dp, tabs); null keeps a default. */
object TabRows {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun scrollableTabRow(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, edgePadding: Float, indicator: Any?,
        divider: Any?, tabs: Any, composer: Composer, changed: Int,
    ) = composer.emit {
        ScrollableTabRow(selectedTabIndex, modifier ?: Modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), edgePadding.dp,
            tabs = { (tabs as (Composer, Int) -> Unit)(currentComposer, 0) })
    }
}
