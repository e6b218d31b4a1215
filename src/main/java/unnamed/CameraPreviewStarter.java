/*
 * Starts a camera preview as an effect. It is invoked with an EffectScope, gets or begins the
 * shared camera provider initialization, and binds the camera once the provider is ready. Provider
 * setup runs under core.lock, so concurrent callers share a single init future. The bind runs as
 * CameraBindTask on the main executor and gets every flag, state holder and outcome state passed
 * in at construction. The returned CameraEffectDisposer receives what each call creates: the
 * binding holder, the analysis executor and the provider future.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.camera.view.PreviewView;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraPreviewStarter implements Callback {
    public final Context context;
    public final CameraSourceConfig cameraSource;
    public final PreviewView previewView;
    public final AtomicBoolean startedFlag;
    public final AtomicBoolean stoppedFlag;
    public final StateHolder listenerA;
    public final AtomicReference resultRef;
    public final StateHolder listenerB;
    public final StateHolder listenerC;
    public final StateHolder listenerD;
    public final OutcomeState outcomeA;
    public final OutcomeState outcomeB;
    public final OutcomeState outcomeC;
    public final StateHolder callbackA;
    public final StateHolder callbackB;
    public final StateHolder callbackC;
    public final StateHolder callbackD;
    /**
     * The constructor only captures its arguments; invoke forwards them to CameraBindTask on each
     * call.
     */
    public CameraPreviewStarter(final Context context,  CameraSourceConfig cameraSource,  PreviewView previewView,  AtomicBoolean startedFlag,  AtomicBoolean stoppedFlag,  StateHolder listenerA,  AtomicReference resultRef,  StateHolder listenerB,  StateHolder listenerC,  StateHolder listenerD,  OutcomeState outcomeA,  OutcomeState outcomeB,  OutcomeState outcomeC,  StateHolder callbackA,  StateHolder callbackB,  StateHolder callbackC,  StateHolder callbackD) {
        this.context = context;
        this.cameraSource = cameraSource;
        this.previewView = previewView;
        this.startedFlag = startedFlag;
        this.stoppedFlag = stoppedFlag;
        this.listenerA = listenerA;
        this.resultRef = resultRef;
        this.listenerB = listenerB;
        this.listenerC = listenerC;
        this.listenerD = listenerD;
        this.outcomeA = outcomeA;
        this.outcomeB = outcomeB;
        this.outcomeC = outcomeC;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
    }


    @Override
    public final Object invoke(Object p0) {
        EffectScope scope = (EffectScope) p0;
        // Each invocation creates its own single-thread executor, which goes to both the bind task
        // and the disposer.
        ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
        CameraBindingHolder bindingHolder = new CameraBindingHolder();
        // This is the context's main executor, where the bind listener later runs.
        Executor mainExecutor = context.getMainExecutor();
        CameraProviderCore core = CameraProviderHolder.INSTANCE.core;
        PendingResult initFuture;
        synchronized (core.lock) {
            Object marker = DeviceIdSupport.MARKER;
            // Repositories are kept per device id, which only exists from API 34 on
            int deviceId = Build.VERSION.SDK_INT >= 34 ? ContextApi34.getDeviceId(context) : 0;
            // The repository map is static and shared, so it takes its own lock inside core.lock.
            // Before API 34 every context uses key 0 and so shares one repository.
            LinkedHashMap repositories = CameraRepositories.BY_DEVICE;
            CameraRepository repository;
            synchronized (repositories) {
                Integer key = deviceId;
                Object existing = repositories.get(key);
                if (existing == null) {
                    CameraRepository created = new CameraRepository();
                    repositories.put(key, created);
                    existing = created;
                }
                repository = (CameraRepository) existing;
            }
            // The core is pointed at this context's repository even when initialization already
            // exists.
            core.repository = repository;
            initFuture = core.initFuture;
            // Only a caller that finds initFuture null builds the chain; later callers reuse the
            // stored future.
            if (initFuture == null) {
                // Initialization only starts once a previous shutdown has finished
                CameraRuntime runtime = new CameraRuntime(context, null);
                ChainedFuture shutdownChain = ChainedFuture.from(core.shutdownFuture);
                TaggedCallable initTask = new TaggedCallable(27, runtime);
                // The chain waits for shutdownFuture, then runs initTask on the runtime, then
                // configureTask. Every step uses the direct executor, so each step runs on the
                // thread that finished the step before it.
                AsyncTransformFuture afterShutdown = FutureUtils.transformAsync(shutdownChain, new TaggedAsyncFunction(8, initTask), DirectExecutor.getInstance());
                TaggedProviderTask configureTask = new TaggedProviderTask(core, runtime, context, 16);
                TaggedAsyncFunction configureFunction = new TaggedAsyncFunction(9, configureTask);
                DirectExecutor configureExecutor = DirectExecutor.getInstance();
                ChainedFuture initChain = FutureUtils.transformAsync(afterShutdown, new TaggedFunctionAdapter(23, configureFunction), configureExecutor);
                // The chain is stored before the lock is released, so concurrent callers see it
                // instead of building a second one.
                core.initFuture = initChain;
                TaggedCallback initCallback = new TaggedCallback(9, core);
                DirectExecutor listenerExecutor = DirectExecutor.getInstance();
                // initCallback is attached once, to the shared chain, and runs when that chain
                // completes.
                initChain.addListener(new FutureListenerTask(0, initChain, initCallback), listenerExecutor);
                initFuture = FutureUtils.nonCancellationPropagating(initChain);
            }
        }
        new TaggedInstance(10);
        ProviderMapper providerMapper = new ProviderMapper();
        DirectExecutor providerExecutor = DirectExecutor.getInstance();
        // ProviderMapper turns the init result into the provider this call binds to.
        AsyncTransformFuture providerFuture = FutureUtils.transformAsync(initFuture, new TaggedFunctionAdapter(23, providerMapper), providerExecutor);
        // The listener fires when providerFuture completes, whether it succeeded or failed, and
        // runs the bind on the main thread through mainExecutor.
        providerFuture.addListener(new CameraBindTask(providerFuture, analysisExecutor, cameraSource, previewView, context, startedFlag, stoppedFlag, mainExecutor, listenerA, resultRef, bindingHolder, listenerB, listenerC, listenerD, outcomeA, outcomeB, outcomeC,
                callbackA, callbackB, callbackC, callbackD), mainExecutor);
        return new CameraEffectDisposer(scope, bindingHolder, analysisExecutor, providerFuture);
    }
}
