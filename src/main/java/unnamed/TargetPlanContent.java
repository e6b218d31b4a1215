/*
 * Composable body with two shapes chosen by caseIndex. Case 0 forwards its captured slots
 * unchanged to vf1.g (material3 OutlinedTextFieldLayout), with flags derived from index and count. Case 1 lays out a daily target plan
 * as a column of section headers: daily plan, activity used, how the values were calculated, an
 * optional body trend and an optional AI coaching note, followed by a disclaimer. The same fields
 * hold different types in each case, so each branch casts them back, and index and count are flags
 * in case 0 but values handed to header content in case 1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.Alignment;

public final class TargetPlanContent implements Function2 {
    /**
     * Set to 0 by the slot constructor and 1 by the plan constructor; every value other than 0
     * takes the plan layout.
     */
    public final int caseIndex;
    public final Object response;
    public final Object subtitle;
    public final Object heading;
    public final boolean isMetric;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;
    public final Object valueE;
    public final Object valueF;
    public final Object valueG;
    public final Object valueH;
    /**
     * In case 0 index and count are turned into flags for vf1.g. In case 1 they are passed as
     * plain values into the calculation and body-trend header content.
     */
    public final int index;
    public final int count;
    public final Object note;
    public final Object unitSystem;

    /**
     * Argument order differs from field order (valueE comes second) and matches the order OutlinedTextFieldLayout
     * expects exactly.
     */
    public TargetPlanContent(Function2 response, Function3 valueE, Function2 subtitle, Function2 heading, Function2 valueA, Function2 valueB, Function2 valueC, boolean isMetric, TextFieldLabelPosition valueF, FloatProducer valueG, Function1 valueH, ComposableLambda note, Function2 valueD, PaddingValues unitSystem, int index, int count) {
        this.caseIndex = 0;
        this.response = response;
        this.valueE = valueE;
        this.subtitle = subtitle;
        this.heading = heading;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.isMetric = isMetric;
        this.valueF = valueF;
        this.valueG = valueG;
        this.valueH = valueH;
        this.note = note;
        this.valueD = valueD;
        this.unitSystem = unitSystem;
        this.index = index;
        this.count = count;
    }

    /**
     * Plan captures: subtitle holds the AI coaching note, heading the plan summary, valueA to
     * valueC the activity texts, valueD the activity factor and valueE to valueH the amounts used
     * in the calculation section.
     */
    public TargetPlanContent(TargetPlanResponse response, String subtitle, String heading, boolean isMetric, String valueA, String valueB, String valueC, Double valueD, Integer valueE, Integer valueF, Integer valueG, Integer valueH, int index, int count, String note, UnitSystem unitSystem) {
        this.caseIndex = 1;
        this.response = response;
        this.subtitle = subtitle;
        this.heading = heading;
        this.isMetric = isMetric;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.valueF = valueF;
        this.valueG = valueG;
        this.valueH = valueH;
        this.index = index;
        this.count = count;
        this.note = note;
        this.unitSystem = unitSystem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object unitSystem = this.unitSystem;
        Object note = this.note;
        Object valueH = this.valueH;
        Object valueG = this.valueG;
        Object valueF = this.valueF;
        Object valueE = this.valueE;
        Object valueD = this.valueD;
        Object valueC = this.valueC;
        Object valueB = this.valueB;
        Object valueA = this.valueA;
        Object heading = this.heading;
        Object subtitle = this.subtitle;
        Object response = this.response;
        switch (i) {
            case 0:
                {
                    Function2 responseSlot = (Function2) response;
                    Function3 valueESlot = (Function3) valueE;
                    Function2 subtitleSlot = (Function2) subtitle;
                    Function2 headingSlot = (Function2) heading;
                    Function2 valueASlot = (Function2) valueA;
                    Function2 valueBSlot = (Function2) valueB;
                    Function2 valueCSlot = (Function2) valueC;
                    TextFieldLabelPosition valueFState = (TextFieldLabelPosition) valueF;
                    FloatProducer valueGState = (FloatProducer) valueG;
                    Function1 valueHHandler = (Function1) valueH;
                    Function2 noteLambda = (Function2) note;
                    Function2 valueDSlot = (Function2) valueD;
                    PaddingValues unitSystemValue = (PaddingValues) unitSystem;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // index | 1 forces the lowest bit before nh1.Z, so 6 becomes 7, while count is
                    // passed unchanged; changedArg is only cast, never used.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                    int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.count);
                    androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextFieldLayout(Modifier.Companion, responseSlot, valueESlot, subtitleSlot, headingSlot, valueASlot, valueBSlot, valueCSlot, this.isMetric, valueFState, valueGState, valueHHandler, noteLambda, valueDSlot, unitSystemValue, composer, changedFlags, defaultFlags);
                    return unit;
                }
            default:
                {
                    TargetPlanResponse planResponse = (TargetPlanResponse) response;
                    String aiNote = (String) subtitle;
                    String planSummary = (String) heading;
                    String activityLabel = (String) valueA;
                    String activityValue = (String) valueB;
                    String activityDescription = (String) valueC;
                    Double activityFactor = (Double) valueD;
                    Integer firstAmount = (Integer) valueE;
                    Integer secondAmount = (Integer) valueF;
                    Integer thirdAmount = (Integer) valueG;
                    Integer fourthAmount = (Integer) valueH;
                    String calculationNote = (String) note;
                    UnitSystem units = (UnitSystem) unitSystem;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip test as other composables, but with mask 3: the body runs unless T
                    // returns false, in which case W() is called.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The column modifier passes 560 to b.h and adds ul6.E with the scroll
                        // state from rememberScrollState(), so a long plan scrolls inside the column.
                        Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 560.0F, 1), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        // Children are separated by 12 and placed with the Alignment.Companion.getStart() alignment.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new vr(12.0F, true, null), Alignment.Companion.getStart(), composer, 6);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                        Integer keyValue = compositeKey;
                        Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyValue);
                        Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                        Updaters.set(UiNodeSetters.SET_MODIFIER, composer, columnModifier);
                        ProfileContentKt.SectionHeader(StringResources.stringResource(R.string.profile_daily_plan, composer), ComposeSupport.composableLambda(-1714434251, new BodySectionContent(25, planResponse, planSummary), composer), composer, 48);
                        ProfileContentKt.SectionHeader(StringResources.stringResource(R.string.profile_activity_used, composer), ComposeSupport.composableLambda(1438707870, new ActivityUsedContent(this.isMetric, activityLabel, activityValue, activityDescription, activityFactor, planResponse, 5), composer), composer, 48);
                        int planCount = this.count;
                        // Alias of the same response, given to the body-trend content.
                        TargetPlanResponse trendResponse = planResponse;
                        // The calculation section receives the four amounts, the factor, index,
                        // count and the response (ResultPlanContent, which shows no note).
                        ProfileContentKt.SectionHeader(StringResources.stringResource(R.string.profile_how_these_were_calculated, composer), ComposeSupport.composableLambda(-1685050755, new ResultPlanContent(firstAmount, activityFactor, secondAmount, thirdAmount, fourthAmount, this.index, planCount, planResponse), composer), composer, 48);
                        // The body-trend section appears only when getBodyTrendStatus() is
                        // non-null, and each branch opens and closes its own group key, so the
                        // group structure stays consistent whichever branch runs.
                        if (planResponse.getBodyTrendStatus() != null) {
                            composer.startReplaceGroup(-322027657);
                            ProfileContentKt.SectionHeader(StringResources.stringResource(R.string.profile_body_trend_optional, composer), ComposeSupport.composableLambda(-580149254, new BodyTrendComposable(planCount, 4, trendResponse), composer), composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-317723338);
                            composer.endReplaceGroup();
                        }
                        // The AI coaching section is skipped when the note held in subtitle is
                        // null.
                        if (aiNote == null) {
                            composer.startReplaceGroup(-317681923);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-317681922);
                            ProfileContentKt.SectionHeader(StringResources.stringResource(R.string.profile_ai_coaching_note, composer), ComposeSupport.composableLambda(1538137793, new TextContentLambda(aiNote, 3), composer), composer, 48);
                            composer.endReplaceGroup();
                        }
                        String disclaimer = StringResources.stringResource(R.string.profile_these_are_adult_planning_estimates_not, composer);
                        TextStyle disclaimerStyle = ((tw4) composer.consume(vw4.a)).l;
                        // The disclaimer is always shown last, in the theme's l style with the s
                        // color from ra0.a.
                        TextUi.text(disclaimer, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, disclaimerStyle, composer, 0, 0, 131066);
                        // Closes the column node opened above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
