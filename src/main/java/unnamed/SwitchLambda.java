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
 * One class holds many two-argument function bodies: id picks the branch and payload is the
 * captured value, which each branch casts to the type it expects. An id paired with the wrong
 * payload type fails with ClassCastException only when invoke runs.
 */
public final class SwitchLambda implements Function2 {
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
                // Bit 0 and the low-two-bits test go to shouldExecute. When it returns false, the
                // group is skipped and earlier output is kept. The same guard is used by every
                // composable branch below.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextUi.text(labelHolder.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RectPredicate rectPredicate = (RectPredicate) this.payload;
                Bounds bounds = RectBoundsKt.toBounds((RectF) obj);
                Bounds bounds2 = RectBoundsKt.toBounds((RectF) obj2);
                // classId 11 tests overlap, and any other classId tests whether the second rect
                // contains the first rect's center. For example, rect 0,0-20,20 contains the
                // center 5,5 of rect 0,0-10,10.
                switch (rectPredicate.classId) {
                    case 11:
                        return Boolean.valueOf(bounds.overlaps(bounds2));
                    default:
                        return Boolean.valueOf(bounds2.contains(bounds.getCenter()));
                }
            }
            case 2: {
                ScopeHolder scopeHolder = (ScopeHolder) this.payload;
                MeasureScope measureScope = (MeasureScope) obj;
                TimestampWrapper timestampWrapper = (TimestampWrapper) obj2;
                CoroutineLauncher.launch(scopeHolder.getScope(), null, null, new ClickCoroutine(scopeHolder, timestampWrapper, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                RenderPaint renderPaint = (RenderPaint) this.payload;
                ((Integer) obj).intValue();
                // The checks are independent rather than else-if, so one argument can be
                // registered, attached and invalidated in the same call.
                if (obj2 instanceof ValueListener) {
                    ValueListener valueListener = (ValueListener) obj2;
                    MutableScatterSet objectSet = (MutableScatterSet) renderPaint.observers;
                    // The observer set is created on first use and stored back, so later calls add
                    // to the same set.
                    if (objectSet == null) {
                        MutableScatterSet defaultSpec = DefaultSpecHolder.defaultSpec;
                        objectSet = new MutableScatterSet();
                        renderPaint.observers = objectSet;
                    }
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
                CoroutineLauncher.copyTo(copyContext, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                StringHolder stringHolder = (StringHolder) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // startReplaceGroup and endGroup bracket the read and must stay paired, or the
                // composer's group nesting breaks.
                composer.startReplaceGroup(666084174);
                String str = stringHolder.value;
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
                ChangeListener changeListener = (ChangeListener) this.payload;
                MeasureScope measureScope = (MeasureScope) obj;
                changeListener.accept(((TimestampWrapper) obj2).timestamp);
                return Unit.INSTANCE;
            }
            case 12: {
                HomeViewModel chartContext = (HomeViewModel) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The ChartFunction is rebuilt only when chartContext is a new instance or
                    // nothing is remembered yet. Otherwise the same object is handed to Action on
                    // every recomposition.
                    boolean changedInstance = composer.changedInstance(chartContext);
                    Object remembered = composer.rememberedValue();
                    if (changedInstance || remembered == ComposeMarkers.Empty) {
                        ChartFunction chartFunction = new ChartFunction(0, chartContext, HomeViewModel.class, "consumeRawAiJson", "consumeRawAiJson()V", 0, 26);
                        composer.updateRememberedValue(chartFunction);
                        remembered = chartFunction;
                    }
                    Buttons.textButton((Function0) (ActionFunction) remembered, null, false, null, null, null, Intrinsics.NO_OP, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MealPreset mealPreset = (MealPreset) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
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
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                FoodLogState foodLogState = (FoodLogState) this.payload;
                Measure measure = (Measure) obj;
                float height = Dimension.toFloat(((Dimension) obj2).value);
                // LinkedHashMap keeps anchors in insertion order: Hidden, then PartiallyExpanded,
                // then Expanded.
                Map<SheetValue, Float> map = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                // Hidden is always present and anchored at the full container height.
                map.put(hidden, height);
                // Only the low 32 bits of packed are read, as an int.
                float measuredHeight = (int) (measure.packed & 0xffffffffL);
                float halfHeight = height / 2.0F;
                // A half-height anchor exists only when content is taller than half the container
                // and hasPartialAnchor is false. With height 800 and content 600, partial sits at
                // 400 and expanded at 200.
                if (measuredHeight > halfHeight && !foodLogState.hasPartialAnchor) {
                    map.put(partiallyExpanded, halfHeight);
                }
                int measuredSize = (int) (measure.packed & 0xffffffffL);
                // Zero-sized content gets no Expanded anchor.
                if (measuredSize != 0) {
                    // Clamped at 0, so content taller than the container anchors at the top. With
                    // height 800 and content 1000, the anchor is 0.
                    map.put(expanded, Math.max(0.0F, height - measuredSize));
                }
                AnchorMap anchorMap = new AnchorMap(map);
                int ordinal = ((SheetValue) ((ValueHolder) foodLogState.sheetState.currentValue).getValue()).ordinal();
                SheetValue target;
                // The current value's ordinal picks the target. Ordinal 0 maps to Hidden, and 1
                // maps to Expanded or else Hidden. Ordinal 2 maps to PartiallyExpanded, else
                // Expanded, else Hidden, so a missing anchor falls back to the next one.
                if (ordinal == 0) {
                    target = hidden;
                } else if (ordinal == 1) {
                    target = map.containsKey(expanded) ? expanded : hidden;
                } else if (ordinal == 2) {
                    if (map.containsKey(partiallyExpanded)) {
                        target = partiallyExpanded;
                    } else if (map.containsKey(expanded)) {
                        target = expanded;
                    } else {
                        target = hidden;
                    }
                } else {
                    // Any other ordinal is treated as impossible.
                    Errors.noWhenBranchMatched();
                    return null;
                }
                return new Pair(anchorMap, target);
            }
            case 16: {
                BufferedReader registry = (BufferedReader) this.payload;
                Set set = (Set) obj;
                Snapshot token = (Snapshot) obj2;
                synchronized (registry.lock) {
                    MutableScatterMap objectMap = registry.observers;
                    KeyAction keyAction = new KeyAction(8, set, registry);
                    SpacerRenderer.forEach(1, keyAction);
                    Object[] keys = objectMap.keys;
                    long[] metadata = objectMap.metadata;
                    // The last group scanned is metadata.length - 2. With fewer than two metadata
                    // words, nothing is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // each metadata word holds 8 control bytes; a byte below 0x80 marks a full slot
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group but the last, where it is 7. ~(group
                                // - lastGroup) >>> 31 is 1 only when group equals lastGroup: for
                                // group 2 and lastGroup 2 the count is 7, and for group 1 the
                                // count is 8.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // Slot index is group * 8 + slot. For example, group 3 and
                                        // slot 5 give keys[29].
                                        keyAction.invoke(keys[(group << 3) + slot]);
                                    }
                                    // Shift so the next slot's control byte is in the low 8 bits.
                                    slots >>= 8;
                                }
                                // A count below 8 means the last group was just scanned, so the
                                // walk ends here.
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
                    // Listeners are cleared after all are resumed and while the lock is still
                    // held, so each waiter is resumed once per call.
                    registry.listeners.clear();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                BodyMeasurement measurement = (BodyMeasurement) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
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
                SuspendableAwaiter awaiter = (SuspendableAwaiter) this.payload;
                Set set = (Set) obj;
                Snapshot token = (Snapshot) obj2;
                Object continuation = null;
                synchronized (awaiter.lock) {
                    // Elements are collected only when the state compares at or after Idle.
                    // Otherwise nothing is added and nothing is resumed.
                    if (((SubscriptionState) awaiter.state.getValue()).compareTo(SubscriptionState.Idle) >= 0) {
                        MutableScatterSet handler = awaiter.handler;
                        // The fast path reads the backing ScatterSet slots directly, and any other
                        // Set uses its iterator. Both paths skip Gated elements for which
                        // isEnabled(1) is false.
                        if (set instanceof ScatterSetWrapper) {
                            ScatterSet elements = ((ScatterSetWrapper) set).getSet$runtime();
                            Object[] keys = elements.elements;
                            long[] metadata = elements.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = keys[(group << 3) + slot];
                                                if (!(element instanceof Gated) || ((Gated) element).isEnabled(1)) {
                                                    handler.plusAssign(element);
                                                }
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
                        } else {
                            for (Object element : set) {
                                if (element instanceof Gated && !((Gated) element).isEnabled(1)) {
                                    continue;
                                }
                                handler.plusAssign(element);
                            }
                        }
                        // The continuation is taken under the lock but resumed after the
                        // synchronized block, so resumed code never runs while awaiter.lock is
                        // held.
                        continuation = awaiter.suspendResult();
                    }
                }
                if (continuation != null) {
                    ((Continuation) continuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                SafeCollector foldContext = (SafeCollector) this.payload;
                int count = (Integer) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = contextElement.getKey();
                CoroutineContext.Element current = foldContext.collectContext.get(key);
                // For the Job element, the emitting job must match the collector's job. A mismatch
                // throws below instead of counting.
                if (key == Job.Key) {
                    Job expected = (Job) current;
                    Job job = (Job) contextElement;
                    Object actual = null;
                    // walk up through collector wrappers to the emitting job
                    while (job != null) {
                        if (job == expected || !(job instanceof ScopeCoroutine)) {
                            actual = job;
                            break;
                        }
                        ScopeCoroutine safeCollector = (ScopeCoroutine) job;
                        // A null job handle ends the walk with actual null, which matches only
                        // when expected is also null.
                        ChildHandle jobHandle = safeCollector.getParentHandle$kotlinx_coroutines_core();
                        if (jobHandle != null) {
                            job = jobHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    if (actual != expected) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + actual + ", expected child of " + expected
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    // The count rises only when the collector's context has a Job, so a Job-free
                    // context adds nothing for this key.
                    if (expected != null) {
                        count++;
                    }
                } else if (contextElement != current) {
                    // Any other element that differs sets count to Integer.MIN_VALUE. Later
                    // increments keep it negative, since MIN_VALUE + 3 is still below zero.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
            case 20: {
                GestureHost gestureHost = (GestureHost) this.payload;
                float firstValue = (Float) obj;
                float secondValue = (Float) obj2;
                CoroutineLauncher.launch(gestureHost.getScope(), null, null, new DragAction(gestureHost, firstValue, secondValue, null), 3);
                // TRUE is returned at once. The drag itself runs later in the launched coroutine.
                return Boolean.TRUE;
            }
            case 21: {
                RouteBuilder routeBuilder = (RouteBuilder) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                routeBuilder.run(RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                TimestampHolder timestampHolder = (TimestampHolder) this.payload;
                MeasureScope measureScope = (MeasureScope) obj;
                TimestampWrapper timestampWrapper = (TimestampWrapper) obj2;
                // The scope is reset before the new timestamp is stored.
                measureScope.reset();
                timestampHolder.value = timestampWrapper.timestamp;
                return Unit.INSTANCE;
            }
            case 23: {
                Region2 region = (Region2) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String label;
                    // Only ordinals 0 to 3 have labels, and any other ordinal is treated as
                    // impossible.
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
                    MeasurePolicy fieldState = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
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
                ChannelWaiter waiter = null;
                synchronized (sharedFlowState.lock) {
                    MutableScatterSet subscribers = sharedFlowState.subscribers;
                    // Without a subscriber set, the changed set is tested against target. With
                    // one, the scan stops at the first subscriber the changed set contains.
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
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L && set.contains(keys[(group << 3) + slot])) {
                                            waiter = sharedFlowState.waiter;
                                            // The labeled break leaves both the slot loop and the
                                            // group loop at once.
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
                // The waiter is resumed outside the lock, and at most once per call.
                if (waiter != null) {
                    waiter.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Notifier notifier = (Notifier) this.payload;
                Set set = (Set) obj;
                Snapshot token = (Snapshot) obj2;
                AtomicReference atomicReference = notifier.state;
                // Merge loop. If compareAndSet fails because the value changed, the merge is
                // recomputed from the new value. If it fails while the value is unchanged, only
                // the swap is retried.
                retry: while (true) {
                    Object current = atomicReference.get();
                    Collection updated;
                    // null becomes the set itself, a Set becomes a list of both sets, and a List
                    // gets the set appended. Any other stored type is reported and fails.
                    if (current == null) {
                        updated = (Collection) set;
                    } else if (current instanceof Set) {
                        updated = CollectionsKt.listOf(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            ComposerKt.composeRuntimeError("Unexpected notification");
                            CoroutineCheck.fail();
                            return null;
                        }
                        updated = CollectionUtils.plus((Collection) current, CollectionsKt.listOf(set));
                    }
                    while (!atomicReference.compareAndSet(current, updated)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    // The callback is posted only when isReady is true. The merged state is kept
                    // either way.
                    if (notifier.isReady()) {
                        notifier.callback.invoke(new DeferredAction(16, notifier));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 28: {
                char[] chars = (char[]) this.payload;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                sequence.getClass();
                // The result is the index paired with length 1, since each match is a single char,
                // or null when no char is found from startIndex.
                int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                if (index < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(index), Integer.valueOf(1));
            }
            default: {
                List list = (List) this.payload;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                sequence.getClass();
                Pair match;
                search: {
                    // A single string uses a plain indexOf. Otherwise every position is tried in
                    // order, and at each one the list entries are tested in list order, so an
                    // earlier entry wins at the same position.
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
                        // A negative start is clamped to 0.
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        int length = sequence.length();
                        // The range runs through length inclusive, so positions for "ab" are 0, 1
                        // and 2, and an empty entry can match at the end.
                        IntProgression range = new IntRange(startIndex, length);
                        int step = range.getStep();
                        int last = range.getLast();
                        // A String uses String.regionMatches. Other CharSequence types use
                        // TextUtils.regionMatches with ignoreCase false.
                        if (sequence instanceof String) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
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
                // The result is the match index paired with the matched string's length. For
                // entries ["ab", "abc"] on "xabc" from 0, it is (1, 2) because "ab" is listed
                // first.
                return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
            }
        }
    }
}
