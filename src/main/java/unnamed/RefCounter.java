/*
 * Holds an int counter in the volatile field a, changed atomically through a static
 * AtomicIntegerFieldUpdater. release decrements it and returns the new value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RefCounter {
    public static final AtomicIntegerFieldUpdater updater;
    public volatile int a;

    static {
        updater = AtomicIntegerFieldUpdater.newUpdater(RefCounter.class, "a");
    }

    public final int release() {
        return updater.decrementAndGet(this);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
