package unnamed;

/**
 * The same delegate is exposed both as a Property and as a PropertyImpl.
 */
public final class BiConsumerAdapter
extends PropertySetter
implements zh1 {
    public final MutablePropertyImpl delegate;

    public BiConsumerAdapter(MutablePropertyImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Property getProperty() {
        return this.delegate;
    }

    @Override
    public final PropertyImpl getPropertyImpl() {
        return this.delegate;
    }

    /**
     * The first argument is the receiver and the second is the value to set. The call returns
     * ey4.a.
     */
    @Override
    public final Object n(Object object, Object object2) {
        this.delegate.set(object, object2);
        return ey4.a;
    }
}
