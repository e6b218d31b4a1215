/*
 * A value type for a goal measured as a count of repetitions. Equality, hashing and the text form
 * depend only on that count, so two goals with the same count are interchangeable.
 */
package unnamed;

import androidx.health.connect.client.records.ExerciseCompletionGoal;

public final class RepetitionsGoal extends ExerciseCompletionGoal {
    public final int repetitions;

    public RepetitionsGoal(int repetitions) {
        this.repetitions = repetitions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof unnamed.RepetitionsGoal) {
            return this.repetitions == ((unnamed.RepetitionsGoal) obj).repetitions;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.repetitions);
    }

    @Override
    public final String toString() {
        // This produces text such as RepetitionsGoal(repetitions=12) by appending the count and
        // then the closing parenthesis.
        return new StringBuilder("RepetitionsGoal(repetitions=").append(this.repetitions).append(')').toString();
    }
}
