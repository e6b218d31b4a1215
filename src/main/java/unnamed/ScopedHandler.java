package unnamed;

/**
 * Marker interface that adds nothing to ActionSource but gives implementers a distinct type.
 */
public interface ScopedHandler extends ActionSource {}
