/*
 * Keeps at most one frame in flight (x0) and one pending (w0), with both guarded by the lock v0. e
 * closes a frame when t0 is false. With nothing in flight, e wraps the frame in an et2, stores it
 * in x0, passes it to b and attaches an r31 callback on rf1.a(). With a frame in flight, frames
 * whose s0().e() is not greater than the in-flight one are closed, and newer frames replace w0
 * after the previous pending frame is closed. c closes and clears the pending frame.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ft2 extends at2 {
    public ju2 w0;
    public et2 x0;
    public final Object v0 = new Object();
    public final Executor u0;

    public ft2(Executor executor) {
        u0 = executor;
    }

    @Override
    public final void c() {
        synchronized (v0) {
            zu2 pending = this.w0;
            if (pending != null) {
                pending.close();
                this.w0 = null;
            }
        }
    }

    @Override
    public final void e(ju2 frame) {
        synchronized (v0) {
            if (!t0) {
                frame.close();
                return;
            }
            if (x0 != null) {
                long frameTimestamp = frame.s0().e();
                if (frameTimestamp <= x0.Y.s0().e()) {
                    frame.close();
                    return;
                } else {
                    zu2 pending = this.w0;
                    if (pending != null) {
                        pending.close();
                    }
                    this.w0 = frame;
                    return;
                }
            } else {
                et2 candidate = new et2(frame, this);
                x0 = candidate;
                im3 future = b(candidate);
                r31 callback = new r31(28, candidate);
                rf1 executor = rf1.a();
                future.a(new xe2(0, future, callback), executor);
            }
        }
    }

    @Override
    public final ju2 a(nu2 request) {
        return request.a();
    }
}
