/*
 * Each time it is invoked, calls Q on the captured wq0 and returns Unit.INSTANCE, ignoring its argument.
 * The kind only decides what is handed to Q: Unit.INSTANCE for every kind except 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeContinuation implements Function1 {
    public final wq0 continuation;
    public final int kind;

    public ResumeContinuation(int kind, wq0 continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object variable) {
        switch(this.kind) {
            case 0: {
                this.continuation.Q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.continuation.Q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is the one case that hands null to Q instead of Unit.INSTANCE.
                this.continuation.Q(null);
                return Unit.INSTANCE;
            }
            case 3: {
                this.continuation.Q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.continuation.Q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.continuation.Q(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
