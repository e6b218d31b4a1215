/*
 * Keeps the arguments of one AppTheme.ThemedContent call so that Compose can call it again when
 * that scope is invalidated. Its invoke ignores its own Integer argument and replays the stored
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose-scope block of AppTheme.ThemedContent: runs it again with the arguments it was given. */
public final class AppThemeRestarter implements Function2<Composer, Integer, Unit> {
    private final boolean isAppInDarkMode;
    private final boolean isDynamicColor;
    private final Function2 content;
    /**
     * The first call's changed bitmask.
     */
    private final int changed;

    public AppThemeRestarter(boolean isAppInDarkMode, boolean isDynamicColor, Function2 content, int changed) {
        this.isAppInDarkMode = isAppInDarkMode;
        this.isDynamicColor = isDynamicColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 forces ThemedContent to run rather than skip because its arguments are
        // unchanged.
        AppTheme.ThemedContent(isAppInDarkMode, isDynamicColor, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
