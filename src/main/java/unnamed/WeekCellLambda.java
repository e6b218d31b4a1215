/*
 * Builds the accessibility semantics for one month of the exercise calendar from four captured
 * values: a month key, the selected day or null, the month's days, and a MutableState. invoke
 * first sets the month's content description, then the selection as state description, then one
 * custom action per day. Each action wraps a SelectAction with tag 13 around its own day and the
 * one shared MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The exercise calendar's semantics over one month: the month's description, the selected day (or
 * none) as its state, and one custom action per day that selects that day. (CalorieChartLambda's
 * case 1, moved whole: FitnessChartsKt.ExerciseCalendar is its only creator.)
 */
public final class WeekCellLambda implements Function1 {
    /**
     * Captured in constructor order and cast back in invoke: the month key as a String, the
     * selected CalendarDay or null, the List of CalendarDay, and the MutableState the actions
     * share.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public WeekCellLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        Object fourth = this.arg3;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        Object unit = Unit.INSTANCE;
        String monthKey = (String) first;
        CalendarDay daySummary = (CalendarDay) second;
        List list = (List) third;
        MutableState actionCallback = (MutableState) fourth;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
        // getClass throws NullPointerException on a null receiver or month key before any property
        // is set.
        semantics.getClass();
        monthKey.getClass();
        Locale locale = Locale.getDefault();
        // The key gets "-01" appended before parsing, and only the month and year reach the text,
        // formatted in the default locale.
        String format = new SimpleDateFormat("MMM yyyy", locale).format(DateUtils.parseDate(monthKey.concat("-01")));
        format.getClass();
        SemanticsPropertiesKt.setContentDescription(semantics, format.concat(" calories burned"));
        String selectionText = "No day selected";
        // A null selected day keeps the "No day selected" text as the state.
        if (daySummary != null) {
            String formatDayName = DateUtils.formatDayName(daySummary.date);
            int calories = daySummary.kcal;
            selectionText = "Selected " + formatDayName + ", " + calories + " calories burned";
        }
        SemanticsPropertyKey stateKey = SemanticsProperties.INSTANCE.getStateDescription();
        semantics.set(stateKey, selectionText);
        Iterable<CalendarDay> iterable = list;
        int capacity = CollectionUtil.sizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(capacity);
        // Actions follow the list's order with one per element, duplicates included, and an empty
        // list sets an empty action list.
        for (CalendarDay daySummary2 : iterable) {
            String formatDayName2 = DateUtils.formatDayName(daySummary2.date);
            int dayCalories = daySummary2.kcal;
            arrayList.add(new CustomAccessibilityAction(formatDayName2 + ", " + dayCalories + " calories burned", new SelectAction(13, daySummary2, actionCallback)));
        }
        SemanticsPropertyKey actionsKey = SemanticsActions.INSTANCE.getCustomActions();
        semantics.set(actionsKey, arrayList);
        return unit;
    }
}
