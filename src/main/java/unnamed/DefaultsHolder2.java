/*
 * Exposes RegionParser.DEFAULT as an interface constant for implementing types.
 */
package unnamed;

public interface DefaultsHolder2 {
    RegionParser DEFAULT = RegionParser.DEFAULT;
}
