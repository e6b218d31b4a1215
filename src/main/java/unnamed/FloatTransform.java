/*
 * Passes a scroll delta through the state's onDelta function and records its sign in the forward
 * and backward flags. A zero result clears both flags, and NaN returns 0 without calling onDelta.
 */
package unnamed;
import androidx.compose.foundation.gestures.ScrollScope;

public final class FloatTransform implements ScrollScope {
    public final DeltaScrollState state;

    public FloatTransform(DeltaScrollState state) {
        this.state = state;
    }

    @Override public final float scrollBy(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        DeltaScrollState scrollState = this.state;
        float delta = ((Number)scrollState.onDelta.invoke(Float.valueOf(f))).floatValue();
        scrollState.forward.setValue(delta > 0.0f);
        scrollState.backward.setValue(delta < 0.0f);
        return delta;
    }
}
