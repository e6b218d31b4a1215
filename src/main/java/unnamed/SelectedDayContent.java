package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.telritec.fitbuddy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The calendar's selected-day panel: a hint while no day is chosen, otherwise the day's date above
 * its calorie total. (ComposeContentLambda's case 2, moved whole: the charts are its creators.)
 */
public final class SelectedDayContent implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;

    public SelectedDayContent(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Shows a hint when no day is chosen (dailyTotals is null), otherwise a column with
        // the day's formatted date above its calorie total.
        CalendarDay dailyTotals = (CalendarDay) this.first;
        pa0 appColors = (pa0) this.second;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (dailyTotals == null) {
                // Each branch sits in its own replace group with a distinct key, so
                // switching between null and non-null replaces the content rather than
                // matching it by position.
                composer.startReplaceGroup(724462469);
                String stringResource = StringResources.stringResource(R.string.charts_swipe_the_calendar_and_tap_a, composer);
                Modifier padding = c13.S(modifier, 12.0f, 8.0f);
                TextStyle textDrawStyle = ((tw4) composer.consume(vw4.a)).l;
                TextUi.text(stringResource, padding, appColors.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textDrawStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(724815373);
                Modifier padding = c13.S(modifier, 12.0f, 8.0f);
                // Builds a column layout node by hand: the policy, composite hash, local
                // map and materialized modifier are gathered first, then written onto the
                // node after it is created or reused.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 54);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
                Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startNode();
                // On the first composition of this spot a new node is created; on later
                // passes the existing node is reused and only the setters below update it.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The setters run after startNode and before any child, so the two texts
                // below become children of this column.
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, currentCompositionLocalScope);
                Integer valueOf = hashCode;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, valueOf);
                Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialize);
                String date = DateUtils.formatDayName(dailyTotals.date);
                ProvidableCompositionLocal typographyLocal = vw4.a;
                TextStyle dateStyle = ((tw4) composer.consume(typographyLocal)).n;
                TextUi.text(date, null, appColors.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066);
                // Example: kcal 1850 gives "1850 kcal"; the number is appended as is, with
                // no grouping.
                String kcalText = dailyTotals.kcal + " kcal";
                TextStyle kcalStyle = ((tw4) composer.consume(typographyLocal)).n;
                TextUi.text(kcalText, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, kcalStyle, composer, 1572864, 0, 131006);
                // endNode() closes the node begun by startNode, and the
                // following call closes the replace group opened above.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
