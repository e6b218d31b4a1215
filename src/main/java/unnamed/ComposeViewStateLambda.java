package unnamed;

import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The start choice's guide card click: opens the onboarding guide page. */
public final class ComposeViewStateLambda implements Function0<Unit> {
    private final UriHandler uriHandler;

    public ComposeViewStateLambda(UriHandler uriHandler, int kind) {
        this.uriHandler = uriHandler;
    }

    @Override
    public Unit invoke() {
        uriHandler.openUri("https://fitbuddy.example/onboarding.html");
        return Unit.INSTANCE;
    }
}
