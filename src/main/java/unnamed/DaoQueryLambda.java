/*
 * Packs many one-argument callbacks into a single Function1: the mode fixed at construction picks
 * the body, and every body uses the same captured string. Most modes cast the argument to a
 * Compose SemanticsPropertyReceiver and write the string as content description, pane title or
 * error, sometimes adding a role, live region or traversal index. The connection modes return
 * whatever a static DAO helper gives for the string. Mode 14 casts the argument to a String and
 * returns a combined string rather than Unit.
 */
package unnamed;
import kotlin.text.StringsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import com.telritec.fitbuddy.data.database.ExerciseLogDao_Impl;
import com.telritec.fitbuddy.data.database.ExercisePresetDao_Impl;
import com.telritec.fitbuddy.data.database.FoodLogDao_Impl;
import com.telritec.fitbuddy.data.database.WorkoutSessionDao_Impl;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose body is chosen by mode, all sharing one captured string. Modes 3–11 and the
 * default run a DAO query on a SQLiteConnection and return its result. The other modes return Unit.INSTANCE.
 */
public final class DaoQueryLambda implements Function1 {

    /** Selects which body {@link #invoke} runs. */
    public final int mode;

    /**
     * Captured once at construction; every mode reads it, as a semantics value, as the query
     * parameter or as the starting text in mode 14.
     */
    public final String argument;
    public DaoQueryLambda(String argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    /**
     * The argument's runtime type must fit the mode: a SemanticsPropertyReceiver, a
     * SQLiteConnection or a String; anything else fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        String value = this.argument;
        switch (n) {
            case 0:
                {
                    // Mode 0 does everything mode 2 does, but first passes the receiver and 1 to
                    // ResultUtils.liveRegion.
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    ResultUtils.liveRegion(scope, 1);
                    SemanticsPropertyKey descriptionKey = SemanticsProperties.INSTANCE.getPaneTitle();
                    scope.set(descriptionKey, value);
                    return unit;
                }
            case 1:
                // Modes 1, 16 and 19 run this same single call.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, value);
                return unit;
            case 2:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    SemanticsPropertyKey descriptionKey = SemanticsProperties.INSTANCE.getPaneTitle();
                    scope.set(descriptionKey, value);
                    return unit;
                }
            case 3:
                // Each connection mode passes the captured string first and the connection second,
                // and returns the helper's result unchanged.
                return ExerciseLogDao_Impl.queryTotalBurnedForDate(value, (SQLiteConnection) obj);
            case 4:
                return ExerciseLogDao_Impl.queryExerciseLogsByDate(value, (SQLiteConnection) obj);
            case 5:
                return ExercisePresetDao_Impl.g(value, (SQLiteConnection) obj);
            case 6:
                return FoodLogDao_Impl.l(value, (SQLiteConnection) obj);
            case 7:
                return FoodLogDao_Impl.c(value, (SQLiteConnection) obj);
            case 8:
                return FoodLogDao_Impl.h(value, (SQLiteConnection) obj);
            case 9:
                return FoodLogDao_Impl.g(value, (SQLiteConnection) obj);
            case 10:
                return FoodLogDao_Impl.r(value, (SQLiteConnection) obj);
            case 11:
                return FoodLogDao_Impl.i(value, (SQLiteConnection) obj);
            case 12:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    SemanticsPropertiesKt.setContentDescription(scope, value);
                    // Mode 12 sets the description before the role; mode 17 makes the same two
                    // calls with role 3 and in the opposite order.
                    ResultUtils.setRole(scope, 5);
                    return unit;
                }
            case 13:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    SemanticsPropertyKey descriptionKey = SemanticsProperties.INSTANCE.getPaneTitle();
                    scope.set(descriptionKey, value);
                    SemanticsPropertiesKt.setTraversalIndex(scope, 0.0F);
                    return unit;
                }
            case 14:
                {
                    String text = (String) obj;
                    // This throws NullPointerException on a null argument before isBlank can run.
                    text.getClass();
                    // If isBlank holds for text, it replaces value only when it is at least as
                    // long. Otherwise text is appended: value "ab" and text "c" give "abc".
                    if (StringsKt.isBlank(text)) {
                        // With value "ab", blank text "   " (length 3) becomes the result, while
                        // blank text " " (length 1) leaves "ab".
                        if (text.length() >= value.length()) {
                            value = text;
                        }
                    } else {
                        value = value.concat(text);
                    }
                    return value;
                }
            case 15:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    // Mode 15 stores the string under the Error semantics key instead of the pane
                    // title.
                    scope.set(SemanticsProperties.INSTANCE.getError(), value);
                    return unit;
                }
            case 16:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, value);
                return unit;
            case 17:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    ResultUtils.setRole(scope, 3);
                    SemanticsPropertiesKt.setContentDescription(scope, value);
                    return unit;
                }
            case 18:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    g34.f(scope);
                    SemanticsPropertiesKt.setContentDescription(scope, value);
                    return unit;
                }
            case 19:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, value);
                return unit;
            default:
                // Every mode not handled above, including negative values and values above 19,
                // lands here and expects a SQLiteConnection.
                return WorkoutSessionDao_Impl.e(value, (SQLiteConnection) obj);
        }
    }

}
