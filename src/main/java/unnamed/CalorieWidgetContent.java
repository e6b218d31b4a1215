/*
 * Renders one of three calorie widget sections from a shared WidgetState. The variant chosen at
 * construction selects the section: two small lines for eaten and burned calories, a preset
 * launchpad with a title and preset rows, or a progress bar with an over/left summary. In h, the
 * three arguments are cast to a scope, the composer and an int of changed flags. Each branch asks
 * composer.shouldExecute whether its body should run and calls composer.W when it should not. Every
 * composer.d0 group that a branch opens is closed by a matching composer.endReplaceGroup().
 */
package unnamed;
import androidx.glance.layout.RowScope;
import kotlin.collections.CollectionsKt;
import androidx.glance.appwidget.LinearProgressIndicatorKt;
import androidx.glance.text.TextKt;
import androidx.glance.action.Action;
import androidx.glance.action.ActionKt;
import androidx.glance.BackgroundKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.layout.ColumnScope;
import androidx.glance.unit.ColorProvider;
import androidx.glance.color.ColorProviders;
import androidx.glance.GlanceTheme;
import androidx.glance.GlanceModifier;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import com.telritec.fitbuddy.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class CalorieWidgetContent implements Function3 {
    // 0: eaten/burned labels, 1: preset launchpad, otherwise: calorie progress
    public final int variant;
    public final Context context;
    public final WidgetState data;

    /**
     * This two-argument constructor always sets variant 2, which h handles in its default branch,
     * the calorie progress bar.
     */
    public CalorieWidgetContent(WidgetState widgetState, Context context) {
        this.variant = 2;
        this.data = widgetState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GlanceModifier modifier = GlanceModifier.Companion;
        switch (this.variant) {
            case 0:
                {
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    scope.getClass();
                    // When bits 6 are clear, the scope's change state is asked of the composer,
                    // with g or i chosen by bit 8, and recorded as 4 (true) or 2 (false) before T
                    // is consulted.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                        // The eaten count is formatted into the widget_calorie_ate resource. The
                        // burned line below uses the same size-10 colour v but adds ha6(5) and
                        // passes 108 instead of 124.
                        String eatenText = this.context.getString(R.string.widget_calorie_ate, Integer.valueOf(this.data.caloriesEaten));
                        eatenText.getClass();
                        TextKt.Text(eatenText, scope.defaultWeight(GlanceModifier.Companion), GlanceUi.textStyle(GlanceTheme.INSTANCE.getColors(composer, 0).getOnSurfaceVariant(), TextUnitKt.getSp(10), null, null), 0, composer, 0, 8);
                        String burnedText = this.context.getString(R.string.widget_calorie_burn, Integer.valueOf(this.data.caloriesBurned));
                        burnedText.getClass();
                        TextKt.Text(burnedText, scope.defaultWeight(GlanceModifier.Companion), GlanceUi.textStyle(GlanceTheme.INSTANCE.getColors(composer, 0).getOnSurfaceVariant(), TextUnitKt.getSp(10), null, 5), 0, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                        String title = this.context.getString(R.string.widget_preset_launchpad_title);
                        title.getClass();
                        TextKt.Text(title, null, GlanceUi.textStyle(GlanceTheme.INSTANCE.getColors(composer, 0).getOnSurface(), TextUnitKt.getSp(12), 700, null), 0, composer, 0, 10);
                        SpacerKt.Spacer(GlanceUi.height(modifier, 6.0F), composer, 0, 0);
                        // With no presets, one rounded, padded box is shown instead of rows: its
                        // click target comes from WidgetActions.openLogAction(context, "presets") and its content is
                        // WidgetContentLambda kind 3 (a column content).
                        if (this.data.presets.isEmpty()) {
                            composer.startReplaceGroup(1491041696);
                            Action openPresets = WidgetActions.openLogAction(this.context, "presets");
                            GlanceUi.column(GlanceUi.padding(ActionKt.clickable(GlanceUi.cornerRadius(BackgroundKt.background(scope.defaultWeight(SizeModifiersKt.fillMaxWidth(modifier)), GlanceTheme.INSTANCE.getColors(composer, 0).getSurfaceVariant()), 12.0F), openPresets),
                                    10.0F), 1, 1, ComposeSupport.composableLambda(813170201, new WidgetContentLambda(this.context, 3), composer), composer, 3072, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1492036734);
                            // Both rows receive the same list, which is so0.A0 applied with the
                            // argument 4. PresetRowContent variant 0 draws the first row and
                            // variant 1 the second.
                            List presets = CollectionsKt.take(this.data.presets, 4);
                            GlanceUi.row(scope.defaultWeight(SizeModifiersKt.fillMaxWidth(modifier)), 0, ComposeSupport.composableLambda(-178019902, new PresetRowContent(0, this.context, presets), composer), composer, 3072,
                                    6);
                            // For example, 3 entries give a spacer and a second row, while 2
                            // entries give only the first row and an empty group (1493374136) that
                            // is opened and closed at once.
                            if (presets.size() > 2) {
                                composer.startReplaceGroup(1492645698);
                                SpacerKt.Spacer(GlanceUi.height(modifier, 6.0F), composer, 0, 0);
                                GlanceUi.row(scope.defaultWeight(SizeModifiersKt.fillMaxWidth(modifier)), 0, ComposeSupport.composableLambda(-1505914553, new PresetRowContent(1, this.context, presets), composer), composer,
                                        3072, 6);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1493374136);
                                composer.endReplaceGroup();
                            }
                            // Closes the group opened with key 1492036734 for the non-empty case.
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    scope.getClass();
                    // This branch checks the mask 17 against 16 and never asks the composer about
                    // the scope, which is only null-checked above.
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        GlanceUi.row(SizeModifiersKt.fillMaxWidth(modifier), 1, ComposeSupport.composableLambda(1197017466, new WidgetContentLambda(this.context, 4), composer), composer, 3072, 2);
                        SpacerKt.Spacer(GlanceUi.height(modifier, 8.0F), composer, 0, 0);
                        float progress = this.data.progress();
                        int goal = this.data.calorieGoal;
                        int eaten = this.data.caloriesEaten;
                        GlanceModifier barModifier = GlanceUi.height(SizeModifiersKt.fillMaxWidth(modifier), 4.0F);
                        ColorProviders colors;
                        ColorProvider barColor;
                        // Above the goal the bar uses palette entry m, otherwise entry a. Both
                        // paths read the theme colours, so they are reused for the track colour u
                        // and the summary text colour v.
                        if (eaten > goal) {
                            composer.startReplaceGroup(1909641795);
                            colors = GlanceTheme.INSTANCE.getColors(composer, 0);
                            barColor = colors.getError();
                        } else {
                            composer.startReplaceGroup(1909642757);
                            colors = GlanceTheme.INSTANCE.getColors(composer, 0);
                            barColor = colors.getPrimary();
                        }
                        composer.endReplaceGroup();
                        LinearProgressIndicatorKt.LinearProgressIndicator(progress, barModifier, barColor, colors.getSurfaceVariant(), composer, 0, 0);
                        SpacerKt.Spacer(GlanceUi.height(modifier, 4.0F), composer, 0, 0);
                        // For example, with a goal of 2000, eating 2300 gives "300 kcal over",
                        // 1500 gives "500 kcal left", and exactly 2000 gives "0 kcal left". This
                        // text is built in code, not taken from resources.
                        String summary = eaten > goal ? (eaten - goal) + " kcal over" : goal - eaten + " kcal left";
                        TextKt.Text(summary, null, GlanceUi.textStyle(colors.getOnSurfaceVariant(), TextUnitKt.getSp(11), null, null), 1, composer, 3072, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Lets callers pick variant 0 or 1; any other value renders the progress branch.
     */
    public CalorieWidgetContent(Context context, WidgetState widgetState, int variant) {
        this.variant = variant;
        this.context = context;
        this.data = widgetState;
    }
}
