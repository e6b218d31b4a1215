/*
 * Declares read access to an ec0 size and an md0 offset.
 */
package unnamed;

public interface LayoutDataSource {

    public ec0 getSize();

    public md0 getOffset();
}
