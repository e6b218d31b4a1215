/*
 * Keeps the arguments of one showOnboardingForm call so the form can be drawn again later with
 * exactly the same inputs. Each field is set once in the constructor and only read in invoke,
 * which passes them back in the same order along with whatever composer it receives, so the re-run
 * sees the same state callbacks and sheet state as the first run.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recompose-scope block of OnboardingScreens.showOnboardingForm: runs it again with the arguments
 * it was given. The kind (which exit registered it) changes nothing in the re-run.
 */
public final class OnboardingFormRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * The booleans, strings and callbacks are held by reference exactly as given. A change to one
     * of them only reaches the form through a new call, not through this object.
     */
    private final boolean connected, hasRestoreSource, hasBackup, setupFinished, jumpToFinish, crashReportingEnabled;
    private final String accountName;
    private final boolean syncInProgress;
    private final Function0 onSignIn;
    private final boolean permissionStepNeeded;
    private final SheetState sheetState;
    private final Function0 onPermissionRequest;
    private final boolean isFdroidBuild;
    private final String openRouterKey, message;
    private final Function0 onMessageShown;
    private final Function1 onSelect;
    private final Function0 onRestore, onClose;
    private final Function3 onSecretRequest, onLauncherResult;
    private final Function2 saveProvider, onFinish;
    private final Function1 onPermissionsRequested;
    private final Modifier modifier;
    /**
     * The caller's $changed bitmask from the original call. It is kept so the re-run can derive
     * its own flags from it rather than starting from zero.
     */
    private final int changed;

    public OnboardingFormRecompose(boolean connected, boolean hasRestoreSource, boolean hasBackup, boolean setupFinished, boolean jumpToFinish,
            boolean crashReportingEnabled, String accountName, boolean syncInProgress, Function0 onSignIn, boolean permissionStepNeeded,
            SheetState sheetState, Function0 onPermissionRequest, boolean isFdroidBuild, String openRouterKey, String message,
            Function0 onMessageShown, Function1 onSelect, Function0 onRestore, Function0 onClose, Function3 onSecretRequest,
            Function3 onLauncherResult, Function2 saveProvider, Function2 onFinish, Function1 onPermissionsRequested, Modifier modifier,
            int changed, int kind) {
        this.connected = connected;
        this.hasRestoreSource = hasRestoreSource;
        this.hasBackup = hasBackup;
        this.setupFinished = setupFinished;
        this.jumpToFinish = jumpToFinish;
        this.crashReportingEnabled = crashReportingEnabled;
        this.accountName = accountName;
        this.syncInProgress = syncInProgress;
        this.onSignIn = onSignIn;
        this.permissionStepNeeded = permissionStepNeeded;
        this.sheetState = sheetState;
        this.onPermissionRequest = onPermissionRequest;
        this.isFdroidBuild = isFdroidBuild;
        this.openRouterKey = openRouterKey;
        this.message = message;
        this.onMessageShown = onMessageShown;
        this.onSelect = onSelect;
        this.onRestore = onRestore;
        this.onClose = onClose;
        this.onSecretRequest = onSecretRequest;
        this.onLauncherResult = onLauncherResult;
        this.saveProvider = saveProvider;
        this.onFinish = onFinish;
        this.onPermissionsRequested = onPermissionsRequested;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The Integer argument is ignored: the flags passed on come only from the stored changed
     * value.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 sets the lowest bit of the changed mask, which Compose reads as a forced
        // recomposition, so the re-run cannot skip its body. updateChangedFlags then adjusts the
        // remaining parameter bits before the call.
        OnboardingScreens.showOnboardingForm(connected, hasRestoreSource, hasBackup, setupFinished, jumpToFinish, crashReportingEnabled,
                accountName, syncInProgress, onSignIn, permissionStepNeeded, sheetState, onPermissionRequest, isFdroidBuild, openRouterKey,
                message, onMessageShown, onSelect, onRestore, onClose, onSecretRequest, onLauncherResult, saveProvider, onFinish,
                onPermissionsRequested, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Kotlin's Function2 needs a Unit result, so the singleton instance is returned.
        return Unit.INSTANCE;
    }
}
