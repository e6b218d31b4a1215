/*
 * Holds two maps, primary and secondary; the getClass calls make a null for either throw at
 * construction.
 */
package unnamed;

import java.util.Map;

public final class DualMapHolder implements MapContainer {
    public final Map primary;
    public final Map secondary;

    public DualMapHolder(Map primary, Map secondary) {
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }
}
