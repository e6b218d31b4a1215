/*
 * Holds the suspended state of AppRepository.saveFood. When resumed, it stores the result, sets
 * the sign bit of flags and calls saveFood again with itself, passing null and 0L in place of the
 * arguments. savedFood and offset are fields that carry values between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.telritec.fitbuddy.data.database.SavedFood;

public final class SavedFoodContinuation extends ContinuationImpl {
    public final AppRepository owner;
    public Object result;
    public int flags;
    public SavedFood savedFood;
    public long offset;

    public SavedFoodContinuation(final AppRepository backupRepository, final Continuation continuation) {
        super(continuation);
        this.owner = backupRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit has to be set before re-entry because it is the only change this method
        // makes to flags, which marks the call as a resumption of this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.saveFood(null, 0L, this);
    }
}
