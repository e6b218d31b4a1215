/*
 * Runs one of many small actions, chosen by state, a number fixed at construction, on up to four
 * captured objects. Each call to invoke, or to execute, which just calls it, performs that action
 * once. Most cases read or write Compose MutableState values or call captured callbacks and return
 * Unit. Cases 3, 16 and 24 and the forwarding cases return a value. Cases 2, 4, 6, 7, 8, 14 and 23
 * hand their objects to a named library member through PrivateMembersKt.callDeclared, and any
 * state outside 0 to 24 runs the default branch. Objects are cast per case, so what is passed in
 * must match the state.
 */
package unnamed;

import android.content.Context;
import android.os.ext.SdkExtensions;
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
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class StateDispatcher implements Function0 {
    /**
     * Chooses the branch in invoke; the four-argument typed constructor always sets it to 7.
     */
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    // Case 7's movable content reference.
    public final Object fourth;

    public StateDispatcher(ComposerImpl composerImpl, ChangeList applier, SlotReader reader, MovableContentStateReference builder) {
        this.state = 7;
        this.first = composerImpl;
        this.second = applier;
        this.third = reader;
        this.fourth = builder;
    }

    public StateDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.state = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        // Only case 7 reads fourth, so the generic constructor leaves it null.
        this.fourth = null;
    }

    public final Object invoke() {
        switch (this.state) {
            case 0:
                Runnable cleanup = (Runnable) this.first;
                // The cleanup runs before the counter is touched, whatever the phase check
                // decides.
                cleanup.run();
                AtomicInteger counter = ((CounterHolder) this.second).counter;
                int phase = ((Phase) this.third).id;
                int current;
                // Decrement only while bits 27..30 still hold this phase
                do {
                    // compareAndSet fails if another thread changed the counter after the get, and
                    // the loop retries with the fresh value. For example, with phase 2 and counter
                    // (2 << 27) | 5, the new value is (2 << 27) | 4; if bits 27..30 hold 3, the
                    // value is written back unchanged.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == phase ? current - 1 : current));
                return Unit.INSTANCE;
            case 1:
                RefreshController controller = (RefreshController) this.first;
                // When shouldRefresh is false nothing is launched and the flag in third keeps its
                // value.
                if (controller.shouldRefresh()) {
                    CoroutineLauncher.launch((CoroutineScope) this.second, null, null, new SuspendWorker(controller, null, 0), 3);
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 2:
                // BringIntoViewResponderNode's own parent rect: the child's rect in this node's
                // coordinates, as the responder maps it for its parent.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.relocation.BringIntoViewResponderNode", null, "bringIntoView$lambda$1", this.first, this.second, this.third);
            case 3:
                Loader loader = (Loader) this.first;
                ListSource source = (ListSource) this.second;
                Request request = (Request) this.third;
                Provider provider = loader.provider;
                // The list is read from the source on every call, so the provider always builds
                // from current entries with the request's key.
                List entries = source.list();
                return provider.build(request.spec.key, entries);
            case 4:
                // ContentInViewNode's own animation step: resumes the requests already in view,
                // ends focus tracking once the focused bounds are in view, and sets the next target.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.gestures.ContentInViewNode$launchAnimation$2$1", null, "invokeSuspend$lambda$1", this.first, this.second, this.third);
            case 5:
                // Runs first only when the stored scope is REGION; any other value, including
                // null, runs second.
                if (((ScopeType) ((MutableState) this.third).getValue()) == ScopeType.REGION) {
                    ((Function0) this.first).invoke();
                } else {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 6:
                // The exposed dropdown menu's own anchor click: it toggles the menu and, for the
                // editable anchor, hides the keyboard.
                return PrivateMembersKt.callDeclared("androidx.compose.material3.ExposedDropdownMenuKt", null, "expandable_3_2CpT8$lambda$25$lambda$24", this.first, this.second, this.third);
            case 7:
                // The composer's own movable content insertion: with the change list and reader
                // swapped in, it composes the reference's content.
                return PrivateMembersKt.callDeclared("androidx.compose.runtime.ComposerImpl", null, "insertMovableContentGuarded$lambda$0$0$0$0", this.first, this.second, this.third, this.fourth);
            case 8:
                // The lazy list's own item provider for the latest content and nearest range.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.lazy.LazyListItemProviderKt", null, "rememberLazyListItemProviderLambda$lambda$0$1", this.first, this.second, this.third);
            case 9:
                ((SnapshotStateList) this.first).clear();
                ((MutableState) this.second).setValue(null);
                ((MutableState) this.third).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                ((Function0) this.first).invoke();
                ((MutableState) this.third).setValue(this.second);
                return Unit.INSTANCE;
            case 11:
                MutableState firstState = (MutableState) this.second;
                String firstText = (String) firstState.getValue();
                MutableState secondState = (MutableState) this.third;
                ((Function2) this.first).invoke(StringTools.trim(firstText).toString(), StringTools.trim((String) secondState.getValue()).toString());
                return Unit.INSTANCE;
            case 12:
                HomeViewModel viewmodel = (HomeViewModel) this.first;
                ActivityResultLauncher cameraView = (ActivityResultLauncher) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                viewmodel.launchPending = true;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                ActivityResultContracts.PickVisualMedia.DefaultTab color = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                PickVisualMediaRequest theme = new PickVisualMediaRequest();
                theme.setMediaType$activity_release(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                theme.setMediaType$activity_release(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                theme.setDefaultTab$activity_release(color);
                // The launcher gets the request with the media type from the later setter call,
                // ImageOnly, and the Photos default tab.
                cameraView.launch(theme);
                return Unit.INSTANCE;
            case 13:
                String link = (String) this.second;
                AnnotatedString clipData = new AnnotatedString(link, Collections.emptyList());
                ((ClipboardManager) this.first).setText(clipData);
                Context context = (Context) this.third;
                // The application context is used, so the toast does not depend on the calling
                // screen's context; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context.getApplicationContext(), "Copied", 0).show();
                return Unit.INSTANCE;
            case 14:
                // The modal bottom sheet's own expand action: expands when the sheet accepts
                // Expanded, and reports the click as handled either way.
                return PrivateMembersKt.callDeclared("androidx.compose.material3.ModalBottomSheetKt$ModalBottomSheetContent$7$2$1", null, "invoke$lambda$7$lambda$6$lambda$5$lambda$3", this.first, this.second, this.third);
            case 15:
                ((MutableState) this.first).setValue("");
                ((MutableState) this.second).setValue(null);
                ((MutableIntState) this.third).setIntValue(-2);
                return Unit.INSTANCE;
            case 16:
                ScrollTarget target = (ScrollTarget) this.first;
                RenderSize wheelPicker = (RenderSize) this.second;
                RenderHandle wheel = (RenderHandle) this.third;
                if (target != null) {
                    // With a target, the picker scrolls by the distance from its current offset to
                    // the target's position; with none, it stays put.
                    wheelPicker.scrollBy(wheelPicker.positionOf(target) - wheelPicker.offset);
                }
                List items = RenderSize.visibleEntries(wheelPicker, null, wheelPicker.offset, null);
                Integer year = null;
                // The year comes from the last visible entry; if nothing is visible, year stays
                // null and entriesFor is asked with null.
                PickerEntry itemId = (PickerEntry) CollectionUtils.lastOrNull(items);
                if (itemId != null) {
                    year = itemId.value;
                }
                List items2 = wheel.entriesFor(year);

                // Replace the first entry so that it carries the current year
                if (year != null && !items2.isEmpty()) {
                    PickerEntry firstEntry = (PickerEntry) CollectionUtils.first(items2);
                    List last = CollectionUtils.tail(items2);
                    // Example: visible entries [a, b] with b.value 7, and entriesFor(7) returns
                    // [x, y]; the result list is [a, b, PickerEntry(x.index, null, 7), y].
                    items2 = CollectionUtils.plus(CollectionsKt.listOf(new PickerEntry(firstEntry.index, null, year)), last);
                }
                // The new state pairs the combined entries with the wheel's current selected
                // index.
                return new PickerState(CollectionUtils.plus(items, items2), wheel.selectedIndex());
            case 17:
                Function1 onClick = (Function1) this.first;
                List remaining = CollectionUtils.minus((List) this.second, (String) this.third);
                // The callback receives a new list built by CollectionUtils.minus from the list in
                // second and the string in third.
                onClick.invoke(remaining);
                return Unit.INSTANCE;
            case 18:
                AppSettings baseViewModel = (AppSettings) this.first;
                ((MutableState) this.second).setValue(baseViewModel.openRouterOAuthKey);
                ((MutableState) this.third).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                Function1 onClick2 = (Function1) this.first;
                ModelOption item = (ModelOption) this.second;
                // The option's id is passed first, then the state in third is set to false.
                onClick2.invoke(item.getId());
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                MutableState queryState = (MutableState) this.first;
                String query = (String) queryState.getValue();
                Function1 onClick3 = (Function1) this.second;
                List items3 = (List) this.third;
                List regions = EditorCommands.parseEntries(query);
                // If the query parses to nothing, the callback is not called and the query text
                // stays as typed.
                if (!regions.isEmpty()) {
                    // The current items and the parsed entries are joined, passed through
                    // CollectionUtils.toSet and back to a list, and then the query is cleared.
                    List merged = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(items3, regions)));
                    onClick3.invoke(merged);
                    queryState.setValue("");
                }
                return Unit.INSTANCE;
            case 21:
                Function1 onClick4 = (Function1) this.first;
                MutableState visibleState = (MutableState) this.second;
                // Visibility is turned off before the trimmed text is handed to the callback.
                visibleState.setValue(Boolean.FALSE);
                MutableState textState = (MutableState) this.third;
                String inputText = (String) textState.getValue();
                onClick4.invoke(StringTools.trim(inputText).toString());
                return Unit.INSTANCE;
            case 22:
                // Runs second when the stored key has non-blank text, otherwise third.
                if (!StringTools.isBlank(((AppSettings) this.first).openRouterOAuthKey)) {
                    ((Function0) this.second).invoke();
                } else {
                    ((Function0) this.third).invoke();
                }
                return Unit.INSTANCE;
            case 23:
                // The time picker's own clock-text hit test: whether the press falls in the
                // number's bounds, scaled by the density.
                return PrivateMembersKt.callDeclared("androidx.compose.material3.TimePickerKt", null, "ClockText$lambda$74$lambda$73", this.first, this.second, this.third);
            case 24:
                CameraPermissionLauncher launcher = (CameraPermissionLauncher) this.first;
                CameraConfig config;
                // A config is read only while the status is active; otherwise config is null and
                // mode falls back to 0.
                if (((CameraStatus) launcher.status.getValue()).isActive()) {
                    config = (CameraConfig) launcher.config.getValue();
                } else {
                    config = null;
                }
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
                    // Modes 0 and 1 map to themselves above; any other mode is passed through
                    // unchanged.
                    operationMode = mode;
                }
                // Capture and session options are read from the launcher's states at the moment of
                // the call; the false and null arguments are fixed.
                return ((SessionFactory) this.second).create(operationMode, config, false, (CameraHolder) this.third, null, (Map) launcher.captureOptions.getValue(), (Map) launcher.sessionOptions.getValue());
            default:
                SnapshotStateList drafts = (SnapshotStateList) this.first;
                Function2 onResult = (Function2) this.second;
                MutableState photoUri = (MutableState) this.third;
                // Collects the name of each exercise draft, in list order.
                ArrayList exerciseNames = new ArrayList(CollectionUtil.sizeOrDefault(drafts, 10));
                ListIterator it = drafts.listIterator();
                while (it.hasNext()) {
                    exerciseNames.add(((ExerciseDraft) it.next()).getName());
                }
                List names = exerciseNames;
                // With no drafts the result callback is not called; otherwise it gets the names
                // and a setter bound to the photo state in third.
                if (!names.isEmpty()) {
                    onResult.invoke(names, new ValueSetterLambda(photoUri, 12));
                }
                return Unit.INSTANCE;
        }
    }

    public final Object execute() {
        // Same result as invoke, for callers that use this name.
        return invoke();
    }
}
