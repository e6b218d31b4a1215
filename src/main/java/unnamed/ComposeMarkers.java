package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's "nothing remembered yet" slot marker (Composer.Companion.getEmpty()), as the UI files compare with it. */
public final class ComposeMarkers {
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposeMarkers() {
    }
}
