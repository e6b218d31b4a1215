/*
 * Reports a density and font scale of 1.0 for every kind value, since each switch has only a
 * default branch; kind is stored but does not change either result.
 */
package unnamed;

public final class DensityProvider implements androidx.compose.ui.unit.Density {
    public final int kind;

    public DensityProvider(int n) {
        this.kind = n;
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            default: {
                return 1.0f;
            }
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            default: {
                return 1.0f;
            }
        }
    }
}
