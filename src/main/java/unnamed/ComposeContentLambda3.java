/*
 * Renders one of ten small pieces of content, chosen by kind, and each one has two looks chosen by
 * the active flag. Every case follows the same shape: it casts the first argument to the composer
 * and the second to the changed bits, asks composer.shouldExecute whether to run the body, and otherwise calls
 * composer.W. All cases return Unit.INSTANCE. Cases 0 to 3 pick an icon, a string resource and a color for
 * ls2.a, case 4 swaps icon, text and color together, cases 5 to 7 and the default pass one string
 * to od6.b, and case 8 hands the flag to SupporterExclusiveBadge.
 */
package unnamed;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import com.telritec.fitbuddy.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    /**
     * Selects the branch of v: values 0 to 8 have their own case, and any other value, negative
     * ones included, falls to the default.
     */
    public final int kind;
    /**
     * Every case reads this flag; case 8 passes it straight through, and the others use it to
     * choose text, icon or color.
     */
    public final boolean active;

    public ComposeContentLambda3(int i, boolean z) {
        this.kind = i;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // T gets the low bit of changed and whether its two low bits differ from 2; for
                // example changed 2 gives (0, false) and changed 3 gives (1, true).
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 0, 2 and 3 use the same oe1.v icon and differ only in the string
                    // resource, so only the text tells them apart.
                    ImageVector icon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
                    String stringResource = StringResources.stringResource(R.string.analytics_next_30_days, composer);
                    boolean z = this.active;
                    long j;
                    // Each branch opens with d0 under its own key and closes with q(false); keep
                    // every d0 paired with a q when editing either branch.
                    if (z) {
                        composer.startReplaceGroup(1171482183);
                        j = ((pa0) composer.consume(ra0.a)).q;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1171563155);
                        // When inactive, the color is ap0.b applied to 0.38f and the q value
                        // rather than q itself, so the inactive color is derived from the active
                        // one.
                        j = ColorValue.withAlpha(0.38f, ((pa0) composer.consume(ra0.a)).q);
                        composer.endReplaceGroup();
                    }
                    // The third argument is null and the last two are 0 and 4, the same in cases 0
                    // to 4.
                    IconUi.icon(icon, stringResource, null, j, composer, 0, 4);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 1 is the only case among 0 to 3 that uses md1.u instead of oe1.v.
                    ImageVector icon = KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE);
                    String stringResource = StringResources.stringResource(R.string.dashboard_previous_day, composer);
                    boolean z = this.active;
                    long j;
                    if (z) {
                        composer.startReplaceGroup(743692924);
                        j = ((pa0) composer.consume(ra0.a)).q;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(743773896);
                        j = ColorValue.withAlpha(0.38f, ((pa0) composer.consume(ra0.a)).q);
                        composer.endReplaceGroup();
                    }
                    IconUi.icon(icon, stringResource, null, j, composer, 0, 4);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
                    String stringResource = StringResources.stringResource(R.string.dashboard_next_day, composer);
                    boolean z = this.active;
                    long j;
                    if (z) {
                        composer.startReplaceGroup(-1203529787);
                        j = ((pa0) composer.consume(ra0.a)).q;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1203448815);
                        j = ColorValue.withAlpha(0.38f, ((pa0) composer.consume(ra0.a)).q);
                        composer.endReplaceGroup();
                    }
                    IconUi.icon(icon, stringResource, null, j, composer, 0, 4);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
                    String stringResource = StringResources.stringResource(R.string.dashboard_next_week, composer);
                    boolean z = this.active;
                    long j;
                    if (z) {
                        composer.startReplaceGroup(-1485204685);
                        j = ((pa0) composer.consume(ra0.a)).q;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1485123713);
                        j = ColorValue.withAlpha(0.38f, ((pa0) composer.consume(ra0.a)).q);
                        composer.endReplaceGroup();
                    }
                    IconUi.icon(icon, stringResource, null, j, composer, 0, 4);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z = this.active;
                    // Here active switches icon, text and color together: jg1.C with the remove
                    // text and the w color, or vf1.C with the add text and the s color.
                    ImageVector icon = z ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
                    // The key given to stringKeyed is chosen by the same flag as the resource id,
                    // so each text has its own key.
                    String stringKeyed = StringResources.stringInGroup(composer, z ? 2136076979 : 2136186998, z ? R.string.exercise_picker_remove_favourite : R.string.exercise_picker_add_favourite, composer, false);
                    long j;
                    if (z) {
                        composer.startReplaceGroup(2136332109);
                        j = ((pa0) composer.consume(ra0.a)).w;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2136416770);
                        j = ((pa0) composer.consume(ra0.a)).s;
                        composer.endReplaceGroup();
                    }
                    IconUi.icon(icon, stringKeyed, null, j, composer, 0, 4);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z = this.active;
                    String stringKeyed;
                    // The active branch reads meal_review_edit_meal inside its own group; the
                    // inactive branch reads meal_build_a_meal through stringKeyed.
                    if (z) {
                        composer.startReplaceGroup(-1758301669);
                        stringKeyed = StringResources.stringResource(R.string.meal_review_edit_meal, composer);
                        composer.endReplaceGroup();
                    } else {
                        stringKeyed = StringResources.stringInGroup(composer, -474927139, R.string.meal_build_a_meal, composer, false);
                    }
                    // Only the text is supplied; every other argument is zero, null or false, and
                    // 262142 is the last one.
                    TextUi.text(stringKeyed, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z = this.active;
                    // Active shows food_qty and inactive shows meal_review_servings.
                    String stringKeyed = StringResources.stringInGroup(composer, z ? -130901358 : -130899458, z ? R.string.food_qty : R.string.meal_review_servings, composer, false);
                    TextUi.text(stringKeyed, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z = this.active;
                    // Active shows meal_review_edit_meal and inactive shows meal_review_meal.
                    String stringKeyed = StringResources.stringInGroup(composer, z ? 2001738917 : 2001741472, z ? R.string.meal_review_edit_meal : R.string.meal_review_meal, composer, false);
                    TextUi.text(stringKeyed, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            case 8: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The flag is passed on unchanged, with a null second argument and 0 as the
                    // changed bits, so this case has no text of its own.
                    SettingsComposablesKt.SupporterExclusiveBadge(this.active, null, composer, 0);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }

            // Reached for kind 9 and for any unlisted value; active picks workout_edit_workout and
            // inactive picks workout_log_workout.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z = this.active;
                    String stringKeyed = StringResources.stringInGroup(composer, z ? 914608113 : 914722162, z ? R.string.workout_edit_workout : R.string.workout_log_workout, composer, false);
                    TextUi.text(stringKeyed, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return unit;
            }
        }
    }
}
