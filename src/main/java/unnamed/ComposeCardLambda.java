/*
 * Renders several unrelated Compose pieces from one Function2: a chart metric card, an add-options
 * menu, a text button that submits a URI, a meal draft editor, the weight, activity and goal
 * profile fields with an optional BMI note and error line, and an add-product text button. Each
 * constructor writes its arguments into the eight param slots and fixes stateIndex. invoke copies
 * the slots to locals, switches on stateIndex and casts them back. Cases 0, 3, 5 and the default
 * first ask the composer whether to run and otherwise skip to the group end. Cases 2 and 4 hand
 * off to another composable with a fixed flag value.
 */
package unnamed;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.net.Uri;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.ActivityLevels;
import com.telritec.fitbuddy.data.model.MealDraft;
import com.telritec.fitbuddy.data.model.ScannedProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

/**
 * One Function2 class that serves six composable bodies (1, the add-ingredient dialog's Add, moved into ManualIngredientConfirm). stateIndex picks the body that invoke
 * runs. Each constructor fills the eight param slots in the order that its case reads them back.
 */
public final class ComposeCardLambda implements Function2 {
    /**
     * Set by the constructor and never changed. invoke runs case 0, 2, 3, 4 or 5 for those values
     * and the add-product button body for any other value, including 6.
     */
    public final int stateIndex;
    /**
     * The slots are typed Object because each case stores different types in them. A case's casts
     * must match the layout its constructor wrote, or invoke fails with a ClassCastException.
     */
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    public final Object param6;
    public final Object param7;

    /**
     * Sets stateIndex 6, which no case names, so invoke runs the default branch. The label goes to
     * param7 and the other arguments fill param0 to param6 in order.
     */
    public ComposeCardLambda(MutableState firstField, ScannedProduct product, MutableState secondField, MutableState thirdField, MutableState fourthField, MutableState fifthField, Function1 onAdd, String label) {
        this.stateIndex = 6;
        this.param0 = firstField;
        this.param1 = product;
        this.param2 = secondField;
        this.param3 = thirdField;
        this.param4 = fourthField;
        this.param5 = fifthField;
        this.param6 = onAdd;
        param7 = label;
    }

    /**
     * arg is the Composer. Cases 0, 3, 5 and the default read arg1 as a boxed Integer of changed
     * flags, while cases 2 and 4 ignore it. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg, Object arg1) {
        int index = this.stateIndex;
        Modifier.Companion modifier = Modifier.Companion;
        String empty = "";
        // The sentinel rememberedValue returns while a slot holds nothing yet. Comparing against
        // it builds each callback on first composition.
        Object emptySlot = ComposeMarkers.Empty;
        // Only the default branch uses this flag. It starts true there and is cleared only when
        // the product entry cannot be built.
        boolean enabled = true;
        boolean disabled = false;
        Unit unit = Unit.INSTANCE;
        Object p7 = param7;
        Object p6 = this.param6;
        Object p5 = this.param5;
        Object p4 = this.param4;
        Object p3 = this.param3;
        Object p2 = this.param2;
        Object p1 = this.param1;
        Object p0 = this.param0;
        switch (index) {
            case 0:
                {
                    ChartMetric metric = (ChartMetric) p0;
                    String subtitle = (String) p7;
                    String status = (String) p1;
                    Color statusColor = (Color) p3;
                    Double delta = (Double) p4;
                    WeightTrend trend = (WeightTrend) p5;
                    String unitLabel = (String) p2;
                    List readings = (List) p6;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    // The low two bits of changed equal 2 when the caller reports no parameter
                    // changes; shouldExecute then lets the composer skip the whole card. Bit 0 is
                    // passed along as well.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier padded = c13.S(modifier, 12.0F, 8.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(2.0F, true, null), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                        // Opens the column's layout node. A node is created through the
                        // constructor only while inserting; on recomposition the existing node is
                        // reused. The matching endNode is the last call of this branch, so every
                        // child emitted in between belongs to the column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        // These setters must follow createNode or useNode, because they apply to
                        // the node that call just made current.
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        Updaters.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        Updaters.set(setKeyHash, composer, keyHashValue);
                        Function1 applyKeyHash = UiNodeSetters.ASSERT_ACTIVE;
                        Updaters.reconcile(composer, applyKeyHash);
                        Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                        Updaters.set(setModifier, composer, materialized);
                        String title = (String) metric.title;
                        ProvidableCompositionLocal typographyLocal = vw4.a;
                        TextStyle titleStyle = ((tw4) composer.consume(typographyLocal)).h;
                        TextUi.text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        TextStyle bodyStyle = ((tw4) composer.consume(typographyLocal)).k;
                        ProvidableCompositionLocal colorsLocal = ra0.a;
                        TextUi.text(subtitle, null, ((pa0) composer.consume(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131066);
                        // Only one line is shown, in this priority: status text when both status
                        // and its colour are present; otherwise the delta row when both delta and
                        // trend are present; otherwise "First reading in range" when readings has
                        // exactly one entry; otherwise nothing.
                        if (status != null && statusColor != null) {
                            // Each branch opens a replace group with its own key. When the chosen
                            // line changes between recompositions, the composer replaces the old
                            // content instead of reusing it for a different line.
                            composer.startReplaceGroup(1165368510);
                            TextStyle labelStyle = ((tw4) composer.consume(typographyLocal)).n;
                            TextUi.text(status, null, ColorValue.value(statusColor), 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0,
                                    131002);
                            composer.endReplaceGroup();
                        } else if (delta != null && trend != null) {
                            composer.startReplaceGroup(1165728203);
                            int increased;
                            // Only a strictly positive delta counts as an increase. A delta of 0.0
                            // or below shows "Decreased" with the down arrow.
                            if (delta > 0.0) {
                                increased = 1;
                            } else {
                                increased = 0;
                            }
                            String direction = increased != 0 ? "Increased" : "Decreased";
                            // Only positive deltas get a "+" here. For example, delta 2.0 with
                            // unitLabel "kg" gives "Increased · +" followed by formatNumber(2.0)
                            // and "kg".
                            String sign = delta.doubleValue() > 0.0 ? "+" : "";
                            // The delta row lays out the arrow and the text side by side,
                            // top-aligned, as its own layout node inside the column.
                            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new qj(2.0F, true, null), rowAlignment, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, rowPolicy);
                            Updaters.set(setLocalMap, composer, rowLocalMap);
                            // Does the same key-hash set and reconcile as the column above,
                            // through one helper call.
                            Updaters.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            Updaters.set(setModifier, composer, rowModifier);
                            ImageVector arrow;
                            if (increased != 0) {
                                // Each arrow vector is built on first use and stored in IconCache,
                                // so later compositions reuse the same ImageVector instead of
                                // rebuilding the path.
                                arrow = IconCache.arrowDropUp;
                                if (arrow == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = VectorKt.getDefaultFillType();
                                    SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                                    ArrayList nodes = new ArrayList<>(32);
                                    // Draws a triangle on the 24 by 24 viewport: from (7, 14),
                                    // right 5 and up 5 to (12, 9), then down to (17, 14), then
                                    // closed back to the start. The triangle points upward.
                                    nodes.add(new PathNode.MoveTo(7.0F, 14.0F));
                                    nodes.add(new PathNode.RelativeLineTo(5.0F, -5.0F));
                                    nodes.add(new PathNode.RelativeLineTo(5.0F, 5.0F));
                                    nodes.add(PathNode.Close.INSTANCE);
                                    ImageVectorBuilder.addPath(builder, nodes, fill);
                                    arrow = builder.build();
                                    IconCache.arrowDropUp = arrow;
                                }
                            } else {
                                arrow = IconCache.arrowDropDown;
                                if (arrow == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                            96);
                                    int fillType = VectorKt.getDefaultFillType();
                                    SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                                    ArrayList nodes = new ArrayList<>(32);
                                    // Mirrors the up arrow: from (7, 10) to (12, 15) to (17, 10)
                                    // and closed, so this triangle points downward.
                                    nodes.add(new PathNode.MoveTo(7.0F, 10.0F));
                                    nodes.add(new PathNode.RelativeLineTo(5.0F, 5.0F));
                                    nodes.add(new PathNode.RelativeLineTo(5.0F, -5.0F));
                                    nodes.add(PathNode.Close.INSTANCE);
                                    ImageVectorBuilder.addPath(builder, nodes, fill);
                                    arrow = IconCache.arrowDropDown = builder.build();
                                }
                            }
                            // The icon tint and the text colour both come from trendColor(trend), so
                            // they always match.
                            long trendColor = FitnessChartsKt.trendColor(trend);
                            IconUi.icon(arrow, null, androidx.compose.foundation.layout.b.l(modifier, 20.0F), trendColor, composer, 432, 0);
                            // Example: delta -1.5 with unitLabel "kg" gives "Decreased · "
                            // followed by formatNumber(-1.5) and "kg", with no sign prefix, so any
                            // minus sign comes from formatNumber. No space is inserted before
                            // unitLabel.
                            String deltaText = CanvasUtils.concat(direction, " \u00b7 ", sign, UnitFormatter.formatNumber(delta), unitLabel);
                            TextStyle deltaStyle = ((tw4) composer.consume(typographyLocal)).n;
                            TextUi.text(deltaText, null, FitnessChartsKt.trendColor(trend), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, deltaStyle, composer, 0, 0,
                                    131066);
                            // Closes the row node before the replace group ends, so node nesting
                            // and group nesting stay in step.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (readings.size() == 1) {
                            composer.startReplaceGroup(1167049113);
                            TextStyle labelStyle = ((tw4) composer.consume(typographyLocal)).n;
                            TextUi.text("First reading in range", null, ((pa0) composer.consume(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, labelStyle, composer, 6, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            // The empty branch still opens and closes a group, so the slot layout
                            // has the same shape on every pass.
                            composer.startReplaceGroup(1167300616);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened at the top of this branch.
                        composer.endNode();
                    } else {
                        // Reached when nothing changed and skipping is allowed. The card emitted
                        // earlier stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Slots are read in the order param0, param7, then param1 to param6. This is
                    // the order the ten-argument constructor writes them, so the menu receives the
                    // actions in constructor argument order.
                    Function0 firstAction = (Function0) p0;
                    Function0 secondAction = (Function0) p7;
                    Function0 thirdAction = (Function0) p1;
                    Function0 fourthAction = (Function0) p2;
                    Function0 fifthAction = (Function0) p3;
                    Function0 sixthAction = (Function0) p4;
                    Function0 seventhAction = (Function0) p5;
                    Function0 eighthAction = (Function0) p6;
                    Composer composer = (Composer) arg;
                    // No skip check runs here. The menu is given a fixed changed-flag value from
                    // updateChangedFlags.
                    AddMenus.AddOptionsMenu(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, composer, RecomposeScopeImplKt.updateChangedFlags(14380039));
                    return unit;
                }
            case 3:
                {
                    Uri uri = (Uri) p0;
                    UriConsumer consumer = (UriConsumer) p7;
                    MutableState firstState = (MutableState) p1;
                    MutableState secondState = (MutableState) p2;
                    MutableState thirdState = (MutableState) p3;
                    MutableState fourthState = (MutableState) p4;
                    MutableState fifthState = (MutableState) p5;
                    MutableState sixthState = (MutableState) p6;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : disabled, changed & 1)) {
                        // The bitwise | makes both changedInstance calls run on every pass,
                        // because each call reads and stores its own slot. Short-circuiting would
                        // leave a slot unvisited and shift the slots after it.
                        boolean inputsChanged = composer.changedInstance(uri) | composer.changedInstance(consumer);
                        Object remembered = composer.rememberedValue();
                        // SubmitAction is rebuilt only on first composition or when uri or
                        // consumer changes instance. The six states are captured but not compared,
                        // so replacing only a state object keeps the old action.
                        if (inputsChanged || remembered == emptySlot) {
                            remembered = new SubmitAction(uri, consumer, firstState, secondState, thirdState, fourthState, fifthState, sixthState);
                            composer.updateRememberedValue(remembered);
                        }
                        Buttons.textButton((Function0) remembered, null, false, null, null, null, Intrinsics.uriButtonContent, composer, 100663296, 254);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    MealDraft draft = (MealDraft) p0;
                    DraftEditorState editorState = (DraftEditorState) p7;
                    Function1 firstChange = (Function1) p1;
                    Function0 firstAction = (Function0) p2;
                    Function1 secondChange = (Function1) p3;
                    Function0 secondAction = (Function0) p4;
                    Function0 thirdAction = (Function0) p5;
                    Function0 fourthAction = (Function0) p6;
                    Composer composer = (Composer) arg;
                    // Like case 2, this forwards all eight slots without a skip check, passing a
                    // fixed changed-flag value. The draft comes from param0 and the editor state
                    // from param7.
                    MealDraftEditor.content(draft, editorState, firstChange, firstAction, secondChange, secondAction, thirdAction, fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(1769521));
                    return unit;
                }
            case 5:
                {
                    Double currentWeight = (Double) p4;
                    MutableState milestoneState = (MutableState) p0;
                    MutableState activityState = (MutableState) p1;
                    MutableState goalState = (MutableState) p2;
                    Double bmi = (Double) p3;
                    ClosedFloatingPointRange referenceRange = (ClosedFloatingPointRange) p5;
                    String error = (String) p7;
                    BodyMeasurement measurement = (BodyMeasurement) p6;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String weightText;
                        // The field shows the weight through String.valueOf, so 72.5 shows "72.5"
                        // and 70.0 shows "70.0". A null weight shows an empty field.
                        if (currentWeight != null) {
                            weightText = String.valueOf(currentWeight.doubleValue());
                        } else {
                            weightText = null;
                        }
                        String fieldText = weightText == null ? "" : weightText;
                        Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        Object onValueChange = composer.rememberedValue();
                        // This change handler has no keys, so it is created on first composition
                        // and then reused for as long as this slot lives.
                        if (onValueChange == emptySlot) {
                            onValueChange = new TextChangeLambda(9);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.outlinedTextField(fieldText, (Function1) onValueChange, fullWidth, false, true, null, TextFieldPresets.FIELD_OPTIONS, null, null,
                                ComposeSupport.composableLambda(269129543, new LabelLambda(17, measurement), composer), false, null, null, null, true, 0, 0,
                                null, null, composer, 1597872, 12583296, 8253352);
                        String milestone = (String) milestoneState.getValue();
                        // Each setter is remembered against its MutableState. A new StateSetter is
                        // built on first composition or when the state object itself changes.
                        boolean milestoneChanged = composer.changed(milestoneState);
                        Object onMilestoneChange = composer.rememberedValue();
                        if (milestoneChanged || onMilestoneChange == emptySlot) {
                            onMilestoneChange = new StateSetter(milestoneState, 24);
                            composer.updateRememberedValue(onMilestoneChange);
                        }
                        // The milestone field shows the raw string held in milestoneState; nothing
                        // here parses it as a number.
                        ProfileFields.numberField("Weight milestone (kg, optional)", milestone, true, null, (Function1) onMilestoneChange, composer, 390, 8);
                        TextStyle noteStyle = ((tw4) composer.consume(vw4.a)).l;
                        TextUi.text("Personalized targets set a bounded weight milestone when appropriate; otherwise your current weight is used as a maintenance milestone.",
                                null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                        String activity = (String) activityState.getValue();
                        List activityOptions = ProfileFields.ACTIVITY_OPTIONS;
                        ActivityLevels levels = ActivityLevels.INSTANCE;
                        Map<String, String> descriptions = levels.getDescriptions();
                        boolean activityChanged = composer.changed(activityState);
                        Object onActivityChange = composer.rememberedValue();
                        if (activityChanged || onActivityChange == emptySlot) {
                            onActivityChange = new StateSetter(activityState, 25);
                            composer.updateRememberedValue(onActivityChange);
                        }
                        ProfileFields.dropdownField("Typical overall activity", activity, activityOptions, descriptions, (Function1) onActivityChange, composer, 6, 0);
                        // The description is looked up again from the state's current value. A
                        // value with no entry gives an empty prefix, so the note then starts with
                        // ". Include workouts".
                        String description = (String) levels.getDescriptions().get(activityState.getValue());
                        String activityNote = (description != null ? description : empty)
                                .concat(". Include workouts, daily movement, and physical work.");
                        TextStyle activityStyle = ((tw4) composer.consume(vw4.a)).l;
                        TextUi.text(activityNote, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, activityStyle, composer, 0, 0,
                                131066);
                        String goal = (String) goalState.getValue();
                        List goalOptions = ProfileFields.GOAL_OPTIONS;
                        boolean goalChanged = composer.changed(goalState);
                        Object onGoalChange = composer.rememberedValue();
                        if (goalChanged || onGoalChange == emptySlot) {
                            onGoalChange = new StateSetter(goalState, 26);
                            composer.updateRememberedValue(onGoalChange);
                        }
                        // Unlike the activity dropdown, the goal dropdown gets no descriptions
                        // map.
                        ProfileFields.dropdownField("Goal", goal, goalOptions, null, (Function1) onGoalChange, composer, 6, 8);
                        // The BMI note appears only when both bmi and referenceRange are present.
                        // Otherwise an empty group with its own key keeps the slot layout stable.
                        if (bmi != null && referenceRange != null) {
                            composer.startReplaceGroup(480746213);
                            String bmiText = UnitFormatter.formatNumber(bmi);
                            String lowText = UnitFormatter.formatNumber(((Number) referenceRange.getStart()).doubleValue());
                            String highText = UnitFormatter.formatNumber(((Number) referenceRange.getEndInclusive()).doubleValue());
                            // Example: bmi 22.0 with range 18.5 to 24.9 gives "Adult BMI
                            // screening: ", then formatNumber(22.0), " · reference range ",
                            // formatNumber(18.5), "–", formatNumber(24.9), and the closing " kg."
                            // sentence. The range ends are read as Number through getStart and
                            // getEndInclusive.
                            String screening = CanvasUtils.appendAll(StringHelpers.builderOf("Adult BMI screening: ", bmiText, " \u00b7 reference range ", lowText,
                                    "\u2013"), highText, " kg. BMI is a screening measure, not an ideal-weight prescription.");
                            TextStyle screeningStyle = ((tw4) composer.consume(vw4.a)).l;
                            TextUi.text(screening, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, screeningStyle, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(481249250);
                            composer.endReplaceGroup();
                        }
                        // The error line appears only for a non-null error. The two branches use
                        // adjacent but different group keys, so the composer can tell them apart.
                        if (error == null) {
                            composer.startReplaceGroup(481287627);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(481287628);
                            TextStyle errorStyle = ((tw4) composer.consume(vw4.a)).l;
                            TextUi.text(error, null, ((pa0) composer.consume(ra0.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MutableState firstField = (MutableState) p0;
                    ScannedProduct product = (ScannedProduct) p1;
                    MutableState secondField = (MutableState) p2;
                    MutableState thirdField = (MutableState) p3;
                    MutableState fourthField = (MutableState) p4;
                    MutableState fifthField = (MutableState) p5;
                    Function1 onAdd = (Function1) p6;
                    String label = (String) p7;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The button is enabled only when buildProductEntry returns non-null for
                        // the product and the five fields. This check runs again on every
                        // recomposition that is not skipped.
                        if (ComposeUtil.buildProductEntry(product, firstField, secondField, thirdField, fourthField, fifthField) == null) {
                            enabled = false;
                        }
                        // Bitwise | again, so all seven changed calls run and each keeps its own
                        // slot current.
                        boolean inputsChanged = composer.changed(firstField) | composer.changed(product) | composer.changed(secondField) | composer.changed(thirdField) | composer.changed(fourthField) | composer.changed(fifthField)
                                | composer.changed(onAdd);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == emptySlot) {
                            // The click action captures onAdd, the product and the five fields. It
                            // is rebuilt on first composition or when any of them changes.
                            remembered = new AddProductAction(onAdd, product, firstField, secondField, thirdField, fourthField, fifthField, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button text is a composable lambda that shows label. The computed
                        // enabled flag goes in the third argument.
                        Buttons.textButton((Function0) remembered, null, enabled, null, null, null, ComposeSupport.composableLambda(534879978, new TextLambda(label, 2), composer), composer,
                                100663296, 250);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Writes the layout case 0 reads: metric in param0, status in param1, unitLabel in param2,
     * statusColor in param3, delta in param4, trend in param5, readings in param6 and subtitle in
     * param7.
     */
    public ComposeCardLambda(ChartMetric metric, String subtitle, String status, Color statusColor, Double delta, WeightTrend trend, String unitLabel, List readings) {
        this.stateIndex = 0;
        this.param0 = metric;
        param7 = subtitle;
        this.param1 = status;
        this.param3 = statusColor;
        this.param4 = delta;
        this.param5 = trend;
        this.param2 = unitLabel;
        this.param6 = readings;
    }

    /**
     * Writes the layout case 5 reads: the three states in param0 to param2, bmi in param3,
     * currentWeight in param4, referenceRange in param5, measurement in param6 and error in
     * param7.
     */
    public ComposeCardLambda(Double currentWeight, MutableState milestoneState, MutableState activityState, MutableState goalState, Double bmi, ClosedFloatingPointRange referenceRange, String error, BodyMeasurement measurement) {
        this.stateIndex = 5;
        this.param4 = currentWeight;
        this.param0 = milestoneState;
        this.param1 = activityState;
        this.param2 = goalState;
        this.param3 = bmi;
        this.param5 = referenceRange;
        param7 = error;
        this.param6 = measurement;
    }

    /**
     * stateIndex comes from index, and the casts in cases 2 and 4 read this layout. first goes to
     * param0, second to param7, and the remaining six go to param1 to param6. mask is not stored.
     */
    public ComposeCardLambda(Object first, Object second, FunctionBase third, Function0 fourth, FunctionBase fifth, Function0 sixth, Function0 seventh, Function0 eighth, int mask, int index) {
        this.stateIndex = index;
        this.param0 = first;
        param7 = second;
        this.param1 = third;
        this.param2 = fourth;
        this.param3 = fifth;
        this.param4 = sixth;
        this.param5 = seventh;
        this.param6 = eighth;
    }

    /**
     * Uses the same slot layout with six MutableState values. Case 3 reads it back as a Uri, a
     * UriConsumer and six states.
     */
    public ComposeCardLambda(Object first, Object second, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, int index) {
        this.stateIndex = index;
        this.param0 = first;
        param7 = second;
        this.param1 = thirdState;
        this.param2 = fourthState;
        this.param3 = fifthState;
        this.param4 = sixthState;
        this.param5 = seventhState;
        this.param6 = eighthState;
    }
}
