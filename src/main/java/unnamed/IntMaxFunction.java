/*
 * Exposes Math.max for two ints as a two-argument function: invoke narrows both Number arguments
 * with intValue, so 3.9 and 2 give 3.
 */
package unnamed;

public final class IntMaxFunction extends ReflectionMemberBinding implements kotlin.jvm.functions.Function2 {
  public static final IntMaxFunction MAX = new IntMaxFunction(2, Math.class, "max", "max(II)I", 1);

  @Override
  public final Object invoke(Object first, Object second) {
    return Math.max(((Number) first).intValue(), ((Number) second).intValue());
  }

  public IntMaxFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
