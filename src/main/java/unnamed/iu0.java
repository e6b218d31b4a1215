package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals under the kf2-family names: h LocalDensity, s LocalUriHandler. */
public final class iu0 {
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal s = CompositionLocalsKt.getLocalUriHandler();

    private iu0() {
    }
}
