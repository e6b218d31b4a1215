package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two dialogs' bodies (FoodLogScreen's; PasswordBackupContent's cases 0 and 1, moved whole): 0 the
 * password prompt (its error, or what to enter, above the password field), 1 the name prompt (why the
 * first name is asked, above the first and last name fields).
 */
public final class TextFieldsContent implements Function2 {
    /** The password field's label ("Password"). */
    private static final ComposableLambda PASSWORD_LABEL = ComposeSupport.composableLambda(-919027174, new IndexedContentLambda(22));
    /** The first name field's label. */
    private static final ComposableLambda FIRST_NAME_LABEL = ComposeSupport.composableLambda(776279123, new DialogLabelContent(4));
    /** The last name field's label. */
    private static final ComposableLambda LAST_NAME_LABEL = ComposeSupport.composableLambda(776279124, new DialogLabelContent(5));
    public final int index;
    public final MutableState errorState;
    public final MutableState messageState;

    public TextFieldsContent(MutableState errorState, MutableState messageState, int index) {
        this.index = index;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState actionCallback = this.messageState;
        MutableState actionCallback2 = this.errorState;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide whether the body runs. When it does not, V()
                // is called and nothing in the body is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy rememberState = ColumnKt.columnMeasurePolicy(p85.c_2, zz0.m0, composer, 0);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap modifier = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault = UiNodeSetters.CONSTRUCTOR;
                    // Opened here and closed by p(true) at the end of the body; the two calls must
                    // stay paired.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(compositionLocalDefault);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rememberState);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, modifier);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(compositeKey));
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, rememberModifier);
                    String message;
                    // A null error text falls back to the default prompt. errorState is read again
                    // below to pick the colour, so both reads decide on the same null check.
                    String errorText = (String) actionCallback2.getValue();
                    if (errorText != null) {
                        message = errorText;
                    } else {
                        message = "Enter the password for this cloud backup.";
                    }
                    TextStyle textLayout = ((tw4) composer.consume(vw4.a)).k;
                    long textColor;
                    if ((String) actionCallback2.getValue() != null) {
                        // Each branch opens its own group with a distinct key and closes it with
                        // p(false). Keep each pair balanced when editing a branch.
                        composer.startReplaceGroup(922390570);
                        textColor = ((pa0) composer.consume(ra0.a)).w;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(922393422);
                        textColor = ((pa0) composer.consume(ra0.a)).s;
                        composer.endReplaceGroup();
                    }
                    TextUi.text(message, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout, composer, 0, 0, 131066);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(Modifier.Companion, 12.0f));
                    String fieldValue = (String) actionCallback.getValue();
                    Modifier fillWidth = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                    // The handler is built only when the slot reads back EMPTY and is then stored
                    // with k0. Later passes reuse the stored instance instead of creating a new
                    // one.
                    Object nextSlot = composer.rememberedValue();
                    if (nextSlot == ComposeMarkers.Empty) {
                        nextSlot = new ValueSetterLambda(actionCallback, 0);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function1 draftCallback = (Function1) nextSlot;
                    TextFields.outlinedTextField(fieldValue, draftCallback, fillWidth, false, false, null, PASSWORD_LABEL, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    MeasurePolicy rememberState2 = ColumnKt.columnMeasurePolicy(p85.c_2, zz0.m0, composer2, 0);
                    int compositeKey2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap modifier2 = composer2.getCurrentCompositionLocalMap();
                    Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault2 = UiNodeSetters.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(compositionLocalDefault2);
                    } else {
                        composer2.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer2, rememberState2);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer2, modifier2);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer2, Integer.valueOf(compositeKey2));
                    Updaters.reconcile(composer2, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer2, rememberModifier2);
                    TextStyle textLayout2 = ((tw4) composer2.consume(vw4.a)).k;
                    TextUi.text("We’ll use your first name in the dashboard greeting.", null, ((pa0) composer2.consume(ra0.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout2, composer2, 6, 0, 131066);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.b.l(Modifier.Companion, 12.0f));
                    // In this layout errorState holds the first field's text and messageState the
                    // second's.
                    String firstValue = (String) actionCallback2.getValue();
                    Modifier fillWidth2 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                    Object nextSlot2 = composer2.rememberedValue();
                    if (nextSlot2 == ComposeMarkers.Empty) {
                        nextSlot2 = new StateSetterFunction(actionCallback2, 25);
                        composer2.updateRememberedValue(nextSlot2);
                    }
                    Function1 draftCallback2 = (Function1) nextSlot2;
                    TextFields.outlinedTextField(firstValue, draftCallback2, fillWidth2, false, false, null, FIRST_NAME_LABEL, null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.b.l(Modifier.Companion, 8.0f));
                    String secondValue = (String) actionCallback.getValue();
                    Modifier fillWidth3 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                    Object nextSlot3 = composer2.rememberedValue();
                    if (nextSlot3 == ComposeMarkers.Empty) {
                        nextSlot3 = new StateSetterFunction(actionCallback, 26);
                        composer2.updateRememberedValue(nextSlot3);
                    }
                    Function1 draftCallback3 = (Function1) nextSlot3;
                    TextFields.outlinedTextField(secondValue, draftCallback3, fillWidth3, false, false, null, LAST_NAME_LABEL, null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no text fields " + this.index);
        }
    }
}
