/*
 * Adds no behaviour to vf2; the constructor only passes the gg2 source up.
 */
package unnamed;

public final class BaseWrapper extends vf2 {
    public BaseWrapper(gg2 source) {
        super(source);
    }
}
