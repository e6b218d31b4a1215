/*
 * Three composables for assembling a meal. A meal-draft dialog totals the listed foods' calories,
 * protein, carbs and fats, and can open a manual food-entry alert dialog with five text fields.
 * The third draws a full-width card for one food entry. Each folds per-argument change bits into a
 * flag word, then either runs its body or skips to the group end, and afterwards registers a
 * lambda that calls it again with the same arguments. The entry dialog is shown only while the
 * meal dialog's editing flag is true. Its add and dismiss callbacks are built around that flag and
 * the foods list.
 */
package unnamed;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import com.telritec.fitbuddy.data.model.MealDraft;

import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public abstract class ComposeScreensKt {

    public static final void renderMealDraft(MealDraft draft, SnapshotStateList foods, Function1 onChange, Function0 onBack,
                                      Function1 onRemove, Function0 onClear, Function0 onFinish, Function0 onCancel, Composer composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument before any group
        // opens; draft alone may be null.
        foods.getClass();
        onChange.getClass();
        onBack.getClass();
        onRemove.getClass();
        onClear.getClass();
        onFinish.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-766439478);
        // The slots for draft, onChange, onBack, onRemove and onCancel get 4 when the composer
        // reports a change and 2 when not; the other slots come only from changed. Example: a
        // changed onCancel adds 8388608, an unchanged one 4194304.
        int dirty = (composer.changed(draft) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
            | (composer.changedInstance(onRemove) ? 16384 : 8192) | (composer.changedInstance(onCancel) ? 8388608 : 4194304);

        // 4793490 is 2 in each of the eight three-bit slots (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304). The first argument is therefore true unless every slot reads
        // unchanged, and dirty bit 0 goes along as the second.
        if (composer.shouldExecute(((4793491 & dirty) != 4793490), dirty & 1)) {
            String fallbackName = "Meal";
            boolean mealName = draft != null;
            String editMode = null;
            // True when the draft slot reads 4, so a changed draft rebuilds the name state instead
            // of reusing the remembered one.
            boolean ugh = (14 & dirty) == 4;
            // rememberedValue reads the next slot in order, so the sequence of name, editing flag,
            // then the add and dismiss callbacks while editing must stay fixed across
            // recompositions.
            Object rememberedName = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (ugh || rememberedName == empty) {
                // Example: a null draft, or a draft whose getName returns null, starts the name as
                // "Meal".
                if (draft == null) {
                    editMode = fallbackName;
                } else {
                    editMode = draft.getName();
                    if (editMode == null) {
                        editMode = fallbackName;
                    }
                }

                rememberedName = ComposeStates.mutableStateOf(editMode);
                composer.updateRememberedValue(rememberedName);
            }

            MutableState nameState = (MutableState) rememberedName;
            Object rememberedEditing = composer.rememberedValue();
            // The editing flag is created once as false and is never rebuilt from arguments, so it
            // survives changes to the draft.
            if (rememberedEditing == empty) {
                rememberedEditing = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedEditing);
            }
            MutableState editingState = (MutableState) rememberedEditing;

            ListIterator foodsItr = foods.listIterator();
            // Four separate passes over foods sum int totals, and an empty list gives zeros.
            // Example: entries of 200 and 350 calories give totalCalories 550.
            int totalCalories = 0;
            while (foodsItr.hasNext()) {
                Object f = foodsItr.next();
                FoodEntryDraft foodEntryDraft = (FoodEntryDraft) f;
                totalCalories += foodEntryDraft.getTotalCalories();
            }
            ListIterator proteinItr = foods.listIterator();
            int tProtein = 0;
            while (proteinItr.hasNext()) {
                Object f = proteinItr.next();
                FoodEntryDraft foodEntryDraft = (FoodEntryDraft) f;
                tProtein += foodEntryDraft.getTotalProtein();
            }
            ListIterator foodsItr2 = foods.listIterator();
            int tCarbs = 0;
            while (foodsItr2.hasNext()) {
                Object f = foodsItr2.next();
                FoodEntryDraft foodEntryDraft = (FoodEntryDraft) f;
                tCarbs += foodEntryDraft.getTotalCarbs();
            }
            ListIterator fatsItr = foods.listIterator();
            int tFats = 0;
            while (fatsItr.hasNext()) {
                Object f = fatsItr.next();
                FoodEntryDraft foodEntryDraft = (FoodEntryDraft) f;
                tFats = foodEntryDraft.getTotalFats() + tFats;
            }
            // DialogProperties(true, true, false) lets a back press or an outside tap dismiss
            // through onCancel and turns off the platform default width. The shift moves
            // onCancel's slot into the dialog's first slot: 8388608 >> 21 is 4, and 4194304 >> 21
            // is 2.
            AndroidDialog_androidKt.Dialog(onCancel, new DialogProperties(true, true, false), ComposeSupport.composableLambda(1940207123, new MealDraftContentLambda(mealName, onCancel, foods, onChange, nameState, draft, totalCalories, tProtein, tCarbs, tFats, onRemove, onClear, onFinish, onBack, editingState), composer),
                composer, (0xE & dirty >> 21) | 0x1B0, 0
            );
            // The entry dialog is composed only while editing is true. Both branches open a
            // replace group with its own key, so the slot structure that follows lines up either
            // way.
            if ((Boolean) editingState.getValue()) {
                composer.startReplaceGroup(-946088349);
                Object rememberedAdd = composer.rememberedValue();
                if (rememberedAdd == empty) {
                    // The add and dismiss callbacks are remembered the first time the dialog
                    // shows, capturing this call's foods list and editing state.
                    rememberedAdd = new DraftListAppender(foods, editingState, 1);
                    composer.updateRememberedValue(rememberedAdd);
                }
                Function1 onAdd = (Function1) rememberedAdd;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetLambda(editingState, 16);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                ComposeScreensKt.renderScaffold(48, onDismiss, onAdd, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-945883656);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        /* this is for setting a call back mainly */
        if (scope != null) {
            // The lambda captures every argument and the caller's original changed value, not
            // dirty.
            scope.updateScope(new ComposeCardLambda(draft, foods, onChange, onBack, onRemove, onClear, onFinish, onCancel, changed, 4));
        }
    }

    public static final void renderScaffold(final int n, final Function0 chartSetup, final Function1 d, Composer composer) {
        composer.startRestartGroup(1986254198);
        // Example: with n = 48 from the meal dialog, an unchanged d gives 50, and 50 & 0x13 is 18
        // (2 + 16), so the body may be skipped. A changed d gives 52, and 52 & 0x13 is 16, so the
        // body runs.
        final int flags = (composer.changedInstance(d) ? 4 : 2) | n;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 0x1)) {
            final String s = "";
            Object nameText = composer.rememberedValue();
            final Object empty = ComposeMarkers.Empty;
            // Five text states start empty, are remembered in this fixed order and are kept across
            // recompositions.
            if (nameText == empty) {
                nameText = ComposeStates.mutableStateOf(s);
                composer.updateRememberedValue(nameText);
            }
            Object caloriesText = composer.rememberedValue();
            if (caloriesText == empty) {
                caloriesText = ComposeStates.mutableStateOf(s);
                composer.updateRememberedValue(caloriesText);
            }
            Object proteinText = composer.rememberedValue();
            if (proteinText == empty) {
                proteinText = ComposeStates.mutableStateOf(s);
                composer.updateRememberedValue(proteinText);
            }
            Object carbsText = composer.rememberedValue();
            if (carbsText == empty) {
                carbsText = ComposeStates.mutableStateOf(s);
                composer.updateRememberedValue(carbsText);
            }
            Object fatsText = composer.rememberedValue();
            if (fatsText == empty) {
                fatsText = ComposeStates.mutableStateOf(s);
                composer.updateRememberedValue(fatsText);
            }
            // The confirm lambda and the form-field lambda receive the same five states, so values
            // typed into the fields are what the confirm action reads. chartSetup is passed to
            // alertDialog directly and also into FoodEditorIconLambda.
            Dialogs.alertDialog(chartSetup,
                ComposeSupport.composableLambda(-1924889666, new ManualEntryConfirm(d, (MutableState) nameText, (MutableState) caloriesText, (MutableState) proteinText, (MutableState) carbsText, (MutableState) fatsText), composer),
                null,
                ComposeSupport.composableLambda(1422025664, new FoodEditorIconLambda(11, chartSetup), composer),
                null,
                ScreenLambdas.dialogTitle,
                ComposeSupport.composableLambda(-52285, new FoodFormFieldsLambda((MutableState) nameText, (MutableState) caloriesText, (MutableState) proteinText, (MutableState) carbsText, (MutableState) fatsText, 1), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope t2 = composer.endRestartGroup();
        if (t2 != null) {
            t2.updateScope(new DialogRecomposer(d, chartSetup, n, 1));
        }
    }

    public static final void renderFoodEntry(final FoodEntryDraft foodEntryDraft, final Function1 d, final Function0 chartSetup, final Function0 chartSetup2, Composer composer, int n) {
        composer.startRestartGroup(-1220419104);
        final int n2 = n | (composer.changed(foodEntryDraft) ? 4 : 2) | (composer.changedInstance(d) ? 32 : 16) | (composer.changedInstance(chartSetup) ? 256 : 128) | (composer.changedInstance(chartSetup2) ? 2048 : 1024);
        // 1170 is 2 in each of the four argument slots (2 + 16 + 128 + 1024), so the body runs
        // unless every slot reads unchanged.
        if (composer.shouldExecute((n2 & 0x493) != 1170, n2 & 0x1)) {
            final Object fillMaxWidth = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
            // The card's content lambda receives the entry and all three callbacks.
            Cards.card(fillMaxWidth, null, null, null,
                ComposeSupport.composableLambda(845098414, new FoodEntryCardContent(chartSetup, chartSetup2, foodEntryDraft, d, 2), composer),
                composer, 196614, 30);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // n is passed on unchanged, so the restart starts from the caller's flags, not from
            // n2.
            scope.updateScope(new ContentLambda(foodEntryDraft, d, chartSetup, chartSetup2, n, 4));
        }
    }
}
