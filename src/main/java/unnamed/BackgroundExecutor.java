/*
 * Runs each Runnable one of three ways, chosen by mode: on a two-thread fixed pool built with
 * qc0(2), by posting to a Handler, or by posting to the Handler kept in a ts4's Y field.
 * getInstance creates one shared pool-backed instance lazily.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class BackgroundExecutor implements Executor {

    // 0: thread pool, 1: handler, 2: handler held by a ts4
    public final int mode;

    public final Object target;

    public BackgroundExecutor() {
        this.mode = 0;
        this.target = Executors.newFixedThreadPool(2, new qc0(2));
    }

    public BackgroundExecutor(Handler uiThreadHandler) {
        this.mode = 1;
        // getClass throws NullPointerException for a null handler right away, not on the first
        // execute.
        uiThreadHandler.getClass();
        this.target = uiThreadHandler;
    }

    public BackgroundExecutor(ts4 notificationsDao) {
        this.mode = 2;
        this.target = notificationsDao;
    }

    /**
     * volatile lets the double-checked lock publish a fully built instance. The second null check
     * inside the lock stops two racing threads from building two pools.
     */
    public static volatile BackgroundExecutor instance;

    public static Executor getInstance() {
        if(instance != null) {
            return instance;
        }
        synchronized (BackgroundExecutor.class) {
            if(instance == null) {
                instance = new BackgroundExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                ((ExecutorService)this.target).execute(command);
                break;
            case 1:
                command.getClass();
                Handler handler = (Handler)this.target;
                // A false from post becomes RejectedExecutionException. The ts4 path ignores what
                // post returns.
                if(!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            default:
                ((Handler)((ts4)this.target).Y).post(command);
                break;
        }
    }
}
