/*
 * Builds and saves new app settings when invoked. It reads every editable field from its
 * MutableState holders, passes the text fields through StringHelpers.trim, and copies the current
 * AppSettings with those values. The per-provider failover and paid-model maps change only the
 * entry for the chosen provider, leaving other providers' entries as they were. The fixed strings
 * given to the constructor go into the copy as they are, and the result is handed to onSave.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import com.telritec.fitbuddy.data.ai.AiProvider;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SettingsSaveAction implements kotlin.jvm.functions.Function0 {
    public final Function1 onSave;
    public final AppSettings settings;
    public final String name;
    public final String modelName;
    public final String organization;
    public final String systemPrompt;
    public final String apiVersion;
    public final MutableState providerState;
    public final MutableState modelsState;
    public final MutableState apiKeyState;
    public final MutableState baseUrlState;
    public final MutableState headersState;
    public final MutableState temperatureState;
    public final MutableState maxTokensState;
    public final MutableState topPState;
    public final MutableState frequencyPenaltyState;
    public final MutableState presencePenaltyState;
    public final MutableState streamingState;
    public final MutableState stopSequencesState;
    public final MutableState toolsState;
    public final MutableState organizationIdState;
    public final MutableState projectState;
    public final MutableState proxyState;
    public final MutableState userState;
    public final MutableState tagState;
    public final MutableState extraState;
    public final MutableState cacheEnabledState;
    public final MutableState streamEnabledState;

    public SettingsSaveAction(Function1 onSave, AppSettings settings, String name, String modelName,
                              String organization, String systemPrompt, String apiVersion, MutableState providerState,
                              MutableState modelsState, MutableState apiKeyState, MutableState baseUrlState, MutableState headersState,
                              MutableState temperatureState, MutableState maxTokensState, MutableState topPState,
                              MutableState frequencyPenaltyState, MutableState presencePenaltyState, MutableState streamingState,
                              MutableState stopSequencesState, MutableState toolsState, MutableState organizationIdState,
                              MutableState projectState, MutableState proxyState, MutableState userState, MutableState tagState,
                              MutableState extraState, MutableState cacheEnabledState, MutableState streamEnabledState) {
        this.onSave = onSave;
        this.settings = settings;
        this.name = name;
        this.modelName = modelName;
        this.organization = organization;
        this.systemPrompt = systemPrompt;
        this.apiVersion = apiVersion;
        this.providerState = providerState;
        this.modelsState = modelsState;
        this.apiKeyState = apiKeyState;
        this.baseUrlState = baseUrlState;
        this.headersState = headersState;
        this.temperatureState = temperatureState;
        this.maxTokensState = maxTokensState;
        this.topPState = topPState;
        this.frequencyPenaltyState = frequencyPenaltyState;
        this.presencePenaltyState = presencePenaltyState;
        this.streamingState = streamingState;
        this.stopSequencesState = stopSequencesState;
        this.toolsState = toolsState;
        this.organizationIdState = organizationIdState;
        this.projectState = projectState;
        this.proxyState = proxyState;
        this.userState = userState;
        this.tagState = tagState;
        this.extraState = extraState;
        this.cacheEnabledState = cacheEnabledState;
        this.streamEnabledState = streamEnabledState;
    }

    @Override
    public final Object invoke() {
        State providerHolder = this.providerState;
        // OPENAI is saved as CUSTOM and every other provider is kept, so OPENAI becomes CUSTOM and
        // CUSTOM stays CUSTOM.
        AiProvider apiProvider = (AiProvider) providerHolder.getValue() == AiProvider.OPENAI ? AiProvider.CUSTOM : (AiProvider) providerHolder.getValue();
        List models = (List) this.modelsState.getValue();
        // Each text field passes through StringHelpers.trim and toString before saving, while
        // lists and booleans are stored as read from state.
        String apiKey = StringHelpers.trim((String) this.apiKeyState.getValue()).toString();
        String baseUrl = StringHelpers.trim((String) this.baseUrlState.getValue()).toString();
        List headers = (List) this.headersState.getValue();
        String temperature = StringHelpers.trim((String) this.temperatureState.getValue()).toString();
        String maxTokens = StringHelpers.trim((String) this.maxTokensState.getValue()).toString();
        String topP = StringHelpers.trim((String) this.topPState.getValue()).toString();
        String frequencyPenalty = StringHelpers.trim((String) this.frequencyPenaltyState.getValue()).toString();
        String presencePenalty = StringHelpers.trim((String) this.presencePenaltyState.getValue()).toString();
        // Unboxing the streaming flag throws NullPointerException if the state holds null.
        boolean streaming = (Boolean) this.streamingState.getValue();
        List stopSequences = (List) this.stopSequencesState.getValue();
        List tools = (List) this.toolsState.getValue();
        String organizationId = StringHelpers.trim((String) this.organizationIdState.getValue()).toString();
        String project = StringHelpers.trim((String) this.projectState.getValue()).toString();
        String proxy = StringHelpers.trim((String) this.proxyState.getValue()).toString();
        String user = StringHelpers.trim((String) this.userState.getValue()).toString();
        String tag = StringHelpers.trim((String) this.tagState.getValue()).toString();
        List extra = (List) this.extraState.getValue();
        AppSettings settings = this.settings;
        Map failoverByProvider = settings.aiAutoFailoverByProvider;
        // The map key is the provider as saved (apiProvider), so choosing OPENAI stores its entry
        // under CUSTOM.
        AiProvider failoverProvider = apiProvider;
        // Calling booleanValue on the read value throws NullPointerException when the state holds
        // null, so null never reaches the map.
        Boolean failoverValue = (Boolean) this.cacheEnabledState.getValue();
        failoverValue.booleanValue();
        Map autoFail;
        // An empty map becomes an immutable singleton map; otherwise a LinkedHashMap copy keeps
        // the existing entries in their order and adds or replaces this provider's entry, leaving
        // the settings' own map untouched. Example: {CUSTOM=false} with provider CUSTOM and value
        // true gives {CUSTOM=true}.
        if (failoverByProvider.isEmpty()) {
            autoFail = Collections.singletonMap(failoverProvider, failoverValue);
        } else {
            AbstractMap updatedFailover = new LinkedHashMap(failoverByProvider);
            updatedFailover.put(failoverProvider, failoverValue);
            autoFail = updatedFailover;
        }
        Map paidModelsByProvider = settings.showPaidModelsByProvider;
        AiProvider paidProvider = apiProvider;
        Boolean paidValue = (Boolean) this.streamEnabledState.getValue();
        paidValue.booleanValue();
        Map paidModels;
        // Paid-model visibility follows the same rule as failover: a singleton for an empty map,
        // otherwise a copied map with this provider's entry set.
        if (paidModelsByProvider.isEmpty()) {
            paidModels = Collections.singletonMap(paidProvider, paidValue);
        } else {
            AbstractMap updatedPaid = new LinkedHashMap(paidModelsByProvider);
            updatedPaid.put(paidProvider, paidValue);
            paidModels = updatedPaid;
        }
        // The arguments must match the AppSettings.copy parameter order exactly, since many
        // neighbouring parameters share a type and a swap would still compile.
        AppSettings updatedSettings = AppSettings.copy(settings, apiProvider, models, this.name, null, apiKey, baseUrl, headers, this.modelName, temperature, maxTokens, topP, frequencyPenalty, presencePenalty, streaming, stopSequences, this.organization, tools, this.systemPrompt, organizationId, project, proxy, user, tag, extra, this.apiVersion, autoFail, paidModels, null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, null, null, -134217720, Integer.MAX_VALUE);
        // onSave gets the new copy; this action itself stores nothing.
        this.onSave.invoke(updatedSettings);
        return kotlin.Unit.INSTANCE;
    }
}
