package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * Two lambda bodies share these fields. The field names fit variant 1; variant 0 stores slider
 * arguments in them and casts them back in apply.
 */
public final class ContentLambda2 implements Function2 {
   // Selects which of the lambda bodies below runs.
   public final int variant;
   public final FunctionBase contentFactory;
   public final Object tabName;
   public final Object weightsPrefKey;
   public final boolean trainingType;
   public final Object headWeightState;
   public final Object singleWeightState;
   public final Object middleWeightState;
   public final Object restWeightState;
   public final Object title;

   /**
    * The field each argument goes into does not match its name; apply reads them back in this same
    * order. flags is not stored.
    */
   public ContentLambda2(Function0 block, SliderConfig config, Modifier modifier, boolean enabled, Function2 content, WeightState weightState, ShapeState shapeState, ShapeState2 trackShapeState, CaptureHandler handler, int flags) {
      this.variant = 0;
      this.contentFactory = block;
      this.tabName = config;
      this.weightsPrefKey = modifier;
      this.trainingType = enabled;
      this.headWeightState = content;
      this.singleWeightState = weightState;
      this.middleWeightState = shapeState;
      this.restWeightState = trackShapeState;
      this.title = handler;
   }

   public ContentLambda2(boolean trainingType, Function1 contentFactory, String tabName, String weightsPrefKey, MutableState headWeightState, MutableState singleWeightState, MutableState middleWeightState, MutableState restWeightState, MutableState title) {
      this.variant = 1;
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
      int id = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            Function0 block = (Function0) this.contentFactory;
            SliderConfig config = (SliderConfig) this.tabName;
            Modifier modifier = (Modifier) this.weightsPrefKey;
            Function2 content = (Function2) this.headWeightState;
            WeightState weightState = (WeightState) this.singleWeightState;
            ShapeState shapeState = (ShapeState) this.middleWeightState;
            ShapeState2 trackShapeState = (ShapeState2) this.restWeightState;
            CaptureHandler handler = (CaptureHandler) this.title;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // The mask comes from a fixed constant, so every call passes the same flags whatever
            // second holds.
            int changed = RecomposeScopeImplKt.updateChangedFlags(12583351);
            SliderLayout.slider(block, config, modifier, this.trainingType, content, weightState, shapeState, trackShapeState, handler, composer, changed);
            return unit;
         }
         default: {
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
            // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               boolean training = this.trainingType;
               // Empty or unparseable text counts as 0. In training mode head must be positive;
               // otherwise single and middle must both be positive. For example, single "3" with
               // middle "0" disables the button.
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
               // The bitwise | makes every changed check run on each pass; a short-circuit ||
               // would skip the later ones.
               boolean inputsChanged = composer.changed(training) | composer.changed(callback) | composer.changed(tab) | composer.changed(prefKey);
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == ComposeMarkers.Empty) {
                  // The handler is rebuilt only when the training flag, callback, tab or key
                  // changes, not when the state holders change. Note that rest is passed before
                  // single.
                  ToggleHandler toggle = new ToggleHandler(training, callback, tab, prefKey, head, rest, single, middle, titleState);
                  composer.updateRememberedValue(toggle);
                  onClick = toggle;
               }
               Buttons.textButton((Function0) onClick, null, enabled, null, null, null, ModifierHelpers.buttonContent, composer, 100663296, 250);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
