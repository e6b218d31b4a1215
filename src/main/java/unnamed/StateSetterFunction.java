/*
 * One Function1 class serves many callbacks over a single MutableState, and the caseIndex fixed at
 * construction picks the behavior. Most cases null-check a String, Boolean or List argument and
 * store it. Case 7 stores the digits of a string after passing them through StringTools.take with
 * 5. Cases 11 and 18 toggle a stored Boolean, whatever the argument's value. Case 9 forwards a
 * Float to a function held in the state. Case 1 draws a waving flag and a rotating chakra from a
 * progress number in the state. Every case except 9 returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

public final class StateSetterFunction implements Function1 {
   /**
    * Fixed per instance. Values 0 through 28 have their own case; any other value takes the
    * default String-storing branch.
    */
   public final int caseIndex;
   /**
    * Holds a String, Boolean, List, Number or Function1 depending on caseIndex. The casts on read
    * in cases 1, 9, 11 and 18 throw ClassCastException if the stored type does not match.
    */
   public final MutableState state;

   public StateSetterFunction(MutableState state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      MutableState target;
      switch (index) {
         case 0:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 1:
            DrawScope scope = (DrawScope)value;
            scope.getClass();
            target = this.state;
            // The state holds the animation progress as any Number; it feeds both the flag and the
            // chakra drawing.
            double progress = ((Number)target.getValue()).doubleValue();
            SpinnerDrawing.drawWavingFlag(scope, progress, 56);
            // Center of the canvas, taken from the packed width/height size value
            float centerX = Float.intBitsToFloat((int)(DrawUtils.size(scope) >> 32)) / 2.0F;
            float centerY = Float.intBitsToFloat((int)(DrawUtils.size(scope) & 4294967295L)) / 2.0F;
            // The center is packed like the size: x's bits are shifted into the high half, and y's
            // bits are masked to the low half so the sign extension of a negative int cannot spill
            // into x.
            long xBits = Float.floatToRawIntBits(centerX);
            // The radius is 0.14 of the shorter canvas side; for example, a 200 by 100 canvas
            // gives 14.
            SpinnerDrawing.drawRotatingChakra(scope, xBits << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L, Math.min(Float.intBitsToFloat((int)(DrawUtils.size(scope) >> 32)), Float.intBitsToFloat((int)(4294967295L & DrawUtils.size(scope)))) * 0.14F, progress);
            return unit;
         case 2:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 3:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 4:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 5:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 6:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 7:
            String text = (String)value;
            StringBuilder digits = new StringBuilder();
            int length = text.length();

            // Keep only the digit characters of the input
            for(int position = 0; position < length; ++position) {
               char ch = text.charAt(position);
               if (Character.isDigit(ch)) {
                  digits.append(ch);
               }
            }

            target = this.state;
            // Non-digits are already removed, so "12-34a5" reaches take as "12345".
            target.setValue(StringTools.take(5, digits.toString()));
            break;
         case 8:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 9:
            ((Float)value).getClass();
            // Here the state holds a function rather than a value. The Float is passed through it,
            // and its result, any Number, is returned as a float instead of Unit.
            return ((Number)((Function1)this.state.getValue()).invoke((Float)value)).floatValue();
         case 10:
            ((Boolean)value).booleanValue();
            target = this.state;
            target.setValue((Boolean)value);
            break;
         case 11:
            ((Boolean)value).getClass();
            target = this.state;
            target.setValue(!((Boolean)target.getValue()).booleanValue());
            break;
         case 12:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 13:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 14:
            ((List)value).getClass();
            target = this.state;
            target.setValue((List)value);
            break;
         case 15:
            ((Boolean)value).booleanValue();
            target = this.state;
            target.setValue((Boolean)value);
            break;
         case 16:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 17:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 18:
            ((Boolean)value).getClass();
            target = this.state;
            // Same toggle as case 11: the stored Boolean must be non-null or the unboxing throws.
            target.setValue(!((Boolean)target.getValue()).booleanValue());
            break;
         case 19:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 20:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 21:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 22:
            ((List)value).getClass();
            target = this.state;
            target.setValue((List)value);
            break;
         case 23:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 24:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 25:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 26:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         case 27:
            ((List)value).getClass();
            target = this.state;
            target.setValue((List)value);
            break;
         case 28:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
            break;
         default:
            ((String)value).getClass();
            target = this.state;
            target.setValue((String)value);
      }

      return unit;
   }
}
