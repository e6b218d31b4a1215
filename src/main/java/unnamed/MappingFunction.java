/*
 * Bundles many unrelated one-argument functions behind one Function1 and picks the body by the
 * kind fixed at construction. Each branch casts its argument to the type it expects, so passing
 * the wrong type for a kind fails with ClassCastException. The branches build list row keys, pad
 * list content, turn values into strings, restore a pager, draw, format bytes and regex matches,
 * capitalize text, or run database queries on a given SQLite connection. Several branches return
 * UnitValue.INSTANCE and act only through their side effect.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.ExerciseLogDao_Impl;
import com.telritec.fitbuddy.data.database.ExercisePresetDao_Impl;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.FoodLogDao_Impl;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.sqlite.SQLiteConnection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MappingFunction implements Function1 {
    /**
     * Chooses the branch in invoke. Any value no case matches, including negatives and anything
     * above 28, runs the food-log count query.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Builds a row key as isFood-timestamp-title-foodId-exerciseId, and a missing log
            // appends the text null. For example, a food row with id 5, timestamp 1700 and title
            // Oats gives true-1700-Oats-5-null.
            case 0: {
                StringBuilder sb = new StringBuilder();
                LogRowItem item = (LogRowItem) obj;
                // A null item throws NullPointerException before any field is read.
                item.getClass();
                sb.append(item.isFood);
                sb.append("-");
                sb.append(item.timestamp);
                sb.append("-");
                sb.append(item.title);
                sb.append("-");
                FoodLog foodLog = item.foodLog;
                sb.append(foodLog != null ? Integer.valueOf(foodLog.getId()) : null);
                sb.append("-");
                ExerciseLog exerciseLog = item.exerciseLog;
                sb.append(exerciseLog != null ? Integer.valueOf(exerciseLog.getId()) : null);
                return sb.toString();
            }
            case 1:
                ListContentScope scope = (ListContentScope) obj;
                scope.getClass();
                // Reserves 180 units of empty space at the end of the list content.
                scope.addBottomSpace(180.0f);
                return UnitValue.INSTANCE;
            // Uses the same key format as kind 0, so both kinds give identical keys for the same
            // item.
            case 2: {
                StringBuilder sb2 = new StringBuilder();
                LogRowItem item2 = (LogRowItem) obj;
                item2.getClass();
                sb2.append(item2.isFood);
                sb2.append("-");
                sb2.append(item2.timestamp);
                sb2.append("-");
                sb2.append(item2.title);
                sb2.append("-");
                FoodLog foodLog2 = item2.foodLog;
                sb2.append(foodLog2 != null ? Integer.valueOf(foodLog2.getId()) : null);
                sb2.append("-");
                ExerciseLog exerciseLog2 = item2.exerciseLog;
                sb2.append(exerciseLog2 != null ? Integer.valueOf(exerciseLog2.getId()) : null);
                return sb2.toString();
            }
            case 3:
                Object o = obj;
                // Non-arrays go through String.valueOf. Arrays are joined with a new kind-3
                // function, so nested arrays recurse: {1, {2, 3}} becomes [1, [2, 3]]. The
                // negative limit means nothing is truncated.
                return !(o instanceof Object[]) ? String.valueOf(o) : ArraysKt.joinToString((Object[]) o, ", ", "[", "]", -1, "...", new MappingFunction(3));
            case 4: {
                // Expects a list saved as [page Integer, offset Float], and a null entry throws.
                // The whole list is also handed to RestoreLambda.
                List list2 = (List) obj;
                Object saver = RestoredState.saver;
                Object o2 = list2.get(0);
                o2.getClass();
                int intValue = ((Integer) o2).intValue();
                Object o3 = list2.get(1);
                o3.getClass();
                return PagerStateKt.PagerState(intValue, ((Float) o3).floatValue(), new RestoreLambda(0, list2));
            }
            case 5:
                Accessibility.drawDefault((DrawScope) obj);
                return UnitValue.INSTANCE;
            case 6:
                // Formats one byte as two lowercase hex digits. 10 gives 0a and -1 gives ff,
                // because Formatter adds 256 to negative bytes.
                return String.format(Locale.US, "%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 7: {
                MatchResult match = (MatchResult) obj;
                match.getClass();
                // Keeps only the first capture group and replaces the rest of the match, so a
                // group of token= yields token=[redacted].
                return match.getGroupValues().get(1) + "[redacted]";
            }
            case 8: {
                MatchResult match2 = (MatchResult) obj;
                match2.getClass();
                return match2.getGroupValues().get(1) + "[redacted]";
            }
            case 9: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                boolean enabled = ValueFormatter.enabled;
                // Renders one map entry as key=value, with the value passed through
                // ValueFormatter.format.
                return key + "=" + ValueFormatter.format(value);
            }
            case 10:
                // Takes the argument and does nothing. Kinds 11, 12 and 24 are also no-ops, and
                // kind 11 always returns true.
                Offset timestamp = (Offset) obj;
                return UnitValue.INSTANCE;
            case 11:
                LayoutElement modifierNodeElement = (LayoutElement) obj;
                return Boolean.TRUE;
            case 12:
                Placeable.PlacementScope placeable = (Placeable.PlacementScope) obj;
                return UnitValue.INSTANCE;
            case 13:
                // Kinds 13 to 20 and 25 onward pass the connection to a DAO query or clear
                // operation and return its result unchanged.
                return ExerciseLogDao_Impl.queryAllExerciseDailySummaries((SQLiteConnection) obj);
            case 14:
                return ExerciseLogDao_Impl.queryAllExerciseLogsOnce((SQLiteConnection) obj);
            case 15:
                return ExerciseLogDao_Impl.queryAllExerciseLogs((SQLiteConnection) obj);
            case 16:
                return ExerciseLogDao_Impl.runClearAllExerciseLogs((SQLiteConnection) obj);
            case 17:
                return ExerciseLogDao_Impl.queryExerciseLogCount((SQLiteConnection) obj);
            case 18:
                return ExercisePresetDao_Impl.queryAllPresets((SQLiteConnection) obj);
            case 19:
                return ExercisePresetDao_Impl.queryPresetCount((SQLiteConnection) obj);
            case 20:
                return ExercisePresetDao_Impl.runClearAllPresets((SQLiteConnection) obj);
            case 21: {
                String s = (String) obj;
                s.getClass();
                // An empty string comes back as is. Kind 22 below repeats this branch exactly.
                if (s.length() <= 0) {
                    return s;
                }
                // Capitalize the first character.
                StringBuilder sb3 = new StringBuilder();
                char charAt = s.charAt(0);
                // Title-cases the first character only when it is lowercase, so apple becomes
                // Apple while a leading digit or capital stays unchanged.
                sb3.append(Character.isLowerCase(charAt) ? CharsKt.titlecase(charAt) : String.valueOf(charAt));
                String substring = s.substring(1);
                sb3.append(substring);
                return sb3.toString();
            }
            case 22: {
                String s2 = (String) obj;
                s2.getClass();
                if (s2.length() <= 0) {
                    return s2;
                }
                StringBuilder sb4 = new StringBuilder();
                char charAt2 = s2.charAt(0);
                sb4.append(Character.isLowerCase(charAt2) ? CharsKt.titlecase(charAt2) : String.valueOf(charAt2));
                String substring2 = s2.substring(1);
                sb4.append(substring2);
                return sb4.toString();
            }
            case 23:
                Accessibility.drawWithMode((DrawScope) obj, 0);
                return UnitValue.INSTANCE;
            case 24:
                DrawScope canvasScope = (DrawScope) obj;
                return UnitValue.INSTANCE;
            case 25:
                return FoodLogDao_Impl.queryAllFoodDailySummaries((SQLiteConnection) obj);
            case 26:
                return FoodLogDao_Impl.queryAllFoodLogsOnce((SQLiteConnection) obj);
            case 27:
                return FoodLogDao_Impl.queryAllFoodLogs((SQLiteConnection) obj);
            case 28:
                return FoodLogDao_Impl.runClearAllFoodLogs((SQLiteConnection) obj);
            default:
                return FoodLogDao_Impl.queryFoodLogCount((SQLiteConnection) obj);
        }
    }
}
