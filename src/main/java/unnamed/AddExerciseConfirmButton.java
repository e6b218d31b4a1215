/*
 * Draws a dialog's confirm text button as a composable lambda. Each time it runs, it reads the
 * entered texts to decide whether the button is enabled. It then reuses one remembered click
 * handler, built from the same fields. That handler is given the MutableState objects themselves
 * rather than their current texts.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The add-exercise dialog's confirm button (ExerciseComposablesKt's add dialog), moved whole out of
 * ContentLambda2 (its variant 1). The field names are the ones it had there: trainingType is the
 * cardio flag, tabName/weightsPrefKey the name/equipment, head/single/middle/rest/title the
 * duration, sets, reps, distance and weight texts.
 */
public final class AddExerciseConfirmButton implements Function2 {
   public final Function1 contentFactory;
   public final Object tabName;
   public final Object weightsPrefKey;
   public final boolean trainingType;
   public final Object headWeightState;
   public final Object singleWeightState;
   public final Object middleWeightState;
   public final Object restWeightState;
   public final Object title;

   /**
    * Fields are stored as Object and cast back in invoke. The constructor's parameter types make
    * those casts hold.
    */
   public AddExerciseConfirmButton(boolean trainingType, Function1 contentFactory, String tabName, String weightsPrefKey, MutableState headWeightState, MutableState singleWeightState, MutableState middleWeightState, MutableState restWeightState, MutableState title) {
      this.trainingType = trainingType;
      this.contentFactory = contentFactory;
      this.tabName = tabName;
      this.weightsPrefKey = weightsPrefKey;
      this.headWeightState = headWeightState;
      this.singleWeightState = singleWeightState;
      this.middleWeightState = middleWeightState;
      this.restWeightState = restWeightState;
      this.title = title;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
            Function1 callback = (Function1) this.contentFactory;
            String tab = (String) this.tabName;
            String prefKey = (String) this.weightsPrefKey;
            MutableState head = (MutableState) this.headWeightState;
            MutableState single = (MutableState) this.singleWeightState;
            MutableState middle = (MutableState) this.middleWeightState;
            MutableState rest = (MutableState) this.restWeightState;
            MutableState titleState = (MutableState) this.title;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            boolean enabled = true;
            // When the low bits of changed report that nothing changed and skipping is allowed,
            // the whole body is skipped and the group ends unchanged.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               boolean training = this.trainingType;
               // With the flag set, only the head text counts: "30" enables the button, while "",
               // "0", "-5" or "abc" (null or not above zero) disable it. Without the flag, both
               // single and middle must parse above zero: "3" and "10" enable, "3" and "" disable.
               if (training) {
                  Integer parsed = StringsKt.toIntOrNull((String) head.getValue());
                  if ((parsed != null ? parsed.intValue() : 0) <= 0) {
                     enabled = false;
                  }
               } else {
                  Integer parsed = StringsKt.toIntOrNull((String) single.getValue());
                  if ((parsed != null ? parsed.intValue() : 0) > 0) {
                     Integer parsedMiddle = StringsKt.toIntOrNull((String) middle.getValue());
                     if ((parsedMiddle != null ? parsedMiddle.intValue() : 0) <= 0) {
                        enabled = false;
                     }
                  } else {
                     enabled = false;
                  }
               }
               // The non-short-circuit | makes every changed call run on each pass, keeping the
               // composer's recorded values in step. The MutableState fields are not compared, so
               // a changed text never rebuilds the handler.
               boolean inputsChanged = composer.changed(training) | composer.changed(callback) | composer.changed(tab) | composer.changed(prefKey);
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == ComposeMarkers.Empty) {
                  ToggleHandler toggle = new ToggleHandler(training, callback, tab, prefKey, head, rest, single, middle, titleState);
                  composer.updateRememberedValue(toggle);
                  onClick = toggle;
               }
               // Invalid input only turns off the enabled flag; the button is still drawn and
               // keeps its handler.
               Buttons.textButton((Function0) onClick, null, enabled, null, null, null, new DialogButtonContent(23), composer, 100663296, 250);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
   }
}
