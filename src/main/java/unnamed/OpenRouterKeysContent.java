/*
 * ComposeSwitchLambda's case 12, moved whole: the OpenRouter form's API key list (OnboardingScreen's
 * provider step, inside OpenRouterSection), flagged in error while a key error or a check message is set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OpenRouterKeysContent implements Function2 {
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;

    public OpenRouterKeysContent(Object captureA, Object captureB, Object captureC, Object captureD, int kind) {
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object afterTextChangedLambda = ComposeMarkers.Empty;
        Unit unit = Unit.INSTANCE;
        {
                String errorValue = (String) this.captureA;
                MutableState viewModel = (MutableState) this.captureB;
                MutableState ctx = (MutableState) this.captureC;
                MutableState key = (MutableState) this.captureD;
                Composer group = (Composer) p1;
                int flags = (Integer) p2;

                if (group.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Reads the current key list from the state holder each time this body
                    // composes.
                    List keys = (List) viewModel.getValue();
                    Object onKeysChanged = group.rememberedValue();

                    // The change handler is remembered once with no keys, so it keeps the three
                    // state holders captured on first composition.
                    if (onKeysChanged == afterTextChangedLambda) {
                        onKeysChanged = new StateSetterLambda(viewModel, ctx, key, 7);
                        group.updateRememberedValue(onKeysChanged);
                    }

                    // The list is enabled when an error value was captured or the key holder
                    // currently has a value. It is disabled only when both are null.
                    boolean enabled = errorValue != null || (String) key.getValue() != null;
                    SettingsComposablesKt.ApiKeysEditor("API keys", keys, (Function1) onKeysChanged,
                            null, enabled, errorValue, group, 390, 8);
                } else {
                    group.skipToGroupEnd();
                }

                return unit;
        }
    }
}
