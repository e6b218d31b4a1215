package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The same delegate is exposed both as a Property and as a PropertyImpl.
 */
public final class BiConsumerAdapter
extends PropertySetter
implements Function2 {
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
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        this.delegate.set(object, object2);
        return Unit.INSTANCE;
    }
}
