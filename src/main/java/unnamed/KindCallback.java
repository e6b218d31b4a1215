/*
 * Routes many library callback interfaces through one object: each instance holds an integer kind
 * and a target, and each interface method casts the target to the type it expects and acts on it.
 * Where a method switches on the kind, the kind chooses between camera shutdown, Sentry scope
 * work, lazy values and image handling; the other methods rely on the target's type alone. Several
 * cases reach private members of Sentry classes through PrivateMembersKt. The camera shutdown path
 * builds a second instance of kind 2 so that the registry can keep the completer of its shutdown
 * future.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import io.sentry.AsyncHttpTransportFactory;
import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ITransportFactory;
import io.sentry.PropagationContext;
import io.sentry.RequestDetails;
import io.sentry.Scope;
import io.sentry.SentryOptions;
import io.sentry.Span;
import io.sentry.SpanFinishedCallback;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryShakeDetector;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.transport.AsyncHttpTransport;
import io.sentry.transport.ITransport;
import io.sentry.util.LazyEvaluator;
import io.sentry.util.LoadClass;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

// Shared callback; the kind tag selects what is done with the wrapped target.
public final class KindCallback implements Task, ITransportFactory, Mapper, CallbackToFutureAdapter.Resolver<Object>, SpanFinishedCallback, io.sentry.ScopeCallback, SentryShakeDetector.Listener, LazyEvaluator.Evaluator<Object>, Scope.IWithPropagationContext {
    /**
     * Selects the case in attachCompleter, run, evaluate and onImage; the other methods never read
     * it.
     */
    public final int SpacerRenderer;
    /**
     * The wrapped target; its runtime type must match what the called method casts it to, or a
     * ClassCastException follows.
     */
    public final Object lazy;

    public KindCallback(int i, Object obj) {
        this.SpacerRenderer = i;
        this.lazy = obj;
    }

    @Override
    public Object applyAction(Object obj) {
        // The wrapped Function1's result is cast to Void, so it must return null or a Void
        // instance.
        return (Void) ((Function1) this.lazy).invoke(obj);
    }

    @Override
    public ITransport create(SentryOptions sentryAndroidOptions, RequestDetails details) {
        // The wrapped factory builds the HTTP transport first; the cast below requires it to be an
        // AsyncHttpTransport.
        ITransport transportFactory = ((AsyncHttpTransportFactory) this.lazy).create(sentryAndroidOptions, details);
        int i = 14;
        // ValueFactory is built with the fixed kind 14 and handed to BufferedTransport together
        // with the options and the inner transport.
        ValueFactory onCreate = new ValueFactory(i);
        AsyncHttpTransport transport = (AsyncHttpTransport) transportFactory;
        return new BufferedTransport(sentryAndroidOptions, transport, onCreate);
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // Delegates to the wrapped Function1, whose result must be a ListenableFuture.
        return (ListenableFuture) ((Function1) this.lazy).invoke(obj);
    }

    public void forward(Payload p0) {
        ((Forwarder) this.lazy).forward(p0);
    }

    /**
     * The incoming context is ignored; the target scope always gets a fresh PropagationContext.
     */
    @Override
    public void accept(PropagationContext event) {
        ((IScope) this.lazy).setPropagationContext(new PropagationContext());
    }

    @Override
    public void execute(Span event) {
        // SentryTracer's own span-finished callback: the performance collector sees the span, then
        // an idle transaction schedules its finish (once all children are done, if it waits for
        // them) and a finishing transaction finishes.
        PrivateMembersKt.callPrivate(this.lazy, "lambda$createChild$3", event);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned string only labels the resulting future when CallbackToFutureAdapter
        // describes it.
        switch (this.SpacerRenderer) {
            // The completer is handed to CompleterRelease, which the job calls when it completes.
            case 0:
                ((Job) this.lazy).invokeOnCompletion(new CompleterRelease(completer));
                return "Job.asListenableFuture";
            case 2:
                // Reached from the default case below: the completer is stored under the
                // registry's lock, the same lock that case already holds on this thread, which
                // Java monitors allow.
                CameraRegistry cameraRepository = (CameraRegistry) this.lazy;
                synchronized (cameraRepository.lock) {
                    cameraRepository.shutdownCallback = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraXInternal cameraXInternal = (CameraXInternal) this.lazy;
                // Pending handler work is flushed first, and the session is disabled only if its
                // lazy was ever created, so shutdown does not build a session just to close it.
                cameraXInternal.handler.flush();
                if (cameraXInternal.sessionLazy.isInitialized()) {
                    CameraSessionHolder cameraSessionHolder = (CameraSessionHolder) cameraXInternal.sessionLazy.getValue();
                    synchronized (cameraSessionHolder.lock) {
                        cameraSessionHolder.camera.disable();
                        cameraSessionHolder.queue.clear();
                        // The queue is cleared and the index reset to -1 in one locked step, so no
                        // reader sees one without the other.
                        cameraSessionHolder.index = -1;
                    }
                }
                CameraRegistry cameraRepository2 = cameraXInternal.repository;
                ListenableFuture shutdownFuture;
                synchronized (cameraRepository2.lock) {
                    // With no pending cameras, an earlier shutdown future is reused or an already
                    // completed one is used; otherwise one future is made once and stored, so
                    // repeated shutdowns share it.
                    boolean empty = cameraRepository2.pending.isEmpty();
                    shutdownFuture = cameraRepository2.shutdownFuture;
                    if (empty) {
                        if (shutdownFuture == null) {
                            shutdownFuture = Futures.immediateVoidFuture();
                        }
                    } else {
                        if (shutdownFuture == null) {
                            // getFuture calls attachCompleter right away on this thread, so case 2
                            // stores the completer before this block releases the lock.
                            shutdownFuture = CallbackToFutureAdapter.getFuture(new KindCallback(2, cameraRepository2));
                            cameraRepository2.shutdownFuture = shutdownFuture;
                        }
                        // Every pending camera is added to closing and its release started; each
                        // release's listener is a CompletionRunnable of kind 7 on the main
                        // executor, with the registry and that camera.
                        cameraRepository2.closing.addAll(cameraRepository2.pending.values());
                        for (CameraHandle camera : (Collection<CameraHandle>) cameraRepository2.pending.values()) {
                            camera.release().addListener(new CompletionRunnable(7, cameraRepository2, camera), CameraExecutors.main());
                        }
                        // Cleared only after the loop, since the loop iterates the map's own
                        // values view.
                        cameraRepository2.pending.clear();
                    }
                }
                // The outer completer goes to a CompletionRunnable of kind 9, run on CameraX's
                // executor once the registry's future completes.
                shutdownFuture.addListener(new CompletionRunnable(9, cameraXInternal, completer), cameraXInternal.executor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public void onShake() {
        // FeedbackShakeIntegration's own shake listener: shows the feedback form on the current
        // activity unless one is already showing.
        PrivateMembersKt.callPrivate(this.lazy, "lambda$startShakeDetection$2");
    }

    @Override
    public void run(IScope scope) {
        int kind = this.SpacerRenderer;
        Object target = this.lazy;
        switch (kind) {
            case 13:
                {
                    ITransaction value = (ITransaction) target;
                    // The scope calls back with its current transaction into a ScopeRunnable of
                    // kind 10 that also holds the wrapped transaction and the scope.
                    scope.withTransaction(new ScopeRunnable(10, value, scope));
                    return;
                }
            case 15:
                // LifecycleWatcher's own session callback: the start time of the scope's session is
                // recorded once.
                PrivateMembersKt.callPrivate(target, "lambda$startSession$1", scope);
                return;
            case 16:
                {
                    AtomicBoolean found = (AtomicBoolean) target;
                    // The flag is only set here and never cleared, so it records whether any
                    // visited scope had a session.
                    if (scope.getSession() != null) {
                        found.set(true);
                    }
                    return;
                }
            case 18:
                // SentryGestureListener's own stop callback: clears its transaction from the scope.
                PrivateMembersKt.callPrivate(target, "lambda$stopTracing$2", scope);
                return;
            case 19:
                ((ITransaction[]) target)[0] = scope.getTransaction();
                return;
            case 20:
                {
                    BufferCaptureStrategy strategy = (BufferCaptureStrategy) target;
                    // Copies the buffer strategy's current replay id into the scope.
                    scope.setReplayId(strategy.getCurrentReplayId());
                    return;
                }
            default:
                // SessionCaptureStrategy's own start callback: the scope gets the replay id and the
                // strategy the screen the session starts on.
                PrivateMembersKt.callDeclared("io.sentry.android.replay.capture.SessionCaptureStrategy", null, "start$lambda$0", target, scope);
                return;
        }
    }

    @Override
    public Object evaluate() {
        switch (this.SpacerRenderer) {
            case 17:
                // Returns the wrapped options unchanged.
                return (SentryOptions) this.lazy;
            case 22:
                // CacheStrategy's own serializer lookup (its options are not public).
                return PrivateMembersKt.callDeclared("io.sentry.cache.CacheStrategy", this.lazy, "lambda$new$0");
            case 23:
                // PersistingScopeObserver's own breadcrumbs queue: a file queue in the scope cache,
                // or an in-memory one without a cache dir.
                return PrivateMembersKt.callPrivate(this.lazy, "lambda$new$0");
            default:
                // Yields a Boolean telling whether FrameMetricsAggregator can be loaded, reporting
                // through the wrapped ILogger.
                return new LoadClass().isClassAvailable("androidx.core.app.FrameMetricsAggregator", (ILogger) this.lazy);
        }
    }

    public void onImage(ImageSource source) {
        try {
            switch (this.SpacerRenderer) {
                // The count is raised under the listener's lock before handleImage runs, so it
                // already includes this image if handling throws.
                case 8:
                    {
                        CountingImageListener listener = (CountingImageListener) this.lazy;
                        synchronized (listener.lock) {
                            listener.count++;
                        }
                        listener.handleImage(source);
                        return;
                    }
                default:
                    {
                        FrameRecorder recorder = (FrameRecorder) this.lazy;
                        try {
                            // acquireLatest may yield null when no frame waits; then nothing is
                            // kept.
                            ImageFrame frame = source.acquireLatest();
                            if (frame != null) {
                                FrameRingBuffer buffer = recorder.buffer;
                                FrameMetadata info = frame.getImageInfo();
                                // Frame info that is not CaptureFrameInfo leaves result null, so
                                // such frames are closed at once.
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
                                        // The new frame goes in front; with three already held,
                                        // the one removeOldest returns is taken out first, so a
                                        // fourth frame leaves the buffer at three.
                                        if (((ArrayDeque) buffer.frames).size() >= 3) {
                                            evicted = buffer.removeOldest();
                                        }
                                        ((ArrayDeque) buffer.frames).addFirst(frame);
                                    }
                                    // The evicted frame is closed after the lock is released, so
                                    // closing never runs while the buffer is held.
                                    if (evicted != null) {
                                        ((ImageFrame) evicted).close();
                                    }
                                }
                            }
                        } catch (IllegalStateException e) {
                            // An IllegalStateException from acquiring is logged at error level
                            // under the CXCP tag, and the image is dropped.
                            if (LogUtils.isLoggable(6, "CXCP")) {
                                Log.e("CXCP", "Failed to acquire latest image");
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any other throwable is rethrown unchanged through sneakyThrow, without a
            // checked-exception declaration on onImage.
            throw sneakyThrow(thrown);
        }
    }

    public KindCallback(int i, Object obj, Object obj2) {
        this.SpacerRenderer = i;
        // Only the third argument is kept as the target.
        this.lazy = obj2;
    }

    public void addHandler() {
        RegisteredHandler handler = (RegisteredHandler) this.lazy;
        synchronized (HandlerRegistry.LOCK) {
            // Under the registry's static lock the shared field is reassigned with the appended
            // result, so concurrent adds do not overwrite each other.
            HandlerRegistry.HANDLERS = CollectionUtils.append(HandlerRegistry.HANDLERS, handler);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
