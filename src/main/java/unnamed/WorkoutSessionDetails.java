/*
 * Value pair of a workout session and its exercise list. Equality, the hash code and the text form
 * are each built from both parts.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.WorkoutExercise;
import com.telritec.fitbuddy.data.database.WorkoutSession;

import java.util.List;

public final class WorkoutSessionDetails {
    public final WorkoutSession session;
    public final List<WorkoutExercise> exercises;

    public WorkoutSessionDetails(final WorkoutSession session, final List<WorkoutExercise> exercises) {
        this.session = session;
        this.exercises = exercises;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal when the sessions match and the exercise lists match through
        // ObjectChecks.areEqual; for standard lists, the element order matters.
        return this == o || (o instanceof WorkoutSessionDetails && ObjectChecks.areEqual(this.session, ((WorkoutSessionDetails) o).session) && ObjectChecks.areEqual(this.exercises, ((WorkoutSessionDetails) o).exercises));
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the session hash plus the list hash, which agrees with equals; a
        // null session or list throws here.
        return 31 * this.session.hashCode() + this.exercises.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkoutSessionDetails(session=" + this.session + ", exercises=" + this.exercises + ")";
    }
}
