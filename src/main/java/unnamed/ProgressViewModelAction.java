/*
 * Bundles the single-argument actions of a progress screen view model into one callable class,
 * where the variant chosen at construction picks the branch that invoke runs. Most branches cast
 * the argument, null-check it and hand it to a view-model member, then return Unit.INSTANCE at
 * once, so the real work happens in the task that member launches. A few branches change y06
 * state directly, either by setting a date key or through a read, copy and retry loop on chat
 * or photo-draft state. functionName and functionSignature give the superclass a
 * name and descriptor for the variant.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.healthconnect.HealthConnectMetricPrefs;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import com.telritec.fitbuddy.data.database.WaterLog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressViewModelAction extends ReflectionMemberBinding implements Function1 {
    /**
     * Selects the branch of invoke and never changes after construction. Variants 0 to 28 have
     * their own cases, and 29 or any other value reaches the SavedFood default.
     */
    public final int variant;

    /**
     * Sets arity 1, flags 0 and owner class HomeViewModel, and takes the name and descriptor
     * from the variant, so a caller supplies only the variant and the receiver.
     */
    public ProgressViewModelAction(int variant, Object viewModel) {
        super(1, 0, HomeViewModel.class, viewModel, functionName(variant), functionSignature(variant));
        this.variant = variant;
    }

    /**
     * Only variants 25 to 29 get a name of their own; every other variant, 0 to 24 included,
     * reports sendProgressChatMessage.
     */
    private static String functionName(int variant) {
        switch (variant) {
            case 25:
                return "removePhotoFromDraft";
            case 26:
                return "setPhotoDraftNote";
            case 27:
                return "deleteQueuedPhoto";
            case 28:
                return "deleteMealPreset";
            case 29:
                return "deleteSavedFood";
            default:
                return "sendProgressChatMessage";
        }
    }

    /**
     * Mirrors functionName case for case, so name and descriptor stay paired. The descriptors use
     * JVM notation, where (I)V means one int parameter and a void result.
     */
    private static String functionSignature(int variant) {
        switch (variant) {
            case 25:
                return "removePhotoFromDraft(I)V";
            case 26:
                return "setPhotoDraftNote(Ljava/lang/String;)V";
            case 27:
                return "deleteQueuedPhoto(Ljava/lang/String;)V";
            case 28:
                return "deleteMealPreset(Lcom/telritec/fitbuddy/data/database/MealPreset;)V";
            case 29:
                return "deleteSavedFood(Lcom/telritec/fitbuddy/data/database/SavedFood;)V";
            default:
                return "sendProgressChatMessage(Ljava/lang/String;)V";
        }
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (variant) {
            case 0: {
                char[] chars = (char[]) p0;
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.changeCloudPassword(chars);
                return unit;
            }
            case 1: {
                boolean enabled = ((Boolean) p0).booleanValue();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.setHealthConnectEnabled(enabled);
                return unit;
            }
            case 2: {
                boolean enabled = ((Boolean) p0).booleanValue();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.setHealthConnectAutoSync(enabled);
                return unit;
            }
            case 3: {
                HealthConnectMetricPrefs metrics = (HealthConnectMetricPrefs) p0;
                metrics.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.updateHealthConnectMetrics(metrics);
                return unit;
            }
            case 4: {
                String message = (String) p0;
                message.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                MutableStateFlow chatState = viewModel.progressInsightState;
                // The text is passed through StringsKt.trim, and that result is what gets checked and
                // stored. A text for which StringsKt.isBlank holds, or any message while isChatLoading is set,
                // is dropped with no state change.
                String trimmed = StringsKt.trim(message).toString();
                if (!StringsKt.isBlank(trimmed) && !((ProgressInsightUiState) chatState.getValue()).isChatLoading) {
                    String fullContext = ((ProgressInsightUiState) chatState.getValue()).metricsContextFull;
                    // With no metricsContextFull the message is dropped silently and the chat
                    // state stays as it was.
                    if (fullContext != null) {
                        // The time is taken once before the loop, so every retry writes the same
                        // time.
                        final long now = System.currentTimeMillis();
                        ChatMessage userMsg = new ChatMessage(ChatRole.USER, trimmed);
                        Object current;
                        ProgressInsightUiState state;
                        // Compare-and-set retry: the state is read again and the copy rebuilt
                        // until k accepts it, so a concurrent change to the chat state is never
                        // overwritten. The copy appends the user message to chatMessages through
                        // so0.q0.
                        do {
                            current = chatState.getValue();
                            state = (ProgressInsightUiState) current;
                        } while (!chatState.compareAndSet(current,
                                ProgressInsightUiState.copy(state, false, true, CollectionsKt.plus(state.chatMessages, userMsg), null, false, now, 829)));
                        // The task is built only after the message is in the state, and it
                        // receives the context that was read before that update.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PhotoUploadTask(viewModel, fullContext, null, 1), 3);
                    }
                }
                return unit;
            }
            case 5: {
                WaterDrinkKind kind = (WaterDrinkKind) p0;
                kind.getClass();
                // The receiver here is AppSettings, not the view model, and the water amount for
                // the kind is returned instead of Unit.INSTANCE.
                return ((AppSettings) receiver).getWaterAmountMl(kind);
            }
            case 6: {
                ExerciseLog log = (ExerciseLog) p0;
                log.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                // Variants 6, 7 and 8 repeat 22, 23 and 24 exactly, with the same casts and the
                // same view-model calls.
                viewModel.openWorkoutDetails(log);
                return unit;
            }
            case 7: {
                ExerciseLog planLog = (ExerciseLog) p0;
                planLog.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.deleteExerciseLog(planLog);
                return unit;
            }
            case 8: {
                ExerciseLog planLog = (ExerciseLog) p0;
                planLog.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.cloneWorkoutToToday(planLog);
                return unit;
            }
            case 9: {
                int steps = ((Number) p0).intValue();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                MutableStateFlow anchorFlow = viewModel.getMonthStartKey();
                // A zero step is ignored. Otherwise the month anchor moves steps * 30 days, not
                // calendar months, and is capped at todayKey by string comparison. For example,
                // steps = 2 moves the anchor 60 days ahead, and if that key sorts after todayKey
                // the anchor becomes todayKey. Negative steps move back with no lower limit.
                if (steps != 0) {
                    final String today = (String) viewModel.getTodayKey().getValue();
                    String forward = DateUtils.addDays(steps * 30, (String) anchorFlow.getValue());
                    if (forward.compareTo(today) > 0) {
                        forward = today;
                    }
                    anchorFlow.setValue(forward);
                }
                return unit;
            }
            case 10: {
                WaterDrinkKind kind = (WaterDrinkKind) p0;
                kind.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.addWaterIntake(kind);
                return unit;
            }
            case 11: {
                BodyMeasurement entry = (BodyMeasurement) p0;
                entry.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.addMeasurement(entry);
                return unit;
            }
            case 12: {
                BodyMeasurement entry = (BodyMeasurement) p0;
                entry.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.deleteMeasurement(entry);
                return unit;
            }
            case 13: {
                WaterLog entry = (WaterLog) p0;
                entry.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.deleteWaterLog(entry);
                return unit;
            }
            case 14: {
                FoodLog entry = (FoodLog) p0;
                entry.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                // Variants 19 and 20 repeat 14 and 15, and 21 repeats the call of 16.
                viewModel.editFoodLog(entry);
                return unit;
            }
            case 15: {
                FoodLog entry = (FoodLog) p0;
                entry.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.deleteFoodLog(entry);
                return unit;
            }
            case 16: {
                FoodLog entry = (FoodLog) p0;
                entry.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.cloneFoodLogToToday(entry);
                return unit;
            }
            case 17: {
                String dateKey = (String) p0;
                dateKey.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                // A date not in visibleDateKeys is ignored, so the selection only moves to a day
                // in the current list.
                if (((List) viewModel.getVisibleDateKeys().getValue()).contains(dateKey)) {
                    MutableStateFlow selectedFlow = viewModel.getSelectedDateKey();
                    selectedFlow.getClass();
                    selectedFlow.setValue(dateKey);
                }
                return unit;
            }
            case 18: {
                int weeks = ((Number) p0).intValue();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                MutableStateFlow selectedFlow = viewModel.getSelectedDateKey();
                MutableStateFlow weekStartFlow = viewModel.getWeekStartKey();
                // Zero weeks does nothing. The target is weekStartKey shifted by weeks * 7 days,
                // or todayKey when the shifted key sorts after it, so moving forward never passes
                // today.
                if (weeks != 0) {
                    String target = (String) viewModel.getTodayKey().getValue();
                    String currentWeek = (String) weekStartFlow.getValue();
                    String forward = DateUtils.addDays(weeks * 7, currentWeek);
                    if (forward.compareTo(target) <= 0) {
                        target = forward;
                    }
                    // When the target equals the current week start under Intrinsics.areEqual nothing changes,
                    // which also ends repeated forward moves once today is reached.
                    if (!Intrinsics.areEqual(target, currentWeek)) {
                        List currentDays = DateUtils.weekDates(currentWeek);
                        List newDays = DateUtils.weekDates(target);
                        // Keeps the weekday position: a selected date at index 2 of the old week
                        // maps to index 2 of the new one. A selection outside the old week gives
                        // -1 and maps to the last day. RangesKt.coerceIn with bounds 0 and newDays.size() - 1
                        // is applied before the lookup.
                        int index = currentDays.indexOf(selectedFlow.getValue());
                        int clampedIndex = RangesKt.coerceIn(index < 0 ? currentDays.size() - 1 : index, 0, newDays.size() - 1);
                        // The week start is written first, then the selected date is taken from
                        // the new week's day list.
                        weekStartFlow.setValue(target);
                        selectedFlow.setValue(newDays.get(clampedIndex));
                    }
                }
                return unit;
            }
            case 19: {
                FoodLog entry = (FoodLog) p0;
                entry.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.editFoodLog(entry);
                return unit;
            }
            case 20: {
                FoodLog planLog = (FoodLog) p0;
                planLog.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.deleteFoodLog(planLog);
                return unit;
            }
            case 21: {
                FoodLog entry = (FoodLog) p0;
                entry.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.cloneFoodLogToToday(entry);
                return unit;
            }
            case 22: {
                ExerciseLog log = (ExerciseLog) p0;
                log.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.openWorkoutDetails(log);
                return unit;
            }
            case 23: {
                ExerciseLog planLog = (ExerciseLog) p0;
                planLog.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.deleteExerciseLog(planLog);
                return unit;
            }
            case 24: {
                ExerciseLog planLog = (ExerciseLog) p0;
                planLog.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                viewModel.cloneWorkoutToToday(planLog);
                return unit;
            }
            case 25: {
                int removeIndex = ((Number) p0).intValue();
                MutableStateFlow photoDraftFlow = ((HomeViewModel) receiver).photoDraftState;
                Object current;
                MealPresetState state;
                ArrayList remaining;
                // Rebuilds the photo list without the entry at removeIndex and retries whenever k
                // rejects the write, as in the chat update. For example, photos [a, b, c] with
                // removeIndex 1 become [a, c]. An index outside the list keeps every photo but
                // still writes a copied state.
                do {
                    current = photoDraftFlow.getValue();
                    state = (MealPresetState) current;
                    Iterable photos = state.photos;
                    remaining = new ArrayList<>();
                    int index = 0;
                    for (Object item : photos) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        byte[] photo = (byte[]) item;
                        if (index != removeIndex) {
                            remaining.add(photo);
                        }
                        index = nextIndex;
                    }
                } while (!photoDraftFlow.compareAndSet(current, MealPresetState.copy(state, remaining, null, 13)));
                return unit;
            }
            case 26: {
                String value = (String) p0;
                value.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow photoDraftFlow = viewModel.photoDraftState;
                Object current;
                do {
                } while (!photoDraftFlow.compareAndSet(current = photoDraftFlow.getValue(), MealPresetState.copy((MealPresetState) current, null, value, 11)));
                return unit;
            }
            case 27: {
                String path = (String) p0;
                path.getClass();
                HomeViewModel viewModel = (HomeViewModel) receiver;
                viewModel.getClass();
                // Variant 27 only builds the delete task for the path and hands it to t74.A; no
                // deletion happens inside invoke itself.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new QueuedPhotoDeleteTask(viewModel, path, null, 0), 3);
                return unit;
            }
            case 28: {
                MealPreset preset = (MealPreset) p0;
                preset.getClass();
                HomeViewModel donorSyncContext = (HomeViewModel) receiver;
                donorSyncContext.getClass();
                donorSyncContext.deleteMealPreset(preset);
                return unit;
            }
            default: {
                SavedFood food = (SavedFood) p0;
                food.getClass();
                HomeViewModel donorSyncContext = (HomeViewModel) receiver;
                donorSyncContext.getClass();
                donorSyncContext.deleteSavedFood(food);
                return unit;
            }
        }
    }

    /**
     * Takes arity, flags, owner class, name and signature as given. Nothing here ties them to the
     * variant, so they must be chosen to match it.
     */
    public ProgressViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }
}
