/*
 * Holds one shared ConstantsImpl instance, created when this class is first initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ConstantsImpl INSTANCE = new ConstantsImpl();
}
