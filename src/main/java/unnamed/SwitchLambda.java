/*
 * Each invoke switches on id and runs one body against the captured payload and the two arguments.
 * Many bodies take a Composer and an Integer of changed flags and either emit UI or skip it. Cases
 * 16 and 26 are snapshot apply observers that take a changed Set and a Snapshot. Case 19 folds a
 * coroutine context element into a running count, and case 28 and the default search a
 * CharSequence for characters or strings. Seven cases forward payload, obj and obj2 to a named
 * private function through PrivateMembersKt.callDeclared, and results vary by branch.
 */
package unnamed;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.Icons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.RecomposeScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.RectF;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.text.TextInclusionStrategy;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.model.IngredientDraft;
import com.telritec.fitbuddy.data.model.ModelOption;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One class holds many two-argument function bodies (12, the raw AI JSON dialog's Close, moved into ViewModelButton; 5 into DailySummaryRestart, 8 into RemoveIngredientIcon): id picks the branch and payload is the
 * captured value, which each branch casts to the type it expects. An id paired with the wrong
 * payload type fails with ClassCastException only when invoke runs.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Selects the case in invoke; any id with no case of its own, such as 5, 8 or 12, falls to the
     * default string search, which casts payload to List.
     */
    public final int id;
    public final Object payload;

    public SwitchLambda(int i, Object obj) {
        this.id = i;
        this.payload = obj;
    }

    // The first argument is ignored.
    public SwitchLambda(int unused, int i, Object obj) {
        this.id = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                LabelHolder labelHolder = (LabelHolder) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute gets true when the low two flag bits are anything but 2, for
                // example 0 or 1, and false for 2, which lets the composer skip; on a skip,
                // skipToGroupEnd keeps the group's earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextUi.text(labelHolder.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TextInclusionStrategy rectPredicate = (TextInclusionStrategy) this.payload;
                Rect bounds = RectHelper_androidKt.toComposeRect((RectF) obj);
                Rect bounds2 = RectHelper_androidKt.toComposeRect((RectF) obj2);
                // ui-text AndroidParagraph.getRangeForRect's lambda: the strategy (AnyOverlap tests overlap,
                // ContainsCenter whether the second rect contains the first rect's center) decides.
                return Boolean.valueOf(rectPredicate.isIncluded(bounds, bounds2));
            }
            // payload goes first, then obj and obj2, as the arguments of the named function; the
            // same order holds for every callDeclared case below.
            case 2: {
                // material3 ClockDialNode's drag: launches the dial's drag handling on the node's scope.
                return PrivateMembersKt.callDeclared("androidx.compose.material3.ClockDialNode$pointerInputDragNode$1", null, "invoke$lambda$1", this.payload, obj, obj2);
            }
            case 3: {
                RenderPaint renderPaint = (RenderPaint) this.payload;
                ((Integer) obj).intValue();
                // The first argument is read and discarded. obj2 can match more than one of the
                // checks below, and each matching check runs.
                if (obj2 instanceof ValueListener) {
                    ValueListener valueListener = (ValueListener) obj2;
                    MutableScatterSet objectSet = (MutableScatterSet) renderPaint.observers;
                    // The observer set is created on first use and stored back on renderPaint, so
                    // later calls add to the same set.
                    if (objectSet == null) {
                        MutableScatterSet defaultSpec = DefaultSpecHolder.defaultSpec;
                        objectSet = new MutableScatterSet();
                        renderPaint.observers = objectSet;
                    }
                    // Each ValueListener is both kept in observers and registered with states.
                    objectSet.add(valueListener);
                    ((StateList) renderPaint.states).register(valueListener);
                }
                if (obj2 instanceof Indexed) {
                    renderPaint.attach((Indexed) obj2);
                }
                if (obj2 instanceof RecomposeScope) {
                    ((RecomposeScope) obj2).invalidate();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CopyContext copyContext = (CopyContext) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are discarded; copyTo always gets updateChangedFlags(1).
                // Cases 7, 10 and 14 follow the same pattern.
                CoroutineLauncher.copyTo(copyContext, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                TextContextMenuItem stringHolder = (TextContextMenuItem) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // startReplaceGroup and endReplaceGroup must stay paired; the label read between
                // them is the result, not Unit.
                composer.startReplaceGroup(666084174);
                String str = stringHolder.getLabel();
                composer.endReplaceGroup();
                return str;
            }
            case 7: {
                Context context = (Context) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PermissionKt.requestPermission(context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as case 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // no content is provided for this slot; composing it fails
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                AnimationHost animationHost = (AnimationHost) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                animationHost.run(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                // foundation detectDragGesturesWithObserver's onDrag: hands the drag amount to the TextDragObserver.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.LongPressTextDragObserverKt", null, "detectDragGesturesWithObserver$lambda$3", this.payload, obj, obj2);
            }
            case 13: {
                MealPreset mealPreset = (MealPreset) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as case 0; the icon's description is "Delete " followed by the
                // preset name, for example "Delete Breakfast".
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconUi.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), CanvasUtils.concat("Delete ", mealPreset.getName()), null, ((pa0) composer.consume(ra0.a)).w, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                PresetCallback presetCallback = (PresetCallback) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                presetCallback.invoke(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                // material3 ModalBottomSheet's draggable anchors (Hidden, PartiallyExpanded, Expanded) and target for the SheetState, IntSize, Constraints.
                return PrivateMembersKt.callDeclared("androidx.compose.material3.ModalBottomSheetKt", null, "ModalBottomSheetContent_7___e2Q$lambda$18$lambda$17", this.payload, obj, obj2);
            }
            case 16: {
                BufferedReader registry = (BufferedReader) this.payload;
                Set set = (Set) obj;
                Snapshot token = (Snapshot) obj2;
                // Runs entirely under registry.lock: it first hands every observer key to
                // keyAction, then resumes every listener and empties listeners.
                synchronized (registry.lock) {
                    MutableScatterMap objectMap = registry.observers;
                    // keyAction carries the applied set and the registry, and serves both
                    // SpacerRenderer.forEach and the per-key calls below.
                    KeyAction keyAction = new KeyAction(8, set, registry);
                    SpacerRenderer.forEach(1, keyAction);
                    Object[] keys = objectMap.keys;
                    long[] metadata = objectMap.metadata;
                    // metadata holds one long per group of 8 slots, and lastGroup is the final
                    // group index; an array shorter than 2 skips the scan. The key for group g and
                    // slot s sits at keys[g*8 + s], so group 1, slot 2 is keys[10].
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // each metadata word holds 8 control bytes; a byte below 0x80 marks a full slot
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before lastGroup and 7 for lastGroup,
                                // because ~(group - lastGroup) >>> 31 is 0 while the difference is
                                // negative and 1 when it is 0. Example: with lastGroup 1, group 0
                                // visits 8 slots and group 1 visits 7, after which count != 8 ends
                                // the scan.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        keyAction.invoke(keys[(group << 3) + slot]);
                                    }
                                    // Shifting brings the next slot's control byte into the low 8
                                    // bits.
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The listener scan uses the same group layout and slot counts; each full slot
                    // holds a ChannelWaiter.
                    MutableScatterSet listeners = registry.listeners;
                    Object[] listenerKeys = listeners.elements;
                    long[] listenerMetadata = listeners.metadata;
                    int lastListenerGroup = listenerMetadata.length - 2;
                    if (lastListenerGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = listenerMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastListenerGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((ChannelWaiter) listenerKeys[(group << 3) + slot]).resume(Unit.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastListenerGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Clearing after the scan means a later call resumes none of these waiters
                    // again.
                    registry.listeners.clear();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                BodyMeasurement measurement = (BodyMeasurement) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as case 0; a null payload is allowed and shows the prompt instead
                // of the reading's date.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextUi.text(measurement != null
                            ? CanvasUtils.concat("Synced from the latest reading (", measurement.getDateString(), ")")
                            : "Add a reading to update your current weight", null, 0L, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // runtime Recomposer's apply observer: records the changed state objects read in composition, resumes the frame awaiter.
                return PrivateMembersKt.callDeclared("androidx.compose.runtime.Recomposer$recompositionRunner$2", null, "invokeSuspend$lambda$0", this.payload, obj, obj2);
            }
            case 19: {
                // Folded over an emitting context: count rises by one for each element that
                // matches collectContext, and a mismatch sets it to Integer.MIN_VALUE, so later
                // increments in the same fold leave it negative.
                SafeCollector foldContext = (SafeCollector) this.payload;
                int count = (Integer) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = contextElement.getKey();
                CoroutineContext.Element current = foldContext.collectContext.get(key);
                if (key == Job.Key) {
                    Job expected = (Job) current;
                    Job job = (Job) contextElement;
                    Object actual = null;
                    // walk up through collector wrappers to the emitting job
                    while (job != null) {
                        // The walk stops at the expected job or at the first job that is not a
                        // ScopeCoroutine, and a ScopeCoroutine with no parent handle ends it with
                        // actual null. Example: a ScopeCoroutine whose parent is expected gives
                        // actual == expected after one step up.
                        if (job == expected || !(job instanceof ScopeCoroutine)) {
                            actual = job;
                            break;
                        }
                        ScopeCoroutine safeCollector = (ScopeCoroutine) job;
                        ChildHandle jobHandle = safeCollector.getParentHandle$kotlinx_coroutines_core();
                        if (jobHandle != null) {
                            job = jobHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Any other end point means the emission came from a different coroutine, so
                    // collecting fails here.
                    if (actual != expected) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + actual + ", expected child of " + expected
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    // With no Job in collectContext, the element passes only if the walk ends at
                    // null, and it is then left out of the count.
                    if (expected != null) {
                        count++;
                    }
                } else if (contextElement != current) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
            case 20: {
                // foundation ScrollableNode's scrollBy semantics action: launches the scroll, answers true at once.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.gestures.ScrollableNode", null, "setScrollSemanticsActions$lambda$0", this.payload, obj, obj2);
            }
            case 21: {
                RouteBuilder routeBuilder = (RouteBuilder) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                routeBuilder.run(RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                // foundation touch selection's drag slop callback: consumes the change, keeps the over-slop offset.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.selection.SelectionGesturesKt$touchSelectionSubsequentPress$downResolution$1", null, "invokeSuspend$lambda$0", this.payload, obj, obj2);
            }
            case 23: {
                Region2 region = (Region2) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as case 0. The label comes from the region's ordinal; an ordinal
                // past 3 reaches noWhenBranchMatched, and the return after it skips the text.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String label;
                    switch (region.ordinal()) {
                        case 0:
                            label = "India";
                            break;
                        case 1:
                            label = "N.Am";
                            break;
                        case 2:
                            label = "Europe";
                            break;
                        case 3:
                            label = "LatAm";
                            break;
                        default:
                            Errors.noWhenBranchMatched();
                            return null;
                    }
                    TextUi.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                SizeSpec sizeSpec = (SizeSpec) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as case 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SizeSpecs.measure(sizeSpec, null, null, 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ModelOption modelOption = (ModelOption) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion propertyHandler = Modifier.Companion;
                    // Lays out a column with top arrangement and start alignment, holding the
                    // option's display name above its id in the same theme text style.
                    MeasurePolicy fieldState = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The composite key hash is narrowed to an int because the key setter takes an
                    // Integer.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap modifier = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, propertyHandler);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A node is created only while inserting, and otherwise the existing node is
                    // reused. The set calls below run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(compositionLocalDefault);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, fieldState);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, modifier);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    String displayName = modelOption.getDisplayName();
                    ProvidableCompositionLocal themeKey2 = vw4.a;
                    TextUi.text(displayName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(themeKey2)).k,
                            composer, 0, 0, 131070);
                    String modelId = modelOption.getId();
                    TextStyle layout = ((tw4) composer.consume(themeKey2)).k;
                    TextUi.text(modelId, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, layout, composer, 0,
                            0, 131066);
                    // This closes what startReusableNode opened and must stay paired with it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                SharedFlowState sharedFlowState = (SharedFlowState) this.payload;
                Set set = (Set) obj;
                Snapshot token = (Snapshot) obj2;
                // The waiter is chosen under the lock but resumed only after the lock is released.
                ChannelWaiter waiter = null;
                synchronized (sharedFlowState.lock) {
                    MutableScatterSet subscribers = sharedFlowState.subscribers;
                    // With no subscribers set, only target is checked against the changed set;
                    // otherwise the first subscriber found in it picks the waiter, and break scan
                    // leaves both loops, so the waiter is resumed at most once per call.
                    if (subscribers == null) {
                        if (set.contains(sharedFlowState.target)) {
                            waiter = sharedFlowState.waiter;
                        }
                    } else {
                        Object[] keys = subscribers.elements;
                        long[] metadata = subscribers.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan: while (true) {
                                long slots = metadata[group];
                                // Same group layout and slot counts as the observer scan in case
                                // 16.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L && set.contains(keys[(group << 3) + slot])) {
                                            waiter = sharedFlowState.waiter;
                                            break scan;
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (waiter != null) {
                    waiter.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // runtime SnapshotStateObserver's apply observer: queues the applied set, sends notifications when drained.
                return PrivateMembersKt.callDeclared("androidx.compose.runtime.snapshots.SnapshotStateObserver", null, "applyObserver$lambda$0", this.payload, obj, obj2);
            }
            case 28: {
                // Finds the first of chars at or after startIndex, case-sensitively; a hit becomes
                // (index, 1) because each match is one character, and a miss gives null. Example:
                // chars ';' and ',' in "a;b,c" from 0 give (1, 1).
                char[] chars = (char[]) this.payload;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                // getClass() throws NullPointerException on a null sequence before any search
                // runs.
                sequence.getClass();
                int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                if (index < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(index), Integer.valueOf(1));
            }
            default: {
                // Returns the first position at or after startIndex where any listed string
                // matches, as (index, matched length), or null when none does.
                List list = (List) this.payload;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                sequence.getClass();
                Pair match;
                search: {
                    // A single string goes straight to StringUtils.indexOf instead of the
                    // position-by-position scan.
                    if (list.size() == 1) {
                        String single = (String) CollectionUtils.single(list);
                        int index = StringUtils.indexOf(sequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            match = new Pair(Integer.valueOf(index), single);
                        } else {
                            match = null;
                        }
                    } else {
                        Object emptyRange = IntRange.Companion.getEMPTY();
                        // A negative start is clamped to 0, and IntRange is inclusive, so
                        // positions run up to length itself, where only an empty string can match.
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        int length = sequence.length();
                        IntProgression range = new IntRange(startIndex, length);
                        int step = range.getStep();
                        int last = range.getLast();
                        if (sequence instanceof String) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the strings are tried in list order and the
                                    // first match wins, even if a later one is longer. Example:
                                    // ["ab", "abc"] in "xabc" from 0 misses at 0 and matches "ab"
                                    // at 1.
                                    Iterator it = list.iterator();
                                    Object candidate;
                                    while (true) {
                                        if (!it.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it.next();
                                        String str = (String) candidate;
                                        // Strings compare with String.regionMatches, and other
                                        // CharSequences use StringsKt.regionMatches with
                                        // ignoreCase false, so both paths are case-sensitive.
                                        if (str.regionMatches(0, (String) sequence, startIndex, str.length())) {
                                            break;
                                        }
                                    }
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new Pair(Integer.valueOf(startIndex), found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object candidate;
                                while (true) {
                                    if (!it.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it.next();
                                    String str = (String) candidate;
                                    if (StringsKt.regionMatches(str, 0, sequence, startIndex, str.length(), false)) {
                                        break;
                                    }
                                }
                                String found = (String) candidate;
                                if (found != null) {
                                    match = new Pair(Integer.valueOf(startIndex), found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                // Only the match's length is returned, not the string itself, so (1, "ab") becomes
                // (1, 2).
                return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
            }
        }
    }
}
