/*
 * A single Function2 whose behaviour is fixed by index. Indexes 0, 1 and 2 emit Compose column
 * layouts: a password prompt that can show an error, a first and last name form, and a restore
 * prompt with an attempt counter and a masked field. Index 4 and every other value instead act as
 * a callback that takes two Strings and stores them as a Pair. The two MutableState fields carry
 * different types depending on the branch, and each layout passes its text fields change callbacks
 * built around those same states. Each callback is remembered in the composition and created only
 * on first composition.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * One class serves four layouts and one setter, chosen by index (0 and 1, the password and name prompts' bodies; 3, a button, moved whole into DeferredPasswordBackupContent). What each MutableState holds
 * depends on index: in case 2 errorState holds a Number and in case 3 messageState a Boolean. The
 * casts below throw ClassCastException if a callback of another type is passed.
 */
public final class PasswordBackupContent implements Function2 {
    /** The password field's label ("Password"). */
    private static final ComposableLambda PASSWORD_LABEL = ComposeSupport.composableLambda(-919027174, new IndexedContentLambda(22));
    /** The first name field's label. */
    private static final ComposableLambda FIRST_NAME_LABEL = ComposeSupport.composableLambda(776279123, new DialogLabelContent(4));
    /** The last name field's label. */
    private static final ComposableLambda LAST_NAME_LABEL = ComposeSupport.composableLambda(776279124, new DialogLabelContent(5));
    /**
     * Fixed at construction, so each instance always runs the same switch branch.
     */
    public final int index;
    /**
     * Holds a String or null in case 0 (the error text), the first name String in case 1, and a
     * Number of failed attempts in case 2. The setter branch writes Boolean.FALSE to it.
     */
    public final MutableState errorState;
    /**
     * Holds the password String in cases 0 and 2 and the last name String in case 1. The setter
     * branch writes a Pair of the two received Strings to it.
     */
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
        // Index 3 has no case of its own and falls to default, which behaves exactly like case 4.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, the caller reports no changed inputs,
                // and shouldExecute may allow skipping. The else branch then calls skipToGroupEnd
                // so the composer moves past this group's stored content.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy rememberState = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap modifier = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault = UiNodeSetters.CONSTRUCTOR;
                    // The node must be created when inserting, or reused when recomposing, between
                    // startReusableNode and the Updaters calls. Every child emitted before endNode
                    // becomes a child of this column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(compositionLocalDefault);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the current node here, before any children are emitted.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rememberState);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, modifier);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(compositeKey));
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, rememberModifier);
                    String message;
                    // A null errorState means no error, so the default prompt is shown.
                    String errorText = (String) actionCallback2.getValue();
                    if (errorText != null) {
                        message = errorText;
                    } else {
                        message = "Enter the password for this cloud backup.";
                    }
                    TextStyle textLayout = ((tw4) composer.consume(vw4.a)).k;
                    long textColor;
                    if ((String) actionCallback2.getValue() != null) {
                        // Each colour branch sits in its own replace group with a distinct key, so
                        // Compose can tell the branches apart when errorState switches between
                        // null and a message.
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
                    // The callback is created once and stored in this composition slot. Later
                    // recompositions reuse the same instance instead of building a new one.
                    Object nextSlot = composer.rememberedValue();
                    if (nextSlot == ComposeMarkers.Empty) {
                        nextSlot = new ValueSetterLambda(actionCallback, 0);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function1 draftCallback = (Function1) nextSlot;
                    TextFields.outlinedTextField(fieldValue, draftCallback, fillWidth, false, false, null, PASSWORD_LABEL, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    // Closes the node opened by startReusableNode; every emit above must come
                    // before this call.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    MeasurePolicy rememberState2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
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
                    // In this branch errorState holds the first name, not an error.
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
                    // Remembered slots are matched by position, so this second rememberedValue
                    // call always reads the last name's callback. Reordering the two fields would
                    // hand each one the other's setter.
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
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    MeasurePolicy rememberState3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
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
                        // The text shows the stored count plus one. A stored count of 2 reads
                        // "Incorrect password (attempt 3 of 5)".
                        String format = CanvasUtils.concat("Incorrect password (attempt ", ((Number) actionCallback2.getValue()).intValue() + 1, " of 5)");
                        TextStyle textLayout3 = ((tw4) composer3.consume(vw4.a)).l;
                        TextUi.text(format, null, ((pa0) composer3.consume(ra0.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textLayout3, composer3, 0, 0, 131066);
                        composer3.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure consistent with the other
                        // branch when the count changes between zero and non-zero.
                        composer3.startReplaceGroup(-2631271);
                        composer3.endReplaceGroup();
                    }
                    Spacers.spacer(composer3, androidx.compose.foundation.layout.b.l(Modifier.Companion, 12.0f));
                    String password = (String) actionCallback.getValue();
                    // Masks every typed character in the field. A new instance is built on each
                    // composition of this branch.
                    androidx.compose.ui.text.input.PasswordVisualTransformation passwordVisualTransformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    KeyboardOptions textFieldStyle = TextFields.keyboardOptions(7, 123);
                    Modifier fillWidth4 = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                    Object nextSlot4 = composer3.rememberedValue();
                    if (nextSlot4 == ComposeMarkers.Empty) {
                        nextSlot4 = new ValueSetterLambda(actionCallback, 9);
                        composer3.updateRememberedValue(nextSlot4);
                    }
                    Function1 draftCallback4 = (Function1) nextSlot4;
                    // Uses the same static PASSWORD_LABEL as case 0.
                    TextFields.outlinedTextField(password, draftCallback4, fillWidth4, false, false, null, PASSWORD_LABEL, null, null, null, false, passwordVisualTransformation, textFieldStyle, null, true, 0, 0, null, null, composer3, 1573296, 12779520, 8208312);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                String str6 = (String) obj;
                String str7 = (String) obj2;
                // getClass() on each argument throws NullPointerException if either String is
                // null, before any state is written.
                str6.getClass();
                str7.getClass();
                // errorState is set to FALSE before the Pair is stored, so the flag is already
                // cleared when messageState changes.
                actionCallback2.setValue(Boolean.FALSE);
                actionCallback.setValue(new Pair(str6, str7));
                return Unit.INSTANCE;
            // Covers index 3 and any value outside 0, 1, 2 and 4.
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
