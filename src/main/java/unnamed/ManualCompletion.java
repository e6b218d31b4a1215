/*
 * Stateless ExerciseCompletionGoal subtype used through the single INSTANCE created at class load; toString returns a
 * fixed label.
 */
package unnamed;

import androidx.health.connect.client.records.ExerciseCompletionGoal;

public final class ManualCompletion extends ExerciseCompletionGoal {
    public static final unnamed.ManualCompletion INSTANCE;

    @Override
    public final String toString() {
        return "ManualCompletion()";
    }

    static {
        unnamed.ManualCompletion manualCompletion = new unnamed.ManualCompletion();
        INSTANCE = manualCompletion;
    }
}
