/*
 * Turns the result of an API key check, a validity flag and an optional message, into screen state
 * updates. On success it passes true to setFlag for the progress state, clears the error state,
 * builds settings from the key and the seven state holders, and hands them to onSuccess. On
 * failure it passes false to setFlag and stores an error message.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ApiKeyValidationAction implements Function2 {
    public final Function1 onSuccess;
    public final MutableState progressState;
    public final MutableState errorState;
    public final String apiKey;
    public final MutableState endpoint;
    public final MutableState region;
    public final MutableState token;
    public final MutableState clientId;
    public final MutableState secret;
    public final MutableState tenant;
    public final MutableState scope;

    public ApiKeyValidationAction(Function1 onSuccess, MutableState progressState, MutableState errorState, String apiKey, MutableState endpoint, MutableState region, MutableState token, MutableState clientId, MutableState secret, MutableState tenant, MutableState scope) {
        this.onSuccess = onSuccess;
        this.progressState = progressState;
        this.errorState = errorState;
        this.apiKey = apiKey;
        this.endpoint = endpoint;
        this.region = region;
        this.token = token;
        this.clientId = clientId;
        this.secret = secret;
        this.tenant = tenant;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object valid, Object message) {
        // The first argument must be a Boolean and the second a String or null; other types throw
        // ClassCastException, and a null first argument throws NullPointerException on unboxing.
        boolean isValid = (Boolean) valid;
        String errorMessage = (String) message;
        MutableState progressCallback = progressState;
        MutableState actionCallback = errorState;
        if (isValid) {
            OnboardingScreens.setFlag(progressCallback, true);
            // The error is cleared before onSuccess runs, so a message from an earlier failed
            // attempt is not left behind.
            actionCallback.setValue(null);
            AppSettings settings = OnboardingScreens.buildProviderState(apiKey, endpoint, region, token, clientId, secret, tenant, scope);
            onSuccess.invoke(settings);
        } else {
            OnboardingScreens.setFlag(progressCallback, false);
            // A null message falls back to a fixed text, so a failure never leaves the error state
            // null.
            if (errorMessage == null) {
                errorMessage = "Couldn't validate that API key";
            }
            actionCallback.setValue(errorMessage);
        }
        return UnitValue.INSTANCE;
    }
}
