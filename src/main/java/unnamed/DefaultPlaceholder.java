/*
 * An empty Placeholder implementation with no state or behaviour of its own.
 */
package unnamed;

public final class DefaultPlaceholder implements Placeholder {}
