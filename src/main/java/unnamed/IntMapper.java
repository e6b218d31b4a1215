/*
 * Contract for four int-to-int mappings that implementers supply.
 */
package unnamed;

public interface IntMapper {
    public int A0(int value);

    public int b(int value);

    public int e(int value);

    public int y0(int value);
}
