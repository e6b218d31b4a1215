package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Each run launches a new ConverterCoroutine in scope and returns without waiting for it.
 */
public final class ScopedLaunchTask
   implements ChartSetup {
   public final CoroutineScope scope;
   public final DialController transition;
   public final float scale;
   public final boolean looping;
   public final MutableState fromState;
   public final MutableState toState;

   public ScopedLaunchTask(CoroutineScope scope, DialController transition, float scale, boolean looping, MutableState fromState, MutableState toState) {
      this.scope = scope;
      this.transition = transition;
      this.scale = scale;
      this.looping = looping;
      this.fromState = fromState;
      this.toState = toState;
   }

   @Override
   public final Object run() {
      ConverterCoroutine coroutine = new ConverterCoroutine(this.transition, this.scale, this.looping, this.fromState, this.toState, null, 3);
      CoroutineLauncher.launch(this.scope, null, null, coroutine, 3);
      // Always TRUE, even though the launched work may still be running.
      return Boolean.TRUE;
   }
}
