/*
 * Composables for building a meal from draft food entries. MealBuilderScaffold remembers the meal
 * name and a manual-entry flag, sums calories and macros over the items, lays out the screen
 * through a full-screen Dialog, and shows ManualIngredientDialog while the flag is set. FoodEntryCard draws one
 * entry. Each function builds a dirty mask from its arguments, lets the composer skip when nothing
 * changed, and stores a restart lambda on its scope.
 */
package unnamed;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import com.telritec.fitbuddy.data.model.MealDraft;

import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;

public abstract class MealBuilderComposables {
    public static final void ManualIngredientDialog(int changed, Function0 onDismiss, Function1 onConfirm, Composer composer) {
        composer.startRestartGroup(1986254198);
        // onConfirm is the only tracked argument: it adds 4 when changed and 2 when not, merged
        // with the caller's changed bits.
        int dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed;
        // For example, with changed 48 and an unchanged onConfirm, dirty is 50, and 50 & 0x13 is
        // 18, so the second argument to T is false. A changed onConfirm gives 52, whose masked
        // value 16 is not 18.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object nameValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            // The ComposeMarkers.Empty sentinel marks an empty slot. Each of the five text states is
            // therefore created once as an empty string, then reused on later compositions in this
            // same order.
            if (nameValue == empty) {
                nameValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameText = (MutableState) nameValue;
            Object caloriesValue = composer.rememberedValue();
            if (caloriesValue == empty) {
                caloriesValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(caloriesValue);
            }
            MutableState caloriesText = (MutableState) caloriesValue;
            Object proteinValue = composer.rememberedValue();
            if (proteinValue == empty) {
                proteinValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(proteinValue);
            }
            MutableState proteinText = (MutableState) proteinValue;
            Object carbsValue = composer.rememberedValue();
            if (carbsValue == empty) {
                carbsValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(carbsValue);
            }
            MutableState carbsText = (MutableState) carbsValue;
            Object fatsValue = composer.rememberedValue();
            if (fatsValue == empty) {
                fatsValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(fatsValue);
            }
            MutableState fatsText = (MutableState) fatsValue;
            // The ManualEntryConfirm lambda gets onConfirm and all five text states, the DialogTextButton lambda gets
            // onDismiss, and the ManualEntryFields lambda gets the five states. The integer literals are
            // composer flag arguments for h40.a.
            Dialogs.alertDialog(onDismiss, ComposeSupport.composableLambda(-1924889666, new ManualEntryConfirm(onConfirm, nameText, caloriesText, proteinText, carbsText, fatsText), composer), null,
                    ComposeSupport.composableLambda(1422025664, new DialogTextButton(15, onDismiss), composer), null, MealBuilderSingletons.ADD_FOOD_TITLE,
                    ComposeSupport.composableLambda(-52285, new ManualEntryFields(nameText, caloriesText, proteinText, carbsText, fatsText), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a ManualEntryRestart built from this call's arguments on the scope, just as the other two
            // functions do with their own restarts.
            scope.updateScope(new ManualEntryRestart(onConfirm, onDismiss, changed, 1));
        }
    }

    public static final void MealBuilderScaffold(MealDraft meal, SnapshotStateList items, Function1 onDone, Function0 content, Function1 onChange, Function0 header, Function0 footer, Function0 bottomBar, Composer composer, int changed) {
        // Null-checks every argument except meal, which may be null; a null meal makes isEditMode
        // false.
        items.getClass();
        onDone.getClass();
        content.getClass();
        onChange.getClass();
        header.getClass();
        footer.getClass();
        bottomBar.getClass();
        composer.startRestartGroup(-766439478);
        // Only meal, onDone, content, onChange and bottomBar feed the dirty mask; header and
        // footer add no bits.
        int dirty = changed | (composer.changed(meal) ? 4 : 2) | (composer.changedInstance(onDone) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192) | (composer.changedInstance(bottomBar) ? 8388608 : 4194304);
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            boolean isEditMode = meal != null;
            String initialName = StringResources.stringResource(R.string.meal_builder_meal, composer);
            Object nameValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            // Re-create the name state when the meal argument changed
            if ((dirty & 0xe) == 4 || nameValue == empty) {
                if (meal != null) {
                    String name = meal.getName();
                    if (name != null) {
                        initialName = name;
                    }
                }
                nameValue = ComposeStates.mutableStateOf(initialName);
                composer.updateRememberedValue(nameValue);
            }
            MutableState mealName = (MutableState) nameValue;
            Object manualEntryValue = composer.rememberedValue();
            if (manualEntryValue == empty) {
                manualEntryValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(manualEntryValue);
            }
            MutableState showManualEntry = (MutableState) manualEntryValue;
            int totalCalories = 0;
            ListIterator it = items.listIterator();
            while (it.hasNext()) {
                totalCalories += ((FoodEntryDraft) it.next()).getTotalCalories();
            }
            double proteinSum = 0.0d;
            ListIterator it2 = items.listIterator();
            while (it2.hasNext()) {
                double entryProtein = ((FoodEntryDraft) it2.next()).getTotalProtein();
                proteinSum += entryProtein;
            }
            double totalProtein = RoundingKt.roundDecimal(proteinSum);
            double carbsSum = 0.0d;
            ListIterator it3 = items.listIterator();
            while (it3.hasNext()) {
                double entryCarbs = ((FoodEntryDraft) it3.next()).getTotalCarbs();
                carbsSum += entryCarbs;
            }
            double totalCarbs = RoundingKt.roundDecimal(carbsSum);
            double fatsSum = 0.0d;
            ListIterator it4 = items.listIterator();
            while (it4.hasNext()) {
                double entryFats = ((FoodEntryDraft) it4.next()).getTotalFats();
                fatsSum += entryFats;
            }
            double totalFats = RoundingKt.roundDecimal(fatsSum);
            // The last argument shifts bottomBar's dirty bits into the low field. For example,
            // when bottomBar changed, 8388608 >> 21 is 4, masking with 14 keeps 4, and 4 | 432
            // gives 436.
            AndroidDialog_androidKt.Dialog(bottomBar, new DialogProperties(true, true, false), (kotlin.jvm.functions.Function2) ComposeSupport.composableLambda(1940207123, new MealBuilderContent(isEditMode, bottomBar, items, onDone, mealName, meal, totalCalories, totalProtein, totalCarbs, totalFats, onChange, header, footer, content, showManualEntry), composer), composer, (dirty >> 21 & 14) | 432, 0);
            if (((Boolean) showManualEntry.getValue()).booleanValue()) {
                // Both branches open and close a group with distinct keys, so the composer's
                // groups stay aligned whether or not the dialog shows.
                composer.startReplaceGroup(-945681629);
                Object confirmValue = composer.rememberedValue();
                if (confirmValue == empty) {
                    // The confirm and dismiss callbacks are created once and remembered; they
                    // capture items and the showManualEntry state, and the dialog gets 48 as
                    // changed.
                    confirmValue = new AddManualEntryAction(items, showManualEntry, 1);
                    composer.updateRememberedValue(confirmValue);
                }
                Function1 onConfirm = (Function1) confirmValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateLambda(showManualEntry, 7);
                    composer.updateRememberedValue(dismissValue);
                }
                ManualIngredientDialog(48, (Function0) dismissValue, onConfirm, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-945476936);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MealBuilderScaffoldRestart(meal, items, onDone, content, onChange, header, footer, bottomBar, changed));
        }
    }

    public static final void FoodEntryCard(int changed, Function0 onRemove, Function0 onEdit, Function1 onToggleL1Editor, Composer composer, FoodEntryDraft entry) {
        composer.startRestartGroup(-1220419104);
        // entry, onToggleL1Editor, onRemove and onEdit each add a changed or unchanged bit to
        // dirty. T then receives whether dirty & 1171 differs from 1170.
        int dirty = (composer.changed(entry) ? 4 : 2) | changed | (composer.changedInstance(onToggleL1Editor) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The card gets the modifier from b.e(Modifier.Companion, 1.0f) and a FoodEntryCardContent lambda that holds
            // both callbacks, the entry and the toggle.
            Cards.card(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f), null, null, null, ComposeSupport.composableLambda(845098414, new FoodEntryCardContent(onRemove, onEdit, entry, onToggleL1Editor, 3), composer), composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FoodEntryCardRestart(entry, onToggleL1Editor, onRemove, onEdit, changed));
        }
    }
}
