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
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int flags;

    public WaterActionRowRestart(Object first, Object second, int changed, Object third, int flags) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
                ((Integer) obj2).intValue();
                WaterWidgetUi.WaterActionRow((String) first, (WaterDrinkKind) second, changed, (GlanceModifier) third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
    }
}
