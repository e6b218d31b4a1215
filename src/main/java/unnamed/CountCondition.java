/*
 * Lazily evaluated boolean checks on a CountingState. Kind 0 asks whether current is still below
 * limit, and any other kind asks whether current is above zero. Each invoke reads the values
 * afresh.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class CountCondition implements Function0 {
    public final int kind;
    public final CountingState source;

    public CountCondition(CountingState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CountingState state = this.source;
                return Boolean.valueOf(state.current.getValue() < state.limit.getValue());
            default:
                return Boolean.valueOf(this.source.current.getValue() > 0);
        }
    }
}
