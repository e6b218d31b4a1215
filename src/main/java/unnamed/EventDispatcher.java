/*
 * Sends an Event to the channel registered for a name and, for code 4 only, starts a SyncTask on
 * the held Session's scope. Only the map read happens under lock; the send and the sync run
 * outside it.
 */
package unnamed;

import android.os.Build;

import java.util.LinkedHashMap;

public final class EventDispatcher {
    public final Object lock = new Object();
    public final LinkedHashMap channels = new LinkedHashMap();
    public final p05 holder;

    public EventDispatcher(ResultMapper2 provider) {
        provider.getClass();
        this.holder = provider;
    }

    public final void dispatch(int i, String str, boolean z) {
        Channel channel;
        str.getClass();
        synchronized (this.lock) {
            channel = (Channel) this.channels.get(new ChannelKey(str));
        }
        if (channel == null)
            return;
        channel.sink.send(new Event(i, z));
        // Any code other than 4 stops here, and an unknown name never gets this far, so no sync
        // starts for it.
        if (i != 4)
            return;
        Session session = (Session) this.holder.get();
        session.getClass();
        // On SDK_INT above 36 the sync is never started.
        if (Build.VERSION.SDK_INT > 36)
            return;
        t74.A(session.scope, null, null, new SyncTask(session, str, null), 3);
    }
}
