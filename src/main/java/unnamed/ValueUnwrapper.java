/*
 * Returns the value of source, changed only by kind: kind 1 passes the Iterable through so0.I0,
 * kind 4 unwraps a WrappedValue, and every other kind returns the source value unchanged. source
 * is read again on each call to a().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueUnwrapper extends db3 implements Function0 {
    public final int kind;
    public final Function0 source;

    public ValueUnwrapper(int kind, Function0 source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 source = this.source;
        switch (kind) {
            case 0: {
                return source.invoke();
            }
            case 1: {
                return so0.I0((Iterable) source.invoke());
            }
            case 2: {
                return source.invoke();
            }
            case 3: {
                return source.invoke();
            }
            case 4: {
                // A ValueBase that is not a WrappedValue, or a null, comes back as is.
                ValueBase value = (ValueBase) source.invoke();
                return value instanceof WrappedValue ? ((WrappedValue) value).unwrap() : value;
            }
            default: {
                return source.invoke();
            }
        }
    }
}
