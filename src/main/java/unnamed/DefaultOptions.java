/*
 * Exposes the shared OptionSet instance as the default for implementers.
 */
package unnamed;

public interface DefaultOptions {
    OptionSet DEFAULT = OptionSet.INSTANCE;
}
