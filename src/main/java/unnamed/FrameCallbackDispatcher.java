/*
 * Runs the host's batched frame callbacks, acting both as the Choreographer frame callback and as
 * a Runnable posted to the host's handler. doFrame runs the batch. run checks whether the batch is
 * empty and, if so, unregisters from the Choreographer and clears frameScheduled. Both first call
 * dispatchPending.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final ChoreographerHost host;

    public FrameCallbackDispatcher(ChoreographerHost choreographerHost) {
        this.host = choreographerHost;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        ChoreographerHost choreographerHost = this.host;
        // Drops any pending post of this object from the handler, since the frame is being served
        // now.
        choreographerHost.handler.removeCallbacks(this);
        choreographerHost.dispatchPending();
        ArrayList arrayList;
        // Swap the callback lists under the lock, then run them outside it
        synchronized (choreographerHost.lock) {
            // If the flag is already cleared, no batch is owed, so nothing runs for this frame.
            if (!choreographerHost.frameScheduled) {
                return;
            }
            choreographerHost.frameScheduled = false;
            arrayList = choreographerHost.frameCallbacks;
            choreographerHost.frameCallbacks = choreographerHost.spareFrameCallbacks;
            choreographerHost.spareFrameCallbacks = arrayList;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(j);
        }
        // The list just run is now the spare one, so clearing it leaves it empty for the next
        // swap.
        arrayList.clear();
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChoreographerHost choreographerHost = this.host;
        choreographerHost.dispatchPending();
        Object obj = choreographerHost.lock;
        ChoreographerHost choreographerHost2 = this.host;
        synchronized (obj) {
            if (choreographerHost2.frameCallbacks.isEmpty()) {
                choreographerHost2.choreographer.removeFrameCallback(this);
                choreographerHost2.frameScheduled = false;
            }
        }
    }
}
