/*
 * Immutable value holding one day's food and exercise logs together with the calorie and macro
 * totals. Its equals, hashCode and toString cover all seven fields, and the no-argument
 * constructor yields a zeroed snapshot.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DayLogSnapshot {
    public final int burnedCalories;
    public final int consumedCalories;
    public final double consumedCarbs;
    public final double consumedFats;
    public final double consumedProtein;
    public final List<ExerciseLog> exerciseLogs;
    public final List<FoodLog> foodLogs;

    /**
     * Both lists must be non-null: getClass throws NullPointerException before any field is
     * assigned. The lists are stored as given, with no copy made here.
     */
    public DayLogSnapshot(List foodLogs, List exerciseLogs, int consumedCalories, int burnedCalories, double consumedProtein, double consumedCarbs, double consumedFats) {
        foodLogs.getClass();
        exerciseLogs.getClass();
        this.foodLogs = foodLogs;
        this.exerciseLogs = exerciseLogs;
        this.consumedCalories = consumedCalories;
        this.burnedCalories = burnedCalories;
        this.consumedProtein = consumedProtein;
        this.consumedCarbs = consumedCarbs;
        this.consumedFats = consumedFats;
    }

    public DayLogSnapshot() {
        // Default snapshot: both lists are CollectionsKt.emptyList(), and every calorie count and macro total is zero.
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), 0, 0, 0.0d, 0.0d, 0.0d);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayLogSnapshot)) {
            return false;
        }
        DayLogSnapshot dayLogSnapshot = (DayLogSnapshot) obj;
        // The lists are compared with c13.h before the cheaper numeric fields are compared.
        if (!c13.h(this.foodLogs, dayLogSnapshot.foodLogs)) {
            return false;
        }
        if (!c13.h(this.exerciseLogs, dayLogSnapshot.exerciseLogs)) {
            return false;
        }
        if (this.consumedCalories != dayLogSnapshot.consumedCalories) {
            return false;
        }
        if (this.burnedCalories != dayLogSnapshot.burnedCalories) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.consumedProtein, dayLogSnapshot.consumedProtein) == 0 && Double.compare(this.consumedCarbs, dayLogSnapshot.consumedCarbs) == 0 && Double.compare(this.consumedFats, dayLogSnapshot.consumedFats) == 0;
    }

    @Override
    public int hashCode() {
        // The hash starts from foodLogs times 31 and folds in exerciseLogs, the two calorie
        // counts, protein and carbs in turn through the wc0 and dj6 helpers, each given 31.
        // consumedFats' hash is added last.
        return Double.hashCode(this.consumedFats) + HashSupport.addDouble(this.consumedCarbs, HashSupport.addDouble(this.consumedProtein, HashSupport.mixInt(this.burnedCalories, HashSupport.mixInt(this.consumedCalories, HashSupport.addObject(this.exerciseLogs, this.foodLogs.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder m = new StringBuilder("DayLogSnapshot(foodLogs=");
        m.append(this.foodLogs);
        m.append(", exerciseLogs=");
        m.append(this.exerciseLogs);
        m.append(", consumedCalories=");
        m.append(this.consumedCalories);
        m.append(", burnedCalories=");
        m.append(this.burnedCalories);
        m.append(", consumedProtein=");
        m.append(this.consumedProtein);
        m.append(", consumedCarbs=");
        m.append(this.consumedCarbs);
        m.append(", consumedFats=");
        m.append(this.consumedFats);
        m.append(")");
        return m.toString();
    }
}
