/*
 * Holds three composables for a barcode screen: a live CameraX preview wired to a detection
 * callback, a dialog that asks for the CAMERA permission, and a text-field fallback for typing a
 * code. Each one follows the same pattern. It builds $dirty change bits from its parameters, runs
 * the body only when the composer allows it, and keeps callbacks and states in remembered slots
 * that are rebuilt only when their keys change. CameraPreview shares one AtomicBoolean and one
 * error state between its callbacks. Each function registers a params object on its restart scope
 * so Compose can call it again with the same arguments.
 */
package unnamed;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

/**
 * Camera preview, camera permission gate and manual barcode entry composables.
 */
public abstract class CameraScreens {

	// ============================================================================
	// Camera preview
	// ============================================================================

	/**
	 * CameraPreview
	 *
	 * Renders a CameraX PreviewView bound to the current lifecycle owner.
	 *
	 * Parameters:
	 *   modifier            — Compose modifier for the preview.
	 *   onBarcodeDetected   — handed to the camera binding.
	 *   active              — handed to the camera binding; a change resets
	 *                         the shared detection flag.
	 *
	 * If binding fails, the error message is shown instead of the preview.
	 */
	public static final
	void CameraPreview (
		final Modifier modifier,
		final Function1 onBarcodeDetected,
		final boolean active,
		final Composer $composer,
		final int $changed
	) {
		$composer.startRestartGroup(-207595493);
		// Each parameter gets two bits, a higher one for changed and a lower one for unchanged.
		// The modifier uses 0x4 or 0x2, the callback 0x20 or 0x10, and active 0x100 or 0x80.
		int $dirty = $changed
			| ($composer.changed(modifier)                  ? 0x00000004 : 0x00000002)
			| ($composer.changedInstance(onBarcodeDetected) ? 0x00000020 : 0x00000010)
			| ($composer.changed(active)                    ? 0x00000100 : 0x00000080);
		// Masking with 0x93 and comparing with 0x92 tests whether all three parameters reported
		// unchanged (0x2 | 0x10 | 0x80 = 0x92) with bit 0 clear. Only in that case can the body be
		// skipped.
		if ($composer.shouldExecute(($dirty & 0x00000093) != 0x00000092, $dirty & 1)) {
			final Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			final LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
			// Keep the latest callback and flag without re-keying the camera effect.
			final State currentOnDetected = SnapshotStateKt.rememberUpdatedState(onBarcodeDetected, $composer, 0);
			final State currentActive = SnapshotStateKt.rememberUpdatedState(Boolean.valueOf(active), $composer, 0);
			// Flag shared between the active-state effect and the camera binding.
			Object existingEmitted = $composer.rememberedValue();
			// The Empty marker means this slot holds no value yet. The AtomicBoolean is therefore
			// created on the first composition only, and later passes reuse the same instance.
			if (existingEmitted == ComposeMarkers.Empty) {
				existingEmitted = new AtomicBoolean(false);
				$composer.updateRememberedValue(existingEmitted);
			}
			final AtomicBoolean emitted = (AtomicBoolean) existingEmitted;
			// This is true only when active's slot reads exactly 0x100 (changed). If the bits read
			// 0x80 (unchanged), the masked value differs and the existing callback is kept.
			final boolean activeChanged = ($dirty & 0x00000380) == 0x00000100;
			final boolean resetChanged = $composer.changedInstance(emitted) | activeChanged;
			Object existingReset = $composer.rememberedValue();
			if (resetChanged || existingReset == ComposeMarkers.Empty) {
				// The callback captures the current value of active and the shared flag. For that
				// reason it is rebuilt whenever either one changes, instead of reading a stale
				// value.
				existingReset = new CameraStateCallback(0, null, emitted, active);
				$composer.updateRememberedValue(existingReset);
			}
			k47.f((Function2) existingReset, $composer, Boolean.valueOf(active));
			// Hold a single stable PreviewView across recompositions so we do not
			// re-create the underlying surface each frame.
			Object existingPreviewView = $composer.rememberedValue();
			if (existingPreviewView == ComposeMarkers.Empty) {
				PreviewView $this$apply = new PreviewView(context);
				// FILL_CENTER scales the camera frames to fill the view and centers them, cropping
				// whatever overflows.
				$this$apply.setScaleType(PreviewView.ScaleType.FILL_CENTER);
				existingPreviewView = $this$apply;
				$composer.updateRememberedValue(existingPreviewView);
			}
			final PreviewView previewView = (PreviewView) existingPreviewView;
			Object existingError = $composer.rememberedValue();
			// The error state starts as null. A non-null string written into it switches this
			// function to the message branch below on the next composition.
			if (existingError == ComposeMarkers.Empty) {
				existingError = ComposeStates.mutableStateOf(null);
				$composer.updateRememberedValue(existingError);
			}
			final MutableState bindError = (MutableState) existingError;
			// currentActive and currentOnDetected are remembered State holders, so their identity
			// normally stays the same. A new callback or active value reaches the binding through
			// those holders without rebuilding it. The binding is rebuilt only when the context,
			// the view, the flag or the lifecycle owner changes.
			final boolean bindChanged = $composer.changedInstance(context) | $composer.changedInstance(previewView)
				| $composer.changedInstance(emitted) | $composer.changed(currentActive)
				| $composer.changed(currentOnDetected) | $composer.changedInstance(lifecycleOwner);
			Object existingBind = $composer.rememberedValue();
			if (bindChanged || existingBind == ComposeMarkers.Empty) {
				// The binding receives bindError so that it can write a failure message into the
				// state that the error branch reads.
				existingBind = new ScannerLambda(context, lifecycleOwner, previewView, emitted, currentActive, currentOnDetected, bindError);
				$composer.updateRememberedValue(existingBind);
			}
			k47.c(lifecycleOwner, (Function1) existingBind, $composer);
			if ((String) bindError.getValue() != null) {
				// The two branches use different group keys. Switching between the error message
				// and the preview therefore drops the remembered slots of the branch that is no
				// longer shown.
				$composer.startReplaceGroup(278628430);
				final String message = (String) bindError.getValue();
				// A message of null falls back to an empty string, although this branch is entered
				// only after a non-null read.
				TextUi.text(message == null ? "" : message, c13.R(Modifier.Companion, 16.0F), ((pa0) $composer.consume(ra0.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262136);
				$composer.endReplaceGroup();
			} else {
				// Hosts the remembered PreviewView.
				$composer.startReplaceGroup(278790746);
				final boolean viewChanged = $composer.changedInstance(previewView);
				Object tap = $composer.rememberedValue();
				if (viewChanged || tap == ComposeMarkers.Empty) {
					// Because previewView is remembered once, this factory is normally built a
					// single time and the same view is handed to AndroidView on every pass.
					tap = new ViewTapHandler(4, previewView);
					$composer.updateRememberedValue(tap);
				}
				// Shifting left by 3 moves the modifier's bits (0x6) into AndroidView's
				// second-parameter slot (0x70). For example, a changed modifier's 0x4 becomes
				// 0x20.
				AndroidView_androidKt.AndroidView((Function1) tap, modifier, null, $composer, ($dirty << 3) & 0x00000070, 4);
				$composer.endReplaceGroup();
			}
		} else {
			$composer.skipToGroupEnd();
		}
		// The scope is null when nothing in the group can trigger a restart. Otherwise
		// CameraPreviewParams re-invokes this function with the same arguments and the caller's
		// original $changed.
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new CameraPreviewParams(modifier, onBarcodeDetected, active, $changed));
		}
	}

	// ============================================================================
	// Permission gate
	// ============================================================================

	/**
	 * CameraPermissionGate
	 *
	 * Registers a launcher for the CAMERA permission, shows the permission
	 * content in a dialog and starts the launcher from an effect.
	 */
	public static final
	void CameraPermissionGate (
		final int $changed,
		final Function0 onPermissionGranted,
		final Function0 onPermissionDenied,
		final Function1 content,
		final Composer $composer,
		final String explanation,
		final boolean imeAction
	) {
		$composer.startRestartGroup(1900553425);
		// The tracked slots are content (0x4/0x2), imeAction (0x100/0x80), onPermissionDenied
		// (0x800/0x400) and explanation (0x4000/0x2000).
		int $dirty = $changed | ($composer.changedInstance(content) ? 0x00000004 : 0x00000002) | ($composer.changed(imeAction) ? 0x00000100 : 0x00000080) | ($composer.changedInstance(onPermissionDenied) ? 0x00000800 : 0x00000400) | ($composer.changed(explanation) ? 0x00004000 : 0x00002000);
		if ($composer.shouldExecute(($dirty & 0x00002493) != 0x00002492, $dirty & 1)) {
			Object existingDenied = $composer.rememberedValue();
			// hasDenied starts false. Both launcher callbacks below and the dialog content receive
			// this same state object.
			if (existingDenied == ComposeMarkers.Empty) {
				existingDenied = ComposeStates.mutableStateOf(Boolean.FALSE);
				$composer.updateRememberedValue(existingDenied);
			}
			final MutableState hasDenied = (MutableState) existingDenied;
			// This is true only when onPermissionDenied's slot reads 0x800 (changed), which forces
			// the launcher result callback to be rebuilt around the new instance.
			final boolean deniedChanged = ($dirty & 0x00001C00) == 0x00000800;
			Object launcherCallback = $composer.rememberedValue();
			if (deniedChanged || launcherCallback == ComposeMarkers.Empty) {
				launcherCallback = new PermissionLauncherCallback(3, onPermissionDenied, hasDenied);
				$composer.updateRememberedValue(launcherCallback);
			}
			// The permission launcher is registered with the result callback that holds
			// onPermissionDenied and hasDenied.
			final PermissionHandle launcher = Permissions.rememberPermission("android.permission.CAMERA", (Function1) launcherCallback, $composer);
			Object existingShown = $composer.rememberedValue();
			if (existingShown == ComposeMarkers.Empty) {
				existingShown = ComposeStates.mutableStateOf(Boolean.FALSE);
				$composer.updateRememberedValue(existingShown);
			}
			final MutableState explanationShown = (MutableState) existingShown;
			Object existingStatus = $composer.rememberedValue();
			if (existingStatus == ComposeMarkers.Empty) {
				// The status text starts empty. The dialog content receives this state together
				// with explanationShown.
				existingStatus = ComposeStates.mutableStateOf("");
				$composer.updateRememberedValue(existingStatus);
			}
			final MutableState statusText = (MutableState) existingStatus;
			final boolean imeActionChanged = ($dirty & 0x00000380) == 0x00000100;
			final boolean dismissChanged = imeActionChanged | $composer.changedInstance(onPermissionGranted);
			Object onDismiss = $composer.rememberedValue();
			if (dismissChanged || onDismiss == ComposeMarkers.Empty) {
				// Keyed on imeAction and the onPermissionGranted instance, so the handler always
				// calls the latest callback.
				onDismiss = new PermissionResultCallback(imeAction, onPermissionGranted, 0);
				$composer.updateRememberedValue(onDismiss);
			}
			// The first two DialogProperties flags allow the dialog to be dismissed by back press
			// and by tapping outside. Either way of dismissing runs the onDismiss callback built
			// above. The dialog content receives every state, callback and the launcher.
			AndroidDialog_androidKt.Dialog((Function0) onDismiss, new DialogProperties(true, true, false), ComposeSupport.composableLambda(2063609384, new PermissionContent(imeAction, explanationShown, onPermissionGranted, content, explanation, launcher, statusText, hasDenied), $composer), $composer, 432, 0);
			final boolean launcherChanged = $composer.changed(launcher);
			Object onEntryClick = $composer.rememberedValue();
			// This callback is rebuilt only when the launcher changes, so it always holds the
			// current launcher together with hasDenied.
			if (launcherChanged || onEntryClick == ComposeMarkers.Empty) {
				onEntryClick = new PermissionLauncherCallback(4, launcher, hasDenied);
				$composer.updateRememberedValue(onEntryClick);
			}
			// UnitValue.INSTANCE is the same object on every composition, so this key never
			// differs from one pass to the next.
			k47.c(UnitValue.INSTANCE, (Function1) onEntryClick, $composer);
		}
		else {
			$composer.skipToGroupEnd();
		}
		final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The lambda receives the caller's $changed and all six arguments so the function can
			// be restarted unchanged.
			endRestartGroup.updateScope(new DeferredMeasurementChartLambda($changed, onPermissionGranted, onPermissionDenied, content, explanation, imeAction));
		}
	}

	// ============================================================================
	// Manual barcode entry
	// ============================================================================

	/**
	 * ManualBarcodeEntry
	 *
	 * Single-field manual entry fallback rendered when the user cannot or
	 * prefers not to scan. The submit button is enabled only while entry is
	 * enabled and the input is not blank.
	 */
	public static final
	void ManualBarcodeEntry (
		final String value,
		final Function1 onValueChange,
		final Function0 onSubmit,
		final Function0 onCancel,
		final String showError,
		final Modifier modifier,
		final boolean submitEnabled,
		final Composer $composer,
		final int $changed
	) {
		$composer.startRestartGroup(908189656);
		// Only value (0x4/0x2), onSubmit (0x100/0x80), showError (0x4000/0x2000) and submitEnabled
		// (0x100000/0x80000) add change bits here.
		int $dirty = $changed
			| ($composer.changed(value)              ? 0x00000004 : 0x00000002)
			| ($composer.changedInstance(onSubmit)   ? 0x00000100 : 0x00000080)
			| ($composer.changed(showError)          ? 0x00004000 : 0x00002000)
			| ($composer.changed(submitEnabled)      ? 0x00100000 : 0x00080000);
		if ($composer.shouldExecute(($dirty & 0x00092493) != 0x00092492, $dirty & 0x00000001)) {
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new qj(12.0F, true, null), Alignment.Companion.getStart(), $composer, 6);
			int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
			Function0 factory = UiNodeSetters.CONSTRUCTOR;
			// On the first composition getInserting is true and a new layout node is created.
			// Later passes reuse the existing node. The setters must run between startReusableNode
			// and endNode so that they apply to this node.
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			}
			else {
				$composer.useNode();
			}
			Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, $composer, columnPolicy);
			Updaters.set(UiNodeSetters.SET_LOCAL_MAP, $composer, localMap);
			Updaters.set(UiNodeSetters.SET_KEY_HASH, $composer, Integer.valueOf(currentCompositeKeyHash));
			Updaters.reconcile($composer, UiNodeSetters.ASSERT_ACTIVE);
			Updaters.set(UiNodeSetters.SET_MODIFIER, $composer, materializedModifier);
			// The hint line takes its style from field k of the typography read from vw4.a, and
			// its color from field s of the color set read from ra0.a.
			TextStyle hintStyle = ((tw4) $composer.consume(vw4.a)).k;
			TextUi.text("Type the EAN or UPC digits printed under the barcode.", null, ((pa0) $composer.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 131066);
			KeyboardOptions keyboardSettings = TextFields.keyboardOptions(3, 115);
			// This is true only when onSubmit's slot reads exactly 0x100 (changed). In that case
			// the done callback is rebuilt around the new instance.
			final boolean submitChanged = ($dirty & 0x00000380) == 0x00000100;
			Object onDone = $composer.rememberedValue();
			if (submitChanged || onDone == ComposeMarkers.Empty) {
				onDone = new KeyboardDoneCallback(1, onSubmit);
				$composer.updateRememberedValue(onDone);
			}
			// The wrapped submit callback fills the first KeyboardActions slot, onDone. The other
			// IME actions are left null.
			KeyboardActions keyboardHandlers = new KeyboardActions((Function1) onDone, null, null, null, null, null);
			// The field is enabled by submitEnabled. showError is passed into the supporting
			// content lambda. Shifting $dirty right by 9 moves submitEnabled's bits into the
			// 0x1C00 slot, so 0x100000 becomes 0x800.
			TextFields.outlinedTextField(value, onValueChange, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), submitEnabled, false, null, SpacerRenderer.fieldLabel, ComposeSupport.composableLambda(1015897929, new BarcodeTextContent(showError, 1), $composer), null, null, false, null, keyboardSettings, keyboardHandlers, true, 0, 0, null, null, $composer, ($dirty & 0x0000000E) | 0x00D801B0 | (($dirty >> 9) & 0x00001C00), 12779520, 8159024);
			// Both conditions must hold for submit to be enabled. For example, with value "   "
			// and submitEnabled true, isBlank returns true, so z is false and the button stays
			// disabled.
			final boolean z = submitEnabled && !StringsKt.isBlank(value);
			// Shifting right by 6 carries onSubmit's change bits from 0x100/0x80 down to the
			// 0x4/0x2 slot of the button's first parameter.
			Buttons.button(onSubmit, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), z, null, null, null, null, SpacerRenderer.submitLabel, $composer, (($dirty >> 6) & 0x0000000E) | 0x06000030, 248);
			// Cancel follows submitEnabled only and ignores the text. Shifting right by 12 moves
			// 0x100000 to 0x100.
			Buttons.outlinedButton(onCancel, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), submitEnabled, null, null, null, SpacerRenderer.cancelLabel, $composer, 0x06000036 | (($dirty >> 12) & 0x00000380), 248);
			// This closes the column node opened by startReusableNode, after all three children
			// have been emitted into it.
			$composer.endNode();
		}
		else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new ReleaseTestContent(value, onValueChange, onSubmit, onCancel, showError, modifier, submitEnabled, $changed));
		}
	}
}
