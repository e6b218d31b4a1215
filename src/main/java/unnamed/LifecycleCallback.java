/*
 * Reacts to lifecycle events for two screens, chosen by the constructor used. Kind 0 leaves edit
 * mode or advances a pager index on start and refreshes a HomeViewModel on resume. Kind 1 checks
 * on resume, after a pending request, whether exact alarms may be scheduled, and shows a message
 * if not.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import androidx.compose.runtime.MutableState;

public final class LifecycleCallback implements LifecycleEventObserver {
    /**
     * 0 from the HomeViewModel constructor and 1 from the Context one; the switch uses it to
     * decide how owner, dependency and state are cast.
     */
    public final int kind;
    public final Object owner;
    public final Object dependency;
    /**
     * The edit-mode flag for kind 0 and the exact-alarm request flag for kind 1.
     */
    public final MutableState state;

    public LifecycleCallback(HomeViewModel chart, MutableState isEditMode, MutableState currentPageIndex) {
        this.kind = 0;
        this.owner = chart;
        this.state = isEditMode;
        this.dependency = currentPageIndex;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Stays true below API 31, where the check is skipped, so no message is shown there.
        boolean exactAllowed = true;
        int kind = this.kind;
        MutableState actionCallback = this.state;
        Object dependency = this.dependency;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                HomeViewModel chart = (HomeViewModel) owner;
                MutableState isEditMode = actionCallback;
                MutableState currentPageIndex = (MutableState) dependency;
                // The when's order is the events' own: 1 ON_START, 2 ON_RESUME, any other none.
                switch (event.ordinal()) {
                    case 1:
                        // In edit mode the event only leaves edit mode. Otherwise the page index
                        // advances and wraps, so index 2 with 3 items becomes 0. An empty
                        // DayValues.ITEMS makes the remainder throw ArithmeticException.
                        if (((Boolean) isEditMode.getValue()).booleanValue()) {
                            isEditMode.setValue(Boolean.FALSE);
                            return;
                        }
                        currentPageIndex.setValue(Integer.valueOf((((Number) currentPageIndex.getValue()).intValue() + 1) % DayValues.ITEMS.size()));
                        return;
                    case 2:
                        // Resume refreshes the view model whatever the edit mode.
                        chart.refresh();
                        return;
                    default:
                        return;
                }
            default:
                Context context = (Context) owner;
                Function1 showMessage = (Function1) dependency;
                MutableState requestExactAlarmDialog = actionCallback;
                // The request flag is cleared before checking, so later resumes stay silent until
                // it is set again.
                if (event == Lifecycle.Event.ON_RESUME && ((Boolean) requestExactAlarmDialog.getValue()).booleanValue()) {
                    requestExactAlarmDialog.setValue(Boolean.FALSE);
                    // canScheduleExactAlarms exists only from API 31; the cast assumes the alarm
                    // service is returned.
                    if (Build.VERSION.SDK_INT >= 31) {
                        Object systemService = context.getSystemService("alarm");
                        exactAllowed = ((AlarmManager) systemService).canScheduleExactAlarms();
                    }
                    if (!exactAllowed) {
                        showMessage.invoke("Exact alarms not allowed — reminders may be delayed.");
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public LifecycleCallback(Context context, Function1 showMessage, MutableState requestExactAlarmDialog) {
        this.kind = 1;
        this.owner = context;
        this.dependency = showMessage;
        this.state = requestExactAlarmDialog;
    }
}
