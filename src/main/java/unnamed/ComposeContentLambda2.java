/*
 * Implements one three-argument callback whose behaviour is chosen by the integer tag fixed at
 * construction. invoke switches on that tag, casts the three arguments and the single captured
 * object to the types that branch expects, and then acts. Most branches emit UI content. They
 * first test a gate built from the int flags in the third argument, and otherwise call W on the
 * second argument. The other branches are plain callbacks: releasing a mutex or a permit,
 * forwarding an error or a pointer position, updating a text selection, or measuring a child and
 * reporting a centre alignment line. No state is kept between calls beyond tag and captured. Every
 * branch returns unit unless it returns its own value. Case 15, the update dialog's skip-backup
 * label, was moved whole into SlotContent, case 13, the settings' check-for-updates label, into
 * UpdateCheckLabel.
 */
package unnamed;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material.icons.filled.StopKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.DatabaseDowngradeInfo;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import com.telritec.fitbuddy.data.model.MealDraft;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Both fields are final, so each instance always runs the same branch of invoke on the same
 * captured object. Callers pick a behaviour only by choosing the tag when they construct it.
 */
public final class ComposeContentLambda2 implements Function3
{
    // Selects which behaviour invoke runs.
    public final int tag;

    // Value the selected behaviour works on.
    public final Object captured;

    /**
     * The waiter argument is not stored. Only the mutex is captured, and tag 9 routes invoke to
     * the branch that clears the owner and unlocks.
     */
    public ComposeContentLambda2(MutexImpl mutex, Object waiter)
    {
        this.tag = 9;
        this.captured = mutex;
    }

    /**
     * General constructor. A tag outside 0 to 16 falls into the default branch of invoke (the
     * text field magnifier), so captured must match the type the chosen branch casts
     * to or invoke throws ClassCastException.
     */
    public ComposeContentLambda2(int tag, Object captured)
    {
        this.tag = tag;
        this.captured = captured;

    }

    /**
     * The return value depends on the branch. Case 0 returns new content, case 2 returns a
     * Boolean, case 16 returns the layout result, the default returns a modifier, and case 4 returns
     * null when a drink kind maps to no known colour. All other paths fall through to unit.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3)
    {
        int variant = this.tag;
        Object captured = this.captured;

        // baseModifier and unit are fetched once before the switch because many branches start
        // their size, padding and spacer modifiers from baseModifier and end by returning unit.
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (variant)
        {
            // Wraps p3, the captured owner and the item from p1 into content with a fixed variant
            // value of 1. p2 is not read.
            case 0:
                ContentItem book = (ContentItem) p1;
                ContentOwner listener = (ContentOwner) captured;
                return new ExerciseListContent(p3, listener, book, 1);

            // Forwards the throwable in p1 to the captured handler. p2 and p3 are cast or ignored
            // but never used, and the method then returns unit.
            case 1:
                Function1 listener1FromDialog = (Function1) captured;
                Throwable err = (Throwable) p1;
                CoroutineContext result = (CoroutineContext) p3;

                listener1FromDialog.invoke(err);

                break;
            // Applies a new selection range to a text field. p1 and p2 are the two offsets, and p3
            // is a flag that also decides whether those offsets need mapping.
            case 2:
                CoreTextFieldSemanticsModifierNode dialog = (CoreTextFieldSemanticsModifierNode) captured;
                int startOffset = ((Integer) p1).intValue();
                int endOffset = ((Integer) p2).intValue();
                boolean oldSelectionLtr = ((Boolean) p3).booleanValue();
                // The legacy text field's SetSelection semantics action (CoreTextFieldSemanticsModifierNode's own).
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", null, "applySemantics$lambda$5", dialog, startOffset, endOffset, oldSelectionLtr);

            // Content for a section scope: renders the captured query as a card. The scope is cast
            // and null-checked only through getClass.
            case 3:
                DashboardQuery query = (DashboardQuery) captured;
                Object scope = p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                // The gate passes the low flag bit plus a test on bits 1 and 16. Flags 16 give 16
                // & 17 = 16, so the test is false. Flags 17 give 17, and flags 0 give 0, so in
                // both cases it is true.
                int validity = flags & 1;
                if (composer.shouldExecute((flags & 17) != 16, validity))
                {
                    DashboardComposablesKt.QueryCard(query, composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }
                break;
            // Builds one water history row: a tinted icon surface, a spacer, a weighted column
            // holding a title and a subtitle, then a signed amount text.
            case 4:
                WaterHistoryItem state = (WaterHistoryItem) captured;
                LazyItemScope scope1 = (LazyItemScope) p1;
                Composer composer1 = (Composer) p2;
                int flags1 = ((Integer) p3).intValue();
                scope1.getClass();
                int validity1 = flags1 & 1;
                if (composer1.shouldExecute((flags1 & 17) != 16, validity1))
                {
                    // The row fills the full width through b.e with 1.0F, is padded 14 on every
                    // side, and centres its children vertically.
                    Modifier listModifier = c13.R(b.e(baseModifier, 1.0F), 14.0F);
                    Alignment.Vertical bor = Alignment.Companion.getCenterVertically();

                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bor, composer1, 48);

                    // The hash, the local values and the materialized modifier are gathered first
                    // because the five NodeUpdates calls below store them on the new node.
                    int hash = Long.hashCode(composer1.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer1.getCurrentCompositionLocalMap();

                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer1, listModifier);

                    Function0 task = UiNodeSetters.CONSTRUCTOR;
                    composer1.startReusableNode();
                    if (composer1.getInserting())
                    {
                        composer1.createNode(task);
                    } else
                    {
                        composer1.useNode();
                    }

                    // The setter objects are kept in locals so that the column below can store its
                    // own policy, locals, hash and modifier through the same setters in the same
                    // order.
                    Function2 itemBGColor = UiNodeSetters.SET_MEASURE_POLICY;
                    Updaters.set(itemBGColor, composer1, rowMeasurePolicy);

                    Function2 itemTextColor = UiNodeSetters.SET_LOCAL_MAP;
                    Updaters.set(itemTextColor, composer1, localValues);

                    Integer exception = hash;
                    Function2 itemTextStyle = UiNodeSetters.SET_KEY_HASH;

                    Updaters.set(itemTextStyle, composer1, exception);

                    Function1 blink = UiNodeSetters.ASSERT_ACTIVE;
                    Updaters.reconcile(composer1, blink);

                    Function2 itemLink = UiNodeSetters.SET_MODIFIER;

                    Updaters.set(itemLink, composer1, composedModifier);

                    // kind is null when the item has no log. Otherwise the stored drink kind
                    // string is converted to a kind and then to its log kind.
                    WaterDrinkKind kind = state.log != null ? WaterDrinkKind.Companion.fromStored(state.log.getDrinkKind()).getLogKind() : null;
                    boolean isPositive = state.isIncrease;
                    int absoluteMilliliters = state.amountMl;

                    // One tint colours both the icon background and the amount text, so a row's
                    // icon and number always share a colour.
                    long tint;

                    if (kind != null)
                    {
                        composer1.startReplaceGroup(-1269798892);
                        composer1.endReplaceGroup();

                        tint = WaterTrackerComposables.WaterColor;

                        // Mapped indices 1 and 5 keep the default water colour, while 2, 3 and 4
                        // pick the bottle, coffee and tea colours.
                        switch (WaterKindMapping.INDEX[kind.ordinal()])
                        {
                            case 1:
                            case 5:
                                break;

                            case 2:
                                tint = WaterTrackerComposables.BottleColor;
                                break;

                            case 3:
                                tint = WaterTrackerComposables.CoffeeColor;
                                break;

                            case 4:
                                tint = WaterTrackerComposables.TeaColor;
                                break;

                            // An index the mapping does not cover reports a missing branch, and
                            // invoke then returns null instead of unit, leaving this row
                            // unfinished.
                            default:
                                Errors.noWhenBranchMatched();
                                return null;
                        }

                    } else if (isPositive)
                    {
                        composer1.startReplaceGroup(-1269796223);
                        tint = ((pa0) composer1.consume(ra0.a)).a;
                        composer1.endReplaceGroup();

                    } else
                    {
                        composer1.startReplaceGroup(-1269794366);
                        tint = ((pa0) composer1.consume(ra0.a)).j;
                        composer1.endReplaceGroup();
                    }

                    RoundedCornerShape iconShape = UniformCornerShapes.uniformCorners(20.0F);

                    // The icon background is derived from the tint with a 0.15 factor. The surface
                    // itself is a 40 by 40 box with corner radius 20, and its content lambda
                    // receives kind, state and tint.
                    long iconBGCollor = ColorValue.withAlpha(0.15F, tint);

                    Surfaces.surface(b.n(baseModifier, 40.0F), iconShape, iconBGCollor, 0L, 0.0F, 0.0F, ComposeSupport.composableLambda(-2060152939, new ExerciseIconLambda(kind, state, tint), composer1), composer1, 12582918, 120);

                    Spacers.spacer(composer1, b.n(baseModifier, 12.0F));

                    // The column's weight of 1.0 with fill true makes it take the width left
                    // between the icon and the amount text, which pushes the amount to the row's
                    // end.
                    androidx.compose.foundation.layout.LayoutWeightElement columnWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);

                    MeasurePolicy verticalPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer1, 0);
                    int hashValueOfSortedCollor = Long.hashCode(composer1.getCompositeKeyHashCode());
                    CompositionLocalMap verticalCollor = composer1.getCurrentCompositionLocalMap();

                    Modifier verticalAlignItemModifier = ComposedModifierKt.materializeModifier(composer1, columnWeight);
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(task);
                    } else {
                        composer1.useNode();
                    }

                    Updaters.set(itemBGColor, composer1, verticalPolicy);

                    Updaters.set(itemTextColor, composer1, verticalCollor);
                    // This single call covers the hash set and the SHAPE_DEFAULT apply that the
                    // row performed as two separate calls.
                    Updaters.setKeyHash(hashValueOfSortedCollor, composer1, itemTextStyle, composer1, blink);

                    Updaters.set(itemLink, composer1, verticalAlignItemModifier);

                    // The title uses bodyLarge at medium weight. The subtitle below uses bodySmall
                    // in onSurfaceVariant.
                    String entryName = state.title;
                    ProvidableCompositionLocal booleanTrue = vw4.a;
                    TextStyle text2Style = ((tw4) composer1.consume(booleanTrue)).j;


                    TextUi.text(entryName, null, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, text2Style, composer1, 1572864, 0, 131006);

                    String dateTime = state.subtitle;

                    TextStyle cursorText4Factor = ((tw4) composer1.consume(booleanTrue)).l;
                    long surface01 = ((pa0) composer1.consume(ra0.a)).s;

                    TextUi.text(dateTime, null, surface01, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, cursorText4Factor, composer1, 0, 0, 131066);

                    // This q(true) follows the column's children. The later q(true) follows the
                    // amount text, so the two close in the reverse order of the column and row
                    // openings.
                    composer1.endNode();

                    String amountText;
                    // Logged entries are always shown with a plus sign and a volume formatted from
                    // the current unit settings, whatever isIncrease says.
                    if (state.log != null) {
                        composer1.startReplaceGroup(-1269751588);
                        UnitSystem unitSettings = (UnitSystem) composer1.consume(LocalUnitSystem.local);
                        unitSettings.getClass();
                        amountText = "+".concat(VolumeFormat.format(absoluteMilliliters, unitSettings));
                        composer1.endReplaceGroup();

                    } else if (isPositive) {
                        composer1.startReplaceGroup(-1269748371);
                        composer1.endReplaceGroup();
                        amountText = "+" + absoluteMilliliters;

                    } else {
                        composer1.startReplaceGroup(-1269746835);
                        composer1.endReplaceGroup();
                        amountText = "-" + absoluteMilliliters;
                    }
                    TextStyle labelLarge = ((tw4) composer1.consume(booleanTrue)).h;

                    TextUi.text(amountText, null, tint, 0L, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer1, 1572864, 0, 131002);

                    composer1.endNode();
                } else
                {
                    composer1.skipToGroupEnd();
                }
                break;
            // Pointer callback. Of its three arguments only p2 is read: its position is wrapped in
            // a new PackedOffset and passed to the captured function.
            case 6:
                Function1 onConfirm7 = (Function1) captured;
                PointerInputChange newTargetCalories = (PointerInputChange) p1;
                PointerInputChange currentTargetCalories = (PointerInputChange) p2;
                Offset newState2 = (Offset) p3;

                long uiState2 = DrawUtils.position(currentTargetCalories);
                onConfirm7.invoke(DrawUtils.offset(uiState2));
                break;
            // Content for an item scope: renders the captured panel state with every optional
            // argument left null or false.
            case 7:
                PanelState state1 = (PanelState) captured;
                LazyItemScope scope4 = (LazyItemScope) p1;
                Composer composer4 = (Composer) p2;
                int flags4 = ((Integer) p3).intValue();
                scope4.getClass();
                int validity4 = flags4 & 1;

                if (composer4.shouldExecute((flags4 & 17) != 16, validity4)) {
                    PanelContent.render(state1, null, null, null, null, null, false, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            // Completion callback for a mutex. The throwable and the other arguments are ignored,
            // so the lock is released whether or not the work failed.
            case 9:
                MutexImpl mutex1 = (MutexImpl) captured;
                Throwable exception2 = (Throwable) p1;
                Unit add3 = (Unit) p2;
                CoroutineContext factor = (CoroutineContext) p3;

                // Drop the recorded owner, then release the lock.
                ((java.util.concurrent.atomic.AtomicReferenceFieldUpdater) PrivateMembersKt.privateStaticField(MutexImpl.class, "owner$volatile$FU")).set(mutex1, null);
                mutex1.unlock(null);
                break;
            // Button content: an 18 by 18 icon, an 8 gap, then a label.
            case 10:
                PhotoLogState uiState1 = (PhotoLogState) captured;
                RowScope modifier14 = (RowScope) p1;
                Composer composer7 = (Composer) p2;
                int flags7 = ((Integer) p3).intValue();
                modifier14.getClass();
                int validity7 = flags7 & 1;

                if (composer7.shouldExecute((flags7 & 17) != 16, validity7)) {
                    IconUi.icon(SaveKt.getSave(Icons.Filled.INSTANCE), null, b.n(baseModifier, 18.0F), 0L, composer7, 432, 8);

                    Spacers.spacer(composer7, b.n(baseModifier, 8.0F));

                    // The label reads as saving changes when an entry is being edited, meaning
                    // editedEntry is non-null, and as queueing otherwise.
                    String actionTitle = uiState1.editedEntry != null
                            ? StringResources.stringResource(R.string.photo_log_save_changes, composer7)
                            : StringResources.stringResource(R.string.photo_log_queue, composer7);

                    TextUi.text(
                            actionTitle,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer7,
                            0,
                            0,
                            262142
                    );

                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            // Completion callback that releases one permit from the captured pool whatever the
            // outcome. The throwable and the other arguments are not read.
            case 12:
                SemaphoreAndMutexImpl permitPool = (SemaphoreAndMutexImpl) captured;
                Throwable throwable3 = (Throwable) p1;
                Unit unit5 = (Unit) p2;
                CoroutineContext scope6 = (CoroutineContext) p3;

                permitPool.release();
                break;
            // Logging button content. While logging is active it shows a stop icon and a
            // stop-and-export label. Otherwise it shows only a start label, with no icon and no
            // gap.
            case 14:
                AppSettings settings = (AppSettings) captured;
                RowScope modifier17 = (RowScope) p1;
                Composer composer10 = (Composer) p2;
                int flags10 = ((Integer) p3).intValue();
                modifier17.getClass();
                int validity10 = flags10 & 1;

                if (composer10.shouldExecute((flags10 & 17) != 16, validity10)) {
                    if (settings.loggingActive) {
                        composer10.startReplaceGroup(1137390637);
                        IconUi.icon(StopKt.getStop(Icons.Filled.INSTANCE), null, null, 0L, composer10, 48, 12);
                        String txt = StringResources.stringAfterSpacer(baseModifier, 8.0F, composer10, R.string.settings_stop_logging_export, composer10);
                        TextUi.text(
                                txt,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer10,
                                0,
                                0,
                                262142
                        );
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(1137625307);
                        String txt = StringResources.stringResource(R.string.settings_start_logging, composer10);
                        TextUi.text(
                                txt,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer10,
                                0,
                                0,
                                262142
                        );
                        composer10.endReplaceGroup();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            // Measures a single child and reports a centre alignment line along with its size
            // (material3 SliderDefaults' track layout: its corner size line, the default unspecified size).
            case 16:
                SliderState measurePolicy = (SliderState) captured;
                MeasureScope $this$SubcomposeLayout = (MeasureScope) p1;
                Measurable neworkState = (Measurable) p2;
                long packedValues = Layouts.value(p3);

                // The child is measured with the incoming packed constraints, and the resulting
                // size is reported unchanged as this layout's size.
                Placeable intOffset = Layouts.measure(neworkState, packedValues);
                // When Lengths.equal returns true, the offset is half of the child's width for a
                // vertical orientation and half of its height otherwise. For example, a vertical
                // child 100 wide gives 50. When it returns false, the offset comes from toPx of
                // NaN.
                int offset = DrawUtils.dpEqual(Float.NaN, Float.NaN) ? (measurePolicy.getOrientation$material3() == Orientation.Vertical) ? intOffset.getWidth() / 2 : intOffset.getHeight() / 2 : DrawUtils.roundToPx($this$SubcomposeLayout, Float.NaN);
                int measuredWidth = intOffset.getWidth();
                int measuredHeight = intOffset.getHeight();
                // The map holds the single key, the slider's corner size line. requireNonNull on a map just
                // built by singletonMap always passes.
                Map alignmentLines = Collections.singletonMap(SliderKt.getCornerSizeAlignmentLine(), offset);
                Objects.requireNonNull(alignmentLines);

                // The placement block places the measured child at (0, 0).
                return $this$SubcomposeLayout.layout(measuredWidth, measuredHeight, alignmentLines, Layouts.place(intOffset, 0, 0));
            // Builds a modifier for text selection handles. It keeps one mutable packed value per
            // slot and two providers that both read it, then passes the providers to
            // ModifierComposition.compose on top of the incoming modifier.
            default:
                TextFieldSelectionManager selectionColor = (TextFieldSelectionManager) captured;
                Modifier addressFormat = (Modifier) p1;
                Composer composer12 = (Composer) p2;
                int flags12 = ((Integer) p3).intValue();

                // Foundation's text field magnifier (textFieldMagnifier's composed body).
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", null, "textFieldMagnifier$lambda$0", selectionColor, addressFormat, composer12, flags12);
        }
        // Reached after every branch that breaks. Branches that return earlier skip it, as does
        // the unmatched drink kind in case 4, which returns null.
        return unit;
    }
}
