/*
 * Holds two StateSlot objects, each created fresh with the pair.
 */
package unnamed;

public final class StatePair {
    public final StateSlot primary = new StateSlot();
    public final StateSlot secondary = new StateSlot();
}
