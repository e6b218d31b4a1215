/*
 * Handles one of three callbacks, chosen by the mode fixed at construction, and always returns
 * Unit. Mode 0 takes a Boolean, launches a job in the view model's scope with it and shows a short
 * toast saying developer settings were unlocked or hidden. Mode 1 takes a URL String, stores it in
 * the update UI state and starts the backup share job, unless an export is running or a backup has
 * already completed. Any other mode takes a route String, brings the app's task to the front (or
 * starts MainActivity) and then opens that route on the view model.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.lifecycle.ViewModelKt;

import com.telritec.fitbuddy.MainActivity;

import java.util.List;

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

                // The argument must be a Boolean; any other type fails this cast with a
                // ClassCastException.
                boolean it = (Boolean) p1;
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(this.viewModel),
                        null,
                        null,
                        new SentryProxyJob(2, null, this.viewModel, it),
                        3
                );
                String message = it ? "Developer settings unlocked" : "Developer settings hidden";
                // The application context is used so the toast does not depend on the calling
                // screen; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context.getApplicationContext(), message, 0).show();
                break;
            case 1:
                result = Unit.INSTANCE;
                String url = (String) p1;
                MutableStateFlow uiState = this.viewModel.updateUiState;
                // Does nothing while an export is in progress or after a backup has finished, so a
                // late URL cannot replace the state of a running or finished export.
                if (((UpdateUiState) uiState.getValue()).isExportingBackup || ((UpdateUiState) uiState.getValue()).backupCompleted) {
                    return result;
                }

                Object current;
                // Compare-and-set retry loop: if another writer changes the state between the read
                // and the set, the value is read again and the copy carrying the URL is rebuilt
                // from the fresh value.
                do {
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, UpdateUiState.copy$default((UpdateUiState) current, null, false, false, false, url, null, false, 127)));

                // Checked again after the update, because another writer may have started or
                // finished an export while the loop ran.
                if (((UpdateUiState) uiState.getValue()).isExportingBackup || ((UpdateUiState) uiState.getValue()).backupCompleted) {
                    return result;
                }

                // The cloud backup flag is read once here, and that value is what the launched job
                // receives.
                boolean cloudBackupEnabled = ((AppSettings) this.viewModel.getSettings().getValue()).cloudBackupEnabled;
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(this.viewModel),
                        null,
                        null,
                        new BackupShareAction(this.viewModel, cloudBackupEnabled, this.context, null),
                        3
                );
                break;
            default:
                result = Unit.INSTANCE;

                String route = (String) p1;
                Context appContext = this.context;
                try {
                    ActivityManager activityManager = appContext.getSystemService(ActivityManager.class);
                    List<ActivityManager.AppTask> appTasks;
                    ActivityManager.AppTask task;
                    // Foregrounds the first existing app task; a missing ActivityManager, a null
                    // task list or an empty task list all fall back to starting MainActivity.
                    if (activityManager != null && (appTasks = activityManager.getAppTasks()) != null
                            && (task = (ActivityManager.AppTask) CollectionUtils.firstOrNull(appTasks)) != null) {
                        task.moveToFront();
                    } else {
                        appContext.startActivity(new Intent(appContext, MainActivity.class).addFlags(872415232));
                    }
                } catch (Throwable ignored) {
                    // best-effort: ignore foreground task issues
                }
                // Runs even when foregrounding threw, because the catch above swallows every
                // Throwable.
                this.viewModel.openRoute(route);
        }

        return result;
    }
}
