/*
 * Holds the suspended state of AppRepository.computeWorkoutCalories between resumptions: a
 * WorkoutDraft, a WorkoutCaloriesResponse, a string, a double, a long and an int, plus label. On
 * resume, invokeSuspend saves the result, sets the top bit of label, and calls
 * computeWorkoutCalories again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.telritec.fitbuddy.data.model.WorkoutCaloriesResponse;
import com.telritec.fitbuddy.data.model.WorkoutDraft;

public final class WorkoutCaloriesContinuation extends ContinuationImpl {
    public WorkoutDraft L$0;
    public WorkoutCaloriesResponse L$1;
    public String L$2;
    public double D$0;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public WorkoutCaloriesContinuation(AppRepository backupRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = backupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower bits of label intact and sets only the top bit.
        this.label |= 0x80000000;
        return this.this$0.computeWorkoutCalories(null, 0.0d, null, 0L, this);
    }
}
