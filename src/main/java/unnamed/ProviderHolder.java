/*
 * Wraps one ValueProvider as a ProviderEntry; the constructor throws NullPointerException on null.
 */
package unnamed;

public final class ProviderHolder implements ProviderEntry {

    public final ValueProvider provider;

    public ProviderHolder(ValueProvider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
