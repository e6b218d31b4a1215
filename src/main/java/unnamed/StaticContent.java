package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The update dialog's fixed content (UpdateSettingsContent): its first button's label, Back up & update. */
public final class StaticContent {
    private StaticContent() {
    }

    public static final ComposableLambda updateButtonLabel = ComposeSupport.composableLambda(1340942294, new MultiContent(0, false));
}
