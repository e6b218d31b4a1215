/*
 * Fills outPositions from sizes within totalSize; priority defaults to zero.
 */
package unnamed;

public interface ScrollConsumer {
    default float getPriority() {
        return 0.0f;
    }

    void onPreScroll(androidx.compose.ui.unit.Density density, int totalSize, int[] sizes, int[] outPositions);
}
