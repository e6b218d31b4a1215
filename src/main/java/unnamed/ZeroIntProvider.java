/*
 * A shared singleton IntValueSource whose get always returns 0.
 */
package unnamed;

public final class ZeroIntProvider extends IntValueSource {
   public static final ZeroIntProvider INSTANCE = new ZeroIntProvider();

   @Override
   public final int get() {
      return 0;
   }
}
