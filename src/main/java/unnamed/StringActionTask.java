/*
 * Zero-argument function that calls the stored callback with the stored string and returns Unit.
 * Both kind branches do the same thing, so kind does not change the behavior.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionTask implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final String argument;

   public StringActionTask(Function1 callback, String argument, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      String argument = this.argument;
      Function1 callback = this.callback;
      switch (kind) {
         case 0:
            // The callback's own return value is discarded; Unit is always returned.
            callback.invoke(argument);
            return unit;
         default:
            callback.invoke(argument);
            return unit;
      }
   }
}
