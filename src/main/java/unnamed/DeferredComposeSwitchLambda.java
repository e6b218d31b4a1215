/*
 * ComposeSwitchLambda's cases that wait on parts not in the build (0 to 4, 6 to 8, 10 and the default, with
 * case 8's own constructor), moved whole into their own class with the same case numbers.
 *
 * Holds up to four captured values plus a selector. When invoked, it runs one of seventeen bodies
 * chosen by switchIndex: cases 0 to 15 and a default (12, the OpenRouter key list, moved whole into
 * OpenRouterKeysContent). Most bodies take a composer and boxed change
 * flags; case 11 takes a success flag and a message instead. Each body casts the captures to its
 * own types, so the constructor's argument order must match the case it selects. Composable bodies
 * ask shouldExecute whether to run and otherwise skip to the group end. They cache handlers or
 * computed values in remembered slots and rebuild them only when their keyed inputs change. Every
 * body returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import android.content.Context;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.ExerciseDraft;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import com.telritec.fitbuddy.data.model.MealDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;

public final class DeferredComposeSwitchLambda implements Function2 {
    /**
     * The captures have no fixed meaning of their own; each case casts them to different types. A
     * capture of the wrong type only fails, with ClassCastException, when the case that reads it
     * runs.
     */
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;
    /**
     * Chooses the body in invoke. Values 0 to 15 select a numbered case, and any other value runs
     * the default exercise-form body.
     */
    public final int switchIndex;

    /**
     * Builds the case 8 lambda directly. The scope goes into captureD while the view model, date
     * and context fill captureA to captureC, which is exactly the order case 8 casts them back in.
     */
    public DeferredComposeSwitchLambda(
            kotlinx.coroutines.CoroutineScope coroutineScope,
            ConversationState viewModel,
            String date,
            Context context
    ) {
        this.switchIndex = 8;
        this.captureD = coroutineScope;
        this.captureA = viewModel;
        this.captureB = date;
        this.captureC = context;
    }

    /**
     * For the composable bodies, p1 is the composer and p2 its boxed int flags. Case 11 instead
     * receives a Boolean and a String. Unboxing a null p2 where an Integer is expected throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier unusedGuard = null;
        Modifier.Companion nestedScrollInteropModifier = Modifier.Companion;
        // Compared against what rememberedValue returns to spot a slot that holds nothing yet.
        // Seeing it forces the value or handler to be built and stored, which is what happens on
        // first composition.
        Object afterTextChangedLambda = ComposeMarkers.Empty;
        Unit unit = UnitValue.INSTANCE;
        switch (this.switchIndex) {
            case 0: {
                // Case 0 draws one body-metric card: a chip card with a chart, a latest-value
                // line, an optional change summary and a progress chart.
                ExerciseList capturedBody = (ExerciseList) this.captureA;
                List measurements = (List) this.captureB;
                UnitSystem unitSystem = (UnitSystem) this.captureC;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.captureD;
                Composer intPair = (Composer) p1;
                int flags = (Integer) p2;

                // Bit 0 of the flags, and whether the low two bits equal 2, decide through
                // shouldExecute whether the body runs. When it declines, the else branch calls
                // skipToGroupEnd and nothing below is emitted.
                if (intPair.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Draws the chip card for the captured body. Its inner content lambda is built
                    // from the measurement list and unit system and receives the composer and
                    // flags from the caller.
                    ChipComposables.createByName(capturedBody,
                            androidx.compose.foundation.layout.b.g(
                                    androidx.compose.foundation.layout.b.e(nestedScrollInteropModifier, 1.0f),
                                    260.0f),
                            null, null, null, null, false, null, null, null,
                            ComposeSupport.composableLambda(-1327051054,
                                    new ReflectionStoryStepRenderer(measurements, unitSystem), intPair),
                            intPair, 48);
                    IdHolder idHolder = capturedBody;
                    // The metric descriptor is looked up by the body's id. Its extractor picks the
                    // value out of each measurement, and its convertsToImperial flag decides
                    // whether the kilogram-to-pound factor applies.
                    MetricDescriptor metricDescriptor =
                            (MetricDescriptor) AnalyticsScreensKt.bodyMetricItems.get(idHolder.getId());
                    int id = idHolder.getId();
                    boolean measurementsChanged = intPair.changed(measurements);
                    // Uses | instead of || so that all three changed calls always run, each
                    // checking and recording its own input in turn. Short-circuiting would skip
                    // later checks and misalign what they compare against.
                    boolean changedly = intPair.changed(id) | measurementsChanged
                            | intPair.changed(unitSystem.ordinal());
                    Object expectedSize = intPair.rememberedValue();

                    // Rebuilds the reading list when the id, the measurement list or the unit
                    // system changed, or when the slot is still empty. Otherwise the cached list
                    // from the slot is reused unchanged.
                    if (changedly || expectedSize == afterTextChangedLambda) {
                        // Only the last 15 measurements are ever considered, so the summary line
                        // can never report more than 15 readings.
                        List recent = CollectionsKt.takeLast(measurements, 15);
                        ListIterator reversed = recent.listIterator(recent.size());
                        ArrayList<Pair> arr = new ArrayList<>();
                        Iterator iterator = reversed;

                        while (true) {
                            // Steps backwards through the wrapped list's delegate ListIterator
                            // with hasPrevious and previous. The list is therefore built in that
                            // backward order, and the loop ends as soon as no previous element is
                            // left.
                            ListIterator listIterator = (ListIterator) iterator;

                            if (!listIterator.hasPrevious()) {
                                break;
                            }

                            BodyMeasurement item = (BodyMeasurement) listIterator.previous();
                            // A null from the extractor means this measurement lacks the metric,
                            // and it produces no entry. For example, 15 measurements of which 3
                            // lack the metric give 12 readings.
                            Number value = (Double) metricDescriptor.extractor.invoke(item);
                            Pair goalOption2;
                            if (value != null) {
                                double value2 = value.doubleValue();
                                String dateStr = item.getDateString();
                                if (metricDescriptor.convertsToImperial && unitSystem == UnitSystem.IMPERIAL) {
                                    // Kilograms to pounds for imperial display
                                    value2 *= 2.2046226218;
                                }
                                Double boxedValue = value2;
                                goalOption2 = new Pair(dateStr, boxedValue);
                            } else {
                                goalOption2 = null;
                            }
                            if (goalOption2 != null) {
                                arr.add(goalOption2);
                            }
                        }

                        // Stores the freshly built list in the slot so later compositions with
                        // unchanged keys skip the whole loop.
                        intPair.updateRememberedValue(arr);
                        expectedSize = arr;
                    }

                    List readings = (List) expectedSize;
                    // With no readings, only an empty group is emitted, and neither the latest
                    // value nor the change summary appears.
                    if (!readings.isEmpty()) {
                        intPair.startReplaceableGroup(-1980241572);
                        Spacers.spacer(intPair,
                                androidx.compose.foundation.layout.b.g(nestedScrollInteropModifier, 8.0f));
                        // The first reading is the one shown as latest. d is the first value minus
                        // the last; for example, first 72.4 and last 70.0 give d of about 2.4.
                        double doubleList = ((Number) ((Pair) CollectionsKt.first(readings)).getSecond()).doubleValue();
                        double d = doubleList
                                - ((Number) ((Pair) CollectionsKt.last(readings)).getSecond()).doubleValue();
                        // Truncates toward zero to one decimal instead of rounding: 72.46 becomes
                        // 724 and then 72.4, and -1.27 becomes -1.2. A whole result such as 72.0
                        // is printed as 72 through the int branch below.
                        double temp = (int) (doubleList * 10.0) / 10.0;
                        // The formatted resource receives the number text and the unit suffix that
                        // matches this metric and unit system.
                        String latestText = StringResources.stringResource(R.string.analytics_latest,
                                new Object[]{temp % 1.0 == 0.0 ? String.valueOf((int) temp) : String.valueOf(temp),
                                        AnalyticsScreensKt.unitSuffix(metricDescriptor, unitSystem)}, intPair);
                        ProvidableCompositionLocal typographyLocal = vw4.a;
                        // Typography comes from the composition local, so the text follows
                        // whatever AppTypography the surrounding theme provides.
                        TextStyle titleStyle = ((tw4) intPair.consume(typographyLocal)).h;
                        TextUi.text(latestText, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null,
                                null, 0L, 0, false, 0, 0, titleStyle, intPair, 1572864, 0, 131006);

                        // The change line needs at least two readings. With one reading the first
                        // and last are the same entry and d would be zero.
                        if (readings.size() >= 2) {
                            intPair.startReplaceableGroup(-1979780602);
                            // Only a positive change gets an explicit plus; negative numbers carry
                            // their own minus from String.valueOf. A change such as -0.04
                            // truncates to 0 and prints as 0 with no sign.
                            String sign = d > 0.0 ? "+" : "";
                            double roundedChange = (int) (d * 10.0) / 10.0;
                            String changeText = roundedChange % 1.0 == 0.0
                                    ? String.valueOf((int) roundedChange) : String.valueOf(roundedChange);
                            String suffix = AnalyticsScreensKt.unitSuffix(metricDescriptor, unitSystem);
                            // size counts only the non-null readings kept above, not the
                            // measurements considered. With 5 readings and d of -0.35, the line
                            // reads -0.3, then the suffix, then over last 5 readings.
                            int size = readings.size();
                            String summary = new StringBuilder(sign).append(changeText).append(suffix)
                                    .append(" over last ").append(size).append(" readings").toString();
                            TextStyle captionStyle = ((tw4) intPair.consume(typographyLocal)).l;

                            TextUi.text(summary, null,
                                    ((pa0) intPair.consume(ra0.a)).s, 0L, null, null,
                                    0L, null, null, 0L, 0, false,
                                    0, 0, captionStyle, intPair, 0, 0, 131066);
                            intPair.endReplaceableGroup();
                        } else {
                            // This empty group gives the single-reading branch its own key, so the
                            // group structure stays consistent whichever branch runs.
                            intPair.startReplaceableGroup(-1979431759);
                            intPair.endReplaceableGroup();
                        }

                        intPair.endReplaceableGroup();
                    } else {
                        // Empty group for the no-readings branch, mirroring the group opened in
                        // the non-empty branch.
                        intPair.startReplaceableGroup(-1979421839);
                        intPair.endReplaceableGroup();
                    }

                    // The spacer and progress chart are emitted whether or not there are readings.
                    Spacers.spacer(intPair,
                            androidx.compose.foundation.layout.b.g(nestedScrollInteropModifier, 12.0f));
                    // Draws the progress chart for the body's id in the theme's primary colour.
                    // Its tab content lambda captures the body and the coroutine scope.
                    ProgressChart.draw(0.0f,
                            0.0f,
                            idHolder.getId(),
                            818088960,
                            ChartColors.Primary,
                            ((pa0) intPair.consume(ra0.a)).a,
                            SharedLambdas.indicator,
                            ComposeSupport.composableLambda(1054342429,
                                    new TabContent(0, idHolder, coroutineScope), intPair),
                            null, intPair, null, null);
                } else {
                    intPair.skipToGroupEnd();
                }

                return unit;
            }

            case 1: {
                // Case 1 wraps the content in a box whose layout is observed, then composes the
                // overlay after it. Both remembered callbacks share the same sizeState.
                Modifier baseModifier = (Modifier) this.captureA;
                MutableState sizeState = (MutableState) this.captureB;
                ComposableLambda content = (ComposableLambda) this.captureC;
                CallbackComposable overlay = (CallbackComposable) this.captureD;
                Composer intPair = (Composer) p1;
                int flags = (Integer) p2;

                if (intPair.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Capture size on first layout
                    Object sizeCallback = intPair.rememberedValue();

                    // The size callback is created once, with no change keys. A different
                    // sizeState passed later is not picked up by this slot.
                    if (sizeCallback == afterTextChangedLambda) {
                        sizeCallback = new StateSetter(sizeState, 2);
                        intPair.updateRememberedValue(sizeCallback);
                    }

                    // The observing callback is attached to the base modifier before the box node
                    // is built, so the node receives the observing modifier.
                    Modifier sized = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(baseModifier, (Function1) sizeCallback);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);

                    // Long.hashCode folds the 64-bit composite key hash into an int before it is
                    // set on the node.
                    int lifecycleHash = Long.hashCode(intPair.getCompositeKeyHashCode());
                    CompositionLocalMap lifecycle = intPair.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(intPair, sized);

                    Function0 factory = UiNodeSetters.CONSTRUCTOR;

                    // Node emission keeps a fixed order: start the node, create it when inserting
                    // or reuse it otherwise, then set the policy, local scope and hash, run init,
                    // and set the modifier. Children are composed only after that.
                    intPair.startNode();

                    if (intPair.getInserting()) {
                        intPair.createNode(factory);
                    } else {
                        intPair.useNode();
                    }

                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, intPair, boxPolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, intPair, lifecycle);
                    Integer compositeHash = lifecycleHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, intPair, compositeHash);
                    Updaters.reconcile(intPair, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, intPair, modifier);
                    // Content is composed before the overlay, so the overlay is emitted as the
                    // later child inside the box.
                    content.invoke(intPair, 0);
                    Object stateCallback = intPair.rememberedValue();

                    // Like the size callback, this state callback is built once and never rebuilt,
                    // whatever sizeState is captured later.
                    if (stateCallback == afterTextChangedLambda) {
                        stateCallback = new StateCallback(sizeState, 5);
                        intPair.updateRememberedValue(stateCallback);
                    }

                    overlay.content((Function0) stateCallback, intPair, 6);
                    intPair.endNode();
                } else {
                    intPair.skipToGroupEnd();
                }

                return unit;
            }

            case 2: {
                // Case 2 shows a dialog container whose body lambda receives the context, both
                // state holders and the callback.
                Context ctx = (Context) this.captureA;
                MutableState state = (MutableState) this.captureB;
                Function0 callback = (Function0) this.captureC;
                MutableState secondState = (MutableState) this.captureD;
                Composer intPair = (Composer) p1;
                int flags = (Integer) p2;

                if (intPair.shouldExecute((flags & 3) != 2, flags & 1)) {
                    DialogComposables.container(ComposeSupport.composableLambda(-135694034,
                            new DialogBody(ctx, state, callback, secondState, 2), intPair), intPair, 6);
                } else {
                    intPair.skipToGroupEnd();
                }

                return unit;
            }

            case 3: {
                Context ctx = (Context) this.captureA;
                Function0 first = (Function0) this.captureB;
                Function0 second = (Function0) this.captureC;
                Function0 third = (Function0) this.captureD;
                Composer intPair = (Composer) p1;
                // Ignores p2 and always composes the actions content. The flags passed on come
                // from updateChangedFlags of 1, not from the caller.
                DialogComposables.actionsContent(ctx, first, second, third, intPair,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

            case 4: {
                // Case 4 renders a text button whose click handler is built from the value,
                // context, title and onConfirm.
                String value = (String) this.captureA;
                Context context = (Context) this.captureB;
                String title = (String) this.captureC;
                Function0 onConfirm = (Function0) this.captureD;
                Composer intPair2 = (Composer) p1;
                int flags = (Integer) p2;

                if (intPair2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The dispatcher is rebuilt whenever any of its four inputs changes, so a
                    // click always acts on the current value and title.
                    boolean g1 = intPair2.changed(value) | intPair2.changedInstance(context)
                            | intPair2.changed(title) | intPair2.changed(onConfirm);
                    Object g2 = intPair2.rememberedValue();

                    if (g1 || g2 == afterTextChangedLambda) {
                        TaskDispatcher dispatcher = new TaskDispatcher(value, context, title, onConfirm, 3);
                        intPair2.updateRememberedValue(dispatcher);
                        g2 = dispatcher;
                    }

                    Buttons.textButton((Function0) g2, null, false, null, null, null,
                            DefaultColors.Colors, intPair2, 805306368, 510);
                } else {
                    intPair2.skipToGroupEnd();
                }

                return unit;
            }

            case 6: {
                Function0 first = (Function0) this.captureA;
                Function0 second = (Function0) this.captureB;
                Function0 third = (Function0) this.captureC;
                Function0 fourth = (Function0) this.captureD;
                Composer intPair = (Composer) p1;
                // Ignores p2 and composes the four action buttons with flags from
                // updateChangedFlags of 1.
                ChipComposables.actionButtons(first, second, third, fourth, intPair,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

            case 7: {
                Function0 callback = (Function0) this.captureA;
                Modifier modifier = (Modifier) this.captureB;
                CallbackHolder sightings = (CallbackHolder) this.captureC;
                Unit1 onClose = (Unit1) this.captureD;
                Composer intPair = (Composer) p1;
                // Forwards the four captures to stateContent unchanged, ignoring p2.
                ChipComposables.stateContent(callback, modifier, sightings, onClose, intPair,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

            case 8: {
                // Case 8 renders a dialog button whose click handler captures the scope, context,
                // view model and date.
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.captureD;
                ConversationState viewModel = (ConversationState) this.captureA;
                String date = (String) this.captureB;
                Context ctx = (Context) this.captureC;
                Composer key = (Composer) p1;
                int flags = (Integer) p2;

                if (key.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Any change to the scope, view model, date or context rebuilds the handler,
                    // so a click never acts on an earlier date.
                    boolean allChanged = key.changedInstance(coroutineScope) | key.changedInstance(viewModel)
                            | key.changed(date) | key.changedInstance(ctx);
                    Object value = key.rememberedValue();

                    if (allChanged || value == afterTextChangedLambda) {
                        DeferredTaskDispatcher handler = new DeferredTaskDispatcher(coroutineScope, ctx, viewModel, date, 6);
                        key.updateRememberedValue(handler);
                        value = handler;
                    }

                    // The handler is cast to Callback here, so TaskDispatcher must be usable as
                    // one.
                    Buttons.textButton((Function0) value, null, false, null, null, null,
                            ButtonComposables.dialogButtonContent, key, 100663296, 254);
                } else {
                    key.skipToGroupEnd();
                }

                return unit;
            }

            case 10: {
                // Case 10 lists the meal's foods in a full-width column, one row per draft, with
                // dividers between rows and three handlers per row.
                MealDraft mealDraft = (MealDraft) this.captureA;
                Function2 callback = (Function2) this.captureB;
                Function1 onImage = (Function1) this.captureC;
                Function2 onTextChange = (Function2) this.captureD;
                Composer key = (Composer) p1;
                int flags = (Integer) p2;

                if (key.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier columnSize =
                            androidx.compose.foundation.layout.b.e(nestedScrollInteropModifier, 1.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ButtonComposables.verticalArrangement,
                            Alignment.Companion.getStart(), key, 0);
                    int columnHash = Long.hashCode(key.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = key.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(key, columnSize);
                    Function0 columnFactory = UiNodeSetters.CONSTRUCTOR;

                    key.startNode();

                    if (key.getInserting()) {
                        key.createNode(columnFactory);
                    } else {
                        key.useNode();
                    }

                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, key, columnPolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, key, localScope);
                    Integer compositeHash = columnHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, key, compositeHash);
                    Updaters.reconcile(key, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, key, columnModifier);
                    // The loop runs inside its own group, which is closed after the last row and
                    // before the column's group ends.
                    key.startReplaceableGroup(1750866357);
                    Iterator<FoodEntryDraft> iterator = mealDraft.getFoods().iterator();
                    int draftIndex = 0;

                    while (iterator.hasNext()) {
                        Object foodDraft = iterator.next();
                        int itemIndex = draftIndex + 1;

                        // The index only goes negative after it passes Integer.MAX_VALUE;
                        // throwIndexOverflow handles that case. If that call ever returned, throw
                        // null would raise a NullPointerException and stop the loop.
                        if (draftIndex < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }

                        FoodEntryDraft draft = (FoodEntryDraft) foodDraft;

                        // Dividers go between rows, not above the first. Index 0 gets an empty
                        // group, and indexes 1 and up get the outline colour at half alpha.
                        if (draftIndex > 0) {
                            key.startReplaceableGroup(848050490);
                            Dividers.divider(null, 0.0f, ColorValue.withAlpha(0.5f,
                                    ((pa0) key.consume(ra0.a)).A), key, 0, 3);
                            key.endReplaceableGroup();
                        } else {
                            key.startReplaceableGroup(848339751);
                            key.endReplaceableGroup();
                        }

                        // Per row, the remembered slots are read in a fixed order: click, then
                        // photo, then delete. Each is keyed on the index, so a draft that moves
                        // from index 2 to index 1 gets handlers rebuilt for index 1.
                        boolean indexChanged = key.changed(callback) | key.changed(draftIndex) | key.changed(draft);
                        Object clickHandler = key.rememberedValue();

                        if (indexChanged || clickHandler == afterTextChangedLambda) {
                            clickHandler = new FoodRowClick(callback, draftIndex, draft, 3);
                            key.updateRememberedValue(clickHandler);
                        }

                        Function0 fd = (Function0) clickHandler;
                        // The photo handler depends only on onImage and the index, not on the
                        // draft itself.
                        boolean photoChanged = key.changed(onImage) | key.changed(draftIndex);
                        Object photoHandler = key.rememberedValue();

                        if (photoChanged || photoHandler == afterTextChangedLambda) {
                            photoHandler = new IndexedCallback(draftIndex, 1, onImage);
                            key.updateRememberedValue(photoHandler);
                        }

                        Function0 Function0 = (Function0) photoHandler;
                        // The delete handler likewise depends only on onTextChange and the index.
                        boolean deleteChanged = key.changed(onTextChange) | key.changed(draftIndex);
                        Object deleteHandler = key.rememberedValue();

                        if (deleteChanged || deleteHandler == afterTextChangedLambda) {
                            deleteHandler = new DeleteCallback(onTextChange, draftIndex, 3);
                            key.updateRememberedValue(deleteHandler);
                        }

                        // The row receives its draft and three handlers, with the delete handler
                        // passed as a CaseFunction.
                        FoodRowComposables.foodRow(0, fd, Function0, (Function1) deleteHandler, key, draft);
                        draftIndex = itemIndex;
                    }

                    key.endReplaceableGroup();
                    // Closes the column node's group opened before the loop.
                    key.endNode();
                } else {
                    key.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                // Any switchIndex outside 0 to 15 lands here and composes the exercise form,
                // ignoring p2.
                ExerciseDraft safeDraft = (ExerciseDraft) this.captureA;
                String exerciseName = (String) this.captureB;
                Function1 onDraftChanged = (Function1) this.captureC;
                Function0 onSave = (Function0) this.captureD;
                Composer key = (Composer) p1;
                ExerciseFormComponents.exerciseForm(safeDraft, exerciseName, onDraftChanged, onSave, key,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * General constructor. The four captures must be given in the order and types that the
     * selected case casts them to.
     */
    public DeferredComposeSwitchLambda(Object captureA, Object captureB, Object captureC, Object captureD, int switchIndex) {
        this.switchIndex = switchIndex;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
    }

    // The first int is not used; the second selects the body.
    public DeferredComposeSwitchLambda(Object captureA, Object captureB, Object captureC, Object captureD, int ignored,
                               int switchIndex) {
        this.switchIndex = switchIndex;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
    }
}
