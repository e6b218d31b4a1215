/*
 * Adds a SelectClause1 state, a value and a Continuation-taking resolve to Job (the shape of kotlinx
 * Deferred: onAwait, getCompleted, await).
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause1;
import kotlin.coroutines.Continuation;

public interface StateProvider extends Job {

    public SelectClause1 getState();

    public Object getValue();

    public Object resolve(Continuation continuation);
}
