/*
 * A FloatState that can also report through isReady whether it is ready.
 */
package unnamed;

import androidx.compose.runtime.FloatState;

public interface ReadinessCheck extends FloatState {
    boolean isReady();
}
