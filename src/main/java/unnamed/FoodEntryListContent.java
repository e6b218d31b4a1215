/*
 * Row content for a Compose lazy list: it is invoked with the item scope, the item index, the
 * composer and the changed-flags, and it renders the item at that index. The constructor picks one
 * of two row kinds. Each row caches its callback objects in the composer's remembered slots and
 * rebuilds them only when their inputs change. When the flags show nothing has changed, the row
 * skips its group. The index must be within the bounds of items, because list.get is called with
 * it directly.
 */
package unnamed;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 renders FoodEntryDraft rows and keeps the drafts list in onEdit. kind 1 renders
 * MealPreset rows and keeps an Function1 callback in onEdit.
 */
public final class FoodEntryListContent implements Function4 {
    /**
     * Set only by the constructors to 0 or 1; invoke treats any non-zero value as the preset kind.
     */
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    /**
     * Typed Object because it holds a different type for each kind; invoke casts it back to the
     * matching type in each branch.
     */
    public final Object onEdit;

    /**
     * Preset rows: onEdit becomes the callback for the row's second action.
     */
    public FoodEntryListContent(List list, Function1 onSelect, Function1 onEdit) {
        this.kind = 1;
        this.items = list;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
    }

    /**
     * Draft rows: onSelect is wrapped per index instead of being passed straight to the row.
     */
    public FoodEntryListContent(List list, SnapshotStateList drafts, Function1 onSelect) {
        this.kind = 0;
        this.items = list;
        this.onEdit = drafts;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i5 = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Function1 onSelect = this.onSelect;
        Object empty = ComposeMarkers.Empty;
        Object obj5 = this.onEdit;
        // Case 0 handles draft rows, and every other kind falls to the preset branch.
        switch (i5) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                SnapshotStateList drafts = (SnapshotStateList) obj5;
                // If the caller left the scope bits (mask 6) unset, they are filled in: 4 when
                // composer.changed(itemScope) is true, 2 otherwise.
                if ((intValue2 & 6) == 0) {
                    i = intValue2 | (!composer.changed(itemScope) ? 2 : 4);
                } else {
                    i = intValue2;
                }
                // Index bits (mask 48) are filled the same way: 32 or 16 depending on
                // composer.changed(intValue).
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                // The first argument is false only when the scope bits are 2, the index bits are
                // 16, bit 128 is set and bit 0 is clear; for example, flags 146 let the composer
                // skip, while 147 or 148 force the row to run.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    FoodEntryDraft foodEntryDraft = (FoodEntryDraft) list.get(intValue);
                    // The remember calls below are tied to slot positions inside this group, so
                    // their number and order must stay the same on every run.
                    composer.startReplaceGroup(-255715066);
                    boolean changed = composer.changed(drafts);
                    // & binds tighter than ^, so this is (i & 112) ^ 48. With index bits 32 it
                    // gives 16, and the (i & 48) == 32 test then counts the index as changed. With
                    // 16 it gives 32, so the index counts as unchanged. With 0 it gives 48, which
                    // is above 32, so composer.changed(intValue) is asked. Because of short-circuiting,
                    // composer.d is only called in that last case.
                    int indexBits = i & 112 ^ 48;
                    boolean changed2 = changed | (indexBits > 32 && composer.changed(intValue) || (i & 48) == 32) | composer.changed(foodEntryDraft);
                    Object rememberedValue = composer.rememberedValue();
                    // A new portion setter is built when the draft list, the index or the draft
                    // object has changed, or on the first run when the slot still holds the empty
                    // marker.
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = new FoodDraftPortionSetter(drafts, intValue, foodEntryDraft);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 draftCallback = (Function1) rememberedValue;
                    // The selection wrapper depends only on onSelect and the index, so editing a
                    // draft's contents does not rebuild it.
                    boolean changed3 = composer.changed(onSelect) | (indexBits > 32 && composer.changed(intValue) || (i & 48) == 32);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == empty) {
                        rememberedValue2 = new IndexedCallback(intValue, 3, onSelect);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action = (Function0) rememberedValue2;
                    boolean changed4 = composer.changed(drafts);
                    boolean changed5 = (indexBits > 32 && composer.changed(intValue) || (i & 48) == 32) | changed4;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed5 || rememberedValue3 == empty) {
                        rememberedValue3 = new IndexedCallback(intValue, 1, drafts);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The selection wrapper goes in the first Function0 slot, the drafts wrapper
                    // in the second, and the portion setter as the Function1.
                    MealBuilderComposables.FoodEntryCard(0, action, (Function0) rememberedValue3, draftCallback, composer, foodEntryDraft);
                    composer.endReplaceGroup();
                    return unit;
                }
                // Reached when the flags show nothing changed; the composer keeps the row's
                // previous output.
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Function1 draftCallback2 = (Function1) obj5;
                // Fills in the flag bits the same way as the draft branch, but directly on
                // intValue4, because nothing later needs the caller's original flags.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer2.changed(itemScope2) ? 2 : 4;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    MealPreset mealPreset = (MealPreset) list.get(intValue3);
                    composer2.startReplaceGroup(1653780842);
                    // The preset is checked with changedInstance, so only a different object, not
                    // an equal copy, counts as changed.
                    boolean changed6 = composer2.changed(onSelect) | composer2.changedInstance(mealPreset);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed6 || rememberedValue4 == empty) {
                        rememberedValue4 = new MealPresetCallback(onSelect, mealPreset, 0);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 action2 = (Function0) rememberedValue4;
                    boolean changed7 = composer2.changed(draftCallback2) | composer2.changedInstance(mealPreset);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed7 || rememberedValue5 == empty) {
                        // Mode 1 pairs the preset with the edit callback, while mode 0 above pairs
                        // it with onSelect.
                        rememberedValue5 = new MealPresetCallback(draftCallback2, mealPreset, 1);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    MealBuilderPartsKt.MealPresetRow(mealPreset, action2, (Function0) rememberedValue5, composer2, MealPreset.$stable);
                    composer2.endReplaceGroup();
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
        }
    }
}
