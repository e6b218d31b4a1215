package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Compose UI's Android composition locals as the static fields the UI files read (the real facade
 * only has getters): a LocalConfiguration, b and LocalContext LocalContext, f LocalView.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal b = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal LocalContext = b;
    public static final ProvidableCompositionLocal f = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();

    private AndroidCompositionLocals_androidKt() {
    }
}
