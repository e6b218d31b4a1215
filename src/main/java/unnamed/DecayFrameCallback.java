/*
 * Moves two animated values forward each frame. It converts the frame time to milliseconds,
 * measures the time since the previous frame through the shared FrameClockState, and rescales X
 * with factor 1 and Y with velocityFactor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DecayFrameCallback implements Function1 {
   public final FrameClockState clock;
   public final MutableState valueX;
   public final MutableState valueY;
   public final ClickCallback velocityFactor;

   public DecayFrameCallback(FrameClockState clock, MutableState valueX, MutableState valueY, ClickCallback velocityFactor) {
      this.clock = clock;
      this.valueX = valueX;
      this.valueY = valueY;
      this.velocityFactor = velocityFactor;
   }

   @Override
   public final Object invoke(Object frameTimeNanos) {
      // Nanoseconds to milliseconds
      long frameTime = ((Number) frameTimeNanos).longValue() / 1000000L;
      // A stored time of 0 counts as no earlier frame, so the first call passes 0 elapsed. For
      // example, frames at 16 ms and 32 ms give 16.
      long previousTime = this.clock.getLastFrameTime() != 0L ? frameTime - this.clock.getLastFrameTime() : 0L;
      this.clock.setLastFrameTime(frameTime);
      MutableState state = this.valueX;
      state.setValue(AnalysisUtils.scaledOffset(((Number) state.getValue()).doubleValue(), previousTime, 1.0F));
      state = this.valueY;
      state.setValue(AnalysisUtils.scaledOffset(((Number) state.getValue()).doubleValue(), previousTime, this.velocityFactor.getFloatValue()));
      return Unit.INSTANCE;
   }
}
