/*
 * Combines a list of listenable futures into one future whose value is the list of their results
 * in input order. The constructor builds a completer-backed SafeFuture as the combined result,
 * registers a ResultSetter on it, and attaches an IndexedFutureListener to each input on the given
 * executor, with remaining counting inputs still outstanding. Every Future method delegates to
 * result. cancel also cancels each input, and the untimed get first waits on the inputs itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListFuture implements ListenableFuture {
    // Assigned by the resolver handed to SharedUtils.getFuture.
    public Completer resultNotifier;
    public ArrayList futures;
    public ArrayList values;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public final SafeFuture result;

    public ListFuture(ArrayList arrayList, boolean z, DirectExecutor directExecutor) {
        this.futures = arrayList;
        // The size only sets capacity; the list stays empty until the null slots are added below.
        this.values = new ArrayList(this.futures.size());
        this.allMustSucceed = z;
        this.remaining = new AtomicInteger(this.futures.size());
        // result must be built before the empty check, because building it assigns resultNotifier,
        // which the empty branch completes at once.
        this.result = SharedUtils.getFuture(new CombinedFutureTask(11, this));
        addListener(new ResultSetter(9, this), DirectExecutor.getInstance());
        // With no inputs the future completes immediately with an empty list copy and no input
        // listeners are attached.
        if (this.futures.isEmpty()) {
            this.resultNotifier.set(new ArrayList(this.values));
            return;
        }
        // One null slot per input exists before any listener is attached, so each slot can be
        // addressed by index whatever order inputs finish in; three inputs give [null, null,
        // null].
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        ArrayList arrayList2 = this.futures;
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            ListenableFuture listenableFuture = (ListenableFuture) arrayList2.get(i2);
            listenableFuture.addListener(new IndexedFutureListener(this, i2, listenableFuture, 1), directExecutor);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.result.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ListenableFuture) it.next()).cancel(z);
            }
        }
        return this.result.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        ArrayList arrayList = this.futures;
        // Blocks on each unfinished input in turn before the final get. Interrupts and Errors
        // propagate. Other failures are swallowed here and, when allMustSucceed is set, stop the
        // waiting on the remaining inputs.
        if (arrayList != null && !isDone()) {
            Iterator it = arrayList.iterator();
            loop0:
            while (it.hasNext()) {
                Future future = (ListenableFuture) it.next();
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Throwable ignored) {
                        if (this.allMustSucceed) {
                            break loop0;
                        }
                    }
                }
            }
        }
        return (List) this.result.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.result.delegate.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Unlike the untimed get, this waits only on result and never walks the inputs.
        return (List) this.result.delegate.get(j, timeUnit);
    }
}
