/*
 * Holds one static BufferPool, created with argument 8 when the class loads.
 */
package unnamed;

public final class CacheHolder {
    public static final BufferPool pool = new BufferPool(8);
}
