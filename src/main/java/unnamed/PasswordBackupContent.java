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

/**
 * One class serves four layouts and one setter, chosen by index (0 and 1, the password and name prompts' bodies, moved into TextFieldsContent). What each MutableState holds
 * depends on index: in case 2 errorState holds a Number and in case 3 messageState a Boolean. The
 * casts below throw ClassCastException if a callback of another type is passed.
 */
public final class PasswordBackupContent implements Function2 {
    public final int index;
    public final MutableState errorState;
    public final MutableState messageState;

    public PasswordBackupContent(MutableState errorState, MutableState messageState, int index) {
        this.index = index;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState actionCallback = this.messageState;
        MutableState actionCallback2 = this.errorState;
        switch (this.index) {
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    MeasurePolicy rememberState3 = ColumnKt.columnMeasurePolicy(p85.c_2, zz0.m0, composer3, 0);
                    int compositeKey3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap modifier3 = composer3.getCurrentCompositionLocalMap();
                    Modifier rememberModifier3 = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault3 = UiNodeSetters.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(compositionLocalDefault3);
                    } else {
                        composer3.useNode();
                    }
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer3, rememberState3);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer3, modifier3);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer3, Integer.valueOf(compositeKey3));
                    Updaters.reconcile(composer3, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer3, rememberModifier3);
                    TextUi.text("This backup is password-protected. Enter the password to restore it.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((tw4) composer3.consume(vw4.a)).k, composer3, 6, 0, 131070);
                    // Failed attempts are only shown once at least one has been made
                    if (((Number) actionCallback2.getValue()).intValue() > 0) {
                        composer3.startReplaceGroup(-3015671);
                        Spacers.spacer(composer3, androidx.compose.foundation.layout.b.l(Modifier.Companion, 4.0f));
                        // The number shown is one higher than the stored count: a stored 1 reads
                        // "attempt 2 of 5". The limit of 5 is only text here; nothing in this
                        // method enforces it.
                        String format = CanvasUtils.concat("Incorrect password (attempt ", ((Number) actionCallback2.getValue()).intValue() + 1, " of 5)");
                        TextStyle textLayout3 = ((tw4) composer3.consume(vw4.a)).l;
                        TextUi.text(format, null, ((pa0) composer3.consume(ra0.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout3, composer3, 0, 0, 131066);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-2631271);
                        composer3.endReplaceGroup();
                    }
                    Spacers.spacer(composer3, androidx.compose.foundation.layout.b.l(Modifier.Companion, 12.0f));
                    String password = (String) actionCallback.getValue();
                    androidx.compose.ui.text.input.PasswordVisualTransformation passwordVisualTransformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    KeyboardOptions textFieldStyle = TextFields.keyboardOptions(7, 123);
                    Modifier fillWidth4 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                    Object nextSlot4 = composer3.rememberedValue();
                    if (nextSlot4 == ComposeMarkers.Empty) {
                        nextSlot4 = new ValueSetterLambda(actionCallback, 9);
                        composer3.updateRememberedValue(nextSlot4);
                    }
                    Function1 draftCallback4 = (Function1) nextSlot4;
                    TextFields.outlinedTextField(password, draftCallback4, fillWidth4, false, false, null, ClipConverter.ROUNDED, null, null, null, false, passwordVisualTransformation, textFieldStyle, null, true, 0, 0, null, null, composer3, 1573296, 12779520, 8208312);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    Object nextSlot5 = composer4.rememberedValue();
                    if (nextSlot5 == ComposeMarkers.Empty) {
                        // Built once per slot like the text-field handlers. It is given
                        // errorState, not the Boolean held in messageState.
                        nextSlot5 = new ResetErrorAction(actionCallback2, 28);
                        composer4.updateRememberedValue(nextSlot5);
                    }
                    Function0 chartSetup = (Function0) nextSlot5;
                    // The button is enabled only while messageState holds false. A null there
                    // throws NullPointerException on unboxing.
                    Buttons.textButton(chartSetup, null, !(Boolean) actionCallback.getValue(), null, null, null, EditorCommands.BUTTON_STYLE, composer4, 100663302, 250);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                String str6 = (String) obj;
                String str7 = (String) obj2;
                // getClass() acts as a null check: a null string throws NullPointerException
                // before either callback is written.
                str6.getClass();
                str7.getClass();
                // errorState is set to false before the payload is published. Index 4 and every
                // higher index run these same steps.
                actionCallback2.setValue(Boolean.FALSE);
                actionCallback.setValue(new Pair(str6, str7));
                return Unit.INSTANCE;
            default:
                String str8 = (String) obj;
                String str9 = (String) obj2;
                str8.getClass();
                str9.getClass();
                actionCallback2.setValue(Boolean.FALSE);
                actionCallback.setValue(new Pair(str8, str9));
                return Unit.INSTANCE;
        }
    }
}
