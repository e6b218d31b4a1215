/*
 * Returns from g the Random held by randomPool, a ri made with 4.
 */
package unnamed;

import java.util.Random;

public final class ThreadRandomProvider extends d2 {
    public final ri randomPool = new ri(4);

    @Override
    public final Random g() {
        return (Random) randomPool.get();
    }
}
