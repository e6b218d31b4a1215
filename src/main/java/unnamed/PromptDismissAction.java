/*
 * Handles an onboarding prompt's dismissal by passing its three held Compose states to
 * OnboardingScreens.cancelSecretInput, with null as the last argument, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismissing an onboarding prompt dialog: answers its waiting request with nothing and closes it. */
public final class PromptDismissAction implements Function0<Unit> {
    private final MutableState continuation;
    private final MutableState visible;
    private final MutableState label;

    public PromptDismissAction(MutableState continuation, MutableState visible, MutableState label, int kind) {
        this.continuation = continuation;
        this.visible = visible;
        this.label = label;
    }

    @Override
    public Unit invoke() {
        // The states go in the order the constructor received them, so cancelSecretInput works on
        // the same holders this action was given.
        OnboardingScreens.cancelSecretInput(continuation, visible, label, null);
        return Unit.INSTANCE;
    }
}
