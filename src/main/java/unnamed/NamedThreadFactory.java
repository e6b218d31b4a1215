/*
 * Thread factory that gives every thread it creates the same name and daemon flag. The names are
 * not numbered, so threads from one factory cannot be told apart by name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.name);
        t.setDaemon(this.daemon);
        return t;
    }
}
