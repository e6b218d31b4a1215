/*
 * Caches a value from the h8 in X: while Y holds the marker Z, get calls that provider, stores the
 * result in Y and drops X. Later calls return Y directly.
 */
package unnamed;

public final class fu5 implements q05 {

    public static final Object Z = new Object();
    public volatile h8 X;
    public volatile Object Y;

    @Override
    public final Object get() {
        Object value = this.Y;

        if (value == Z) {
            h8 provider = this.X;
            if (provider == null) {
                return this.Y;
            }
            value = provider.get();

            this.Y = value;
            this.X = null;
        }
        return value;
    }
}
