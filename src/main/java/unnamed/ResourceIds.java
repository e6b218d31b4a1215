/*
 * Holds a shared static array of two integer resource identifiers.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] resourceIds = {2130903586, 2130903930};
}
