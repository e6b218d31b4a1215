/*
 * Single-method contract turning a ResultInput into a z52.
 */
package unnamed;

public interface ResultMapper {
    public z52 transform(ResultInput input);
}
