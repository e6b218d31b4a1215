/*
 * Captures a coroutine scope, picker state, scale, looping flag and two states. On invoke it
 * passes them to a private material3 lambda through PrivateMembersKt.callDeclared and returns that
 * call's result.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class ScopedLaunchTask
   implements Function0 {
   public final CoroutineScope scope;
   public final AnalogTimePickerState transition;
   public final float scale;
   public final boolean looping;
   public final MutableState fromState;
   public final MutableState toState;

   /**
    * The fields go to callDeclared in declaration order, so reordering them changes which value
    * reaches each parameter of the target.
    */
   public ScopedLaunchTask(CoroutineScope scope, AnalogTimePickerState transition, float scale, boolean looping, MutableState fromState, MutableState toState) {
      this.scope = scope;
      this.transition = transition;
      this.scale = scale;
      this.looping = looping;
      this.fromState = fromState;
      this.toState = toState;
   }

   @Override
   public final Object invoke() {
      // material3 TimePicker's ClockText click (its own lambda): launches the dial's move to this value and
      // returns true without waiting for it.
      return PrivateMembersKt.callDeclared("androidx.compose.material3.TimePickerKt", null, "ClockText$lambda$80$lambda$79$lambda$78", this.scope, this.transition, this.scale, this.looping, this.fromState, this.toState);
   }
}
