/*
 * Holds a lock object, an insertion-ordered map and set, and a volatile closed flag, plus a static
 * helper that closes a single AutoCloseable.
 */
package unnamed;

import androidx.lifecycle.viewmodel.internal.SynchronizedObject;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceManager {
  public final SynchronizedObject lock;

  public final LinkedHashMap entries;

  public final LinkedHashSet pending;
  /**
   * Being volatile, a write from one thread is visible to reads in other threads without taking
   * the lock.
   */
  public volatile boolean closed;
  public ResourceManager() {
    this.lock = new SynchronizedObject();
    this.entries = new LinkedHashMap<>();
    this.pending = new LinkedHashSet<>();
  }

  /**
   * 关闭给定的资源（为空时不做任何事），关闭时的异常包装为 RuntimeException 抛出。
   */
  public static void closeQuietly(final AutoCloseable resource) {
    if (resource != null) {
      try {
        resource.close();
        return;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }
}
