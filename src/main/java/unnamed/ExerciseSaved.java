/*
 * Value result for a saved exercise entry: an activity name, the calories burned and an optional
 * failover note, with field-wise equals, hashCode and toString.
 */
package unnamed;

public final class ExerciseSaved implements ActionResult {
    public final String activityName;
    public final int caloriesBurned;
    public final String failoverNote;

    public ExerciseSaved(String activityName, int caloriesBurned, String failoverNote) {
        // activityName must be non-null, while failoverNote may be null: equals compares it with
        // c13.h, and hashCode counts it as 0 when it is null.
        activityName.getClass();
        this.activityName = activityName;
        this.caloriesBurned = caloriesBurned;
        this.failoverNote = failoverNote;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; any other ExerciseSaved must match on all three
        // fields.
        if (this != obj) {
            if (!(obj instanceof ExerciseSaved)) {
                return false;
            }
            ExerciseSaved exerciseSaved = (ExerciseSaved) obj;
            if (!c13.h(this.activityName, exerciseSaved.activityName) || this.caloriesBurned != exerciseSaved.caloriesBurned || !c13.h(this.failoverNote, exerciseSaved.failoverNote)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // activityName's hash times 31 is combined with caloriesBurned, and the
        // note's hash is then added.
        int b = HashSupport.mixInt(this.caloriesBurned, this.activityName.hashCode() * 31, 31);
        String str = this.failoverNote;
        return b + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExerciseSaved(activityName=");
        builder.append(this.activityName);
        builder.append(", caloriesBurned=");
        builder.append(this.caloriesBurned);
        builder.append(", failoverNote=");
        return builder.append(this.failoverNote).append(")").toString();
    }
}
