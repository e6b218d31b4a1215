/*
 * Entry with timeout fields that shares one static pool, lock and condition with every instance.
 * refCount records the entry's pool state, and all changes to it happen under poolLock. recycle
 * sets refCount to 1 and schedules the entry; tryRemoveFromPool resets refCount and reports what
 * it was.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledEntry extends TimeoutBase {
   public int poolIndex = -1;
   public long timestamp;
   public int refCount;

   public final void recycle() {
      // An entry with no timeout and no deadline is never scheduled.
      if (this.timeoutNanos != 0L || this.hasDeadline) {
         ReentrantLock lock = poolLock;
         lock.lock();

         try {
            // Calling recycle twice without tryRemoveFromPool in between throws here.
            if (this.refCount != 0) {
               throw new IllegalStateException("Unbalanced enter/exit");
            }

            this.refCount = 1;
            TimeoutScheduler.schedule(this);
         } finally {
            lock.unlock();
         }

      }
   }

   public final boolean tryRemoveFromPool() {
      ReentrantLock lock = poolLock;
      lock.lock();

      try {
         // A refCount of 1 means the entry is still pooled: it is removed and false is returned.
         // The result is true only when refCount was 2; it is false for 0. refCount always ends at
         // 0.
         int prevRefCount = this.refCount;
         this.refCount = 0;
         if (prevRefCount == 1) {
            pool.remove(this);
            return false;
         }

         return prevRefCount == 2;
      } finally {
         lock.unlock();
      }
   }

   public void onRecycle() {
   }

   static {
      EntryHeap poolx = new EntryHeap();
      // The pool's array starts with room for 8 entries.
      poolx.items = new PooledEntry[8];
      pool = poolx;
      poolLock = new ReentrantLock();
      Condition condition = PooledEntry.poolLock.newCondition();
      condition.getClass();
      poolNotEmpty = condition;
      // The same 60-second timeout is given in milliseconds and in nanoseconds.
      TIMEOUT_mS = 60000L;
      TIMEOUT_NS = 60000000000L;
   }

   public static final EntryHeap pool;
   public static final ReentrantLock poolLock;
   public static final Condition poolNotEmpty;
   public static PooledEntry poolHead;
   public static final long TIMEOUT_mS;
   public static final long TIMEOUT_NS;
}
