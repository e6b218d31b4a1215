package unnamed;

import android.app.Activity;
import android.util.Log;

import io.sentry.ILogger;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SentryPerformanceProvider;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

// Shared callback; the kind tag selects what is done with the wrapped target.
public final class KindCallback implements Task, io.sentry.v1, Mapper, FinishListener, ScopeCallback, StoreFactory, io.sentry.l7, io.sentry.m4, io.sentry.android.core.v1, io.sentry.util.e, io.sentry.h4 {
    /**
     * SpacerRenderer is the kind tag that the switches in shutdown, c, d and onImage branch on.
     * lazy is the target and is cast to a different type for each kind, so a mismatched pair fails
     * with ClassCastException.
     */
    public final int SpacerRenderer;
    public final Object lazy;

    public KindCallback(int i, Object obj) {
        this.SpacerRenderer = i;
        this.lazy = obj;
    }

    @Override
    public Object applyAction(Object obj) {
        return (Void) ((ActionInvoker) this.lazy).invoke(obj);
    }

    @Override
    public io.sentry.transport.g i(SentryAndroidOptions sentryAndroidOptions, io.sentry.internal.debugmeta.c details) {
        // The wrapped factory must return an io.sentry.transport.c or the cast below throws. That
        // transport is then wrapped in a BufferedTransport together with a ValueFactory of kind
        // 14.
        io.sentry.transport.g transportFactory = ((io.sentry.w2) this.lazy).i(sentryAndroidOptions, details);
        int i = 14;
        ValueFactory onCreate = new ValueFactory(i);
        io.sentry.transport.c transport = (io.sentry.transport.c) transportFactory;
        return new BufferedTransport(sentryAndroidOptions, transport, onCreate);
    }

    @Override
    public ResultFuture apply(Object obj) {
        return (ResultFuture) ((InvokeWrapper) this.lazy).invoke(obj);
    }

    @Override
    public void forward(Payload p0) {
        ((Forwarder) this.lazy).forward(p0);
    }

    /**
     * The incoming event is not passed on; every call hands Q a new EventData built with 12.
     */
    @Override
    public void g(EventData event) {
        ((io.sentry.h1) this.lazy).Q(new EventData(12));
    }

    @Override
    public void b(io.sentry.j7 event) {
        io.sentry.g7 tracer = (io.sentry.g7) this.lazy;
        io.sentry.q listener = tracer.q;
        // When a listener is present, it sees the event before any finish decision is made.
        if (listener != null) {
            listener.d(event);
        }
        io.sentry.f7 finishStatus = tracer.f;
        io.sentry.t7 options = tracer.r;
        // With options.g set, m runs at once unless options.f is on. In that case it returns early
        // while any entry of c_2 has f false and b_2 null. The finishStatus path below is skipped
        // either way.
        if (options.g != null) {
            if (options.f) {
                ListIterator listIterator = tracer.c_2.listIterator();
                while (listIterator.hasNext()) {
                    io.sentry.j7 next = (io.sentry.j7) listIterator.next();
                    if (!next.f && next.b_2 == null) {
                        return;
                    }
                }
            }
            tracer.m();
            return;
        }
        // Without options.g, r runs only when finishStatus.a is set.
        if (finishStatus.a) {
            tracer.r(finishStatus.b, null);
        }
    }

    @Override
    public Object shutdown(FutureCompleter completer) {
        // Each branch passes completer on to be completed later and returns a fixed label string.
        switch (this.SpacerRenderer) {
            case 0:
                ((JobHolder) this.lazy).addListener(new InvokeWrapper(10, completer));
                return "Job.asListenableFuture";
            case 2:
                CameraRegistry cameraRepository = (CameraRegistry) this.lazy;
                // The callback is stored under the repository lock so that code holding the same
                // lock sees it.
                synchronized (cameraRepository.lock) {
                    cameraRepository.shutdownCallback = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraXInternal cameraXInternal = (CameraXInternal) this.lazy;
                // The handler is flushed before the session is disabled. The isInitialized check
                // keeps a session that was never created from being created here only to be shut
                // down.
                cameraXInternal.handler.flush();
                if (cameraXInternal.sessionLazy.isInitialized()) {
                    CameraSessionHolder cameraSessionHolder = (CameraSessionHolder) cameraXInternal.sessionLazy.getValue();
                    synchronized (cameraSessionHolder.lock) {
                        cameraSessionHolder.camera.disable();
                        cameraSessionHolder.queue.clear();
                        cameraSessionHolder.index = -1;
                    }
                }
                CameraRegistry cameraRepository2 = cameraXInternal.repository;
                ResultFuture shutdownFuture;
                synchronized (cameraRepository2.lock) {
                    // With nothing pending, an existing shutdown future is reused, or else an
                    // already-completed one. Otherwise the future is created once and reused by
                    // later calls, and every pending camera moves to closing and is released with
                    // its listener on the main executor. pending is cleared only after the loop,
                    // because the loop iterates its values view.
                    boolean empty = cameraRepository2.pending.isEmpty();
                    shutdownFuture = cameraRepository2.shutdownFuture;
                    if (empty) {
                        if (shutdownFuture == null) {
                            shutdownFuture = ImmediateFutures.EMPTY;
                        }
                    } else {
                        if (shutdownFuture == null) {
                            // The kind-2 dispatcher's shutdown stores this future's completer in
                            // repository.shutdownCallback.
                            shutdownFuture = FutureAdapter.getFuture(new KindCallback(2, cameraRepository2));
                            cameraRepository2.shutdownFuture = shutdownFuture;
                        }
                        cameraRepository2.closing.addAll(cameraRepository2.pending.values());
                        for (CameraHandle camera : (Collection<CameraHandle>) cameraRepository2.pending.values()) {
                            camera.release().addListener(new CompletionRunnable(7, cameraRepository2, camera), CameraExecutors.main());
                        }
                        cameraRepository2.pending.clear();
                    }
                }
                // The listener is added after the lock is released; completer goes to
                // CompletionRunnable 9, which runs on cameraXInternal.executor.
                shutdownFuture.addListener(new CompletionRunnable(9, cameraXInternal, completer), cameraXInternal.executor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public void a() {
        FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration) this.lazy;
        Reference reference = feedbackShakeIntegration.b0;
        Activity activity = reference != null ? (Activity) reference.get() : null;
        Boolean bool = io.sentry.android.core.g0.c0.b0;
        // Nothing happens when the activity reference is absent or cleared, when Z is null, when
        // c0 is set, or when the static flag is TRUE; a null flag counts as not TRUE.
        if (activity != null && feedbackShakeIntegration.Z != null && !feedbackShakeIntegration.c0 && !Boolean.TRUE.equals(bool)) {
            activity.runOnUiThread(new ShakeRunnable(10, feedbackShakeIntegration, activity));
        }
    }

    @Override
    public void c(io.sentry.h1 scope) {
        int kind = this.SpacerRenderer;
        Object target = this.lazy;
        switch (kind) {
            case 13:
                {
                    io.sentry.t1 value = (io.sentry.t1) target;
                    scope.A(new ScopeRunnable(10, value, scope));
                    return;
                }
            case 15:
                {
                    AtomicLong timestamp = ((io.sentry.android.core.a1) target).X;
                    // Zero means not yet recorded, so only the first scope with an E entry sets
                    // the timestamp and later calls leave it alone.
                    if (timestamp.get() == 0L) {
                        io.sentry.i7 entry = scope.E();
                        if (entry != null) {
                            timestamp.set(entry.X.getTime());
                        }
                    }
                    return;
                }
            case 16:
                {
                    AtomicBoolean found = (AtomicBoolean) target;
                    // The flag is only set here and never cleared, so it records whether any
                    // visited scope had an E entry.
                    if (scope.E() != null) {
                        found.set(true);
                    }
                    return;
                }
            case 18:
                {
                    io.sentry.android.core.internal.gestures.g gestureListener = (io.sentry.android.core.internal.gestures.g) target;
                    scope.A(new ScopeRunnable(15, gestureListener, scope));
                    return;
                }
            // The array serves as an out-parameter and needs at least one slot.
            case 19:
                ((io.sentry.t1[]) target)[0] = scope.d();
                return;
            case 20:
                {
                    io.sentry.android.replay.capture.c strategy = (io.sentry.android.replay.capture.f) target;
                    scope.q(strategy.d());
                    return;
                }
            default:
                {
                    io.sentry.android.replay.capture.c strategy = (io.sentry.android.replay.capture.m) target;
                    scope.q(strategy.d());
                    String screen = scope.z();
                    String screenName;
                    if (screen != null) {
                        screenName = StringOps.afterLast(screen, '.');
                    } else {
                        screenName = null;
                    }
                    io.sentry.android.replay.capture.a holder = strategy.l;
                    // getAndSet plus the comparison starts a task only on a real change, including
                    // a change to or from null. When the thread checker's c is true, the task is
                    // submitted to owner.e; otherwise it runs inline and any throwable is logged,
                    // not rethrown.
                    Object previous = holder.a.getAndSet(screenName);
                    if (!Equality.areEqual(previous, screenName)) {
                        io.sentry.android.replay.capture.b task = new io.sentry.android.replay.capture.b(previous, screenName, holder.c,
                                2);
                        io.sentry.android.replay.capture.c owner = holder.b;
                        io.sentry.x6 options = owner.a;
                        if (options.getThreadChecker().c()) {
                            owner.e.submit(new io.sentry.android.replay.util.f(new io.sentry.v2(8, task),
                                    "CaptureStrategy.runInBackground"));
                        } else {
                            try {
                                task.a();
                            } catch (Throwable e) {
                                options.getLogger()
                                        .j(io.sentry.x5.ERROR, "Failed to execute task CaptureStrategy.runInBackground",
                                        e);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public Object d() {
        switch (this.SpacerRenderer) {
            case 17:
                io.sentry.r5 sentryOptions = (io.sentry.r5) this.lazy;
                // Reads the provider's static state; the value itself is not used.
                int providerState = SentryPerformanceProvider.c0;
                return sentryOptions;
            case 22:
                return ((io.sentry.cache.c) this.lazy).X.getSerializer();
            case 23:
                io.sentry.cache.g scopeCache = (io.sentry.cache.g) this.lazy;
                io.sentry.x6 origin = scopeCache.a_2;
                File cacheDir = io.sentry.cache.a.b(origin, ".scope-cache");
                io.sentry.cache.tape.g queue;
                // Without a cache dir, breadcrumbs go to an io.sentry.cache.tape.b instead of a
                // file.
                if (cacheDir == null) {
                    origin.getLogger().e(io.sentry.x5.INFO, "Cache dir is not set, cannot store in scope cache");
                    queue = new io.sentry.cache.tape.b();
                } else {
                    File file = new File(cacheDir, "breadcrumbs.json");
                    io.sentry.cache.tape.j fileQueue;
                    try {
                        int maxBreadcrumbs = origin.getMaxBreadcrumbs();
                        RandomAccessFile raf = io.sentry.cache.tape.j.C(file, false);
                        // If the queue constructor throws, the file handle is closed before
                        // rethrowing; on success the queue holds it.
                        try {
                            fileQueue = new io.sentry.cache.tape.j(file, raf, maxBreadcrumbs, false);
                        } catch (Throwable th) {
                            raf.close();
                            throw th;
                        }
                    } catch (IOException unused) {
                        try {
                            file.delete();
                            int maxBreadcrumbs2 = origin.getMaxBreadcrumbs();
                            RandomAccessFile raf2 = io.sentry.cache.tape.j.C(file, false);
                            try {
                                fileQueue = new io.sentry.cache.tape.j(file, raf2, maxBreadcrumbs2, false);
                            } catch (Throwable th2) {
                                raf2.close();
                                throw th2;
                            }
                        } catch (IOException e) {
                            origin.getLogger().j(io.sentry.x5.ERROR, "Failed to create breadcrumbs queue", e);
                            return new io.sentry.cache.tape.b();
                        }
                    }
                    io.sentry.d converter = new io.sentry.d(8, scopeCache);
                    queue = new io.sentry.cache.tape.e(fileQueue, converter);
                }
                return queue;
            default:
                return io.sentry.util.g.b("androidx.core.app.FrameMetricsAggregator", (ILogger) this.lazy);
        }
    }

    @Override
    public void onImage(ImageSource source) {
        try {
            switch (this.SpacerRenderer) {
                case 8:
                    {
                        CountingImageListener listener = (CountingImageListener) this.lazy;
                        synchronized (listener.lock) {
                            // The count is raised under the lock before the image is handled.
                            listener.count++;
                        }
                        listener.handleImage(source);
                        return;
                    }
                default:
                    {
                        FrameRecorder recorder = (FrameRecorder) this.lazy;
                        try {
                            ImageFrame frame = source.acquireLatest();
                            if (frame != null) {
                                FrameRingBuffer buffer = recorder.buffer;
                                FrameInfo info = frame.getImageInfo();
                                // Only CaptureFrameInfo frames carry a result; any other frame
                                // counts as unsettled and is closed.
                                boolean isCaptureInfo = info instanceof CaptureFrameInfo;
                                Object evicted = null;
                                CaptureResultState result;
                                if (isCaptureInfo) {
                                    result = ((CaptureFrameInfo) info).result;
                                } else {
                                    result = null;
                                }
                                // Only frames with settled focus, exposure and white balance are kept.
                                if (result == null || (result.focusState() != FocusState.LOCKED_FOCUSED && result.focusState() != FocusState.PASSIVE_FOCUSED
                                        || (result.exposureState() != ExposureState.CONVERGED || result.whiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                                    frame.close();
                                } else {
                                    synchronized (buffer.lock) {
                                        // The buffer holds at most three frames with the newest at
                                        // the head, so a fourth evicts the oldest first.
                                        if (((ArrayDeque) buffer.frames).size() >= 3) {
                                            evicted = buffer.removeOldest();
                                        }
                                        ((ArrayDeque) buffer.frames).addFirst(frame);
                                    }
                                    // The evicted frame is closed outside the buffer lock.
                                    if (evicted != null) {
                                        ((ImageFrame) evicted).close();
                                    }
                                }
                            }
                        } catch (IllegalStateException e) {
                            // An IllegalStateException from acquireLatest is only logged, not
                            // rethrown.
                            if (CameraLog.isLoggable(6, "CXCP")) {
                                Log.e("CXCP", "Failed to acquire latest image");
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave onImage unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * obj is ignored; only obj2 is kept.
     */
    public KindCallback(int i, Object obj, Object obj2) {
        this.SpacerRenderer = i;
        this.lazy = obj2;
    }

    public void addHandler() {
        RegisteredHandler handler = (RegisteredHandler) this.lazy;
        // The read and the append happen under one lock, so concurrent callers cannot drop each
        // other's handler.
        synchronized (HandlerRegistry.LOCK) {
            HandlerRegistry.HANDLERS = CollectionUtils.append(HandlerRegistry.HANDLERS, handler);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site. The method never returns, and its
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
