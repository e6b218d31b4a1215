/*
 * Immutable row describing one food or exercise log entry, with value-based equals, hashCode and
 * toString over all seven fields.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;

public final class LogRowItem {

    public final String title;

    public final String subtitle;

    public final int calories;

    public final long timestamp;

    /**
     * Set by the caller and not checked against which log field is non-null.
     */
    public final boolean isFood;

    public final FoodLog foodLog;

    public final ExerciseLog exerciseLog;

    public LogRowItem(String title, String subtitle, int calories, long timestamp, boolean isFood, FoodLog foodLog, ExerciseLog exerciseLog, int mask) {
        // Fails with NullPointerException on a null title before anything is stored.
        title.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.calories = calories;
        this.timestamp = timestamp;
        this.isFood = isFood;
        // Bits 0x20 and 0x40 of the mask default the food and exercise logs to null.
        this.foodLog = (mask & 32) != 0 ? null : foodLog;
        this.exerciseLog = (mask & 64) != 0 ? null : exerciseLog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogRowItem)) {
            return false;
        }
        LogRowItem logRowItem = (LogRowItem) other;
        // Fields compare in declaration order; title and both logs go through Equality.areEqual,
        // while subtitle uses its own equals, so a null subtitle on this side throws.
        return Equality.areEqual(this.title, logRowItem.title) && this.subtitle.equals(logRowItem.subtitle) && this.calories == logRowItem.calories && this.timestamp == logRowItem.timestamp && this.isFood == logRowItem.isFood && Equality.areEqual(this.foodLog, logRowItem.foodLog) && Equality.areEqual(this.exerciseLog, logRowItem.exerciseLog);
    }

    @Override
    public final int hashCode() {
        // Folds title, subtitle, calories, timestamp and isFood into one value with multiplier 31,
        // over the same fields equals compares.
        int c = HashSupport.addBoolean(LongHashSupport.addLong(this.timestamp, HashSupport.mixInt(this.calories, HashSupport.addString(this.subtitle, this.title.hashCode() * 31, 31), 31), 31), 31, this.isFood);
        FoodLog foodLog = this.foodLog;
        // A null food or exercise log contributes 0; the running value is multiplied by 31 before
        // the exercise log is added.
        int hashCode = (c + (foodLog == null ? 0 : foodLog.hashCode())) * 31;
        ExerciseLog exerciseLog = this.exerciseLog;
        return hashCode + (exerciseLog != null ? exerciseLog.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as LogRowItem(title=Run, subtitle=30 min, calories=250,
        // timestamp=..., isFood=false, foodLog=null, exerciseLog=...).
        StringBuilder t = new StringBuilder("LogRowItem(title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", calories=");
        t.append(this.calories);
        t.append(", timestamp=");
        t.append(this.timestamp);
        t.append(", isFood=");
        t.append(this.isFood);
        t.append(", foodLog=");
        t.append(this.foodLog);
        t.append(", exerciseLog=");
        t.append(this.exerciseLog);
        t.append(")");
        return t.toString();
    }
}
