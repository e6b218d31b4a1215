/*
 * Holds two floats and an optional color key, and turns them into a ShadowPainter by resolving the
 * key through the painter context's color resolver. Equality and hashing cover all three fields.
 */
package unnamed;

public final class ShadowStyle implements PainterFactory {
    public final float first;
    public final float second;
    public final Object value;

    public ShadowStyle(float f, float f2, Object obj) {
        this.first = f;
        this.second = f2;
        this.value = obj;
    }

    @Override // unnamed.PainterFactory
    public final StyledPainter createPainter(PainterContext painterContext) {
        // When value is null the resolver is never called and the painter gets a null color;
        // otherwise the resolver's result is cast to ShadowColor.
        return new ShadowPainter(this.first, this.second, this.value == null ? null : (ShadowColor) painterContext.colorResolver.invoke(this.value));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle shadowStyle = (ShadowStyle) obj;
        return shadowStyle.first == this.first && shadowStyle.second == this.second && Intrinsics.areEqual(shadowStyle.value, this.value);
    }

    public final int hashCode() {
        Object obj = this.value;
        // Mixes first with 31 times value's hash (0 when value is null) through HashCombiner, then
        // adds second's Float hash, so every field that equals compares feeds the hash.
        int combined = HashCombiner.combine(this.first, (obj != null ? obj.hashCode() : 0) * 31, 31);
        return Float.hashCode(this.second) + combined;
    }

    public ShadowStyle(Object obj) {
        this(1.0f, 1500.0f, obj);
    }
}
