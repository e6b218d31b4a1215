/*
 * Subtype of MarkerType that adds no members of its own.
 */
package unnamed;

public interface BaseMarkerType extends MarkerType {
}
