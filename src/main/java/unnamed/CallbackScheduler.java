/*
 * Both callbacks wrap their arguments in an sc task and submit it to the executor from qs3.u(); d
 * passes code along, and e passes the constant 2.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class CallbackScheduler extends lb0 {
    @Override
    public final void d(int id, int code) {
        ScheduledExecutorService service = qs3.u();
        sc task = new sc(this, code);
        ((rk2) service).execute(task);
    }

    @Override
    public final void e(int id) {
        ScheduledExecutorService service = qs3.u();
        sc task = new sc(2, this);
        ((rk2) service).execute(task);
    }
}
