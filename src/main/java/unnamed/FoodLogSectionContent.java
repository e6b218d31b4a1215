/*
 * Draws one of two composable bodies, chosen by switchId, for a Compose lambda that takes a
 * receiver, the Composer and an Integer of changed flags. With switchId 0 it lays out a column
 * with a LogRowItem's title and its actions: edit meals for food items or view exercises
 * otherwise, then clone to today and remove from log. Any other switchId reads seven State holders
 * and passes their values, along with eight HomeViewModel method references, to
 * NutritionLogKt.DaySection inside the given padding. Every callback is kept in the composition's
 * remembered slots, which are read in a fixed order on each pass.
 */
package unnamed;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.FitnessCenterKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * The eight Object fields are cast to different types per branch: under switchId 0 they hold the
 * row item, a CoroutineScope, a SheetState and five Function0 actions, while otherwise item holds
 * a HomeViewModel and the other seven hold State objects, so the field names only fit the first
 * branch.
 */
public final class FoodLogSectionContent implements Function3 {
    public final int switchId;
    public final Object item;
    public final Object viewModel;
    public final Object state;
    public final Object onOpenDetails;
    public final Object onEditMeals;
    public final Object onViewExercises;
    public final Object onCloneToToday;
    public final Object onRemove;

    /**
     * Arguments map in order to item through onRemove, and the trailing int becomes switchId;
     * nothing is checked here, so a wrong type only fails when invoke casts it.
     */
    public FoodLogSectionContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.switchId = i;
        this.item = obj;
        this.viewModel = obj2;
        this.state = obj3;
        this.onOpenDetails = obj4;
        this.onEditMeals = obj5;
        this.onViewExercises = obj6;
        this.onCloneToToday = obj7;
        this.onRemove = obj8;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchId;
        final Unit unit = Unit.INSTANCE;
        Modifier.Companion horizontal = Modifier.Companion;
        // Sentinel compared by identity with rememberedValue() to spot a slot that has never been
        // written.
        Object bufferPool = ComposeMarkers.Empty;
        switch (i) {
            case 0: {
                LogRowItem item = (LogRowItem) this.item;
                CoroutineScope coroutineScope = (CoroutineScope) this.viewModel;
                SheetState state = (SheetState) this.state;
                Function0 onOpenDetails = (Function0) this.onOpenDetails;
                Function0 onEditMeals = (Function0) this.onEditMeals;
                Function0 onViewExercises = (Function0) this.onViewExercises;
                Function0 onCloneToToday = (Function0) this.onCloneToToday;
                Function0 onRemove = (Function0) this.onRemove;
                final Object drawScopeHolder = obj;
                final Composer composer = (Composer) obj2;
                // Unboxing means a null flags argument throws NullPointerException. The content is
                // skipped only when the bits under mask 0x11 equal exactly 16: flags 16 mask to 16
                // and pass false, while flags 17 mask to 17 and pass true.
                final int intValue = (Integer) obj3;
                // getClass() serves only as a null check, so a null receiver throws before
                // anything is emitted.
                drawScopeHolder.getClass();
                // Skips the content when the composer reports nothing has changed.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    final Modifier modifier = c13.V(androidx.compose.foundation.layout.b.e(horizontal, 1.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    // Children are stacked from the top and aligned to the start edge.
                    final MeasurePolicy indentation = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The composition's long key hash is folded to an int with Long.hashCode and
                    // then boxed below for SET_KEY_HASH.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 factory = UiNodeSetters.CONSTRUCTOR;
                    // The branch on composer.getInserting() picks either k(factory) or n0(). The setters below
                    // run in both cases, and the final p(true) closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // These setters and the ASSERT_ACTIVE reconcile run on every pass after the
                    // node is created or reused, so a new node has its measure policy, locals, key
                    // hash and modifier before any child is emitted.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, indentation);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                    final Integer hash = compositeKeyHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, hash);
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    final String title = item.title;
                    // The title is the column's first child; its text style is read from the
                    // composition, and 48 is the flags argument passed down.
                    TextUi.text(title, c13.S(horizontal, 24.0f, 8.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).g, composer, 48, 0, 131068);
                    // The two kinds use distinct replace-group keys, so when an item changes kind
                    // its group's slots are replaced rather than reusing a handler built for the
                    // other action.
                    if (item.isFood) {
                        composer.startReplaceGroup(-1938317392);
                        final ImageVector icon = EditKt.getEdit(Icons.Filled.INSTANCE);
                        // The handler cached through P/k0 is rebuilt only when a captured value
                        // reports a change or the slot still holds the ComposeMarkers.Empty sentinel.
                        // Otherwise recomposition reuses the same instance.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changed(state) | composer.changed(onOpenDetails) | composer.changed(onEditMeals);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == bufferPool) {
                            // The trailing number is a distinct tag per action: 0 here, 1 for
                            // exercises, 2 for clone and 3 for remove. Each handler also captures
                            // the scope, the sheet state and onOpenDetails.
                            handler = new LogActionHandler(onEditMeals, coroutineScope, state, onOpenDetails, 0);
                            composer.updateRememberedValue(handler);
                        }
                        NutritionLogKt.IconTitle(icon, "Edit meal / foods", (Function0) handler, 0L, composer, 48, 8);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1938192307);
                        final ImageVector icon = FitnessCenterKt.getFitnessCenter(Icons.Filled.INSTANCE);
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changed(state) | composer.changed(onOpenDetails) | composer.changed(onViewExercises);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == bufferPool) {
                            handler = new LogActionHandler(onViewExercises, coroutineScope, state, onOpenDetails, 1);
                            composer.updateRememberedValue(handler);
                        }
                        NutritionLogKt.IconTitle(icon, "View / edit exercises", (Function0) handler, 0L, composer, 48, 8);
                        composer.endReplaceGroup();
                    }
                    // The clone action is always shown, and onCloneToToday is among its change
                    // checks, so a new callback rebuilds the handler.
                    composer.startReplaceGroup(-1937950755);
                    final ImageVector cloneIcon = ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
                    boolean cloneChanged = composer.changedInstance(coroutineScope) | composer.changed(state) | composer.changed(onOpenDetails) | composer.changed(onCloneToToday);
                    Object cloneHandler = composer.rememberedValue();
                    if (cloneChanged || cloneHandler == bufferPool) {
                        cloneHandler = new LogActionHandler(onCloneToToday, coroutineScope, state, onOpenDetails, 2);
                        composer.updateRememberedValue(cloneHandler);
                    }
                    NutritionLogKt.IconTitle(cloneIcon, "Clone to today", (Function0) cloneHandler, 0L, composer, 48, 8);
                    composer.endReplaceGroup();
                    // This remembered slot follows the clone group's, so moving the block changes
                    // which stored handler each rememberedValue call returns.
                    final ImageVector removeIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    boolean removeChanged = composer.changedInstance(coroutineScope) | composer.changed(state) | composer.changed(onOpenDetails) | composer.changed(onRemove);
                    Object removeHandler = composer.rememberedValue();
                    if (removeChanged || removeHandler == bufferPool) {
                        removeHandler = new LogActionHandler(onRemove, coroutineScope, state, onOpenDetails, 3);
                        composer.updateRememberedValue(removeHandler);
                    }
                    NutritionLogKt.IconTitle(removeIcon, "Remove from log", (Function0) removeHandler, ((pa0) composer.consume(ra0.a)).w, composer, 48, 0);
                    // Closes the column node opened by startReusableNode; every child above must
                    // be emitted before this call.
                    composer.endNode();
                }
                else {
                    // On a skipped pass the column emitted earlier, with its remembered handlers,
                    // is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In this branch the same fields carry a HomeViewModel and seven State holders,
                // whatever their names say.
                HomeViewModel viewModel = (HomeViewModel) this.item;
                State uiState = (State) this.viewModel;
                State appSettingsState = (State) this.state;
                State profileState = (State) this.onOpenDetails;
                State barcodeContext = (State) this.onEditMeals;
                State quickBarcodePrompt = (State) this.onViewExercises;
                State barcodeScannerSettings = (State) this.onCloneToToday;
                State barcodeSettings = (State) this.onRemove;
                PaddingValues state2 = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int i9 = (Integer) obj3;
                // Null check on the padding, as with the receiver in the first branch.
                state2.getClass();
                // When bits 0x6 are clear, the padding is compared here and gets 4 if changed or 2
                // if not. For flags 16 with unchanged padding this gives 18, and 18 & 0x13 is 18,
                // so shouldExecute gets false and the body may be skipped; changed padding gives
                // 20, which masks to 16 and forces a run.
                if ((i9 & 0x6) == 0x0) {
                    i9 |= composer2.changed(state2) ? 4 : 2;
                }
                if (composer2.shouldExecute((i9 & 0x13) != 0x12, i9 & 1)) {
                    // All seven states are read during composition, so a change in any of them
                    // recomposes this scope.
                    List entries = (List) uiState.getValue();
                    String selectedHistoryDay = (String) appSettingsState.getValue();
                    String currentDate = (String) profileState.getValue();
                    Map estimateFoodCalories = (Map) barcodeContext.getValue();
                    DashboardUiState dashboardUiState = (DashboardUiState) quickBarcodePrompt.getValue();
                    // Loading shows when the main UI state is loading or the settings force
                    // loading animations; the same two states are read again for the message and
                    // the animation choice.
                    boolean isFmLoading = ((MainUiState) barcodeScannerSettings.getValue()).isLoading || ((AppSettings) barcodeSettings.getValue()).forceShowLoadingAnimations;
                    String fmMessage = ((MainUiState) barcodeScannerSettings.getValue()).loadingMessage;
                    String analyzingAnimationChoice = ((AppSettings) barcodeSettings.getValue()).analyzingAnimationChoice;
                    // Each of the eight dispatchers below is cached and rebuilt only when
                    // viewModel changes or the slot is empty. The name and JVM descriptor must
                    // match a method on HomeViewModel, and the trailing number, 2 through 9, is
                    // distinct for each action.
                    boolean selectDateChanged = composer2.changedInstance(viewModel);
                    Object selectDate = composer2.rememberedValue();
                    if (selectDateChanged || selectDate == bufferPool) {
                        // The leading 1 and the 0 before the id are the same for all eight
                        // dispatchers; only the method name, its JVM signature and the id differ.
                        final LogActionReference dispatcher = new LogActionReference(1, viewModel, HomeViewModel.class, "selectDate", "selectDate(Ljava/lang/String;)V", 0, 2);
                        composer2.updateRememberedValue(dispatcher);
                        selectDate = dispatcher;
                    }
                    // The cast goes through KFunction to the Function1 that DaySection expects,
                    // and it throws ClassCastException if the slot holds some other value.
                    final Function1 draftCallback2 = (Function1) (KFunction) selectDate;
                    // Each remember block reads the next slot in turn, so these eight blocks must
                    // keep the same order and count on every pass.
                    boolean shiftWeekChanged = composer2.changedInstance(viewModel);
                    Object shiftWeek = composer2.rememberedValue();
                    if (shiftWeekChanged || shiftWeek == bufferPool) {
                        final LogActionReference dispatcher = new LogActionReference(1, viewModel, HomeViewModel.class, "shiftHistoryWeek", "shiftHistoryWeek(I)V", 0, 3);
                        composer2.updateRememberedValue(dispatcher);
                        shiftWeek = dispatcher;
                    }
                    final Function1 draftCallback3 = (Function1) (KFunction) shiftWeek;
                    boolean editFoodChanged = composer2.changedInstance(viewModel);
                    Object editFood = composer2.rememberedValue();
                    if (editFoodChanged || editFood == bufferPool) {
                        final LogActionReference dispatcher = new LogActionReference(1, viewModel, HomeViewModel.class, "editFoodLog", "editFoodLog(Lcom/example/fitbuddy/data/database/FoodLog;)V", 0, 4);
                        composer2.updateRememberedValue(dispatcher);
                        editFood = dispatcher;
                    }
                    final Function1 draftCallback4 = (Function1) (KFunction) editFood;
                    boolean deleteFoodChanged = composer2.changedInstance(viewModel);
                    Object deleteFood = composer2.rememberedValue();
                    if (deleteFoodChanged || deleteFood == bufferPool) {
                        final LogActionReference dispatcher = new LogActionReference(1, viewModel, HomeViewModel.class, "deleteFoodLog", "deleteFoodLog(Lcom/example/fitbuddy/data/database/FoodLog;)V", 0, 5);
                        composer2.updateRememberedValue(dispatcher);
                        deleteFood = dispatcher;
                    }
                    final Function1 draftCallback5 = (Function1) (KFunction) deleteFood;
                    boolean cloneFoodChanged = composer2.changedInstance(viewModel);
                    Object cloneFood = composer2.rememberedValue();
                    if (cloneFoodChanged || cloneFood == bufferPool) {
                        final LogActionReference dispatcher = new LogActionReference(1, viewModel, HomeViewModel.class, "cloneFoodLogToToday", "cloneFoodLogToToday(Lcom/example/fitbuddy/data/database/FoodLog;)V", 0, 6);
                        composer2.updateRememberedValue(dispatcher);
                        cloneFood = dispatcher;
                    }
                    final Function1 draftCallback6 = (Function1) (KFunction) cloneFood;
                    boolean openWorkoutChanged = composer2.changedInstance(viewModel);
                    Object openWorkout = composer2.rememberedValue();
                    if (openWorkoutChanged || openWorkout == bufferPool) {
                        final LogActionReference dispatcher = new LogActionReference(1, viewModel, HomeViewModel.class, "openWorkoutDetails", "openWorkoutDetails(Lcom/example/fitbuddy/data/database/ExerciseLog;)V", 0, 7);
                        composer2.updateRememberedValue(dispatcher);
                        openWorkout = dispatcher;
                    }
                    final Function1 draftCallback7 = (Function1) (KFunction) openWorkout;
                    boolean deleteWorkoutChanged = composer2.changedInstance(viewModel);
                    Object deleteWorkout = composer2.rememberedValue();
                    if (deleteWorkoutChanged || deleteWorkout == bufferPool) {
                        final LogActionReference dispatcher = new LogActionReference(1, viewModel, HomeViewModel.class, "deleteExerciseLog", "deleteExerciseLog(Lcom/example/fitbuddy/data/database/ExerciseLog;)V", 0, 8);
                        composer2.updateRememberedValue(dispatcher);
                        deleteWorkout = dispatcher;
                    }
                    final Function1 draftCallback8 = (Function1) (KFunction) deleteWorkout;
                    boolean cloneWorkoutChanged = composer2.changedInstance(viewModel);
                    Object cloneWorkout = composer2.rememberedValue();
                    if (cloneWorkoutChanged || cloneWorkout == bufferPool) {
                        final LogActionReference dispatcher = new LogActionReference(1, viewModel, HomeViewModel.class, "cloneWorkoutToToday", "cloneWorkoutToToday(Lcom/example/fitbuddy/data/database/ExerciseLog;)V", 0, 9);
                        composer2.updateRememberedValue(dispatcher);
                        cloneWorkout = dispatcher;
                    }
                    // DaySection receives the seven state values, then the callbacks in the order
                    // select date, shift week, edit food, delete food, clone food, open workout,
                    // delete workout and clone workout, and finally a modifier built from the
                    // padding.
                    NutritionLogKt.DaySection(entries, selectedHistoryDay, currentDate, estimateFoodCalories, dashboardUiState, isFmLoading, fmMessage, analyzingAnimationChoice, draftCallback2, draftCallback3, draftCallback4, draftCallback5, draftCallback6, draftCallback7, draftCallback8, (Function1) (KFunction) cloneWorkout, c13.G(horizontal, state2), composer2, 0);
                }
                else {
                    // Skipped passes keep the previous DaySection and its remembered dispatchers.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
