/*
 * Single FakeBase instance named "invisible_fake" with flag false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/**
 * 名为 "invisible_fake" 的单例。
 */
public final class InvisibleFake extends Visibility {
  static {
    // Runs once at class initialization and assigns the blank final INSTANCE.
    InvisibleFake instance = new InvisibleFake("invisible_fake", false);
    INSTANCE = instance;
  }
  /**
   * 单例实例
   */
  public static final InvisibleFake INSTANCE;
  public InvisibleFake(String name, boolean flag) {
    super(name, flag);
  }

}
