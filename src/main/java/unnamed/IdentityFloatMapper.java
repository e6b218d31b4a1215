package unnamed;

/**
 * Returns its input unchanged, and NaN and infinities pass through as they are.
 */
public final class IdentityFloatMapper implements FloatMapper {
    @Override
    public final float map(float in) {
        return in;
    }
}
