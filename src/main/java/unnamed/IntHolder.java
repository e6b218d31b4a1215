/*
 * Immutable holder for one int value, fixed at construction.
 */
package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        super();
        this.value = value;
    }
}
