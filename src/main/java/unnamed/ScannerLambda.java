/*
 * One Function1 class with two behaviours chosen by the constructor. Branch 0 is a disposable
 * effect that starts barcode scanning: it builds a single-thread analysis executor and a reader
 * limited to EAN and UPC formats. It then runs CameraBindTask on the main thread once the shared
 * camera provider is ready, and returns a ChartAction holding the scope, executor and future.
 * Branch 1 handles a permission result: it consumes two pending-request flags, updates AppSettings
 * through onUpdate, may hand a built value to reminderScheduler, and reports problems as text
 * through messageSink.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.app.AlarmManager;
import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

import com.telritec.fitbuddy.reminders.ReminderReceiver;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import zxingcpp.BarcodeReader;
import androidx.compose.runtime.MutableState;

public final class ScannerLambda implements Function1 {

    /**
     * 0 comes from the first constructor and 1 from the second; invoke treats any value other than
     * 0 as the permission branch.
     */
    public final int branch;
    /**
     * The fields from onUpdate to reminderScheduler hold different types per branch:
     * LifecycleOwner or Function1, PreviewView or AppSettings, AtomicBoolean or Function1,
     * MutableState or Function1. The casts in invoke hold only because each constructor fixes
     * branch to match.
     */
    public final Object onUpdate;
    public final Object previewOrEntry;
    public final Object messageSink;
    public final Context context;
    /**
     * In branch 1 each of these Boolean states is set to false before its work runs, so a repeated
     * callback does not repeat that work.
     */
    public final MutableState exactAlarmState;
    public final MutableState notificationState;
    public final Object reminderScheduler;

    public ScannerLambda(Context context, LifecycleOwner onUpdate, PreviewView previewOrEntry, AtomicBoolean messageSink,
        MutableState exactAlarmState, MutableState notificationState, MutableState reminderScheduler) {
        this.branch = 0;
        this.context = context;
        this.onUpdate = onUpdate;
        this.previewOrEntry = previewOrEntry;
        this.messageSink = messageSink;
        this.exactAlarmState = exactAlarmState;
        this.notificationState = notificationState;
        this.reminderScheduler = reminderScheduler;
    }

    public ScannerLambda(Function1 onUpdate, AppSettings previewOrEntry, Context context, Function1 messageSink,
        Function1 reminderScheduler, MutableState exactAlarmState, MutableState notificationState) {
        this.branch = 1;
        this.onUpdate = onUpdate;
        this.previewOrEntry = previewOrEntry;
        this.context = context;
        this.messageSink = messageSink;
        this.reminderScheduler = reminderScheduler;
        this.exactAlarmState = exactAlarmState;
        this.notificationState = notificationState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                Context context = this.context;

                LifecycleOwner onUpdate = (LifecycleOwner) this.onUpdate;

                PreviewView previewOrEntry = (PreviewView) this.previewOrEntry;

                AtomicBoolean messageSink = (AtomicBoolean) this.messageSink;

                MutableState state = this.exactAlarmState;

                MutableState state2 = this.notificationState;

                MutableState reminderScheduler = (MutableState) this.reminderScheduler;
                // In branch 0 the argument is a DisposableEffectScope. The getClass call throws
                // NullPointerException on null before any camera work starts.
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                scope.getClass();
                // A fresh single-thread executor per invocation; it goes to CameraBindTask and
                // into the returned ChartAction, through which the caller reaches it afterwards.
                ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
                BarcodeReader reader = new BarcodeReader(null, 1, null);
                // Limiting the reader to the retail formats EAN-13, EAN-8, UPC-A and UPC-E keeps
                // it from decoding any other symbology.
                reader.getOptions().setFormats(ArrayHelpers.toSet(new BarcodeReader.Format[] {
                        BarcodeReader.Format.EAN_13, BarcodeReader.Format.EAN_8,
                        BarcodeReader.Format.UPC_A, BarcodeReader.Format.UPC_E}));
                // Context.getMainExecutor runs tasks on the main thread; the getClass check throws
                // on null before the provider is requested.
                Executor mainExecutor = context.getMainExecutor();
                mainExecutor.getClass();
                // The shared camera provider (CameraX's ProcessCameraProvider.getInstance: it starts the
                // initialization once and hands every caller the same provider).
                ListenableFuture providerFuture = ProcessCameraProvider.getInstance(context);

                // addListener runs the task through mainExecutor once the future completes,
                // including when it has already completed, so the task always runs on the main
                // thread.
                providerFuture.addListener(
                    new CameraBindTask(
                        providerFuture,
                        analysisExecutor,
                        onUpdate,
                        previewOrEntry,
                        messageSink,
                        mainExecutor,
                        state,
                        reader,
                        state2,
                        reminderScheduler
                    ),
                    mainExecutor
                );
                // Returned as soon as the listener is registered, before the provider is ready.
                return new ChartAction(scope, analysisExecutor, providerFuture);
            }
            default: {
                Function1 onUpdate = (Function1) this.onUpdate;

                AppSettings previewOrEntry = (AppSettings) this.previewOrEntry;

                Context context = this.context;

                Function1 messageSink = (Function1) this.messageSink;

                Function1 reminderScheduler = (Function1) this.reminderScheduler;

                MutableState exactAlarmState = this.exactAlarmState;

                MutableState notificationState = this.notificationState;

                // In branch 1 the argument is a Boolean; unboxing throws NullPointerException on
                // null.
                boolean allGranted = (Boolean) obj;
                if (allGranted) {
                    // Each flag is handled independently, so one call may process both. Example:
                    // granted, exact-alarm flag true, notification flag false, SDK 33 with exact
                    // alarms not allowed: one settings update, the exact-alarm message, and no
                    // scheduler call.
                    if (((Boolean) exactAlarmState.getValue()) == true) {
                        exactAlarmState.setValue(Boolean.FALSE);
                        // This copy and the one in the denied branch pass the same arguments
                        // except the boolean right after 0L: true here, false there.
                        onUpdate.invoke(
                            AppSettings.copy(
                                previewOrEntry,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                false,
                                false,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                0L,
                                false,
                                true,
                                0,
                                0,
                                0,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                null,
                                null,
                                -1,
                                2147481599
                        ));
                        android.content.Context ctx = context;
                        boolean canExact = true;
                        // canScheduleExactAlarms exists only from API 31; below that, canExact
                        // stays true and no message is shown.
                        if (android.os.Build.VERSION.SDK_INT >= 31) {
                            // The "alarm" system service is the AlarmManager, hence the cast.
                            Object alarmService = ctx.getSystemService("alarm");
                            canExact = ((android.app.AlarmManager) alarmService).canScheduleExactAlarms();
                        }

                        if (!canExact) {
                            // A refused exact alarm does not undo the settings update above; the
                            // user only gets this warning.
                            messageSink.invoke("Exact alarms not allowed \u2014 reminders may be delayed.");
                        }
                    }

                    if (((Boolean) notificationState.getValue()) == true) {
                        notificationState.setValue(Boolean.FALSE);
                        long[] vibrArr = ReminderReceiver.VIBRATION_PATTERN;
                        // Whatever ClipboardHelper.build returns for this context and true is
                        // passed to reminderScheduler.
                        reminderScheduler.invoke(ClipboardHelper.build(context, true));
                    }
                } else {
                    if (((Boolean) exactAlarmState.getValue()) == true) {
                        exactAlarmState.setValue(Boolean.FALSE);
                        // The settings update is skipped when the daily log reminder is already
                        // off, but the message below is shown either way.
                        if (previewOrEntry.dailyLogReminderEnabled) {
                            onUpdate.invoke(
                                AppSettings.copy(
                                    previewOrEntry,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    0L,
                                    false,
                                    false,
                                    0,
                                    0,
                                    0,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    null,
                                    null,
                                    -1,
                                    2147481599
                            ));
                        }

                        String message = "Notifications not allowed \u2014 reminder turned off.";
                        messageSink.invoke(message);
                    }

                    // A denied notification request only reports; it leaves settings and the
                    // scheduler untouched.
                    if (((Boolean) notificationState.getValue()) == true) {
                        notificationState.setValue(Boolean.FALSE);
                        String message = "Notifications not allowed.";
                        messageSink.invoke(message);
                    }
                }

                // The permission branch always returns Unit; only branch 0 returns an object the
                // caller keeps.
                return kotlin.Unit.INSTANCE;
            }
        }
    }


}
