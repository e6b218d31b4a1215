/*
 * WaterWidgetUi.WaterActionRow's restart, moved whole out of ContentLambda (its default case): it
 * calls the row again with the captured amount text, drink kind, milliliters and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaterActionRowRestart implements Function2 {
    public final Object amount;
    public final Object kind;
    public final Object modifier;
    public final int milliliters;
    public final int flags;

    public WaterActionRowRestart(Object amount, Object kind, int milliliters, Object modifier, int flags) {
        this.amount = amount;
        this.kind = kind;
        this.milliliters = milliliters;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WaterWidgetUi.WaterActionRow((String) amount, (WaterDrinkKind) kind, milliliters, (GlanceModifier) modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
