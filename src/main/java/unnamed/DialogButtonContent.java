/*
 * Maps an integer id, fixed at construction, to one fixed piece of content passed to od6.b, with a
 * preceding ls2.a call in some cases, so one class can stand for many distinct three-argument
 * callbacks behind the Function3 interface. The id is stored once and never changes, and every call to h
 * reads it and takes exactly one switch branch. Each branch casts its three arguments, makes the
 * receiver throw if it is null, and derives two values from the packed integer to hand to
 * composer.shouldExecute. It then calls either the content calls or composer.W. All branches return the same
 * Unit.INSTANCE object, so the caller cannot tell from the result which branch ran.
 */
package unnamed;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Composable content lambdas (dialog button labels and meal screen texts); {@link #$id} selects which one is drawn.
 */
public final class DialogButtonContent implements Function3 {
    /**
     * Selects the branch in h. Values 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default, which emits the same main_unlock label as cases 0 and
     * 2. Being final, it is fixed for the life of the instance, so one instance always yields the
     * same content on every call.
     */
    public final int $id;

    /**
     * No range check happens here. An out-of-range id is accepted silently and only shows its
     * effect when h falls through to the default branch.
     */
    public DialogButtonContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object integer) {
        Composer composer;
        int intValue;
        int $dirty ;
        RowScope scope;
        LazyItemScope contentScope;
        // Fetched once before the switch for every id, but read only by cases 19 to 22, 25 and 28,
        // which hand it to u23.k.
        Modifier.Companion modifier = Modifier.Companion;
        // Each branch only draws when the composer asks for it, otherwise the group is skipped.
        switch ($id) {
            // Cases 0, 2 and the default emit the identical main_unlock call. They share no code,
            // so an edit to one must be repeated in the others to keep them alike.
            case 0:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                // Called only for its side effect: a null receiver throws NullPointerException
                // here, before composer is touched.
                scope.getClass();
                $dirty = intValue;
                // The first argument keeps only bit 0 of $dirty. The second is false only when
                // bits 0 and 4 read exactly 0 and 1, with every other bit masked out. For $dirty =
                // 16, 16 & 17 is 16, so false is passed. For 17 the result is 17, so true. For 0
                // the result 0 differs from 16, so true. For 18, 18 & 17 is 16, so false, because
                // bit 1 is dropped by the mask.
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Across the single-label cases only the resolved string resource differs.
                    // Every other od6.b argument, including the trailing numeric ones, is the
                    // same, so a shared change must be made in each such case.
                    TextUi.text(StringResources.stringResource(R.string.main_unlock, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached only when composer.shouldExecute returned false, so each call to h takes exactly
                    // one of the two paths and never both.
                    composer.skipToGroupEnd();
                }
                // Every path returns this same Unit.INSTANCE value, so nothing about the content or the
                // chosen path flows back to the caller.
                return Unit.INSTANCE;
            // Cases 1, 3, 7, 10, 12, 16 and 24 all emit common_cancel with identical arguments.
            // They differ only in which id selects them.
            case 1:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_unlock, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // main_keep_scanning is emitted for id 4 and no other id.
            case 4:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_keep_scanning, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 5, 6, 8, 9, 11, 13, 14, 15 and 23 each emit a string no other id uses:
            // common_ok, main_analyze, main_replace, main_send, food_save, donate_close,
            // main_copy, main_share and food_add respectively.
            case 5:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_ok, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_analyze, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_replace, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_send, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.food_save, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.donate_close, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_copy, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_share, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                // Cases 17, 18, 26 and 27 cast the receiver to LazyItemScope instead of se5, so whoever
                // builds an instance with one of these ids must pass an LazyItemScope receiver.
                contentScope = (LazyItemScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                contentScope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Unlike the single-label cases, this call passes FontWeight.Companion.getSemiBold() as the fifth argument
                    // and the h field of the value read through composer.consume(vw4.a), with different
                    // trailing numbers. Case 26 repeats this call shape with the meal_foods
                    // string.
                    TextUi.text(StringResources.stringResource(R.string.meal_foods_in_this_meal, composer), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).h, composer, 1572864, 0, 131006);
                    // The second string is resolved only after the first od6.b call has run. The
                    // two od6.b calls in this branch therefore always run in the same order, first
                    // meal_foods_in_this_meal and then this one.
                    String ingredientsHint = StringResources.stringResource(R.string.meal_each_food_has_its_own_ingredients, composer);
                    // Style comes from field o of the same vw4.a lookup used above, whereas cases
                    // 18 and 27 read field k.
                    TextStyle hintStyle = ((tw4) composer.consume(vw4.a)).o;
                    // Passes field s of the value read through composer.consume(ra0.a) as the third
                    // argument, where the other calls pass 0L. The same ra0.a lookup appears in
                    // cases 18 and 27.
                    TextUi.text(ingredientsHint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                contentScope = (LazyItemScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                contentScope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Only this one od6.b call is made, with no heading before it, unlike case 17.
                    String hint = StringResources.stringResource(R.string.meal_add_saved_foods_presets_scan_packaged, composer);
                    TextStyle hintStyle = ((tw4) composer.consume(vw4.a)).k;
                    // Same call shape as the second call in case 17. The only differences are the
                    // string and the style field read from the vw4.a lookup.
                    TextUi.text(hint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Cases 19 to 22, 25 and 28 call ls2.a before od6.b, all with the same
                    // trailing 48 and 12. Only the first argument differs: pe1.p() here, tf1.A()
                    // in case 20 and wx3.t() in the rest.
                    IconUi.icon(QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    // The text comes from u23.k rather than v26.j. That call receives modifier, a
                    // float, composer twice and the string resource. Cases 19 and 20 pass 4.0f,
                    // while cases 21, 22, 25 and 28 pass 8.0f.
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 4.0f, composer, R.string.meal_scan, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Identical to case 19 except for tf1.A() and the meal_saved_food string.
                    IconUi.icon(BookmarkKt.getBookmark(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 4.0f, composer, R.string.meal_saved_food, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Cases 21, 22, 25 and 28 are identical except for the string resource, so a
                    // change to their shared arguments must be copied to all four.
                    IconUi.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer, R.string.meal_create_new_food, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    IconUi.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    // Same as case 21, but with the meal_add_food_manually string.
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer, R.string.meal_add_food_manually, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Plain single-label call using v26.j, like cases 0 to 16, despite sitting
                    // among the u23.k cases.
                    TextUi.text(StringResources.stringResource(R.string.food_add, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Another copy of the common_cancel call from case 1.
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    IconUi.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    // Same as cases 21 and 22, with the meal_create_meal string.
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer, R.string.meal_create_meal, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                contentScope = (LazyItemScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                contentScope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Same heading call as the first call in case 17, with meal_foods instead of
                    // meal_foods_in_this_meal and no second call after it.
                    TextUi.text(StringResources.stringResource(R.string.meal_foods, composer), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).h, composer, 1572864, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                contentScope = (LazyItemScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                contentScope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Same shape as case 18, with the meal_no_foods_in_this_meal_go string and
                    // style field k.
                    String hint = StringResources.stringResource(R.string.meal_no_foods_in_this_meal_go, composer);
                    TextStyle hintStyle = ((tw4) composer.consume(vw4.a)).k;
                    TextUi.text(hint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    IconUi.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    // Last of the wx3.t() cases, using the meal_add_food string and 8.0f.
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer, R.string.meal_add_food, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for any id outside 0 to 28. It casts the receiver to se5, so an out-of-range
            // id given an LazyItemScope receiver throws ClassCastException here.
            default:
                scope = (RowScope) receiver;
                composer = (Composer) composerArg;
                intValue = ((Integer) integer).intValue();
                scope.getClass();
                $dirty = intValue;
                if (composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Emits the same main_unlock call as cases 0 and 2, so an unknown id produces
                    // that label rather than an error.
                    TextUi.text(StringResources.stringResource(R.string.main_unlock, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returned whether or not anything was emitted, matching every other branch.
                return Unit.INSTANCE;
        }
    }
}
