/*
 * Composable content for a nutrition targets section. It shows four numeric fields for calories,
 * protein, carbs and fats, a button that applies the manual targets, and a calculate button whose
 * look follows the trend status. Notes on how the targets were calculated are added when present.
 * All texts, targets and callbacks are captured at construction and read when the composer invokes
 * this lambda. Each conditional branch opens and closes its own replace group with a distinct key,
 * so the composer can tell the branches apart across recompositions.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;

public final class NutritionTargetsSection implements Function2 {
    public final String calculationNotes;
    public final String caloriesDescription;
    public final String caloriesValue;
    public final String carbsDescription;
    public final String carbsValue;
    public final String coachingNote;
    public final Function1 onCarbsChanged;
    public final Function0 onTargetsCalculated;
    public final Function1 onCaloriesChanged;
    public final String proteinDescription;
    public final String proteinValue;
    public final String fatsDescription;
    public final String fatsValue;
    public final Function1 onFatsChanged;
    /**
     * Captured together with the four targets in the apply button's click action.
     */
    public final Function4 activityLevel;
    /**
     * Nullable targets. A change in any of them, as reported by the composer, rebuilds the apply
     * action.
     */
    public final Integer calorieTarget;
    public final Integer proteinTarget;
    public final Integer carbsTarget;
    public final Integer fatsTarget;
    public final Function1 onProteinChanged;
    /**
     * Its isRunning flag and message drive the calculate button's state and the status line.
     */
    public final ActivityVersion trendStatus;
    public final boolean applyEnabled;
    public final boolean isCalculationError;
    public final boolean aiEnabled;

    public NutritionTargetsSection(String caloriesValue, String caloriesDescription, Function1 onCaloriesChanged, String proteinValue, String proteinDescription, Function1 onProteinChanged, String carbsValue, String carbsDescription, Function1 onCarbsChanged, String fatsValue, String fatsDescription, Function1 onFatsChanged, Function4 activityLevel, Integer calorieTarget, Integer proteinTarget, Integer carbsTarget, Integer fatsTarget, boolean applyEnabled, ActivityVersion trendStatus, boolean isCalculationError, Function0 onTargetsCalculated, boolean aiEnabled, String calculationNotes, String coachingNote) {
        this.caloriesValue = caloriesValue;
        this.caloriesDescription = caloriesDescription;
        this.onCaloriesChanged = onCaloriesChanged;
        this.proteinValue = proteinValue;
        this.proteinDescription = proteinDescription;
        this.onProteinChanged = onProteinChanged;
        this.carbsValue = carbsValue;
        this.carbsDescription = carbsDescription;
        this.onCarbsChanged = onCarbsChanged;
        this.fatsValue = fatsValue;
        this.fatsDescription = fatsDescription;
        this.onFatsChanged = onFatsChanged;
        this.activityLevel = activityLevel;
        this.calorieTarget = calorieTarget;
        this.proteinTarget = proteinTarget;
        this.carbsTarget = carbsTarget;
        this.fatsTarget = fatsTarget;
        this.applyEnabled = applyEnabled;
        this.trendStatus = trendStatus;
        this.isCalculationError = isCalculationError;
        this.onTargetsCalculated = onTargetsCalculated;
        this.aiEnabled = aiEnabled;
        this.calculationNotes = calculationNotes;
        this.coachingNote = coachingNote;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries the composer's change flags; its low two bits decide whether
        // the body may be skipped.
        int intValue = ((Integer) obj2).intValue();
        // The whole body runs only when composer.getInserting() approves. Otherwise skipToGroupEnd keeps the
        // previous output for this group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The four fields share one layout and differ only in label, value, description and
            // change callback.
            ProfileContentKt.NumericInputField("Calories (kcal)", this.caloriesValue, false, this.caloriesDescription, this.onCaloriesChanged, composer, 6, 4);
            ProfileContentKt.NumericInputField("Protein (g)", this.proteinValue, false, this.proteinDescription, this.onProteinChanged, composer, 6, 4);
            ProfileContentKt.NumericInputField("Carbs (g)", this.carbsValue, false, this.carbsDescription, this.onCarbsChanged, composer, 6, 4);
            ProfileContentKt.NumericInputField("Fats (g)", this.fatsValue, false, this.fatsDescription, this.onFatsChanged, composer, 6, 4);
            Modifier.Companion modifier = Modifier.Companion;
            // Built from the base modifier with the factor 1.0f; the calculate button gets its own
            // copy built the same way.
            Modifier modifierE = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            Function4 valueCallback = this.activityLevel;
            // Each changed() call must run on every pass and in the same order so the composer's
            // slots stay aligned. The non-short-circuit | keeps any call from being skipped.
            boolean zChanged = composer.changed(valueCallback);
            Integer num = this.calorieTarget;
            boolean zChanged2 = zChanged | composer.changed(num);
            Integer num2 = this.proteinTarget;
            boolean zChanged3 = zChanged2 | composer.changed(num2);
            Integer num3 = this.carbsTarget;
            boolean zChanged4 = zChanged3 | composer.changed(num3);
            Integer num4 = this.fatsTarget;
            boolean zChanged5 = zChanged4 | composer.changed(num4);
            Object objRememberedValue = composer.rememberedValue();
            // The click action is rebuilt only when the callback or a target changed, or nothing
            // is remembered yet. Otherwise the cached instance is reused, so the button does not
            // get a new lambda on every pass.
            if (zChanged5 || objRememberedValue == ComposeMarkers.Empty) {
                objRememberedValue = new DraftActionLambda(valueCallback, num, num2, num3, num4, 5);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The button's label is a separate composable lambda with its own fixed key.
            Buttons.button((Function0) objRememberedValue, modifierE, this.applyEnabled, null, null, null, null, ComposeSupport.composableLambda(-813515912, new DialogContentLambda(17), composer), composer, 100663344, 248);
            TextUi.text("Manual targets are applied across your dashboard. Personalized target calculation starts fresh from your body data and does not use these values. Consult a qualified health professional before changing health targets.", null, ((pa0) composer.consume(ra0.a)).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).j, composer, 0, 0, 131066);
            ActivityVersion activityVersion = this.trendStatus;
            // The calculate button switches state while the plan is calculated or once the
            // calculation failed. Either case drives the colours, padding, enabled flag and coaching content
            // below.
            boolean z = activityVersion.isRunning || this.isCalculationError;
            Modifier modifierE2 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            // The calculate button stays enabled only while no plan is being calculated and there
            // was no error.
            boolean z2 = !z;
            androidx.compose.material3.ButtonColors buttonColors;
            // The running or failed state uses colours built from two values of the consumed theme
            // object; the other state uses the default button colours.
            if (z) {
                composer.startReplaceGroup(-542347050);
                buttonColors = Buttons.colors(((pa0) composer.consume(ra0.a)).a, ((pa0) composer.consume(ra0.a)).f, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-542111450);
                buttonColors = Buttons.defaultColors(composer);
                composer.endReplaceGroup();
            }
            // No padding while running or failed; otherwise the values 16, 8, 16, 8.
            PaddingValues defaults = z ? c13.paddingValues(0.0f, 0.0f, 0.0f, 0.0f) : c13.paddingValues(16.0f, 8.0f, 16.0f, 8.0f);
            // The button content gets the coaching note and the same state flag, so it can draw
            // differently while a calculation runs or after it failed.
            ComposableLambda function2ComposableLambda = ComposeSupport.composableLambda(-813515911, new InsightButtonContent(1, this.coachingNote, z), composer);
            Function0 chartSetup = this.onTargetsCalculated;
            Buttons.button(chartSetup, modifierE2, z2, null, buttonColors, null, defaults, function2ComposableLambda, composer, 100663344, 168);
            // The footnote text depends on aiEnabled.
            TextUi.text(this.aiEnabled ? "Targets and safe trend adjustments are calculated on device; AI may choose between those exact options and personalize the explanation." : "Targets and safe trend adjustments are calculated on device \u2014 no AI connection required.", null, ((pa0) composer.consume(ra0.a)).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).j, composer, 0, 0, 131066);
            String str = activityVersion.message;
            // A status message shows only when present. The empty else group keeps the same group
            // structure on both paths.
            if (str != null) {
                composer.startReplaceGroup(-540829910);
                TextUi.text(str, null, ((pa0) composer.consume(ra0.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).j, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-540829911);
                composer.endReplaceGroup();
            }
            String str2 = this.calculationNotes;
            // Notes that are null or only whitespace show nothing.
            if (str2 == null || kotlin.text.StringsKt.isBlank(str2)) {
                composer.startReplaceGroup(-539600605);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-540639446);
                // The raw notes string is parsed into a rationale and an optional note. The
                // heading always shows, the rationale only when it is not blank.
                CoachingNote calculationNotes = ProfileContentPartsKt.calculationNotes(str2);
                Dividers.divider(null, 0.0f, 0L, composer, 0, 7);
                TextUi.text("How these were calculated", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).h, composer, 1572870, 0, 131006);
                if (kotlin.text.StringsKt.isBlank(calculationNotes.rationale)) {
                    composer.startReplaceGroup(-540091645);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-540306382);
                    TextUi.text(calculationNotes.rationale, null, ((pa0) composer.consume(ra0.a)).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).j, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                // A null note skips both the coaching heading and its text.
                if (calculationNotes.note != null) {
                    composer.startReplaceGroup(-540036248);
                    TextUi.text("AI coaching note", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).h, composer, 1572870, 0, 131006);
                    TextUi.text(calculationNotes.note, null, ((pa0) composer.consume(ra0.a)).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer.consume(vw4.a)).j, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-540036249);
                    composer.endReplaceGroup();
                }
                // Closes the outer notes group opened before the nested ones.
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
