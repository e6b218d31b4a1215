/*
 * Draws one fixed piece of dialog or form content, either a text label or an icon, chosen by an
 * integer variant set at construction. Each call takes a composer and a change bitmask and asks
 * the composer whether the body must run. If it must, the label goes out through TextComponent or
 * IconComponent; if not, the composer is told to skip to the end. Most labels are string resources
 * looked up through StringResources with the composer on every run. Two variants draw literal
 * glyphs instead. Every path returns UnitResult.INSTANCE, so callers never get a value back.
 */
package unnamed;
import androidx.compose.material.icons.automirrored.filled.HelpOutlineKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.DeleteKt;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.telritec.fitbuddy.R;
import androidx.compose.runtime.Composer;

/**
 * One class serves many call sites. Apart from its final variant an instance holds no state, so
 * two instances with the same variant always draw the same thing.
 */
public final class DialogLabelContent implements Function2 {
    // Selects which dialog label or icon this instance emits.
    public final int variant;

    /**
     * No range check is made here. An out-of-range value only matters in invoke, where anything
     * other than 0 to 28 takes the default branch.
     */
    public DialogLabelContent(int i) {
        this.variant = i;
    }

    /**
     * The first argument must be a Composer and the second an Integer. Other types fail with
     * ClassCastException at the casts, and a null second argument fails with NullPointerException
     * when it is unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Every case has the same shape: cast, gate, then either emit or skip. They differ only in
        // which resource, glyph or icon they draw and the trailing arguments that go with it.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The gate gets the low bit of changed and whether the low two bits differ from
                // binary 10. For example, changed = 2 gives 0 and false, changed = 3 gives 1 and
                // true, and changed = 0 gives 0 and true. The composer's answer picks drawing or
                // skipping.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text is looked up through the composer on each run, not cached. Every
                    // other text parameter stays zero, null or false. The trailing 0, 0, 262142
                    // are the same in every string-resource case, so a new label variant should
                    // copy them.
                    TextUi.text(StringResources.stringResource(R.string.main_quick_question, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // This runs only when the gate returns false. Nothing is emitted, and the
                    // composer is left to move past the rest of this content.
                    composer.skipToGroupEnd();
                }
                // Whatever branch ran, the result is the shared UnitResult.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This leading header icon passes null as its label, unlike the back, close,
                    // delete and edit icons. It also passes 48 where they pass 0. Variant 9 draws
                    // exactly the same icon.
                    IconUi.icon(HelpOutlineKt.getHelpOutline(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 0 and 2 draw a question heading and its answer label in the same
                    // style. Only the resource id differs.
                    TextUi.text(StringResources.stringResource(R.string.main_your_answer, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 3, 4 and 5 label a name prompt and its first and last name fields,
                    // all as plain text with default styling.
                    TextUi.text(StringResources.stringResource(R.string.main_what_s_your_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_first_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_last_name_optional, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 6 and 8 are plain headings. As with every resource text here, only
                    // the string id changes.
                    TextUi.text(StringResources.stringResource(R.string.main_week_history, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The back icon carries a label string from backup_back, while variants 1 and
                    // 9 pass null. Its trailing 0 and 12 match the close and edit icons.
                    IconUi.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources.stringResource(R.string.backup_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.log_log, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This is identical to variant 1, so either variant gives the same leading
                    // header icon.
                    IconUi.icon(HelpOutlineKt.getHelpOutline(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 10 through 13 supply the titles, message and optional password
                    // label used around backup import and sharing.
                    TextUi.text(StringResources.stringResource(R.string.main_replace_all_data, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_importing_this_backup_will_replace_your, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_share_backup, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_password_optional, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This draws the same close icon and cancel label as the default branch, so
                    // variant 14 looks the same as any unknown variant.
                    IconUi.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources.stringResource(R.string.common_cancel, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 15, 17 and 26 draw the carbs, fats and protein labels, reusing
                    // dashboard strings instead of meal-specific ones.
                    TextUi.text(StringResources.stringResource(R.string.dashboard_carbs, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This uses the same resource as variant 28, so variants 16 and 28 draw the
                    // same label.
                    TextUi.text(StringResources.stringResource(R.string.meal_meal_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.dashboard_fats, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.meal_e_g_breakfast, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This is the only icon with an explicit tint. The destructive color is read
                    // from the palette the composer provides at render time. The trailing 4
                    // replaces the 12 passed where no color is given.
                    IconUi.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), StringResources.stringResource(R.string.meal_remove, composer), null, ((pa0) composer.consume(ra0.a)).w, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The edit icon comes from CompletionBase and is paired with the
                    // edit-ingredients label string.
                    IconUi.icon(EditKt.getEdit(Icons.Filled.INSTANCE), StringResources.stringResource(R.string.meal_edit_ingredients, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This glyph is a literal, not a resource, so it is the same in every locale.
                    // It is drawn in the largeText style from the type scale the composer
                    // provides. Its trailing arguments are 6, 0, 131070 rather than the 0, 0,
                    // 262142 used with resource strings.
                    TextUi.text("\u2212", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).g, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This mirrors variant 21 with a plus sign. It uses the same largeText style
                    // and the same trailing arguments.
                    TextUi.text("+", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).g, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Variants 23 through 25 and 27 are food-entry and search labels, drawn like
                    // the other resource texts.
                    TextUi.text(StringResources.stringResource(R.string.meal_add_food, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.food_food_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.meal_calories_1_serving, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.dashboard_protein, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.meal_search, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.meal_meal_name, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The default branch handles variant 29 and above and any negative variant, because
            // the field is never validated.
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconUi.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources.stringResource(R.string.common_cancel, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
