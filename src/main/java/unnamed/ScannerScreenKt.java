/*
 * Builds a Compose barcode-scanner screen plus its camera-permission gate, a manual barcode form,
 * a dimming overlay and a zoom slider. ScannerScreen creates its state holders once, passes the
 * shared atomics, the preview view and those holders to CameraPreviewStarter and
 * BackgroundTaskCoroutine, and then lays out the preview, overlay, messages and buttons that read
 * and write the same holders. CameraPermissionGate asks for the camera permission and wraps a
 * ScannerPermissionBody that receives the scan callback. Each function packs per-argument change
 * bits, skips its body when the composer reports nothing new, and registers a block that reruns it
 * with the arguments it was given.
 */
package unnamed;
import androidx.compose.material3.SliderColors;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.view.PreviewView;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class ScannerScreenKt {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Built by ap0.b from 0.45F; used as the backdrop of the zoom button, the torch button and the
     * zoom slider's pill-shaped row.
     */
    public static final long OVERLAY_COLOR = ColorValue.withAlpha(0.45F, ColorValue.BLACK);

    /**
     * Used for the zoom label and the slider's thumb and tracks, and, through ap0.b at 0.22F, as
     * the zoom button's backdrop while the zoom panel is open.
     */
    public static final long LABEL_COLOR = ColorValue.WHITE;

    /**
     * Shows either an error text or the live preview with its controls, depending on errorMessage.
     * Tapping, pressing capture, toggling zoom or toggling the torch only writes to shared
     * holders; the camera work itself lives in CameraPreviewStarter and BackgroundTaskCoroutine,
     * which receive those same objects.
     */
    public static final void ScannerScreen(Modifier modifier, Function1 onResult, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-207595493);
        // Each argument gets a two-bit slot: 4/2 for modifier, 32/16 for onResult, 256/128 for
        // enabled, the higher value chosen when the composer.g, i or h check on that argument
        // returns true.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onResult) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128);
        // 0x93 is 147 and 146 is 0x92, so the check is false only when bit 0 is clear and every
        // slot shows its low value (2, 16, 128); the body then falls through to composer.skipToGroupEnd().
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // onResult and enabled are wrapped by oe1.T so the long-lived camera objects read the
            // newest values through these holders instead of capturing the first ones.
            androidx.compose.runtime.State currentOnResult = SnapshotStateKt.rememberUpdatedState(onResult, composer, 0);
            androidx.compose.runtime.State currentEnabled = SnapshotStateKt.rememberUpdatedState(enabled, composer, 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            // Created only when the read value equals the empty sentinel, so the same
            // AtomicBoolean survives later calls; the effect and the camera starter must share
            // this one instance.
            if (rememberedValue == empty) {
                rememberedValue = new AtomicBoolean(false);
                composer.updateRememberedValue(rememberedValue);
            }
            AtomicBoolean analysisEnabled = (AtomicBoolean) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Set by CaptureClickLambda and handed to CameraPreviewStarter, so a capture
                // button press reaches the camera code through this flag.
                rememberedValue2 = new AtomicBoolean(false);
                composer.updateRememberedValue(rememberedValue2);
            }
            AtomicBoolean captureRequested = (AtomicBoolean) rememberedValue2;
            Boolean enabledKey = enabled;
            // Keeps only enabled's slot; it equals 256 exactly when composer.changed(enabled) returned
            // true, and is passed on to the zoom and capture buttons.
            int enabledDirty = dirty & 0x380;
            boolean changed1 = enabledDirty == 256 | composer.changedInstance(analysisEnabled);
            Object rememberedValue3 = composer.rememberedValue();
            // CameraEffect is rebuilt when enabled's slot reports a change or a different
            // analysisEnabled instance is seen; otherwise the stored one is reused.
            if (changed1 || rememberedValue3 == empty) {
                rememberedValue3 = new CameraEffect(enabled, analysisEnabled, null, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Runs the CameraEffect with enabledKey, which carries enabled into analysisEnabled.
            k47.f((Function2) rememberedValue3, composer, enabledKey);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // Made once, scaled with FILL_CENTER, and reused by both the view factory and the
                // camera starter, so the preview and the bound camera always target one view.
                PreviewView createdView = new PreviewView(context);
                rememberedValue4 = createdView;
                createdView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                composer.updateRememberedValue(rememberedValue4);
            }
            PreviewView previewView = (PreviewView) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // Stays null while there is no error; a non-null value replaces the whole camera
                // layout with a text line.
                rememberedValue5 = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState errorMessage = (MutableState) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState manualMissVisible = (MutableState) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue7);
            }
            MutableState torchCamera = (MutableState) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue8);
            }
            MutableState boundCamera = (MutableState) rememberedValue8;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == empty) {
                // Starts as IntSize(0). The size-changed lambda writes into it and BackgroundTaskCoroutine
                // reads it, so the reference object itself must never be replaced.
                rememberedValue9 = new AtomicReference<>(DrawUtils.intSize(0L));
                composer.updateRememberedValue(rememberedValue9);
            }
            AtomicReference focusPoint = (AtomicReference) rememberedValue9;
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == empty) {
                rememberedValue10 = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue10);
            }
            MutableState torchOn = (MutableState) rememberedValue10;
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == empty) {
                rememberedValue11 = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue11);
            }
            MutableState zoomPanelVisible = (MutableState) rememberedValue11;
            Object rememberedValue12 = composer.rememberedValue();
            if (rememberedValue12 == empty) {
                // minZoom and maxZoom both start at 1.0F, which keeps zoomSupported false until
                // CameraPreviewStarter, which receives them, stores a wider range.
                rememberedValue12 = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedValue12);
            }
            MutableFloatState minZoom = (MutableFloatState) rememberedValue12;
            Object rememberedValue13 = composer.rememberedValue();
            if (rememberedValue13 == empty) {
                rememberedValue13 = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedValue13);
            }
            MutableFloatState maxZoom = (MutableFloatState) rememberedValue13;
            Object rememberedValue14 = composer.rememberedValue();
            if (rememberedValue14 == empty) {
                // Starting ratio of 1.5F, handed to the camera starter and the zoom panel.
                rememberedValue14 = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.5F);
                composer.updateRememberedValue(rememberedValue14);
            }
            MutableFloatState zoomRatio = (MutableFloatState) rememberedValue14;
            // zoom controls are only offered when the camera reports a usable zoom range
            boolean zoomSupported = maxZoom.getFloatValue() > minZoom.getFloatValue() + 0.01F;
            // Any change to the context, preview view, atomics, holders or lifecycle owner
            // rebuilds CameraPreviewStarter, so the lifecycle-bound setup is rebuilt with the new
            // objects.
            boolean changed2 = composer.changedInstance(context) | composer.changedInstance(previewView) | composer.changedInstance(analysisEnabled)
                    | composer.changed(currentEnabled) | composer.changedInstance(captureRequested) | composer.changedInstance(focusPoint)
                    | composer.changed(currentOnResult) | composer.changedInstance(lifecycleOwner);
            Object rememberedValue15 = composer.rememberedValue();
            if (changed2 || rememberedValue15 == empty) {
                rememberedValue15 = new CameraPreviewStarter(context, lifecycleOwner, previewView, analysisEnabled,
                        captureRequested, currentEnabled, focusPoint, currentOnResult, manualMissVisible, boundCamera,
                        minZoom, maxZoom, zoomRatio, torchCamera, torchOn, zoomPanelVisible, errorMessage);
                composer.updateRememberedValue(rememberedValue15);
            }
            // Passes the starter to k47.c with lifecycleOwner, tying camera binding to that owner.
            k47.c(lifecycleOwner, (Function1) rememberedValue15, composer);
            // Reading boundCamera here makes the next k47.f call keyed on the currently bound
            // camera, so focus handling restarts whenever a new camera is stored.
            Camera camera = (Camera) boundCamera.getValue();
            boolean changed3 = composer.changedInstance(focusPoint) | composer.changedInstance(previewView);
            Object rememberedValue16 = composer.rememberedValue();
            if (changed3 || rememberedValue16 == empty) {
                rememberedValue16 = new CameraFocusEffect(focusPoint, boundCamera, previewView, null, 1);
                composer.updateRememberedValue(rememberedValue16);
            }
            k47.f((Function2) rememberedValue16, composer, camera);
            String str = (String) errorMessage.getValue();
            Modifier.Companion companion = Modifier.Companion;
            // An error message hides the preview entirely; no camera controls are composed in this
            // branch.
            if (str != null) {
                composer.startReplaceGroup(281698670);
                String str2 = (String) errorMessage.getValue();
                // Falls back to an empty string when this second read returns null.
                String message = str2 == null ? "" : str2;
                long errorColor = ((pa0) composer.consume(ra0.a)).w;
                TextUi.text(message, c13.R(companion, 16.0F), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 48, 0, 262136);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(281991527);
                boolean focusChanged = composer.changedInstance(focusPoint);
                Object rememberedValue17 = composer.rememberedValue();
                if (focusChanged || rememberedValue17 == empty) {
                    // Remembered per focusPoint instance; onSizeChanged attaches it to the caller's
                    // modifier so the preview's size reaches the focus reference.
                    rememberedValue17 = new FocusSizeLambda(4, focusPoint);
                    composer.updateRememberedValue(rememberedValue17);
                }
                Modifier tapModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) rememberedValue17);
                Alignment boxAlignment = Alignment.Companion.getTopStart();
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                // Outer box: key hash, local map and materialized modifier are read before h0,
                // then the node is created with nodeFactory when composer.getInserting() is set or reused
                // through q0 otherwise, and its policy, locals, key hash and modifier are applied
                // in that fixed order.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, tapModifier);
                Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                Updaters.set(setMeasurePolicy, composer, boxPolicy);
                Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                Updaters.set(setLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                Updaters.set(setKeyHash, composer, keyHashValue);
                Function1 applyKeyHash = UiNodeSetters.ASSERT_ACTIVE;
                Updaters.reconcile(composer, applyKeyHash);
                Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                Updaters.set(setModifier, composer, materialized);
                boolean viewChanged = composer.changedInstance(previewView);
                Object rememberedValue18 = composer.rememberedValue();
                if (viewChanged || rememberedValue18 == empty) {
                    rememberedValue18 = new PreviewViewFactory(5, previewView);
                    composer.updateRememberedValue(rememberedValue18);
                }
                Function1 viewFactory = (Function1) rememberedValue18;
                Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
                // The PreviewView factory is rebuilt only if a different view instance appears;
                // fillMaxSize makes the preview cover the box.
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, fillMaxSize, null, composer, 48, 4);
                // The dimming overlay is added after the preview and fills the same area.
                ScanFrameOverlay(fillMaxSize, composer, 6);
                // Column anchored by Alignment.Companion.getBottomCenter(), full width, 16 padding, spacing 8 between messages,
                // zoom panel and controls.
                Modifier columnModifier = c13.R(
                        androidx.compose.foundation.layout.b.e(BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getBottomCenter()), 1.0F), 16.0F);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new vr(8.0F, true, null), centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, columnPolicy);
                Updaters.set(setLocalMap, composer, columnLocalMap);
                Updaters.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updaters.set(setModifier, composer, columnMaterialized);
                // Shows the manual-capture miss text only while manualMissVisible is true;
                // CaptureClickLambda receives this holder.
                if ((Boolean) manualMissVisible.getValue()) {
                    // Both branches open with d0 under distinct keys and close with q(false), even
                    // the empty one, so each path makes the same number of calls.
                    composer.startReplaceGroup(-247510810);
                    String missText = StringResources.stringResource(R.string.barcode_manual_capture_miss, composer);
                    TextStyle typography = ((tw4) composer.consume(vw4.a)).k;
                    TextUi.text(missText, null, ColorValue.WHITE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography,
                            composer, 384, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-247276729);
                    composer.endReplaceGroup();
                }
                if (zoomSupported) {
                    composer.startReplaceGroup(-247214295);
                    boolean booleanValue = (Boolean) zoomPanelVisible.getValue();
                    androidx.compose.animation.EnterTransition enter = Animations.fadeIn(null, 3);
                    // 5 & 1 is 1, so the condition is always true and enterSpec is always built
                    // from b13.z0 with 400.0F.
                    androidx.compose.animation.core.SpringSpec enterSpec = (5 & 1) != 0 ? Animations.spring(0.0F, 400.0F, null, 5) : null;
                    long enterOrigin = Animations.ORIGIN_CENTER;
                    androidx.compose.animation.EnterTransition enterTransition = enter.plus(
                            Animations.scaleIn(enterSpec, 0.95F, enterOrigin));
                    androidx.compose.animation.ExitTransition exit = Animations.fadeOut(null, 3);
                    androidx.compose.animation.core.SpringSpec exitSpec = Animations.spring(0.0F, 400.0F, null, 5);
                    long exitOrigin = Animations.ORIGIN_CENTER;
                    // The zoom panel's visibility follows zoomPanelVisible, entering and leaving
                    // with a 0.95 scale; its content is ZoomControlsContent, which writes zoom
                    // through zoomRatio and boundCamera.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(booleanValue, null, enterTransition,
                            exit.plus(Animations.scaleOut(exitSpec, 0.95F, exitOrigin)),
                            null, (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(-616740335,
                                    new ZoomControlsContent(enabled, zoomRatio, minZoom, maxZoom, boundCamera), composer),
                            composer, 1600518, 18);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-246385913);
                    composer.endReplaceGroup();
                }
                // Third container: a full-width box holding the zoom, capture and torch buttons at
                // separate alignments.
                Modifier controlsModifier = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                MeasurePolicy controlsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int controlsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, controlsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, controlsPolicy);
                Updaters.set(setLocalMap, composer, controlsLocalMap);
                Updaters.setKeyHash(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updaters.set(setModifier, composer, controlsMaterialized);
                long overlayColor = OVERLAY_COLOR;
                if (zoomSupported) {
                    composer.startReplaceGroup(662013278);
                    // 48-size zoom button, tinted LABEL_COLOR at 0.22F while the panel is open and
                    // OVERLAY_COLOR while closed.
                    Modifier zoomButtonModifier = Backgrounds.background(
                            androidx.compose.foundation.layout.b.n(BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getCenterStart()), 48.0F),
                            ((Boolean) zoomPanelVisible.getValue()).booleanValue() ? ColorValue.withAlpha(0.22F, LABEL_COLOR)
                                    : overlayColor,
                            androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    Object rememberedValue19 = composer.rememberedValue();
                    if (rememberedValue19 == empty) {
                        // Remembered once with no keys, since zoomPanelVisible itself is created
                        // once and never replaced.
                        rememberedValue19 = new ToggleStateLambda(zoomPanelVisible, 4);
                        composer.updateRememberedValue(rememberedValue19);
                    }
                    // enabledDirty is OR-ed in so the button sees enabled's change bits; the
                    // button is enabled by the same flag.
                    Buttons.iconButton(enabledDirty | 0x180006, 56, (Function0) rememberedValue19,
                            ComposeSupport.composableLambda(1978575388, new ScannerToggleIcon(zoomPanelVisible, 0), composer), composer, null,
                            zoomButtonModifier, null, enabled);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(662972077);
                    composer.endReplaceGroup();
                }
                Modifier captureModifier = BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getCenter());
                boolean captureChanged = composer.changedInstance(captureRequested);
                Object rememberedValue20 = composer.rememberedValue();
                if (captureChanged || rememberedValue20 == empty) {
                    // Rebuilt when a different captureRequested instance appears; it receives both
                    // the capture flag and manualMissVisible.
                    rememberedValue20 = new CaptureClickLambda(6, captureRequested, manualMissVisible);
                    composer.updateRememberedValue(rememberedValue20);
                }
                // Capture button is active only while enabled is true.
                Buttons.button((Function0) rememberedValue20, captureModifier, enabled, null, null, null, null,
                        ScannerComposables.manualCaptureText, composer, enabledDirty | 0x6000000, 248);
                // The torch button exists only once torchCamera holds a camera.
                if ((Camera) torchCamera.getValue() != null) {
                    composer.startReplaceGroup(663418756);
                    Object rememberedValue21 = composer.rememberedValue();
                    if (rememberedValue21 == empty) {
                        // Remembered once: torchOn and torchCamera are both created once, so the
                        // lambda always sees the live holders.
                        rememberedValue21 = new TorchToggleLambda(torchOn, torchCamera, 0);
                        composer.updateRememberedValue(rememberedValue21);
                    }
                    Function0 onTorchClick = (Function0) rememberedValue21;
                    Modifier torchModifier = Backgrounds.background(BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getCenterEnd()), overlayColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    // Unlike the zoom and capture buttons, the torch button's call passes false
                    // instead of enabled.
                    Buttons.iconButton(1572870, 60, onTorchClick, ComposeSupport.composableLambda(-1002502587, new ScannerToggleIcon(torchOn, 1), composer),
                            composer, null, torchModifier, null, false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(664319213);
                    composer.endReplaceGroup();
                }
                // These three q(true) calls pair with the three h0 openings, innermost first:
                // controls box, column, outer box; the q(false) after them pairs with
                // d0(281991527).
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, ScannerScreenBlock reruns this function with the
        // original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScannerScreenBlock(modifier, onResult, enabled, changed));
        }
    }

    /**
     * Requests the camera permission on entry and composes the scanner body inside qs3.d. Denial
     * is reported through onPermissionDenied together with permissionRequested; manual entry is
     * kept in manualEntryVisible and manualBarcode, which the body reads and writes.
     */
    public static final void CameraPermissionGate(int changed, Function0 onDismiss, Function0 onPermissionDenied, Function1 onBarcode,
            Composer composer, String title, boolean enabled) {
        composer.startRestartGroup(1900553425);
        // Slots: onBarcode 4/2, enabled 256/128, onPermissionDenied 2048/1024, title 16384/8192;
        // onDismiss and onBarcode's callers' bits come only from changed.
        int dirty = (composer.changedInstance(onBarcode) ? 4 : 2) | changed | (composer.changed(enabled) ? 256 : 128)
                | (composer.changedInstance(onPermissionDenied) ? 2048 : 1024) | (composer.changed(title) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and each slot's low bit; 9362 is 0x2492, so the body is skipped only
        // when nothing is reported changed.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            if (rememberedValue == empty) {
                rememberedValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState permissionRequested = (MutableState) rememberedValue;
            // True only when onPermissionDenied's slot reads 2048, which rebuilds the denial
            // callback with the new function.
            boolean deniedChanged = (dirty & 0x1c00) == 2048;
            Object rememberedValue2 = composer.rememberedValue();
            if (deniedChanged || rememberedValue2 == empty) {
                rememberedValue2 = new PermissionLambda(5, onPermissionDenied, permissionRequested);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The callback built above is passed with the CAMERA permission string; the resulting
            // cameraPermission is handed to both the body and the request lambda.
            PermissionHandle cameraPermission = Permissions.rememberPermission("android.permission.CAMERA", (Function1) rememberedValue2, composer);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState manualEntryVisible = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // The manual barcode text starts empty.
                rememberedValue4 = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState manualBarcode = (MutableState) rememberedValue4;
            boolean enabledChanged = (dirty & 0x380) == 256;
            boolean dismissChanged = enabledChanged | composer.changedInstance(onDismiss);
            Object rememberedValue5 = composer.rememberedValue();
            if (dismissChanged || rememberedValue5 == empty) {
                // Rebuilt when enabled's slot reports a change or onDismiss is a new instance, so
                // dismissal always uses the current enabled value and callback.
                rememberedValue5 = new DismissLambda(enabled, onDismiss, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            AndroidDialog_androidKt.Dialog((Function0) rememberedValue5, new DialogProperties(true, true, false), (Function2) ComposeSupport.composableLambda(2063609384, new ScannerPermissionBody(enabled,
                    manualEntryVisible, onDismiss, onBarcode, title, cameraPermission, manualBarcode,
                    permissionRequested), composer), composer, 432, 0);
            boolean permissionChanged = composer.changed(cameraPermission);
            Object rememberedValue6 = composer.rememberedValue();
            if (permissionChanged || rememberedValue6 == empty) {
                // Rebuilt whenever cameraPermission compares different; it receives
                // permissionRequested as well.
                rememberedValue6 = new PermissionLambda(6, cameraPermission, permissionRequested);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 requestPermission = (Function1) rememberedValue6;
            // k47.c is keyed on Unit.INSTANCE, the same object the ScannerContent lambda returns, so the
            // key itself never changes between calls.
            k47.c(Unit.INSTANCE, requestPermission, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScannerPermissionUpdate(changed, onDismiss, onPermissionDenied, onBarcode, title, enabled));
        }
    }

    /**
     * Column with a hint line, a barcode text field, a find button and a lookup button. The find
     * button needs both enabled and a value that StringsKt.isBlank rejects; the keyboard action calls
     * onFindProduct through KeyboardActionLambda.
     */
    public static final void BarcodeInputField(String value, Function1 onValueChange, Function0 onFindProduct, Function0 onLookup,
            String label, Modifier modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(908189656);
        // Slots: value 4/2, onFindProduct 256/128, label 16384/8192, enabled 1048576/524288;
        // onValueChange and onLookup are not tested here.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onFindProduct) ? 256 : 128)
                | (composer.changed(label) ? 16384 : 8192) | (composer.changed(enabled) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new vr(12.0F, true, null), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            String hint = StringResources.stringResource(R.string.barcode_type_the_ean_or_upc_digits, composer);
            TextStyle typography = ((tw4) composer.consume(vw4.a)).k;
            TextUi.text(hint, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    typography, composer, 0, 0, 131066);
            // Keyboard options and actions are built fresh each call; only the action lambda is
            // remembered.
            androidx.compose.foundation.text.KeyboardOptions v = TextFields.keyboardOptions(3, 115);
            // Rebuilt only when onFindProduct's slot reads 256.
            boolean findChanged = (dirty & 0x380) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (findChanged || rememberedValue == ComposeMarkers.Empty) {
                rememberedValue = new KeyboardActionLambda(1, onFindProduct);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onKeyboardAction = (Function1) rememberedValue;
            androidx.compose.foundation.text.KeyboardActions t = new androidx.compose.foundation.text.KeyboardActions(onKeyboardAction, null, null, null, null, null);
            Modifier.Companion companion = Modifier.Companion;
            // dirty & 0xe passes value's bits through, and dirty >> 9 & 0x1c00 moves enabled's
            // slot 0x380000 down to 0x1c00 for the fourth argument.
            TextFields.outlinedTextField(value, onValueChange, androidx.compose.foundation.layout.b.e(companion, 1.0F), enabled, false, null,
                    ScannerComposables.barcodeLabel, ComposeSupport.composableLambda(1015897929, new TextContent(label, 1), composer), null, null,
                    null, null, false, null, v, t, true, 0, 0, null, null, composer,
                    dirty & 0xe | 0xd801b0 | dirty >> 9 & 0x1c00, 12779520, 8159024);
            // Example: enabled true with a value that StringsKt.isBlank accepts gives false, so the find
            // button is disabled.
            boolean canFind = enabled && !StringsKt.isBlank(value);
            // dirty >> 6 & 0xe moves onFindProduct's 0x380 slot into the first slot, matching its
            // first position.
            Buttons.button(onFindProduct, androidx.compose.foundation.layout.b.e(companion, 1.0F), canFind, null, null, null,
                    null, ScannerComposables.findProductText, composer, dirty >> 6 & 0xe | 0x6000030, 248);
            // dirty >> 12 & 0x380 moves enabled's 0x380000 slot into the third slot, matching its
            // third position.
            Buttons.textButton(onLookup, androidx.compose.foundation.layout.b.e(companion, 1.0F), enabled, null, null, null,
                    ScannerComposables.lookupText, composer, 0x6000036 | dirty >> 12 & 0x380, 248);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BarcodeInputFieldBlock(value, onValueChange, onFindProduct, onLookup, label, modifier,
                    enabled, changed));
        }
    }

    /**
     * Draws a dimming layer over modifier's area through ym6.b with DrawColorLambda.
     */
    public static final void ScanFrameOverlay(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1663824950);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 0.5F here, slightly darker than OVERLAY_COLOR's 0.45F.
            long dimColor = ColorValue.withAlpha(0.5F, ColorValue.BLACK);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposeMarkers.Empty) {
                // Remembered without keys; dimColor is computed the same way on every call.
                rememberedValue = new DrawColorLambda(1, dimColor);
                composer.updateRememberedValue(rememberedValue);
            }
            CanvasKt.Canvas(modifier, (Function1) rememberedValue, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScanFrameOverlayBlock(modifier, changed, 0));
        }
    }

    /**
     * Row showing the formatted zoom level and a slider that maps the zoom range onto 0 to 1 on a
     * log scale, with the lambda turning slider positions back into zoom values.
     */
    public static final void ZoomSlider(float zoom, float minZoom, float maxZoom, boolean enabled, Function1 onZoomChange,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1679262013);
        // Slots: zoom 4/2, minZoom 32/16, maxZoom 256/128, enabled 2048/1024, all tested with
        // composer.d or h.
        int dirty = changed | (composer.changed(zoom) ? 4 : 2) | (composer.changed(minZoom) ? 32 : 16)
                | (composer.changed(maxZoom) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // slider position on a logarithmic scale between the minimum and maximum zoom
            float position = !(maxZoom <= minZoom)
                    ? RangesKt.coerceIn((float) Math.log(RangesKt.coerceIn(zoom, minZoom, maxZoom) / minZoom)
                            / (float) Math.log(maxZoom / minZoom), 0.0F, 1.0F)
                    : 0.0F;
            androidx.compose.foundation.shape.RoundedCornerShape pillShape = UniformCornerShapes.uniformCorners(28.0F);
            // OVERLAY_COLOR on a 28 pill shape with 16 by 8 padding.
            Modifier rowModifier = c13.S(Backgrounds.background(modifier, OVERLAY_COLOR, pillShape), 16.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new vr(12.0F, true, null), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // The label is formatted from zoom, not from the computed slider position.
            String zoomLabel = StringResources.stringResource(R.string.barcode_zoom_level, new Object[]{zoom}, composer);
            TextStyle labelStyle = ((tw4) composer.consume(vw4.a)).n;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // Fixed 56 width so the slider does not shift as the label text changes length.
            Modifier labelModifier = androidx.compose.foundation.layout.b.r(Modifier.Companion, 56.0F);
            long labelColor = LABEL_COLOR;
            TextUi.text(zoomLabel, labelModifier, labelColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 1573296, 0, 131000);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long inactiveTrackColor = ColorValue.withAlpha(0.28F, labelColor);
            long disabledThumbColor = ColorValue.withAlpha(0.5F, labelColor);
            long disabledActiveTrackColor = ColorValue.withAlpha(0.35F, labelColor);
            long disabledInactiveTrackColor = ColorValue.withAlpha(0.16F, labelColor);
            long tickColor = ColorValue.UNSPECIFIED;
            // material3 SliderDefaults.colors: the label colour for the thumb and active track, the alpha
            // variants for the rest; unspecified tick colours keep the theme defaults.
            SliderColors sliderColors = Sliders.colors(labelColor, labelColor, tickColor, inactiveTrackColor, tickColor,
                    disabledThumbColor, disabledActiveTrackColor, tickColor, disabledInactiveTrackColor, tickColor, composer);
            // Rebuilt when minZoom or maxZoom report a change, since the lambda maps positions
            // with those bounds.
            boolean rangeChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (rangeChanged || rememberedValue == ComposeMarkers.Empty) {
                rememberedValue = new ZoomLambda(onZoomChange, minZoom, maxZoom);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty & 0x1c00 passes enabled's slot through, matching the slider's fourth argument.
            androidx.compose.material3.SliderKt.Slider(position, (Function1) rememberedValue, weight, enabled, null, 0, null, sliderColors, null, composer,
                    dirty & 0x1c00, 368);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ZoomSliderBlock reruns this function with its original arguments and changed bits.
            scope.updateScope(new ZoomSliderBlock(zoom, minZoom, maxZoom, enabled, onZoomChange, modifier, changed));
        }
    }
}
