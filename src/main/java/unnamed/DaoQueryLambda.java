package unnamed;

import kotlin.Unit;
import com.telritec.fitbuddy.data.database.ExerciseLogDao_Impl;
import com.telritec.fitbuddy.data.database.ExercisePresetDao_Impl;
import com.telritec.fitbuddy.data.database.FoodLogDao_Impl;
import com.telritec.fitbuddy.data.database.WorkoutSessionDao_Impl;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose body is chosen by mode, all sharing one captured string. Modes 3–11 and the
 * default run a DAO query on an uw3 and return its result. The other modes return Unit.INSTANCE.
 */
public final class DaoQueryLambda implements Function1 {

    /** Selects which body {@link #invoke} runs. */
    public final int mode;

    public final String argument;
    public DaoQueryLambda(String argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        String value = this.argument;
        switch (n) {
            case 0:
                {
                    i34 scope = (i34) obj;
                    o42[] properties = g34.a;
                    h34 roleKey = e34.k;
                    o42[] propertyTable = g34.a;
                    o42 roleProperty = propertyTable[3];
                    scope.a(roleKey, new xf2(1));
                    h34 descriptionKey = e34.d;
                    o42 descriptionProperty = propertyTable[2];
                    scope.a(descriptionKey, value);
                    return unit;
                }
            case 1:
                g34.b((i34) obj, value);
                return unit;
            case 2:
                {
                    i34 scope = (i34) obj;
                    o42[] properties = g34.a;
                    h34 descriptionKey = e34.d;
                    o42 descriptionProperty = g34.a[2];
                    scope.a(descriptionKey, value);
                    return unit;
                }
            case 3:
                return ExerciseLogDao_Impl.queryTotalBurnedForDate(value, (uw3) obj);
            case 4:
                return ExerciseLogDao_Impl.queryExerciseLogsByDate(value, (uw3) obj);
            case 5:
                return ExercisePresetDao_Impl.g(value, (uw3) obj);
            case 6:
                return FoodLogDao_Impl.l(value, (uw3) obj);
            case 7:
                return FoodLogDao_Impl.c(value, (uw3) obj);
            case 8:
                return FoodLogDao_Impl.h(value, (uw3) obj);
            case 9:
                return FoodLogDao_Impl.g(value, (uw3) obj);
            case 10:
                return FoodLogDao_Impl.r(value, (uw3) obj);
            case 11:
                return FoodLogDao_Impl.i(value, (uw3) obj);
            case 12:
                {
                    i34 scope = (i34) obj;
                    g34.b(scope, value);
                    g34.c(scope, 5);
                    return unit;
                }
            case 13:
                {
                    i34 scope = (i34) obj;
                    o42[] properties = g34.a;
                    h34 descriptionKey = e34.d;
                    o42 descriptionProperty = g34.a[2];
                    scope.a(descriptionKey, value);
                    g34.g(scope, 0.0F);
                    return unit;
                }
            case 14:
                {
                    // The text is merged with the captured string, and the result is returned. The
                    // argument field itself never changes; only the local value is reassigned.
                    String text = (String) obj;
                    // Throws NullPointerException when text is null.
                    text.getClass();
                    // If vf4.v0 holds for text, it replaces value only when it is at least as
                    // long. Otherwise text is appended: value "ab" and text "c" give "abc".
                    if (vf4.v0(text)) {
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
                    i34 scope = (i34) obj;
                    o42[] properties = g34.a;
                    scope.a(e34.M, value);
                    return unit;
                }
            case 16:
                g34.b((i34) obj, value);
                return unit;
            case 17:
                {
                    i34 scope = (i34) obj;
                    g34.c(scope, 3);
                    g34.b(scope, value);
                    return unit;
                }
            case 18:
                {
                    i34 scope = (i34) obj;
                    g34.f(scope);
                    g34.b(scope, value);
                    return unit;
                }
            case 19:
                g34.b((i34) obj, value);
                return unit;
            // Any mode not listed above, including negative values, runs this workout session
            // query.
            default:
                return WorkoutSessionDao_Impl.e(value, (uw3) obj);
        }
    }

}
