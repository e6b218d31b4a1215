/*
 * Draws one pass of a multi-step onboarding form inside a vertical container. h uses
 * $restoreAvailable and the step number from $onboardingState.getIntValue() to pick one screen: the
 * restore-by-ID form, the start-choice buttons, provider setup, personal details, or activity and
 * goal. Every input arrives through the constructor and is only read here. Edits go back out
 * through callback objects that close over the MutableState holders. Which nullable strings and holders are
 * non-null decides what is shown as an error. Each branch wraps its output in d0 and a matching
 * q(false), and the container opened near the top is closed by q(true) at the end, so any new
 * branch must keep that pairing.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import com.telritec.fitbuddy.data.ai.AiProvider;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.ActivityLevels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.Alignment;

/**
 * Holds every value one pass of h reads and keeps no other state, so the form can only change
 * through the MutableState holders or a new instance.
 */
public final class OnboardingScreen implements Function3 {
    public final String $age;
    public final MutableState $ageState;
    /**
     * When non-null, every API key list on the provider step is drawn in error, and this string is
     * passed to it as the message.
     */
    public final String $apiKey;
    public final MutableState $apiKeyListState;
    public final MutableState $apiKeyState;
    /**
     * Its non-null value is shown in colour w under the provider step and also flags every key
     * list and URL field there as an error; every provider setter lambda also captures it.
     */
    public final MutableState $baseUrlState;
    /**
     * Read as the text of the line under the import button, which is hidden while the value is
     * null; the import callback captures this holder too.
     */
    public final MutableState $customUrlState;
    public final MutableState $firstNameState;
    /**
     * Selects the unit suffix for both the height and the weight label: IMPERIAL gives "in" and
     * "lb", and any other value gives "cm" and "kg".
     */
    public final UnitSystem $heightUnit;
    /**
     * Non-null marks the height field as an error and becomes its message; the field's own text
     * comes from $heightState.
     */
    public final String $heightText;
    public final MutableState $heightState;
    /**
     * Passed to OnboardingScreens.flagOf to choose between the key list and the server
     * URL field on the third provider case.
     */
    public final MutableState $localOrCloudState;
    public final MutableState $lastNameState;
    public final MutableState $ollamaKeysState;
    public final MutableState $openAiBaseUrlState;
    public final MutableState $openAiKeysState;
    /**
     * Drives both the highlighted option and the switch on its ordinal, so one holder controls
     * which provider form appears.
     */
    public final MutableState $selectedProvider;
    /**
     * Non-null marks the server URL field as an error and is passed as its message.
     */
    public final String $serverUrl;
    public final MutableState $serverUrlState;
    public final MutableState $goalState;
    /**
     * Non-null marks the weight field as an error and becomes its message; the value itself comes
     * from $weightState.
     */
    public final String $weightText;
    public final MutableState $weightState;
    public final MutableState $sexState;
    public final MutableState $activityState;
    public final boolean $allowSkip;
    /**
     * When true, disables the restore field and all start-choice buttons; the provider and profile
     * steps never read it.
     */
    public final boolean $isReadOnly;
    public final Function0 $onAction;
    public final Function0 $onStartChoice;
    public final androidx.activity.compose.ManagedActivityResultLauncher $llmSettings;
    public final Context $context;
    public final MutableState $restoreIdState;
    /**
     * When true, the form only ever shows the restore form or the start choice, whatever step
     * $onboardingState reports.
     */
    public final boolean $restoreAvailable;
    public final boolean $showHint;
    /**
     * Its h() result is the step number; -2 is used only together with $restoreAvailable, 0 and 1
     * pick fixed steps, and every other value falls to the activity-and-goal step.
     */
    public final MutableIntState $onboardingState;
    public final Function1 $onNext;
    public final boolean $showProgress;
    /**
     * Both the error flag and the error text of the restore-ID field come from this value; null
     * means no error.
     */
    public final MutableState $supportIdState;
    /**
     * Gates only the restore button in the start choice; the fresh-start and import buttons are
     * always drawn there.
     */
    public final boolean $showSecondaryAction;
    /**
     * Non-null marks the base URL field of the custom provider form as an error and is passed as
     * its message.
     */
    public final String $baseUrl;
    /**
     * Non-null marks the first-name field as an error and becomes its message; the last-name field
     * never shows one.
     */
    public final String $firstName;

    /**
     * Stores every argument as given, with no checks or copies; the parameter order differs from
     * the field declaration order, so callers must match this signature, not the field list.
     */
    public OnboardingScreen(boolean restoreAvailable, boolean isReadOnly, Function0 onStartChoice, MutableIntState onboardingState, boolean showSecondaryAction, androidx.activity.compose.ManagedActivityResultLauncher llmSettings, Context context, boolean showProgress, boolean allowSkip, Function1 onNext, Function0 onAction, String apiKey, String serverUrl, String baseUrl, String firstName, String age, UnitSystem heightUnit, String heightText, String weightText, MutableState restoreIdState, MutableState supportIdState, MutableState customUrlState, boolean showHint, MutableState selectedProvider, MutableState apiKeyState, MutableState baseUrlState, MutableState apiKeyListState, MutableState localOrCloudState, MutableState ollamaKeysState, MutableState serverUrlState, MutableState openAiBaseUrlState, MutableState openAiKeysState, MutableState firstNameState, MutableState lastNameState, MutableState ageState, MutableState heightState, MutableState weightState, MutableState sexState, MutableState activityState, MutableState goalState) {
        this.$restoreAvailable = restoreAvailable;
        this.$isReadOnly = isReadOnly;
        this.$onStartChoice = onStartChoice;
        this.$onboardingState = onboardingState;
        this.$showSecondaryAction = showSecondaryAction;
        this.$llmSettings = llmSettings;
        this.$context = context;
        this.$showProgress = showProgress;
        this.$allowSkip = allowSkip;
        this.$onNext = onNext;
        this.$onAction = onAction;
        this.$apiKey = apiKey;
        this.$serverUrl = serverUrl;
        this.$baseUrl = baseUrl;
        this.$firstName = firstName;
        this.$age = age;
        this.$heightUnit = heightUnit;
        this.$heightText = heightText;
        this.$weightText = weightText;
        this.$restoreIdState = restoreIdState;
        this.$supportIdState = supportIdState;
        this.$customUrlState = customUrlState;
        this.$showHint = showHint;
        this.$selectedProvider = selectedProvider;
        this.$apiKeyState = apiKeyState;
        this.$baseUrlState = baseUrlState;
        this.$apiKeyListState = apiKeyListState;
        this.$localOrCloudState = localOrCloudState;
        this.$ollamaKeysState = ollamaKeysState;
        this.$serverUrlState = serverUrlState;
        this.$openAiBaseUrlState = openAiBaseUrlState;
        this.$openAiKeysState = openAiKeysState;
        this.$firstNameState = firstNameState;
        this.$lastNameState = lastNameState;
        this.$ageState = ageState;
        this.$heightState = heightState;
        this.$weightState = weightState;
        this.$sexState = sexState;
        this.$activityState = activityState;
        this.$goalState = goalState;
    }

    /**
     * Receives the receiver, the composer and a changed-flags int as plain Objects and casts them,
     * so a wrong type fails here with ClassCastException; the result is Unit.INSTANCE on every path except
     * the default provider case, which returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope $receiver = (AnimatedVisibilityScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Integer) obj3).intValue();
        // Maps a provider to a pair whose X is a string resource id and whose Y is a URL string; a
        // missing entry simply skips the link in each provider case.
        Map access$getOnboardingLlmLinks$p = OnboardingScreens.providerLinks;
        $receiver.getClass();
        // Worked example: changed = 16 gives 16 & 17 = 16, so the second argument is false;
        // changed = 17 gives 17, which is not 16, so it is true. T decides from these whether the
        // body runs or W is called.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            Modifier modifier = c13.R(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f), 20.0f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new vr(12.0f, true, null), Alignment.Companion.getStart(), $composer, 6);
            // The composer's T long is folded with Long.hashCode, then boxed further down and
            // handed to u26.m together with gt0.g.
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            // When S is set, the container is built with constructor through l; otherwise q0 is
            // called. The u26.m and u26.j calls that follow run on both paths.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, $composer, measurePolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, $composer, currentCompositionLocalScope);
            Integer keyHash = currentCompositeKeyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, $composer, keyHash);
            Updaters.reconcile($composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, $composer, modifierMaterializeModifier);
            Object emptyMarker = ComposeMarkers.Empty;
            // Checked before the plain $restoreAvailable branch, so step -2 wins; with
            // $restoreAvailable false, step -2 falls through to the last else and shows the
            // activity step.
            if (this.$restoreAvailable && this.$onboardingState.getIntValue() == -2) {
                // Step -2: restore from the cloud using a support ID
                $composer.startReplaceGroup(-901442753);
                String restoreTitle = StringResources.stringResource(R.string.onboarding_restore_from_cloud, $composer);
                ProvidableCompositionLocal typographyLocal = vw4.a;
                TextStyle restoreTitleStyle = ((tw4) $composer.consume(typographyLocal)).h;
                TextUi.text(restoreTitle, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, restoreTitleStyle, $composer, 1572864, 0, 131006);
                String restoreHint = StringResources.stringResource(R.string.onboarding_enter_the_support_id_from_the, $composer);
                long restoreHintColor = ((pa0) $composer.consume(ra0.a)).s;
                TextStyle restoreHintStyle = ((tw4) $composer.consume(typographyLocal)).l;
                TextUi.text(restoreHint, null, restoreHintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, restoreHintStyle, $composer, 0, 0, 131066);
                // The restore ID text and the error come from two different holders, so clearing
                // the error does not touch the typed ID.
                String restoreId = (String) this.$restoreIdState.getValue();
                Modifier fieldModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                boolean enabled = !this.$isReadOnly;
                boolean hasError = ((String) this.$supportIdState.getValue()) != null;
                String errorText = (String) this.$supportIdState.getValue();
                ComposableLambda errorContent;
                // Both arms open with d0 and close with q(false) even when nothing is emitted, so
                // the composer sees matched calls whichever arm runs.
                if (errorText == null) {
                    $composer.startReplaceGroup(-900093355);
                    $composer.endReplaceGroup();
                    errorContent = null;
                } else {
                    $composer.startReplaceGroup(-900093354);
                    errorContent = ComposeSupport.composableLambda(-1209027488, new TextContent(errorText, 21), $composer);
                    $composer.endReplaceGroup();
                }
                // Built only when Q returns the empty marker and then stored with n0. It watches
                // no inputs, so later passes keep the object that captured the first pass's
                // holders.
                Object onRestoreIdChange = $composer.rememberedValue();
                if (onRestoreIdChange == emptyMarker) {
                    onRestoreIdChange = new SupportIdLambda(this.$restoreIdState, this.$supportIdState, 2);
                    $composer.updateRememberedValue(onRestoreIdChange);
                }
                // The error content is null while no error is present, and hasError mirrors the
                // same null check, so the two always agree.
                TextFields.outlinedTextField(restoreId, (Function1) onRestoreIdChange, fieldModifier, enabled, false, null, OnboardingIcons.supportIdLabel, null, null, null, null, errorContent, hasError, null, null, null, true, 0, 0, null, null, $composer, 1573296, 12582912, 8245168);
                $composer.endReplaceGroup();
            } else if (this.$restoreAvailable) {
                // Start choice: fresh setup, restore or import
                $composer.startReplaceGroup(-899558449);
                // The handler read here is captured by the footer callback further down, which is
                // rebuilt only when i reports that this handler changed.
                androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) $composer.consume(CompositionLocalsKt.getLocalUriHandler());
                String startTitle = StringResources.stringResource(R.string.onboarding_how_do_you_want_to_start, $composer);
                ProvidableCompositionLocal typographyLocal = vw4.a;
                TextStyle startTitleStyle = ((tw4) $composer.consume(typographyLocal)).h;
                TextUi.text(startTitle, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, startTitleStyle, $composer, 1572864, 0, 131006);
                boolean enabled = !this.$isReadOnly;
                Modifier startModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                Function0 callback = this.$onStartChoice;
                MutableIntState onboardingState = this.$onboardingState;
                // Uses | rather than || so both g calls run on every pass, even when the first
                // already reports a change.
                boolean startChanged = $composer.changed(callback) | $composer.changed(onboardingState);
                Object onStart = $composer.rememberedValue();
                if (startChanged || onStart == emptyMarker) {
                    onStart = new OnboardingChoiceLambda(callback, onboardingState, 0);
                    $composer.updateRememberedValue(onStart);
                }
                // The fresh-start button gets the callback built from $onStartChoice and
                // $onboardingState and is disabled in read-only mode.
                Buttons.button((Function0) onStart, startModifier, enabled, null, null, null, null, OnboardingIcons.startFreshLabel, $composer, 100663344, 248);
                // Even when nothing is shown, the else arm still calls d0 and q(false) to keep the
                // pairing.
                if (this.$showSecondaryAction) {
                    $composer.startReplaceGroup(-898697083);
                    Modifier restoreModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                    boolean stateChanged = $composer.changed(this.$onboardingState);
                    Object onRestore = $composer.rememberedValue();
                    if (stateChanged || onRestore == emptyMarker) {
                        // Rebuilt only when $onboardingState changes; the two ID holders it also
                        // captures are not watched.
                        onRestore = new StateDispatcher(this.$restoreIdState, this.$supportIdState, this.$onboardingState, 15);
                        $composer.updateRememberedValue(onRestore);
                    }
                    Buttons.outlinedButton((Function0) onRestore, restoreModifier, enabled, null, null, null, OnboardingIcons.restoreLabel, $composer, 100663344, 248);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-898121475);
                    $composer.endReplaceGroup();
                }
                Modifier importModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
                androidx.activity.compose.ManagedActivityResultLauncher llmSettingsStore = this.$llmSettings;
                // The import callback is keyed on $llmSettings through i, while $customUrlState is
                // captured without being watched.
                boolean settingsChanged = $composer.changedInstance(llmSettingsStore);
                Object onImport = $composer.rememberedValue();
                if (settingsChanged || onImport == emptyMarker) {
                    onImport = new ProviderLambda(5, llmSettingsStore, this.$customUrlState);
                    $composer.updateRememberedValue(onImport);
                }
                // The hint content is wrapped by ss.V on every pass with $showHint, so a changed
                // flag takes effect without any cached value.
                Buttons.outlinedButton((Function0) onImport, importModifier, enabled, null, null, null, ComposeSupport.composableLambda(1949828563, new ShowHintLambda(5, this.$showHint), $composer), $composer, 100663344, 248);
                // Shown in colour w below the import button only while the value is non-null; the
                // null arm still pairs d0 with q(false).
                String importError = (String) this.$customUrlState.getValue();
                if (importError != null) {
                    $composer.startReplaceGroup(-897329921);
                    TextStyle importErrorStyle = ((tw4) $composer.consume(typographyLocal)).l;
                    long importErrorColor = ((pa0) $composer.consume(ra0.a)).w;
                    TextUi.text(importError, null, importErrorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, importErrorStyle, $composer, 0, 0, 131066);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-897329922);
                    $composer.endReplaceGroup();
                }
                // Inserts 16.0f of spacing before the footer link.
                Spacers.spacer($composer, androidx.compose.foundation.layout.b.g(Modifier.Companion, 16.0f));
                boolean uriHandlerChanged = $composer.changedInstance(uriHandler);
                Object onFooterClick = $composer.rememberedValue();
                if (uriHandlerChanged || onFooterClick == emptyMarker) {
                    onFooterClick = new ComposeViewStateLambda(uriHandler, 1);
                    $composer.updateRememberedValue(onFooterClick);
                }
                // The footer callback is keyed on the handler and honours the same read-only flag
                // as the buttons above.
                OnboardingScreens.showGradientCard(0, (Function0) onFooterClick, $composer, null, enabled);
                $composer.endReplaceGroup();
            } else {
                // Read once here for the step 0 test, while the step 1 test calls h() again, so
                // both comparisons see the state as it is at that moment.
                int step = this.$onboardingState.getIntValue();
                Context context = this.$context;
                if (step == 0) {
                    // Step 0: choose and configure an LLM provider
                    $composer.startReplaceGroup(-896354537);
                    String connectTitle = StringResources.stringResource(R.string.onboarding_connect_an_ai, $composer);
                    TextStyle connectTitleStyle = ((tw4) $composer.consume(vw4.a)).h;
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    TextUi.text(connectTitle, null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, connectTitleStyle, $composer, 1572864, 0, 131006);
                    String connectHint = StringResources.stringResource(R.string.onboarding_fitbuddy_needs_an_llm_to_read, $composer);
                    long connectHintColor = ((pa0) $composer.consume(ra0.a)).s;
                    TextStyle connectHintStyle = ((tw4) $composer.consume(vw4.a)).l;
                    TextUi.text(connectHint, null, connectHintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, connectHintStyle, $composer, 0, 0, 131066);
                    // Fixes the on-screen order of the four provider options; each pair's label is
                    // resolved with context.getString, not through the composer.
                    kotlin.Pair[] providerEntries = new kotlin.Pair[4];
                    String openRouterLabel = context.getString(R.string.settings_openrouter);
                    providerEntries[0] = new kotlin.Pair(AiProvider.OPENROUTER, openRouterLabel);
                    String geminiLabel = context.getString(R.string.settings_gemini);
                    // indexOne, indexTwo and indexThree are plain ints reused later as array
                    // indexes, as the size of the two-entry mode array and as the last argument of
                    // StateSetterLambda, so changing them here changes those later uses too.
                    int indexOne = 1;
                    providerEntries[indexOne] = new kotlin.Pair(AiProvider.GEMINI, geminiLabel);
                    String ollamaLabel = context.getString(R.string.settings_ollama);
                    int indexTwo = 2;
                    providerEntries[indexTwo] = new kotlin.Pair(AiProvider.OLLAMA, ollamaLabel);
                    String customLabel = context.getString(R.string.settings_openai_compatible);
                    int indexThree = 3;
                    providerEntries[indexThree] = new kotlin.Pair(AiProvider.CUSTOM, customLabel);
                    List providerOptions = kotlin.collections.ArraysKt.asList(providerEntries);
                    AiProvider selectedProvider = (AiProvider) this.$selectedProvider.getValue();
                    Object onProviderSelected = $composer.rememberedValue();
                    // Created once with the last argument 6 and never rebuilt, because no inputs
                    // are watched; it captures the provider holder and both message holders.
                    if (onProviderSelected == emptyMarker) {
                        onProviderSelected = new StateSetterLambda(this.$selectedProvider, this.$apiKeyState, this.$baseUrlState, 6);
                        $composer.updateRememberedValue(onProviderSelected);
                    }
                    SettingsComposablesKt.RadioOptionGroup(providerOptions, selectedProvider, (Function1) onProviderSelected, null, 0, $composer, 384);
                    // The case is chosen by ordinal, so reordering AiProvider's constants changes
                    // which form runs, independent of the on-screen order from providerEntries.
                    switch (((AiProvider) this.$selectedProvider.getValue()).ordinal()) {
                        case 0:
                            $composer.startReplaceGroup(-894930552);
                            Context localContext = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            boolean hasKeys = !((List) this.$apiKeyListState.getValue()).isEmpty();
                            Function0 onAction = this.$onAction;
                            // The action callback is rebuilt only when g reports a new $onAction;
                            // the captured message holders are not watched.
                            boolean actionChanged = $composer.changed(onAction);
                            Object actionCallback = $composer.rememberedValue();
                            if (actionChanged || actionCallback == emptyMarker) {
                                actionCallback = new OpenRouterSignInAction(onAction, this.$apiKeyState, this.$baseUrlState);
                                $composer.updateRememberedValue(actionCallback);
                            }
                            // hasKeys is true as soon as $apiKeyListState holds one entry; this
                            // case also passes $showProgress, $allowSkip and $onNext, which no
                            // other branch reads.
                            OpenRouterSection.show(this.$showProgress, this.$allowSkip, hasKeys, this.$onNext, (Function0) actionCallback, localContext, null, ComposeSupport.composableLambda(-1903348501, new OpenRouterKeysContent(this.$apiKey, this.$apiKeyListState, this.$apiKeyState, this.$baseUrlState, 12), $composer), $composer, 12582912);
                            $composer.endReplaceGroup();
                            break;
                        case 1:
                            $composer.startReplaceGroup(-893445621);
                            // Looked up by the currently selected value; when the map has no
                            // entry, the null arm draws nothing.
                            kotlin.Pair geminiLink = (kotlin.Pair) access$getOnboardingLlmLinks$p.get((AiProvider) this.$selectedProvider.getValue());
                            if (geminiLink == null) {
                                $composer.startReplaceGroup(-893399370);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(-893399369);
                                int geminiLinkRes = ((Number) geminiLink.getFirst()).intValue();
                                String geminiLinkUrl = (String) geminiLink.getSecond();
                                OnboardingScreens.showLinkItem(StringResources.stringResource(geminiLinkRes, $composer), geminiLinkUrl, $composer, 0);
                                $composer.endReplaceGroup();
                            }
                            List geminiKeys = (List) this.$apiKeyListState.getValue();
                            Object onGeminiKeysChange = $composer.rememberedValue();
                            if (onGeminiKeysChange == emptyMarker) {
                                onGeminiKeysChange = new StateSetterLambda(this.$apiKeyListState, this.$apiKeyState, this.$baseUrlState, 1);
                                $composer.updateRememberedValue(onGeminiKeysChange);
                            }
                            // The keys are flagged in error when either $apiKey or $baseUrlState
                            // is non-null. For example, a null $apiKey with a message in
                            // $baseUrlState still flags them, and $apiKey is passed as the
                            // message.
                            SettingsComposablesKt.ApiKeysEditor("API keys", geminiKeys, (Function1) onGeminiKeysChange, null, this.$apiKey != null || this.$baseUrlState.getValue() != null, this.$apiKey, $composer, 390, 8);
                            $composer.endReplaceGroup();
                            break;
                        case 2:
                            $composer.startReplaceGroup(-892472748);
                            kotlin.Pair ollamaLink = (kotlin.Pair) access$getOnboardingLlmLinks$p.get((AiProvider) this.$selectedProvider.getValue());
                            if (ollamaLink == null) {
                                $composer.startReplaceGroup(-892501610);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(-892501609);
                                int ollamaLinkRes = ((Number) ollamaLink.getFirst()).intValue();
                                String ollamaLinkUrl = (String) ollamaLink.getSecond();
                                OnboardingScreens.showLinkItem(StringResources.stringResource(ollamaLinkRes, $composer), ollamaLinkUrl, $composer, 0);
                                $composer.endReplaceGroup();
                            }
                            // Two entries: FALSE with the local label at index 0 and TRUE with the
                            // cloud label at index 1; these Boolean keys are what the option
                            // lambda works with.
                            kotlin.Pair[] modeEntries = new kotlin.Pair[indexTwo];
                            Boolean localMode = Boolean.FALSE;
                            String localLabel = context.getString(R.string.onboarding_local);
                            modeEntries[0] = new kotlin.Pair(localMode, localLabel);
                            Boolean cloudMode = Boolean.TRUE;
                            String cloudLabel = context.getString(R.string.settings_cloud);
                            modeEntries[indexOne] = new kotlin.Pair(cloudMode, cloudLabel);
                            List modeOptions = kotlin.collections.ArraysKt.asList(modeEntries);
                            // The selector content is wrapped by ss.V every pass with the mode
                            // list and three holders, so edits made there go through
                            // $localOrCloudState.
                            OptionRows.optionRow(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f), 0.0f, (Function3) ComposeSupport.composableLambda(2106566704, new OptionLambda(modeOptions, this.$localOrCloudState, this.$apiKeyState, this.$baseUrlState, 5), $composer), $composer, 390);
                            if (OnboardingScreens.flagOf(this.$localOrCloudState)) {
                                // Ollama Cloud needs API keys, local Ollama needs a server URL
                                $composer.startReplaceGroup(-890934466);
                                OnboardingScreens.showLinkItem("Create an Ollama Cloud API key", OnboardingScreens.ollamaCloudGuideUrl, $composer, 54);
                                List ollamaKeys = (List) this.$ollamaKeysState.getValue();
                                Object onOllamaKeysChange = $composer.rememberedValue();
                                if (onOllamaKeysChange == emptyMarker) {
                                    onOllamaKeysChange = new StateSetterLambda(this.$ollamaKeysState, this.$apiKeyState, this.$baseUrlState, indexTwo);
                                    $composer.updateRememberedValue(onOllamaKeysChange);
                                }
                                SettingsComposablesKt.ApiKeysEditor("API keys", ollamaKeys, (Function1) onOllamaKeysChange, null, this.$apiKey != null || this.$baseUrlState.getValue() != null, this.$apiKey, $composer, 390, 8);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(-890016525);
                                String serverUrl = (String) this.$serverUrlState.getValue();
                                // Same rule as the key lists: a non-null $serverUrl or a non-null
                                // $baseUrlState marks the field as an error, and $serverUrl is its
                                // message.
                                boolean serverUrlError = this.$serverUrl != null || this.$baseUrlState.getValue() != null;
                                Object onServerUrlChange = $composer.rememberedValue();
                                if (onServerUrlChange == emptyMarker) {
                                    onServerUrlChange = new StateSetterLambda(this.$serverUrlState, this.$apiKeyState, this.$baseUrlState, indexThree);
                                    $composer.updateRememberedValue(onServerUrlChange);
                                }
                                OnboardingScreens.showNumberField("Server URL", serverUrl, 5, serverUrlError, this.$serverUrl, (Function1) onServerUrlChange, $composer, 1575942, 4);
                                $composer.endReplaceGroup();
                            }
                            $composer.endReplaceGroup();
                            break;
                        case 3:
                        case 4:
                            $composer.startReplaceGroup(-889186841);
                            String customHint = StringResources.stringResource(R.string.onboarding_use_openai_or_any_compatible_server, $composer);
                            long customHintColor = ((pa0) $composer.consume(ra0.a)).s;
                            TextStyle customHintStyle = ((tw4) $composer.consume(vw4.a)).l;
                            TextUi.text(customHint, null, customHintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, customHintStyle, $composer, 0, 0, 131066);
                            // Always looks up the CUSTOM entry rather than the selected value, so
                            // ordinals 3 and 4 show the same link.
                            kotlin.Pair customLink = (kotlin.Pair) access$getOnboardingLlmLinks$p.get(AiProvider.CUSTOM);
                            if (customLink == null) {
                                $composer.startReplaceGroup(-888802442);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(-888802441);
                                int customLinkRes = ((Number) customLink.getFirst()).intValue();
                                String customLinkUrl = (String) customLink.getSecond();
                                OnboardingScreens.showLinkItem(StringResources.stringResource(customLinkRes, $composer), customLinkUrl, $composer, 0);
                                $composer.endReplaceGroup();
                            }
                            String openAiBaseUrl = (String) this.$openAiBaseUrlState.getValue();
                            // Uses $baseUrl as the message, but a non-null $baseUrlState alone is
                            // also enough to flag the field.
                            boolean baseUrlError = this.$baseUrl != null || this.$baseUrlState.getValue() != null;
                            Object onBaseUrlChange = $composer.rememberedValue();
                            if (onBaseUrlChange == emptyMarker) {
                                onBaseUrlChange = new StateSetterLambda(this.$openAiBaseUrlState, this.$apiKeyState, this.$baseUrlState, 4);
                                $composer.updateRememberedValue(onBaseUrlChange);
                            }
                            OnboardingScreens.showNumberField("Base URL", openAiBaseUrl, 5, baseUrlError, this.$baseUrl, (Function1) onBaseUrlChange, $composer, 1575942, 4);
                            List defaults = kotlin.collections.CollectionsKt.emptyList();
                            // The label switches between the two resource strings according to
                            // AppUtils.isOpenAiUrl applied to the current base URL text, so it can change as the
                            // user types.
                            String keysLabel = AppUtils.isOpenAiUrl((String) this.$openAiBaseUrlState.getValue()) ? context.getString(R.string.onboarding_api_keys) : context.getString(R.string.onboarding_api_keys_optional);
                            // getClass() throws NullPointerException if keysLabel is null,
                            // stopping the pass before the label reaches ApiKeysEditor.
                            keysLabel.getClass();
                            List openAiKeys = (List) this.$openAiKeysState.getValue();
                            Object onOpenAiKeysChange = $composer.rememberedValue();
                            if (onOpenAiKeysChange == emptyMarker) {
                                onOpenAiKeysChange = new StateSetterLambda(this.$openAiKeysState, this.$apiKeyState, this.$baseUrlState, 5);
                                $composer.updateRememberedValue(onOpenAiKeysChange);
                            }
                            // Computed like the other key flags, so one message in $baseUrlState
                            // marks every provider's inputs as errors at once.
                            boolean openAiKeysError = this.$apiKey != null || this.$baseUrlState.getValue() != null;
                            SettingsComposablesKt.ApiKeysEditor(keysLabel, openAiKeys, (Function1) onOpenAiKeysChange, null, openAiKeysError, this.$apiKey, $composer, 384, 8);
                            $composer.endReplaceGroup();
                            break;
                        // Any other ordinal closes its own group and leaves through g.c() and a
                        // null return, without reaching the message line, the privacy note or
                        // q(true).
                        default:
                            $composer.startReplaceGroup(1633703374);
                            $composer.endReplaceGroup();
                            Errors.noWhenBranchMatched();
                            return null;
                    }
                    // Shown after whichever provider form ran, in colour w; null shows nothing but
                    // still pairs d0 with q(false).
                    String statusMessage = (String) this.$baseUrlState.getValue();
                    if (statusMessage != null) {
                        $composer.startReplaceGroup(-887026761);
                        TextStyle statusStyle = ((tw4) $composer.consume(vw4.a)).l;
                        TextUi.text(statusMessage, null, ((pa0) $composer.consume(ra0.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, $composer, 0, 0, 131066);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-887026762);
                        $composer.endReplaceGroup();
                    }
                    String privacyNote = StringResources.stringResource(R.string.onboarding_your_credentials_stay_on_device_and, $composer);
                    long privacyNoteColor = ((pa0) $composer.consume(ra0.a)).s;
                    TextStyle privacyNoteStyle = ((tw4) $composer.consume(vw4.a)).l;
                    TextUi.text(privacyNote, null, privacyNoteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, privacyNoteStyle, $composer, 0, 0, 131066);
                    $composer.endReplaceGroup();
                } else if (this.$onboardingState.getIntValue() == 1) {
                    // Step 1: personal details
                    $composer.startReplaceGroup(-886243980);
                    String aboutTitle = StringResources.stringResource(R.string.onboarding_about_you, $composer);
                    TextStyle aboutTitleStyle = ((tw4) $composer.consume(vw4.a)).h;
                    TextUi.text(aboutTitle, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, aboutTitleStyle, $composer, 1572864, 0, 131006);
                    // Wraps just the two name fields in their own d0 and q(false) pair.
                    $composer.startReplaceGroup(-885949449);
                    String firstName = (String) this.$firstNameState.getValue();
                    // The first-name error and message both come from $firstName, while the typed
                    // text comes from $firstNameState.
                    boolean firstNameError = this.$firstName != null;
                    Object onFirstNameChange = $composer.rememberedValue();
                    if (onFirstNameChange == emptyMarker) {
                        onFirstNameChange = new StateUpdateLambda(this.$firstNameState, 21);
                        $composer.updateRememberedValue(onFirstNameChange);
                    }
                    OnboardingScreens.showNumberField("First name", firstName, 0, firstNameError, this.$firstName, (Function1) onFirstNameChange, $composer, 1572870, 12);
                    String lastName = (String) this.$lastNameState.getValue();
                    Object onLastNameChange = $composer.rememberedValue();
                    if (onLastNameChange == emptyMarker) {
                        onLastNameChange = new StateUpdateLambda(this.$lastNameState, 22);
                        $composer.updateRememberedValue(onLastNameChange);
                    }
                    // The last-name field passes false and null, so it never shows an error.
                    OnboardingScreens.showNumberField("Last name (optional)", lastName, 0, false, null, (Function1) onLastNameChange, $composer, 1572870, 60);
                    $composer.endReplaceGroup();
                    String age = (String) this.$ageState.getValue();
                    boolean ageError = this.$age != null;
                    Object onAgeChange = $composer.rememberedValue();
                    if (onAgeChange == emptyMarker) {
                        onAgeChange = new StateUpdateLambda(this.$ageState, 23);
                        $composer.updateRememberedValue(onAgeChange);
                    }
                    // Unlike showNumberField, showTextField takes the flags, an int, the callback and
                    // the composer first, then label, value and message, with the error flag last;
                    // age passes false where height and weight pass true.
                    OnboardingScreens.showTextField(196614, 4, (Function1) onAgeChange, $composer, "Age", age, this.$age, false, ageError);
                    // For example, IMPERIAL gives "Height (in)" and any other unit gives "Height
                    // (cm)".
                    String heightLabel = "Height (" + (this.$heightUnit == UnitSystem.IMPERIAL ? "in" : "cm") + ")";
                    String height = (String) this.$heightState.getValue();
                    boolean heightError = this.$heightText != null;
                    Object onHeightChange = $composer.rememberedValue();
                    if (onHeightChange == emptyMarker) {
                        onHeightChange = new StateUpdateLambda(this.$heightState, 24);
                        $composer.updateRememberedValue(onHeightChange);
                    }
                    OnboardingScreens.showTextField(196992, 0, (Function1) onHeightChange, $composer, heightLabel, height, this.$heightText, true, heightError);
                    // The weight suffix is chosen from $heightUnit as well, so the two labels
                    // always use the same system.
                    String weightLabel = "Current weight (" + (this.$heightUnit == UnitSystem.IMPERIAL ? "lb" : "kg") + ")";
                    String weight = (String) this.$weightState.getValue();
                    boolean weightError = this.$weightText != null;
                    Object onWeightChange = $composer.rememberedValue();
                    if (onWeightChange == emptyMarker) {
                        onWeightChange = new StateUpdateLambda(this.$weightState, 25);
                        $composer.updateRememberedValue(onWeightChange);
                    }
                    OnboardingScreens.showTextField(196992, 0, (Function1) onWeightChange, $composer, weightLabel, weight, this.$weightText, true, weightError);
                    $composer.startReplaceGroup(1634045234);
                    Iterable genderOptions = OnboardingScreens.genderOptions;
                    // Rebuilt on every pass, because each label is resolved through v26.j with the
                    // composer rather than stored with n0; the X keys pass through unchanged.
                    ArrayList sexOptions = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(genderOptions, 10));
                    for (kotlin.Pair option : (Iterable<kotlin.Pair>) genderOptions) {
                        Object optionKey = option.getFirst();
                        String optionLabel = StringResources.stringResource(((Number) option.getSecond()).intValue(), $composer);
                        sexOptions.add(new kotlin.Pair(optionKey, optionLabel));
                    }
                    $composer.endReplaceGroup();
                    String sexLabel = StringResources.stringResource(R.string.settings_sex, $composer);
                    String sex = (String) this.$sexState.getValue();
                    Object onSexChange = $composer.rememberedValue();
                    if (onSexChange == emptyMarker) {
                        onSexChange = new StateUpdateLambda(this.$sexState, 26);
                        $composer.updateRememberedValue(onSexChange);
                    }
                    OnboardingScreens.showOptionDropdown(sexLabel, sex, sexOptions, null, (Function1) onSexChange, $composer, 24576, 8);
                    $composer.endReplaceGroup();
                } else {
                    // Last step: activity level and goal
                    $composer.startReplaceGroup(-883920809);
                    String lifestyleTitle = StringResources.stringResource(R.string.onboarding_your_lifestyle, $composer);
                    ProvidableCompositionLocal typographyLocal = vw4.a;
                    TextStyle lifestyleTitleStyle = ((tw4) $composer.consume(typographyLocal)).h;
                    TextUi.text(lifestyleTitle, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, lifestyleTitleStyle, $composer, 1572864, 0, 131006);
                    String lifestyleHint = StringResources.stringResource(R.string.onboarding_we_ll_calculate_adult_calorie_and, $composer);
                    long lifestyleHintColor = ((pa0) $composer.consume(ra0.a)).s;
                    TextStyle lifestyleHintStyle = ((tw4) $composer.consume(typographyLocal)).l;
                    TextUi.text(lifestyleHint, null, lifestyleHintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, lifestyleHintStyle, $composer, 0, 0, 131066);
                    // The activity options are stored with n0 and rebuilt only when g reports a
                    // new context, since their labels come from context.getString.
                    boolean contextChanged = $composer.changed(context);
                    Object activityOptionsValue = $composer.rememberedValue();
                    if (contextChanged || activityOptionsValue == emptyMarker) {
                        Iterable optionRes = ActivityLevels.INSTANCE.getOptionRes();
                        ArrayList activityOptionList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(optionRes, 10));
                        for (kotlin.Pair option : (Iterable<kotlin.Pair>) optionRes) {
                            String optionKey = (String) option.getFirst();
                            String optionLabel = context.getString(((Number) option.getSecond()).intValue());
                            activityOptionList.add(new kotlin.Pair(optionKey, optionLabel));
                        }
                        $composer.updateRememberedValue(activityOptionList);
                        activityOptionsValue = activityOptionList;
                    }
                    List activityOptions = (List) activityOptionsValue;
                    // The descriptions map is its own stored value, so g(context) is checked again
                    // for this value.
                    boolean contextChangedAgain = $composer.changed(context);
                    Object descriptionsValue = $composer.rememberedValue();
                    if (contextChangedAgain || descriptionsValue == emptyMarker) {
                        descriptionsValue = ActivityLevels.INSTANCE.descriptions(context);
                        $composer.updateRememberedValue(descriptionsValue);
                    }
                    Map descriptions = (Map) descriptionsValue;
                    String activityLabel = StringResources.stringResource(R.string.onboarding_typical_overall_activity, $composer);
                    String activity = (String) this.$activityState.getValue();
                    Object onActivityChange = $composer.rememberedValue();
                    if (onActivityChange == emptyMarker) {
                        onActivityChange = new StateUpdateLambda(this.$activityState, 27);
                        $composer.updateRememberedValue(onActivityChange);
                    }
                    OnboardingScreens.showOptionDropdown(activityLabel, activity, activityOptions, descriptions, (Function1) onActivityChange, $composer, 24576, 0);
                    // Keyed on the current activity; a null activity or a key with no description
                    // gives "", so CanvasUtils.concat always receives a non-null first argument.
                    String description = (String) descriptions.get((String) this.$activityState.getValue());
                    if (description == null) {
                        description = "";
                    }
                    // The general hint from resources is always passed to CanvasUtils.concat alongside the
                    // activity's description, and the result is drawn in colour s below the
                    // dropdown.
                    String activityHint = CanvasUtils.concat(description, " ", StringResources.stringResource(R.string.onboarding_include_workouts_daily_movement_physical_work, $composer));
                    long activityHintColor = ((pa0) $composer.consume(ra0.a)).s;
                    TextStyle activityHintStyle = ((tw4) $composer.consume(vw4.a)).l;
                    TextUi.text(activityHint, null, activityHintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, activityHintStyle, $composer, 0, 0, 131066);
                    $composer.startReplaceGroup(1634114930);
                    Iterable goalSource = OnboardingScreens.goalOptions;
                    ArrayList goalOptions = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(goalSource, 10));
                    for (kotlin.Pair option : (Iterable<kotlin.Pair>) goalSource) {
                        Object optionKey = option.getFirst();
                        String optionLabel = StringResources.stringResource(((Number) option.getSecond()).intValue(), $composer);
                        goalOptions.add(new kotlin.Pair(optionKey, optionLabel));
                    }
                    $composer.endReplaceGroup();
                    String goalLabel = StringResources.stringResource(R.string.onboarding_goal, $composer);
                    String goal = (String) this.$goalState.getValue();
                    Object onGoalChange = $composer.rememberedValue();
                    if (onGoalChange == emptyMarker) {
                        onGoalChange = new StateUpdateLambda(this.$goalState, 28);
                        $composer.updateRememberedValue(onGoalChange);
                    }
                    OnboardingScreens.showOptionDropdown(goalLabel, goal, goalOptions, null, (Function1) onGoalChange, $composer, 24576, 8);
                    $composer.endReplaceGroup();
                }
            }
            // Closes the container started by h0 near the top, after whichever branch ran; the
            // default provider case returns before reaching it.
            $composer.endNode();
        } else {
            // Called when T rejects the pass, so nothing is drawn and no callback is built.
            $composer.skipToGroupEnd();
        }
        // The same Unit.INSTANCE is returned whether the body ran or was bypassed.
        return Unit.INSTANCE;
    }
}
