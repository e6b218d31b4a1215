package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A provider-step edit (provider choice 6, a key list 1/2/5/7, the server URL 3, the base URL 4):
 * stores the new value and clears the provider errors, the attempt flag and the key-check message,
 * so they show again only on the next attempt (OnboardingScreens.resetDialogState, the flag-and-value
 * reset the Q twin of this class, OpenAiSettingsUpdater, runs after each store as ApiKeyUtils.onSettingChanged).
 */
public final class StateSetterLambda implements Function1<Object, Unit> {
    private final MutableState target;
    private final MutableState attempted;
    private final MutableState error;

    public StateSetterLambda(MutableState target, MutableState attempted, MutableState error, int kind) {
        this.target = target;
        this.attempted = attempted;
        this.error = error;
    }

    @Override
    public Unit invoke(Object value) {
        target.setValue(value);
        OnboardingScreens.resetDialogState(attempted, error);
        return Unit.INSTANCE;
    }
}
