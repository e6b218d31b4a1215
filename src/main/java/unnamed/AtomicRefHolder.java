package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder{

    public final ic3 source;

    /**
     * Starts holding null. AtomicReference allows lock-free reads and compare-and-set updates.
     */
    public final AtomicReference cache;
    public AtomicRefHolder(ic3 source) {
        this.source = source;
        this.cache = new AtomicReference<>(null);
    }
}
