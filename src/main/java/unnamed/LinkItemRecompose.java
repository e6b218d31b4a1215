/*
 * Keeps the label, URL and flags of one showLinkItem call so that the runtime can repeat that call
 * with a new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose-scope block of OnboardingScreens.showLinkItem: runs it again with the arguments it was given. */
public final class LinkItemRecompose implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final String label;
    private final String url;

    public LinkItemRecompose(int changed, int kind, String label, String url) {
        this.changed = changed;
        this.label = label;
        this.url = url;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit of changed makes the repeated call run instead of skip. The
        // Integer argument is never read.
        OnboardingScreens.showLinkItem(label, url, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
