/*
 * One composable Function2 with two behaviors chosen by kind, which each constructor fixes. Kind
 * 0, built from the Integer and Double values, draws a calorie-target breakdown. When all five
 * formula values are present it shows metric rows ending in the plan's final target; when any is
 * null it shows a single note. Kind 1 re-invokes ResultUtils.renderChart with its stored list,
 * modifier, callbacks, changed flags and default mask. The generic fields change meaning with
 * kind, so intArg0 and intArg1 are adjustments for kind 0 but compose flags for kind 1.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ResultPlanContent implements Function2 {

    public final int kind;

    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final int intArg0;

    public final int intArg1;

    public final Object arg5;

    /**
     * Builds kind 1; the third callback lands in arg1 and the modifier in arg2, and invoke reads
     * them back in renderChart's parameter order.
     */
    public ResultPlanContent(List list, Modifier chartData, Function1 draftCallback, Function1 draftCallback2, Function1 draftCallback3, Function0 chartSetup, int changedFlags, int defaultMask) {
        this.kind = 1;
        this.arg0 = list;
        this.arg2 = chartData;
        this.arg3 = draftCallback;
        this.arg4 = draftCallback2;
        this.arg1 = draftCallback3;
        this.arg5 = chartSetup;
        this.intArg0 = changedFlags;
        this.intArg1 = defaultMask;
    }

    @Override
    public final Object invoke(Object input, Object flagsInput) {
        // For kind 0 this is the stability adjustment; for kind 1 it is the changed flags.
        int value0 = this.intArg0;
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Integer restingCalories = (Integer) this.arg0;
                Double activityMultiplier = (Double) this.arg1;
                Integer maintenanceCalories = (Integer) this.arg2;
                Integer formulaTarget = (Integer) this.arg3;
                Integer goalAdjustment = (Integer) this.arg4;
                // The plan is dereferenced only in the full breakdown branch.
                TargetPlanResponse plan = (TargetPlanResponse) this.arg5;
                Composer composer = (Composer) input;
                int flags = (Integer) flagsInput;
                // Runs the body unless the low two flag bits equal 2 and the composer allows
                // skipping; a skip keeps the previous output through skipToGroupEnd.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The integers passed to b0 are the composer's group keys for each branch.
                    if (restingCalories != null && activityMultiplier != null && maintenanceCalories != null && formulaTarget != null && goalAdjustment != null) {
                        composer.startReplaceGroup(7933072);
                        ProvidableCompositionLocal typographyKey = vw4.a;
                        TextStyle bodyStyle = ((tw4) composer.consume(typographyKey)).k;
                        ProvidableCompositionLocal colorsKey = ra0.a;
                        TextUi.text("Mifflin\u2013St Jeor resting estimate, adjusted for the activity level above and your goal.",
                                null, ((pa0) composer.consume(colorsKey)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131066);
                        ProfileContentKt.MetricRow("Resting estimate", restingCalories + " kcal", false, composer, 6, 4);
                        // The multiplier is prefixed with a × sign and formatted by formatDecimal,
                        // while the calorie rows append " kcal" to the integer.
                        ProfileContentKt.MetricRow("Activity multiplier", CanvasUtils.concat("\u00d7", ProfileContentKt.formatDecimal(activityMultiplier)), false, composer, 6, 4);
                        ProfileContentKt.MetricRow("Estimated maintenance", maintenanceCalories + " kcal", false, composer, 6, 4);
                        // Adjustments go through formatSignedInt before " kcal" is appended,
                        // unlike the plain totals.
                        ProfileContentKt.MetricRow("Goal adjustment", ProfileContentKt.formatSignedInt(goalAdjustment).concat(" kcal"), false, composer, 6, 4);
                        ProfileContentKt.MetricRow("Formula target", formulaTarget + " kcal", false, composer, 6, 4);
                        // The stability row and its note appear only when the adjustment is
                        // nonzero; the other branch opens and closes an empty group so both
                        // outcomes leave the same group nesting.
                        if (value0 != 0) {
                            composer.startReplaceGroup(8770103);
                            ProfileContentKt.MetricRow("Target stability", ProfileContentKt.formatSignedInt(value0).concat(" kcal"), false, composer, 6, 4);
                            TextStyle bodyStyle2 = ((tw4) composer.consume(typographyKey)).k;
                            TextUi.text("Small differences from your saved target are retained to avoid unnecessary changes.",
                                    null, ((pa0) composer.consume(colorsKey)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, composer,
                                    0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(9275589);
                            composer.endReplaceGroup();
                        }
                        int trendAdjustment = this.intArg1;
                        // Likewise a zero trend adjustment shows no row, while a value such as
                        // -150 shows one Body-trend adjustment row.
                        if (trendAdjustment != 0) {
                            composer.startReplaceGroup(9330428);
                            ProfileContentKt.MetricRow("Body-trend adjustment", ProfileContentKt.formatSignedInt(trendAdjustment).concat(" kcal"), false, composer, 6, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(9462085);
                            composer.endReplaceGroup();
                        }
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                        // The final value is read from the plan rather than computed from the rows
                        // above, and it is the only row passed true.
                        ProfileContentKt.MetricRow("Final daily target", plan.getDailyTargetCalories() + " kcal", true, composer, 390, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Reached when any of the five values is null; only the explanatory
                        // sentence is shown, with no rows and no final target.
                        composer.startReplaceGroup(9783028);
                        TextUi.text("This target was calculated locally from your profile, activity level, and goal.",
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).k, composer,
                                0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) input;
                ((Integer) flagsInput).getClass();
                // Adds 1 to the stored changed flags before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(value0 | 1);
                ResultUtils.renderChart((List) this.arg0, (Modifier) this.arg2, (Function1) this.arg3, (Function1) this.arg4, (Function1) this.arg1, (Function0) this.arg5, composer2, changed, this.intArg1);
                return unit;
            }
        }
    }

    /**
     * Builds kind 0; the two int adjustments go to intArg0 and intArg1, where zero hides the
     * matching row.
     */
    public ResultPlanContent(Integer restingCalories, Double activityMultiplier, Integer maintenanceCalories, Integer formulaTarget, Integer goalAdjustment, int stabilityAdjustment, int trendAdjustment, TargetPlanResponse plan) {
        this.kind = 0;
        this.arg0 = restingCalories;
        this.arg1 = activityMultiplier;
        this.arg2 = maintenanceCalories;
        this.arg3 = formulaTarget;
        this.arg4 = goalAdjustment;
        this.intArg0 = stabilityAdjustment;
        this.intArg1 = trendAdjustment;
        this.arg5 = plan;
    }
}
