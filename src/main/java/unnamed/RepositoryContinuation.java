/*
 * Resumption continuation for Repository.load: it stores the resumed result, sets the sign bit of
 * label and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
     public Object result;
     public int label;

     public final Repository repository;

    public RepositoryContinuation(Repository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
