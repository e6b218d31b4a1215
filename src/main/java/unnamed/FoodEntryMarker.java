/*
 * An empty interface that extends cr0 and adds no members of its own.
 */
package unnamed;

public interface FoodEntryMarker extends cr0 {
}
