/*
 * Supplies a constant 0.0f through FloatProvider on every call.
 */
package unnamed;

public final class ZeroValueProvider implements FloatProvider {
    @Override
    public final float value() {
        return 0.0f;
    }
}
