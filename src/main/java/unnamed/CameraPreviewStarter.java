/*
 * Starts a camera preview as an effect. It is invoked with a DisposableEffectScope, gets the shared
 * camera provider (ProcessCameraProvider.getInstance), and binds the camera once the provider is
 * ready. The bind runs as
 * CameraBindTask on the main executor and gets every flag, state holder and outcome state passed
 * in at construction. The returned CameraEffectDisposer receives what each call creates: the
 * binding holder, the analysis executor and the provider future.
 */
package unnamed;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function1;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraPreviewStarter implements Function1 {
    public final Context context;
    public final LifecycleOwner cameraSource;
    public final PreviewView previewView;
    public final AtomicBoolean startedFlag;
    public final AtomicBoolean stoppedFlag;
    public final State listenerA;
    public final AtomicReference resultRef;
    public final State listenerB;
    public final State listenerC;
    public final State listenerD;
    public final MutableFloatState outcomeA;
    public final MutableFloatState outcomeB;
    public final MutableFloatState outcomeC;
    public final State callbackA;
    public final State callbackB;
    public final State callbackC;
    public final State callbackD;
    /**
     * The constructor only captures its arguments; invoke forwards them to CameraBindTask on each
     * call.
     */
    public CameraPreviewStarter(final Context context,  LifecycleOwner cameraSource,  PreviewView previewView,  AtomicBoolean startedFlag,  AtomicBoolean stoppedFlag,  State listenerA,  AtomicReference resultRef,  State listenerB,  State listenerC,  State listenerD,  MutableFloatState outcomeA,  MutableFloatState outcomeB,  MutableFloatState outcomeC,  State callbackA,  State callbackB,  State callbackC,  State callbackD) {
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
        DisposableEffectScope scope = (DisposableEffectScope) p0;
        // Each invocation creates its own single-thread executor, which goes to both the bind task
        // and the disposer.
        ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
        CameraBindingHolder bindingHolder = new CameraBindingHolder();
        // This is the context's main executor, where the bind listener later runs.
        Executor mainExecutor = context.getMainExecutor();
        // The shared camera provider (CameraX's ProcessCameraProvider.getInstance: it starts the
        // provider's initialization once and hands every caller the same provider).
        ListenableFuture providerFuture = ProcessCameraProvider.getInstance(context);
        // The listener fires when providerFuture completes, whether it succeeded or failed, and
        // runs the bind on the main thread through mainExecutor.
        providerFuture.addListener(new CameraBindTask(providerFuture, analysisExecutor, cameraSource, previewView, context, startedFlag, stoppedFlag, mainExecutor, listenerA, resultRef, bindingHolder, listenerB, listenerC, listenerD, outcomeA, outcomeB, outcomeC,
                callbackA, callbackB, callbackC, callbackD), mainExecutor);
        return new CameraEffectDisposer(scope, bindingHolder, analysisExecutor, providerFuture);
    }
}
