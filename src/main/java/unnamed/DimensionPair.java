/*
 * Immutable width and height pair with no validation, equality or hashing.
 */
package unnamed;

public final class DimensionPair {
    public final int width;
    public final int height;

    public DimensionPair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
