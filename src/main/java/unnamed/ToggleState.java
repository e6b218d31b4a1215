/*
 * Holds a fixed flag, an atomic reference that starts empty, and a snapshot-backed float offset
 * that starts at 0 and whose changes Compose readers observe.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.concurrent.atomic.AtomicReference;

public final class ToggleState {
    public final boolean enabled;
    public final AtomicReference value;
    public final MutableFloatState offset;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
        this.value = new AtomicReference(null);
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
