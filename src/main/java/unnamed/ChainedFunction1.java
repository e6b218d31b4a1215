/*
 * Callable that runs two CaseFunctions in sequence on one argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class ChainedFunction1 implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    @Override
    public final Object invoke(Object o) {
        // Both branches call first and then second with the same argument, discard both results
        // and return Unit.INSTANCE, so mode does not change the outcome.
        switch (mode) {
            case 0:
                this.first.invoke(o);
                this.second.invoke(o);
                return Unit.INSTANCE;
            default:
                this.first.invoke(o);
                this.second.invoke(o);
                return Unit.INSTANCE;
        }
    }

    public ChainedFunction1(Function1 first, Function1 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
