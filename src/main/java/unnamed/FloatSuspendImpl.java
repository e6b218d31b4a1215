/*
 * Continuation object for a suspended FloatAnimationRunner.run call, holding its target, spec
 * holder and float value across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FloatSuspendImpl extends ContinuationImpl {
    public AnimationTarget L$0;
    public AnimationSpecHolder L$1;
    public float F$0;
    public int label;
    public Object result_FloatSuspendImpl;


    public FloatSuspendImpl(BaseContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result_FloatSuspendImpl = obj;
        // The sign bit on label marks a resume, and then run is entered again with this object.
        this.label |= Integer.MIN_VALUE;
        return FloatAnimationRunner.run(null, 0.0f, null, null, null, this);
    }
}
