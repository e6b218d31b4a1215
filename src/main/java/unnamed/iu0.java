package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals under the kf2-family names: f LocalClipboard, h LocalDensity, r LocalTextToolbar, s LocalUriHandler, v LocalPointerIconService. */
public final class iu0 {
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalClipboard();
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal r = CompositionLocalsKt.getLocalTextToolbar();
    public static final ProvidableCompositionLocal s = CompositionLocalsKt.getLocalUriHandler();
    public static final ProvidableCompositionLocal v = CompositionLocalsKt.getLocalPointerIconService();

    private iu0() {
    }
}
