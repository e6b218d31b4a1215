/*
 * Composable content with three layouts, chosen by the constructor through kind. Kind 0 forwards
 * its stored arguments to ManualBarcodeEntry. Kind 1 shows a stack of outlined test buttons with
 * explanatory text. Kind 2 builds a column node that shows an optional error message above a save
 * button. The Object fields are shared slots whose meaning depends on kind, and each branch of
 * invoke casts them back to the types its constructor stored. Callback objects are cached in the
 * composer's remembered slots so that they survive recomposition.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class ReleaseTestContent implements Function2 {
    /**
     * 0, 1 or 2; invoke's default branch handles 2.
     */
    public final int kind;
    /**
     * Holds the barcode text for kind 0, the permission handle for kind 1 and the saving state for
     * kind 2.
     */
    public final Object primary;
    public final Function1 callback;
    public final Object firstAction;
    public final Object secondAction;
    /**
     * Holds the second string for kind 0, a Context for kind 1 and the drafts list for kind 2.
     */
    public final Object context;
    /**
     * Holds a Modifier for kind 0 and a State for kinds 1 and 2.
     */
    public final Object state;
    public final boolean flag;

    public ReleaseTestContent(Function0 action, Function0 action2, PermissionHandle foodLibraryState, Context context, Function1 callback, boolean z, State stateValue) {
        this.kind = 1;
        this.firstAction = action;
        this.secondAction = action2;
        this.primary = foodLibraryState;
        this.context = context;
        this.callback = callback;
        this.flag = z;
        this.state = stateValue;
    }

    public ReleaseTestContent(SavingState savingState, androidx.compose.runtime.snapshots.SnapshotStateList drafts, Function1 callback, State valueState, State valueState2, State valueState3, boolean z) {
        this.kind = 2;
        this.primary = savingState;
        this.context = drafts;
        this.callback = callback;
        this.firstAction = valueState;
        this.secondAction = valueState2;
        this.state = valueState3;
        this.flag = z;
    }

    public ReleaseTestContent(String str, Function1 callback, Function0 action, Function0 action2, String str2, Modifier modifier, boolean z, int i) {
        this.kind = 0;
        this.primary = str;
        this.callback = callback;
        this.firstAction = action;
        this.secondAction = action2;
        this.context = str2;
        this.state = modifier;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 draftCallback = this.callback;
        Object empty = ComposeMarkers.Empty;
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.state;
        Object context = this.context;
        switch (this.kind) {
            case 0: {
                String str = (String) this.primary;
                Function0 action = (Function0) this.firstAction;
                Function0 action2 = (Function0) this.secondAction;
                String str2 = (String) context;
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(199729);
                ManualBarcodeEntryKt.ManualBarcodeEntry(str, draftCallback, action, action2, str2, modifier, this.flag, composer, changedFlags);
                return unit;
            }
            case 1: {
                Function0 action3 = (Function0) this.firstAction;
                Function0 action4 = (Function0) this.secondAction;
                PermissionHandle foodLibraryState = (PermissionHandle) this.primary;
                Context context2 = (Context) context;
                State stateValue = (State) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The first argument is false only when bit 1 is set and bit 0 is clear; with
                // flags 2 the composer may skip, while 0 or 3 always run the body.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Buttons.outlinedButton(action3, androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), false, null, null, null, ComposableSingletons.fakeReleaseLabel, composer2, 100663344, 252);
                    ProvidableCompositionLocal typographyLocal = vw4.a;
                    TextStyle textStyle = ((tw4) composer2.consume(typographyLocal)).l;
                    ProvidableCompositionLocal colorsLocal = ra0.a;
                    TextUi.text("Fake release dialog for backup-before-update. Download fails on purpose.", null, ((pa0) composer2.consume(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131066);
                    Buttons.outlinedButton(action4, androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), false, null, null, null, ComposableSingletons.firstRunLabel, composer2, 100663344, 252);
                    TextStyle textStyle2 = ((tw4) composer2.consume(typographyLocal)).l;
                    TextUi.text("Reopens the full first-run path (including region). Keeps logs; clears region and resets crash reporting to this build's default.", null, ((pa0) composer2.consume(colorsLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
                    // The camera callback is rebuilt when the permission handle, the context or
                    // the callback changes; flag and stateValue are captured at that point.
                    boolean changed = composer2.changed(foodLibraryState) | composer2.changedInstance(context2);
                    boolean changed2 = changed | composer2.changed(draftCallback);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed2 || rememberedValue == empty) {
                        CameraStateCallback cameraStateCallback = new CameraStateCallback(this.flag, foodLibraryState, context2, draftCallback, stateValue);
                        composer2.updateRememberedValue(cameraStateCallback);
                        rememberedValue = cameraStateCallback;
                    }
                    Buttons.outlinedButton((Function0) rememberedValue, androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), false, null, null, null, ComposableSingletons.contextActionLabel, composer2, 100663344, 252);
                    // Has no keys, so the object is created on the first composition only and kept
                    // from then on.
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ModifierBuilder(13);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Buttons.outlinedButton((Function0) rememberedValue2, androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), false, null, null, null, ComposableSingletons.staticActionLabel, composer2, 100663350, 252);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SavingState savingState = (SavingState) this.primary;
                androidx.compose.runtime.snapshots.SnapshotStateList drafts = (androidx.compose.runtime.snapshots.SnapshotStateList) context;
                State valueState = (State) this.firstAction;
                State valueState2 = (State) this.secondAction;
                State valueState3 = (State) obj3;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Everything from startReusableNode to endNode emits a single layout node
                    // whose children are the message, the spacer and the button.
                    Modifier padded = c13.R(baseModifier, 16.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    // The composer's long key hash is folded to an int by Long.hashCode before it
                    // is stored on the node.
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer3, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructorKey = UiNodeSetters.CONSTRUCTOR;
                    composer3.startReusableNode();
                    // A new node is created while inserting; otherwise the existing node at this
                    // position is reused, and the setters below update it.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructorKey);
                    } else {
                        composer3.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer3, measurePolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer3, localMap);
                    Integer keyHash = hashCode;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer3, keyHash);
                    Updaters.reconcile(composer3, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer3, resolvedModifier);
                    String message = savingState.getErrorMessage();
                    // The two branches use different group keys, so the slot table can tell the
                    // error and no-error layouts apart when the message appears or disappears.
                    if (message == null) {
                        composer3.startReplaceGroup(-87112826);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-87112825);
                        TextStyle textStyle3 = ((tw4) composer3.consume(vw4.a)).l;
                        TextUi.text(message, null, ((pa0) composer3.consume(ra0.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer3, 0, 0, 131066);
                        Spacers.spacer(composer3, androidx.compose.foundation.layout.b.g(baseModifier, 8.0F));
                        composer3.endReplaceGroup();
                    }
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.b.e(baseModifier, 1.0F);
                    // The button is enabled only when there is at least one draft, the text held
                    // in valueState is not blank and no save is in progress; for example, two
                    // drafts with the text "  " leave it disabled.
                    boolean enabled = !drafts.isEmpty() && !kotlin.text.StringsKt.isBlank((String) valueState.getValue()) && !savingState.isSaving();
                    // Keyed only on the callback; the drafts list and the three states are
                    // captured when the object is first built.
                    boolean changed3 = composer3.changed(draftCallback);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        DraftActionLambda draftActionLambda = new DraftActionLambda(drafts, draftCallback, valueState2, valueState3, valueState, 6);
                        composer3.updateRememberedValue(draftActionLambda);
                        rememberedValue3 = draftActionLambda;
                    }
                    // The button label is a composable lambda with a fixed key that wraps a
                    // ReleaseTestCard for the same saving state and flag.
                    Buttons.button((Function0) rememberedValue3, fillMaxWidth, enabled, null, null, null, null, ComposeSupport.composableLambda(961118775, new ReleaseTestCard(savingState, this.flag, 2), composer3), composer3, 100663344, 248);
                    // Closes the node opened by startReusableNode, and must stay paired with it.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
