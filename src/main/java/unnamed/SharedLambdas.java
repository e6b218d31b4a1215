package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable contents shared by several lambdas, under the names they read: settingsButtonContent is the
 * reminder time dialog's confirm label (ComposeSwitchLambda 15), SettingsContent's catch-all "OK".
 */
public final class SharedLambdas {
    private SharedLambdas() {
    }

    public static final ComposableLambda settingsButtonContent = ComposeSupport.composableLambda(-1218392030, new SettingsContent(29));
}
