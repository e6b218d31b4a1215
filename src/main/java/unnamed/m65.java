/*
 * Reacts to lifecycle events for the xn3 held in Z. On create, it launches work in scope X that
 * carries b0, Z, the source and this observer. On start, it opens the latch held through Y, if Y
 * is set. Then, if Z's flag t was set, it clears t and resumes the continuation that Z.y()
 * returns. On stop, it sets t under Z's lock, and on destroy it calls Z.x().
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class m65 implements xd2 {
    public final sh0 X;
    public final ke Y;
    public final xn3 Z;
    public final lo3 b0;

    public m65(sh0 scope, ke clock, xn3 recomposer, lo3 b0) {
        this.X = scope;
        this.Y = clock;
        this.Z = recomposer;
        this.b0 = b0;
    }

    @Override
    public final void p(zd2 source, od2 event) {
        d40 continuation = null;
        switch (event) {
            case ON_CREATE:
                // With UNDISPATCHED, the launched coroutine begins on the calling thread right
                // away and runs until its first suspension.
                jt.V(this.X, null, mj0.UNDISPATCHED, new rb(this.b0, this.Z, source, this, null, 26), 1);
                return;
            case ON_START: {
                ke clock = this.Y;
                if (clock != null) {
                    c41 latch = (c41) clock.Z;
                    // The nested synchronized block on the same lock is reentrant in Java, so the
                    // inner read of a cannot block.
                    synchronized (latch.b) {
                        boolean open;
                        synchronized (latch.b) {
                            open = latch.a;
                        }
                        if (!open) {
                            // swap the waiting list with the spare one, then resume every waiter
                            ArrayList pending = (ArrayList) latch.c_2;
                            // After the swap, the latch holds a separate list for later waiters
                            // while this one is walked and cleared. Setting a to true before the
                            // loop means every waiter resumes while the latch already reads as
                            // open, and all of it happens under the lock.
                            latch.c_2 = (ArrayList) latch.d;
                            latch.d = pending;
                            latch.a = true;
                            int size = pending.size();
                            for (int i = 0; i < size; i++) {
                                ((uh0) pending.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            pending.clear();
                        }
                    }
                }
                xn3 recomposer = this.Z;
                synchronized (recomposer.c_2) {
                    // Only the first start after a stop finds t set, so y() is called at most once
                    // per stop/start pair.
                    if (recomposer.t) {
                        recomposer.t = false;
                        continuation = recomposer.y();
                    }
                }
                // The continuation is resumed after Z's lock is released.
                if (continuation != null) {
                    Unit unit = Unit.INSTANCE;
                    ((e40) continuation).resumeWith(unit);
                }
                break;
            }
            case ON_STOP: {
                xn3 recomposer = this.Z;
                synchronized (recomposer.c_2) {
                    recomposer.t = true;
                }
                return;
            }
            case ON_DESTROY:
                this.Z.x();
                return;
            case ON_PAUSE:
            // Pause, resume and the catch-all event need no action here.
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                wp1.a();
                return;
        }
    }
}
