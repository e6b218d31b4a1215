package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.lifecycle.ViewModelKt;

import com.telritec.fitbuddy.MainActivity;

import java.util.List;

/**
 * Mode 0 takes a Boolean for developer settings (SentryProxyJob); the default takes a route to open:
 * brings the app forward and opens the route. (Mode 1, the backup share, is in
 * DeferredDeveloperSettingsAction.)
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
            case 0:

                result = Unit.INSTANCE;

                // Unboxing means a null argument throws here.
                boolean it = (Boolean) p1;
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(this.viewModel),
                        null,
                        null,
                        new SentryProxyJob(2, null, this.viewModel, it),
                        3
                );
                // The toast appears at once and does not wait for the launched job.
                String message = it ? "Developer settings unlocked" : "Developer settings hidden";
                Toast.makeText(this.context.getApplicationContext(), message, 0).show();
                break;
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
