/*
 * Each time it is invoked, calls complete on the captured CompletableDeferred and returns Unit.INSTANCE, ignoring its argument.
 * The kind only decides what is handed to complete: Unit.INSTANCE for every kind except 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

public final class ResumeContinuation implements Function1 {
    public final CompletableDeferred continuation;
    public final int kind;

    public ResumeContinuation(int kind, CompletableDeferred continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object variable) {
        switch(this.kind) {
            case 0: {
                this.continuation.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.continuation.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 is the one case that hands null to complete instead of Unit.INSTANCE.
                this.continuation.complete(null);
                return Unit.INSTANCE;
            }
            case 3: {
                this.continuation.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.continuation.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.continuation.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
