/*
 * Holds one shared fz0 instance, created once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final fz0 defaultSpec = new fz0(0, new ValueFactory(29));
}
