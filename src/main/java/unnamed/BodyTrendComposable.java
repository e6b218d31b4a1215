/*
 * Bundles several composable bodies behind one two-argument function whose arguments are the
 * Composer and the changed flags, with variant choosing the body. Variant 0 re-enters a chart
 * setup. Any variant other than 0 to 4 re-enters a body measurement summary. Variants 1 to 3
 * forward to the item content of a foundation lazy provider. Variant 4 draws the body-trend
 * section of a target plan. Each case casts captured to the type its body needs and reads intArg
 * with a meaning of its own, so a variant paired with the wrong captured value fails with a
 * ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.List;

import androidx.compose.ui.text.TextStyle;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

public final class BodyTrendComposable implements Function2 {
    /**
     * Picks the switch case in invoke and is fixed at construction.
     */
    public final int variant;
    /**
     * Holds the payload for each variant: a Function0 for 0, the object passed unchanged to
     * callDeclared for 1 to 3, a TargetPlanResponse for 4, and a BodyMeasurement for every other
     * variant.
     */
    public final Object captured;
    /**
     * Means something different per case: changed flags for variant 0 and the default case, the
     * value forwarded to callDeclared for 1 to 3, and the kcal/day adjustment for variant 4.
     */
    public final int intArg;

    /**
     * The constructor takes intArg first, although the field is listed last.
     */
    public BodyTrendComposable(final int intArg, final int variant, final Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final int variant = this.variant;
        final Unit instance = Unit.INSTANCE;
        final int intArg = this.intArg;
        final Object captured = this.captured;
        switch (variant) {
            case 0: {
                final Function0 chartSetup = (Function0) captured;
                final Composer composer = (Composer) composerObj;
                // Setting bit 0 of intArg and passing it through updateChangedFlags re-invokes
                // setupChart the way a recompose scope restart does; changedObj is not read in
                // this case.
                StringResources.setupChart(chartSetup, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 0x1));
                return instance;
            }
            case 1:
                // foundation LazyGridItemProviderImpl.Item's content: the item of the interval holding intArg,
                // at its index inside that interval.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl", null, "Item$lambda$0", captured, intArg, composerObj, changedObj);
            case 2:
                // The same for foundation's lazy list (LazyListItemProviderImpl, its item scope).
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.LazyListItemProviderImpl", null, "Item$lambda$0", captured, intArg, composerObj, changedObj);
            case 3:
                // The same for foundation's lazy staggered grid (LazyStaggeredGridItemProviderImpl).
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl", null, "Item$lambda$0", captured, intArg, composerObj, changedObj);
            case 4: {
                final TargetPlanResponse resolvedResponse = (TargetPlanResponse) captured;
                final Composer composer = (Composer) composerObj;
                // changedObj must be a boxed Integer here, because a null would throw when
                // unboxed.
                final int changed = (Integer) changedObj;
                // The body runs unless the low two bits equal 2 (nothing changed) and bit 0 is
                // clear, in which case the composer may skip; for example, changed 2 can skip,
                // while 0 or 3 always run.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // A null status or any value other than "SUFFICIENT" takes the else branch,
                    // which shows the reason instead of the numbers.
                    if (Intrinsics.areEqual(resolvedResponse.getBodyTrendStatus(), "SUFFICIENT")) {
                        // Each branch opens a group with its own key, paired with the
                        // composer.endReplaceGroup() call at the end of that branch. The keys must stay
                        // distinct.
                        composer.startReplaceableGroup(-141613339);
                        final Integer bodyTrendSampleCount = resolvedResponse.getBodyTrendSampleCount();
                        // Missing values show as 0, so sample count 12 and span 30 read "12
                        // measurement days over 30 days", and two nulls read "0 measurement days
                        // over 0 days".
                        final int intValue3 = (bodyTrendSampleCount != null) ? bodyTrendSampleCount.intValue() : 0;
                        final Integer bodyTrendSpanDays = resolvedResponse.getBodyTrendSpanDays();
                        TextUi.text(intValue3 + " measurement days over " + ((bodyTrendSpanDays != null) ? bodyTrendSpanDays.intValue() : 0) + " days", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                        final Double bodyTrendWeightChangeKg = resolvedResponse.getBodyTrendWeightChangeKg();
                        // Missing weight and weekly change values are formatted as 0.0 rather than
                        // hidden, unlike the body fat and muscle values below.
                        final String formatDecimal = ProfileContentKt.formatDecimal((bodyTrendWeightChangeKg != null) ? bodyTrendWeightChangeKg.doubleValue() : 0.0);
                        final Double bodyTrendWeeklyChangePct = resolvedResponse.getBodyTrendWeeklyChangePct();
                        TextUi.text("Weight " + formatDecimal + " kg \u00b7 " + ProfileContentKt.formatDecimal((bodyTrendWeeklyChangePct != null) ? bodyTrendWeeklyChangePct.doubleValue() : 0.0) + "%/week", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).k, composer, 0, 0, 131070);
                        // The optional composition lines are collected so they can share one text
                        // row, and each is added only when its value is present.
                        final List list = CollectionsKt.createListBuilder();
                        final Number bodyTrendBodyFatChangePct = resolvedResponse.getBodyTrendBodyFatChangePct();
                        if (bodyTrendBodyFatChangePct != null) {
                            final String formatDecimal2 = ProfileContentKt.formatDecimal(bodyTrendBodyFatChangePct.doubleValue());
                            final StringBuilder sb = new StringBuilder();
                            sb.append("Body fat ");
                            sb.append(formatDecimal2);
                            sb.append(" points");
                            list.add(sb.toString());
                        }
                        final Number bodyTrendMuscleMassChangeKg = resolvedResponse.getBodyTrendMuscleMassChangeKg();
                        if (bodyTrendMuscleMassChangeKg != null) {
                            final String formatDecimal3 = ProfileContentKt.formatDecimal(bodyTrendMuscleMassChangeKg.doubleValue());
                            final StringBuilder sb2 = new StringBuilder();
                            sb2.append("Muscle ");
                            sb2.append(formatDecimal3);
                            sb2.append(" kg");
                            list.add(sb2.toString());
                        }
                        final List immutable = CollectionsKt.build(list);
                        // With body fat -1.2 and no muscle value, the row holds one entry and no
                        // separator; with neither value, no text is drawn.
                        if (!immutable.isEmpty()) {
                            composer.startReplaceableGroup(-140504097);
                            TextUi.text(CollectionUtils.joinToString(immutable, "  \u00b7  ", null, null, null, 62), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).k, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        else {
                            // The empty outcome still opens and closes a group under its own key,
                            // so the composer can tell the two outcomes apart when the list
                            // switches between empty and non-empty.
                            composer.startReplaceableGroup(-140249432);
                            composer.endReplaceGroup();
                        }
                        // intArg is the kcal/day adjustment. 0 means the formula target was kept;
                        // any other value, such as 150, is formatted by formatSignedInt into the
                        // adjustment sentence.
                        TextUi.text((intArg == 0) ? "The formula target was retained after reviewing the trend." : ("A " + ProfileContentKt.formatSignedInt(intArg) + " kcal/day bounded trend adjustment was applied."), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).k, composer, 1572864, 0, 131006);
                        final Integer bodyTrendFoodDaysLogged = resolvedResponse.getBodyTrendFoodDaysLogged();
                        final String foodLogText = "Food logs: " + ((bodyTrendFoodDaysLogged != null) ? bodyTrendFoodDaysLogged.intValue() : 0) + " of the previous 28 completed days. Composition readings are supporting evidence and can vary with hydration.";
                        final TextStyle foodLogStyle = ((tw4) composer.consume(vw4.a)).k;
                        TextUi.text(foodLogText, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, foodLogStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    else {
                        // This branch ignores intArg and every numeric trend field, and shows only
                        // the reason and a fixed note that nothing was adjusted.
                        composer.startReplaceableGroup(-139091551);
                        final String bodyTrendReason = resolvedResponse.getBodyTrendReason();
                        String reducedTargets;
                        if (bodyTrendReason == null) {
                            reducedTargets = "More consistent readings are needed.";
                        }
                        else {
                            reducedTargets = bodyTrendReason;
                        }
                        TextUi.text(reducedTargets, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).k, composer, 0, 0, 131070);
                        final TextStyle noAdjustmentStyle = ((tw4) composer.consume(vw4.a)).k;
                        TextUi.text("No trend adjustment was applied; the profile-based formula remains available without scale history.", null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, noAdjustmentStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    // Skipping jumps over the whole body and keeps what the previous composition
                    // emitted.
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                // Every variant not matched above, meaning anything other than 4, is treated
                // as a BodyMeasurement display.
                final BodyMeasurement measurement = (BodyMeasurement) captured;
                final Composer composer = (Composer) composerObj;
                // Uses the same restart pattern as variant 0, with the measurement passed to
                // BodyMeasurementSummary.
                ProfileContentKt.BodyMeasurementSummary(measurement, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 0x1));
                return instance;
            }
        }
    }
}
