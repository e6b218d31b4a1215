/*
 * ComposeContentLambda's case 23 (the "FreeScale not installed" dialog's Get FreeScale button),
 * moved whole; its click (ComposeContentLambda3(8, uriHandler, state)) is FreeScalePageAction.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

/**
 * Composable content lambda that draws a text button whose click runs a FreeScalePageAction built
 * from the captured UriHandler and MutableState. The action is kept in the composer's remember
 * slot so that recompositions reuse it. The switch has only a default branch, so every id value
 * draws the same button.
 */
public final class FreeScaleDialogButton implements Function2 {
    /**
     * Selects the switch branch; with only a default branch, its value does not change the output.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public FreeScaleDialogButton(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = ComposeMarkers.Empty;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Shows a text button whose click action is built from scopeHolder and mutableState.
            default: {
                // first must be a UriHandler and second a MutableState, or these casts throw
                // ClassCastException when invoke runs.
                androidx.compose.ui.platform.UriHandler scopeHolder = (androidx.compose.ui.platform.UriHandler) this.first;
                MutableState mutableState = (MutableState) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Runs the body unless the low two bits of changed equal 2 and the composer allows
                // skipping; in that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean holderChanged = composer.changedInstance(scopeHolder);
                    // The slot holds ComposeMarkers.Empty on the first composition, which forces
                    // the action to be built and stored.
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when scopeHolder changes; mutableState is
                    // captured but not checked.
                    if (holderChanged || rememberedValue == empty) {
                        rememberedValue = new FreeScalePageAction(scopeHolder, mutableState, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered action becomes the button's click handler, and
                    // DialogContentLambda(14) supplies the button's content.
                    Buttons.textButton((Function0) rememberedValue, null, false, null, null, null, new DialogContentLambda(14), composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
