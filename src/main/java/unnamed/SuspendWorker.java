/*
 * Packs nine small coroutine bodies into one SuspendLambda and picks the body by classId. The
 * bodies run a Runnable, complete a deferred with true, close a held resource, open a text
 * classification session, fetch the latest reading from a content provider, clear a reference,
 * pass a session config to its listener, start a camera graph and set up its surfaces, and call a
 * ready callback. create copies the receiver into a fresh instance with the same classId, and
 * invoke builds that copy and runs invokeSuspend on it. None of the bodies reaches a suspension
 * point. The receiver's type must match classId or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Trace;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.foundation.text.selection.SelectedTextType;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class SuspendWorker extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Any value above 7 behaves as 8: create rebuilds it with 8 and invokeSuspend sends it to its
     * default case.
     */
    public final int classId;
    public final Object target;

    /**
     * Two constructors with swapped argument order let create call either form; both store the
     * same fields.
     */
    public SuspendWorker(Continuation continuation, Object target, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.target = target;
    }

    public SuspendWorker(Object target, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object receiver = this.target;
        switch (this.classId) {
            case 0: {
                return new SuspendWorker((Runnable) receiver, continuation, 0);
            }
            case 1: {
                return new SuspendWorker((CompletableDeferred) receiver, continuation, 1);
            }
            case 2: {
                return new SuspendWorker(continuation, (ClosableHolder) receiver, 2);
            }
            case 3: {
                return new SuspendWorker((SelectionClassifierState) receiver, continuation, 3);
            }
            case 4: {
                return new SuspendWorker((Context) receiver, continuation, 4);
            }
            case 5: {
                return new SuspendWorker((Ref.ObjectRef) receiver, continuation, 5);
            }
            case 6: {
                return new SuspendWorker((CaptureSessionConfig) receiver, continuation, 6);
            }
            case 7: {
                return new SuspendWorker(continuation, (CameraUseCase) receiver, 7);
            }
            default: {
                return new SuspendWorker((CameraStartHolder) receiver, continuation, 8);
            }
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Cases 3 and 4 return the body's result; every other case discards it and returns Unit.
        // Case 5 expects Unit as its first argument, the rest a CoroutineScope.
        switch (this.classId) {
            case 0: {
                ((SuspendWorker) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((SuspendWorker) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((SuspendWorker) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                return ((SuspendWorker) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((SuspendWorker) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                ((SuspendWorker) this.create((Unit) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                ((SuspendWorker) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                ((SuspendWorker) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((SuspendWorker) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in on resumption is rethrown here before any body runs.
        ResultUtils.throwOnFailure(result);
        Object receiver = this.target;
        switch (this.classId) {
            case 0: {
                ((Runnable) receiver).run();
                return Unit.INSTANCE;
            }
            case 1: {
                ((CompletableDeferred) receiver).complete(true);
                return Unit.INSTANCE;
            }
            case 2: {
                Closeable resource = ((ClosableHolder) receiver).resource;
                // A holder with no resource is a no-op.
                if (resource != null) {
                    resource.close();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SelectionClassifierState pool = (SelectionClassifierState) receiver;
                Context context = pool.context;
                SelectedTextType mode = pool.sessionMode;
                TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                // The ordinal picks the widget type: 0 gives edittext, 1 gives textview, and any
                // other value calls Errors.noWhenBranchMatched and returns null.
                int ordinal = mode.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                TextClassifier classifier = manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(),
                        widgetType).build());
                // The new session is stored on the state object and also returned, which is why
                // invoke passes this case's result on.
                pool.classifier = classifier;
                return classifier;
            }
            case 4: {
                List authorities = FreeScaleProvider.authorities;
                Context context = (Context) receiver;
                Object reading;
                try {
                    // Every failure in this block, whether no provider, no response, an error flag
                    // or a missing payload, is caught below and becomes a failed Result instead of
                    // propagating.
                    String authority = FreeScaleProvider.findAuthority(context);
                    if (authority == null) {
                        throw new IllegalStateException("FreeScale is not installed");
                    }
                    Log.i("FitBuddy/FreeScale", "exportLatest via ".concat(authority));
                    BaseBundle bundle = context.getContentResolver()
                            .call(Uri.parse("content://".concat(authority)), "exportLatest", null, null);
                    if (bundle == null) {
                        throw new IllegalStateException("FreeScale did not respond");
                    }
                    if (!bundle.getBoolean("ok", false)) {
                        String error = bundle.getString("error");
                        // Uses the provider's error text when present, otherwise a fixed message.
                        String errorMessage = error == null ? "FreeScale export failed" : error;
                        throw new IllegalStateException(errorMessage.toString());
                    }
                    String json = bundle.getString("json");
                    if (json == null) {
                        throw new IllegalStateException("FreeScale returned empty reading");
                    }
                    reading = FreeScaleProvider.parse(json);
                } catch (Throwable throwable) {
                    // Failures are wrapped rather than thrown, so the caller gets a Result on both
                    // paths.
                    reading = new Result.Failure(throwable);
                }
                // The reading or failure is returned through invoke, which passes this case's
                // result on.
                return ResultKt.box(reading);
            }
            case 5: {
                ((Ref.ObjectRef) receiver).element = null;
                return Unit.INSTANCE;
            }
            case 6: {
                CaptureSessionConfig sessionConfig = (CaptureSessionConfig) receiver;
                // A null config, or a config without a listener, is a no-op.
                if (sessionConfig != null) {
                    CaptureSessionListener sessionListener = sessionConfig.listener;
                    if (sessionListener != null) {
                        sessionListener.handle(sessionConfig);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CameraUseCase useCase = (CameraUseCase) receiver;
                // A use case that is already closed skips all setup and returns Unit.
                if (useCase.closed.get()) {
                    if (LogUtils.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    CameraGraph graph = useCase.graphHolder.getGraph();
                    CameraGraphHolder holder = useCase.graphHolder;
                    // The controls are pointed at the holder's current graph before the graph
                    // state is updated.
                    holder.controls.graph = holder.getGraph();
                    GraphState graphState = holder.graphState;
                    CameraGraph currentGraph = holder.getGraph();
                    // Under the state lock, the previous graph goes through CLOSING to CLOSED
                    // unless it is already CLOSED; then the new graph is recorded, still in
                    // CLOSED.
                    synchronized (graphState.lock) {
                        if (LogUtils.isLoggable(3, "CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + graphState.graph + " to " + currentGraph);
                        }
                        GraphStateValue previousState = graphState.state;
                        GraphStateValue closedState = GraphStateValue.CLOSED;
                        if (previousState != closedState) {
                            graphState.setState(GraphStateValue.CLOSING, null);
                            graphState.setState(closedState, null);
                        }
                        graphState.graph = currentGraph;
                        graphState.state = closedState;
                    }
                    // If the graph fetched above is already closed, Errors.illegalState gets a
                    // message and the body returns null without starting it.
                    if (graph.closed.get()) {
                        Errors.illegalState("Cannot start " + graph + " after calling close()");
                        return null;
                    }
                    // The trace section covers the starting notification and the controller start;
                    // endSection has to run on the same thread.
                    Trace.beginSection(graph + "#start");
                    Log.i("CXCP", "Starting " + graph);
                    GraphListeners listeners = graph.listeners;
                    Log.d("CXCP", listeners + " onGraphStarting");
                    // The shared phase state becomes STARTING before each listener is told, each
                    // with its own target.
                    listeners.state.update(GraphPhase.STARTING);
                    for (ListenerEntry entry : (List<ListenerEntry>) listeners.entries) {
                        entry.listener.onPhase(entry.target(), GraphPhase.STARTING);
                    }
                    GraphController controller = graph.controller;
                    // start runs while holding the controller's lock.
                    synchronized (controller.lock) {
                        controller.start();
                    }
                    Trace.endSection();
                    Map surfaceMap = (Map) useCase.graphHolder.surfaces.getValue();
                    SessionRecord record = (SessionRecord) useCase.session.getValue();
                    CaptureSessionConfig sessionConfig;
                    // A session config is read only when the session status is valid; otherwise
                    // the stream search below is skipped.
                    if (((SessionStatus) record.status.getValue()).isValid()) {
                        sessionConfig = (CaptureSessionConfig) record.config.getValue();
                    } else {
                        sessionConfig = null;
                    }
                    if (sessionConfig != null) {
                        List attachedOutputs = Collections.unmodifiableList(sessionConfig.outputs.items);
                        Iterator iterator = sessionConfig.streams().iterator();
                        // Find the first stream that is not already attached.
                        Object candidate;
                        // Stops at the first stream not in attachedOutputs, or yields null when
                        // every stream is attached; for streams A and B with A attached, the
                        // result is B.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (attachedOutputs.contains((OutputConfig) candidate));
                        OutputConfig output = (OutputConfig) candidate;
                        if (output != null) {
                            UseCaseSurfaceConfig surfaceConfig = (UseCaseSurfaceConfig) CollectionUtils.first(useCase.graphHolder.resolveSurfaces(StreamUseCases.of(output)));
                        }
                    }
                    if (LogUtils.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    // Surfaces are set up only when the session status is valid; the status is
                    // read again here instead of reusing the earlier check.
                    if (((SessionStatus) ((SessionRecord) useCase.session.getValue()).status.getValue()).isValid()) {
                        SurfaceManager surfaceManager = (SurfaceManager) useCase.surfaceManager.getValue();
                        SessionRecord sessionRecord = (SessionRecord) useCase.session.getValue();
                        Deferred setup;
                        // Under the surface manager lock, setup may happen once: an earlier setup,
                        // a prior stop or an existing active session each throw
                        // IllegalStateException.
                        synchronized (surfaceManager.lock) {
                            if (surfaceManager.setupResult != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaceManager.stopResult != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaceManager.activeSession != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            List surfaces = (List) sessionRecord.deferrableSurfaces.getValue();
                            setupBlock: {
                                try {
                                    // Each deferrable surface is incremented before use; if that
                                    // fails because a surface is closed, a coroutine reporting the
                                    // failure is launched on the manager's scope and setup becomes
                                    // a completed deferred holding false.
                                    DeferrableSurfaces.incrementAll(surfaces);
                                } catch (DeferrableException exception) {
                                    if (LogUtils.isLoggable(5, "CXCP")) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    CoroutineLauncher.launch(surfaceManager.threads.scope, null, null, new PipelineSuspendLambda(sessionRecord, exception, null, 17), 3);
                                    setup = CompletableDeferredKt.CompletableDeferred(Boolean.FALSE);
                                    break setupBlock;
                                }
                                // Otherwise setup runs asynchronously on the manager's scope, and
                                // the job is stored as setupResult so a second setup throws.
                                Deferred job = CoroutineLauncher.async(surfaceManager.threads.scope, null, new SurfaceSetup(sessionRecord, surfaceManager, surfaces, surfaceMap, graph, null, 7), 3);
                                setup = job;
                                // A SurfaceRelease for the same surface list is attached and runs
                                // when the job completes, whatever its outcome.
                                setup.invokeOnCompletion(new SurfaceRelease(surfaces));
                                surfaceManager.setupResult = job;
                            }
                        }
                        // Both paths attach SurfaceRelease.IGNORE outside the lock, including the
                        // completed false result.
                        setup.invokeOnCompletion(SurfaceRelease.IGNORE);
                    } else if (LogUtils.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) ((CameraStartHolder) receiver).onReady).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
