/*
 * For kind 0, composes the body-measurement chart section. A horizontal pager shows chart pages,
 * followed by a latest-value line and a trend line over up to 15 recent readings. A colour hint
 * appears for weight when a target is set, and a scrollable tab row is bound to the same pager.
 * The data points are rebuilt only when the page or the history changes; otherwise they come from
 * the composer's remembered slot. The only constructor sets kind to 0, and any other kind returns
 * Unit without drawing.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.MealDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Composable bodies for the measurement chart, the camera permission gate, the meal draft
 * save button and the backup dialogs, picked by {@code kind} (kinds 1 to 3 are in
 * DeferredMeasurementChartLambda). The chart's state is the pager of its metrics.
 */
public final class MeasurementChartLambda
    implements Function2 {

    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;

    /**
     * Stores the pager, history, target, flag and scope in the generic arg fields that invoke
     * casts back.
     */
    public MeasurementChartLambda(
        final PagerState selectedType,
        final List<BodyMeasurement> sortedHistory,
        final Double targetWeight,
        final boolean isLargerBetter,
        final kotlinx.coroutines.CoroutineScope coroutineScope
    ) {
        kind = 0;
        this.arg0 = selectedType;
        this.arg1 = sortedHistory;
        this.arg2 = targetWeight;
        this.flag = isLargerBetter;
        this.arg3 = coroutineScope;
    }

    @Override
    public Object invoke(final Object arg0, final Object arg1) {
        switch (kind) {
            case 0 -> {
                PagerState selectedType = (PagerState) this.arg0;
                List<BodyMeasurement> sortedHistory = (List<BodyMeasurement>) this.arg1;
                Double targetWeight = (Double) this.arg2;
                boolean isLargerBetter = this.flag;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.arg3;
                Composer composer = (Composer) arg0;
                int $dirty1 = (Integer) arg1;

                // The composer decides from the changed mask whether to run the body. When it
                // doesn't, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(($dirty1 & 3) != 2, $dirty1 & 1)) {
                    double lastValue;
                    double totalChange;

                    // ChartContent gets the history, the target and isLargerBetter for each page
                    // of the pager.
                    Pagers.horizontalPager(
                            selectedType,
                            androidx.compose.foundation.layout.b.g(
                                    androidx.compose.foundation.layout.b.e(
                                            Modifier.Companion,
                                            1.0f
                                    ), 260.0f
                            ),
                            null, null, null, null, false,
                            null, null,
                            null,
                            ComposeSupport.composableLambda(
                                    -1983740558,
                                    new ChartContent(sortedHistory, targetWeight, isLargerBetter),
                                    composer
                            ),
                            composer, 48
                    );

                    // Picks the metric's descriptor by the pager's current page, so the page index
                    // must be a valid index into infos.
                    MeasurementInfo info = (MeasurementInfo) MeasurementCatalog.infos.get(
                            selectedType.getCurrentPage()
                    );

                    List<Pair> dataPoints;
                    Object cachedPoints;
                    int selectedId = selectedType.getCurrentPage();
                    boolean historyChanged = composer.changed(sortedHistory);
                    // Uses the non-short-circuit |, so both composer.changed calls always run and
                    // record their values even when the first already reports a change.
                    boolean changedKey = composer.changed(selectedId) | historyChanged;
                    cachedPoints = composer.rememberedValue();
                    // Empty means nothing is remembered yet, so the first composition always
                    // builds the list.
                    if (changedKey || cachedPoints == ComposeMarkers.Empty) {
                        // Takes at most the last 15 history entries and iterates from the end. The
                        // first point therefore comes from the last entry.
                        List<BodyMeasurement> recentHistory = CollectionUtils.takeLast(sortedHistory, 15);
                        ListIterator reversed = recentHistory.listIterator(recentHistory.size());
                        List<Pair> points = new ArrayList<>();
                        cachedPoints = points;

                        // Walks the last readings backwards.
                        Iterator iterator = reversed;
                        while (true) {
                            // Reads the list's own ListIterator, started at its end.
                            ListIterator listIterator = (ListIterator) iterator;
                            if (!listIterator.hasPrevious()) {
                                break;
                            }
                            BodyMeasurement item = (BodyMeasurement) listIterator.previous();
                            Double minVal = (Double) info.valueSelector.invoke(item);
                            // Readings whose selector returns null are skipped. The point count,
                            // and so the "readings" number shown, counts only non-null values.
                            Pair backupPayload = minVal != null
                                    ? new Pair(item.getDateString(), (Double) minVal.doubleValue())
                                    : null;
                            if (backupPayload != null) {
                                points.add(backupPayload);
                            }
                        }

                        // Stores the new list so later recompositions with the same page and
                        // history reuse it.
                        composer.updateRememberedValue(cachedPoints);
                    }
                    dataPoints = (List<Pair>) cachedPoints;

                    // Each branch opens its own replace group with a distinct key, even when
                    // empty, so the slot layout stays consistent between passes.
                    if (!dataPoints.isEmpty()) {
                        composer.startReplaceGroup(-1034590968);
                        Spacers.spacer(
                                composer, androidx.compose.foundation.layout.b.g(
                                        Modifier.Companion, 8.0f
                                )
                        );
                        lastValue = ((Number)((Pair) CollectionUtils.first(dataPoints)).getSecond()).doubleValue();
                        // The change is the first point minus the last one. Example: history
                        // values 80.0, 79.0, 78.5 give points 78.5, 79.0, 80.0, so lastValue is
                        // 78.5 and totalChange is -1.5.
                        totalChange = lastValue - ((Number)((Pair) CollectionUtils.last(dataPoints)).getSecond()).doubleValue();

                        // One decimal place, dropped when the value is whole.
                        double roundedLast = (int) (lastValue * 10.0) / 10.0;
                        String lastText = CanvasUtils.concat(
                                "Latest ",
                                roundedLast % 1.0 == 0.0 ? String.valueOf((int) roundedLast) : String.valueOf(roundedLast),
                                info.unit
                        );

                        TextStyle localTextStyle = ((tw4) composer.consume(vw4.a)).k;
                        TextUi.text(
                                lastText, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0,
                                localTextStyle, composer,
                                1572864, 0, 131006
                        );

                        // The trend line needs at least two points. With one point the change
                        // would always be 0.
                        if (dataPoints.size() >= 2) {
                            composer.startReplaceGroup(-1034165555);
                            // Only a positive change gets "+", and a negative one carries its own
                            // minus. Example: -0.05 truncates to 0 and prints "0", while 0.04
                            // prints "+0".
                            String sign = totalChange > 0.0 ? "+" : "";
                            double roundedChange = (int) (totalChange * 10.0) / 10.0;
                            String changeText = roundedChange % 1.0 == 0.0
                                    ? String.valueOf((int) roundedChange)
                                    : String.valueOf(roundedChange);
                            String unit = info.unit;
                            // Example: three points changing by -1.5 read "-1.5" plus the unit,
                            // then " over last 3 readings".
                            int readingCount = dataPoints.size();
                            String trendText = sign + changeText + unit + " over last " + readingCount
                                    + " readings";
                            TextStyle secondaryStyle = ((tw4) composer.consume(vw4.a)).l;
                            TextUi.text(
                                    trendText, null,
                                    ((pa0) composer.consume(ra0.a)).s,
                                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composer,
                                    0, 0, 131066
                            );
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1033823439);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1033813519);
                        composer.endReplaceGroup();
                    }

                    // The hint appears only on the "Weight" page when a target is given.
                    // isLargerBetter swaps which side of the ±1 kg band is yellow and which is
                    // red.
                    if (info.name.equals("Weight") && targetWeight != null) {
                        composer.startReplaceGroup(-1033728300);
                        Spacers.spacer(
                                composer, androidx.compose.foundation.layout.b.g(
                                        Modifier.Companion, 4.0f
                                )
                        );
                        String hint = isLargerBetter
                                ? "Within ±1 kg green · above by >1 kg yellow · below by >1 kg red"
                                : "Within ±1 kg green · below by >1 kg yellow · above by >1 kg red";
                        TextStyle localTextStyle = ((tw4) composer.consume(vw4.a)).l;
                        TextUi.text(
                                hint, null,
                                ((pa0) composer.consume(ra0.a)).s,
                                0L, null, 0L, null, null, 0L, 0, false, 0, 0, localTextStyle, composer,
                                0, 0, 131066
                        );
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1033269903);
                        composer.endReplaceGroup();
                    }

                    Spacers.spacer(
                            composer, androidx.compose.foundation.layout.b.g(
                                    Modifier.Companion, 12.0f
                            )
                    );

                    // The selected tab follows the pager's current page, and ChartRenderer
                    // receives the same pager and coroutine scope.
                    TabRows.scrollableTabRow(selectedType.getCurrentPage(), null, ColorValue.TRANSPARENT, ((pa0) composer.consume(ra0.a)).r, 0.0f, null, null, ComposeSupport.composableLambda(
                            2050016401,
                            new ChartRenderer(1, selectedType, coroutineScope),
                            composer
                    ), composer,14180736);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

}
