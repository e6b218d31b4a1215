/*
 * Mutable boolean cell that a visitor writes and its creator reads back.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanBox
implements Serializable {
    public boolean dispatched;

    public final String toString() {
        return String.valueOf(this.dispatched);
    }
}
