package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.telritec.fitbuddy.data.model.ExerciseDraft;
import com.telritec.fitbuddy.data.model.ModelOption;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of 25 behaviours picked by state. first, second and third are cast to different types
 * in each case, so a value of the wrong type throws ClassCastException when executed.
 */
public final class StateDispatcher implements Function0 {
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always selects case 7. first, second and third hold the composer, the applier and the
     * reader, in that order.
     */
    public StateDispatcher(Composer2 composerImpl, RenderTarget applier, SlotCursor reader, ScopeBuilder builder) {
        this.state = 7;
        this.first = composerImpl;
        this.second = applier;
        this.third = reader;
    }

    /**
     * state 0 to 24 picks a case. Any other value runs the default branch.
     */
    public StateDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.state = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final Object invoke() {
        switch (this.state) {
            case 0:
                Cleanup cleanup = (Cleanup) this.first;
                // Cleanup always runs first, even when the counter below is left unchanged.
                cleanup.run();
                AtomicInteger counter = (StateCounter) ((CounterHolder) this.second).counter;
                int phase = ((Phase) this.third).id;
                int current;
                // Decrement only while bits 27..30 still hold this phase
                do {
                    // Example with phase 3: 0x18000005 holds 3 in bits 27..30 and becomes
                    // 0x18000004. A value tagged with another phase is written back unchanged, so
                    // the CAS still ends the loop.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == phase ? current - 1 : current));
                return Unit.INSTANCE;
            case 1:
                RefreshController controller = (RefreshController) this.first;
                // The flag is cleared only when a refresh is launched. Otherwise it keeps its
                // value.
                if (controller.shouldRefresh()) {
                    ComposedState.launch((ClickCallbacks) this.second, null, null, new SuspendWorker(controller, null, 0), 3);
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 2:
                BringIntoViewNode bringNode = (BringIntoViewNode) this.first;
                Bounds rect = BringIntoViewNode.rectFor(bringNode, (LayoutHandle) this.second, (RectSource) this.third);
                if (rect != null) {
                    ScrollIntoViewNode scrollNode = bringNode.scrollNode;
                    // A viewport size of -1 means the parent is not placed yet. The error is
                    // reported, but the offset is still computed.
                    if (PackedSizes.areEqual(scrollNode.viewportSize, -1L)) {
                        Diagnostics.reportError("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with 0x8000000080000000 flips the sign bit of both packed 32-bit floats,
                    // negating x and y. A packed (10f, -4f) becomes (-10f, 4f).
                    return rect.translate(scrollNode.offsetFor(rect, scrollNode.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 3:
                Loader loader = (Loader) this.first;
                ListSource source = (ListSource) this.second;
                Request request = (Request) this.third;
                Provider provider = loader.provider;
                List entries = source.list();
                return provider.build(request.spec.key, entries);
            case 4:
                ScrollIntoViewNode viewNode = (ScrollIntoViewNode) this.first;
                ResultHolder holder = (ResultHolder) this.second;
                ScrollSpec spec = (ScrollSpec) this.third;
                RequestQueue requests = viewNode.requests;
                // Resume every queued request whose bounds are already visible
                while (true) {
                    ObjectVector queue = requests.queue;
                    int size = queue.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Failures.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    // Requests are taken from the tail, so the newest is checked first.
                    size--;
                    Bounds bounds = (Bounds) ((BoundsRequest) queue.content[size]).boundsSource.execute();
                    // A request with null bounds counts as visible and is resumed. The loop stops
                    // at the first request that is not in view, so older requests stay queued even
                    // if they are visible.
                    if (bounds == null ? false : !ScrollIntoViewNode.isInView(viewNode, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ObjectVector pending = requests.queue;
                    ((BoundsRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // Focus tracking ends once the focused bounds are in view.
                if (viewNode.trackingFocus) {
                    Bounds focused = (Bounds) viewNode.focusedBounds.execute();
                    if (focused != null && ScrollIntoViewNode.isInView(viewNode, focused, 0L, 0L, 3)) {
                        viewNode.trackingFocus = false;
                    }
                }
                // The target is computed only after every visible request has been resumed.
                holder.value = viewNode.computeTarget(spec, 0L);
                return Unit.INSTANCE;
            case 5:
                // REGION runs first. Every other mode, including null, runs second.
                if (((CaptureMode) ((MutableState) this.third).getValue()) == CaptureMode.REGION) {
                    ((Function0) this.first).invoke();
                } else {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 6:
                MenuDismisser dismisser = (MenuDismisser) this.first;
                String tag = (String) this.second;
                dismisser.dismiss();
                // dismiss always runs. The window is hidden only for the "PrimaryEditable" tag
                // when a window is present.
                if (tag.equals("PrimaryEditable") && ((WindowInfo) this.third) != null) {
                    ((DefaultWindowInfo) ((WindowInfo) this.third)).hide();
                }
                return Boolean.TRUE;
            case 7:
                Composer2 composerImpl = (Composer2) this.first;
                RenderTarget applier = (RenderTarget) this.second;
                // Swaps in the given applier and reader, and clears the counts, for one nested
                // runChanges. The finally blocks restore each field even when runChanges throws.
                ChangeWriter writer = composerImpl.changeWriter;
                RenderTarget previousApplier = writer.target;
                try {
                    writer.target = applier;
                    SlotCursor previousReader = composerImpl.reader;
                    int[] previousCounts = composerImpl.nodeCounts;
                    IntMap previousCountMap = composerImpl.countMap;
                    // These are cleared for the nested run and put back in the finally below.
                    composerImpl.nodeCounts = null;
                    composerImpl.countMap = null;
                    try {
                        composerImpl.reader = (SlotCursor) this.third;
                        boolean previousActive = writer.active;
                        try {
                            writer.active = false;
                            composerImpl.runChanges(null, null);
                        } finally {
                            writer.active = previousActive;
                        }
                    } finally {
                        composerImpl.reader = previousReader;
                        composerImpl.nodeCounts = previousCounts;
                        composerImpl.countMap = previousCountMap;
                    }
                } finally {
                    writer.target = previousApplier;
                }
                return Unit.INSTANCE;
            case 8:
                ListContent content = (ListContent) ((LazyValue) this.first).getValue();
                KeyIndex keyIndex = new KeyIndex((SizeLimits) ((ListState) this.second).layoutInfo.constraints.getValue(), content);
                return new ItemProvider((ListState) this.second, content, (ItemScope) this.third, keyIndex);
            case 9:
                ((DraftSource) this.first).clear();
                ((MutableState) this.second).setValue(null);
                ((MutableState) this.third).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                ((Function0) this.first).invoke();
                ((MutableState) this.third).setValue((PickedOption) this.second);
                return Unit.INSTANCE;
            case 11:
                MutableState firstState = (MutableState) this.second;
                String firstText = (String) firstState.getValue();
                MutableState secondState = (MutableState) this.third;
                ((Function2) this.first).invoke(DigitFilter.trimmed(firstText).toString(), DigitFilter.trimmed((String) secondState.getValue()).toString());
                return Unit.INSTANCE;
            case 12:
                FoodLogViewModel viewmodel = (FoodLogViewModel) this.first;
                CameraLauncher cameraView = (CameraLauncher) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                // Set before launch, so the view model sees a pending launch while the picker is
                // open.
                viewmodel.launchPending = true;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33 || (sdk >= 30 && ExtensionLevel.get() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                Color color = Color.DEFAULT;
                if (sdk >= 33 || (sdk >= 30 && ExtensionLevel.get() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                ThemeHolder theme = new ThemeHolder();
                theme.colors = DefaultMediaType.INSTANCE;
                if (sdk >= 33 || (sdk >= 30 && ExtensionLevel.get() >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                // This overrides DefaultMediaType set above, so launch always receives
                // ImageMediaType.
                theme.colors = ImageMediaType.INSTANCE;
                theme.typography = color;
                cameraView.launch(theme);
                return Unit.INSTANCE;
            case 13:
                String link = (String) this.second;
                Animation clipData = new Animation(link);
                ((SystemClipboard) ((ClipboardTarget) this.first)).setText(clipData);
                Context context = (Context) this.third;
                // Duration 0 is Toast.LENGTH_SHORT. The application context is used, so the toast
                // does not depend on the caller's context.
                Toast.makeText(context.getApplicationContext(), "Copied", 0).show();
                return Unit.INSTANCE;
            case 14:
                FoodLogState bottomSheetState = (FoodLogState) this.first;
                // The sheet task is launched only when confirmValueChange accepts Expanded. The
                // click is reported as handled either way.
                if (((Boolean) ((Function1) bottomSheetState.state.confirmValueChange).invoke(SheetValue.Expanded)).booleanValue()) {
                    ComposedState.launch((ClickCallbacks) this.second, null, null, new SheetTask((FoodLogState) this.third, null, 7), 3);
                }
                return Boolean.TRUE;
            case 15:
                ((MutableState) this.first).setValue("");
                ((MutableState) this.second).setValue(null);
                ((DayCounter) this.third).shift(-2);
                return Unit.INSTANCE;
            case 16:
                ScrollTarget target = (ScrollTarget) this.first;
                RenderSize wheelPicker = (RenderSize) this.second;
                RenderHandle wheel = (RenderHandle) this.third;
                if (target != null) {
                    // Scrolls by the gap between the target and the current offset. A position of
                    // 120 with an offset of 80 scrolls by 40.
                    wheelPicker.scrollBy(wheelPicker.positionOf(target) - wheelPicker.offset);
                }
                List items = DefaultKeyMap.visibleEntries(wheelPicker, null, wheelPicker.offset, null);
                Integer year = null;
                // The year comes from the last visible entry. It stays null when nothing is
                // visible.
                PickerEntry itemId = (PickerEntry) CollectionUtils.lastOrNull(items);
                if (itemId != null) {
                    year = itemId.value;
                }
                List items2 = wheel.entriesFor(year);

                // Replace the first entry so that it carries the current year
                if (year != null && !items2.isEmpty()) {
                    PickerEntry firstEntry = (PickerEntry) CollectionUtils.first(items2);
                    List last = CollectionUtils.tail(items2);
                    // Example: with entries [a, b, c] and year Y, the result is
                    // [PickerEntry(a.index, null, Y), b, c].
                    items2 = CollectionUtils.plus(FoodUtils.listOf(new PickerEntry(firstEntry.index, null, year)), last);
                }
                return new PickerState(CollectionUtils.plus(items, items2), wheel.selectedIndex());
            case 17:
                Function1 onClick = (Function1) this.first;
                // The callback receives the list without this.third. The original list is passed
                // unchanged to minus.
                List remaining = CollectionUtils.minus((List) this.second, (String) this.third);
                onClick.invoke(remaining);
                return Unit.INSTANCE;
            case 18:
                ApiKeyRequest baseViewModel = (ApiKeyRequest) this.first;
                ((MutableState) this.second).setValue(baseViewModel.savedKey);
                ((MutableState) this.third).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                Function1 onClick2 = (Function1) this.first;
                ModelOption item = (ModelOption) this.second;
                // The callback runs before the menu flag is cleared.
                onClick2.invoke(item.getId());
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                MutableState queryState = (MutableState) this.first;
                String query = (String) queryState.getValue();
                Function1 onClick3 = (Function1) this.second;
                List items3 = (List) this.third;
                List regions = EditorCommands.parseEntries(query);
                // The query is cleared only when it parses to at least one entry.
                if (!regions.isEmpty()) {
                    // Passing through a set drops entries that repeat between the existing items
                    // and the new ones.
                    List merged = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(items3, regions)));
                    onClick3.invoke(merged);
                    queryState.setValue("");
                }
                return Unit.INSTANCE;
            case 21:
                Function1 onClick4 = (Function1) this.first;
                MutableState visibleState = (MutableState) this.second;
                // Hidden before the callback runs, so the callback sees the closed state.
                visibleState.setValue(Boolean.FALSE);
                MutableState textState = (MutableState) this.third;
                String inputText = (String) textState.getValue();
                onClick4.invoke(DigitFilter.trimmed(inputText).toString());
                return Unit.INSTANCE;
            case 22:
                if (((ApiKeyRequest) this.first).hasSavedKey) {
                    ((Function0) this.second).invoke();
                } else {
                    ((Function0) this.third).invoke();
                }
                return Unit.INSTANCE;
            case 23:
                DialController thisPicker = (DialController) this.first;
                Density2 density = (Density2) this.second;
                MutableState boundsState = (MutableState) this.third;
                long packedSize = SizeMath.sizeOf(thisPicker);
                // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
                float scaledX = density.scale(Float.intBitsToFloat((int) (packedSize >> 32)));
                float scaledY = density.scale(Float.intBitsToFloat((int) (packedSize & 4294967295L)));
                // Repacked in the same layout: the scaled x goes into the high half and the scaled
                // y into the low half.
                long packed = (Float.floatToRawIntBits(scaledY) & 4294967295L) | ((long) Float.floatToRawIntBits(scaledX) << 32);
                return ((Bounds) boundsState.getValue()).contains(packed);
            case 24:
                CameraPermissionLauncher launcher = (CameraPermissionLauncher) this.first;
                CameraConfig config;
                if (((CameraStatus) launcher.status.getValue()).isActive()) {
                    config = (CameraConfig) launcher.config.getValue();
                } else {
                    config = null;
                }
                // An inactive status or a null config falls back to mode 0.
                int mode = config != null ? config.operatingMode : 0;
                int operationMode;
                if (mode == 0) {
                    operationMode = 0;
                } else if (mode == 1) {
                    operationMode = 1;
                } else if (mode == 0 || mode == 1) {
                    Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                    Errors.illegalState("kotlin.Unit");
                    return null;
                } else {
                    // Modes other than 0 and 1 pass through unchanged.
                    operationMode = mode;
                }
                return ((SessionFactory) this.second).create(operationMode, config, false, (CameraHolder) this.third, null, (Map) launcher.captureOptions.getValue(), (Map) launcher.sessionOptions.getValue());
            default:
                DraftSource drafts = (DraftSource) this.first;
                Function2 onResult = (Function2) this.second;
                MutableState photoUri = (MutableState) this.third;
                // The initial capacity falls back to 10 when drafts gives no size.
                ArrayList exerciseNames = new ArrayList(CollectionUtil.sizeOrDefault(drafts, 10));
                ListIterator it = drafts.listIterator();
                while (((DraftIterator) it).hasNext()) {
                    exerciseNames.add(((ExerciseDraft) it.next()).getName());
                }
                List names = exerciseNames;
                // onResult is skipped when there are no drafts.
                if (!names.isEmpty()) {
                    onResult.invoke(names, new ValueSetterLambda(photoUri, 12));
                }
                return Unit.INSTANCE;
        }
    }

    public final Object execute() {
        return invoke();
    }
}
