/*
 * Holds the compose view and a platform session field that starts out null and can be assigned
 * later.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class PlatformSessionHolder implements SessionListener {
    public PlatformSession platformSession;
    public final AndroidComposeView view;

    public PlatformSessionHolder(final AndroidComposeView view) {
        this.view = view;
    }
}
