/*
 * Supplies one shared visibility constant named "protected", created with isPublicAPI set to true.
 */
package unnamed;

public final class ProtectedVisibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
  public static final ProtectedVisibility PROTECTED = new ProtectedVisibility("protected", true);

  public ProtectedVisibility(String value, boolean isPublicAPI) {
    super(value, isPublicAPI);
  }
}
