/*
 * Packs many member calls into one Kotlin one-argument function: the receiver held by
 * ReflectionMemberBinding and the kind fixed at construction decide what invoke does with its
 * argument. Kinds 1 to 6 turn a log row into an id-and-text Pair, and 7 to 10 return the
 * BackupEncoder encoding of backup data. The remaining kinds act for side effects and return Unit.
 * Most of those launch a coroutine in the HomeViewModel's viewModelScope, so invoke returns before
 * the work runs. Argument and receiver are cast to the types each kind expects, so a mismatch
 * fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.telritec.fitbuddy.data.backup.BackupData;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealFood;
import com.telritec.fitbuddy.data.database.WorkoutExercise;
import com.telritec.fitbuddy.data.database.WorkoutSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.lifecycle.ViewModelKt;
import androidx.collection.MutableScatterSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchLambda extends ReflectionMemberBinding implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value
     * falls through to the last ExerciseLogJob branch.
     */
    public final int kind;

    public DispatchLambda(int i, Object obj) {
        // Kind 22 gets the member metadata of HomeViewModel.sendProgressChatMessage. Every other
        // kind built here is described as BackupEncoder.encode, whichever branch invoke later
        // takes.
        super(1, 0, i == 22 ? HomeViewModel.class : BackupEncoder.class, obj, i == 22 ? "sendProgressChatMessage" : "encode", i == 22 ? "sendProgressChatMessage(Ljava/lang/String;)V" : "encode(Lcom/telritec/fitbuddy/data/backup/BackupData;)Ljava/lang/String;");
        this.kind = i;
    }

    /**
     * General form that stores whatever arity, owner, member name and signature the caller passes,
     * unlike the one-argument constructor, which fixes them from the kind.
     */
    public DispatchLambda(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, flags, ownerClass, owner, name, signature);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The bound receiver from ReflectionMemberBinding; each case casts it to the type that
        // case needs.
        Object target = this.receiver;
        switch (i) {
            // foundation AbstractClickableNode.onFocusChange (its focusable node's bound reference): focus gained
            // sets up the indication and interaction source; focus lost cancels the held presses.
            case 0:
                // The member is reached by class and member name through PrivateMembersKt rather
                // than by a direct call, with the argument passed as its single parameter.
                PrivateMembersKt.callDeclared("androidx.compose.foundation.AbstractClickableNode", target, "onFocusChange", p0);
                return unit;
            case 1:
                // Cases 1 to 6 turn one log row into a Pair of its id and formatted text.
                // The formatters are static, so getClass on the receiver matters only in that it
                // throws NullPointerException when the receiver is null.
                FoodLog it = (FoodLog) p0;
                ((LogTextFormatter) target).getClass();
                Integer id = it.getId();
                String formatFoodLog = LogTextFormatter.formatFoodLog(it);
                kotlin.Pair backupPayload = new kotlin.Pair(id, formatFoodLog);
                return backupPayload;
            case 2:
                MealFood it2 = (MealFood) p0;
                ((LogTextFormatter) target).getClass();
                Integer id2 = it2.getId();
                String formatMealFood = LogTextFormatter.formatMealFood(it2);
                kotlin.Pair backupPayload2 = new kotlin.Pair(id2, formatMealFood);
                return backupPayload2;
            case 3:
                ExerciseLog it3 = (ExerciseLog) p0;
                ((LogTextFormatter) target).getClass();
                Integer id3 = it3.getId();
                String formatExerciseLog = LogTextFormatter.formatExerciseLog(it3);
                kotlin.Pair backupPayload3 = new kotlin.Pair(id3, formatExerciseLog);
                return backupPayload3;
            case 4:
                BodyMeasurement it4 = (BodyMeasurement) p0;
                ((LogTextFormatter) target).getClass();
                Integer id4 = it4.getId();
                String formatMeasurement = LogTextFormatter.formatMeasurement(it4);
                return new kotlin.Pair(id4, formatMeasurement);
            case 5:
                WorkoutSession it5 = (WorkoutSession) p0;
                ((LogTextFormatter) target).getClass();
                Integer id5 = it5.getId();
                String formatWorkoutSession = LogTextFormatter.formatWorkoutSession(it5);
                return new kotlin.Pair(id5, formatWorkoutSession);
            case 6:
                WorkoutExercise it6 = (WorkoutExercise) p0;
                ((LogTextFormatter) target).getClass();
                Integer id6 = it6.getId();
                String formatWorkoutExercise = LogTextFormatter.formatWorkoutExercise(it6);
                return new kotlin.Pair(id6, formatWorkoutExercise);
            // Kinds 7 to 10 are identical: each returns the String produced by encode instead of
            // Unit, matching the encode metadata the one-argument constructor gives them.
            case 7:
                BackupData data = (BackupData) p0;
                return ((BackupEncoder) target).encode(data);
            case 8:
                BackupData data2 = (BackupData) p0;
                return ((BackupEncoder) target).encode(data2);
            case 9:
                BackupData data3 = (BackupData) p0;
                return ((BackupEncoder) target).encode(data3);
            case 10:
                BackupData data4 = (BackupData) p0;
                return ((BackupEncoder) target).encode(data4);
            case 11:
                // Entries are handled in list order, and an entry that is neither a RemovedEntry
                // nor a PairHolder is skipped.
                List entries = (List) p0;
                EntryHandler entryHandler = (EntryHandler) target;
                entryHandler.getClass();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    ChangeEntry changeEntry = (ChangeEntry) iterator.next();
                    if (changeEntry instanceof RemovedEntry) {
                        // A removal is reported with a null argument, whatever the entry holds.
                        entryHandler.onRemoved$ui_release(null);
                    } else if (changeEntry instanceof PairHolder) {
                        CoroutineScope scope = entryHandler.scope;
                        // Each PairHolder gets its own coroutine in the handler's scope.
                        // UNDISPATCHED runs it on the calling thread up to its first suspension,
                        // so that part finishes before the loop reaches the next entry.
                        PairCollector pairCollector = new PairCollector((PairHolder) changeEntry, null, 11);
                        CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, pairCollector, 1);
                    }
                }
                return unit;
            case 12:
                // room InvalidationTracker.notifyInvalidatedObservers (its trigger tracker's bound reference): tells each
                // observer whose tables changed.
                PrivateMembersKt.callDeclared("androidx.room.InvalidationTracker", target, "notifyInvalidatedObservers", p0);
                return unit;
            case 13:
                ((ErrorHandler) target).handle((Throwable) p0);
                return unit;
            case 14:
                AppSettings it10 = (AppSettings) p0;
                HomeViewModel chartContext = (HomeViewModel) target;
                // The isSending flag gates the launch: while it is true the call is dropped.
                // Because the flag is set before launching, a repeat call on the same thread
                // before the task runs does nothing.
                MutableStateFlow sendingState = chartContext.isSending;
                if (!((Boolean) sendingState.getValue()).booleanValue()) {
                    sendingState.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext), null, null, new SuspendTask(chartContext, it10, null, 11), 3);
                }
                return unit;
            case 15:
                Context context = (Context) p0;
                ((HomeViewModel) target).initialize(context);
                return unit;
            case 16:
                // Kinds 16 and 18 both pass the Boolean to a SentryProxyJob in the view model's
                // scope, through different constructors.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope((HomeViewModel) target), null, null, new SentryProxyJob(null, (HomeViewModel) target, ((Boolean) p0).booleanValue()), 3);
                return unit;
            case 17:
                char[] it11 = (char[]) p0;
                HomeViewModel chartContext2 = (HomeViewModel) target;
                // The char array is handed to the coroutine as is, and this branch keeps no copy
                // of it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext2), null, null, new CloudBackupSuspendLambda(chartContext2, it11, null), 3);
                return unit;
            case 18:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope((HomeViewModel) target), null, null, new SentryProxyJob(0, null, (HomeViewModel) target, ((Boolean) p0).booleanValue()), 3);
                return unit;
            case 19:
                char[] it12 = (char[]) p0;
                HomeViewModel chartContext3 = (HomeViewModel) target;
                // Same shape as kind 17, but the array goes to an ImportLambda instead.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext3), null, null, new ImportLambda(chartContext3, it12, null), 3);
                return unit;
            case 20:
                Region2 it13 = (Region2) p0;
                HomeViewModel chartContext4 = (HomeViewModel) target;
                // Launches BackgroundJob with the Region2 argument and returns at once, like the
                // other launches here.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext4), null, null, new BackgroundJob(chartContext4, it13, null, 8), 3);
                return unit;
            case 21:
                Context context2 = (Context) p0;
                ((HomeViewModel) target).initialize(context2);
                return unit;
            case 22:
                String it14 = (String) p0;
                HomeViewModel chartContext5 = (HomeViewModel) target;
                MutableStateFlow progressState = chartContext5.progressState;
                // Example: "  hi  " becomes "hi" and goes on, while an argument of only spaces
                // trims to blank and nothing happens.
                String message = StringsKt.trim((CharSequence) it14).toString();
                // A message is also dropped while isChatLoading is set in the current progress
                // state.
                if (!StringsKt.isBlank(message) && !((ProgressInsightUiState) progressState.getValue()).isChatLoading) {
                    // The full metrics context is read once and later handed to the chat job; when
                    // it is null, the message is dropped without being added to the history.
                    String metricsContext = ((ProgressInsightUiState) progressState.getValue()).metricsContextFull;
                    if (metricsContext != null) {
                        ChatMessage chatMessage = new ChatMessage(ChatRole.USER, message);
                        // compareAndSet retry loop: if another writer replaces the state between
                        // the read and the write, it re-reads and retries, so the appended user
                        // message is neither lost nor overwrites the other update.
                        while (true) {
                            Object value = progressState.getValue();
                            ProgressInsightUiState progressInsightUiState = (ProgressInsightUiState) value;
                            // The copy replaces chatMessages with the old list plus the new user
                            // message.
                            if (progressState.compareAndSet(value, ProgressInsightUiState.copy(progressInsightUiState, false, true, CollectionOps.plus(progressInsightUiState.chatMessages, chatMessage), null, 61))) {
                                break;
                            }
                        }
                        // The chat job starts only after the user message is in the state.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext5), null, null, new ProgressChatLambda(chartContext5, metricsContext, null), 3);
                    }
                }
                return unit;
            case 23:
                BodyMeasurement measurement = (BodyMeasurement) p0;
                HomeViewModel chartContext6 = (HomeViewModel) target;
                // Kinds 23 and 24 both launch a MeasurementJob with the measurement, through
                // constructors that take their arguments in opposite order.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext6), null, null, new MeasurementJob(measurement, chartContext6, null), 3);
                return unit;
            case 24:
                BodyMeasurement measurement2 = (BodyMeasurement) p0;
                HomeViewModel chartContext7 = (HomeViewModel) target;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext7), null, null, new MeasurementJob(chartContext7, measurement2, null), 3);
                return unit;
            case 25:
                FoodLog foodLog = (FoodLog) p0;
                HomeViewModel chartContext8 = (HomeViewModel) target;
                // Kinds 25 to 27 launch FoodLogJob with the same arguments except the final int,
                // which is 2, 1 and 0 respectively.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext8), null, null, new FoodLogJob(chartContext8, foodLog, null, 2), 3);
                return unit;
            case 26:
                FoodLog foodLog2 = (FoodLog) p0;
                HomeViewModel chartContext9 = (HomeViewModel) target;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext9), null, null, new FoodLogJob(chartContext9, foodLog2, null, 1), 3);
                return unit;
            case 27:
                FoodLog foodLog3 = (FoodLog) p0;
                HomeViewModel chartContext10 = (HomeViewModel) target;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext10), null, null, new FoodLogJob(chartContext10, foodLog3, null, 0), 3);
                return unit;
            case 28:
                ExerciseLog exerciseLog = (ExerciseLog) p0;
                HomeViewModel chartContext11 = (HomeViewModel) target;
                // Kind 28 and the default branch launch ExerciseLogJob with final int 2 and 1.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext11), null, null, new ExerciseLogJob(chartContext11, exerciseLog, null, 2), 3);
                return unit;
            default:
                // Reached by kind 29 and by any kind not listed above.
                ExerciseLog exerciseLog2 = (ExerciseLog) p0;
                HomeViewModel chartContext12 = (HomeViewModel) target;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chartContext12), null, null, new ExerciseLogJob(chartContext12, exerciseLog2, null, 1), 3);
                return unit;
        }
    }
}
