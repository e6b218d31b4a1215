/*
 * The barcode scanner's pieces (ScannerScreenKt): the camera bind task CameraPreviewStarter hands
 * the provider to (preview and barcode analysis bound to the screen's lifecycle, the zoom range and
 * torch reported back) and its disposer, the effects (analysis on/off, centre focus), the
 * permission gate's dialog body and callbacks, the buttons' contents and callbacks, the zoom slider's
 * mapping, the dimming overlay, and the restart lambdas that re-run each composable with the
 * arguments it had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import zxingcpp.BarcodeReader

private typealias ScannerContent = Function2<Composer, Int, Unit>

private fun <T> State<*>.set(value: T) {
    (this as MutableState<T>).value = value
}

// ---- the camera ----

/** What a bind left bound, for the disposer to unbind. */
class CameraBindingHolder {
    @Volatile var provider: ProcessCameraProvider? = null
    @Volatile var useCases: Array<UseCase> = emptyArray()
    @Volatile var disposed: Boolean = false
}

/**
 * Binds the back camera once the provider is ready (on the main executor): the preview into the
 * screen's PreviewView and an analysis reading EAN-13/EAN-8/UPC-A/UPC-E codes. A frame is read while
 * analysis is on (the screen enabled) or once after the capture button; a code found goes to the
 * latest onResult (analysis then stops until the screen enables it again), a capture that finds none
 * shows the miss text. The bound camera, its zoom range (the ratio kept inside it) and, with a flash
 * unit, the torch camera are reported; a failure shows its message instead of the preview.
 */
class CameraBindTask(
    private val providerFuture: ListenableFuture<*>, private val analysisExecutor: ExecutorService,
    private val lifecycleOwner: LifecycleOwner, private val previewView: PreviewView, @Suppress("unused") private val context: Context,
    private val analysisEnabled: AtomicBoolean, private val captureRequested: AtomicBoolean, private val mainExecutor: Executor,
    private val currentEnabled: State<*>, @Suppress("unused") private val focusPoint: AtomicReference<*>,
    private val bindingHolder: CameraBindingHolder, private val currentOnResult: State<*>, private val manualMissVisible: State<*>,
    private val boundCamera: State<*>, private val minZoom: MutableFloatState, private val maxZoom: MutableFloatState,
    private val zoomRatio: MutableFloatState, private val torchCamera: State<*>, private val torchOn: State<*>,
    @Suppress("unused") private val zoomPanelVisible: State<*>, private val errorMessage: State<*>,
) : Runnable {
    override fun run() {
        try {
            val provider = providerFuture.get() as ProcessCameraProvider
            val reader = BarcodeReader()
            reader.options.formats = setOf(
                BarcodeReader.Format.EAN_13, BarcodeReader.Format.EAN_8, BarcodeReader.Format.UPC_A, BarcodeReader.Format.UPC_E,
            )
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            analysis.setAnalyzer(analysisExecutor) { image ->
                val manual = captureRequested.getAndSet(false)
                if (!analysisEnabled.get() && !manual) {
                    image.close()
                    return@setAnalyzer
                }
                val code = try {
                    reader.read(image).firstOrNull()?.text
                } finally {
                    image.close()
                }
                mainExecutor.execute {
                    if (code != null) {
                        if (currentEnabled.value == true && (analysisEnabled.getAndSet(false) || manual)) {
                            manualMissVisible.set(false)
                            (currentOnResult.value as Function1<Any?, *>).invoke(code)
                        }
                    } else if (manual) {
                        manualMissVisible.set(true)
                    }
                }
            }
            if (bindingHolder.disposed) return
            provider.unbindAll()
            val camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            bindingHolder.provider = provider
            bindingHolder.useCases = arrayOf(preview, analysis)
            boundCamera.set(camera)
            camera.cameraInfo.zoomState.value?.let { zoom ->
                minZoom.floatValue = zoom.minZoomRatio
                maxZoom.floatValue = zoom.maxZoomRatio
                if (zoom.maxZoomRatio > zoom.minZoomRatio) {
                    zoomRatio.floatValue = zoomRatio.floatValue.coerceIn(zoom.minZoomRatio, zoom.maxZoomRatio)
                    camera.cameraControl.setZoomRatio(zoomRatio.floatValue)
                }
            }
            torchOn.set(false)
            torchCamera.set(if (camera.cameraInfo.hasFlashUnit()) camera else null)
        } catch (e: Exception) {
            errorMessage.set(e.message ?: e.toString())
        }
    }
}

/** Leaving the screen unbinds what the bind bound and stops the analysis executor. */
class CameraEffectDisposer(
    @Suppress("unused") private val scope: DisposableEffectScope, private val bindingHolder: CameraBindingHolder,
    private val analysisExecutor: ExecutorService, @Suppress("unused") private val providerFuture: ListenableFuture<*>,
) : DisposableEffectResult {
    override fun dispose() {
        bindingHolder.disposed = true
        bindingHolder.provider?.unbind(*bindingHolder.useCases)
        analysisExecutor.shutdown()
    }
}

/** Analysis follows the screen's enabled flag. */
class CameraEffect(
    private val enabled: Boolean, private val analysisEnabled: AtomicBoolean, @Suppress("unused") completion: Any?,
    @Suppress("unused") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        analysisEnabled.set(enabled)
    }
}

/**
 * While a camera is bound: once the preview has a size, focus and meter at its centre every 2 s
 * (each action cancelling after 2 s); without a size yet, look again after 100 ms. (BackgroundTaskCoroutine's case 1.)
 */
class CameraFocusEffect(
    private val focusPoint: AtomicReference<*>, private val boundCamera: State<*>, private val previewView: PreviewView,
    @Suppress("unused") completion: Any?, @Suppress("unused") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val camera = boundCamera.value as Camera? ?: return
        while (true) {
            val size = focusPoint.get() as IntSize
            if (size.width != 0 && size.height != 0) {
                try {
                    val point = previewView.meteringPointFactory.createPoint(size.width / 2.0f, size.height / 2.0f)
                    camera.cameraControl.startFocusAndMetering(
                        FocusMeteringAction.Builder(point).setAutoCancelDuration(2000L, TimeUnit.MILLISECONDS).build(),
                    )
                } catch (e: Throwable) {
                }
                delay(2000L)
            } else {
                delay(100L)
            }
        }
    }
}

/** The preview's size, kept for the focus effect. */
class FocusSizeLambda(@Suppress("unused") private val kind: Int, private val focusPoint: AtomicReference<Any?>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) = focusPoint.set(size)
}

/** The AndroidView factory: the screen's one PreviewView. */
class PreviewViewFactory(@Suppress("unused") private val kind: Int, private val view: PreviewView) : (Context) -> View {
    override fun invoke(context: Context): View = view
}

// ---- controls ----

/** The zoom panel: the slider over the camera's range; a new ratio is kept and sent to the bound camera. */
class ZoomControlsContent(
    private val enabled: Boolean, private val zoomRatio: MutableFloatState, private val minZoom: MutableFloatState,
    private val maxZoom: MutableFloatState, private val boundCamera: State<*>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.emit {
        ScannerScreenKt.ZoomSlider(
            zoomRatio.floatValue, minZoom.floatValue, maxZoom.floatValue, enabled,
            { ratio: Any? ->
                zoomRatio.floatValue = ratio as Float
                (boundCamera.value as Camera?)?.cameraControl?.setZoomRatio(ratio)
            },
            Modifier.fillMaxWidth(), currentComposer, 0,
        )
    }
}

/** The zoom button: the panel opens or closes. */
class ToggleStateLambda(private val state: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

/** The zoom button's icon (0) and the torch button's (1: on or off). */
class ScannerToggleIcon(private val state: State<*>, private val kind: Int) : ScannerContent {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val icon = if (kind == 0) Icons.Filled.ZoomIn else if (state.value == true) Icons.Filled.FlashOn else Icons.Filled.FlashOff
        Icon(icon, null, tint = Color.White)
    }
}

/** The capture button: the next frame is read once; the miss text goes until then. */
class CaptureClickLambda(
    @Suppress("unused") private val kind: Int, private val captureRequested: AtomicBoolean, private val manualMissVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        manualMissVisible.value = false
        captureRequested.set(true)
    }
}

/** The torch button: the torch turns on or off on the camera that has one. */
class TorchToggleLambda(private val torchOn: MutableState<Boolean>, private val torchCamera: State<*>, @Suppress("unused") private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        val camera = torchCamera.value as Camera? ?: return
        val on = !torchOn.value
        camera.cameraControl.enableTorch(on)
        torchOn.value = on
    }
}

/** A button's text. */
class ScannerText(private val text: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.emit { Text(text) }
}

/**
 * The scanner's texts: the capture button; the barcode field's label, its find and camera buttons and
 * the scanner's switch to typing are the first commit's (ScreenContent 7, PaymentOptionsContent 8, 9, 5).
 */
object ScannerComposables {
    @JvmField val manualCaptureText = ScannerText("Capture")
    @JvmField val barcodeLabel = ComposeSupport.composableLambda(1015897930, ScreenContent(7))
    @JvmField val findProductText = ComposeSupport.composableLambda(1015897931, PaymentOptionsContent(8))
    @JvmField val lookupText = ComposeSupport.composableLambda(1015897932, PaymentOptionsContent(9))
    @JvmField val typeDigitsText = ComposeSupport.composableLambda(1015897933, PaymentOptionsContent(5))
}

/** The barcode field's keyboard action: find the product. */
class KeyboardActionLambda(@Suppress("unused") private val kind: Int, private val onFindProduct: Function0<*>) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onFindProduct.invoke()
    }
}

/** The slider's position (0..1, log scale) back to a zoom ratio in the camera's range. */
class ZoomLambda(private val onZoomChange: Function1<Any?, *>, private val minZoom: Float, private val maxZoom: Float) : (Float) -> Unit {
    override fun invoke(position: Float) {
        onZoomChange(if (maxZoom <= minZoom) minZoom else minZoom * (maxZoom / minZoom).pow(position))
    }
}

/** The overlay: the colour over everything but the scan window (80% wide, 30% high, centred). */
class DrawColorLambda(@Suppress("unused") private val kind: Int, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val dim = Color(color.toULong())
        val w = size.width
        val h = size.height
        val left = w * 0.1f
        val right = w * 0.9f
        val top = h * 0.35f
        val bottom = h * 0.65f
        drawRect(dim, Offset.Zero, Size(w, top))
        drawRect(dim, Offset(0f, bottom), Size(w, h - bottom))
        drawRect(dim, Offset(0f, top), Size(left, bottom - top))
        drawRect(dim, Offset(right, top), Size(w - right, bottom - top))
    }
}

// ---- the permission gate ----

/** 5: the camera permission's answer (asked: a denial is reported); 6: on entry, the permission is asked for unless granted. */
class PermissionLambda(private val kind: Int, private val target: Any?, private val permissionRequested: MutableState<Boolean>) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 5) {
            permissionRequested.value = true
            if (arg != true) (target as Function0<*>).invoke()
            return Unit
        }
        val permission = target as PermissionHandle
        if (!permission.status()) permission.launchRequest()
        return (arg as DisposableEffectScope).run { onDispose { } }
    }
}

/** The scanner dialog's dismissal (back, outside): only while the scanner is enabled. */
class DismissLambda(private val enabled: Boolean, private val onDismiss: Function0<*>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (enabled) onDismiss.invoke()
    }
}

/**
 * The scanner dialog: its title and close button; with the camera permission the scanner (the
 * result to onBarcode) and a switch to typing the digits, else (or when typing) the barcode field,
 * whose find hands the typed digits to onBarcode and whose camera button goes back to the scanner
 * (asking for the permission when it is missing).
 */
class ScannerPermissionBody(
    private val enabled: Boolean, private val manualEntryVisible: MutableState<Boolean>, private val onDismiss: Function0<*>,
    private val onBarcode: Function1<Any?, *>, private val title: String, private val cameraPermission: PermissionHandle,
    private val manualBarcode: MutableState<String>, private val permissionRequested: MutableState<Boolean>,
) : ScannerContent {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        @Suppress("UNUSED_VARIABLE") val asked = permissionRequested.value
        val granted = cameraPermission.status()
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f).padding(start = 8.dp), style = MaterialTheme.typography.titleMedium)
                IconButton({ onDismiss.invoke() }) { ScreenContent(5).invoke(currentComposer, 0) }
            }
            if (granted && !manualEntryVisible.value) {
                ScannerScreenKt.ScannerScreen(Modifier.fillMaxWidth().weight(1f), onBarcode, enabled, currentComposer, 0)
                TextButton({ manualEntryVisible.value = true }, Modifier.fillMaxWidth()) {
                    ScannerComposables.typeDigitsText.invoke(this, currentComposer, 0)
                }
            } else {
                ScannerScreenKt.BarcodeInputField(
                    manualBarcode.value, { text: Any? -> manualBarcode.value = text as String },
                    ManualSubmitAction(onBarcode, manualBarcode),
                    { if (cameraPermission.status()) manualEntryVisible.value = false else cameraPermission.launchRequest() },
                    title, Modifier.fillMaxWidth().padding(16.dp), enabled, currentComposer, 0,
                )
            }
        }
    }
}

// ---- restarts ----

/** Restart of ScannerScreenKt.ScannerScreen. */
class ScannerScreenBlock(
    private val modifier: Modifier, private val onResult: Function1<Any?, *>, private val enabled: Boolean, private val changed: Int,
) : ScannerContent {
    override fun invoke(composer: Composer, ignored: Int) =
        ScannerScreenKt.ScannerScreen(modifier, onResult, enabled, composer, updateChangedFlags(changed or 1))
}

/** Restart of ScannerScreenKt.CameraPermissionGate. */
class ScannerPermissionUpdate(
    private val changed: Int, private val onDismiss: Function0<*>, private val onPermissionDenied: Function0<*>,
    private val onBarcode: Function1<Any?, *>, private val title: String, private val enabled: Boolean,
) : ScannerContent {
    override fun invoke(composer: Composer, ignored: Int) = ScannerScreenKt.CameraPermissionGate(
        updateChangedFlags(changed or 1), onDismiss, onPermissionDenied, onBarcode, composer, title, enabled,
    )
}

/** Restart of ScannerScreenKt.BarcodeInputField. */
class BarcodeInputFieldBlock(
    private val value: String, private val onValueChange: Function1<Any?, *>, private val onFindProduct: Function0<*>,
    private val onLookup: Function0<*>, private val label: String, private val modifier: Modifier, private val enabled: Boolean,
    private val changed: Int,
) : ScannerContent {
    override fun invoke(composer: Composer, ignored: Int) = ScannerScreenKt.BarcodeInputField(
        value, onValueChange, onFindProduct, onLookup, label, modifier, enabled, composer, updateChangedFlags(changed or 1),
    )
}

/** Restart of ScannerScreenKt.ScanFrameOverlay. */
class ScanFrameOverlayBlock(private val modifier: Modifier, private val changed: Int, @Suppress("unused") private val kind: Int) : ScannerContent {
    override fun invoke(composer: Composer, ignored: Int) =
        ScannerScreenKt.ScanFrameOverlay(modifier, composer, updateChangedFlags(changed or 1))
}

/** Restart of ScannerScreenKt.ZoomSlider. */
class ZoomSliderBlock(
    private val zoom: Float, private val minZoom: Float, private val maxZoom: Float, private val enabled: Boolean,
    private val onZoomChange: Function1<Any?, *>, private val modifier: Modifier, private val changed: Int,
) : ScannerContent {
    override fun invoke(composer: Composer, ignored: Int) = ScannerScreenKt.ZoomSlider(
        zoom, minZoom, maxZoom, enabled, onZoomChange, modifier, composer, updateChangedFlags(changed or 1),
    )
}
