/*
 * Draws a single text button when index is 3 and throws IllegalArgumentException for any other
 * index. Its click action is a ResetErrorAction over errorState, remembered in the first
 * composition and never rebuilt afterwards, and its enabled flag is the inverse of messageState's
 * current Boolean.
 */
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
 * PasswordBackupContent's case 3 (moved whole, out of the build): a text button, enabled while
 * messageState holds false, over ResetErrorAction 28 on errorState, labelled
 * EditorCommands.BUTTON_STYLE; nothing creates it, and both exist nowhere.
 */
public final class DeferredPasswordBackupContent implements Function2 {
    /**
     * Set at construction; invoke accepts only 3.
     */
    public final int index;
    public final MutableState errorState;
    public final MutableState messageState;

    public DeferredPasswordBackupContent(MutableState errorState, MutableState messageState, int index) {
        this.index = index;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState actionCallback = this.messageState;
        MutableState actionCallback2 = this.errorState;
        switch (this.index) {
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    Object nextSlot5 = composer4.rememberedValue();
                    // The slot is filled only when empty, so a later, different errorState object
                    // is not picked up by the remembered action.
                    if (nextSlot5 == ComposeMarkers.Empty) {
                        nextSlot5 = new ResetErrorAction(actionCallback2, 28);
                        composer4.updateRememberedValue(nextSlot5);
                    }
                    Function0 chartSetup = (Function0) nextSlot5;
                    // Reading messageState here makes this scope recompose when it changes: true
                    // disables the button and false enables it.
                    Buttons.textButton(chartSetup, null, !(Boolean) actionCallback.getValue(), null, null, null, EditorCommands.BUTTON_STYLE, composer4, 100663302, 250);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The message carries the rejected index, for example "no password backup content
                // 2".
                throw new IllegalArgumentException("no password backup content " + this.index);
        }
    }
}
