/*
 * Pairs an IndexSource with an int index, both fixed at construction.
 */
package unnamed;

public class Indexed {
    public final IndexSource source;
    public final int index;

    public Indexed(IndexSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
