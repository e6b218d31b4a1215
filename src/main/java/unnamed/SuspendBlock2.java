/*
 * One-method callback run with a BlockScope and a SuspendLambda continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface SuspendBlock2
{
    Object run(final BlockScope scope, final SuspendLambda continuation);
}
