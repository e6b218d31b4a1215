/*
 * Callable that runs two CaseFunctions in sequence on one argument.
 */
package unnamed;

import kotlin.Unit;
public final class ChainedFunction1 implements CaseFunction {
    public final int mode;
    public final CaseFunction first;
    public final CaseFunction second;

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

    public ChainedFunction1(CaseFunction first, CaseFunction second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
