/*
 * Captures every argument of one render call so that the Compose runtime can run it again later
 * with a new Composer. invoke ignores its second argument and forwards the stored values
 * unchanged. No field is ever reassigned, so the same instance can be invoked any number of times.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeActionHandler implements Function2 {
   public final ScreenState screenState;
   public final boolean firstFlag;
   public final Function0 chartSetup;
   public final TextStyle textStyle;
   public final Modifier modifier;
   public final boolean secondFlag;
   public final Function2 callback;
   public final boolean thirdFlag;
   public final Style style;
   /**
    * This bit mask of argument changes comes from the original call. Each invoke reuses it rather
    * than reading changedArg.
    */
   public final int changed;

   public ComposeActionHandler(ScreenState screenState, boolean firstFlag, Function0 chartSetup, TextStyle textStyle, Modifier modifier, boolean secondFlag, Function2 callback, boolean thirdFlag, Style style, int changed) {
      this.screenState = screenState;
      this.firstFlag = firstFlag;
      this.chartSetup = chartSetup;
      this.textStyle = textStyle;
      this.modifier = modifier;
      this.secondFlag = secondFlag;
      this.callback = callback;
      this.thirdFlag = thirdFlag;
      this.style = style;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The low bit is set on the stored mask before updateChangedFlags adjusts it. Render
      // therefore receives flags derived from the original call.
      ComposeActionHandlerKt.render(this.screenState, this.firstFlag, this.chartSetup, this.textStyle, this.modifier, this.secondFlag, this.callback, this.thirdFlag, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
