/*
 * A status source that also exposes a session and three boolean flags.
 */
package unnamed;

public interface ProfileState extends StatusSource {
    SourceElement getSession();

    boolean isActive();

    boolean isEnabled();

    boolean isReady();
}
