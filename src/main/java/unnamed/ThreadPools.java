/*
 * Holds an offset table and the JDK's default thread factory as shared constants. newScheduledPool
 * builds a scheduled pool with the given thread count; for counts of zero or below it passes a
 * message built from the count to CoroutineCheck.i. newNamedSerialExecutor wraps a factory, a
 * string and a RefCounter from NodeType.l(0) into a NamedThreadFactory.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class ThreadPools {
    public static final int[] SCHEDULE_OFFSETS;
    public static final ThreadFactory DEFAULT_THREAD_FACTORY;

    static {
        SCHEDULE_OFFSETS = new int[]{19, 16, 13, 10, 0, -2, -4, -5, -6, -8};
        ThreadFactory factory = Executors.defaultThreadFactory();
        factory.getClass();
        DEFAULT_THREAD_FACTORY = factory;
    }

    public static ScheduledExecutorService newScheduledPool(PoolThreadFactory threadFactory, int i) {
        if (i > 0) {
            ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(i, threadFactory);
            newScheduledThreadPool.getClass();
            return newScheduledThreadPool;
        }
        CoroutineCheck.i(IntHashing.k("Threads (", i, ") must be > 0"));
        // Reached only if CoroutineCheck.i returns, in which case a count of zero or below yields
        // null.
        return null;
    }

    public static NamedThreadFactory newNamedSerialExecutor(ThreadFactory factory, String str) {
        factory.getClass();
        RefCounter counter = NodeType.l(0);
        return new NamedThreadFactory(factory, str, counter);
    }
}
