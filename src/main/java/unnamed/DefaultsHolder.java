/*
 * Exposes FormKeys.INSTANCE as a constant reachable through this interface.
 */
package unnamed;

public interface DefaultsHolder {
    public static final FormKeys defaultFormatter = FormKeys.INSTANCE;
}
