/*
 * Renders the AI provider part of a settings screen. It draws an auto-failover switch, an optional
 * paid-models switch, an optional summary of the photo and text models in use, a provider chooser,
 * a block of key, URL and model fields for the chosen provider, and a save button. Every editable
 * value lives in an State holder passed to the constructor. The change and click actions
 * built here share those same holders, so an edit made through one action is seen by invoke on its
 * next pass and by the save action. The ordinal of the selected provider decides which field block
 * is drawn. Each cached action is rebuilt only when one of the inputs it captures has changed.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.telritec.fitbuddy.data.ai.AiProvider;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import android.content.Context;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.OpenAiCatalog;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * All fields are final, so a value changes by writing into its holder rather than by replacing a
 * reference. The Function2 body runs once per composition pass, with the composer and the change
 * flags as its two arguments.
 */
public final class ProviderSettingsContent implements Function2 {
    /**
     * Boolean holder that gives the failover switch its checked state and decides whether the
     * active-models summary is drawn.
     */
    public final State autoFailover$delegate;
    public final Function1 onFailoverChange;
    public final AppSettings settingsState;
    /**
     * AiProvider holder. Its ordinal picks the field block. OPENROUTER and GEMINI also show the
     * paid-models switch, and OPENAI is shown as the CUSTOM entry in the chooser.
     */
    public final State selectedProvider$delegate;
    /**
     * Boolean holder. When true, the failover switch is disabled and the OpenRouter and Gemini
     * pickers use their paid titles and labels instead of the free ones.
     */
    public final State showPaidModels$delegate;
    public final State baseUrl$delegate;
    public final State apiKey$delegate;
    public final State visionModel$delegate;
    public final State textModel$delegate;
    /**
     * Used only as a flag passed to the OpenRouter key status panel.
     */
    public final boolean canFailover;
    public final Function1 onRetry;
    public final Function0 onDismiss;
    public final Context context;
    public final ModelUiState photoModelMenu;
    /**
     * Hint given to both OpenRouter model pickers and also passed to the save action.
     */
    public final String visionModelHint;
    public final kotlin.jvm.functions.Function5 photoModelHelper;
    public final ModelUiState textModelMenu;
    public final kotlin.jvm.functions.Function5 textModelHelper;
    public final State apiKeys$delegate;
    public final State hasApiKey$delegate;
    /**
     * Hint given to both Gemini model pickers and also passed to the save action.
     */
    public final String textModelHint;
    public final State chatModel$delegate;
    public final State apiKeyList$delegate;
    public final State serverUrl$delegate;
    /**
     * A plain String despite its suffix. The Ollama pickers use it as their hint in cloud mode and
     * use an empty hint in local mode.
     */
    public final String ollamaCloudUrl$delegate;
    public final State visionModelName$delegate;
    public final State textModelName$delegate;
    public final State modelOptions$delegate;
    public final Function1 onModelChange;
    /**
     * List holder. Whether it is empty is passed as a flag to the OpenRouter status panel, and the
     * panel's extra content lambda reads the same holder.
     */
    public final State failoverList$delegate;
    /**
     * Boolean holder for the Ollama Local/Cloud choice. True switches the block to the key list,
     * the fixed cloud host and the cloud hint.
     */
    public final State isCloudOllama$delegate;
    public final State isLocal$delegate;
    public final String onboardingHint;
    public final State apiKeyFlag$delegate;
    public final State connectionStatus$delegate;
    /**
     * Hint given to both OpenAI-compatible model pickers and also passed to the save action.
     */
    public final String chatHint;
    public final State chatModelName$delegate;

    /**
     * Stores each argument unchanged. Near the end, the parameter order differs from the field
     * order: chatHint and chatModelName$delegate come before onModelChange. Callers must follow
     * this signature rather than the field list. Many parameters share the State type,
     * so two swapped holders would still compile and would quietly bind the wrong fields.
     */
    public ProviderSettingsContent(State autoFailover$delegate, Function1 onFailoverChange, AppSettings settingsState,
                            State selectedProvider$delegate, State showPaidModels$delegate, State baseUrl$delegate, State apiKey$delegate,
                            State visionModel$delegate, State textModel$delegate, boolean canFailover, Function1 onRetry, Function0 onDismiss,
                            Context context, ModelUiState photoModelMenu, String visionModelHint, kotlin.jvm.functions.Function5 photoModelHelper, ModelUiState textModelMenu,
                            kotlin.jvm.functions.Function5 textModelHelper, State apiKeys$delegate, State hasApiKey$delegate, String textModelHint,
                            State chatModel$delegate, State apiKeyList$delegate, State serverUrl$delegate, String ollamaCloudUrl$delegate,
                            State visionModelName$delegate, State textModelName$delegate, State modelOptions$delegate, String chatHint,
                            State chatModelName$delegate, Function1 onModelChange, State failoverList$delegate, State isCloudOllama$delegate,
                            State isLocal$delegate, String onboardingHint, State apiKeyFlag$delegate, State connectionStatus$delegate) {
        this.autoFailover$delegate = autoFailover$delegate;
        this.onFailoverChange = onFailoverChange;
        this.settingsState = settingsState;
        this.selectedProvider$delegate = selectedProvider$delegate;
        this.showPaidModels$delegate = showPaidModels$delegate;
        this.baseUrl$delegate = baseUrl$delegate;
        this.apiKey$delegate = apiKey$delegate;
        this.visionModel$delegate = visionModel$delegate;
        this.textModel$delegate = textModel$delegate;
        this.canFailover = canFailover;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.context = context;
        this.photoModelMenu = photoModelMenu;
        this.visionModelHint = visionModelHint;
        this.photoModelHelper = photoModelHelper;
        this.textModelMenu = textModelMenu;
        this.textModelHelper = textModelHelper;
        this.apiKeys$delegate = apiKeys$delegate;
        this.hasApiKey$delegate = hasApiKey$delegate;
        this.textModelHint = textModelHint;
        this.chatModel$delegate = chatModel$delegate;
        this.apiKeyList$delegate = apiKeyList$delegate;
        this.serverUrl$delegate = serverUrl$delegate;
        this.ollamaCloudUrl$delegate = ollamaCloudUrl$delegate;
        this.visionModelName$delegate = visionModelName$delegate;
        this.textModelName$delegate = textModelName$delegate;
        this.modelOptions$delegate = modelOptions$delegate;
        this.chatHint = chatHint;
        this.chatModelName$delegate = chatModelName$delegate;
        this.onModelChange = onModelChange;
        this.failoverList$delegate = failoverList$delegate;
        this.isCloudOllama$delegate = isCloudOllama$delegate;
        this.isLocal$delegate = isLocal$delegate;
        this.onboardingHint = onboardingHint;
        this.apiKeyFlag$delegate = apiKeyFlag$delegate;
        this.connectionStatus$delegate = connectionStatus$delegate;
    }

    /**
     * The Function2 entry point, with the composer as obj and the change bits as obj2. It returns
     * Unit on every path except the branch for an unmatched provider ordinal.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The cast unboxes an Integer, so a null second argument would throw here before anything
        // is drawn.
        int changedFlags = (Integer) obj2;
        // Decides whether this pass may be skipped. With changedFlags 2, the call receives (0,
        // false) and the composer may reuse the previous output. With 3, it receives (1, true) and
        // the body must run. A skipped pass goes straight to skipToGroupEnd at the bottom.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            String failoverTitle = StringResources.stringResource(R.string.settings_auto_failover, composer);
            boolean autoFailover = (Boolean) autoFailover$delegate.getValue();
            // The failover switch is disabled whenever paid models are listed, so auto failover
            // cannot be switched on while both are in effect.
            boolean failoverEnabled = !(Boolean) showPaidModels$delegate.getValue();
            String failoverLabel = StringResources.stringResource(R.string.settings_auto_failover, composer);
            int descriptionKey;
            int descriptionRes;
            // Picks a different description while paid models are shown. The chosen text is read
            // inside its own keyed group, so flipping the flag does not shift the remembered
            // values read after it.
            if ((Boolean) showPaidModels$delegate.getValue()) {
                descriptionKey = -1327347777;
                descriptionRes = R.string.settings_unavailable_while_show_paid_models_pick_one;
            } else {
                descriptionKey = -1327225885;
                descriptionRes = R.string.settings_when_fitbuddy_tries_other_api_keys_then;
            }
            String failoverDescription = StringResources.stringInGroup(composer, descriptionKey, descriptionRes, composer, false);
            // Uses the non-short-circuit | so every changed check runs on each pass. This keeps
            // the number of values the composer compares the same from pass to pass.
            boolean failoverInvalid = composer.changed(autoFailover$delegate) | composer.changed(onFailoverChange)
                    | composer.changedInstance(settingsState) | composer.changed(selectedProvider$delegate);
            Object failoverToggle = composer.rememberedValue();
            // Reuses the action stored on an earlier pass. A new FailoverToggleAction is built and
            // stored only when a captured input changed or nothing was stored yet (EMPTY), so the
            // row keeps a stable callback between passes.
            if (failoverInvalid || failoverToggle == ComposeMarkers.Empty) {
                failoverToggle = new FailoverToggleAction(onFailoverChange, settingsState, autoFailover$delegate,
                        selectedProvider$delegate, 12);
                composer.updateRememberedValue(failoverToggle);
            }
            // The checked state is the autoFailover value read above, and the enabled state is
            // failoverEnabled, which is false while paid models are shown.
            SettingsComposablesKt.ToggleRow(0, 0, (Function1) failoverToggle, composer, failoverTitle, failoverLabel,
                    failoverDescription, autoFailover, failoverEnabled);

            // Providers other than OpenRouter and Gemini still open and close an empty keyed
            // group. The composer therefore finds a group at this position on every pass,
            // whichever branch ran.
            AiProvider currentProvider = (AiProvider) selectedProvider$delegate.getValue();
            if (currentProvider != AiProvider.OPENROUTER
                    && (AiProvider) selectedProvider$delegate.getValue() != AiProvider.GEMINI) {
                composer.startReplaceGroup(-1325699724);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1326960029);
                String paidTitle = StringResources.stringResource(R.string.settings_show_paid_models, composer);
                boolean showPaid = (Boolean) showPaidModels$delegate.getValue();
                String paidLabel = StringResources.stringResource(R.string.settings_paid_models, composer);
                String paidDescription = StringResources.stringResource(R.string.settings_off_default_free_models_only_also_list, composer);
                // The paid toggle's action captures the failover holder and callback as well as
                // the paid flag, so a change to any of them rebuilds it.
                boolean paidInvalid = composer.changed(showPaidModels$delegate) | composer.changed(autoFailover$delegate)
                        | composer.changed(onFailoverChange) | composer.changedInstance(settingsState)
                        | composer.changed(selectedProvider$delegate);
                Object paidToggle = composer.rememberedValue();
                if (paidInvalid || paidToggle == ComposeMarkers.Empty) {
                    paidToggle = new PaidModelsToggleAction(onFailoverChange, settingsState, showPaidModels$delegate,
                            autoFailover$delegate, selectedProvider$delegate, 9);
                    composer.updateRememberedValue(paidToggle);
                }
                // Unlike the failover switch, the paid switch is always enabled, because the last
                // argument is fixed at true.
                SettingsComposablesKt.ToggleRow(196608, 0, (Function1) paidToggle, composer, paidTitle, paidLabel,
                        paidDescription, showPaid, true);
                composer.endReplaceGroup();
            }

            // The summary of active models is drawn only while auto failover is on. Otherwise an
            // empty group with its own key is emitted.
            if ((Boolean) autoFailover$delegate.getValue()) {
                composer.startReplaceGroup(-1325626502);
                // Row holding the currently active photo and text models
                Modifier rowModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // On an inserting pass a new layout node is created; on later passes the existing
                // node is reused. In both cases the measure policy, locals, key hash and modifier
                // are then set on it, in that order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(UiNodeSetters.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, rowLocals);
                Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(rowKeyHash));
                Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, rowMaterialized);

                // The column inside the row gets weight 1 with fill set to true, so it takes the
                // width the row has left over.
                LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(UiNodeSetters.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, columnLocals);
                Updaters.setKeyHash(columnKeyHash, composer, UiNodeSetters.SET_KEY_HASH, composer, UiNodeSetters.ASSERT_ACTIVE);
                Updaters.set(UiNodeSetters.SET_MODIFIER, composer, columnMaterialized);

                // Both summary lines name the provider from activePhotoModel when it is set, and
                // fall back to the base provider when it is null.
                AiProvider baseProvider = settingsState.provider;
                AiProvider activeProvider = settingsState.activeAiProvider;
                String photoProviderName = context.getString((activeProvider == null ? baseProvider : activeProvider).getDisplayNameRes());
                String photoModel = settingsState.activePhotoModel;
                // Fallback chain for the photo line: the last photo model, then getModel(), then
                // the literal "(none)". For example, a blank activePhotoModel and a getModel() of
                // "m1" give "<provider>: m1", which is then placed in the settings_photo format.
                if (StringChecks.isBlank(photoModel)) {
                    photoModel = settingsState.getModel();
                }
                String photoLine = StringResources.stringResource(R.string.settings_photo,
                        new Object[]{CanvasUtils.concat(photoProviderName, ": ", StringChecks.isBlank(photoModel) ? "(none)" : photoModel)},
                        composer);
                TextStyle photoStyle = ((tw4) composer.consume(vw4.a)).k;
                FontWeight lineWeight = FontWeight.Companion.getSemiBold();
                long photoColor = ((pa0) composer.consume(ra0.a)).a;
                TextUi.text(photoLine, null, photoColor, 0L, lineWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        photoStyle, composer, 1572864, 0, 131002);

                // The text line names its provider the same way, from activePhotoModel with the
                // base provider as fallback.
                String textProviderName = context.getString((activeProvider == null ? baseProvider : activeProvider).getDisplayNameRes());
                String textModel = settingsState.activeTextModel;
                // The same chain for the text line: the last text model, then getTextModel(), then
                // "(none)" when both are blank.
                if (StringChecks.isBlank(textModel)) {
                    textModel = settingsState.getTextModel();
                }
                String textLine = StringResources.stringResource(R.string.settings_text,
                        new Object[]{CanvasUtils.concat(textProviderName, ": ", StringChecks.isBlank(textModel) ? "(none)" : textModel)},
                        composer);
                TextStyle textStyle = ((tw4) composer.consume(vw4.a)).k;
                long textColor = ((pa0) composer.consume(ra0.a)).a;
                TextUi.text(textLine, null, textColor, 0L, lineWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 1572864, 0, 131002);
                // The two true ends match the two reusable nodes. The first closes the column, so
                // the section header below is emitted in the row after the column. The second
                // closes the row, and the false end closes the summary group.
                composer.endNode();
                SettingsComposablesKt.InfoButton(StringResources.stringResource(R.string.settings_active_models, composer),
                        StringResources.stringResource(R.string.settings_green_lines_show_the_models_last, composer), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1324402188);
                composer.endReplaceGroup();
            }

            // The chooser offers four entries in a fixed order, each pairing a provider value with
            // its label.
            Pair[] providerOptions = new Pair[4];
            String openRouterLabel = StringResources.stringResource(R.string.settings_openrouter, composer);
            providerOptions[0] = new Pair(AiProvider.OPENROUTER, openRouterLabel);
            String geminiLabel = StringResources.stringResource(R.string.settings_gemini, composer);
            providerOptions[1] = new Pair(AiProvider.GEMINI, geminiLabel);
            String ollamaLabel = StringResources.stringResource(R.string.settings_ollama, composer);
            providerOptions[2] = new Pair(AiProvider.OLLAMA, ollamaLabel);
            String compatibleLabel = StringResources.stringResource(R.string.settings_openai_compatible, composer);
            providerOptions[3] = new Pair(AiProvider.CUSTOM, compatibleLabel);
            List providerList = ListUtils.listOf(providerOptions);
            // OpenAI is listed under the OpenAI-compatible option
            AiProvider selectedOption = (AiProvider) selectedProvider$delegate.getValue() == AiProvider.OPENAI
                    ? AiProvider.CUSTOM : (AiProvider) selectedProvider$delegate.getValue();
            // The selection action captures the provider, base URL and API key holders, so it is
            // rebuilt whenever any of those holders changes.
            boolean providerInvalid = composer.changed(selectedProvider$delegate) | composer.changed(baseUrl$delegate)
                    | composer.changed(apiKey$delegate);
            Object onProviderSelected = composer.rememberedValue();
            if (providerInvalid || onProviderSelected == ComposeMarkers.Empty) {
                onProviderSelected = new ProviderSelectionLambda(selectedProvider$delegate, baseUrl$delegate, apiKey$delegate, 8);
                composer.updateRememberedValue(onProviderSelected);
            }
            SettingsComposablesKt.RadioOptionGroup(providerList, selectedOption, (Function1) onProviderSelected, null, 0,
                    composer, 0);

            // The effect is keyed on the vision and text model strings stored in settingsState,
            // not on the edited holders. Its body, a ModelChangeLambda over the two model holders,
            // is rebuilt only when those holders change.
            String visionModelSetting = settingsState.getModel();
            String textModelSetting = settingsState.getTextModel();
            boolean modelsInvalid = composer.changed(visionModel$delegate) | composer.changed(textModel$delegate);
            Object syncModels = composer.rememberedValue();
            if (modelsInvalid || syncModels == ComposeMarkers.Empty) {
                syncModels = new ModelChangeLambda(2, null, visionModel$delegate, textModel$delegate);
                composer.updateRememberedValue(syncModels);
            }
            k47.g(visionModelSetting, textModelSetting, (Function2) syncModels, composer);

            // Dispatches on the provider's ordinal. Each case draws its block inside its own keyed
            // group, so changing provider replaces the whole block rather than matching up slots
            // from another provider's fields.
            int ordinal = ((AiProvider) selectedProvider$delegate.getValue()).ordinal();
            switch (ordinal) {
                case 0: {
                    composer.startReplaceGroup(-1322584534);
                    // The OpenRouter status panel gets three flags: whether the sign-in's key is stored in
                    // settingsState.openRouterOAuthKey, canFailover, and whether the failover list
                    // is non-empty. The first comes from saved settings, not from an edited
                    // holder.
                    boolean hasKey = !StringChecks.isBlank(settingsState.openRouterOAuthKey);
                    boolean hasFailoverList = !((List) failoverList$delegate.getValue()).isEmpty();
                    // The panel's extra content is a remembered lambda over the failover list
                    // holder, so it follows list changes without the panel being rebuilt.
                    ComposableLambda failoverContent = ComposeSupport.composableLambda(2055563476,
                            new StateContentLambda(failoverList$delegate, 19), composer);
                    ProviderStatusPanels.keyStatusPanel(hasKey, canFailover, hasFailoverList, onRetry, onDismiss, context,
                            null, failoverContent, composer, 12582912);
                    // In paid mode, the title and label use the vision wording; otherwise they use
                    // the free-vision wording. Each option is read in its own keyed group.
                    String photoTitle = ((Boolean) showPaidModels$delegate.getValue()).booleanValue()
                            ? StringResources.stringInGroup(composer, -1321851384, R.string.settings_photo_model_vision, composer, false)
                            : StringResources.stringInGroup(composer, -1321738141, R.string.settings_photo_model_free_vision, composer, false);
                    String photoLabel = ((Boolean) showPaidModels$delegate.getValue()).booleanValue()
                            ? StringResources.stringInGroup(composer, 1342841846, R.string.settings_vision, composer, false)
                            : StringResources.stringInGroup(composer, 1342843323, R.string.settings_free_vision, composer, false);
                    String photoValue = (String) visionModel$delegate.getValue();
                    boolean photoInvalid = composer.changed(visionModel$delegate);
                    Object onPhotoChange = composer.rememberedValue();
                    if (photoInvalid || onPhotoChange == ComposeMarkers.Empty) {
                        // Change action bound to visionModel$delegate, rebuilt only when that
                        // holder itself changes.
                        onPhotoChange = new StateSetter(visionModel$delegate, 1);
                        composer.updateRememberedValue(onPhotoChange);
                    }
                    boolean photoShowPaid = (Boolean) showPaidModels$delegate.getValue();
                    // The photo picker uses the photo menu state and helper and passes
                    // AiProvider.OPENROUTER, so its behaviour comes from the provider value rather
                    // than from this block.
                    SettingsComposablesKt.ModelSelectionSection(photoTitle, photoLabel, photoValue, (Function1) onPhotoChange,
                            photoModelMenu, AiProvider.OPENROUTER, visionModelHint, photoModelHelper, null, photoShowPaid,
                            null, null, null, composer, 196608, 7424);
                    // The text title and label follow the same paid/free switch as the photo
                    // picker, each option with its own group key.
                    String textTitle = ((Boolean) showPaidModels$delegate.getValue()).booleanValue()
                            ? StringResources.stringInGroup(composer, 1342860570, R.string.settings_text_model, composer, false)
                            : StringResources.stringInGroup(composer, 1342862175, R.string.settings_text_model_free, composer, false);
                    String textLabel = ((Boolean) showPaidModels$delegate.getValue()).booleanValue()
                            ? StringResources.stringInGroup(composer, 1342865428, R.string.settings_chat, composer, false)
                            : StringResources.stringInGroup(composer, 1342866836, R.string.settings_free, composer, false);
                    String textValue = (String) textModel$delegate.getValue();
                    boolean textInvalid = composer.changed(textModel$delegate);
                    Object onTextChange = composer.rememberedValue();
                    if (textInvalid || onTextChange == ComposeMarkers.Empty) {
                        onTextChange = new StateSetter(textModel$delegate, 2);
                        composer.updateRememberedValue(onTextChange);
                    }
                    boolean textShowPaid = (Boolean) showPaidModels$delegate.getValue();
                    String textName = StringResources.stringResource(R.string.settings_text_model, composer);
                    String textHelp = StringResources.stringResource(R.string.settings_used_for_typed_logs_and_recalculate, composer);
                    // The text picker uses the text menu and helper, takes visionModelHint as its
                    // hint, and adds an explicit model name and a help line about typed logs.
                    SettingsComposablesKt.ModelSelectionSection(textTitle, textLabel, textValue, (Function1) onTextChange,
                            textModelMenu, AiProvider.OPENROUTER, visionModelHint, textModelHelper, null, textShowPaid,
                            null, textName, textHelp, composer, 196608, 1280);
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(-1320027902);
                    // The Gemini block starts with an editor for the list of API keys held in
                    // apiKeys$delegate. Its change action writes back into that holder.
                    String keysTitle = StringResources.stringResource(R.string.onboarding_api_keys, composer);
                    List geminiKeys = (List) apiKeys$delegate.getValue();
                    boolean keysInvalid = composer.changed(apiKeys$delegate);
                    Object onKeysChange = composer.rememberedValue();
                    if (keysInvalid || onKeysChange == ComposeMarkers.Empty) {
                        onKeysChange = new StateSetter(apiKeys$delegate, 3);
                        composer.updateRememberedValue(onKeysChange);
                    }
                    SettingsComposablesKt.ApiKeysEditor(keysTitle, geminiKeys, (Function1) onKeysChange, null, false, null,
                            composer, 0, 56);
                    String photoTitle = ((Boolean) showPaidModels$delegate.getValue()).booleanValue()
                            ? StringResources.stringInGroup(composer, -1319777112, R.string.settings_photo_model_vision, composer, false)
                            : StringResources.stringInGroup(composer, -1319663869, R.string.settings_photo_model_free_vision, composer, false);
                    String photoLabel = ((Boolean) showPaidModels$delegate.getValue()).booleanValue()
                            ? StringResources.stringInGroup(composer, 1342908758, R.string.settings_vision, composer, false)
                            : StringResources.stringInGroup(composer, 1342910235, R.string.settings_free_vision, composer, false);
                    // The Gemini photo picker reads its value from hasApiKey$delegate, and its
                    // change action writes into the same holder.
                    String photoValue = (String) hasApiKey$delegate.getValue();
                    boolean photoInvalid = composer.changed(hasApiKey$delegate);
                    Object onPhotoChange = composer.rememberedValue();
                    if (photoInvalid || onPhotoChange == ComposeMarkers.Empty) {
                        onPhotoChange = new StateSetter(hasApiKey$delegate, 4);
                        composer.updateRememberedValue(onPhotoChange);
                    }
                    boolean photoShowPaid = (Boolean) showPaidModels$delegate.getValue();
                    String geminiName = StringResources.stringResource(R.string.settings_gemini, composer);
                    String keyHint = StringResources.stringResource(R.string.settings_get_key_google_ai_studio_aistudio_google, composer);
                    int tierKey;
                    int tierRes;
                    if ((Boolean) showPaidModels$delegate.getValue()) {
                        tierKey = -1318808486;
                        tierRes = R.string.settings_free_flash_plus_paid_pro;
                    } else {
                        tierKey = -1318681572;
                        tierRes = R.string.settings_free_flash_models_only;
                    }
                    // The help text joins three strings with no separator: the key hint, then a
                    // tier note (free-only, or free plus paid when paid models are shown), then
                    // the failover-ladder note.
                    String photoHelp = keyHint + StringResources.stringInGroup(composer, tierKey, tierRes, composer, false)
                            + StringResources.stringResource(R.string.settings_dropdown_order_follows_approved_failover_ladder, composer);
                    SettingsComposablesKt.ModelSelectionSection(photoTitle, photoLabel, photoValue, (Function1) onPhotoChange,
                            photoModelMenu, AiProvider.GEMINI, textModelHint, photoModelHelper, null, photoShowPaid, null,
                            geminiName, photoHelp, composer, 196608, 1280);
                    String textTitle = ((Boolean) showPaidModels$delegate.getValue()).booleanValue()
                            ? StringResources.stringInGroup(composer, -1318341936, R.string.settings_text_model, composer, false)
                            : StringResources.stringInGroup(composer, -1318236629, R.string.settings_text_model_free, composer, false);
                    String textLabel = ((Boolean) showPaidModels$delegate.getValue()).booleanValue()
                            ? StringResources.stringInGroup(composer, 1342954548, R.string.settings_chat, composer, false)
                            : StringResources.stringInGroup(composer, 1342955956, R.string.settings_free, composer, false);
                    // The Gemini text picker is bound to chatModel$delegate and has no name or
                    // help text of its own.
                    String textValue = (String) chatModel$delegate.getValue();
                    boolean textInvalid = composer.changed(chatModel$delegate);
                    Object onTextChange = composer.rememberedValue();
                    if (textInvalid || onTextChange == ComposeMarkers.Empty) {
                        onTextChange = new StateSetter(chatModel$delegate, 5);
                        composer.updateRememberedValue(onTextChange);
                    }
                    boolean textShowPaid = (Boolean) showPaidModels$delegate.getValue();
                    SettingsComposablesKt.ModelSelectionSection(textTitle, textLabel, textValue, (Function1) onTextChange,
                            textModelMenu, AiProvider.GEMINI, textModelHint, textModelHelper, null, textShowPaid, null,
                            null, null, composer, 196608, 7424);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-1317426506);
                    // The Ollama mode choice maps Local to FALSE and Cloud to TRUE. This matches
                    // the isCloudOllama holder that the row's lambda receives together with the
                    // option list.
                    Pair[] modeOptions = new Pair[2];
                    String localLabel = StringResources.stringResource(R.string.onboarding_local, composer);
                    modeOptions[0] = new Pair(Boolean.FALSE, localLabel);
                    String cloudLabel = StringResources.stringResource(R.string.settings_cloud, composer);
                    modeOptions[1] = new Pair(Boolean.TRUE, cloudLabel);
                    List modeList = ListUtils.listOf(modeOptions);
                    OptionRows.optionRow(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), 0.0F,
                            (kotlin.jvm.functions.Function3) ComposeSupport.composableLambda(1632958297,
                                    new ComposeBlocks(modeList, isCloudOllama$delegate), composer),
                            composer, 390);
                    // Cloud mode edits a key list in apiKeyList$delegate, while local mode edits
                    // the server URL instead. Each mode has its own keyed group, so switching
                    // modes swaps the fields cleanly.
                    if (SettingsComposablesKt.readFlag((MutableState) isCloudOllama$delegate)) {
                        composer.startReplaceGroup(-1316799655);
                        String keysTitle = StringResources.stringResource(R.string.onboarding_api_keys, composer);
                        List cloudKeys = (List) apiKeyList$delegate.getValue();
                        boolean keysInvalid = composer.changed(apiKeyList$delegate);
                        Object onKeysChange = composer.rememberedValue();
                        if (keysInvalid || onKeysChange == ComposeMarkers.Empty) {
                            onKeysChange = new StateSetter(apiKeyList$delegate, 23);
                            composer.updateRememberedValue(onKeysChange);
                        }
                        SettingsComposablesKt.ApiKeysEditor(keysTitle, cloudKeys, (Function1) onKeysChange, null, false,
                                null, composer, 0, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1316501342);
                        String urlTitle = StringResources.stringResource(R.string.onboarding_server_url, composer);
                        String serverUrl = (String) serverUrl$delegate.getValue();
                        boolean urlInvalid = composer.changed(serverUrl$delegate);
                        Object onUrlChange = composer.rememberedValue();
                        if (urlInvalid || onUrlChange == ComposeMarkers.Empty) {
                            onUrlChange = new StateSetter(serverUrl$delegate, 24);
                            composer.updateRememberedValue(onUrlChange);
                        }
                        String urlLabel = StringResources.stringResource(R.string.onboarding_server_url, composer);
                        // The server URL help joins two strings with no separator.
                        String urlHelp = StringResources.stringResource(R.string.settings_reachable_phone_e_g_http_192_168, composer)
                                + StringResources.stringResource(R.string.settings_use_vision_model_llava_gemma_food_photos, composer);
                        SettingsComposablesKt.SettingsActionRow(urlTitle, serverUrl, (Function1) onUrlChange, 5, urlLabel,
                                urlHelp, composer, 24576, 8);
                        composer.endReplaceGroup();
                    }
                    // Cloud mode passes ollamaCloudUrl$delegate as the hint and the fixed cloud
                    // host string as the URL to both pickers. Local mode passes an empty hint and
                    // the typed server URL, so a blank server URL reaches the pickers blank.
                    String modelHint = ((Boolean) isCloudOllama$delegate.getValue()).booleanValue() ? ollamaCloudUrl$delegate : "";
                    String ollamaUrl = ((Boolean) isCloudOllama$delegate.getValue()).booleanValue() ? "https://ollama.com"
                            : (String) serverUrl$delegate.getValue();
                    String visionLabel = StringResources.stringResource(R.string.settings_vision, composer);
                    String visionValue = (String) visionModelName$delegate.getValue();
                    boolean visionShowPaid = (Boolean) showPaidModels$delegate.getValue();
                    int modeKey;
                    int modeRes;
                    // The display name given to the vision picker depends on the mode: the Ollama
                    // cloud label or the Ollama local label.
                    if ((Boolean) isCloudOllama$delegate.getValue()) {
                        modeKey = 1343055676;
                        modeRes = R.string.settings_ollama_cloud;
                    } else {
                        modeKey = 1343057340;
                        modeRes = R.string.settings_ollama_local;
                    }
                    String visionName = StringResources.stringInGroup(composer, modeKey, modeRes, composer, false);
                    String visionHelp;
                    // Cloud help reads two strings inside a replace group, while local help reads
                    // one string through groupedString. Each branch therefore keeps its own group
                    // on every pass.
                    if ((Boolean) isCloudOllama$delegate.getValue()) {
                        composer.startReplaceGroup(-1314791103);
                        visionHelp = StringResources.stringResource(R.string.settings_cloud_uses_https_ollama_com_create_keys, composer)
                                + StringResources.stringResource(R.string.settings_gemma_models_preferred_leave_text_model_blank, composer);
                        composer.endReplaceGroup();
                    } else {
                        visionHelp = StringResources.stringInGroup(composer, -1314547536,
                                R.string.settings_use_vision_model_llava_gemma_food_photos_2, composer, false);
                    }
                    boolean visionInvalid = composer.changed(visionModelName$delegate);
                    Object onVisionChange = composer.rememberedValue();
                    if (visionInvalid || onVisionChange == ComposeMarkers.Empty) {
                        onVisionChange = new StateSetter(visionModelName$delegate, 25);
                        composer.updateRememberedValue(onVisionChange);
                    }
                    // The vision picker passes the paid flag through, whereas the text picker
                    // below always passes false. Both pickers receive the mode-dependent hint and
                    // URL.
                    SettingsComposablesKt.ModelSelectionSection("Photo model (vision)", visionLabel, visionValue,
                            (Function1) onVisionChange, photoModelMenu, AiProvider.OLLAMA, modelHint, photoModelHelper,
                            ollamaUrl, visionShowPaid, null, visionName, visionHelp, composer, 196614, 1024);
                    String textLabel = StringResources.stringResource(R.string.settings_ollama, composer);
                    String textValue = (String) textModelName$delegate.getValue();
                    boolean textInvalid = composer.changed(textModelName$delegate);
                    Object onTextChange = composer.rememberedValue();
                    if (textInvalid || onTextChange == ComposeMarkers.Empty) {
                        onTextChange = new StateSetter(textModelName$delegate, 26);
                        composer.updateRememberedValue(onTextChange);
                    }
                    SettingsComposablesKt.ModelSelectionSection("Text model", textLabel, textValue, (Function1) onTextChange,
                            textModelMenu, AiProvider.OLLAMA, modelHint, textModelHelper, ollamaUrl, false, null, null,
                            null, composer, 196614, 7680);
                    composer.endReplaceGroup();
                    break;
                }
                // Two ordinals share this block, and its pickers always pass AiProvider.CUSTOM. An
                // OPENAI selection also appears under the CUSTOM entry in the chooser above.
                case 3:
                case 4: {
                    composer.startReplaceGroup(-1313671166);
                    String intro = StringResources.stringResource(R.string.settings_works_with_openai_and_any_openai, composer);
                    TextStyle introStyle = ((tw4) composer.consume(vw4.a)).l;
                    long introColor = ((pa0) composer.consume(ra0.a)).s;
                    // A short muted caption introduces the block before the base URL field.
                    TextUi.text(intro, null, introColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            introStyle, composer, 0, 0, 131066);
                    String urlTitle = StringResources.stringResource(R.string.onboarding_base_url, composer);
                    String baseUrl = (String) baseUrl$delegate.getValue();
                    boolean urlInvalid = composer.changed(baseUrl$delegate);
                    Object onUrlChange = composer.rememberedValue();
                    if (urlInvalid || onUrlChange == ComposeMarkers.Empty) {
                        onUrlChange = new StateSetter(baseUrl$delegate, 27);
                        composer.updateRememberedValue(onUrlChange);
                    }
                    // The base URL help joins four strings with no separator.
                    SettingsComposablesKt.SettingsActionRow(urlTitle, baseUrl, (Function1) onUrlChange, 5,
                            StringResources.stringResource(R.string.onboarding_base_url, composer),
                            StringResources.stringResource(R.string.settings_official_openai_https_api_openai_com_local, composer)
                            + StringResources.stringResource(R.string.settings_server_try_http_192_168_x_x, composer)
                            + StringResources.stringResource(R.string.settings_openai_layer_enter_host_only_no_v1, composer)
                            + StringResources.stringResource(R.string.settings_base_v1_chat_completions_base_v1_models, composer),
                            composer, 24576, 8);
                    int keysKey;
                    int keysRes;
                    // The key list title says the keys are optional unless isOpenAiUrl accepts
                    // the current base URL.
                    if (AppUtils.isOpenAiUrl((String) baseUrl$delegate.getValue())) {
                        keysKey = -1312570480;
                        keysRes = R.string.onboarding_api_keys;
                    } else {
                        keysKey = -1312464677;
                        keysRes = R.string.settings_api_keys_optional_local_servers;
                    }
                    String keysTitle = StringResources.stringInGroup(composer, keysKey, keysRes, composer, false);
                    // In this block, the key editor reads and writes modelOptions$delegate.
                    List keys = (List) modelOptions$delegate.getValue();
                    boolean keysInvalid = composer.changed(modelOptions$delegate);
                    Object onKeysChange = composer.rememberedValue();
                    if (keysInvalid || onKeysChange == ComposeMarkers.Empty) {
                        onKeysChange = new StateSetter(modelOptions$delegate, 28);
                        composer.updateRememberedValue(onKeysChange);
                    }
                    SettingsComposablesKt.ApiKeysEditor(keysTitle, keys, (Function1) onKeysChange, null, false, null,
                            composer, 0, 56);
                    // The built-in model catalogs only apply to the official OpenAI host
                    boolean officialHost = AppUtils.isOpenAiUrl((String) baseUrl$delegate.getValue());
                    String visionLabel = StringResources.stringResource(R.string.settings_vision, composer);
                    String visionValue = (String) apiKey$delegate.getValue();
                    String visionBaseUrl = (String) baseUrl$delegate.getValue();
                    boolean visionShowPaid = (Boolean) showPaidModels$delegate.getValue();
                    List noModels = EmptyList.INSTANCE;
                    // For example, a base URL accepted by isOpenAiUrl gives the catalog's vision
                    // list, and any other URL gives the shared empty list. The text list below
                    // follows the same rule.
                    List visionModels = officialHost ? OpenAiCatalog.INSTANCE.getVISION_MODELS() : noModels;
                    String providerName = StringResources.stringResource(R.string.settings_openai_compatible, composer);
                    String keyHelp = StringResources.stringResource(R.string.settings_paste_openai_key_api_openai_com_paid, composer);
                    boolean visionInvalid = composer.changed(apiKey$delegate);
                    Object onVisionChange = composer.rememberedValue();
                    if (visionInvalid || onVisionChange == ComposeMarkers.Empty) {
                        onVisionChange = new StateSetter(apiKey$delegate, 29);
                        composer.updateRememberedValue(onVisionChange);
                    }
                    // The vision picker reads apiKey$delegate as its value and receives the base
                    // URL, the paid flag, the catalog list, a provider name and a key help line.
                    SettingsComposablesKt.ModelSelectionSection("Photo model (vision)", visionLabel, visionValue,
                            (Function1) onVisionChange, photoModelMenu, AiProvider.CUSTOM, chatHint, photoModelHelper,
                            visionBaseUrl, visionShowPaid, visionModels, providerName, keyHelp, composer, 196614, 0);
                    String textLabel = StringResources.stringResource(R.string.settings_chat, composer);
                    String textValue = (String) chatModelName$delegate.getValue();
                    String textBaseUrl = (String) baseUrl$delegate.getValue();
                    boolean textShowPaid = (Boolean) showPaidModels$delegate.getValue();
                    List textModels = officialHost ? OpenAiCatalog.INSTANCE.getTEXT_MODELS() : noModels;
                    boolean textInvalid = composer.changed(chatModelName$delegate);
                    Object onTextChange = composer.rememberedValue();
                    if (textInvalid || onTextChange == ComposeMarkers.Empty) {
                        // The text picker's change action writes into chatModelName$delegate and
                        // is rebuilt only when that holder changes.
                        onTextChange = new StateSetter(chatModelName$delegate, 0);
                        composer.updateRememberedValue(onTextChange);
                    }
                    SettingsComposablesKt.ModelSelectionSection("Text model", textLabel, textValue, (Function1) onTextChange,
                            textModelMenu, AiProvider.CUSTOM, chatHint, textModelHelper, textBaseUrl, textShowPaid,
                            textModels, null, null, composer, 196614, 6144);
                    composer.endReplaceGroup();
                    break;
                }
                // Any other ordinal closes an empty group and then calls
                // Errors.noWhenBranchMatched(). The null return after that call is reached only if
                // the call returns normally.
                default:
                    composer.startReplaceGroup(1342817195);
                    composer.endReplaceGroup();
                    Errors.noWhenBranchMatched();
                    return null;
            }

            // The save button spans the full width.
            Modifier buttonModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            // The save action captures every holder, callback and hint listed here. Each of them
            // must therefore take part in this check, or the button could keep an action that
            // still holds an input that has since been replaced.
            boolean saveInvalid = composer.changed(onModelChange) | composer.changedInstance(settingsState)
                    | composer.changed(selectedProvider$delegate) | composer.changed(failoverList$delegate)
                    | composer.changed(visionModelHint) | composer.changed(visionModel$delegate)
                    | composer.changed(textModel$delegate) | composer.changed(apiKeys$delegate)
                    | composer.changed(textModelHint) | composer.changed(hasApiKey$delegate)
                    | composer.changed(chatModel$delegate) | composer.changed(serverUrl$delegate)
                    | composer.changed(visionModelName$delegate) | composer.changed(textModelName$delegate)
                    | composer.changed(isCloudOllama$delegate) | composer.changed(apiKeyList$delegate)
                    | composer.changed(ollamaCloudUrl$delegate) | composer.changed(isLocal$delegate)
                    | composer.changed(onboardingHint) | composer.changed(apiKeyFlag$delegate)
                    | composer.changed(connectionStatus$delegate) | composer.changed(baseUrl$delegate)
                    | composer.changed(apiKey$delegate) | composer.changed(chatModelName$delegate)
                    | composer.changed(modelOptions$delegate) | composer.changed(chatHint)
                    | composer.changed(autoFailover$delegate) | composer.changed(showPaidModels$delegate);
            Object onSave = composer.rememberedValue();
            if (saveInvalid || onSave == ComposeMarkers.Empty) {
                // The argument order here is not the field order. Keep it aligned with
                // SaveSettingsAction's own parameter list, because most arguments share a type and
                // a mix-up would still compile.
                SaveSettingsAction saveAction = new SaveSettingsAction(onModelChange, settingsState, visionModelHint,
                        textModelHint, ollamaCloudUrl$delegate, onboardingHint, chatHint, selectedProvider$delegate,
                        failoverList$delegate, visionModel$delegate, textModel$delegate, apiKeys$delegate,
                        hasApiKey$delegate, chatModel$delegate, serverUrl$delegate, visionModelName$delegate,
                        textModelName$delegate, isCloudOllama$delegate, apiKeyList$delegate, isLocal$delegate,
                        apiKeyFlag$delegate, connectionStatus$delegate, baseUrl$delegate, apiKey$delegate,
                        chatModelName$delegate, modelOptions$delegate, autoFailover$delegate, showPaidModels$delegate);
                composer.updateRememberedValue(saveAction);
                onSave = saveAction;
            }
            // The button's label comes from a shared constant content lambda, so only the click
            // action changes between passes.
            Buttons.button((Function0) onSave, buttonModifier, false, null, null, null, null,
                    SettingsSingletons.BUTTON_CONTENT, composer, 100663344, 252);
        } else {
            // On a skipped pass nothing is read or drawn, and the composer keeps the output of the
            // previous run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
