/*
 * Random source backed by the current thread's ThreadLocalRandom, with no shared state between
 * threads.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandomBase {
    @Override
    public final int nextInt2(int bound) {
        // Returns a value in [0, bound). A bound of zero or less throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(0, bound);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
