/*
 * Supplies one shared Policy instance that holds no state and overrides nothing.
 */
package unnamed;

public final class DefaultPolicy implements Policy {

    public static final DefaultPolicy INSTANCE;

    static {
        INSTANCE = new DefaultPolicy();
    }

    public DefaultPolicy() {
    }

}
