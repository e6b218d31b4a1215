/*
 * A FloatProvider with no state whose get always returns 0.0.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatProvider {
   @Override
   public final float get() {
      return 0.0F;
   }
}
