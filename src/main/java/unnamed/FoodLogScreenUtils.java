/*
 * Builds a food and workout tracker screen in Jetpack Compose, plus small typed readers for its
 * state holders and a helper that opens an update download link. FoodLogScreen collects the view
 * model's flows into State objects and remembers many UI flags, drafts and password fields. It
 * then composes one of three main views: settings, progress insights, or the tracker scaffold with
 * an optional day sheet. After that it composes each dialog, sheet and picker whose holder is set,
 * so opening or closing an overlay is a write to a shared holder. openDownloadLink reports its
 * outcome through the view model's banner flow.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.data.model.FoodDraft;
import com.telritec.fitbuddy.data.model.MealDraft;
import com.telritec.fitbuddy.data.model.ScannedProduct;
import com.telritec.fitbuddy.data.model.WorkoutDraft;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * Holds the food log screen, its dialogs (moved whole into FoodLogDialogs, which it extends), and
 * typed accessors for the screen's state holders. All
 * members are static and the class is never instantiated.
 */
public abstract class FoodLogScreenUtils extends FoodLogDialogs {
    /**
     * Reads the library picker mode. FoodLogScreen seeds this holder with PICK_FOR_MEAL. The cast
     * throws ClassCastException if the holder ever stores something other than a LibraryMode or
     * null.
     */
    public static final LibraryMode getLibraryMode(State state) {
        return (LibraryMode) state.getValue();
    }

    /**
     * Like the other flag readers here, this casts to Boolean and unboxes, so the holder must
     * never hold null: a null value throws NullPointerException on unboxing. FoodLogScreen seeds
     * each of its flag holders with Boolean.FALSE.
     */
    public static final boolean isManageLibraryOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * True composes the workout editor with a null draft. This flag is separate from the
     * editingWorkout flow, which composes a second editor with an existing draft, so both sheets
     * can be on screen in the same pass.
     */
    public static final boolean isWorkoutEditorOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Gates MealBuilderScaffold. Besides the builder's own close callback, EditMealEffect,
     * SaveMealCall and TrackerScreenContent all receive this same holder.
     */
    public static final boolean isMealBuilderOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Gates CameraPermissionGate. The add menu's scan option and the meal builder's scan button
     * both receive this holder together with scanPurpose.
     */
    public static final boolean isBarcodeScannerOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Stores a boxed Boolean, which is the type the flag readers in this class cast back to.
     * Storing any other type in a flag holder would make those reads throw.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * May return null, because the holder starts at null. FoodLogScreen treats null like any
     * purpose other than ADD_TO_MEAL, so the product form then offers Save food and Log today.
     */
    public static final ScanPurpose getScanPurpose(State state) {
        return (ScanPurpose) state.getValue();
    }

    /**
     * Null means no product form is composed. A non-null product opens ScannedProductForm, whose
     * labels and callbacks depend on the scan purpose.
     */
    public static final ScannedProduct getScannedProduct(State state) {
        return (ScannedProduct) state.getValue();
    }

    /**
     * Null hides ProductNotFoundDialog. A non-null value is the barcode text shown by that dialog.
     */
    public static final String getMissingBarcode(State state) {
        return (String) state.getValue();
    }

    /**
     * Asks the system to open url through an ACTION_VIEW intent, then writes the outcome into
     * viewModel's bannerFlow. Success stores a fixed started message. Failure stores the
     * exception's message, or fallback text, with true as the second copy argument. Any Exception
     * thrown while building the intent or starting the activity ends up in the catch block,
     * ActivityNotFoundException included.
     */
    public static final void openDownloadLink(Context context, HomeViewModel viewModel, String url) {
        // Read once up front so that the success path and the failure path update the same flow
        // object.
        MutableStateFlow bannerFlow = viewModel.bannerFlow;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // With BROWSABLE added, only activities whose intent filters also declare that
            // category can resolve this intent.
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.addFlags(268435456);
            // When no activity can handle the URL, startActivity throws. The success update below
            // is then skipped and control goes to the catch block.
            context.startActivity(intent);
            Object value;
            // Compare-and-set retry loop. It reads the current banner value and builds a copy from
            // it, then stores the copy only if no other writer replaced the value in between.
            // Otherwise it rebuilds from the newer value, so a concurrent banner update is never
            // overwritten with stale fields. The loop body is empty; all the work happens in the
            // condition.
            while (!bannerFlow.compareAndSet(value = bannerFlow.getValue(),
                    UpdateUiState.copy$default((UpdateUiState) value,
                    "Download started in your browser \u2014 install the APK when it finishes",
                    false, false, false, null, null, false, 1))) {}
        } catch (Exception e) {
            // Chooses the message to show. A null message and a blank one such as "   " both end
            // up as the fallback text, while a message like "timeout" is kept unchanged.
            String message = e.getMessage();
            if (message != null) {
                if (StringsKt.isBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = "Could not open download link";
                }
            } else {
                message = "Could not open download link";
            }
            Object value;
            // Same retry pattern as the success path, with the chosen message and true as the
            // second argument. The failure state is built from whatever banner value is current at
            // the moment of the write.
            while (!bannerFlow.compareAndSet(value = bannerFlow.getValue(),
                    UpdateUiState.copy$default((UpdateUiState) value, message, true, false, false, null, null, false, 867))) {}
        }
    }

    /**
     * Composes the whole screen for viewModel. scrollToResults and onBack are used only by the
     * open-request effect, while viewModel feeds every collected flow and most callbacks. changed
     * carries the caller's comparison bits; this function adds its own comparisons into dirty and
     * may skip its body when nothing is known to differ.
     */
    public static final void FoodLogScreen(HomeViewModel viewModel, boolean scrollToResults, Function0 onBack,
            Composer composer, int changed) {
        // Top-start alignment shared by both Box nodes built in the settings and tracker branches.
        Alignment topStart = Alignment.Companion.getTopStart();
        // Opens the restart group that endRestartGroup closes at the end. It marks this function
        // as a unit Compose can rerun on its own with the scope registered there.
        composer.startRestartGroup(1919498604);
        // dirty adds one field per argument onto changed: 2 or 4 for viewModel (same or different
        // instance), 16 or 32 for scrollToResults, and 128 or 256 for onBack. With changed 0 and
        // nothing different, the result is 2 | 16 | 128 = 146.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changed(scrollToResults) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        // Masking with 0x93 (147) keeps the three "same" bits and bit 0. Only a result of exactly
        // 146 lets the body be skipped. Example: a new onBack gives dirty 2 | 16 | 256 = 274, and
        // 274 & 147 = 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The hosting Context, read from the composition. The permission, gallery, status
            // message, review save, scanner, update and banner callbacks all take it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function0 clearFocus = FocusHelpers.rememberClearFocus(composer);
            // Each collect call turns a view model flow into a State that is read during
            // composition. Pair each State with the flow on its right, not with its name:
            // dailyTotals holds getVisibleDateKeys(), and meals holds getTodayKey(). These calls
            // run in the same order before any branch, so their slots keep fixed positions.
            State profile = FlowStates.collect(viewModel.dashboardState, composer);
            State uiState = FlowStates.collect(viewModel.uiState, composer);
            State dailyTotals = FlowStates.collect(viewModel.getVisibleDateKeys(), composer);
            State dailyGoals = FlowStates.collect(viewModel.getSelectedDateKey(), composer);
            State meals = FlowStates.collect(viewModel.getTodayKey(), composer);
            State waterIntake = FlowStates.collect(viewModel.getDayLogs(), composer);
            State pendingMealDraft = FlowStates.collect(viewModel.pendingMealDraft, composer);
            State dashboardState = FlowStates.collect(viewModel.analyticsFoodLogs, composer);
            State chartState = FlowStates.collect(viewModel.analyticsExerciseLogs, composer);
            State trendState = FlowStates.collect(viewModel.analyticsTargets, composer);
            State goalState = FlowStates.collect(viewModel.analyticsWeights, composer);
            State streakState = FlowStates.collect(viewModel.analyticsSummaries, composer);
            State recentMeals = FlowStates.collect(viewModel.getMonthStartKey(), composer);
            State settings = FlowStates.collect(viewModel.getSettings(), composer);
            // composer.changed stores the region string and compares it on later passes. The
            // prompt source is therefore rebuilt on the first pass and whenever settings.region
            // differs from the string seen last time.
            boolean regionChanged = composer.changed(getSettings(settings).region);
            Object promptSourceSlot = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (regionChanged || promptSourceSlot == empty) {
                String regionCode = getSettings(settings).region;
                // Region.fromCode can return null for a missing or unknown code. That case falls
                // back to Region.INDIA, so an unrecognized code yields IndiaPromptSource.
                Region region = Region.fromCode(regionCode);
                int ordinal = (region == null ? Region.INDIA : region).ordinal();
                // Ordinal 0 selects IndiaPromptSource, 1 UkPromptSource, 2 UsPromptSource and 3
                // OtherPromptSource. Any other ordinal reaches Errors.noWhenBranchMatched, so
                // adding a Region value means adding a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            promptSourceSlot = OtherPromptSource.INSTANCE;
                        } else {
                            promptSourceSlot = UsPromptSource.INSTANCE;
                        }
                    } else {
                        promptSourceSlot = UkPromptSource.INSTANCE;
                    }
                } else {
                    promptSourceSlot = IndiaPromptSource.INSTANCE;
                }
                composer.updateRememberedValue(promptSourceSlot);
            }
            // promptSource supplies the region-specific hint texts that are read later by the
            // barcode scanner, the meal description dialog and the food draft sheet.
            PromptSource promptSource = (PromptSource) promptSourceSlot;
            State needsName = FlowStates.collect(viewModel.needsName, composer);
            State reminderSettings = FlowStates.collect(viewModel.reminderSettings, composer);
            State themeMode = FlowStates.collect(viewModel.themeMode, composer);
            State accountState = FlowStates.collect(viewModel.accountState, composer);
            State backupState = FlowStates.collect(viewModel.backupState, composer);
            State historyItems = FlowStates.collect(viewModel.historyItems, composer);
            State libraryItems = FlowStates.collect(viewModel.libraryItems, composer);
            State workoutSummary = FlowStates.collect(viewModel.getMeasurements(), composer);
            State workouts = FlowStates.collect(viewModel.latestMeasurement, composer);
            State backgroundTask = FlowStates.collect(viewModel.activityVersion, composer);
            State progressInsights = FlowStates.collect(viewModel.progressInsightState, composer);
            State useMetricUnits = FlowStates.collect(viewModel.useMetricUnits, composer);
            State updateBanner = FlowStates.collect(viewModel.updateBanner, composer);
            State workoutEditor = FlowStates.collect(viewModel.savingState, composer);
            State editingWorkout = FlowStates.collect(viewModel.editingWorkout, composer);
            State exercises = FlowStates.collect(viewModel.exercises, composer);
            State workoutSaving = FlowStates.collect(viewModel.workoutSaving, composer);
            State workoutDeletable = FlowStates.collect(viewModel.workoutDeletable, composer);
            State workoutTimerEnabled = FlowStates.collect(viewModel.workoutTimerEnabled, composer);
            State scannerEnabled = FlowStates.collect(viewModel.scannerEnabled, composer);
            // True while loading, processing or running a background task.
            boolean isBusy;
            if (!getUiState(uiState).isLoading && !getUiState(uiState).isProcessing
                    && !getBackgroundTaskState(backgroundTask).isRunning
                    && !((ProgressInsightUiState) progressInsights.getValue()).isLoading) {
                isBusy = false;
            } else {
                isBusy = true;
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The view and the boxed busy flag are the DisposableEffect keys. When either one
            // changes, the previous effect is disposed and BusyViewEffect runs again with the new
            // values.
            Boolean busyKey = isBusy;
            // The remembered BusyViewEffect is rebuilt under the same condition as the keys, so
            // the effect object never carries a stale view or busy value.
            boolean busyChanged = composer.changedInstance(view) | composer.changed(isBusy);
            Object busySlot = composer.rememberedValue();
            if (busyChanged || busySlot == empty) {
                busySlot = new BusyViewEffect(view, isBusy);
                composer.updateRememberedValue(busySlot);
            }
            EffectsKt.DisposableEffect(view, busyKey, (Function1) busySlot, composer, 0);
            // With an empty inputs array, rememberSaveable never resets this value because of
            // changed inputs. It keeps the value across recompositions and restores it after
            // activity recreation.
            Object[] dayKeyInputs = new Object[0];
            Object dayKeySlot = composer.rememberedValue();
            if (dayKeySlot == empty) {
                // The initializer is remembered once, so the same object is passed on every pass.
                // rememberSaveable calls it only when there is no stored or restored value.
                dayKeySlot = new CompositionDefaults(17);
                composer.updateRememberedValue(dayKeySlot);
            }
            MutableState dayKey = (MutableState) RememberSaveableKt.rememberSaveable(dayKeyInputs, (Function0) dayKeySlot, composer, 0);
            // dayKey holds a Number. Its int value goes through DayValues.toDayValue to give the
            // long dayValue, which both top bars and the day dialog receive.
            long dayValue = DayValues.toDayValue(((Number) dayKey.getValue()).intValue());
            Object[] selectedDayInputs = new Object[0];
            Object selectedDaySlot = composer.rememberedValue();
            if (selectedDaySlot == empty) {
                selectedDaySlot = new CompositionDefaults(18);
                composer.updateRememberedValue(selectedDaySlot);
            }
            // selectedDay, like dayKey, is saveable and restored after recreation. Its value is
            // read below as a TrackerTab.
            MutableState selectedDay = (MutableState) RememberSaveableKt.rememberSaveable(selectedDayInputs, (Function0) selectedDaySlot,
                    composer, 0);
            Object dayInfoSlot = composer.rememberedValue();
            if (dayInfoSlot == empty) {
                // selectedDayInfo starts as a one-element set holding the tab selected at first
                // composition. It is remembered without keys, so tab changes do not reset it here.
                // Unlike selectedDay it is not saveable: after recreation it starts again from the
                // restored tab.
                dayInfoSlot = ComposeStates.mutableStateOf(SetsKt.setOf((TrackerTab) selectedDay.getValue()));
                composer.updateRememberedValue(dayInfoSlot);
            }
            MutableState selectedDayInfo = (MutableState) dayInfoSlot;
            TrackerTab selectedDayValue = (TrackerTab) selectedDay.getValue();
            boolean selectedDayChanged = composer.changed(selectedDay);
            // viewModelBits is viewModel's field of dirty. A value of 4 means viewModel already
            // compared as changed, so every "== 4 || changedInstance(viewModel)" test below
            // short-circuits without comparing it again; 2 (compared as unchanged) does not compare
            // it either: only an uncertain field (8) would, so each pass reads the same slots.
            int viewModelBits = dirty & 0xe;
            // The effect lambda holds viewModel, selectedDayInfo and selectedDay. It is rebuilt
            // when the selectedDay holder or viewModel changes, and it reaches k47.f together with
            // the current TrackerTab.
            boolean selectedDayInvalid = selectedDayChanged | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object selectedDayEffectSlot = composer.rememberedValue();
            if (selectedDayInvalid || selectedDayEffectSlot == empty) {
                selectedDayEffectSlot = new StateEffect(viewModel, selectedDayInfo, selectedDay, null, 2);
                composer.updateRememberedValue(selectedDayEffectSlot);
            }
            k47.f((Function2) selectedDayEffectSlot, composer, selectedDayValue);
            // Rebuilt only when viewModel is known to differ. It is handed to k47.f with the
            // constant Unit key, so no screen value is part of its key.
            int startupInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
            Object startupSlot = composer.rememberedValue();
            if (startupInvalid != 0 || startupSlot == empty) {
                startupSlot = new StartupEffect(0, null, viewModel);
                composer.updateRememberedValue(startupSlot);
            }
            k47.f((Function2) startupSlot, composer, Unit.INSTANCE);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean ownerChanged = composer.changed(lifecycleOwner);
            Object backgroundSlot = composer.rememberedValue();
            if (ownerChanged || backgroundSlot == empty) {
                // inBackground starts true when the lifecycle is below STARTED at the time it is
                // remembered. For example, CREATED gives true and RESUMED gives false. It is
                // recomputed only when a different LifecycleOwner is supplied.
                backgroundSlot = ComposeStates.mutableStateOf(
                        !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
                composer.updateRememberedValue(backgroundSlot);
            }
            MutableState inBackground = (MutableState) backgroundSlot;
            // The observer captures lifecycleOwner, viewModel, inBackground and dayKey, so a
            // change to any of them rebuilds it. k47.c receives the observer together with the
            // owner.
            boolean observerInvalid = composer.changed(inBackground) | composer.changed(dayKey)
                    | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(lifecycleOwner);
            Object observerSlot = composer.rememberedValue();
            if (observerInvalid || observerSlot == empty) {
                CalorieChartLambda observer = new CalorieChartLambda(lifecycleOwner, viewModel, inBackground, dayKey, 6);
                composer.updateRememberedValue(observer);
                observerSlot = observer;
            }
            k47.c(lifecycleOwner, (Function1) observerSlot, composer);
            // From here on, most holders are plain remembered states. They survive recomposition
            // but go back to their initial values when the activity is recreated. settingsOpen
            // decides the first branch of the main layout below.
            Object settingsOpenSlot = composer.rememberedValue();
            if (settingsOpenSlot == empty) {
                settingsOpenSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(settingsOpenSlot);
            }
            MutableState settingsOpen = (MutableState) settingsOpenSlot;
            Object[] dayDialogInputs = new Object[0];
            Object dayDialogSlot = composer.rememberedValue();
            if (dayDialogSlot == empty) {
                dayDialogSlot = new CompositionDefaults(19);
                composer.updateRememberedValue(dayDialogSlot);
            }
            // dayDialogOpen is saveable, like dayKey and selectedDay. After recreation an open day
            // dialog comes back open, while the plain remembered flags start closed.
            MutableState dayDialogOpen = (MutableState) RememberSaveableKt.rememberSaveable(dayDialogInputs, (Function0) dayDialogSlot,
                    composer, 0);
            Object insightsOpenSlot = composer.rememberedValue();
            if (insightsOpenSlot == empty) {
                insightsOpenSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(insightsOpenSlot);
            }
            MutableState insightsOpen = (MutableState) insightsOpenSlot;
            Object daySheetSlot = composer.rememberedValue();
            if (daySheetSlot == empty) {
                daySheetSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(daySheetSlot);
            }
            MutableState daySheetOpen = (MutableState) daySheetSlot;
            Object addMenuSlot = composer.rememberedValue();
            if (addMenuSlot == empty) {
                addMenuSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(addMenuSlot);
            }
            MutableState addMenuOpen = (MutableState) addMenuSlot;
            // The boxed scrollToResults value is used as the key for the open-request effect
            // below.
            Boolean scrollKey = scrollToResults;
            // Reads the bits already stored in dirty instead of comparing again: 32 in the 0x70
            // field means scrollToResults differed, and 256 in the 0x380 field means onBack
            // differed. For example, a new onBack with the same flag gives 0 | 1 = 1, which
            // rebuilds the continuation with the new callback.
            int openRequestInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object openRequestSlot = composer.rememberedValue();
            if (openRequestInvalid != 0 || openRequestSlot == empty) {
                // The continuation captures scrollToResults, onBack and addMenuOpen, and k47.f
                // receives it keyed on the boxed flag.
                openRequestSlot = new ScrollToggleContinuation(scrollToResults, onBack, addMenuOpen, null);
                composer.updateRememberedValue(openRequestSlot);
            }
            k47.f((Function2) openRequestSlot, composer, scrollKey);
            Object describeSlot = composer.rememberedValue();
            if (describeSlot == empty) {
                describeSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(describeSlot);
            }
            MutableState describeDialogOpen = (MutableState) describeSlot;
            Object historyPickerSlot = composer.rememberedValue();
            if (historyPickerSlot == empty) {
                historyPickerSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(historyPickerSlot);
            }
            MutableState historyPickerOpen = (MutableState) historyPickerSlot;
            Object libraryPickerSlot = composer.rememberedValue();
            if (libraryPickerSlot == empty) {
                libraryPickerSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(libraryPickerSlot);
            }
            MutableState libraryPickerOpen = (MutableState) libraryPickerSlot;
            Object libraryModeSlot = composer.rememberedValue();
            if (libraryModeSlot == empty) {
                // The library picker shows whatever mode this holder contains, starting with
                // PICK_FOR_MEAL. The manage-library sheet ignores it and passes MANAGE_LIBRARY
                // directly.
                libraryModeSlot = ComposeStates.mutableStateOf(LibraryMode.PICK_FOR_MEAL);
                composer.updateRememberedValue(libraryModeSlot);
            }
            MutableState libraryMode = (MutableState) libraryModeSlot;
            Object manageLibrarySlot = composer.rememberedValue();
            if (manageLibrarySlot == empty) {
                manageLibrarySlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(manageLibrarySlot);
            }
            MutableState manageLibraryOpen = (MutableState) manageLibrarySlot;
            Object workoutEditorSlot = composer.rememberedValue();
            if (workoutEditorSlot == empty) {
                workoutEditorSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(workoutEditorSlot);
            }
            MutableState workoutEditorOpen = (MutableState) workoutEditorSlot;
            Object mealBuilderSlot = composer.rememberedValue();
            if (mealBuilderSlot == empty) {
                mealBuilderSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(mealBuilderSlot);
            }
            MutableState mealBuilderOpen = (MutableState) mealBuilderSlot;
            Object scannerSlot = composer.rememberedValue();
            if (scannerSlot == empty) {
                scannerSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scannerSlot);
            }
            MutableState barcodeScannerOpen = (MutableState) scannerSlot;
            Object scanPurposeSlot = composer.rememberedValue();
            if (scanPurposeSlot == empty) {
                // scanPurpose, scannedProduct and missingBarcode all start null. In that state the
                // scanned product form and the not-found dialog are not composed, and the product
                // form's purpose test falls through to its non-meal labels.
                scanPurposeSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(scanPurposeSlot);
            }
            MutableState scanPurpose = (MutableState) scanPurposeSlot;
            Object scannedProductSlot = composer.rememberedValue();
            if (scannedProductSlot == empty) {
                scannedProductSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(scannedProductSlot);
            }
            MutableState scannedProduct = (MutableState) scannedProductSlot;
            Object missingBarcodeSlot = composer.rememberedValue();
            if (missingBarcodeSlot == empty) {
                missingBarcodeSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(missingBarcodeSlot);
            }
            MutableState missingBarcode = (MutableState) missingBarcodeSlot;
            Object mealItemsSlot = composer.rememberedValue();
            if (mealItemsSlot == empty) {
                // mealItems is a snapshot list. Reads of it are tracked, and items can be added or
                // removed without replacing the list object. The library pick, the meal builder's
                // add and close, the scanned product confirm, the food draft photo choice,
                // SaveMealCall and EditMealEffect all receive this same list.
                mealItemsSlot = SnapshotStateKt.mutableStateListOf();
                composer.updateRememberedValue(mealItemsSlot);
            }
            SnapshotStateList mealItems = (SnapshotStateList) mealItemsSlot;
            Object builderDraftSlot = composer.rememberedValue();
            if (builderDraftSlot == empty) {
                builderDraftSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(builderDraftSlot);
            }
            MutableState builderDraft = (MutableState) builderDraftSlot;
            Object cameraTargetSlot = composer.rememberedValue();
            if (cameraTargetSlot == empty) {
                // cameraTarget starts at LOG_MEAL. It and pendingPhoto are shared by the camera
                // and gallery results, the description submit, the retake callback and the photo
                // callbacks of the builder and the food draft sheet.
                cameraTargetSlot = ComposeStates.mutableStateOf(CameraTarget.LOG_MEAL);
                composer.updateRememberedValue(cameraTargetSlot);
            }
            MutableState cameraTarget = (MutableState) cameraTargetSlot;
            Object pendingPhotoSlot = composer.rememberedValue();
            if (pendingPhotoSlot == empty) {
                pendingPhotoSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(pendingPhotoSlot);
            }
            MutableState pendingPhoto = (MutableState) pendingPhotoSlot;
            Object reviewDraftSlot = composer.rememberedValue();
            if (reviewDraftSlot == empty) {
                reviewDraftSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(reviewDraftSlot);
            }
            MutableState reviewDraft = (MutableState) reviewDraftSlot;
            Object newDraftSlot = composer.rememberedValue();
            if (newDraftSlot == empty) {
                // newDraft starts false. It decides MealReviewSheet's autoSave flag together with
                // whether a meal is being edited.
                newDraftSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(newDraftSlot);
            }
            MutableState newDraft = (MutableState) newDraftSlot;
            Object editedIndexSlot = composer.rememberedValue();
            if (editedIndexSlot == empty) {
                // editedMealIndex starts null. EditMealEffect and the meal builder's close
                // callback both receive it.
                editedIndexSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(editedIndexSlot);
            }
            MutableState editedMealIndex = (MutableState) editedIndexSlot;
            // pickedBackupUri starts null, and the GetContent result callback receives this
            // holder. While it is non-null, the import confirmation dialog is composed.
            Object pickedBackupSlot = composer.rememberedValue();
            if (pickedBackupSlot == empty) {
                pickedBackupSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(pickedBackupSlot);
            }
            MutableState pickedBackupUri = (MutableState) pickedBackupSlot;
            Object exportPasswordOpenSlot = composer.rememberedValue();
            if (exportPasswordOpenSlot == empty) {
                exportPasswordOpenSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(exportPasswordOpenSlot);
            }
            MutableState exportPasswordOpen = (MutableState) exportPasswordOpenSlot;
            Object exportPasswordSlot = composer.rememberedValue();
            if (exportPasswordSlot == empty) {
                // The export password and its confirmation both start empty. Empty counts as blank
                // in the export dialog's check, so the dialog opens with no error and export
                // allowed.
                exportPasswordSlot = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(exportPasswordSlot);
            }
            MutableState exportPassword = (MutableState) exportPasswordSlot;
            Object exportConfirmSlot = composer.rememberedValue();
            if (exportConfirmSlot == empty) {
                exportConfirmSlot = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(exportConfirmSlot);
            }
            MutableState exportPasswordConfirm = (MutableState) exportConfirmSlot;
            Object importUriSlot = composer.rememberedValue();
            if (importUriSlot == empty) {
                importUriSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(importUriSlot);
            }
            MutableState importUri = (MutableState) importUriSlot;
            Object importPasswordSlot = composer.rememberedValue();
            if (importPasswordSlot == empty) {
                importPasswordSlot = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(importPasswordSlot);
            }
            MutableState importPassword = (MutableState) importPasswordSlot;
            Object importErrorSlot = composer.rememberedValue();
            if (importErrorSlot == empty) {
                importErrorSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(importErrorSlot);
            }
            MutableState importError = (MutableState) importErrorSlot;
            Object importAttemptsSlot = composer.rememberedValue();
            if (importAttemptsSlot == empty) {
                // importAttempts starts at 0. It is shared by the import confirm button and by
                // both the button and the content of the import password dialog.
                importAttemptsSlot = ComposeStates.mutableStateOf(0);
                composer.updateRememberedValue(importAttemptsSlot);
            }
            MutableState importAttempts = (MutableState) importAttemptsSlot;
            Object importJobSlot = composer.rememberedValue();
            if (importJobSlot == empty) {
                // importJob starts null. The import confirm button, both import password buttons
                // and that dialog's dismiss all receive it.
                importJobSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(importJobSlot);
            }
            MutableState importJob = (MutableState) importJobSlot;
            Object promptOpenSlot = composer.rememberedValue();
            if (promptOpenSlot == empty) {
                promptOpenSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(promptOpenSlot);
            }
            // passwordPromptOpen, promptPassword, promptError and promptAction back the generic
            // password prompt dialog. SettingsContent receives three of them, and the prompt's
            // dismiss receives all four.
            MutableState passwordPromptOpen = (MutableState) promptOpenSlot;
            Object promptPasswordSlot = composer.rememberedValue();
            if (promptPasswordSlot == empty) {
                promptPasswordSlot = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(promptPasswordSlot);
            }
            MutableState promptPassword = (MutableState) promptPasswordSlot;
            Object promptErrorSlot = composer.rememberedValue();
            if (promptErrorSlot == empty) {
                promptErrorSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(promptErrorSlot);
            }
            MutableState promptError = (MutableState) promptErrorSlot;
            Object promptActionSlot = composer.rememberedValue();
            if (promptActionSlot == empty) {
                promptActionSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(promptActionSlot);
            }
            MutableState promptAction = (MutableState) promptActionSlot;
            Object aboutSlot = composer.rememberedValue();
            if (aboutSlot == empty) {
                aboutSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(aboutSlot);
            }
            MutableState aboutOpen = (MutableState) aboutSlot;
            MealDraft pendingDraft = getPendingMealDraft(pendingMealDraft);
            // Rebuilt when the pendingMealDraft State object or viewModel changes. k47.f receives
            // it keyed on the current pending draft, and the effect holds newDraft and
            // reviewDraft.
            boolean pendingDraftInvalid = composer.changed(pendingMealDraft)
                    | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object pendingDraftSlot = composer.rememberedValue();
            if (pendingDraftInvalid || pendingDraftSlot == empty) {
                pendingDraftSlot = new DraftEffect(viewModel, pendingMealDraft, newDraft, reviewDraft, null, 1);
                composer.updateRememberedValue(pendingDraftSlot);
            }
            k47.f((Function2) pendingDraftSlot, composer, pendingDraft);
            Integer editingIndex = getUiState(uiState).editingMealIndex;
            MealDraft editingMeal = getUiState(uiState).editingMeal;
            // k47.g receives the editing index and the editing meal as keys. The lambda is rebuilt
            // when the index or the uiState holder changes, and it carries mealItems,
            // editedMealIndex, builderDraft and mealBuilderOpen.
            boolean editingInvalid = composer.changed(editingIndex) | composer.changed(uiState);
            Object editingSlot = composer.rememberedValue();
            if (editingInvalid || editingSlot == empty) {
                editingSlot = new EditMealEffect(editingIndex, mealItems, editedMealIndex, uiState, builderDraft,
                        mealBuilderOpen, null);
                composer.updateRememberedValue(editingSlot);
            }
            k47.g(editingIndex, editingMeal, (Function2) editingSlot, composer);
            // Reads editingMeal again, this time as the key for the effect that holds uiState and
            // reviewDraft.
            MealDraft editedMeal = getUiState(uiState).editingMeal;
            boolean uiStateChanged = composer.changed(uiState);
            Object reviewEffectSlot = composer.rememberedValue();
            if (uiStateChanged || reviewEffectSlot == empty) {
                reviewEffectSlot = new ReviewDraftEffect(0, null, uiState, reviewDraft);
                composer.updateRememberedValue(reviewEffectSlot);
            }
            k47.f((Function2) reviewEffectSlot, composer, editedMeal);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // The coroutine scope is created on the first pass and reused on later passes. The
                // camera and gallery result callbacks receive it.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope launchScope = (CoroutineScope) scopeSlot;
            // TakePicturePreview delivers a preview Bitmap, or null when the capture is cancelled.
            // The CalorieChartLambda built below receives that result.
            ActivityResultContract cameraContract = new ActivityResultContracts.TakePicturePreview();
            boolean scopeChanged = composer.changedInstance(launchScope);
            boolean cameraResultInvalid = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | scopeChanged;
            Object cameraResultSlot = composer.rememberedValue();
            if (cameraResultInvalid || cameraResultSlot == empty) {
                CalorieChartLambda cameraResult = new CalorieChartLambda(launchScope, viewModel, cameraTarget, pendingPhoto, 7);
                composer.updateRememberedValue(cameraResult);
                cameraResultSlot = cameraResult;
            }
            // rememberLauncherForActivityResult keeps one registered launcher across passes and
            // forwards each result to the latest callback passed in. Rebuilding the callback
            // therefore does not register again.
            ManagedActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cameraContract, (Function1) cameraResultSlot,
                    composer, 0);
            // The permission callback captures viewModel, context and the camera launcher, so it
            // is rebuilt if any of them changes. It is handed to Permissions.rememberPermission
            // for the CAMERA permission.
            boolean permissionInvalid = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | composer.changedInstance(context) | composer.changedInstance(cameraLauncher);
            Object permissionSlot = composer.rememberedValue();
            if (permissionInvalid || permissionSlot == empty) {
                permissionSlot = new CameraPermissionResult(viewModel, context, cameraLauncher, 13);
                composer.updateRememberedValue(permissionSlot);
            }
            PermissionHandle cameraPermission = Permissions.rememberPermission("android.permission.CAMERA",
                    (Function1) permissionSlot, composer);
            // LogActionEffect receives the same permission handle, camera launcher and destination
            // holders that the add menu uses, including describe, library, history and scanner.
            FoodLogScreenPartsKt.LogActionEffect(viewModel, cameraPermission, context, cameraLauncher, addMenuOpen, cameraTarget,
                    describeDialogOpen, libraryMode, libraryPickerOpen, historyPickerOpen, scanPurpose, barcodeScannerOpen, composer, 0, 0);
            // PickVisualMedia delivers a content Uri, or null when nothing is picked. Unlike the
            // camera result, GalleryResult also receives context.
            ActivityResultContract galleryContract = new ActivityResultContracts.PickVisualMedia();
            boolean galleryDepsChanged = composer.changedInstance(launchScope) | composer.changedInstance(context);
            boolean galleryResultInvalid = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | galleryDepsChanged;
            Object galleryResultSlot = composer.rememberedValue();
            if (galleryResultInvalid || galleryResultSlot == empty) {
                GalleryResult galleryResult = new GalleryResult(launchScope, context, cameraTarget, pendingPhoto, viewModel,
                        2);
                composer.updateRememberedValue(galleryResult);
                galleryResultSlot = galleryResult;
            }
            ManagedActivityResultLauncher galleryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(galleryContract, (Function1) galleryResultSlot,
                    composer, 0);
            // GetContent delivers the chosen file's Uri or null. Its callback is remembered once
            // because it captures only the pickedBackupUri holder, and that holder keeps its
            // identity for the life of the composition.
            ActivityResultContract backupContract = new ActivityResultContracts.GetContent();
            Object backupResultSlot = composer.rememberedValue();
            if (backupResultSlot == empty) {
                backupResultSlot = new UriResult(pickedBackupUri, 29);
                composer.updateRememberedValue(backupResultSlot);
            }
            ManagedActivityResultLauncher backupPicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(backupContract, (Function1) backupResultSlot, composer,
                    48);
            String toastMessage = getUiState(uiState).statusMessage;
            // The status message effect is keyed on statusMessage. Its lambda is rebuilt when the
            // uiState holder, context or viewModel changes.
            boolean toastInvalid = composer.changed(uiState) | composer.changedInstance(context)
                    | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object toastSlot = composer.rememberedValue();
            if (toastInvalid || toastSlot == empty) {
                StateEffect toastEffect = new StateEffect(uiState, context, viewModel, null, 1);
                composer.updateRememberedValue(toastEffect);
                toastSlot = toastEffect;
            }
            k47.f((Function2) toastSlot, composer, toastMessage);
            Object namePromptHandledSlot = composer.rememberedValue();
            if (namePromptHandledSlot == empty) {
                namePromptHandledSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(namePromptHandledSlot);
            }
            MutableState namePromptHandled = (MutableState) namePromptHandledSlot;
            Boolean needsNameValue = (Boolean) needsName.getValue();
            Boolean nameConfirmed = getSettings(settings).nameConfirmed;
            // k47.g receives needsName and nameConfirmed as keys. NamePromptEffect holds
            // namePromptHandled, which starts false, plus the settings and needsName states.
            boolean namePromptInvalid = composer.changed(needsName) | composer.changed(settings)
                    | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object namePromptSlot = composer.rememberedValue();
            if (namePromptInvalid || namePromptSlot == empty) {
                NamePromptEffect namePromptEffect = new NamePromptEffect(viewModel, needsName, settings, namePromptHandled,
                        null, 9);
                composer.updateRememberedValue(namePromptEffect);
                namePromptSlot = namePromptEffect;
            }
            k47.g(needsNameValue, nameConfirmed, (Function2) namePromptSlot, composer);
            Modifier.Companion modifierRoot = Modifier.Companion;
            // Exactly one main view is composed: settings when settingsOpen is true, else insights
            // when insightsOpen is true, else the tracker. If both flags are true, settings is
            // shown and insights stays hidden until settings is closed.
            if (isSettingsOpen(settingsOpen)) {
                // Each branch opens a replace group with its own key. Slots remembered inside one
                // branch are then never matched against another branch's slots when the view
                // switches.
                composer.startReplaceGroup(600864634);
                Object closeSettingsSlot = composer.rememberedValue();
                if (closeSettingsSlot == empty) {
                    closeSettingsSlot = new StateClear(settingsOpen, 24);
                    composer.updateRememberedValue(closeSettingsSlot);
                }
                // This handler exists only while the settings branch is composed. Back presses
                // then run the StateClear built on settingsOpen.
                BackHandlerKt.BackHandler(false, (Function0) closeSettingsSlot, composer, 48, 1);
                Modifier boxModifier = androidx.compose.foundation.layout.b.d(modifierRoot);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                // Emits the Box layout node by hand. The node is created while inserting and
                // reused on later passes, then given its measure policy, composition locals, key
                // hash and modifier. Everything composed before endNode becomes a child of this
                // Box.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                Integer keyHashValue = keyHash;
                Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                Modifier scaffoldModifier = androidx.compose.foundation.layout.b.d(modifierRoot);
                ComposableLambda topBar = ComposeSupport.composableLambda(1649691047,
                        new CloseButtonContent(settingsOpen, 1), composer);
                // SettingsContent receives the backup picker launcher plus exportPasswordOpen,
                // aboutOpen and the prompt holders. These are the same holders that gate the
                // export, about and password prompt dialogs composed further down.
                ComposableLambda settingsContent = ComposeSupport.composableLambda(573591932,
                        new SettingsContent(viewModel, settings, backupPicker, context, profile, reminderSettings,
                        themeMode, accountState, updateBanner, backupState, exportPasswordOpen, aboutOpen, promptAction,
                        promptError, passwordPromptOpen), composer);
                Scaffolds.scaffold(scaffoldModifier, (Function2) topBar, null, null, null, 0, 0L, 0L, null, (Function3) settingsContent,
                        composer, 805306422, 508);
                // endNode closes the Box and must come before endReplaceGroup, so the node sits
                // wholly inside the branch group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                if (isInsightsOpen(insightsOpen)) {
                    composer.startReplaceGroup(607296762);
                    // This branch reads the current insight state and unit preference and builds
                    // no Box.
                    ProgressInsightUiState insights = (ProgressInsightUiState) progressInsights.getValue();
                    boolean metricUnits = (Boolean) useMetricUnits.getValue();
                    Object closeInsightsSlot = composer.rememberedValue();
                    if (closeInsightsSlot == empty) {
                        closeInsightsSlot = new StateClear(insightsOpen, 11);
                        composer.updateRememberedValue(closeInsightsSlot);
                    }
                    Function0 closeInsights = (Function0) closeInsightsSlot;
                    // closeInsights is remembered once because it holds only insightsOpen.
                    // ViewModelClose also holds viewModel, so it and the insight action are
                    // rebuilt only when viewModel is known to differ.
                    int insightsCloseInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                    Object insightsCloseSlot = composer.rememberedValue();
                    if (insightsCloseInvalid != 0 || insightsCloseSlot == empty) {
                        insightsCloseSlot = new ViewModelClose(viewModel, insightsOpen, 5);
                        composer.updateRememberedValue(insightsCloseSlot);
                    }
                    Function0 closeWithViewModel = (Function0) insightsCloseSlot;
                    int insightActionInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                    Object insightActionSlot = composer.rememberedValue();
                    if (insightActionInvalid != 0 || insightActionSlot == empty) {
                        insightActionSlot = new ViewModelReference(22, viewModel);
                        composer.updateRememberedValue(insightActionSlot);
                    }
                    LayoutSupport.ProgressInsightsScreen(insights, metricUnits, closeInsights, closeWithViewModel,
                            (Function1) insightActionSlot, null, composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(608011219);
                    Modifier boxModifier = androidx.compose.foundation.layout.b.d(modifierRoot);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    Modifier scaffoldModifier = androidx.compose.foundation.layout.b.d(modifierRoot);
                    // The tracker top bar receives selectedDay, settings, dayValue, dayDialogOpen
                    // and settingsOpen. The bottom bar holds selectedDay, and the add button also
                    // holds daySheetOpen and addMenuOpen.
                    ComposableLambda topBar = ComposeSupport.composableLambda(-1857005506,
                            new TopBar(selectedDay, settings, dayValue, dayDialogOpen, settingsOpen), composer);
                    ComposableLambda bottomBar = ComposeSupport.composableLambda(2022634973,
                            new BottomBar(clearFocus, selectedDay, 1), composer);
                    ComposableLambda addButton = ComposeSupport.composableLambda(1191981339,
                            new BottomBar(clearFocus, selectedDay, daySheetOpen, addMenuOpen, 2), composer);
                    // TrackerScreenContent is built anew on each executed pass. It receives nearly
                    // every collected state, plus the insightsOpen, daySheetOpen, mealBuilderOpen
                    // and manageLibraryOpen holders and the builder's mealItems and builderDraft.
                    TrackerScreenContent content = new TrackerScreenContent(selectedDayInfo, selectedDay, viewModel, meals,
                            waterIntake, profile, uiState, settings, daySheetOpen, dashboardState, chartState, trendState,
                            goalState, streakState, workoutSummary, recentMeals, progressInsights, useMetricUnits,
                            insightsOpen, workouts, libraryItems, backgroundTask, mealItems, builderDraft, mealBuilderOpen,
                            manageLibraryOpen);
                    Scaffolds.scaffold(scaffoldModifier, (Function2) topBar, (Function2) bottomBar, null, (Function2) addButton, 0, 0L, 0L, null,
                            (Function3) ComposeSupport.composableLambda(-691646125, content, composer), composer, 805331382, 488);
                    // The day sheet is composed inside the same Box after the scaffold. It takes
                    // ZIndexElement(2.0F) so it draws above the tracker scaffold.
                    if ((Boolean) daySheetOpen.getValue()) {
                        composer.startReplaceGroup(1530615451);
                        int closeSheetInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                        Object closeSheetSlot = composer.rememberedValue();
                        if (closeSheetInvalid != 0 || closeSheetSlot == empty) {
                            closeSheetSlot = new ViewModelClose(viewModel, daySheetOpen, 7);
                            composer.updateRememberedValue(closeSheetSlot);
                        }
                        // While the sheet is composed, back presses go to ViewModelClose, built on
                        // viewModel and daySheetOpen.
                        BackHandlerKt.BackHandler(false, (Function0) closeSheetSlot, composer, 0, 1);
                        Modifier sheetModifier = androidx.compose.foundation.layout.b.d(modifierRoot)
                                .then(new androidx.compose.ui.ZIndexElement(2.0F));
                        // The sheet's container color comes from a composition local read through
                        // composer.consume.
                        long sheetColor = ((pa0) composer.consume(ra0.a)).n;
                        ComposableLambda sheetTopBar = ComposeSupport.composableLambda(-638345405,
                                new TopBar(viewModel, daySheetOpen, dayValue, dayDialogOpen, settingsOpen), composer);
                        ComposableLambda sheetButton = ComposeSupport.composableLambda(1647298528,
                                new BottomBar(clearFocus, addMenuOpen, 0), composer);
                        // The sheet content receives dailyTotals, dailyGoals, meals, waterIntake,
                        // profile, uiState and settings. Its action button holds addMenuOpen.
                        ComposableLambda sheetContent = ComposeSupport.composableLambda(969474584,
                                new FoodLogSectionContent(viewModel, dailyTotals, dailyGoals, meals, waterIntake, profile,
                                uiState, settings, 1), composer);
                        Scaffolds.scaffold(sheetModifier, (Function2) sheetTopBar, null, null, (Function2) sheetButton, 0, sheetColor, 0L,
                                null, (Function3) sheetContent, composer, 805330998, 428);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the closed-sheet case as its own group. Reopening
                        // the sheet therefore inserts its slots afresh, including the back
                        // handler's callback.
                        composer.startReplaceGroup(1533695456);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            // The name dialog shows only when needsName is true and the saved first name is empty
            // after trimming. For example, "  " trims to length 0 and shows the dialog, while
            // "Sam" hides it.
            if ((Boolean) needsName.getValue() && StringsKt.trim(getSettings(settings).firstName).toString().length() <= 0) {
                composer.startReplaceGroup(618823988);
                int nameDialogInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object nameDialogSlot = composer.rememberedValue();
                if (nameDialogInvalid != 0 || nameDialogSlot == empty) {
                    nameDialogSlot = new ViewModelCall(4, viewModel);
                    composer.updateRememberedValue(nameDialogSlot);
                }
                NameDialog((Function2) nameDialogSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(618887414);
                composer.endReplaceGroup();
            }
            // About dialog. Its close callback holds only aboutOpen, so it is remembered once.
            if (isAboutDialogOpen(aboutOpen)) {
                composer.startReplaceGroup(618919654);
                Object aboutCloseSlot = composer.rememberedValue();
                if (aboutCloseSlot == empty) {
                    aboutCloseSlot = new StateClear(aboutOpen, 29);
                    composer.updateRememberedValue(aboutCloseSlot);
                }
                InfoDialogs.AboutDialog((Function0) aboutCloseSlot, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(618996534);
                composer.endReplaceGroup();
            }
            // Add menu callbacks. The close, describe, scan, history, library and workout options
            // capture only state holders, which keep their identity, so each is remembered once.
            // The camera and gallery options also capture the view model, permission handle,
            // context or a launcher, so they are rebuilt when those change.
            if (isAddMenuOpen(addMenuOpen)) {
                composer.startReplaceGroup(619062347);
                Object closeMenuSlot = composer.rememberedValue();
                if (closeMenuSlot == empty) {
                    closeMenuSlot = new StateClear(addMenuOpen, 2);
                    composer.updateRememberedValue(closeMenuSlot);
                }
                Function0 closeMenu = (Function0) closeMenuSlot;
                // composer.changed(cameraPermission) compares the permission handle by equality. A
                // different handle rebuilds the camera option.
                boolean cameraOptionInvalid = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                        | composer.changed(cameraPermission) | composer.changedInstance(context)
                        | composer.changedInstance(cameraLauncher);
                Object cameraOptionSlot = composer.rememberedValue();
                if (cameraOptionInvalid || cameraOptionSlot == empty) {
                    MenuAction cameraOption = new MenuAction(viewModel, cameraPermission, addMenuOpen, context,
                            cameraLauncher);
                    composer.updateRememberedValue(cameraOption);
                    cameraOptionSlot = cameraOption;
                }
                Function0 onCamera = (Function0) cameraOptionSlot;
                boolean galleryOptionInvalid = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                        | composer.changedInstance(galleryLauncher);
                Object galleryOptionSlot = composer.rememberedValue();
                if (galleryOptionInvalid || galleryOptionSlot == empty) {
                    galleryOptionSlot = new StateDispatcher(viewModel, galleryLauncher, addMenuOpen, 12);
                    composer.updateRememberedValue(galleryOptionSlot);
                }
                Function0 onGallery = (Function0) galleryOptionSlot;
                Object describeOptionSlot = composer.rememberedValue();
                if (describeOptionSlot == empty) {
                    describeOptionSlot = new StateSwitch(addMenuOpen, describeDialogOpen, 1);
                    composer.updateRememberedValue(describeOptionSlot);
                }
                Function0 onDescribe = (Function0) describeOptionSlot;
                Object scanOptionSlot = composer.rememberedValue();
                if (scanOptionSlot == empty) {
                    scanOptionSlot = new StateGroupAction(addMenuOpen, scanPurpose, barcodeScannerOpen, 0);
                    composer.updateRememberedValue(scanOptionSlot);
                }
                Function0 onScan = (Function0) scanOptionSlot;
                Object historyOptionSlot = composer.rememberedValue();
                if (historyOptionSlot == empty) {
                    historyOptionSlot = new StateSwitch(addMenuOpen, historyPickerOpen, 2);
                    composer.updateRememberedValue(historyOptionSlot);
                }
                Function0 onHistory = (Function0) historyOptionSlot;
                Object libraryOptionSlot = composer.rememberedValue();
                if (libraryOptionSlot == empty) {
                    libraryOptionSlot = new StateGroupAction(addMenuOpen, libraryMode, libraryPickerOpen, 1);
                    composer.updateRememberedValue(libraryOptionSlot);
                }
                Function0 onLibrary = (Function0) libraryOptionSlot;
                Object workoutOptionSlot = composer.rememberedValue();
                if (workoutOptionSlot == empty) {
                    workoutOptionSlot = new StateSwitch(addMenuOpen, workoutEditorOpen, 3);
                    composer.updateRememberedValue(workoutOptionSlot);
                }
                Function0 onWorkout = (Function0) workoutOptionSlot;
                AddMenus.AddOptionsMenu(closeMenu, onCamera, onGallery, onDescribe, onScan, onHistory, onLibrary,
                        onWorkout, composer, 14380038);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(620426006);
                composer.endReplaceGroup();
            }
            // History picker. It lists the collected historyItems. The select callback also holds
            // historyPickerOpen, while delete holds only the view model.
            if (isHistoryPickerOpen(historyPickerOpen)) {
                composer.startReplaceGroup(620467019);
                List items = getHistoryItems(historyItems);
                int selectInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object selectSlot = composer.rememberedValue();
                if (selectInvalid != 0 || selectSlot == empty) {
                    selectSlot = new HistoryChoice(viewModel, historyPickerOpen, 3);
                    composer.updateRememberedValue(selectSlot);
                }
                Function1 onSelect = (Function1) selectSlot;
                int deleteInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object deleteSlot = composer.rememberedValue();
                if (deleteInvalid != 0 || deleteSlot == empty) {
                    deleteSlot = new ViewModelItemCall(10, viewModel);
                    composer.updateRememberedValue(deleteSlot);
                }
                Function1 onDelete = (Function1) deleteSlot;
                Object closeHistorySlot = composer.rememberedValue();
                if (closeHistorySlot == empty) {
                    closeHistorySlot = new StateClear(historyPickerOpen, 8);
                    composer.updateRememberedValue(closeHistorySlot);
                }
                HistoryScreens.HistoryPicker(items, onSelect, onDelete, (Function0) closeHistorySlot, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(620785110);
                composer.endReplaceGroup();
            }
            // Library picker. It passes the current libraryMode, and the pick callback holds
            // mealItems, libraryMode and the picker flag. Delete and edit are ViewModelItemCall 11
            // and 12.
            if (isLibraryPickerOpen(libraryPickerOpen)) {
                composer.startReplaceGroup(620838461);
                List libraryList = (List) libraryItems.getValue();
                LibraryMode mode = getLibraryMode(libraryMode);
                int pickInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object pickSlot = composer.rememberedValue();
                if (pickInvalid != 0 || pickSlot == empty) {
                    pickSlot = new FoodLogAction(mealItems, viewModel, libraryMode, libraryPickerOpen, 0);
                    composer.updateRememberedValue(pickSlot);
                }
                Function1 onPick = (Function1) pickSlot;
                int deleteInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object deleteSlot = composer.rememberedValue();
                if (deleteInvalid != 0 || deleteSlot == empty) {
                    deleteSlot = new ViewModelItemCall(11, viewModel);
                    composer.updateRememberedValue(deleteSlot);
                }
                Function1 onDelete = (Function1) deleteSlot;
                int editInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object editSlot = composer.rememberedValue();
                if (editInvalid != 0 || editSlot == empty) {
                    editSlot = new ViewModelItemCall(12, viewModel);
                    composer.updateRememberedValue(editSlot);
                }
                Function1 onEdit = (Function1) editSlot;
                Object closeLibrarySlot = composer.rememberedValue();
                if (closeLibrarySlot == empty) {
                    closeLibrarySlot = new StateClear(libraryPickerOpen, 9);
                    composer.updateRememberedValue(closeLibrarySlot);
                }
                LibraryScreens.FoodLibrarySheet(libraryList, mode, onPick, onDelete, onEdit, (Function0) closeLibrarySlot,
                        composer, 196608, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(621569782);
                composer.endReplaceGroup();
            }
            // Reuses FoodLibrarySheet in MANAGE_LIBRARY mode with no pick callback. Its delete and
            // edit are ViewModelItemCall 13 and 14, distinct from the picker's.
            if (isManageLibraryOpen(manageLibraryOpen)) {
                composer.startReplaceGroup(621614608);
                List libraryList = (List) libraryItems.getValue();
                int deleteInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object deleteSlot = composer.rememberedValue();
                if (deleteInvalid != 0 || deleteSlot == empty) {
                    deleteSlot = new ViewModelItemCall(13, viewModel);
                    composer.updateRememberedValue(deleteSlot);
                }
                Function1 onDelete = (Function1) deleteSlot;
                int editInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object editSlot = composer.rememberedValue();
                if (editInvalid != 0 || editSlot == empty) {
                    editSlot = new ViewModelItemCall(14, viewModel);
                    composer.updateRememberedValue(editSlot);
                }
                Function1 onEdit = (Function1) editSlot;
                Object closeManageSlot = composer.rememberedValue();
                if (closeManageSlot == empty) {
                    closeManageSlot = new StateClear(manageLibraryOpen, 10);
                    composer.updateRememberedValue(closeManageSlot);
                }
                Function0 closeManage = (Function0) closeManageSlot;
                LibraryScreens.FoodLibrarySheet(libraryList, LibraryMode.MANAGE_LIBRARY, null, onDelete, onEdit,
                        closeManage, composer, 196656, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(621897142);
                composer.endReplaceGroup();
            }
            // Meal builder. It edits builderDraft and mealItems. Scan and library buttons hold
            // only holders and are remembered once. Save, photo, add and close hold viewModel and
            // are rebuilt when it differs.
            if (isMealBuilderOpen(mealBuilderOpen)) {
                composer.startReplaceGroup(621986856);
                MealDraft builder = getBuilderDraft(builderDraft);
                int saveInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object saveSlot = composer.rememberedValue();
                if (saveInvalid != 0 || saveSlot == empty) {
                    saveSlot = new SaveMealCall(viewModel, mealItems, builderDraft, newDraft, reviewDraft,
                            mealBuilderOpen, 1);
                    composer.updateRememberedValue(saveSlot);
                }
                Function1 onSave = (Function1) saveSlot;
                int photoInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object photoSlot = composer.rememberedValue();
                if (photoInvalid != 0 || photoSlot == empty) {
                    photoSlot = new PhotoCall(viewModel, cameraTarget, pendingPhoto, 0);
                    composer.updateRememberedValue(photoSlot);
                }
                Function0 onPhoto = (Function0) photoSlot;
                int addItemInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object addItemSlot = composer.rememberedValue();
                if (addItemInvalid != 0 || addItemSlot == empty) {
                    FoodLogAction addItem = new FoodLogAction(viewModel, mealItems, cameraTarget, pendingPhoto, 1);
                    composer.updateRememberedValue(addItem);
                    addItemSlot = addItem;
                }
                Function1 onAddItem = (Function1) addItemSlot;
                Object builderScanSlot = composer.rememberedValue();
                if (builderScanSlot == empty) {
                    builderScanSlot = new StateSwitch(scanPurpose, barcodeScannerOpen, 4);
                    composer.updateRememberedValue(builderScanSlot);
                }
                Function0 onScan = (Function0) builderScanSlot;
                Object builderLibrarySlot = composer.rememberedValue();
                if (builderLibrarySlot == empty) {
                    builderLibrarySlot = new StateSwitch(libraryMode, libraryPickerOpen, 5);
                    composer.updateRememberedValue(builderLibrarySlot);
                }
                Function0 onLibrary = (Function0) builderLibrarySlot;
                int closeBuilderInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object closeBuilderSlot = composer.rememberedValue();
                if (closeBuilderInvalid != 0 || closeBuilderSlot == empty) {
                    closeBuilderSlot = new MenuAction(mealItems, viewModel, mealBuilderOpen, builderDraft,
                            editedMealIndex, 3);
                    composer.updateRememberedValue(closeBuilderSlot);
                }
                MealBuilderComposables.MealBuilderScaffold(builder, mealItems, onSave, onPhoto, onAddItem, onScan, onLibrary,
                        (Function0) closeBuilderSlot, composer, 1769520);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(623937686);
                composer.endReplaceGroup();
            }
            if (isBarcodeScannerOpen(barcodeScannerOpen)) {
                composer.startReplaceGroup(624000678);
                // Scanner. The enabled flag and the region's barcode hint come in each pass. The
                // barcode callback holds both result holders, scannedProduct and missingBarcode,
                // plus the scanner flag.
                boolean scannerOption = isScannerEnabled(scannerEnabled);
                String hint = promptSource.barcodeHint();
                int barcodeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object barcodeSlot = composer.rememberedValue();
                if (barcodeInvalid != 0 || barcodeSlot == empty) {
                    barcodeSlot = new SubmitCall(viewModel, barcodeScannerOpen, scannedProduct, missingBarcode, 1);
                    composer.updateRememberedValue(barcodeSlot);
                }
                Function1 onBarcode = (Function1) barcodeSlot;
                Object closeScannerSlot = composer.rememberedValue();
                if (closeScannerSlot == empty) {
                    closeScannerSlot = new StateSwitch(barcodeScannerOpen, scanPurpose, 6);
                    composer.updateRememberedValue(closeScannerSlot);
                }
                Function0 closeScanner = (Function0) closeScannerSlot;
                boolean contextChanged = composer.changedInstance(context);
                Object contextSlot = composer.rememberedValue();
                if (contextChanged || contextSlot == empty) {
                    // Rebuilt only when the context instance changes, since it captures nothing
                    // else.
                    contextSlot = new ContextCall(context, 7);
                    composer.updateRememberedValue(contextSlot);
                }
                ScannerScreenKt.CameraPermissionGate(48, closeScanner, (Function0) contextSlot, onBarcode, composer, hint,
                        scannerOption);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(624821558);
                composer.endReplaceGroup();
            }
            // missingBarcode chooses between two groups whose keys differ by one, so the dialog's
            // close slot is kept apart from the closed case.
            String missing = getMissingBarcode(missingBarcode);
            if (missing == null) {
                composer.startReplaceGroup(624854510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(624854511);
                Object missingCloseSlot = composer.rememberedValue();
                if (missingCloseSlot == empty) {
                    missingCloseSlot = new StateSwitch(missingBarcode, barcodeScannerOpen, 7);
                    composer.updateRememberedValue(missingCloseSlot);
                }
                ProductNotFoundDialog(missing, (Function0) missingCloseSlot, composer, 48);
                composer.endReplaceGroup();
            }
            ScannedProduct product = getScannedProduct(scannedProduct);
            if (product == null) {
                composer.startReplaceGroup(625131650);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(625131651);
                int addToMeal;
                // Example: with purpose ADD_TO_MEAL the form gets "Add to meal", no secondary
                // label and no secondary callback. Any other purpose, null included, gets "Save
                // food" plus "Log today".
                if (getScanPurpose(scanPurpose) == ScanPurpose.ADD_TO_MEAL) {
                    addToMeal = 1;
                } else {
                    addToMeal = 0;
                }
                String confirmLabel = addToMeal != 0 ? "Add to meal" : "Save food";
                String secondaryLabel = addToMeal != 0 ? null : "Log today";
                Function1 onSecondary;
                // The nested groups wrap the optional secondary slot. The confirm slot read next
                // then stays at the same position whichever branch ran.
                if (addToMeal != 0) {
                    composer.startReplaceGroup(898173849);
                    composer.endReplaceGroup();
                    onSecondary = null;
                } else {
                    composer.startReplaceGroup(898220628);
                    int secondaryInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                    Object secondarySlot = composer.rememberedValue();
                    if (secondaryInvalid != 0 || secondarySlot == empty) {
                        secondarySlot = new ProductAndDraftHandler(viewModel, scannedProduct, scanPurpose, 0);
                        composer.updateRememberedValue(secondarySlot);
                    }
                    onSecondary = (Function1) secondarySlot;
                    composer.endReplaceGroup();
                }
                int confirmInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object confirmSlot = composer.rememberedValue();
                if (confirmInvalid != 0 || confirmSlot == empty) {
                    confirmSlot = new FoodLogAction(mealItems, viewModel, scanPurpose, scannedProduct, 2);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function1 onConfirm = (Function1) confirmSlot;
                Object closeProductSlot = composer.rememberedValue();
                if (closeProductSlot == empty) {
                    closeProductSlot = new StateSwitch(scannedProduct, scanPurpose, 8);
                    composer.updateRememberedValue(closeProductSlot);
                }
                ScannedProductForm.productForm(product, confirmLabel, onConfirm, (Function0) closeProductSlot,
                        secondaryLabel, onSecondary, composer, 24624);
                composer.endReplaceGroup();
            }
            if (isDayDialogOpen(dayDialogOpen)) {
                composer.startReplaceGroup(626199105);
                // composer.changed compares the dayDialogOpen holder itself, not its value. The
                // close callback is therefore rebuilt only if a different holder instance appears.
                boolean dayDialogChanged = composer.changed(dayDialogOpen);
                Object closeDaySlot = composer.rememberedValue();
                if (dayDialogChanged || closeDaySlot == empty) {
                    closeDaySlot = new StateClear(dayDialogOpen, 12);
                    composer.updateRememberedValue(closeDaySlot);
                }
                DayValues.DayDialog(dayValue, (Function0) closeDaySlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(626342294);
                composer.endReplaceGroup();
            }
            // New-workout editor with a null draft. Its change, set, save and remove callbacks are
            // ViewModelCall 5 to 7 and ViewModelItemCall 15, and its close holds
            // workoutEditorOpen.
            if (isWorkoutEditorOpen(workoutEditorOpen)) {
                composer.startReplaceGroup(626393072);
                SavingState editorState = (SavingState) workoutEditor.getValue();
                List exerciseList = (List) exercises.getValue();
                boolean saving = (Boolean) workoutSaving.getValue();
                boolean deletable = (Boolean) workoutDeletable.getValue();
                boolean timerEnabled = (Boolean) workoutTimerEnabled.getValue();
                boolean metricUnits = (Boolean) useMetricUnits.getValue();
                int exerciseChangeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object exerciseChangeSlot = composer.rememberedValue();
                if (exerciseChangeInvalid != 0 || exerciseChangeSlot == empty) {
                    exerciseChangeSlot = new ViewModelCall(5, viewModel);
                    composer.updateRememberedValue(exerciseChangeSlot);
                }
                Function2 onExerciseChange = (Function2) exerciseChangeSlot;
                int setChangeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object setChangeSlot = composer.rememberedValue();
                if (setChangeInvalid != 0 || setChangeSlot == empty) {
                    setChangeSlot = new ViewModelCall(6, viewModel);
                    composer.updateRememberedValue(setChangeSlot);
                }
                Function2 onSetChange = (Function2) setChangeSlot;
                int workoutSaveInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object workoutSaveSlot = composer.rememberedValue();
                if (workoutSaveInvalid != 0 || workoutSaveSlot == empty) {
                    workoutSaveSlot = new ViewModelCall(7, viewModel);
                    composer.updateRememberedValue(workoutSaveSlot);
                }
                Function2 onSaveWorkout = (Function2) workoutSaveSlot;
                int removeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object removeSlot = composer.rememberedValue();
                if (removeInvalid != 0 || removeSlot == empty) {
                    removeSlot = new ViewModelItemCall(15, viewModel);
                    composer.updateRememberedValue(removeSlot);
                }
                Function1 onExerciseRemove = (Function1) removeSlot;
                int closeEditorInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object closeEditorSlot = composer.rememberedValue();
                if (closeEditorInvalid != 0 || closeEditorSlot == empty) {
                    closeEditorSlot = new ViewModelClose(viewModel, workoutEditorOpen, 4);
                    composer.updateRememberedValue(closeEditorSlot);
                }
                ExerciseComposablesKt.WorkoutEditorSheet(editorState, null, exerciseList, saving, deletable, timerEnabled,
                        metricUnits, onExerciseChange, onSetChange, onSaveWorkout, onExerciseRemove,
                        (Function0) closeEditorSlot, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(627075382);
                composer.endReplaceGroup();
            }
            // Editor for an existing workout, composed while editingWorkout is non-null and fed
            // its draft. It uses ViewModelCall 8 to 10, ViewModelItemCall 16 and a view model
            // reference for close.
            WorkoutEditorState workoutEdit = getEditingWorkout(editingWorkout);
            if (workoutEdit == null) {
                composer.startReplaceGroup(627118750);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(627118751);
                SavingState editorState = (SavingState) workoutEditor.getValue();
                WorkoutDraft workoutDraft = workoutEdit.getDraft();
                List exerciseList = (List) exercises.getValue();
                boolean saving = (Boolean) workoutSaving.getValue();
                boolean deletable = (Boolean) workoutDeletable.getValue();
                boolean timerEnabled = (Boolean) workoutTimerEnabled.getValue();
                boolean metricUnits = (Boolean) useMetricUnits.getValue();
                int exerciseChangeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object exerciseChangeSlot = composer.rememberedValue();
                if (exerciseChangeInvalid != 0 || exerciseChangeSlot == empty) {
                    exerciseChangeSlot = new ViewModelCall(8, viewModel);
                    composer.updateRememberedValue(exerciseChangeSlot);
                }
                Function2 onExerciseChange = (Function2) exerciseChangeSlot;
                int setChangeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object setChangeSlot = composer.rememberedValue();
                if (setChangeInvalid != 0 || setChangeSlot == empty) {
                    setChangeSlot = new ViewModelCall(9, viewModel);
                    composer.updateRememberedValue(setChangeSlot);
                }
                Function2 onSetChange = (Function2) setChangeSlot;
                int workoutSaveInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object workoutSaveSlot = composer.rememberedValue();
                if (workoutSaveInvalid != 0 || workoutSaveSlot == empty) {
                    workoutSaveSlot = new ViewModelCall(10, viewModel);
                    composer.updateRememberedValue(workoutSaveSlot);
                }
                Function2 onSaveWorkout = (Function2) workoutSaveSlot;
                int removeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object removeSlot = composer.rememberedValue();
                if (removeInvalid != 0 || removeSlot == empty) {
                    removeSlot = new ViewModelItemCall(16, viewModel);
                    composer.updateRememberedValue(removeSlot);
                }
                Function1 onExerciseRemove = (Function1) removeSlot;
                int closeEditorInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object closeEditorSlot = composer.rememberedValue();
                if (closeEditorInvalid != 0 || closeEditorSlot == empty) {
                    closeEditorSlot = new BoundFunctionReference(22, viewModel);
                    composer.updateRememberedValue(closeEditorSlot);
                }
                ExerciseComposablesKt.WorkoutEditorSheet(editorState, workoutDraft, exerciseList, saving, deletable,
                        timerEnabled, metricUnits, onExerciseChange, onSetChange, onSaveWorkout, onExerciseRemove,
                        (Function0) closeEditorSlot, composer, 0, 0);
                composer.endReplaceGroup();
            }
            // Meal description dialog. It takes the region's description hint, and its submit
            // holds cameraTarget and pendingPhoto along with the dialog flag.
            if (isDescriptionDialogOpen(describeDialogOpen)) {
                composer.startReplaceGroup(627824032);
                String hint = promptSource.mealDescriptionHint();
                Object closeDescribeSlot = composer.rememberedValue();
                if (closeDescribeSlot == empty) {
                    closeDescribeSlot = new StateClear(describeDialogOpen, 13);
                    composer.updateRememberedValue(closeDescribeSlot);
                }
                Function0 closeDescribe = (Function0) closeDescribeSlot;
                int submitInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object submitSlot = composer.rememberedValue();
                if (submitInvalid != 0 || submitSlot == empty) {
                    submitSlot = new SubmitCall(viewModel, describeDialogOpen, cameraTarget, pendingPhoto, 2);
                    composer.updateRememberedValue(submitSlot);
                }
                DescriptionInputDialog(hint, closeDescribe, (Function1) submitSlot, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(628183446);
                composer.endReplaceGroup();
            }
            // Question dialog, composed while uiState.question is non-null. Its close and answer
            // callbacks hold only viewModel.
            String question = getUiState(uiState).question;
            if (question == null) {
                composer.startReplaceGroup(628231402);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(628231403);
                int closeQuestionInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object closeQuestionSlot = composer.rememberedValue();
                if (closeQuestionInvalid != 0 || closeQuestionSlot == empty) {
                    closeQuestionSlot = new BoundFunctionReference(23, viewModel);
                    composer.updateRememberedValue(closeQuestionSlot);
                }
                Function0 closeQuestion = (Function0) closeQuestionSlot;
                int answerInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object answerSlot = composer.rememberedValue();
                if (answerInvalid != 0 || answerSlot == empty) {
                    answerSlot = new ViewModelItemCall(17, viewModel);
                    composer.updateRememberedValue(answerSlot);
                }
                QuestionInputDialog(question, closeQuestion, (Function1) answerSlot, composer, 0);
                composer.endReplaceGroup();
            }
            MealDraft review = getReviewDraft(reviewDraft);
            if (review == null) {
                composer.startReplaceGroup(628489694);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(628489695);
                boolean isEditing;
                // Example: with newDraft true and editingMealIndex 3, isEditing is true and
                // autoSave false. With editingMealIndex null, autoSave follows newDraft.
                if (getUiState(uiState).editingMealIndex != null) {
                    isEditing = true;
                } else {
                    isEditing = false;
                }
                boolean autoSave;
                if (isNewDraft(newDraft) && !isEditing) {
                    autoSave = true;
                } else {
                    autoSave = false;
                }
                int changeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object changeSlot = composer.rememberedValue();
                if (changeInvalid != 0 || changeSlot == empty) {
                    changeSlot = new ProductAndDraftHandler(viewModel, reviewDraft, newDraft, 1);
                    composer.updateRememberedValue(changeSlot);
                }
                Function1 onChange = (Function1) changeSlot;
                // ReviewSave captures the autoSave value itself, so it must be rebuilt when
                // autoSave flips. Otherwise the save would act on the old setting.
                boolean reviewSaveInvalid = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                        | composer.changed(autoSave) | composer.changedInstance(context);
                Object reviewSaveSlot = composer.rememberedValue();
                if (reviewSaveInvalid || reviewSaveSlot == empty) {
                    reviewSaveSlot = new ReviewSave(viewModel, autoSave, context, reviewDraft, newDraft);
                    composer.updateRememberedValue(reviewSaveSlot);
                }
                Function1 onSave = (Function1) reviewSaveSlot;
                int retakeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object retakeSlot = composer.rememberedValue();
                if (retakeInvalid != 0 || retakeSlot == empty) {
                    retakeSlot = new ScreenLambda(viewModel, cameraTarget, pendingPhoto, 12);
                    composer.updateRememberedValue(retakeSlot);
                }
                Function2 onRetake = (Function2) retakeSlot;
                int discardInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object discardSlot = composer.rememberedValue();
                if (discardInvalid != 0 || discardSlot == empty) {
                    discardSlot = new PhotoCall(viewModel, reviewDraft, newDraft, 1);
                    composer.updateRememberedValue(discardSlot);
                }
                MealReviewPartsKt.MealReviewSheet(review, isEditing, autoSave, onChange, onSave, onRetake,
                        (Function0) discardSlot, composer, 0);
                composer.endReplaceGroup();
            }
            // Food draft sheet, composed while uiState.foodDraft is non-null. It shows processing
            // state and draft error, and uses the region's food name hint. Its photo-clear
            // callback holds pendingPhoto.
            FoodDraft foodDraft = getUiState(uiState).foodDraft;
            if (foodDraft == null) {
                composer.startReplaceGroup(629826538);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(629826539);
                boolean processing = getUiState(uiState).isProcessing;
                String foodDraftError = getUiState(uiState).foodDraftError;
                int closeDraftInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object closeDraftSlot = composer.rememberedValue();
                if (closeDraftInvalid != 0 || closeDraftSlot == empty) {
                    closeDraftSlot = new BoundFunctionReference(24, viewModel);
                    composer.updateRememberedValue(closeDraftSlot);
                }
                Function0 closeDraft = (Function0) closeDraftSlot;
                int photoInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object photoSlot = composer.rememberedValue();
                if (photoInvalid != 0 || photoSlot == empty) {
                    FoodLogAction photoChoice = new FoodLogAction(viewModel, mealItems, cameraTarget, pendingPhoto, 3);
                    composer.updateRememberedValue(photoChoice);
                    photoSlot = photoChoice;
                }
                Function1 onPhoto = (Function1) photoSlot;
                int nameChangeInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object nameChangeSlot = composer.rememberedValue();
                if (nameChangeInvalid != 0 || nameChangeSlot == empty) {
                    nameChangeSlot = new ViewModelItemCall(18, viewModel);
                    composer.updateRememberedValue(nameChangeSlot);
                }
                Function1 onNameChange = (Function1) nameChangeSlot;
                int draftSaveInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object draftSaveSlot = composer.rememberedValue();
                if (draftSaveInvalid != 0 || draftSaveSlot == empty) {
                    draftSaveSlot = new ViewModelItemCall(19, viewModel);
                    composer.updateRememberedValue(draftSaveSlot);
                }
                Function1 onDraftSave = (Function1) draftSaveSlot;
                int draftLogInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object draftLogSlot = composer.rememberedValue();
                if (draftLogInvalid != 0 || draftLogSlot == empty) {
                    draftLogSlot = new ViewModelItemCall(20, viewModel);
                    composer.updateRememberedValue(draftLogSlot);
                }
                Function1 onDraftLog = (Function1) draftLogSlot;
                String nameHint = promptSource.foodNameHint();
                int clearPhotoInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object clearPhotoSlot = composer.rememberedValue();
                if (clearPhotoInvalid != 0 || clearPhotoSlot == empty) {
                    clearPhotoSlot = new ViewModelClose(viewModel, pendingPhoto, 6);
                    composer.updateRememberedValue(clearPhotoSlot);
                }
                FoodDraftPartsKt.FoodDraftSheet(foodDraft, processing, foodDraftError, closeDraft, onPhoto,
                        onNameChange, onDraftSave, onDraftLog, nameHint, (Function0) clearPhotoSlot, composer, 0);
                composer.endReplaceGroup();
            }
            // The raw AI JSON dialog appears while rawAiJson is non-null (its Close and dismiss
            // consume it). Its copy button captures the system clipboard, the text and the context.
            String shareText = getUiState(uiState).rawAiJson;
            if (shareText == null) {
                composer.startReplaceGroup(631559097);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(631559098);
                // The clipboard is read only inside this branch. The copy button is built anew
                // each pass so it captures the current text and context.
                ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
                int closeShareInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object closeShareSlot = composer.rememberedValue();
                if (closeShareInvalid != 0 || closeShareSlot == empty) {
                    closeShareSlot = new BoundFunctionReference(25, viewModel);
                    composer.updateRememberedValue(closeShareSlot);
                }
                Function0 closeShare = (Function0) closeShareSlot;
                ComposableLambda confirmButton = ComposeSupport.composableLambda(-856570522,
                        new ViewModelButton(12, viewModel), composer);
                ComposableLambda copyButton = ComposeSupport.composableLambda(1472410020,
                        new ScreenLambda(clipboard, shareText, context, 13), composer);
                Function2 shareTitle = new IndexedContentLambda(23);
                ComposableLambda shareBody = ComposeSupport.composableLambda(-1476570111, new TextContent(shareText, 12),
                        composer);
                Dialogs.alertDialog(closeShare, confirmButton, null, copyButton, null, shareTitle, shareBody, null, 0L,
                        0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endReplaceGroup();
            }
            String errorMessage = getUiState(uiState).errorMessage;
            if (errorMessage == null) {
                composer.startReplaceGroup(632555003);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(632555004);
                String errorTitle = getUiState(uiState).errorTitle;
                // A null title falls back to "Something went wrong", so the dialog always gets a
                // title string. The message itself is shown as given.
                if (errorTitle == null) {
                    errorTitle = "Something went wrong";
                }
                int closeErrorInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object closeErrorSlot = composer.rememberedValue();
                if (closeErrorInvalid != 0 || closeErrorSlot == empty) {
                    closeErrorSlot = new BoundFunctionReference(27, viewModel);
                    composer.updateRememberedValue(closeErrorSlot);
                }
                ErrorDialog(errorTitle, errorMessage, (Function0) closeErrorSlot, composer, 0);
                composer.endReplaceGroup();
            }
            Uri backupUri = getPickedBackupUri(pickedBackupUri);
            if (backupUri == null) {
                composer.startReplaceGroup(632846403);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(632846404);
                Object closeBackupSlot = composer.rememberedValue();
                if (closeBackupSlot == empty) {
                    closeBackupSlot = new StateClear(pickedBackupUri, 14);
                    composer.updateRememberedValue(closeBackupSlot);
                }
                Function0 closeBackup = (Function0) closeBackupSlot;
                // The confirm button captures the picked Uri, viewModel and every import holder.
                // The dismiss holds only pickedBackupUri.
                ImportConfirmButton importConfirm = new ImportConfirmButton(backupUri, viewModel, pickedBackupUri,
                        importPassword, importError, importAttempts, importJob, importUri, 3);
                Dialogs.alertDialog(closeBackup, ComposeSupport.composableLambda(-1091928945, importConfirm, composer),
                        null, ComposeSupport.composableLambda(-1072387823, new CloseButtonContent(pickedBackupUri, 2),
                        composer), null, new DialogLabelContent(10), new DialogLabelContent(11), null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
            if (isExportPasswordDialogOpen(exportPasswordOpen)) {
                composer.startReplaceGroup(634863729);
                boolean passwordBlank;
                // A password is blank when it is empty or has only whitespace. For example, "" and
                // "   " are blank, while " a " is not because the scan finds the non-whitespace
                // 'a'.
                blankCheck: {
                    if (((String) exportPassword.getValue()).length() != 0) {
                        String password = (String) exportPassword.getValue();
                        for (int index = 0; index < password.length(); index++) {
                            if (!CharsKt.isWhitespace(password.charAt(index))) {
                                passwordBlank = false;
                                break blankCheck;
                            }
                        }
                    }
                    passwordBlank = true;
                }
                // Exact, case-sensitive comparison of the password and its confirmation, evaluated
                // even for blank passwords.
                boolean passwordsMatch = Intrinsics.areEqual((String) exportPassword.getValue(),
                        (String) exportPasswordConfirm.getValue());
                // A blank password is accepted; any other needs 8 to 128 characters and a matching confirmation.
                int validLength;
                if (!passwordBlank) {
                    int length = ((String) exportPassword.getValue()).length();
                    // For example, length 7 fails and length 8 passes; 128 passes and 129 fails. A
                    // blank password skips the range test and counts as valid.
                    if (8 > length || length >= 129) {
                        validLength = 0;
                    } else {
                        validLength = 1;
                    }
                } else {
                    validLength = 1;
                }
                String passwordError;
                // The length errors come first. A mismatch is reported only when the password is
                // not blank and the confirmation is non-empty. For example, "abc" gives the
                // minimum-length error.
                if (validLength == 0 && ((String) exportPassword.getValue()).length() < 8) {
                    passwordError = "Password must be at least 8 characters";
                } else if (validLength == 0) {
                    passwordError = "Password must be 128 characters or fewer";
                } else if (!passwordBlank && ((String) exportPasswordConfirm.getValue()).length() > 0 && !passwordsMatch) {
                    passwordError = "Passwords do not match";
                } else {
                    passwordError = null;
                }
                // Example: a 10-character password with an empty confirmation gives no error, but
                // passwordsMatch is false, so canExport is false until a matching confirmation is
                // typed. "  " with confirmation "x" is blank, so export is allowed.
                boolean canExport = passwordError == null && (passwordBlank || passwordsMatch);
                Object exportDismissSlot = composer.rememberedValue();
                if (exportDismissSlot == empty) {
                    // The dismiss holds the dialog flag and both password fields.
                    exportDismissSlot = new StateGroupAction(exportPasswordOpen, exportPassword, exportPasswordConfirm, 2);
                    composer.updateRememberedValue(exportDismissSlot);
                }
                Dialogs.alertDialog((Function0) exportDismissSlot,
                        ComposeSupport.composableLambda(807016322, new ExportButton(viewModel, context, canExport,
                        exportPassword, exportPasswordConfirm, exportPasswordOpen), composer), null,
                        ComposeSupport.composableLambda(1224905024, new BackupImportContent(exportPasswordOpen, exportPassword,
                        exportPasswordConfirm, 0), composer), null, new DialogLabelContent(12),
                        ComposeSupport.composableLambda(-295745571, new PasswordContent(passwordError, passwordBlank,
                        passwordsMatch, exportPassword, exportPasswordConfirm), composer), null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(638435766);
                composer.endReplaceGroup();
            }
            // Import password dialog, composed while importUri is non-null. Its dismiss holds the
            // job, Uri, password and error holders.
            if (getImportUri(importUri) != null) {
                composer.startReplaceGroup(638655525);
                Object importDismissSlot = composer.rememberedValue();
                if (importDismissSlot == empty) {
                    importDismissSlot = new DialogReset(importJob, importUri, importPassword, importError, 4);
                    composer.updateRememberedValue(importDismissSlot);
                }
                Dialogs.alertDialog((Function0) importDismissSlot,
                        ComposeSupport.composableLambda(-1652108127, new PasswordButton(importPassword, importAttempts,
                        importUri, importJob, 0), composer), null,
                        ComposeSupport.composableLambda(-1234219425, new PasswordButton(importJob, importUri,
                        importPassword, importError, 1), composer), null, new IndexedContentLambda(19),
                        ComposeSupport.composableLambda(1540097276, new BackupImportContent(importAttempts, importError,
                        importPassword, 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(641378038);
                composer.endReplaceGroup();
            }
            // Generic password prompt. The confirm and dismiss buttons both hold promptAction,
            // passwordPromptOpen, promptPassword and promptError, in different orders.
            if (isPasswordPromptOpen(passwordPromptOpen)) {
                composer.startReplaceGroup(641570393);
                Object promptDismissSlot = composer.rememberedValue();
                if (promptDismissSlot == empty) {
                    promptDismissSlot = new DialogReset(promptAction, passwordPromptOpen, promptPassword, promptError, 5);
                    composer.updateRememberedValue(promptDismissSlot);
                }
                Dialogs.alertDialog((Function0) promptDismissSlot,
                        ComposeSupport.composableLambda(183734720, new PasswordButton(promptPassword, passwordPromptOpen,
                        promptError, promptAction, 2), composer), null,
                        ComposeSupport.composableLambda(601623422, new PasswordButton(promptAction, passwordPromptOpen,
                        promptPassword, promptError, 3), composer), null, new IndexedContentLambda(21),
                        ComposeSupport.composableLambda(-919027173, new PasswordBackupContent(promptError, promptPassword, 0),
                        composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(643843158);
                composer.endReplaceGroup();
            }
            Boolean updateAvailable = ((UpdateUiState) updateBanner.getValue()).updateAvailable;
            String downloadUrl = ((UpdateUiState) updateBanner.getValue()).downloadUrl;
            Long dismissedAt = getSettings(settings).updateDismissedAt;
            // k47.h receives three keys: update availability, download URL and the dismissal time
            // from settings. The effect is rebuilt when the banner or settings holder, the context
            // or viewModel changes.
            boolean updateInvalid = composer.changed(updateBanner) | composer.changed(settings)
                    | composer.changedInstance(context) | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object updateEffectSlot = composer.rememberedValue();
            if (updateInvalid || updateEffectSlot == empty) {
                DraftEffect updateEffect = new DraftEffect(updateBanner, settings, context, viewModel, null, 2);
                composer.updateRememberedValue(updateEffect);
                updateEffectSlot = updateEffect;
            }
            k47.h(updateAvailable, downloadUrl, dismissedAt, (Function2) updateEffectSlot, composer);
            UpdateUiState banner = (UpdateUiState) updateBanner.getValue();
            // UpdateBanner gets the current banner state and the auto-check setting. Its dismiss,
            // action and download callbacks are rebuilt only when viewModel or context change.
            boolean autoUpdate = getSettings(settings).autoCheckUpdates;
            int dismissInvalid = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
            Object dismissSlot = composer.rememberedValue();
            if (dismissInvalid != 0 || dismissSlot == empty) {
                dismissSlot = new BoundFunctionReference(28, viewModel);
                composer.updateRememberedValue(dismissSlot);
            }
            Function0 onDismissBanner = (Function0) dismissSlot;
            boolean bannerActionInvalid = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | composer.changedInstance(context);
            Object bannerActionSlot = composer.rememberedValue();
            if (bannerActionInvalid || bannerActionSlot == empty) {
                bannerActionSlot = new DeveloperSettingsAction(viewModel, context, 1);
                composer.updateRememberedValue(bannerActionSlot);
            }
            Function1 onBannerAction = (Function1) bannerActionSlot;
            boolean contextChanged = composer.changedInstance(context);
            boolean downloadInvalid = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | contextChanged;
            Object downloadSlot = composer.rememberedValue();
            if (downloadInvalid || downloadSlot == empty) {
                downloadSlot = new DownloadCall(context, viewModel);
                composer.updateRememberedValue(downloadSlot);
            }
            UpdateBanners.UpdateBanner(banner, autoUpdate, onDismissBanner, onBannerAction, (Function1) downloadSlot,
                    composer, 0);
            // The exercise catalog's GIF suggestion for a logged exercise: Use this GIF and Not now
            // (ViewModelActionFunction 16 and 17, acceptGifSuggestion and dismissGifSuggestion).
            com.telritec.fitbuddy.data.model.GifSuggestion gifSuggestion =
                    (com.telritec.fitbuddy.data.model.GifSuggestion) FlowStates.collect(viewModel.gifSuggestion, composer).getValue();
            // The gif suggestion flow is collected before this group, so its slot keeps its place
            // whether or not a suggestion is shown. The group holds only the optional item.
            composer.startReplaceGroup(1307735926);
            if (gifSuggestion != null) {
                GifSuggestionUiKt.GifSuggestionItem(gifSuggestion, new ViewModelActionFunction(16, viewModel),
                        new ViewModelActionFunction(17, viewModel), composer, 0);
            }
            composer.endReplaceGroup();
            // The donor sync's new donors (StartupEffect 0 starts it), thanked; OK marks them seen
            // (ViewModelActionFunction 14, dismissNewDonorsThankYou).
            java.util.List newDonors = (java.util.List) FlowStates.collect(viewModel.newDonors, composer).getValue();
            composer.startReplaceGroup(1307735927);
            // isEmpty is called on the collected value, so the newDonors flow must never emit
            // null. An empty list composes nothing.
            if (!newDonors.isEmpty()) {
                DonorSupportKt.NewDonorsThankYou(newDonors, new ViewModelActionFunction(14, viewModel), composer, 0);
            }
            composer.endReplaceGroup();
            // The photo log while its draft holds a photo (the AI photo queue); its Camera and Gallery
            // add photos as the add menu's do.
            MealPresetState photoDraft = (MealPresetState) FlowStates.collect(viewModel.photoDraftState, composer).getValue();
            composer.startReplaceGroup(1307735928);
            // The photo log sheet shows while the draft holds at least one photo. Its camera and
            // gallery actions are new objects built from the same arguments as the add menu's, not
            // the remembered ones.
            if (!photoDraft.photos.isEmpty()) {
                PhotoLogSheetKt.PhotoLogSheet(viewModel, photoDraft, new MenuAction(viewModel, cameraPermission, addMenuOpen, context, cameraLauncher),
                        new StateDispatcher(viewModel, galleryLauncher, addMenuOpen, 12), composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            // Skipped pass: the previous output for this group is kept as is, with no reads or
            // effects.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when one is needed. FoodLogRestart is built from
        // the same three arguments and changed, so Compose can rerun this function alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FoodLogRestart(viewModel, scrollToResults, onBack, changed, 4));
        }
    }

    /**
     * Non-null feeds MealBuilderScaffold its starting draft. The holder starts null.
     */
    public static final MealDraft getBuilderDraft(State state) {
        return (MealDraft) state.getValue();
    }

    /**
     * Non-null composes MealReviewSheet for this draft, and null hides it.
     */
    public static final MealDraft getReviewDraft(State state) {
        return (MealDraft) state.getValue();
    }

    /**
     * Unboxed. Together with a null editingMealIndex, true here turns on MealReviewSheet's
     * autoSave.
     */
    public static final boolean isNewDraft(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Non-null composes the import confirmation dialog for this Uri.
     */
    public static final Uri getPickedBackupUri(State state) {
        return (Uri) state.getValue();
    }

    /**
     * Gates the export password dialog. SettingsContent receives this holder.
     */
    public static final boolean isExportPasswordDialogOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Non-null composes the import password dialog, and null hides it.
     */
    public static final Uri getImportUri(State state) {
        return (Uri) state.getValue();
    }

    /**
     * The value must be non-null: FoodLogScreen reads region, firstName, nameConfirmed,
     * updateDismissedAt and autoCheckUpdates on it without null checks.
     */
    public static final AppSettings getSettings(State state) {
        return (AppSettings) state.getValue();
    }

    public static final boolean isPasswordPromptOpen(State state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isAboutDialogOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * The value must be non-null: FoodLogScreen dereferences it for loading flags, the editing
     * meal, the question, the drafts, the raw text and the error fields.
     */
    public static final MainUiState getUiState(State state) {
        return (MainUiState) state.getValue();
    }

    /**
     * The result goes straight to HistoryPicker as its item list.
     */
    public static final List getHistoryItems(State state) {
        return (List) state.getValue();
    }

    /**
     * isBusy reads isRunning from this value, so it must be non-null.
     */
    public static final ActivityVersion getBackgroundTaskState(State state) {
        return (ActivityVersion) state.getValue();
    }

    /**
     * Null means no existing workout is being edited. A non-null value composes the second editor
     * with its draft.
     */
    public static final WorkoutEditorState getEditingWorkout(State state) {
        return (WorkoutEditorState) state.getValue();
    }

    /**
     * Passed to CameraPermissionGate each time the scanner is composed.
     */
    public static final boolean isScannerEnabled(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * True selects the settings branch ahead of insights and the tracker.
     */
    public static final boolean isSettingsOpen(State state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isDayDialogOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Checked only when settings is closed, so settings hides insights while both are true.
     */
    public static final boolean isInsightsOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Gates AddOptionsMenu. The tracker's add button, the open-request continuation and
     * LogActionEffect all receive this holder.
     */
    public static final boolean isAddMenuOpen(State state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isDescriptionDialogOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Its value is the key of the pending draft effect. Null is a valid key there.
     */
    public static final MealDraft getPendingMealDraft(State state) {
        return (MealDraft) state.getValue();
    }

    public static final boolean isHistoryPickerOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Gates FoodLibrarySheet in the mode stored in libraryMode.
     */
    public static final boolean isLibraryPickerOpen(State state) {
        return (Boolean) state.getValue();
    }
}
