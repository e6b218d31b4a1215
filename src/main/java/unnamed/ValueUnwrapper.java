/*
 * Returns the value of source, changed only by kind: kind 1 passes the Iterable through so0.I0,
 * kind 4 unwraps a WrappedValue, and every other kind returns the source value unchanged. source
 * is read again on each call to a().
 */
package unnamed;

public final class ValueUnwrapper extends db3 implements fd2 {
    public final int kind;
    public final fd2 source;

    public ValueUnwrapper(int kind, fd2 source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        fd2 source = this.source;
        switch (kind) {
            case 0: {
                return source.a();
            }
            case 1: {
                return so0.I0((Iterable) source.a());
            }
            case 2: {
                return source.a();
            }
            case 3: {
                return source.a();
            }
            case 4: {
                // A ValueBase that is not a WrappedValue, or a null, comes back as is.
                ValueBase value = (ValueBase) source.a();
                return value instanceof WrappedValue ? ((WrappedValue) value).unwrap() : value;
            }
            default: {
                return source.a();
            }
        }
    }
}
