package unnamed;

/**
 * Holds the fully qualified name kotlin.suspend.
 */
public abstract class SuspendConstants {
    public static final FqName SUSPEND_FQ_NAME = new FqName("kotlin.suspend");

    static {
        new ClassId(rd4.j, Name.identifier("suspend"));
    }
}
