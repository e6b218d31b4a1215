/*
 * The calorie widget's text block, moved whole out of UiLambda (its case 1): "Today", the
 * over-target or amount-left headline, then the eaten and burned lines.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.GlanceModifier;
import androidx.glance.GlanceTheme;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import com.telritec.fitbuddy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CalorieOrbText implements Function3 {
    /** The Context used for string resources. */
    public final Context captured;
    /** Supplies the eaten and burned numbers. */
    public final WidgetState callback;
    /** Picks the over-target headline. */
    public final boolean flag;

    public CalorieOrbText(Context captured, WidgetState callback, boolean flag) {
        this.captured = captured;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
            // Widget text block: captured is the Context used for string resources, and
            // callback supplies the eaten and burned numbers.
            Context context = this.captured;
            WidgetState widgetState = this.callback;
            ColumnScope scope = (ColumnScope)arg1;
            Composer composer = (Composer)arg2;
            int changedFlags = (Integer)arg3;
            scope.getClass();
            if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                String string = context.getString(R.string.widget_calorie_orb_today);
                string.getClass();
                // Colors are read from the widget theme for every line, so the block follows
                // the current widget colors.
                ColorProviders colorsKey = GlanceTheme.INSTANCE.getColors(composer, 0);
                ColorProvider color = colorsKey.getSecondary();
                long size = TextUnitKt.getSp(11);
                long fontSize = size;
                TextStyle style = GlanceUi.textStyle(color, fontSize, null, null);
                TextKt.Text(string, null, style, 1, composer, 3072, 2);
                // flag selects the over-target headline; otherwise the amount-left text is
                // shown.
                String string2 = flag ? context.getString(R.string.widget_calorie_over) : context.getString(R.string.widget_calorie_orb_preview_left);
                string2.getClass();
                color = colorsKey.getPrimary();
                size = TextUnitKt.getSp(14);
                fontSize = size;
                // Only the headline uses 14 sp at weight 700 in the primary color; the other
                // three lines use 11 sp in the secondary color.
                Integer weight = 700;
                TextStyle style2 = GlanceUi.textStyle(color, fontSize, weight, null);
                TextKt.Text(string2, null, style2, 1, composer, 3072, 2);
                SpacerKt.Spacer(GlanceUi.height(GlanceModifier.Companion, 4.0f), composer, 0, 0);
                // The eaten and burned values go into their resource strings as format
                // arguments.
                String string3 = context.getString(R.string.widget_calorie_ate, widgetState.caloriesEaten);
                string3.getClass();
                color = colorsKey.getSecondary();
                size = TextUnitKt.getSp(11);
                fontSize = size;
                style2 = GlanceUi.textStyle(color, fontSize, null, null);
                TextKt.Text(string3, null, style2, 1, composer, 3072, 2);
                String string4 = context.getString(R.string.widget_calorie_burn, widgetState.caloriesBurned);
                string4.getClass();
                color = colorsKey.getSecondary();
                size = TextUnitKt.getSp(11);
                fontSize = size;
                style2 = GlanceUi.textStyle(color, fontSize, null, null);
                TextKt.Text(string4, null, style2, 1, composer, 3072, 2);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
    }
}
