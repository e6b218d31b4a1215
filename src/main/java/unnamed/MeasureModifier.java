/*
 * Layout modifier node that hands measurement to a stored three-argument function, wrapping the
 * raw long constraints in a ConstraintsValue and casting the result to MeasureOutcome.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class MeasureModifier extends ModifierNode implements MeasuringNode {
   /**
    * Must be set before measure runs; a null block throws NullPointerException there.
    */
   public Function3 measureBlock;

   @Override
   public final MeasureOutcome measure(ContentFactory scope, MeasurableItem measurable, long constraints) {
      return (MeasureOutcome)this.measureBlock.invoke(scope, measurable, new ConstraintsValue(constraints));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LayoutModifierImpl(measureBlock=");
      builder.append(this.measureBlock);
      builder.append(')');
      return builder.toString();
   }
}
