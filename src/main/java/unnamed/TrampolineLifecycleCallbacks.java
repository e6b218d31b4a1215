/*
 * Rewrites the intent of Glance's two action trampoline activities when it has nothing usable to
 * run. Before such an activity is created, hasUsableTarget checks the intent's ACTION_TYPE and
 * ACTION_INTENT extras. If reading them throws, the extras are wiped. When no usable target
 * remains, the extras are rewritten to send an explicit broadcast to WidgetDataChangedReceiver.
 * The other callbacks only null-check their arguments, and the shared INSTANCE keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.telritec.fitbuddy.widget.WidgetDataChangedReceiver;

public final class TrampolineLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public static final TrampolineLifecycleCallbacks INSTANCE = new TrampolineLifecycleCallbacks();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    /**
     * When a Glance trampoline activity starts without a usable target, points it at a
     * widget refresh broadcast instead.
     */
    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Matched by exact class name; every other activity returns here untouched.
        if (!activity.getClass().getName().equals("androidx.glance.appwidget.action.InvisibleActionTrampolineActivity") &&
                !activity.getClass().getName().equals("androidx.glance.appwidget.action.ActionTrampolineActivity")) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        // CLOSE_SYSTEM_DIALOGS is cleared from the trampoline's own action; on the target intent
        // the same action is rejected inside hasUsableTarget.
        if (ObjectChecks.areEqual(intent.getAction(), "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
            intent.setAction(null);
        }
        Object valueOf;
        try {
            valueOf = hasUsableTarget(intent);
        } catch (Throwable th) {
            valueOf = kotlin.ResultKt.createFailure(th);
        }
        // Any Throwable from the check drops all extras and counts as unusable, so the fallback
        // below writes into an empty bundle.
        if (ResultKt.exceptionOrNull(valueOf) != null) {
            intent.replaceExtras((Bundle) null);
            valueOf = Boolean.FALSE;
        }
        if (!((Boolean) valueOf).booleanValue()) {
            Log.w("GlanceTrampoline", "Widget trampoline had no usable target; refreshing widgets");
            // The fallback overwrites ACTION_TYPE and ACTION_INTENT, and the new target is an
            // explicit, package-bound intent for WidgetDataChangedReceiver.
            intent.putExtra("ACTION_TYPE", "BROADCAST");
            Intent intent2 = new Intent(activity, WidgetDataChangedReceiver.class);
            intent2.setAction("com.example.fitbuddy.action.WIDGET_DATA_CHANGED");
            intent2.setPackage(activity.getPackageName());
            intent.putExtra("ACTION_INTENT", intent2);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    /**
     * True only when ACTION_TYPE is non-empty and ACTION_INTENT is an Intent whose action is not
     * CLOSE_SYSTEM_DIALOGS; a missing or mistyped extra, or a RuntimeException while reading,
     * gives false.
     */
    public static boolean hasUsableTarget(Intent intent) {
        // The framework class loader lets a nested Intent parcelable be read; errors while
        // fetching the bundle are ignored and the reads below still run.
        intent.setExtrasClassLoader(Intent.class.getClassLoader());
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                extras.setClassLoader(Intent.class.getClassLoader());
            }
        } catch (Throwable e) {
        }
        String actionType = intent.getStringExtra("ACTION_TYPE");
        if (actionType != null && actionType.length() != 0) {
            Intent targetIntent = null;
            try {
                // The cast sits inside the try, so a non-Intent value ends as null and the method
                // returns false.
                if (Build.VERSION.SDK_INT >= 33) {
                    targetIntent = intent.getParcelableExtra("ACTION_INTENT", Intent.class);
                } else {
                    targetIntent = (Intent) intent.getParcelableExtra("ACTION_INTENT");
                }
            } catch (RuntimeException e) {
            }
            if (targetIntent != null) {
                return !ObjectChecks.areEqual(targetIntent.getAction(), "android.intent.action.CLOSE_SYSTEM_DIALOGS");
            }
            return false;
        }
        return false;
    }
}
