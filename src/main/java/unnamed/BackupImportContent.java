/*
 * Supplies the composable bodies of the backup password dialogs, and the variant picks which body
 * invoke draws. All three states belong to the caller and are only read or handed on here. In
 * variant 1 the first state holds a failed-attempt count, the second holds a nullable error
 * message and the third holds the password text. Variant 0 passes all three into a remembered
 * StateGroupAction. Any other variant throws.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

// Composable content for several dialog parts; the variant picks which one is drawn from the three shared states
// (0, the export password dialog's Cancel; 1, the import password dialog's body; the others moved whole into
// DeferredBackupImportContent).
public final class BackupImportContent implements Function2 {
    /** The import password field's label ("Password"). */
    private static final androidx.compose.runtime.internal.ComposableLambda PASSWORD_LABEL = ComposeSupport.composableLambda(1540097277, new IndexedContentLambda(20));
    /** The export password dialog's Cancel label. */
    private static final androidx.compose.runtime.internal.ComposableLambda CANCEL_LABEL = ComposeSupport.composableLambda(1224905025, new DialogButtonContent(16));
    /**
     * Selects the branch in invoke: 0 draws the Cancel button, 1 draws the password body, and any
     * other value throws.
     */
    public final int variant;
    /**
     * Variant 1 reads it as a Number attempt count, and variant 0 passes it as the first state of
     * the StateGroupAction.
     */
    public final MutableState firstState;
    /**
     * Variant 1 reads it as a nullable String message shown under the explanation text.
     */
    public final MutableState secondState;
    /**
     * Variant 1 reads it as the password text, and the field's remembered setter writes typed text
     * back into it.
     */
    public final MutableState thirdState;

    public BackupImportContent(MutableState actionCallback, MutableState actionCallback2, MutableState actionCallback3, int i) {
        this.variant = i;
        this.firstState = actionCallback;
        this.secondState = actionCallback2;
        this.thirdState = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries the Compose change flags, and only its two low bits are
        // tested below.
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns while nothing is stored in the slot yet, so each
        // remember block builds its value only once.
        Object composeEmpty = ComposeMarkers.Empty;
        boolean z = false;
        MutableState actionCallback = this.thirdState;
        MutableState actionCallback2 = this.secondState;
        MutableState actionCallback3 = this.firstState;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // With flags 2, (2 & 3) == 2 gives false, so the composer may skip the whole body;
                // with flags 0 the body always runs.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Object rememberedValue = composer.rememberedValue();
                    // Building the action only on the first composition keeps one action instance
                    // across recompositions instead of a new one each pass.
                    if (rememberedValue == composeEmpty) {
                        // The screen's StateGroupAction over the dialog's open flag and its two fields: closes it, both emptied.
                        rememberedValue = new StateGroupAction(actionCallback3, actionCallback2, actionCallback, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Buttons.textButton((Function0) rememberedValue, null, false, null, null, null, CANCEL_LABEL, composer, 100663302, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Column layout emitted by hand: top arrangement and start alignment, so the
                    // children stack downward from the left edge.
                    MeasurePolicy rememberTextFieldState = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap modifier = composer2.getCurrentCompositionLocalMap();
                    Modifier.Companion alignment = Modifier.Companion;
                    Modifier rememberBrush = ComposedModifierKt.materializeModifier(composer2, alignment);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault = UiNodeSetters.CONSTRUCTOR;
                    // During the first composition a new layout node is created; on later passes
                    // the existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(compositionLocalDefault);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, locals, key hash and modifier must all be applied between
                    // startReusableNode and endNode so they land on this column's node.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer2, rememberTextFieldState);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer2, modifier);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer2, Integer.valueOf(hashCode));
                    Updaters.reconcile(composer2, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer2, rememberBrush);
                    ProvidableCompositionLocal themeKey2 = vw4.a;
                    TextUi.text("This backup is encrypted. Enter the password to import it.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer2.consume(themeKey2)).k, composer2, 6, 0, 131070);
                    // The error line is only shown after a failed attempt that left a message.
                    if (((Number) actionCallback3.getValue()).intValue() > 0 && (String) actionCallback2.getValue() != null) {
                        // Each branch opens its own replace group with a distinct key, so showing
                        // or hiding the optional lines keeps the slot table consistent.
                        composer2.startReplaceGroup(-951394022);
                        // A 4 dp gap separates the explanation from the error line.
                        Spacers.spacer(composer2, androidx.compose.foundation.layout.b.l(alignment, 4.0f));
                        String message = (String) actionCallback2.getValue();
                        TextStyle textLayout = ((tw4) composer2.consume(themeKey2)).k;
                        // The message takes its colour from the theme's w colour, unlike the
                        // explanation, which keeps the default.
                        TextUi.text(message, null, ((pa0) composer2.consume(ra0.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout, composer2, 0, 0, 131066);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-951084580);
                        composer2.endReplaceGroup();
                    }
                    // A 12 dp gap sits before the password field whether or not the error line is
                    // shown.
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.b.l(alignment, 12.0f));
                    // Reads the current password on every recomposition, so the field always shows
                    // the state's latest value.
                    String str = (String) actionCallback.getValue();
                    Modifier e = androidx.compose.foundation.layout.b.e(alignment, 1.0f);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == composeEmpty) {
                        // The setter is remembered once and writes each edit into the third state,
                        // which triggers the recomposition that feeds str back.
                        rememberedValue2 = new ValueSetterLambda(actionCallback, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    TextFields.outlinedTextField(str, (Function1) rememberedValue2, e, false, false, null, PASSWORD_LABEL, null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                    // The counter only appears once at least one attempt has been recorded.
                    if (((Number) actionCallback3.getValue()).intValue() > 0) {
                        composer2.startReplaceGroup(-950645000);
                        Spacers.spacer(composer2, androidx.compose.foundation.layout.b.l(alignment, 4.0f));
                        // Shows the next attempt number: a count of 2 gives 2 + 1, so the text
                        // reads "Attempt 3 of 5".
                        String format = CanvasUtils.concat("Attempt ", ((Number) actionCallback3.getValue()).intValue() + 1, " of 5");
                        TextStyle textLayout2 = ((tw4) composer2.consume(themeKey2)).k;
                        TextUi.text(format, null, ((pa0) composer2.consume(ra0.a)).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout2, composer2, 0, 0, 131066);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-950302884);
                        composer2.endReplaceGroup();
                    }
                    // Closes the column node opened by startReusableNode, after all of its
                    // children.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Fails fast so an unsupported variant cannot silently draw nothing.
                throw new IllegalArgumentException("no backup import content " + this.variant);
        }
    }
}
