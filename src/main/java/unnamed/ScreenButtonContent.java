/*
 * Supplies composable content for label rows: each instance fixes an integer kind at construction,
 * and invoke switches on it to emit one fixed English label, in some kinds preceded by an icon and
 * a spacer. Every branch follows the same path: cast the three arguments to a layout scope, the
 * Composer and a boxed Integer of change flags, decide from those flags whether to draw or skip,
 * then return Unit.INSTANCE. Kinds 6 and 7 expect a LazyItemScope and take their style from the
 * composition; all others expect a RowScope.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.BookmarkAddKt;
import androidx.compose.material.icons.filled.RestaurantKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

public final class ScreenButtonContent implements Function3 {
    /**
     * Selects the branch of invoke and is final, so an instance renders the same content on every
     * call; values 0 to 28 have their own case and any other value, negatives included, falls to
     * the default.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind is accepted and later renders the default
     * label.
     */
    public ScreenButtonContent(int i) {
        this.kind = i;
    }

    /**
     * Takes scope, composer and flags in that order; an argument of another type fails with
     * ClassCastException at its cast, and a null flags object fails with NullPointerException on
     * unboxing.
     */
    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Set when the incoming change flags require the content to be composed again
        boolean changed = false;
        // No code follows the switch: every case, default included, returns on its own.
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if the caller passes a scope of another type.
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws NullPointerException if the flags argument is null.
                int intValue = ((Integer) obj3).intValue();
                // Used only for its side effect: getClass on a null scope throws
                // NullPointerException, so a missing scope fails here before anything is drawn.
                scope.getClass();
                // The result is 16 only when bit 4 is set and bit 0 is clear: flags 18 give 18 &
                // 17 = 16 and leave changed false, while flags 17 give 17 and flags 0 give 0, both
                // setting it true.
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                // Bit 0 of the flags goes to shouldExecute together with changed; when the call
                // returns false, the else branch skips to the group end instead of emitting the
                // icon and text.
                if (composer.shouldExecute(changed, intValue & 1)) {
                    // Emitted before the spacer and text, so the icon comes first in the row; the
                    // trailing 48 and 12 are the same in every icon call of this class.
                    IconUi.icon(AppUtils.getAddIcon(), null, null, 0L, composer, 48, 12);
                    // Separates the icon from the label; every icon case builds the same modifier
                    // from Modifier.Companion and 8.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    // Apart from the label and the composer, every RowScope label here passes the
                    // same defaults and the same trailing 6, 0, 262142, so the kinds differ only
                    // in their text.
                    TextUi.text("Create new food", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false, so this call emits nothing for the
                    // group.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned on both paths because Function3 needs an Object
                // result.
                return Unit.INSTANCE;
            // Kind 1 repeats kind 0's icon, spacer and text sequence with a different label.
            case 1:
                RowScope scope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 17) != 16) {
                    changed = true;
                }
                if (composer2.shouldExecute(changed, intValue2 & 1)) {
                    IconUi.icon(AppUtils.getAddIcon(), null, null, 0L, composer2, 48, 12);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    TextUi.text("Add food manually", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 2 emits text only, with no icon or spacer, so the row holds a single element.
            case 2:
                RowScope scope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if ((intValue3 & 17) != 16) {
                    changed = true;
                }
                if (composer3.shouldExecute(changed, intValue3 & 1)) {
                    TextUi.text("Add", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 3 is a text-only row; kinds 5, 9 and 15 render the identical label, so all four
            // draw the same output.
            case 3:
                RowScope scope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scope4.getClass();
                if ((intValue4 & 17) != 16) {
                    changed = true;
                }
                if (composer4.shouldExecute(changed, intValue4 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 4 keeps the spacer and text arguments of the other icon cases but uses its own
            // icon.
            case 4:
                RowScope scope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope5.getClass();
                if ((intValue5 & 17) != 16) {
                    changed = true;
                }
                if (composer5.shouldExecute(changed, intValue5 & 1)) {
                    // The icon comes from the filled Material icon set rather than
                    // AppUtils.getAddIcon, so a change to the shared add icon leaves this row as
                    // it is.
                    IconUi.icon(BookmarkAddKt.getBookmarkAdd(Icons.Filled.INSTANCE), null, null, 0L, composer5, 48, 12);
                    Spacers.spacer(composer5, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    TextUi.text("Save as preset", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 5 matches kind 3 line for line, so a caller gets the same row whichever of the
            // two it constructs.
            case 5:
                RowScope scope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                scope6.getClass();
                if ((intValue6 & 17) != 16) {
                    changed = true;
                }
                if (composer6.shouldExecute(changed, intValue6 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 6 casts its first argument to LazyItemScope rather than RowScope, so it works
            // only where a LazyItemScope is supplied; a RowScope fails at the cast.
            case 6:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue7 & 17) != 16) {
                    changed = true;
                }
                if (composer7.shouldExecute(changed, intValue7 & 1)) {
                    // The style is read from the composition through consume with the key vw4.a,
                    // so it follows whatever value that key holds where this item is composed.
                    TextStyle textStyle = ((tw4) composer7.consume(vw4.a)).h;
                    // Unlike the plain labels, this call passes a semi-bold weight and the
                    // looked-up style, with trailing arguments 1572870, 0, 131006 instead of 6, 0,
                    // 262142.
                    TextUi.text("Foods", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer7, 1572870, 0, 131006);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 7 also expects a LazyItemScope and shows the message for a meal that has no
            // foods.
            case 7:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                itemScope2.getClass();
                if ((intValue8 & 17) != 16) {
                    changed = true;
                }
                if (composer8.shouldExecute(changed, intValue8 & 1)) {
                    // Both the style and the color come from consume calls with two different
                    // keys, so the message follows the values the surrounding composition
                    // provides.
                    TextStyle textStyle2 = ((tw4) composer8.consume(vw4.a)).k;
                    long textColor = ((pa0) composer8.consume(ra0.a)).s;
                    // The color goes in the third argument, where the plain labels pass 0L, and
                    // the trailing mask here is 131066.
                    TextUi.text("No foods in this meal. Go back and add at least one food.", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer8, 6, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 8 is text-only, and kind 14 renders the same label.
            case 8:
                RowScope scope7 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                scope7.getClass();
                if ((intValue9 & 17) != 16) {
                    changed = true;
                }
                if (composer9.shouldExecute(changed, intValue9 & 1)) {
                    TextUi.text("Unlock", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 9 is another text-only row with the same label as kinds 3, 5 and 15.
            case 9:
                RowScope scope8 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                scope8.getClass();
                if ((intValue10 & 17) != 16) {
                    changed = true;
                }
                if (composer10.shouldExecute(changed, intValue10 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 10 is text-only, with a single fixed label.
            case 10:
                RowScope scope9 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                scope9.getClass();
                if ((intValue11 & 17) != 16) {
                    changed = true;
                }
                if (composer11.shouldExecute(changed, intValue11 & 1)) {
                    TextUi.text("Start Fresh", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 11 is text-only; its label is a string literal, so this branch does no
            // formatting or lookup.
            case 11:
                RowScope scope10 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                scope10.getClass();
                if ((intValue12 & 17) != 16) {
                    changed = true;
                }
                if (composer12.shouldExecute(changed, intValue12 & 1)) {
                    TextUi.text("Restore from cloud backup", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 12 and 13 render the same text-only label and differ only in their kind value.
            case 12:
                RowScope scope11 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                scope11.getClass();
                if ((intValue13 & 17) != 16) {
                    changed = true;
                }
                if (composer13.shouldExecute(changed, intValue13 & 1)) {
                    TextUi.text("Back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 13 duplicates kind 12.
            case 13:
                RowScope scope12 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                scope12.getClass();
                if ((intValue14 & 17) != 16) {
                    changed = true;
                }
                if (composer14.shouldExecute(changed, intValue14 & 1)) {
                    TextUi.text("Back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 14 duplicates kind 8.
            case 14:
                RowScope scope13 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                scope13.getClass();
                if ((intValue15 & 17) != 16) {
                    changed = true;
                }
                if (composer15.shouldExecute(changed, intValue15 & 1)) {
                    TextUi.text("Unlock", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 15 is the fourth copy of the same text-only label, after kinds 3, 5 and 9.
            case 15:
                RowScope scope14 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                scope14.getClass();
                if ((intValue16 & 17) != 16) {
                    changed = true;
                }
                if (composer16.shouldExecute(changed, intValue16 & 1)) {
                    TextUi.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 16 is text-only and shows a disconnect label.
            case 16:
                RowScope scope15 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                scope15.getClass();
                if ((intValue17 & 17) != 16) {
                    changed = true;
                }
                if (composer17.shouldExecute(changed, intValue17 & 1)) {
                    TextUi.text("Disconnect OpenRouter", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 17 goes back to the icon, spacer and text sequence, using the same add icon as
            // kinds 0 and 1.
            case 17:
                RowScope scope16 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                scope16.getClass();
                if ((intValue18 & 17) != 16) {
                    changed = true;
                }
                if (composer18.shouldExecute(changed, intValue18 & 1)) {
                    IconUi.icon(AppUtils.getAddIcon(), null, null, 0L, composer18, 48, 12);
                    Spacers.spacer(composer18, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    TextUi.text("Add a reading", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 18 uses the filled save icon; kinds 22 and 25 use the same icon with other
            // labels.
            case 18:
                RowScope scope17 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                scope17.getClass();
                if ((intValue19 & 17) != 16) {
                    changed = true;
                }
                if (composer19.shouldExecute(changed, intValue19 & 1)) {
                    IconUi.icon(SaveKt.getSave(Icons.Filled.INSTANCE), null, null, 0L, composer19, 48, 12);
                    Spacers.spacer(composer19, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    TextUi.text("Save manual targets", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 19 is a text-only confirmation label.
            case 19:
                RowScope scope18 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                scope18.getClass();
                if ((intValue20 & 17) != 16) {
                    changed = true;
                }
                if (composer20.shouldExecute(changed, intValue20 & 1)) {
                    TextUi.text("OK", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 20 is text-only.
            case 20:
                RowScope scope19 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                scope19.getClass();
                if ((intValue21 & 17) != 16) {
                    changed = true;
                }
                if (composer21.shouldExecute(changed, intValue21 & 1)) {
                    TextUi.text("Use current", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 21 is text-only.
            case 21:
                RowScope scope20 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                scope20.getClass();
                if ((intValue22 & 17) != 16) {
                    changed = true;
                }
                if (composer22.shouldExecute(changed, intValue22 & 1)) {
                    TextUi.text("Discard", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 22 shares kind 18's save icon and spacer.
            case 22:
                RowScope scope21 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                scope21.getClass();
                if ((intValue23 & 17) != 16) {
                    changed = true;
                }
                if (composer23.shouldExecute(changed, intValue23 & 1)) {
                    IconUi.icon(SaveKt.getSave(Icons.Filled.INSTANCE), null, null, 0L, composer23, 48, 12);
                    Spacers.spacer(composer23, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    TextUi.text("Save reading", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 23 is text-only.
            case 23:
                RowScope scope22 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                scope22.getClass();
                if ((intValue24 & 17) != 16) {
                    changed = true;
                }
                if (composer24.shouldExecute(changed, intValue24 & 1)) {
                    TextUi.text("Get FreeScale", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 24 is text-only.
            case 24:
                RowScope scope23 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                scope23.getClass();
                if ((intValue25 & 17) != 16) {
                    changed = true;
                }
                if (composer25.shouldExecute(changed, intValue25 & 1)) {
                    TextUi.text("Not now", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 25 is the third row with the save icon.
            case 25:
                RowScope scope24 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                scope24.getClass();
                if ((intValue26 & 17) != 16) {
                    changed = true;
                }
                if (composer26.shouldExecute(changed, intValue26 & 1)) {
                    IconUi.icon(SaveKt.getSave(Icons.Filled.INSTANCE), null, null, 0L, composer26, 48, 12);
                    Spacers.spacer(composer26, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    TextUi.text("Save body data", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 26 shows the filled restaurant icon before its label.
            case 26:
                RowScope scope25 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                scope25.getClass();
                if ((intValue27 & 17) != 16) {
                    changed = true;
                }
                if (composer27.shouldExecute(changed, intValue27 & 1)) {
                    IconUi.icon(RestaurantKt.getRestaurant(Icons.Filled.INSTANCE), null, null, 0L, composer27, 48, 12);
                    Spacers.spacer(composer27, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    TextUi.text("Build meal", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 27 shows the filled settings icon before its label.
            case 27:
                RowScope scope26 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                scope26.getClass();
                if ((intValue28 & 17) != 16) {
                    changed = true;
                }
                if (composer28.shouldExecute(changed, intValue28 & 1)) {
                    IconUi.icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), null, null, 0L, composer28, 48, 12);
                    Spacers.spacer(composer28, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8));
                    TextUi.text("Manage", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 28 is the last numbered case and is text-only.
            case 28:
                RowScope scope27 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                scope27.getClass();
                if ((intValue29 & 17) != 16) {
                    changed = true;
                }
                if (composer29.shouldExecute(changed, intValue29 & 1)) {
                    TextUi.text("Clear & go back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for kind 29 and for any value outside 0 to 28, so a wrong kind renders this
            // label instead of failing.
            default:
                RowScope scope28 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                scope28.getClass();
                if ((intValue30 & 17) != 16) {
                    changed = true;
                }
                if (composer30.shouldExecute(changed, intValue30 & 1)) {
                    TextUi.text("Keep chat", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
