/*
 * Builds, once at class load, the shared list of providers, here only the built-in one, fed
 * through an iterator source into a Loader and wrapped as a List.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {

    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new BuiltinServiceProvider()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the iterator becomes a ServiceConfigurationError, which
            // is thrown from class initialization.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        IteratorSource source = new IteratorSource(3, iterator);
        providers = ListWrappers.wrap(new Loader(source));
    }
}
