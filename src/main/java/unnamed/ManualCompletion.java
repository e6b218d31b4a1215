/*
 * Stateless nh1 subtype used through the single INSTANCE created at class load; toString returns a
 * fixed label.
 */
package unnamed;

public final class ManualCompletion extends nh1 {
    public static final ManualCompletion INSTANCE;

    @Override
    public final String toString() {
        return "ManualCompletion()";
    }

    static {
        ManualCompletion manualCompletion = new ManualCompletion();
        INSTANCE = manualCompletion;
    }
}
