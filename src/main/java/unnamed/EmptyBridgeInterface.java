/*
 * Marker subtype of BridgeBase that adds no members of its own.
 */
package unnamed;

public interface EmptyBridgeInterface extends BridgeBase {}
