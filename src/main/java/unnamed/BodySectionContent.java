/*
 * ComposeContentLambda's cases 24 (the body-composition card: the latest reading or the empty
 * note, and the add-a-reading button) and 25 (the target plan's daily plan section; its default),
 * moved whole.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

public final class BodySectionContent implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;

    public BodySectionContent(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = ComposeMarkers.Empty;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Profile card body: a placeholder when there is no measurement, otherwise the latest
            // reading's date and summary between spacers.
            case 24: {
                BodyMeasurement bodyMeasurement = (BodyMeasurement) this.first;
                Function0 action = (Function0) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (bodyMeasurement == null) {
                        composer.startReplaceGroup(929885093);
                        String stringResource = StringResources.stringResource(R.string.profile_no_readings_yet_add_your_weight, composer);
                        TextStyle textDrawStyle = ((tw4) composer.consume(vw4.a)).k;
                        TextUi.text(stringResource, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textDrawStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(930132535);
                        String stringResource = StringResources.stringResource(R.string.profile_latest_reading, new Object[]{bodyMeasurement.getDateString()}, composer);
                        TextStyle textDrawStyle = ((tw4) composer.consume(vw4.a)).l;
                        TextUi.text(stringResource, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textDrawStyle, composer, 0, 0, 131066);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0f));
                        ProfileContentKt.BodyMeasurementSummary(bodyMeasurement, composer, BodyMeasurement.$stable);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0f));
                        composer.endReplaceGroup();
                    }
                    // Sits outside both replace groups, so the outlined action button keeps its
                    // place whichever branch ran.
                    Buttons.outlinedButton(action, androidx.compose.foundation.layout.b.e(modifier, 1.0f), false, null, null, null, new DialogContentLambda(16), composer, 100663344, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a target plan: daily calories as a headline, the second captured string, then
            // protein, carbs and fats targets, plus a note when the targets did not change.
            default: {
                TargetPlanResponse targetPlanResponse = (TargetPlanResponse) this.first;
                String str = (String) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String kcalText = StringResources.stringResource(R.string.profile_kcal_day, new Object[]{targetPlanResponse.getDailyTargetCalories()}, composer);
                    ProvidableCompositionLocal typographyLocal = vw4.a;
                    TextStyle headlineStyle = ((tw4) composer.consume(typographyLocal)).f;
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    ProvidableCompositionLocal colorsLocal = ra0.a;
                    TextUi.text(kcalText, null, ((pa0) composer.consume(colorsLocal)).a, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572864, 0, 131002);
                    TextStyle bodyStyle = ((tw4) composer.consume(typographyLocal)).k;
                    TextUi.text(str, null, 0L, 0L, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131006);
                    // Macro targets are turned into strings with String.valueOf before formatting.
                    TextUi.text(StringResources.stringResource(R.string.profile_protein_g_carbs_g_fats_g, new Object[]{String.valueOf(targetPlanResponse.getTargetProteinG()), String.valueOf(targetPlanResponse.getTargetCarbsG()), String.valueOf(targetPlanResponse.getTargetFatsG())}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(typographyLocal)).l, composer, 0, 0, 131070);
                    // The else branch emits an empty group with its own key, so the group
                    // structure stays the same whether or not the note appears.
                    if (!targetPlanResponse.getTargetsChanged()) {
                        composer.startReplaceGroup(1041376196);
                        String unchangedText = StringResources.stringResource(R.string.profile_your_saved_nutrition_targets_remain_unchanged, composer);
                        TextStyle smallStyle = ((tw4) composer.consume(typographyLocal)).l;
                        TextUi.text(unchangedText, null, ((pa0) composer.consume(colorsLocal)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1041683437);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
