/*
 * Draws one of several small dialog parts, chosen by variant: text buttons whose clicks run
 * remembered ImportStateCallback or PasswordCallback instances, or an "API keys" list section with
 * a remembered OpenAiSettingsUpdater. Compose calls invoke with the composer and a changed mask,
 * and each branch either composes its content or skips to its group end. The three states are
 * handed to the callbacks, and the first and third also decide whether a button is enabled and
 * what the list shows.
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

/**
 * BackupImportContent's variants other than 0 and 1 (moved whole, out of the build): buttons over
 * ImportStateCallback 5/6/7 and PasswordCallback 9 with their labels, and an API keys list;
 * nothing in the first commit creates them, and their callbacks and labels exist nowhere.
 */
public final class DeferredBackupImportContent implements Function2 {
    /**
     * Picks the branch in invoke: 2 to 5 have their own cases, and any other value takes the
     * default branch.
     */
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * The states are stored in argument order, and invoke passes them to the callbacks as first,
     * second, third.
     */
    public DeferredBackupImportContent(MutableState actionCallback, MutableState actionCallback2, MutableState actionCallback3, int i) {
        this.variant = i;
        this.firstState = actionCallback;
        this.secondState = actionCallback2;
        this.thirdState = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        Object composeEmpty = ComposeMarkers.Empty;
        boolean z = false;
        // The locals run in reverse field order: actionCallback is the third state and
        // actionCallback3 the first, so the callbacks still receive the states in the order first,
        // second, third.
        MutableState actionCallback = this.thirdState;
        MutableState actionCallback2 = this.secondState;
        MutableState actionCallback3 = this.firstState;
        switch (this.variant) {
            case 2:
                Composer composer3 = (Composer) obj;
                // Since z is always false, the first argument is simply whether the low two bits
                // of the mask differ from 2; shouldExecute then decides between composing and
                // skipping.
                if (composer3.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // The callback is built only while the slot still holds the empty marker, then
                    // stored, so recompositions reuse the same instance rather than creating a new
                    // one.
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == composeEmpty) {
                        rememberedValue3 = new ImportStateCallback(actionCallback3, actionCallback2, actionCallback, 5);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // Enabled is passed as false, so this button stays disabled whatever the
                    // states hold.
                    Buttons.textButton((Function0) rememberedValue3, null, false, null, null, null, ImportDialogSingletons.lambda6, composer3, 100663302, 254);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // Reading the first state during composition ties this group to it, so a new
                    // list value recomposes the section.
                    List list = (List) actionCallback3.getValue();
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == composeEmpty) {
                        rememberedValue4 = new OpenAiSettingsUpdater(actionCallback3, actionCallback2, actionCallback, 6);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    ListSection.build("API keys", list, (Function1) rememberedValue4, null, composer4, 390);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (rememberedValue5 == composeEmpty) {
                        rememberedValue5 = new ImportStateCallback(actionCallback3, actionCallback2, actionCallback, 7);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    // Enabled only while the first state's String is non-empty: "a" enables the
                    // button and "" disables it.
                    Buttons.textButton((Function0) rememberedValue5, null, ((String) actionCallback3.getValue()).length() > 0, null, null, null, ImportDialogSingletons.lambda8, composer5, 100663302, 250);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (rememberedValue6 == composeEmpty) {
                        rememberedValue6 = new ImportStateCallback(actionCallback3, actionCallback2, actionCallback, 6);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    Buttons.textButton((Function0) rememberedValue6, null, false, null, null, null, ImportDialogSingletons.lambda7, composer6, 100663302, 254);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (rememberedValue7 == composeEmpty) {
                        rememberedValue7 = new PasswordCallback(actionCallback3, actionCallback2, 9);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    // Enabled only while the third state's text has a non-whitespace character: "
                    // " disables it and " x" enables it. The PasswordCallback receives only the
                    // first two states.
                    Buttons.textButton((Function0) rememberedValue7, null, !StringsKt.isBlank((String) actionCallback.getValue()), null, null, null, EditorCommands.CONFIRM_BUTTON_CONTENT, composer7, 100663302, 250);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
