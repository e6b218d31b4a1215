/*
 * Draws the body of a barcode scanning screen as a Compose content lambda that receives padding
 * values, a Composer and change flags. invoke builds a Box padded by the incoming values and puts
 * a Column inside it. The Column shows one of three layouts, picked from shared state: a manual
 * entry overlay when isPermissionDenied holds true, a viewfinder with instructions when
 * scanState.status() is true, or a camera access prompt otherwise. The MutableState fields are
 * shared with the actions remembered here, so the next composition can pick another layout after
 * those actions run. When showOverlay is set, a translucent surface covers the Column and the
 * inputs beneath it are disabled.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;

/**
 * Holds every value the lambda reads, captured at construction; only the MutableState fields can
 * change between compositions.
 */
public final class BarcodeScanContent implements Function3 {

    public final boolean showOverlay;
    /**
     * Handed both to the viewfinder placeholder and to SubmitBarcodeAction, so a new instance
     * rebuilds the remembered submit action.
     */
    public final Function1 onPermissionRequest;
    public final String title;
    public final PermissionHandle scanState;
    /**
     * Selects the layout in invoke; the StateToggleAction instances built with tags 1, 2 and 3 are
     * each handed this state.
     */
    public final MutableState isPermissionDenied;
    /**
     * Text shown in the entry overlay; StateUpdateCallback and SubmitBarcodeAction are built
     * around this same state.
     */
    public final MutableState message;
    /**
     * Only read by the SelectAction behind the camera access button.
     */
    public final MutableState rationale;


    public BarcodeScanContent(boolean showOverlay, Function1 onPermissionRequest, String title, PermissionHandle scanState, MutableState isPermissionDenied, MutableState message, MutableState rationale) {
        this.showOverlay = showOverlay;
        this.onPermissionRequest = onPermissionRequest;
        this.title = title;
        this.scanState = scanState;
        this.isPermissionDenied = isPermissionDenied;
        this.message = message;
        this.rationale = rationale;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        PaddingValues paddingValues = (PaddingValues) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // Bit 2 of the changed flags records whether the padding values changed.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // When the flags show no changed input and the composer allows skipping, the whole body is
        // skipped and skipToGroupEnd keeps the slot table aligned.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            // Only the outer Box folds paddingValues into its modifier, the one argument whose
            // change is tracked above.
            Modifier boxModifier = c13.G(fillMaxSize, paddingValues);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and composition locals are captured before startNode so they belong to
            // this node's position.
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // Every UI node here follows the same order: startNode, create the node on first
            // insertion or reuse the existing one on recomposition, apply measure policy, locals,
            // key hash and modifier, and later close it with the matching endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocals, composer, boxLocals);
            Integer boxedHash = boxHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, boxedHash);
            Function1 attach = UiNodeSetters.ASSERT_ACTIVE;
            Updaters.reconcile(composer, attach);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, boxMaterialized);
            Arrangement.Vertical topSpacing = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal range = Alignment.Companion.getStart();
            // The Column stacks its children from the top, aligned to the start edge, as the first
            // child of the Box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topSpacing, range, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The Column's modifier leaves out the padding, which the Box has already applied.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            // Takes both the key hash setter and the attach check that the Box applied in two
            // separate calls.
            Updaters.setKeyHash(columnHash, composer, setKeyHash, composer, attach);
            Updaters.set(setModifier, composer, columnMaterialized);
            MutableState permissionDenied = this.isPermissionDenied;
            // Reading the state during composition subscribes this lambda to it, so a change
            // recomposes it and switches layouts.
            boolean denied = (Boolean) permissionDenied.getValue();
            boolean overlay = showOverlay;
            Function1 callback = onPermissionRequest;
            // Empty is what rememberedValue returns for a slot never filled; each remember block
            // below compares against it.
            Object empty = ComposeMarkers.Empty;
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (denied) {
                // Each layout sits in its own replaceable group with a distinct key, so when the
                // state flips, the remembered slots of one layout are never read back by the
                // other.
                composer.startReplaceableGroup(-1019979511);
                MutableState messageState = this.message;
                String text = (String) messageState.getValue();
                // Inputs are disabled whenever the dimming overlay is drawn on top.
                boolean enabled = !overlay;
                Modifier fieldModifier = c13.R(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), 16.0F);
                Object rememberedChange = composer.rememberedValue();
                // Built once and kept across recompositions, since it captures only the message
                // state.
                if (rememberedChange == empty) {
                    rememberedChange = new StateUpdateCallback(messageState, 1);
                    composer.updateRememberedValue(rememberedChange);
                }
                Function1 onTextChange = (Function1) rememberedChange;
                boolean callbackChanged = composer.changedInstance(callback);
                Object rememberedSubmit = composer.rememberedValue();
                // Rebuilt when the callback instance changes, so submitting never calls a stale
                // callback.
                if (callbackChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new SubmitBarcodeAction(callback, messageState);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                Function0 onSubmit = (Function0) rememberedSubmit;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new StateToggleAction(permissionDenied, 1);
                    composer.updateRememberedValue(rememberedClose);
                }
                ScanComponents.ScanScreenOverlay(text, onTextChange, onSubmit, (Function0) rememberedClose, title, fieldModifier, enabled, composer, 199728);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1019323861);
                PermissionHandle permissionState = this.scanState;
                // status() is read on every composition of this group and chooses between the
                // viewfinder layout and the camera access prompt.
                if (permissionState.status()) {
                    composer.startReplaceableGroup(-1019269208);
                    TextStyle bodyStyle = ((tw4) composer.consume(vw4.a)).k;
                    TextUi.text("Point at the barcode on the packet", c13.S(emptyModifier, 16.0F, 8.0F), 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131068);
                    // The weight element with fill set gives the viewfinder the height left after
                    // the instruction text and the button.
                    ScanComponents.ScanViewFinderPlaceholder(androidx.compose.foundation.layout.b.e(new LayoutWeightElement(1.0F, true), 1.0F), callback, !overlay, composer, 0);
                    Object rememberedManual = composer.rememberedValue();
                    if (rememberedManual == empty) {
                        // Tags 2 and 3 give the viewfinder and prompt layouts separate toggle
                        // actions, each remembered in its own group.
                        rememberedManual = new StateToggleAction(permissionDenied, 2);
                        composer.updateRememberedValue(rememberedManual);
                    }
                    Buttons.outlinedButton((Function0) rememberedManual, c13.R(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), 16.0F), false, null, null,
                            null, SpacerRenderer.scanStyle, composer, 100663350, 252);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1018151007);
                    // This layout adds a third node, a nested column, which the endNode at the end
                    // of this group closes.
                    Modifier columnModifier = c13.R(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), 16.0F);
                    MeasurePolicy spacedPolicy = ColumnKt.columnMeasurePolicy(new vr(12.0F, true, null), range, composer, 6);
                    int spacedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap spacedLocals = composer.getCurrentCompositionLocalMap();
                    Modifier spacedMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, spacedPolicy);
                    Updaters.set(setLocals, composer, spacedLocals);
                    Updaters.setKeyHash(spacedHash, composer, setKeyHash, composer, attach);
                    Updaters.set(setModifier, composer, spacedMaterialized);
                    TextUi.text("Camera access is needed to scan barcodes.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                    boolean stateChanged = composer.changedInstance(permissionState);
                    Object rememberedRequest = composer.rememberedValue();
                    // Rebuilt when the scanState instance changes, so the request button acts on
                    // the current handle together with the rationale state.
                    if (stateChanged || rememberedRequest == empty) {
                        rememberedRequest = new SelectAction(5, permissionState, rationale);
                        composer.updateRememberedValue(rememberedRequest);
                    }
                    Buttons.button((Function0) rememberedRequest, androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), false, null, null, null, null,
                            SpacerRenderer.retryStyle, composer, 100663344, 252);
                    Object rememberedManual = composer.rememberedValue();
                    if (rememberedManual == empty) {
                        rememberedManual = new StateToggleAction(permissionDenied, 3);
                        composer.updateRememberedValue(rememberedManual);
                    }
                    Buttons.outlinedButton((Function0) rememberedManual, androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), false, null, null, null, SpacerRenderer.permissionStyle,
                            composer, 100663350, 252);
                    // Closes the nested column before its group ends; opening and closing must
                    // stay inside the same group.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Closes the group opened for the non-entry layouts; the inner groups were closed
                // first in reverse order.
                composer.endReplaceGroup();
            }
            // Closes the Column so the overlay below becomes its sibling in the Box, drawn after
            // it and therefore on top.
            composer.endNode();
            if (overlay) {
                composer.startReplaceableGroup(1248756961);
                // Fills the Box with a colour read from the composition, set to 45 percent alpha.
                Surfaces.surface(fillMaxSize, null, ColorValue.withAlpha(0.45F, ((pa0) composer.consume(ra0.a)).C), 0L, 0.0F, 0.0F, SpacerRenderer.manualStyle, composer, 12582918, 122);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key marks the no-overlay case, so toggling
                // showOverlay replaces the group instead of reusing the surface's slots.
                composer.startReplaceableGroup(1249664145);
                composer.endReplaceGroup();
            }
            // Closes the Box opened first; every startNode above has now been matched.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
