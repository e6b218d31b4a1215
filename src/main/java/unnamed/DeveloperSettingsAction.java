package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.telritec.fitbuddy.MainActivity;

import java.util.List;

/**
 * Takes a route to open: brings the app forward and opens the route. (Modes 0, developer settings,
 * and 1, the backup share, are in DeferredDeveloperSettingsAction.)
 */
public final class DeveloperSettingsAction implements Function1 {

    public final HomeViewModel viewModel;
    public final Context context;
    public final int mode;

    public DeveloperSettingsAction(HomeViewModel viewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result;
        switch (this.mode) {
            default:
                result = Unit.INSTANCE;

                String route = (String) p1;
                Context appContext = this.context;
                // Failures while bringing the app forward are ignored, so the route below still
                // opens.
                try {
                    ActivityManager activityManager = appContext.getSystemService(ActivityManager.class);
                    List<ActivityManager.AppTask> appTasks;
                    ActivityManager.AppTask task;
                    if (activityManager != null && (appTasks = activityManager.getAppTasks()) != null
                            && (task = (ActivityManager.AppTask) CollectionUtils.firstOrNull(appTasks)) != null) {
                        task.moveToFront();
                    } else {
                        appContext.startActivity(new Intent(appContext, MainActivity.class).addFlags(872415232));
                    }
                } catch (Throwable ignored) {
                    // best-effort: ignore foreground task issues
                }
                this.viewModel.openRoute(route);
        }

        return result;
    }
}
