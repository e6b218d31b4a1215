/*
 * Routes an event to the flow registered under a topic name, keeping registrations in insertion
 * order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap listeners = new LinkedHashMap<>();

    public final void dispatchEvent(int topicEventId, String firing, boolean needCopy) {
        Objects.requireNonNull(firing);
        Flow data;
        // Only the lookup holds the lock; the event is queued after release. A name with no entry
        // drops the event.
        synchronized (lock) {
            data = (Flow) listeners.get(new StringKey(firing));
        }
        if (data == null) {
            return;
        }
        data.events.offer(new ListenerEvent(topicEventId, needCopy));
    }
}
