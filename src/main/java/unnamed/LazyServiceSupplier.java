/*
 * A Callback that calls source.services() again on each invoke and unwraps the result. It casts to
 * ServiceProvider for kind 0 and to ServiceFactory for any other kind, so a result of the wrong
 * type throws ClassCastException.
 */
package unnamed;

public final class LazyServiceSupplier implements Callback
{
    public final int kind;
    public final ServiceHolder source;

    public LazyServiceSupplier(ServiceHolder source, int n) {
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return (ServiceProvider) ServiceResults.unwrap(this.source.services());
            }
            default: {
                return (ServiceFactory) ServiceResults.unwrap(this.source.services());
            }
        }
    }
}
