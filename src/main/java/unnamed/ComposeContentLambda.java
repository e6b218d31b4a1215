/*
 * Acts as one two-argument callback class whose behaviour is picked by an integer id, holding two
 * captured values whose types depend on that id. Most ids draw UI: they take a Composer and a
 * changed-flags int, then either emit content or call skipToGroupEnd. Those branches rebuild
 * remembered callbacks only when a tracked input differs or nothing is stored yet. Some ids only
 * forward to another Content or row function with fixed flags. Others draw nothing: id 13 visits
 * a group's slots, 15 and 17 measure layouts, and 20 and 26 update a float accumulator; every branch
 * returns Unit except 15 and 17, which return measure results.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.GifSuggestion;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** Two-argument lambda whose body is selected by {@link #id}. */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28 falls to the default SlotHost
     * branch.
     */
    public final int id;
    /**
     * First captured value; its type is whatever the branch for id casts it to, so a payload that
     * does not match the id fails with ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch in the same way as first.
     */
    public final Object second;

    /**
     * Only stores id and both payloads; nothing is checked until invoke casts them.
     */
    public ComposeContentLambda(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Dispatches on id. In composable branches arg1 is the Composer and arg2 the boxed changed
     * flags. For 13 arg1 is a page position, for 15 and 17 the two arguments are density or scope
     * and constraints, and for 20 and 26 arg1 is a Float and arg2 is not read.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Base modifier that the padding and size helpers below start from.
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel returned by rememberedValue while the slot holds nothing yet; it is compared by
        // identity to decide whether a value must be built.
        Object empty = ComposeMarkers.Empty;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Draws one Tab per entry of bodyMetricItems and marks as selected the entry whose
            // position equals exerciseList.getSelectedIndex().
            case 0: {
                ExerciseList exerciseList = (ExerciseList) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The second argument is false only when changed & 3 equals 2; the result chooses
                // between emitting the tabs and skipToGroupEnd, the same gate every composable
                // branch below uses.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Iterator iterator = AnalyticsScreensKt.bodyMetricItems.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The counter can only go negative by int wrap-around after
                        // Integer.MAX_VALUE items, and that case is reported through
                        // throwIndexOverflow.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        BodyMetricItem bodyMetricItem = (BodyMetricItem) next;
                        boolean selected = exerciseList.getSelectedIndex() == index;
                        // Uses | rather than || so all three checks run on every pass; the select
                        // action is rebuilt when the scope, the list or the position changes, or
                        // when nothing is remembered yet.
                        boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changed(exerciseList) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        if (inputsChanged || rememberedValue == empty) {
                            rememberedValue = new TabSelectAction(index, coroutineScope, exerciseList);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The label lambda wraps the current item, so each tab shows its own
                        // metric while its remembered select action carries its own index.
                        Tabs.Tab(selected, (Function0) rememberedValue, null, false, ComposeSupport.composableLambda(99936690, new TabLabelContent(0, bodyMetricItem), composer), 0L, 0L, composer, 24576);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards to ContentSlot.render with a fixed flag value and never reads arg2; ids 3
            // to 6, 8 to 11, 14, 21, 22, 27 and the default follow the same shape.
            case 1:
                ((ContentSlot) this.first).render((SlotState) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                DashboardComposablesKt.LogItemContent((LogItem) this.first, (Function0) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                ((SwipeHandler) this.first).Content((ItemKey) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                ((ActionSheet) this.first).Content((SheetState) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                ((Tooltip) this.first).Content((TooltipState) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Shows the text context menu for the selection, reading its data through a remembered
            // State so the menu follows later changes to selectionState.data.
            case 7: {
                TextContextMenuDataProvider selectionState = (TextContextMenuDataProvider) this.first;
                TextContextMenuSession contextMenuLayout = (TextContextMenuSession) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean stateChanged = composer.changed(selectionState);
                    Object rememberedValue = composer.rememberedValue();
                    if (stateChanged || rememberedValue == empty) {
                        // Wraps a property reference to SelectionState.data; it is rebuilt only
                        // when selectionState itself changes, and its value is read again on every
                        // pass below.
                        rememberedValue = SnapshotStateKt.derivedStateOf((Function0<TextContextMenuData>) selectionState::data);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    FoundationAccess.textContextMenuDropdown(contextMenuLayout, (TextContextMenuData) ((State) rememberedValue).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same menu as id 7, but with the data already resolved and passed straight through
            // with fixed flags.
            case 8:
                FoundationAccess.textContextMenuDropdown((TextContextMenuSession) this.first, (TextContextMenuData) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Ids 9, 10, 14 and the default pass a SlotScope with flag value 9 instead of 1.
            case 9:
                ((SlotSuspendKt) this.first).Content((SlotScope) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 10:
                ((SlotContentHost) this.first).Content((SlotScope) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 11:
                ImageLoaderKt.Content((Context) this.first, (Function0) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Compose runtime's deactivateCurrentGroup slot visitor, with arg1 as the slot index: a
            // node callback is deactivated, a reusable remember holder is ignored, and unknown types
            // are dropped.
            case 13: {
                RememberManager pager = (RememberManager) this.first;
                SlotWriter pagerState = (SlotWriter) this.second;
                int position = (Integer) arg1;
                if (arg2 instanceof ComposeNodeLifecycleCallback) {
                    pager.deactivating((ComposeNodeLifecycleCallback) arg2);
                } else if (!(arg2 instanceof ReusableRememberObserverHolder)) {
                    // Remember holders and recompose scopes are first removed from the slot
                    // table at this position and only then forgotten or released, so the slot is
                    // cleared before the side effect runs.
                    if (arg2 instanceof RememberObserverHolder) {
                        ComposeLambdaKt.recordSlot(pagerState, position, arg2);
                        pager.forgetting((RememberObserverHolder) arg2);
                    } else if (arg2 instanceof RecomposeScopeImpl) {
                        ComposeLambdaKt.recordSlot(pagerState, position, arg2);
                        ((RecomposeScopeImpl) arg2).release();
                    }
                }
                return unit;
            }
            case 14:
                ((Drawer) this.first).Content((SlotScope) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            // Measures equal-width columns for a vertical grid, then lets the arrangement place
            // them.
            case 15: {
                GridCells.Fixed gridSpec = (GridCells.Fixed) this.first;
                Arrangement.Horizontal gridArrangement = (Arrangement.Horizontal) this.second;
                Density density = (Density) arg1;
                Constraints constraints = (Constraints) arg2;
                // An unbounded width (maxWidth of Integer.MAX_VALUE) cannot be split into columns,
                // so it is reported through Preconditions.fail before any arithmetic.
                if (FoundationAccess.maxWidth(constraints) == Integer.MAX_VALUE) {
                    Failures.illegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = FoundationAccess.maxWidth(constraints);
                int spacing = FoundationAccess.spacingPx(density, gridArrangement);
                int count = FoundationAccess.count(gridSpec);
                // Width left for cells once the gaps between them are taken out.
                int available = width - (count - 1) * spacing;
                // Example: width 1001, spacing 8 px and 3 columns give available 985, baseSize 328
                // and remainder 1, so the sizes are 329, 328, 328. count must be positive, since
                // zero makes this division throw ArithmeticException.
                int baseSize = available / count;
                int remainder = available % count;
                ArrayList arrayList = new ArrayList<>(count);
                for (int column = 0; column < count; column++) {
                    // The first remainder columns each take one extra pixel, so the sizes add up
                    // to exactly available.
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : 0) + baseSize));
                }
                int[] sizes = CollectionsKt.toIntArray(arrayList);
                int[] positions = new int[sizes.length];
                // arrange fills positions from the full width and the computed sizes, always left
                // to right here.
                gridArrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
                return new LazyGridSlots(sizes, positions);
            }
            // Draws one keyed item, trusting the index cached in key while it still points at the
            // same key and searching otherwise.
            case 16: {
                LazyLayoutItemContentFactory slotTable = (LazyLayoutItemContentFactory) this.first;
                Object key = this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LazyLayoutItemProvider slots = slotTable.getItemProvider().invoke();
                    int index = FoundationAccess.index(key);
                    Object keyValue = FoundationAccess.key(key);
                    // Example: a cached index of 5 with only 3 slots, or a slot whose key differs,
                    // triggers indexOf; a found index is written back to key.index so later passes
                    // skip the search.
                    if (index >= slots.getItemCount() || !slots.getKey(index).equals(keyValue)) {
                        index = slots.getIndex(keyValue);
                        if (index != -1) {
                            FoundationAccess.setIndex(key, index);
                        }
                    }
                    // A missing key (-1) still emits an empty group with its own key, so the group
                    // layout keeps the same shape either way.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        FoundationAccess.skippableItem(slots, FoundationAccess.saveableStateHolder(slotTable), index, keyValue, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }
                    boolean keyChanged = composer.changedInstance(key);
                    Object rememberedValue = composer.rememberedValue();
                    // The key callback is rebuilt only when the key object changes; bindKey runs
                    // on every pass, even when the item was not found.
                    if (keyChanged || rememberedValue == empty) {
                        rememberedValue = FoundationAccess.disposeContent(key);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    EffectsKt.DisposableEffect(keyValue, (Function1) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Measures lazy items through a LazyItemRef built from the slot table and arg1's
            // scope, and returns the measure result rather than Unit.
            case 17:
                return FoundationAccess.measure((LazyLayoutMeasurePolicy) this.second, new LazyLayoutMeasureScopeImpl((LazyLayoutItemContentFactory) this.first, (SubcomposeMeasureScope) arg1), (Constraints) arg2);
            // Draws contentHolder's content with the captured modifiers, behind the same
            // changed-flags gate.
            case 18: {
                ContentHolder contentHolder = (ContentHolder) this.first;
                Modifiers modifiers = (Modifiers) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    contentHolder.Content(modifiers, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Scrolls toward an absolute target: arg1 is the target, and the accumulator holds how
            // far has already been scrolled.
            case 20: {
                Ref.FloatRef scrollAccumulator = (Ref.FloatRef) this.first;
                ScrollScope flingDecay = (ScrollScope) this.second;
                float floatValue = (Float) arg1;
                float delta = floatValue - scrollAccumulator.element;
                float consumed = flingDecay.scrollBy(delta);
                // Only the consumed amount is added. Example: value 10 and target 25 give delta
                // 15; if scrollBy consumes 12 the value becomes 22, and a next target of 30 asks
                // for just 8.
                scrollAccumulator.element += consumed;
                return unit;
            }
            case 21:
                ModelResolver.Content((ModelHolder) this.first, (ModelSpec) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 22:
                ImageKt.imageFromBytes((byte[]) this.first, (Modifier) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            // Sets the accumulator to its current value plus the mapped difference. Example: value
            // 4, arg 10 and a mapper that halves its input give 4 + 3 = 7.
            case 26: {
                Ref.FloatRef scrollAccumulator = (Ref.FloatRef) this.first;
                ScrollScope floatMapper = (ScrollScope) this.second;
                float floatValue = (Float) arg1;
                float current = scrollAccumulator.element;
                scrollAccumulator.element = floatMapper.scrollBy(floatValue - current) + current;
                return unit;
            }
            case 27:
                SettingsComposablesKt.LanguageDropdown((String) this.first, (Function1) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // While toggleState.loading is true a small progress spinner shows; otherwise the icon
            // shows the boolean held in state.
            case 28: {
                ToggleState toggleState = (ToggleState) this.first;
                State state = (MutableState) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (toggleState.loading) {
                        composer.startReplaceGroup(-2088240678);
                        ProgressIndicators.circular(androidx.compose.foundation.layout.b.n(modifier, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2088118197);
                        ConfirmIconKt.INSTANCE.Icon((Boolean) state.getValue(), null, composer, 384);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any id outside 0 to 28 arrives here and forwards to SlotHost.Content.
            default:
                ((SlotHost) this.first).Content((SlotScope) this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }

    /**
     * Stores the same three values as the first constructor, with id given last.
     */
    public ComposeContentLambda(Object first, Object second, int flags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
