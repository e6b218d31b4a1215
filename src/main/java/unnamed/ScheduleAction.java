/*
 * Packs three unrelated callbacks into one class. Each constructor fixes variant and spreads its
 * arguments over the same generic fields, and invoke casts them back according to variant. Variant
 * 0 writes accessibility semantics and a click action for an editable field, and variant 1 writes
 * dismiss, expand or collapse actions for a sheet. Variant 2 reacts to a settings switch by
 * updating settings, requesting a permission or warning about exact alarms. Each cast in invoke
 * must match the slot order of the constructor that set that variant.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import com.telritec.fitbuddy.R;

public final class ScheduleAction implements Function1
{
    /**
     * Set only by the constructors to 0, 1 or 2. Any value other than 0 or 1 runs the settings
     * branch.
     */
    public final int variant;
    public final Object target;
    public final Object payload;
    public final boolean flag;
    public final Object detail;
    public final Object host;
    public final Function callback;
    public final Object holder;

    /**
     * Variant 0 slots: target is the field kind, payload and detail are the active and inactive
     * state texts, host is the content description, callback is the field and holder is its state.
     */
    public ScheduleAction(String str, boolean z, String str2, String str3, String str4, Function0 editableField, SoftwareKeyboardController fieldState) {
        variant = 0;
        target = str;
        flag = z;
        payload = str2;
        detail = str3;
        host = str4;
        callback = editableField;
        holder = fieldState;
    }

    /**
     * Variant 1 slots: target, payload and detail hold the dismiss, expand and collapse labels,
     * and flag gates all sheet actions.
     */
    public ScheduleAction(boolean z, SheetState sheetController, String str, String str2, String str3, Function0 onDismiss, CoroutineScope scope) {
        variant = 1;
        flag = z;
        host = sheetController;
        target = str;
        payload = str2;
        detail = str3;
        callback = onDismiss;
        holder = scope;
    }

    /**
     * Variant 2 slots: target is the settings callback, payload the current settings, detail the
     * permission and host the context. flag decides whether the permission is checked before
     * enabling.
     */
    public ScheduleAction(Function1 onSettingsChange, AppSettings settings, boolean z, PermissionHandle permission, Context context, Function1 onMessage, MutableState pendingState) {
        variant = 2;
        target = onSettingsChange;
        payload = settings;
        flag = z;
        detail = permission;
        host = context;
        callback = onMessage;
        holder = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        Function callback = this.callback;
        Object host = this.host;
        Object detail = this.detail;
        boolean flag = this.flag;
        Object payload = this.payload;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    String kind = (String) target;
                    String activeText = (String) payload;
                    String inactiveText = (String) detail;
                    String description = (String) host;
                    Function0 field = (Function0) callback;
                    SoftwareKeyboardController fieldState = (SoftwareKeyboardController) holder;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    // material3's ExposedDropdownMenu anchor semantics (its expandable modifier's own lambda): the
                    // SecondaryEditable kind gets the Button role and the two descriptions, every other kind the
                    // DropdownList role, and both the click action.
                    return PrivateMembersKt.callDeclared("androidx.compose.material3.ExposedDropdownMenuKt", null, "expandable_3_2CpT8$lambda$25", kind, flag, activeText, inactiveText, description, field, fieldState, receiver);
                }
            case 1:
                {
                    SheetState sheet = (SheetState) host;
                    String dismissLabel = (String) target;
                    String expandLabel = (String) payload;
                    String collapseLabel = (String) detail;
                    Function0 onDismiss = (Function0) callback;
                    CoroutineScope scope = (CoroutineScope) holder;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    // material3's ModalBottomSheet content semantics (its own lambda): with the flag, dismiss, and
                    // expand on a partially expanded sheet or collapse where a partially expanded anchor exists.
                    return PrivateMembersKt.callDeclared("androidx.compose.material3.ModalBottomSheetKt$ModalBottomSheetContent$7$2$1", null, "invoke$lambda$7$lambda$6", flag, sheet, dismissLabel, expandLabel, collapseLabel, onDismiss, scope, receiver);
                }
            default:
                {
                    Function1 onSettingsChange = (Function1) target;
                    AppSettings settings = (AppSettings) payload;
                    PermissionHandle permission = (PermissionHandle) detail;
                    Context context = (Context) host;
                    Function1 onMessage = (Function1) callback;
                    MutableState pendingState = (MutableState) holder;
                    // Unboxing throws NullPointerException on a null argument. Switching off
                    // clears the pending flag and applies the settings with one boolean set to
                    // false.
                    if (!(Boolean) obj) {
                        pendingState.setValue(Boolean.FALSE);
                        // The two copy calls differ only in one boolean argument, false here and
                        // true in the enabling branch. All other arguments, including the trailing
                        // ints, are the same in both.
                        onSettingsChange.invoke(AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, false, null, null, null, null, null, null, null, null, false,
                                false, false, null, null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0,
                                false, 0, 0, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false,
                                false, null, false, false, false, null, null, -1, -33554433, 1048575));
                    } else if (flag && !permission.status()) {
                        // ask for the permission first; the setting is applied once it is granted
                        pendingState.setValue(Boolean.TRUE);
                        permission.launchRequest();
                    } else {
                        // The setting is applied before the exact-alarm check, so a warning never
                        // holds it back.
                        onSettingsChange.invoke(AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, false, null, null, null, null, null, null, null, null, false,
                                false, false, null, null, null, false, false, null, 0L, false, false, 0, 0, 0, 0, 0,
                                true, 0, 0, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false,
                                false, null, false, false, false, null, null, -1, -33554433, 1048575));
                        context.getClass();
                        boolean canScheduleExact;
                        // Below API level 31, exact alarms are treated as allowed without asking
                        // AlarmManager.
                        if (Build.VERSION.SDK_INT < 31) {
                            canScheduleExact = true;
                        } else {
                            // "alarm" is the system alarm service name, and getClass fails fast if
                            // the service comes back null.
                            Object systemService = context.getSystemService("alarm");
                            systemService.getClass();
                            canScheduleExact = ((AlarmManager) systemService).canScheduleExactAlarms();
                        }
                        // When exact alarms are not allowed, the localized warning text goes to
                        // onMessage.
                        if (!canScheduleExact) {
                            String string = context.getString(R.string.settings_exact_alarms_not_allowed_reminders_may_delayed);
                            string.getClass();
                            onMessage.invoke(string);
                        }
                    }
                    return unit;
                }
        }
    }
}
