/*
 * Keeps every argument of a progress call, plus its changed and default flags, so the composer can
 * run the same call again when this scope restarts. On invoke, the composer argument is used and
 * the integer argument is only cast and null-checked. Bit 1 is set in the stored changed flags,
 * which then pass through updateChangedFlags, while the default flags are passed on unchanged.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes the determinate LinearProgressIndicator with the arguments captured at construction.
 */
public final class ThemedContentWrapper implements Function2 {
    public final Function0 content;
    public final long contentColor;
    public final float elevation;
    public final int flags;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;
    public final long color;
    public final Modifier modifier;

    public ThemedContentWrapper(Function0 chartSetup, Modifier modifier, long j, long j2, int i, float f, Function1 draftCallback, int i3, int i4) {
        this.content = chartSetup;
        this.modifier = modifier;
        this.color = j;
        this.contentColor = j2;
        this.flags = i;
        this.elevation = f;
        this.onClick = draftCallback;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressIndicators.linearProgress(this.content, this.modifier, this.color, this.contentColor, this.flags, this.elevation, this.onClick, composer, iUpdateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
