/*
 * Holds the fully qualified Kotlin name kotlin.suspend as a shared constant.
 */
package unnamed;

public abstract class SuspendConstants {
    public static final kotlin.reflect.jvm.internal.impl.name.FqName SUSPEND_FQ_NAME = new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.suspend");

    static {
        new kotlin.reflect.jvm.internal.impl.name.ClassId(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.BUILT_INS_PACKAGE_FQ_NAME, kotlin.reflect.jvm.internal.impl.name.Name.identifier("suspend"));
    }
}
