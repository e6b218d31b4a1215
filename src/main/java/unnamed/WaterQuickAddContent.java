/*
 * The water widget's quick-add actions, moved whole out of ComposeContentLambda2 (its default case):
 * a water row, a 6 gap, then a bottle row, each labelled from its step value and a plus sign.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WaterQuickAddContent implements Function3 {
    public final WidgetState captured;

    public WaterQuickAddContent(WidgetState captured) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        WidgetState uiState4 = this.captured;
        ColumnScope modifier0 = (ColumnScope) p1;
        Composer composer23 = (Composer) p2;
        int $dirty11 = ((Integer) p3).intValue();
        modifier0.getClass();

        // When bits 2 and 4 are clear, bit 8 decides which check fills them in: g when bit
        // 8 is clear, i when it is set. A true result adds 4 and a false one adds 2, and
        // the same 19 and 18 test as ComposeContentLambda2's case 5 then follows.
        if (($dirty11 & 6) == 0) {
            $dirty11 |= ((($dirty11 & 8) == 0 ? composer23.changed(modifier0) : composer23.changedInstance(modifier0)) ? 4 : 2);
        }

        if (composer23.shouldExecute(($dirty11 & 19) != 18, $dirty11 & 1))
        {
            // Each row receives its drink kind and its step amount. The two rows differ
            // only in these, in the label and in their order.
            WaterWidgetUi.WaterActionRow(
                    "+" + uiState4.waterStep,
                    WaterDrinkKind.WATER,
                    uiState4.waterStep,
                    SizeModifiersKt.fillMaxWidth(modifier0.defaultWeight(GlanceModifier.Companion)),
                    composer23,
                    48
            );

            SpacerKt.Spacer(GlanceUi.height(GlanceModifier.Companion, 6.0F), composer23, 0, 0);

            WaterWidgetUi.WaterActionRow(
                    "+" + uiState4.bottleStep,
                    WaterDrinkKind.BOTTLE,
                    uiState4.bottleStep,
                    SizeModifiersKt.fillMaxWidth(modifier0.defaultWeight(GlanceModifier.Companion)),
                    composer23,
                    48
            );
        } else
        {
            composer23.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
