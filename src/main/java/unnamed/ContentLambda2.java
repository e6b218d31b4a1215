/*
 * Wraps a stored call to ChipComposables.iconChip so it can run as a Compose content function
 * taking a Composer and an Integer. The only constructor sets variant 0. invoke sends every
 * variant to the single default branch, which casts the stored fields back to their chip parameter
 * types and passes them in constructor order.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.foundation.BorderStroke;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

/**
 * Two lambda bodies share these fields (variant 1, the add-exercise dialog's confirm, moved whole into
 * AddExerciseConfirmButton). The field names fit variant 1; variant 0 stores slider
 * arguments in them and casts them back in apply.
 */
public final class ContentLambda2 implements Function2 {
   // Selects which of the lambda bodies below runs.
   public final int variant;
   public final Function0 contentFactory;
   public final Object tabName;
   public final Object weightsPrefKey;
   public final boolean trainingType;
   public final Object headWeightState;
   public final Object singleWeightState;
   public final Object middleWeightState;
   public final Object restWeightState;
   public final Object title;

   /**
    * Stores the chip arguments in this order: block, config, modifier, enabled, content, shape,
    * colors, elevation and border. The flags argument is not kept.
    */
   public ContentLambda2(Function0 block, ComposableLambda config, Modifier modifier, boolean enabled, Function2 content, Shape weightState, ChipColors shapeState, ChipElevation trackShapeState, BorderStroke handler, int flags) {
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

   @Override
   public final Object invoke(Object first, Object second) {
      int id = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         // Every variant lands here, whatever its value.
         default: {
            Function0 block = (Function0) this.contentFactory;
            ComposableLambda config = (ComposableLambda) this.tabName;
            Modifier modifier = (Modifier) this.weightsPrefKey;
            Function2 content = (Function2) this.headWeightState;
            Shape weightState = (Shape) this.singleWeightState;
            ChipColors shapeState = (ChipColors) this.middleWeightState;
            ChipElevation trackShapeState = (ChipElevation) this.restWeightState;
            BorderStroke handler = (BorderStroke) this.title;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(12583351);
            // enabled is read from trainingType, the one primitive field, so it needs no cast.
            ChipComposables.iconChip(block, config, modifier, this.trainingType, content, weightState, shapeState, trackShapeState, handler, composer, changed);
            return unit;
         }
      }
   }
}
