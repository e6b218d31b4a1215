package unnamed;

/**
 * Shared default SpecConfig, built once with 0.
 */
public abstract class DefaultSpecHolder {
    public static final SpecConfig defaultSpec = new SpecConfig(0);
}
