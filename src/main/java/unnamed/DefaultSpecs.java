/*
 * Holds one fg5 made with 18, created once at class initialization and shared by every user.
 */
package unnamed;

public final class DefaultSpecs {

    public static final fg5 defaultSpec;

    static {
        defaultSpec = new fg5(18);
    }
}
