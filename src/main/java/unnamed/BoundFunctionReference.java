/*
 * Turns a kind number and a receiver into a callable that takes no arguments. invoke switches on
 * kind, casts the receiver to the type that branch needs, performs one action, and returns Unit or
 * the value it read. Kinds 0 to 2 act on Compose UI objects through reflective helpers. The other
 * kinds act on a HomeViewModel: they either launch a coroutine on its viewModelScope or rewrite
 * one of its MutableStateFlow states. Most rewrites read the state and then retry compareAndSet,
 * so a concurrent write is retried instead of lost. Each kind must be paired with a receiver of
 * the matching type, or invoke fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.focus.FocusInvalidationManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.node.LayoutNode;

public final class BoundFunctionReference extends ReflectionMemberBinding implements Function0 {
    /**
     * Chooses the branch taken in invoke and, through the first constructor, the member name
     * reported to the superclass. It is fixed at construction.
     */
    public final int kind;

    /**
     * Binds a reference with arity zero to the receiver, with HomeViewModel as its owner. The
     * signature is the name followed by "()V", so kind 24 gives consumeReviewMessage()V.
     */
    public BoundFunctionReference(int kind, Object receiver) {
        super(0, 0, HomeViewModel.class, receiver, nameFor(kind), nameFor(kind) + "()V");
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                // ui AndroidComposeView's content capture session getter (marks the view important for content capture, then reads its session).
                return PrivateMembersKt.callDeclared("androidx.compose.ui.platform.AndroidComposeView_androidKt", null, "getContentCaptureSessionCompat", view);
            case 1:
                return ((TextContextMenuDataProvider) obj).data();
            case 2: {
                FocusInvalidationManager manager = (FocusInvalidationManager) obj;
                // ui FocusInvalidationManager's invalidateNodes (the scheduled focus state invalidation).
                PrivateMembersKt.callPrivate(manager, "invalidateNodes");
                return unit;
            }
            case 4:
                HomeViewModel chartContext = (HomeViewModel) obj;
                // getClass throws NullPointerException on a null receiver, so a null fails here
                // before anything is launched. The other launch branches use the same check.
                chartContext.getClass();
                // The coroutine runs on the view model's own scope and is cancelled along with it.
                // SettingsActionCoroutine gets 5 as its first argument, plus the receiver.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext), null, null, (Function2) new SettingsActionCoroutine(5, null, chartContext), 3);
                return unit;
            case 5:
                HomeViewModel chartContext2 = (HomeViewModel) obj;
                chartContext2.getClass();
                // Launches the same coroutine, with the same arguments, as kind 4.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext2), null, null, (Function2) new SettingsActionCoroutine(5, null, chartContext2), 3);
                return unit;
            case 6:
                ((HomeViewModel) obj).dismissWorkoutDetails();
                return unit;
            case 7:
                HomeViewModel chartContext3 = (HomeViewModel) obj;
                chartContext3.getClass();
                // Kinds 7 and 13 both pass 3 as the first argument to ViewModelActionCoroutine.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext3), null, null, (Function2) new ViewModelActionCoroutine(3, null, chartContext3), 3);
                return unit;
            case 8:
                HomeViewModel chartContext4 = (HomeViewModel) obj;
                chartContext4.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext4), null, null, (Function2) new ViewModelActionCoroutine(11, null, chartContext4), 3);
                return unit;
            case 9:
                HomeViewModel chartContext5 = (HomeViewModel) obj;
                chartContext5.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext5), null, null, (Function2) new ViewModelActionCoroutine(6, null, chartContext5), 3);
                return unit;
            case 12:
                HomeViewModel chartContext8 = (HomeViewModel) obj;
                chartContext8.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext8), null, null, (Function2) new ViewModelActionCoroutine(7, null, chartContext8), 3);
                return unit;
            case 13:
                HomeViewModel chartContext9 = (HomeViewModel) obj;
                chartContext9.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext9), null, null, (Function2) new ViewModelActionCoroutine(3, null, chartContext9), 3);
                return unit;
            case 14:
                HomeViewModel chartContext10 = (HomeViewModel) obj;
                chartContext10.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext10), null, null, (Function2) new SettingsActionCoroutine(10, null, chartContext10), 3);
                return unit;
            case 15:
                HomeViewModel chartContext11 = (HomeViewModel) obj;
                chartContext11.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext11), null, null, (Function2) new ViewModelActionCoroutine(1, null, chartContext11), 3);
                return unit;
            case 16:
                HomeViewModel chartContext12 = (HomeViewModel) obj;
                chartContext12.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext12), null, null, (Function2) new ViewModelActionCoroutine(0, null, chartContext12), 3);
                return unit;
            case 17:
                MutableStateFlow mutableState = ((HomeViewModel) obj).updateUiState;
                Object value;
                UpdateAvailable updateDraft;
                // Retries until compareAndSet accepts the value just read, so a write landing between read and
                // update is not overwritten. getClass throws if the current value is null.
                do {
                    value = mutableState.getValue();
                    UpdateUiState updateUiState = (UpdateUiState) value;
                    // A new UpdateAvailable is built on every retry. The rest of the new state
                    // takes null or false values, so nothing from the old state carries over.
                    updateDraft = new UpdateAvailable();
                    updateUiState.getClass();
                } while (!mutableState.compareAndSet(value, new UpdateUiState(updateDraft, null, false, false, false, false, null, null, false)));
                return unit;
            case 18:
                HomeViewModel chartContext13 = (HomeViewModel) obj;
                chartContext13.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext13), null, null, (Function2) new SettingsActionCoroutine(9, null, chartContext13), 3);
                return unit;
            case 19:
                MutableStateFlow mutableState2 = ((HomeViewModel) obj).progressInsightState;
                // Uses a plain setValue because the new state does not depend on the current one,
                // so there is nothing to retry.
                ProgressInsightUiState progressInsightUiState = new ProgressInsightUiState(null, null, null, null, null, false, false, 0L, 255);
                mutableState2.getClass();
                mutableState2.setValue(progressInsightUiState);
                return unit;
            case 20:
                MutableStateFlow mutableState3 = ((HomeViewModel) obj).activityVersion;
                Object value2;
                ActivityVersion activityVersion;
                do {
                    value2 = mutableState3.getValue();
                    activityVersion = (ActivityVersion) value2;
                } while (!mutableState3.compareAndSet(value2, new ActivityVersion(false, null, null, activityVersion.version)));
                return unit;
            case 21:
                HomeViewModel chartContext14 = (HomeViewModel) obj;
                MutableStateFlow mutableState4 = chartContext14.progressInsightState;
                // The load starts only when the current state is not already loading, so repeated
                // calls during a load do nothing.
                if (!((ProgressInsightUiState) mutableState4.getValue()).isLoading) {
                    Object value3;
                    do {
                        value3 = mutableState4.getValue();
                    } while (!mutableState4.compareAndSet(value3, ProgressInsightUiState.copy((ProgressInsightUiState) value3, true, false, null, null, 126)));
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext14), null, null, new ProgressInsightLoadCoroutine(chartContext14, null), 3);
                }
                return unit;
            case 22:
                HomeViewModel chartContext15 = (HomeViewModel) obj;
                // workoutEditor is cleared before savingState is replaced.
                chartContext15.workoutEditor.setValue(null);
                MutableStateFlow mutableState5 = chartContext15.savingState;
                Object value4;
                do {
                    value4 = mutableState5.getValue();
                } while (!mutableState5.compareAndSet(value4, new SavingState()));
                return unit;
            case 23:
                HomeViewModel chartContext16 = (HomeViewModel) obj;
                // The clarification text and pending request are reset before uiState. The copy
                // then sets isLoading to false and question to null and keeps every other field.
                chartContext16.clarificationText = "";
                chartContext16.pendingClarification = null;
                MutableStateFlow mutableState6 = chartContext16.uiState;
                Object value5;
                MainUiState current5;
                do {
                    value5 = current5 = (MainUiState) mutableState6.getValue();
                } while (!mutableState6.compareAndSet(value5, current5.copy(false, current5.loadingMessage, null, current5.foodDraft,
                        current5.mealSnapshot, current5.isProcessing, current5.errorTitle, current5.errorMessage, current5.statusMessage, current5.reviewMessage, current5.rawAiJson,
                        current5.shareText, current5.foodDraftError, current5.editingMeal, current5.editingMealIndex, current5.toastMessage)));
                return unit;
            case 24:
                MutableStateFlow mutableState7 = ((HomeViewModel) obj).uiState;
                Object value6;
                MainUiState current6;
                // Only the review message is cleared.
                do {
                    value6 = current6 = (MainUiState) mutableState7.getValue();
                } while (!mutableState7.compareAndSet(value6, current6.copy(current6.isLoading, current6.loadingMessage, current6.question, current6.foodDraft,
                        current6.mealSnapshot, current6.isProcessing, current6.errorTitle, current6.errorMessage, current6.statusMessage, null, current6.rawAiJson,
                        current6.shareText, current6.foodDraftError, current6.editingMeal, current6.editingMealIndex, current6.toastMessage)));
                return unit;
            case 25:
                ((HomeViewModel) obj).consumeRawAiJson();
                return unit;
            case 26:
                ((HomeViewModel) obj).consumeRawAiJson();
                return unit;
            case 28:
                MutableStateFlow mutableState9 = ((HomeViewModel) obj).updateUiState;
                // The guard uses one snapshot of the state. While a backup file pick or an export
                // is in progress, the prompt stays up and nothing is recorded.
                UpdateUiState currentState = (UpdateUiState) mutableState9.getValue();
                if (!currentState.isAwaitingBackupFilePick && !currentState.isExportingBackup) {
                    Object value8;
                    do {
                        value8 = mutableState9.getValue();
                    } while (!mutableState9.compareAndSet(value8, UpdateUiState.copy$default((UpdateUiState) value8, null, false, false, false, null, null, false, 1)));
                    ((HomeViewModel) obj).recordUpdateDismissed();
                }
                return unit;
            default:
                // Reached by kind 27, whose reported name is dismissErrorDialog, and by any kind
                // that has no case of its own.
                MutableStateFlow mutableState8 = ((HomeViewModel) obj).uiState;
                Object value7;
                MainUiState current7;
                // The error dialog's title and message are cleared.
                do {
                    value7 = current7 = (MainUiState) mutableState8.getValue();
                } while (!mutableState8.compareAndSet(value7, current7.copy(current7.isLoading, current7.loadingMessage, current7.question, current7.foodDraft,
                        current7.mealSnapshot, current7.isProcessing, null, null, current7.statusMessage, current7.reviewMessage, current7.rawAiJson,
                        current7.shareText, current7.foodDraftError, current7.editingMeal, current7.editingMealIndex, current7.toastMessage)));
                return unit;
        }
    }

    /**
     * Lets the caller supply the arity, owner, name, signature and flags directly. Note that super
     * takes flags second and the receiver fourth.
     */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    // Name of the HomeViewModel member a two-argument reference is bound to.
    private static String nameFor(int kind) {
        // Only five kinds have a name of their own; kind 4, for example, falls to the default.
        switch (kind) {
            case 23:
                return "dismissClarification";
            case 24:
                return "consumeReviewMessage";
            case 25:
                return "consumeRawAiJson";
            case 27:
                return "dismissErrorDialog";
            case 28:
                return "dismissUpdatePrompt";
            default:
                return "dismissWorkoutDetails";
        }
    }
}
