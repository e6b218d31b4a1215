package unnamed;

public final class ProtectedVisibility extends Visibility {
  /**
   * Shared instance for the "protected" visibility, with the public-API flag set to true.
   */
  public static final ProtectedVisibility PROTECTED = new ProtectedVisibility("protected", true);

  public ProtectedVisibility(String value, boolean isPublicAPI) {
    super(value, isPublicAPI);
  }
}
