/*
 * Named mode type with one shared PUBLIC instance, named "public" and enabled.
 */
package unnamed;

public final class VisibilityMode extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {

    public static final VisibilityMode PUBLIC = new VisibilityMode("public", true);

    public VisibilityMode(String name, boolean enabled) {

        super(name, enabled);
    }
}
