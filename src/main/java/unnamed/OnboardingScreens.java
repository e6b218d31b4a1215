/*
 * Builds the onboarding flow: static option lists and provider help links, small form composables
 * (link row, dropdown, gradient card, text and number fields) and the multi-step form that ties
 * them together. showOnboardingForm keeps every field, dialog and provider setting in remembered
 * state, validates the profile and the provider choice on each pass, and then draws exactly one of
 * four screens: the permission step, the crash-reporting step, the summary step, or a scaffold
 * holding the earlier steps. The step index lives in an MutableIntState, and moving between
 * screens happens by changing that index. When setup is finished, buildProviderState turns the
 * provider states into one AppSettings (the provider settings). The numeric validation helpers read text fields in
 * the user's unit system but compare values in metric.
 */
package unnamed;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LinkKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.telritec.fitbuddy.data.ai.AiProvider;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.ModelOption;
import com.telritec.fitbuddy.data.model.OpenAiCatalog;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Holds only static members, so it is never instantiated. Each composable follows one pattern:
 * open a restart group, compute change flags, run the body or skip it, then store a recompose
 * object that calls the same method again with the captured arguments.
 */
public abstract class OnboardingScreens {
    /**
     * Each entry pairs a goal key with a string resource id. The keys are the values stored in the
     * form's goal state, which starts at "RECOMP", so it matches the last entry.
     */
    public static final List<Pair> goalOptions;
    /**
     * Same key and resource-id shape as goalOptions. The first entry's key differs from the MALE
     * and FEMALE keys and stands for the prefer-not-to-say choice.
     */
    public static final List<Pair> genderOptions;
    /**
     * Maps four AiProvider constants to a help entry whose key is a string resource id for the
     * link label and whose value is the guide URL. Providers without an entry have no help link.
     */
    public static final Map<AiProvider, Pair> providerLinks;
    /**
     * Extra guide link for the cloud variant of the Ollama provider, kept apart from providerLinks
     * because that map has one entry per provider.
     */
    public static final String ollamaCloudGuideUrl;

    static {
        // The array order becomes the display order of the goal dropdown.
        Pair[] goalOptionArr = new Pair[4];
        Integer valueOf = Integer.valueOf(R.string.onboarding_choose_automatically);
        goalOptionArr[0] = new Pair("AUTO", valueOf);
        Integer valueOf2 = Integer.valueOf(R.string.onboarding_lose_weight);
        goalOptionArr[1] = new Pair("LOSE_WEIGHT", valueOf2);
        Integer valueOf3 = Integer.valueOf(R.string.onboarding_gain_muscle);
        goalOptionArr[2] = new Pair("GAIN_MUSCLE", valueOf3);
        Integer valueOf4 = Integer.valueOf(R.string.onboarding_body_recomposition);
        goalOptionArr[3] = new Pair("RECOMP", valueOf4);
        goalOptions = CollectionsKt.listOf(goalOptionArr);
        Pair[] goalOptionArr2 = new Pair[3];
        goalOptionArr2[0] = new Pair("", Integer.valueOf(R.string.onboarding_prefer_not_say));
        goalOptionArr2[1] = new Pair("MALE", Integer.valueOf(R.string.onboarding_male));
        goalOptionArr2[2] = new Pair("FEMALE", Integer.valueOf(R.string.onboarding_female));
        genderOptions = CollectionsKt.listOf(goalOptionArr2);
        Pair[] goalOptionArr3 = new Pair[4];
        Integer valueOf5 = Integer.valueOf(R.string.settings_how_to_create_an_openrouter_api);
        // GoalOption serves here as a generic pair: the outer one holds (provider, help entry) for
        // mapOf, and the inner one holds (label resource id, URL).
        goalOptionArr3[0] = new Pair(AiProvider.OPENROUTER, new Pair(valueOf5, "https://fitbuddy.example/onboarding.html#openrouter"));
        Integer valueOf6 = Integer.valueOf(R.string.onboarding_how_create_gemini_api_key);
        goalOptionArr3[1] = new Pair(AiProvider.GEMINI, new Pair(valueOf6, "https://fitbuddy.example/onboarding.html#gemini"));
        Integer valueOf7 = Integer.valueOf(R.string.onboarding_ollama_install_setup_guide);
        goalOptionArr3[2] = new Pair(AiProvider.OLLAMA, new Pair(valueOf7, "https://fitbuddy.example/onboarding.html#ollama"));
        Integer valueOf8 = Integer.valueOf(R.string.onboarding_openai_api_keys_compatible_apis);
        goalOptionArr3[3] = new Pair(AiProvider.CUSTOM, new Pair(valueOf8, "https://fitbuddy.example/onboarding.html#openai"));
        // mapOf takes the outer pairs as key/value entries. A duplicated provider key would keep
        // only one entry, so every provider listed here must be distinct.
        providerLinks = MapsKt.mapOf(goalOptionArr3);
        ollamaCloudGuideUrl = "https://fitbuddy.example/onboarding.html#ollama-cloud";
    }

    /**
     * Draws one full-width clickable row with a link icon, a 6-unit gap and the label in the theme
     * accent colour. Clicking runs a CopyAction built from the clipboard local and the url, so the
     * row hands the url to the clipboard action and does not open it.
     */
    public static final void showLinkItem(String label, String url, Composer composer, int changed) {
        composer.startRestartGroup(2009178382);
        int flags;
        // Each parameter gets its own pair of bits: the label uses 2 or 4 and the url uses 16 or
        // 32. If the caller already filled a slot, its bits are trusted. Otherwise the composer is
        // asked whether the value changed, and the higher bit marks a change.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(label) ? 4 : 2);
        } else {
            flags = changed;
        }
        int dirty = (changed & 48) == 0 ? flags | (composer.changed(url) ? 32 : 16) : flags;
        // The body is skipped only when both slots report unchanged and bit 1 is clear. For
        // example, label 2 plus url 16 gives 18 after the mask with 19, so the row is not redrawn.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ClipboardManager clipboardAccess = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            // The click action must be rebuilt when the clipboard instance changes or when the url
            // slot reads 32, meaning the url changed. Otherwise the remembered action would still
            // copy the old url.
            boolean invalid = composer.changedInstance(clipboardAccess) | (dirty & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            // EMPTY marks a slot that has never been filled, so the first composition always
            // creates the action.
            if (invalid || rememberedValue == ComposeMarkers.Empty) {
                rememberedValue = new CopyAction(clipboardAccess, url, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The last argument leaves the other clickable options at their defaults. Only the
            // modifier and the remembered action are passed in.
            Modifier clickable = ResultUtils.clickable(fillWidth, false, null, null, (Function0) rememberedValue, 15);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            // A new layout node is created only while inserting. On later passes the existing node
            // is reused, and the setters below refresh its measure policy, locals, key hash and
            // modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, hashValue);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materializedModifier);
            ImageVector icon = LinkKt.getLink(Icons.Filled.INSTANCE);
            Modifier iconSize = androidx.compose.foundation.layout.b.n(companion, 16.0F);
            ProvidableCompositionLocal colorsLocal = ra0.a;
            // Icon is 16 units square and has no content description, so the label text is the
            // only accessible name for the row.
            IconUi.icon(icon, null, iconSize, ((pa0) composer.consume(colorsLocal)).a, composer, 432, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.r(companion, 6.0F));
            TextStyle bodyStyle = ((tw4) composer.consume(vw4.a)).k;
            FontWeight fontStyle = FontWeight.Companion.getNormal();
            // Only the label's change bits (dirty & 14) are forwarded, so the text itself can skip
            // when the label is unchanged.
            TextUi.text(label, null, ((pa0) composer.consume(colorsLocal)).a, 0L, fontStyle, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    dirty & 14 | 0x180000, 0, 131002);
            composer.endNode();
        } else {
            // Reached when nothing relevant changed. The whole group is reused as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose object captures the original changed value and both strings, so a
            // later invalidation re-runs showLinkItem with the same inputs.
            scope.updateScope(new LinkItemRecompose(changed, 0, label, url));
        }
    }

    /**
     * Dropdown whose field shows the label of the option whose key matches selectedKey. Options
     * must be GoalOption entries whose value is a String or null, because the value is cast to
     * String. labels is optional: bit 8 of defaults means it was omitted.
     */
    public static final void showOptionDropdown(String label, String selectedKey, List options, Map labels, Function1 onSelect, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1790370389);
        // Slots: label 2/4, selectedKey 16/32, options 128/256, and labels 1024/2048 below.
        // onSelect gets no slot, so changes to it alone do not force the body to run.
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selectedKey) ? 32 : 16) | (composer.changed(options) ? 256 : 128);
        int labelsDefault = defaults & 8;
        int dirty;
        Map labelMap;
        // An omitted labels argument is marked unchanged (3072) so it never triggers work. It is
        // replaced with an empty map inside the body.
        if (labelsDefault != 0) {
            dirty = flags | 3072;
            labelMap = labels;
        } else {
            labelMap = labels;
            dirty = flags | (composer.changed(labels) ? 2048 : 1024);
        }
        // Runs the body unless every tracked slot reports unchanged and bit 1 is clear.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (labelsDefault != 0) {
                // The default is applied inside the body so a skipped pass keeps the previous map.
                labelMap = MapsKt.emptyMap();
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            // Whether the menu is open lives in a remembered state that starts closed and survives
            // recomposition. Nothing else resets it.
            if (rememberedValue == empty) {
                rememberedValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState expanded = (MutableState) rememberedValue;
            // Linear search for the first option whose key matches selectedKey under
            // CharSequences.sameText. The loop ends with next null when nothing matches, including
            // when options is empty.
            Iterator it = options.iterator();
            String fallbackLabel;
            Object next;
            do {
                boolean hasNext = it.hasNext();
                fallbackLabel = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!Equality.areEqual(((Pair) next).getFirst(), selectedKey));
            Pair selected = (Pair) next;
            String selectedLabel;
            // Fallback chain: the matched option's label, else the first option's label, else an
            // empty string. For example, selectedKey "X" against options with keys "A" and "B"
            // shows A's label, and an empty list shows "".
            if (selected == null || (selectedLabel = (String) selected.getSecond()) == null) {
                Pair first = (Pair) CollectionsKt.firstOrNull(options);
                if (first != null) {
                    fallbackLabel = (String) first.getSecond();
                }
                if (fallbackLabel == null) {
                    selectedLabel = "";
                } else {
                    selectedLabel = fallbackLabel;
                }
            }
            // The open flag is read here so this composable recomposes when the menu opens or
            // closes.
            boolean booleanValue = (Boolean) expanded.getValue();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateUpdateLambda(expanded, 29);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The remembered StateUpdateLambda writes to the same expanded state, so the menu host and
            // the content lambda share one source of truth for open and closed.
            ExposedDropdownMenuKt.ExposedDropdownMenuBox(booleanValue, (Function1) rememberedValue2, null,
                    (Function3) ComposeSupport.composableLambda(723299051, new OptionMenuContent(selectedLabel, label, expanded, options, onSelect, labelMap, 0), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // labelMap is captured after the default was applied, so a re-run reuses the resolved
            // map.
            scope.updateScope(new DropdownRecompose(label, selectedKey, options, labelMap, onSelect, changed, defaults, 0));
        }
    }

    /**
     * Card with a rounded 18-unit shape, a faint accent border and a three-colour gradient brush
     * painted by its content lambda. The container itself is transparent, so only the gradient
     * shows. The enabled flag and onClick go straight to the Card.
     */
    public static final void showGradientCard(int changed, Function0 onClick, Composer composer, Modifier modifier, boolean enabled) {
        composer.startRestartGroup(-354100256);
        // enabled uses slot 2/4 and onClick uses 16/32. The modifier slot is forced to unchanged
        // (384), so it never forces a redraw.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 384;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            pa0 themeColors = (pa0) composer.consume(ra0.a);
            Shape shape = UniformCornerShapes.uniformCorners(18.0F);
            long primaryContainer = themeColors.c;
            long surface = themeColors.p;
            long tertiaryContainer = themeColors.l;
            long secondaryContainer = themeColors.h;
            // The gradient is rebuilt only when one of the three container colours changes. A
            // theme change that leaves them alone keeps the old brush.
            boolean invalid = composer.changed(primaryContainer) | composer.changed(secondaryContainer) | composer.changed(tertiaryContainer);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposeMarkers.Empty) {
                // Alphas fall from 0.95 to 0.9 to 0.75 across primary, secondary and tertiary
                // containers, so the gradient fades toward its far end.
                Color[] colors = new Color[3];
                long first = ColorValue.withAlpha(0.95F, themeColors.c);
                colors[0] = ColorValue.box(first);
                long second = ColorValue.withAlpha(0.9F, secondaryContainer);
                colors[1] = ColorValue.box(second);
                long third = ColorValue.withAlpha(0.75F, tertiaryContainer);
                colors[2] = ColorValue.box(third);
                List list = CollectionsKt.listOf((Object[]) colors);
                rememberedValue = DrawUtils.linearGradient(list, null, 0L, 9187343241974906880L);
                composer.updateRememberedValue(rememberedValue);
            }
            Brush brush = (Brush) rememberedValue;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            BorderStroke border = Cards.borderStroke(1.0F, ColorValue.withAlpha(0.22F, themeColors.a));
            // The enabled and disabled container colours both use alpha 0, so the Card paints
            // nothing behind the gradient. Disabled content keeps the on-primary colour at half
            // opacity.
            long containerColor = ColorValue.withAlpha(0.0F, surface);
            long contentColor = themeColors.d;
            long disabledContainerColor = ColorValue.withAlpha(0.0F, surface);
            long disabledContentColor = ColorValue.withAlpha(0.5F, themeColors.d);
            modifier = companion;
            // Flags shift the onClick bits into the first slot and the enabled bits into the third
            // slot, which matches the Card's parameter order.
            Cards.card(onClick, fillWidth, enabled, shape,
                    Cards.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 24576, 0),
                    Cards.cardElevation(62, 0.0F), border, null,
                    ComposeSupport.composableLambda(1522586507, new GradientCardContent(shape, brush, themeColors, 4), composer), composer,
                    dirty >> 3 & 14 | 0x6000000 | dirty << 6 & 896, 128);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier cardModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GradientCardRecompose(changed, onClick, cardModifier, enabled));
        }
    }

    /**
     * Single-line text field for a label and value, with optional supporting text and error state.
     * masked is optional (bit 4 of defaults) and becomes false when omitted. Edits go through a
     * remembered TextChangeHandler that wraps onValueChange together with masked.
     */
    public static final void showTextField(int changed, int defaults, Function1 onValueChange, Composer composer, String label, String value, String supportingText, boolean masked, boolean isError) {
        composer.startRestartGroup(1835563474);
        int flags = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed) | (composer.changed(value) ? 32 : 16);
        // When masked is omitted its slot is marked unchanged (384). Otherwise its slot uses
        // 128/256 unless the caller already filled it.
        int maskedDefault = defaults & 4;
        if (maskedDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.changed(masked) ? 256 : 128;
        }
        int dirty = flags | (composer.changed(isError) ? 2048 : 1024) | (composer.changed(supportingText) ? 16384 : 8192);
        int invalidValue = 1;
        // The body runs unless every tracked slot (label, value, masked, isError, supportingText)
        // reports unchanged and bit 1 is clear.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            if (maskedDefault != 0) {
                masked = false;
            }
            ComposableLambda supportingContent;
            // Two separate replace groups keep the slot layout stable when supportingText switches
            // between null and non-null. A null value means the field gets no supporting slot.
            if (supportingText == null) {
                composer.startReplaceGroup(-251621104);
                composer.endReplaceGroup();
                supportingContent = null;
            } else {
                composer.startReplaceGroup(-251621103);
                supportingContent = ComposeSupport.composableLambda(-2100590480, new TextContent(supportingText, 23), composer);
                composer.endReplaceGroup();
            }
            // The keyboard type depends only on masked. The second argument is passed as given.
            KeyboardOptions keyboardOptions = TextFields.keyboardOptions(masked ? 9 : 3, 123);
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            // 256 in the masked slot means masked changed, so the handler is rebuilt with the new
            // flag.
            int handlerChanged = (dirty & 896) != 256 ? 0 : invalidValue;
            Object rememberedValue = composer.rememberedValue();
            if (handlerChanged != 0 || rememberedValue == ComposeMarkers.Empty) {
                rememberedValue = new TextChangeHandler(onValueChange, masked, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // Only the value's change bits and the isError and supporting bits are forwarded. The
            // label is wrapped in a composable lambda so it can be drawn as the field's floating
            // label.
            TextFields.outlinedTextField(value, (Function1) rememberedValue, fillWidth, false, false, null,
                    ComposeSupport.composableLambda(832401528, new TextContent(label, 24), composer), null, null, null, null, supportingContent,
                    isError, null, keyboardOptions, null, true, 0, 0, null, null, composer, dirty >> 3 & 14 | 0x180180, dirty & 7168 | 0xc00000,
                    8212408);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose object keeps the resolved masked value, so a re-run after a default
            // does not read the original argument.
            scope.updateScope(new TextFieldRecompose(label, value, masked, isError, supportingText, onValueChange, changed, defaults));
        }
    }

    /**
     * Drives the whole onboarding flow. It holds every field, dialog and provider value in
     * remembered state, validates them on each pass, and then draws exactly one screen based on
     * the step index in stepState. The permission, crash-reporting and summary screens each return
     * early after closing the restart group, and the remaining indices fall through to the
     * scaffold. Callbacks such as onFinish, saveProvider and onSecretRequest are passed into
     * handlers or content without being called directly here.
     */
    public static final void showOnboardingForm(boolean connected, boolean hasRestoreSource, boolean hasBackup,
            boolean setupFinished, boolean jumpToFinish, boolean crashReportingEnabled, String accountName,
            boolean syncInProgress, Function0 onSignIn, boolean permissionStepNeeded, SheetState sheetState,
            Function0 onPermissionRequest, boolean isFdroidBuild, String openRouterKey, String message,
            Function0 onMessageShown, Function1 onSelect, Function0 onRestore, Function0 onClose,
            Function3 onSecretRequest, Function3 onLauncherResult, Function2 saveProvider,
            Function2 onFinish, Function1 onPermissionsRequested, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(237950500);
        // Three flag words, ten slots in dirty and dirty1 and five in dirty2, track every
        // argument. dirty2's 24576 marks the modifier slot unchanged, so only the other arguments
        // can force the body to run.
        int flags1 = changed | (composer.changed(connected) ? 4 : 2) | (composer.changed(hasRestoreSource) ? 32 : 16)
                | (composer.changed(hasBackup) ? 256 : 128);
        int flags2 = flags1 | (composer.changed(setupFinished) ? 2048 : 1024);
        int flags3 = flags2 | (composer.changed(jumpToFinish) ? 16384 : 8192);
        int flags4 = flags3 | (composer.changed(crashReportingEnabled) ? 131072 : 65536);
        int flags5 = flags4 | (composer.changed(accountName) ? 1048576 : 524288);
        int flags6 = flags5 | (composer.changed(syncInProgress) ? 8388608 : 4194304);
        int flags7 = flags6 | (composer.changedInstance(onSignIn) ? 67108864 : 33554432);
        int dirty = flags7 | (composer.changed(permissionStepNeeded) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(sheetState) ? 4 : 2) | (composer.changedInstance(onPermissionRequest) ? 32 : 16)
                | (composer.changed(isFdroidBuild) ? 256 : 128) | (composer.changed(openRouterKey) ? 2048 : 1024)
                | (composer.changed(message) ? 16384 : 8192) | (composer.changedInstance(onMessageShown) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288)
                | (composer.changedInstance(onRestore) ? 8388608 : 4194304) | (composer.changedInstance(onClose) ? 67108864 : 33554432)
                | (composer.changedInstance(onSecretRequest) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onLauncherResult) ? 4 : 2) | (composer.changedInstance(saveProvider) ? 32 : 16)
                | (composer.changedInstance(onFinish) ? 256 : 128) | (composer.changedInstance(onPermissionsRequested) ? 2048 : 1024)
                | 24576;
        OnboardingFormRecompose recompose;
        ScopeUpdateScope scope;
        Modifier formModifier;
        // The body is skipped only when all three words report every slot unchanged and bit 1 of
        // dirty is clear.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 9363) != 9362, dirty & 1)) {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // Bit 1 of changed together with valid defaults means the caller supplied the
            // modifier, so it is kept. Otherwise the default companion modifier is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                formModifier = modifier;
            } else {
                formModifier = companion;
            }
            composer.endDefaults();
            // 2048 in the setupFinished slot means that argument changed. This recreates stepState
            // so the step index is re-seeded.
            int setupFinishedBits = dirty & 7168;
            int setupFinishedChanged = setupFinishedBits == 2048 ? 1 : 0;
            Object stepValue = composer.rememberedValue();
            Object empty = ComposeMarkers.Empty;
            // A finished setup starts at index 0, and an unfinished one starts at -1, which is the
            // "no step chosen yet" value tested further down.
            if (setupFinishedChanged != 0 || stepValue == empty) {
                stepValue = SnapshotIntStateKt.mutableIntStateOf(setupFinished ? 0 : -1);
                composer.updateRememberedValue(stepValue);
            }
            MutableIntState stepState = (MutableIntState) stepValue;
            // The optional permission and crash-reporting steps shift the indices of the later steps.
            int permissionStep = !setupFinished && permissionStepNeeded ? 1 : 0;
            // The crash step exists only while crash reporting is off. Together with
            // permissionStep it decides where the later steps sit.
            int crashStep = !crashReportingEnabled ? 1 : 0;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState permissionDialogShown = (MutableState) dialogValue;
            // Recreates crashReportingState from the argument only when the crashReportingEnabled
            // slot reports a change. Otherwise the remembered value keeps any toggle the user made
            // in the crash step.
            int crashChanged = ((dirty & 458752) ^ 196608) > 131072 && composer.changed(crashReportingEnabled) || (dirty & 196608) == 131072 ? 1 : 0;
            Object crashValue = composer.rememberedValue();
            if (crashChanged != 0 || crashValue == empty) {
                crashValue = ComposeStates.mutableStateOf(crashReportingEnabled);
                composer.updateRememberedValue(crashValue);
            }
            MutableState crashReportingState = (MutableState) crashValue;
            int crashStepIndex;
            // The crash step follows the permission step when there is one. Otherwise it takes the
            // permission step's place at index 3.
            if (permissionStep != 0) {
                crashStepIndex = 4;
            } else {
                crashStepIndex = 3;
            }
            // Worked example: with both optional steps the permission step is 3, crash 4 and final
            // 5. With only the crash step it is crash 3 and final 4. With neither, the final step
            // is 3.
            int finalStepIndex = permissionStep + 3 + crashStep;
            // pendingText and pendingValue are handed to the scaffold content. Nothing in this
            // method reads them.
            Object pendingTextValue = composer.rememberedValue();
            if (pendingTextValue == empty) {
                pendingTextValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(pendingTextValue);
            }
            MutableState pendingText = (MutableState) pendingTextValue;
            Object pendingValueValue = composer.rememberedValue();
            if (pendingValueValue == empty) {
                pendingValueValue = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(pendingValueValue);
            }
            MutableState pendingValue = (MutableState) pendingValueValue;
            Object secretVisibleValue = composer.rememberedValue();
            if (secretVisibleValue == empty) {
                secretVisibleValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secretVisibleValue);
            }
            // Secret prompt state: visibility, the typed secret and the continuation to resume.
            // finishSecretInput and cancelSecretInput clear all three together.
            MutableState secretDialogVisible = (MutableState) secretVisibleValue;
            Object secretLabelValue = composer.rememberedValue();
            if (secretLabelValue == empty) {
                secretLabelValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(secretLabelValue);
            }
            MutableState secretLabel = (MutableState) secretLabelValue;
            Object secretContinuationValue = composer.rememberedValue();
            if (secretContinuationValue == empty) {
                secretContinuationValue = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(secretContinuationValue);
            }
            MutableState secretContinuation = (MutableState) secretContinuationValue;
            Object launchVisibleValue = composer.rememberedValue();
            if (launchVisibleValue == empty) {
                launchVisibleValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(launchVisibleValue);
            }
            // Launch prompt state: visibility, label, a numeric code entered in the dialog, the
            // launcher result and the continuation waiting for it.
            MutableState launchDialogVisible = (MutableState) launchVisibleValue;
            Object launchLabelValue = composer.rememberedValue();
            if (launchLabelValue == empty) {
                launchLabelValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(launchLabelValue);
            }
            MutableState launchLabel = (MutableState) launchLabelValue;
            Object launchCodeValue = composer.rememberedValue();
            if (launchCodeValue == empty) {
                launchCodeValue = ComposeStates.mutableStateOf(0);
                composer.updateRememberedValue(launchCodeValue);
            }
            MutableState launchCode = (MutableState) launchCodeValue;
            Object launchResultValue = composer.rememberedValue();
            if (launchResultValue == empty) {
                launchResultValue = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(launchResultValue);
            }
            MutableState launchResult = (MutableState) launchResultValue;
            Object launchContinuationValue = composer.rememberedValue();
            if (launchContinuationValue == empty) {
                launchContinuationValue = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(launchContinuationValue);
            }
            MutableState launchContinuation = (MutableState) launchContinuationValue;
            // The launcher handler is rebuilt only when the onLauncherResult slot reads 4
            // (changed). It writes the result, code, continuation, label and visibility states
            // that the launch dialog below reads.
            androidx.activity.result.contract.ActivityResultContracts.GetContent contract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
            int launcherHandlerChanged = (dirty2 & 14) == 4 ? 1 : 0;
            Object launcherHandler = composer.rememberedValue();
            if (launcherHandlerChanged != 0 || launcherHandler == empty) {
                launcherHandler = new LauncherResultHandler(onLauncherResult, launchResult, launchCode, launchContinuation, launchLabel, launchDialogVisible, 3);
                composer.updateRememberedValue(launcherHandler);
            }
            // The launcher is remembered by the factory, so the same launcher survives
            // recomposition and is passed to the scaffold content to be started from a step.
            androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) launcherHandler, composer, 0);
            Object firstNameValue = composer.rememberedValue();
            if (firstNameValue == empty) {
                firstNameValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(firstNameValue);
            }
            // Profile fields all start empty and hold raw text. Parsing and unit conversion happen
            // only during validation and when the finish handler runs.
            MutableState firstName = (MutableState) firstNameValue;
            Object lastNameValue = composer.rememberedValue();
            if (lastNameValue == empty) {
                lastNameValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(lastNameValue);
            }
            MutableState lastName = (MutableState) lastNameValue;
            Object ageValue = composer.rememberedValue();
            if (ageValue == empty) {
                ageValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(ageValue);
            }
            MutableState age = (MutableState) ageValue;
            Object heightValue = composer.rememberedValue();
            if (heightValue == empty) {
                heightValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(heightValue);
            }
            MutableState height = (MutableState) heightValue;
            Object weightValue = composer.rememberedValue();
            if (weightValue == empty) {
                weightValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(weightValue);
            }
            MutableState weight = (MutableState) weightValue;
            Object genderValue = composer.rememberedValue();
            if (genderValue == empty) {
                genderValue = ComposeStates.mutableStateOf("");
                composer.updateRememberedValue(genderValue);
            }
            MutableState gender = (MutableState) genderValue;
            Object goalValue = composer.rememberedValue();
            if (goalValue == empty) {
                // Goal and activity defaults are preset keys, so the dropdowns never start without
                // a selection.
                goalValue = ComposeStates.mutableStateOf("RECOMP");
                composer.updateRememberedValue(goalValue);
            }
            MutableState goal = (MutableState) goalValue;
            Object activityValue = composer.rememberedValue();
            if (activityValue == empty) {
                activityValue = ComposeStates.mutableStateOf("MODERATE");
                composer.updateRememberedValue(activityValue);
            }
            MutableState activityLevel = (MutableState) activityValue;
            Object providerValue = composer.rememberedValue();
            if (providerValue == empty) {
                providerValue = ComposeStates.mutableStateOf(AiProvider.OPENROUTER);
                composer.updateRememberedValue(providerValue);
            }
            // The provider choice starts at AiProvider.OPENROUTER. The readiness and error
            // branches below dispatch on its ordinal.
            MutableState provider = (MutableState) providerValue;
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(contextLocal);
            // The message effect restarts when message changes (16384), when the context instance
            // changes, or when onMessageShown changes (131072). The keyed LaunchedEffect below
            // also restarts on a new message.
            boolean messageEffectChanged = (dirty1 & 57344) == 16384 | composer.changedInstance(context) | (dirty1 & 458752) == 131072;
            Object messageEffect = composer.rememberedValue();
            if (messageEffectChanged || messageEffect == empty) {
                messageEffect = new MessageEffect(message, context, onMessageShown, null, 2);
                composer.updateRememberedValue(messageEffect);
            }
            k47.f((Function2) messageEffect, composer, message);
            Boolean setupFinishedKey = setupFinished;
            boolean setupFinishedBitsChanged = setupFinishedBits == 2048;
            // Re-runs the step sync when the stepState instance or setupFinished changes, which
            // keeps the index consistent with the finished flag.
            boolean stepSyncChanged = composer.changed(stepState) | setupFinishedBitsChanged;
            Object stepSyncEffect = composer.rememberedValue();
            if (stepSyncChanged || stepSyncEffect == empty) {
                stepSyncEffect = new StepSyncEffect(setupFinished, stepState, null, 2);
                composer.updateRememberedValue(stepSyncEffect);
            }
            Function2 stepSyncBlock = (Function2) stepSyncEffect;
            int shiftedDirty = dirty >> 9;
            // shiftedDirty is taken here but first used when the summary step forwards its flags.
            k47.f(stepSyncBlock, composer, setupFinishedKey);
            Object fetchedModelsValue = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (fetchedModelsValue == empty) {
                // Fetched model lists start empty. Each provider's readiness check below asks
                // whether its list is still empty.
                fetchedModelsValue = ComposeStates.mutableStateOf(emptyList);
                composer.updateRememberedValue(fetchedModelsValue);
            }
            MutableState fetchedModels = (MutableState) fetchedModelsValue;
            Object ollamaUrlValue = composer.rememberedValue();
            if (ollamaUrlValue == empty) {
                // Local Ollama server URL starts at a preset address. buildProviderState falls
                // back to the same default when the local server is not in use.
                ollamaUrlValue = ComposeStates.mutableStateOf("http://192.168.1.10:11434");
                composer.updateRememberedValue(ollamaUrlValue);
            }
            MutableState ollamaUrl = (MutableState) ollamaUrlValue;
            Object ollamaCloudValue = composer.rememberedValue();
            if (ollamaCloudValue == empty) {
                ollamaCloudValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(ollamaCloudValue);
            }
            MutableState ollamaCloud = (MutableState) ollamaCloudValue;
            Object ollamaModelsValue = composer.rememberedValue();
            if (ollamaModelsValue == empty) {
                ollamaModelsValue = ComposeStates.mutableStateOf(emptyList);
                composer.updateRememberedValue(ollamaModelsValue);
            }
            MutableState ollamaModels = (MutableState) ollamaModelsValue;
            Object baseUrlValue = composer.rememberedValue();
            if (baseUrlValue == empty) {
                // Base URL for the OpenAI-compatible providers starts at the official API host.
                // EffectsKt.isOpenAiUrl on this value decides whether a model list is required.
                baseUrlValue = ComposeStates.mutableStateOf("https://api.openai.com");
                composer.updateRememberedValue(baseUrlValue);
            }
            MutableState openAiBaseUrl = (MutableState) baseUrlValue;
            Object openAiModelsValue = composer.rememberedValue();
            if (openAiModelsValue == empty) {
                openAiModelsValue = ComposeStates.mutableStateOf(emptyList);
                composer.updateRememberedValue(openAiModelsValue);
            }
            MutableState openAiModels = (MutableState) openAiModelsValue;
            // keyChecking and keyError are filled by the key-check effect below. A non-null
            // keyError is enough to start showing provider errors.
            Object keyCheckingValue = composer.rememberedValue();
            if (keyCheckingValue == empty) {
                keyCheckingValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keyCheckingValue);
            }
            MutableState keyChecking = (MutableState) keyCheckingValue;
            Object keyErrorValue = composer.rememberedValue();
            if (keyErrorValue == empty) {
                keyErrorValue = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(keyErrorValue);
            }
            MutableState keyError = (MutableState) keyErrorValue;
            Object providerAttemptedValue = composer.rememberedValue();
            if (providerAttemptedValue == empty) {
                providerAttemptedValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(providerAttemptedValue);
            }
            MutableState providerAttempted = (MutableState) providerAttemptedValue;
            // showErrorsState gates the "required" messages for empty profile fields. Values that
            // are present but invalid are reported even while it is false.
            Object showErrorsValue = composer.rememberedValue();
            if (showErrorsValue == empty) {
                showErrorsValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showErrorsValue);
            }
            MutableState showErrorsState = (MutableState) showErrorsValue;
            // keyBlank refers to the openRouterKey argument, not to any field state, so a key
            // supplied from outside counts toward readiness.
            boolean keyBlank = StringUtils.isBlank(openRouterKey);
            boolean hasKey = !keyBlank;
            String firstNameText = (String) firstName.getValue();
            boolean showNameErrors = (Boolean) showErrorsState.getValue();
            // The first-name message is dropped unless the trimmed name is empty and
            // showErrorsState is set. A name of only spaces counts as empty.
            String firstNameError = StringResources.stringResource(R.string.onboarding_enter_first_name, composer);
            int firstNameLength = StringUtils.trim(firstNameText).toString().length();
            String ageError = null;
            if (firstNameLength != 0 || !showNameErrors) {
                firstNameError = null;
            }
            String ageText = (String) age.getValue();
            // Ages run from 18 to 120 inclusive. The same bounds appear as 18 <= age < 121 in the
            // profileValid check further down.
            kotlin.ranges.IntProgression ageRange = new IntRange(18, 120);
            boolean showAgeErrors = (Boolean) showErrorsState.getValue();
            String ageLabel = StringResources.stringResource(R.string.onboarding_age, composer);
            String trimmedAge = StringUtils.trim(ageText).toString();
            int ageLength = trimmedAge.length();
            int maxAge = ageRange.getLast();
            int minAge = ageRange.getFirst();
            // Empty input reports "required" only when errors are shown. Non-integer input always
            // reports the whole-number message. An integer outside 18–120 always reports the range
            // message, for example "17" or "121".
            if (ageLength == 0) {
                if (showAgeErrors) {
                    ageError = context.getString(R.string.onboarding_required, ageLabel, Integer.valueOf(minAge), Integer.valueOf(maxAge));
                }
            } else {
                Integer parsedAge = StringsKt.toIntOrNull(trimmedAge);
                if (parsedAge != null) {
                    int ageNumber = parsedAge;
                    if (ageNumber > maxAge || minAge > ageNumber) {
                        ageError = context.getString(R.string.onboarding_must_between, Integer.valueOf(minAge),
                                Integer.valueOf(maxAge));
                    }
                } else {
                    ageError = context.getString(R.string.onboarding_enter_whole_number);
                }
            }
            // The unit system comes from a composition local, so switching units recomposes the
            // form and rebuilds both converters below.
            UnitSystem unitSystem = (UnitSystem) composer.consume(LocalUnitSystem.local);
            String heightText = (String) height.getValue();
            boolean showHeightErrors = (Boolean) showErrorsState.getValue();
            String heightLabel = StringResources.stringResource(R.string.onboarding_height, composer);
            UnitSystem imperial = UnitSystem.IMPERIAL;
            // The unit suffix follows the unit system: inches or centimetres for height, pounds or
            // kilograms for weight.
            String heightUnit = unitSystem == imperial ? "in" : "cm";
            boolean unitChanged = composer.changed(unitSystem.ordinal());
            Object heightConverter = composer.rememberedValue();
            if (unitChanged || heightConverter == empty) {
                heightConverter = new UnitConverter(0, unitSystem);
                composer.updateRememberedValue(heightConverter);
            }
            // Valid height is always 100–250 cm. The displayed bounds are that range in the user's
            // unit: 100 and 250 for metric, and rounded 39 and 98 for imperial, which matches the
            // 2.54 factor used in profileValid.
            String heightError = validateNumericInput(heightText, 100.0, 250.0, showHeightErrors, heightLabel, heightUnit, context, (Function1) heightConverter,
                    MathKt.roundToInt(unitSystem == imperial ? 39.37007874015748 : 100.0), MathKt.roundToInt(unitSystem == imperial ? 98.4251968503937 : 250.0));
            String weightText = (String) weight.getValue();
            boolean showWeightErrors = (Boolean) showErrorsState.getValue();
            String weightLabel = StringResources.stringResource(R.string.onboarding_weight, composer);
            String weightUnit = unitSystem == imperial ? "lb" : "kg";
            boolean weightUnitChanged = composer.changed(unitSystem.ordinal());
            Object weightConverter = composer.rememberedValue();
            if (weightUnitChanged || weightConverter == empty) {
                weightConverter = new UnitConverter(1, unitSystem);
                composer.updateRememberedValue(weightConverter);
            }
            // Valid weight is always 25–400 kg. The displayed bounds come from
            // UnitFormatter.convertWeight, so they follow whatever that conversion yields for
            // the current unit system.
            String weightError = validateNumericInput(weightText, 25.0, 400.0, showWeightErrors, weightLabel, weightUnit, context, (Function1) weightConverter,
                    MathKt.roundToInt(UnitFormatter.convertWeight(25.0, unitSystem)), MathKt.roundToInt(UnitFormatter.convertWeight(400.0, unitSystem)));
            // profileValid repeats the checks without any showErrors gating, so the continue
            // action can be disabled even before messages appear. Unparseable numbers become 0 and
            // therefore fail.
            boolean profileValid;
            if (StringUtils.trim((String) firstName.getValue()).toString().length() > 0) {
                Integer parsedAge = StringsKt.toIntOrNull((String) age.getValue());
                int ageNumber;
                if (parsedAge != null) {
                    ageNumber = parsedAge;
                } else {
                    ageNumber = 0;
                }
                // Accepts 18 through 120. An age that fails to parse becomes 0 and fails here.
                if (18 <= ageNumber && ageNumber < 121) {
                    Double parsedHeight = StringsKt.toDoubleOrNull((String) height.getValue());
                    double weightKg = 0.0;
                    double heightCm;
                    if (parsedHeight != null) {
                        heightCm = parsedHeight;
                    } else {
                        heightCm = 0.0;
                    }
                    // Imperial heights are converted from inches to centimetres, so 70 in becomes
                    // 177.8 cm and passes.
                    if (unitSystem == imperial) {
                        heightCm *= 2.54;
                    }
                    if (100.0 <= heightCm && heightCm <= 250.0) {
                        Double parsedWeight = StringsKt.toDoubleOrNull((String) weight.getValue());
                        if (parsedWeight != null) {
                            weightKg = parsedWeight;
                        }
                        // Imperial weights are converted from pounds to kilograms, so 150 lb
                        // becomes about 68.0 kg and passes, while 40 lb becomes about 18.1 kg and
                        // fails.
                        if (unitSystem == imperial) {
                            weightKg /= 2.2046226218;
                        }
                        if (25.0 <= weightKg && weightKg <= 400.0) {
                            profileValid = true;
                        } else {
                            profileValid = false;
                        }
                    } else {
                        profileValid = false;
                    }
                } else {
                    profileValid = false;
                }
            } else {
                profileValid = false;
            }
            // Readiness by ordinal. 0: fetched models or a non-blank key. 1: fetched models. 2:
            // with the cloud flag, a non-empty Ollama model list, otherwise a non-blank server
            // URL. 3: a non-blank base URL and models. 4: a non-blank trimmed base URL, plus
            // models if EffectsKt.isOpenAiUrl accepts it.
            int providerOrdinal = providerOf(provider).ordinal();
            boolean providerReady;
            if (providerOrdinal != 0) {
                if (providerOrdinal != 1) {
                    if (providerOrdinal != 2) {
                        if (providerOrdinal != 3) {
                            if (providerOrdinal != 4) {
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            // Ordinal 4 trims the URL before the checks, while ordinal 3 checks
                            // the raw text, so a URL of spaces fails both only because isBlank
                            // treats it as blank.
                            String trimmedUrl = StringUtils.trim(textOf(openAiBaseUrl)).toString();
                            if (!StringUtils.isBlank(trimmedUrl)) {
                                if (!AppUtils.isOpenAiUrl(trimmedUrl) || !((List) openAiModels.getValue()).isEmpty()) {
                                    providerReady = true;
                                } else {
                                    providerReady = false;
                                }
                            } else {
                                providerReady = false;
                            }
                        } else if (!StringUtils.isBlank(textOf(openAiBaseUrl)) && !((List) openAiModels.getValue()).isEmpty()) {
                            providerReady = true;
                        } else {
                            providerReady = false;
                        }
                    } else if (flagOf(ollamaCloud) ? !((List) ollamaModels.getValue()).isEmpty() : !StringUtils.isBlank((String) ollamaUrl.getValue())) {
                        providerReady = true;
                    } else {
                        providerReady = false;
                    }
                } else if (!modelsOf(fetchedModels).isEmpty()) {
                    providerReady = true;
                } else {
                    providerReady = false;
                }
            } else if (!modelsOf(fetchedModels).isEmpty() || !keyBlank) {
                providerReady = true;
            } else {
                providerReady = false;
            }
            int showProviderErrors;
            // Provider errors appear once the user has tried to proceed (providerAttempted) or
            // once the key check has reported an error.
            if (!(Boolean) providerAttempted.getValue() && (String) keyError.getValue() == null) {
                showProviderErrors = 0;
            } else {
                showProviderErrors = 1;
            }
            int providerOrdinal1 = providerOf(provider).ordinal();
            // missingModels mirrors the readiness rules but leaves out the URL-blank cases,
            // because those get their own messages below. For ordinal 2 without the cloud flag it
            // is never true.
            boolean missingModels;
            if (providerOrdinal1 != 0) {
                if (providerOrdinal1 == 1) {
                    missingModels = modelsOf(fetchedModels).isEmpty();
                } else if (providerOrdinal1 != 2) {
                    if (providerOrdinal1 == 3) {
                        missingModels = ((List) openAiModels.getValue()).isEmpty();
                    } else {
                        if (providerOrdinal1 != 4) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        if (!AppUtils.isOpenAiUrl(textOf(openAiBaseUrl)) || !((List) openAiModels.getValue()).isEmpty()) {
                            missingModels = false;
                        } else {
                            missingModels = true;
                        }
                    }
                } else if (!flagOf(ollamaCloud) || !((List) ollamaModels.getValue()).isEmpty()) {
                    missingModels = false;
                } else {
                    missingModels = true;
                }
            } else if (!modelsOf(fetchedModels).isEmpty() || !keyBlank) {
                missingModels = false;
            } else {
                missingModels = true;
            }
            String providerError;
            // Each branch uses its own group key so switching between message resources keeps
            // separate composition slots. Ordinals 1, 3 and 4 share the same generic "add API key"
            // text.
            if (showProviderErrors != 0 && missingModels) {
                composer.startReplaceGroup(2096964749);
                int providerOrdinal2 = providerOf(provider).ordinal();
                int groupKey;
                int messageRes;
                if (providerOrdinal2 != 0) {
                    if (providerOrdinal2 != 2) {
                        if (providerOrdinal2 != 3 && providerOrdinal2 != 4) {
                            groupKey = 1037486003;
                            messageRes = R.string.onboarding_add_api_key;
                        } else {
                            messageRes = R.string.onboarding_add_api_key;
                            groupKey = 1037483827;
                        }
                    } else {
                        groupKey = 1037480224;
                        messageRes = R.string.onboarding_add_ollama_cloud_api_key;
                    }
                } else {
                    groupKey = 1037476844;
                    messageRes = R.string.onboarding_add_api_key_continue_openrouter_sign;
                }
                providerError = StringResources.stringInGroup(composer, groupKey, messageRes, composer, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2097362634);
                composer.endReplaceGroup();
                providerError = null;
            }
            String ollamaUrlError;
            // The server URL message applies only to AiProvider.OLLAMA without the cloud flag and
            // with a blank URL, and it is shown only after an attempt.
            if (providerOf(provider) == AiProvider.OLLAMA && !flagOf(ollamaCloud) && StringUtils.isBlank((String) ollamaUrl.getValue())) {
                if (showProviderErrors != 0) {
                    ollamaUrlError = StringResources.stringInGroup(composer, 1037493759, R.string.onboarding_enter_ollama_server_url, composer, false);
                } else {
                    composer.startReplaceGroup(2097598233);
                    composer.endReplaceGroup();
                    ollamaUrlError = null;
                }
            } else {
                ollamaUrlError = null;
            }
            String baseUrlError;
            // The base URL message covers both AiProvider.CUSTOM and AiProvider.OPENAI, since both
            // read openAiBaseUrl.
            if ((providerOf(provider) == AiProvider.CUSTOM || providerOf(provider) == AiProvider.OPENAI) && StringUtils.isBlank(textOf(openAiBaseUrl))) {
                if (showProviderErrors != 0) {
                    baseUrlError = StringResources.stringInGroup(composer, 1037502262, R.string.onboarding_enter_base_url, composer, false);
                } else {
                    composer.startReplaceGroup(2097853177);
                    composer.endReplaceGroup();
                    baseUrlError = null;
                }
            } else {
                baseUrlError = null;
            }
            // keyBits also feeds the finish handler's change check. 2048 means openRouterKey
            // changed, which restarts the key check with the new key.
            int keyBits = dirty1 & 7168;
            int keyChanged = keyBits == 2048 ? 1 : 0;
            Object keyCheckEffect = composer.rememberedValue();
            if (keyChanged != 0 || keyCheckEffect == empty) {
                ProviderCheckEffect checkEffect = new ProviderCheckEffect(openRouterKey, keyChecking, keyError, null, 4);
                composer.updateRememberedValue(checkEffect);
                keyCheckEffect = checkEffect;
            }
            k47.f((Function2) keyCheckEffect, composer, openRouterKey);
            boolean hasExistingData;
            // Any one of connected, hasRestoreSource or hasBackup marks existing data. The flag is
            // passed to the scaffold content.
            if (!connected && !hasRestoreSource && !hasBackup) {
                hasExistingData = false;
            } else {
                hasExistingData = true;
            }
            boolean noStepYet;
            // True only before the first step is chosen (index below 0). A finished setup never
            // counts as unstarted.
            if (getSelectedIndex(stepState) < 0 && !setupFinished) {
                noStepYet = true;
            } else {
                noStepYet = false;
            }
            int totalSteps;
            // A finished setup shows a single step. Otherwise there are four fixed steps plus each
            // optional one: 4, 5 or 6.
            if (setupFinished) {
                totalSteps = 1;
            } else {
                totalSteps = permissionStep + 4 + crashStep;
            }
            // The progress position is clamped to 0 while unstarted or finished, so -1 is never
            // shown as a step number.
            int currentStep = noStepYet || setupFinished ? 0 : getSelectedIndex(stepState);
            boolean firstStepPending;
            // Narrower than noStepYet: only the exact -1 seed value counts. Any other negative
            // index leaves this false.
            if (noStepYet && getSelectedIndex(stepState) == -1) {
                firstStepPending = true;
            } else {
                firstStepPending = false;
            }
            // Separate MutableIntState used as a counter starting at 0. Its index keys the overlay
            // effect and the overlay's movable group.
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                counterValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(counterValue);
            }
            MutableIntState counter = (MutableIntState) counterValue;
            Object overlayValue = composer.rememberedValue();
            if (overlayValue == empty) {
                overlayValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(overlayValue);
            }
            MutableState overlayVisible = (MutableState) overlayValue;
            Integer counterKey = counter.getIntValue();
            Object counterEffect = composer.rememberedValue();
            if (counterEffect == empty) {
                counterEffect = new CounterEffect(counter, overlayVisible, null, 0);
                composer.updateRememberedValue(counterEffect);
            }
            // The counter effect restarts whenever the counter index changes. It receives
            // overlayVisible, which decides whether the timed overlay is drawn.
            k47.f((Function2) counterEffect, composer, counterKey);
            // The permission screen occupies index 3 when the optional permission step exists. It
            // replaces the rest of the form and returns early.
            if (!setupFinished && permissionStep != 0 && getSelectedIndex(stepState) == 3) {
                composer.startReplaceGroup(2103428063);
                boolean dialogShown = (Boolean) permissionDialogShown.getValue();
                Modifier fillSize = androidx.compose.foundation.layout.b.d(formModifier);
                boolean sheetChanged = (dirty1 & 14) == 4;
                boolean handlerChanged = composer.changed(crashReportingState) | sheetChanged | (dirty & 57344) == 16384 | composer.changed(stepState)
                        | composer.changed(finalStepIndex) | composer.changed(crashStep != 0) | composer.changed(crashStepIndex);
                Object continueHandler = composer.rememberedValue();
                if (handlerChanged || continueHandler == empty) {
                    // Continuing from permissions needs the final and crash indices, so the
                    // handler can jump ahead when jumpToFinish is set or move to the crash step
                    // otherwise. It is rebuilt when any of these inputs change.
                    PermissionStepHandler handler = new PermissionStepHandler(sheetState, jumpToFinish, finalStepIndex, crashStep != 0, crashStepIndex,
                            permissionDialogShown, crashReportingState, stepState);
                    composer.updateRememberedValue(handler);
                    continueHandler = handler;
                }
                Function1 onContinue = (Function1) continueHandler;
                boolean stepChanged = composer.changed(stepState);
                Object backAction = composer.rememberedValue();
                if (stepChanged || backAction == empty) {
                    backAction = new StepBackAction(stepState, 3);
                    composer.updateRememberedValue(backAction);
                }
                // dirty1 << 9 moves the sheetState and onPermissionRequest change bits into the
                // step's own slots.
                PermissionStep.show(dialogShown, onContinue, (Function0) backAction, sheetState, onPermissionRequest, fillSize, composer,
                        dirty1 << 9 & 64512, 0);
                composer.endReplaceGroup();
                // Early exit: the restart group must still be closed and a recompose object
                // registered, or later invalidations could not re-run this screen.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new OnboardingFormRecompose(connected, hasRestoreSource, hasBackup, setupFinished, jumpToFinish,
                            crashReportingEnabled, accountName, syncInProgress, onSignIn, permissionStepNeeded, sheetState,
                            onPermissionRequest, isFdroidBuild, openRouterKey, message, onMessageShown, onSelect, onRestore, onClose,
                            onSecretRequest, onLauncherResult, saveProvider, onFinish, onPermissionsRequested, formModifier, changed, 2);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2104257406);
            composer.endReplaceGroup();
            // The crash screen shows only while crash reporting is off, no permission dialog is
            // open, and the index equals crashStepIndex. With no permission step that index is 3.
            if (!setupFinished && !crashReportingEnabled && !(Boolean) permissionDialogShown.getValue() && getSelectedIndex(stepState) == crashStepIndex) {
                composer.startReplaceGroup(2104431440);
                boolean crashEnabled = (Boolean) crashReportingState.getValue();
                boolean handlerChanged = composer.changed(crashReportingState) | (dirty & 57344) == 16384 | composer.changed(stepState)
                        | composer.changed(finalStepIndex);
                Object continueHandler = composer.rememberedValue();
                if (handlerChanged || continueHandler == empty) {
                    continueHandler = new CrashStepContinue(jumpToFinish, finalStepIndex, crashReportingState, stepState);
                    composer.updateRememberedValue(continueHandler);
                }
                Function1 onContinue = (Function1) continueHandler;
                boolean backChanged = composer.changed(stepState) | composer.changed(permissionStep != 0);
                Object backAction = composer.rememberedValue();
                if (backChanged || backAction == empty) {
                    backAction = new CrashStepBackAction(permissionStep != 0, stepState, 4);
                    composer.updateRememberedValue(backAction);
                }
                CrashReportingStep.show(crashEnabled, onContinue, (Function0) backAction, androidx.compose.foundation.layout.b.d(formModifier), composer, 0, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new OnboardingFormRecompose(connected, hasRestoreSource, hasBackup, setupFinished, jumpToFinish,
                            crashReportingEnabled, accountName, syncInProgress, onSignIn, permissionStepNeeded, sheetState,
                            onPermissionRequest, isFdroidBuild, openRouterKey, message, onMessageShown, onSelect, onRestore, onClose,
                            onSecretRequest, onLauncherResult, saveProvider, onFinish, onPermissionsRequested, formModifier, changed, 3);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2105059934);
            composer.endReplaceGroup();
            // The summary step sits at finalStepIndex. For example, with no optional steps the
            // summary appears at index 3.
            if (!setupFinished && getSelectedIndex(stepState) == finalStepIndex) {
                composer.startReplaceGroup(2105193327);
                Context stepContext = (Context) composer.consume(contextLocal);
                Object oauthValue = composer.rememberedValue();
                if (oauthValue == empty) {
                    // The OAuth client is created once per composition and remembered, so
                    // recompositions reuse the same instance.
                    oauthValue = OAuthHelper.createOAuth(stepContext);
                    composer.updateRememberedValue(oauthValue);
                }
                OAuthClient oauthClient = (OAuthClient) oauthValue;
                boolean crashEnabled = (Boolean) crashReportingState.getValue();
                boolean finishChanged = (dirty2 & 896) == 256;
                // The finish handler captures the unit system, onFinish, the key and crash state,
                // and every field and provider state. It is rebuilt when the unit, onFinish, the
                // key or the crash state changes, so finishing converts values with the current
                // unit.
                boolean handlerChanged = composer.changed(unitSystem.ordinal()) | finishChanged | keyBits == 2048 | composer.changed(crashReportingState);
                Object finishHandler = composer.rememberedValue();
                if (handlerChanged || finishHandler == empty) {
                    FinishSetupHandler handler = new FinishSetupHandler(crashReportingState, permissionDialogShown, onFinish, unitSystem, firstName,
                            lastName, age, weight, height, gender, goal, activityLevel, openRouterKey, provider, fetchedModels, ollamaCloud,
                            ollamaModels, openAiModels, openAiBaseUrl, ollamaUrl);
                    composer.updateRememberedValue(handler);
                    finishHandler = handler;
                }
                Function1 onComplete = (Function1) finishHandler;
                boolean backChanged = composer.changed(stepState) | composer.changed(permissionStep != 0) | composer.changed(crashStep != 0)
                        | composer.changed(crashStepIndex);
                Object backValue = composer.rememberedValue();
                if (backChanged || backValue == empty) {
                    backValue = new FinalStepBackAction(permissionStep != 0, crashStep != 0, crashStepIndex, permissionDialogShown, stepState);
                    composer.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                String crashMessage;
                // Crash reporting that was off asks the user to go back a page. Crash reporting
                // that was already on points to settings, and that string is read through the
                // context without a resource group.
                if (!crashReportingEnabled) {
                    crashMessage = StringResources.stringInGroup(composer, 2105793642,
                            R.string.onboarding_enable_crash_reporting_previous_page_request_cus, composer, false);
                } else {
                    composer.startReplaceGroup(1037764059);
                    composer.endReplaceGroup();
                    crashMessage = stepContext.getString(R.string.onboarding_enable_send_crash_reports_settings_request_custo);
                }
                SummaryStep.show(oauthClient, crashEnabled, accountName, connected, syncInProgress, onComplete, onBack, crashMessage, onSignIn,
                        androidx.compose.foundation.layout.b.d(formModifier), composer,
                        dirty >> 12 & 896 | 6 | dirty << 9 & 7168 | shiftedDirty & 57344 | dirty & 234881024, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new OnboardingFormRecompose(connected, hasRestoreSource, hasBackup, setupFinished, jumpToFinish,
                            crashReportingEnabled, accountName, syncInProgress, onSignIn, permissionStepNeeded, sheetState,
                            onPermissionRequest, isFdroidBuild, openRouterKey, message, onMessageShown, onSelect, onRestore, onClose,
                            onSecretRequest, onLauncherResult, saveProvider, onFinish, onPermissionsRequested, formModifier, changed, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2106161054);
            composer.endReplaceGroup();
            // Every index not handled above, including the unstarted -1 and indices 0–2, ends
            // here. A full-size box holds the scaffold plus any overlays and dialogs drawn on top.
            Modifier boxModifier = androidx.compose.foundation.layout.b.d(formModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, hashValue);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materializedModifier);
            // OnboardingFormContent receives the step numbers, every state holder, every
            // validation message and the readiness flags. The in-scaffold steps read and change
            // these states directly.
            Scaffolds.scaffold(androidx.compose.foundation.layout.b.d(companion), null, null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposeSupport.composableLambda(-404577095,
                    new OnboardingFormContent(firstStepPending, setupFinished, context, noStepYet, currentStep, totalSteps, stepState,
                    hasExistingData, onClose, permissionStepNeeded, launcher, hasKey, isFdroidBuild, onSelect, onRestore, providerError,
                    ollamaUrlError, baseUrlError, firstNameError, ageError, unitSystem, heightError, weightError, pendingText, pendingValue,
                    launchResult, hasBackup, provider, keyChecking, keyError, fetchedModels, ollamaCloud, ollamaModels, ollamaUrl,
                    openAiBaseUrl, openAiModels, firstName, lastName, age, height, weight, gender, activityLevel, goal, onSecretRequest,
                    secretLabel, secretDialogVisible, secretContinuation, providerReady, onPermissionsRequested, openRouterKey,
                    saveProvider, profileValid, permissionStep != 0, crashStep != 0, crashStepIndex, finalStepIndex, providerAttempted,
                    showErrorsState, hasRestoreSource, connected, counter), composer), composer, 805306374, 510);
            // The overlay is drawn only while overlayVisible is true. It is shown for 4000 and
            // sits above the scaffold inside the box.
            if ((Boolean) overlayVisible.getValue()) {
                composer.startReplaceGroup(-507237623);
                // Keying the group by the counter index gives each counter value a fresh overlay
                // instance, so a new count restarts it instead of reusing the old one.
                composer.startMovableGroup(1092016577, counter.getIntValue());
                TimedOverlay.show(androidx.compose.foundation.layout.b.d(companion), 4000, true, composer, 438, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-507007944);
                composer.endReplaceGroup();
            }
            // PromptDismissAction and both buttons receive the secret continuation, visibility and
            // label, so every path out of the dialog closes it and clears the pending request.
            if ((Boolean) secretDialogVisible.getValue()) {
                composer.startReplaceGroup(-506908279);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new PromptDismissAction(secretContinuation, secretDialogVisible, secretLabel, 4);
                    composer.updateRememberedValue(dismissAction);
                }
                Dialogs.alertDialog((Function0) dismissAction,
                        ComposeSupport.composableLambda(350257972, new PromptButton(secretLabel, secretContinuation, secretDialogVisible, 2), composer), null,
                        ComposeSupport.composableLambda(-1031549966, new PromptButton(secretContinuation, secretDialogVisible, secretLabel, 3), composer), null,
                        CardComposables.promptIcon,
                        ComposeSupport.composableLambda(1190705423, new PromptText(secretLabel, 11), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-505110248);
                composer.endReplaceGroup();
            }
            // Same dialog shape as the secret prompt, but the confirm button and input read
            // launchCode, and the buttons resume launchContinuation.
            if ((Boolean) launchDialogVisible.getValue()) {
                composer.startReplaceGroup(-504992386);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new PromptDismissAction(launchContinuation, launchDialogVisible, launchLabel, 5);
                    composer.updateRememberedValue(dismissAction);
                }
                Dialogs.alertDialog((Function0) dismissAction,
                        ComposeSupport.composableLambda(878498421, new PromptConfirmButton(launchCode, launchLabel, launchContinuation, launchDialogVisible, 4), composer),
                        null,
                        ComposeSupport.composableLambda(-503309517, new PromptButton(launchContinuation, launchDialogVisible, launchLabel, 4), composer), null,
                        CardComposables.confirmPromptIcon,
                        ComposeSupport.composableLambda(1718945872, new PromptInput(launchCode, launchLabel, 4), composer), null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-502630248);
                composer.endReplaceGroup();
            }
            // Closes the box node opened before the scaffold. Only this path reaches it, because
            // the step screens return before a node is created.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            formModifier = modifier;
        }
        // The normal exit and the skipped path share this registration. The step screens register
        // their own recompose objects before returning.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new OnboardingFormRecompose(connected, hasRestoreSource, hasBackup, setupFinished, jumpToFinish, crashReportingEnabled,
                accountName, syncInProgress, onSignIn, permissionStepNeeded, sheetState, onPermissionRequest, isFdroidBuild, openRouterKey,
                message, onMessageShown, onSelect, onRestore, onClose, onSecretRequest, onLauncherResult, saveProvider, onFinish,
                onPermissionsRequested, formModifier, changed, 1);
        scope.updateScope(recompose);
    }

    /**
     * Builds provider settings from the onboarding states. Each provider-specific field is filled
     * only when that provider is selected, and the others get empty lists and strings. The
     * AiProvider.OPENAI choice is stored as AiProvider.CUSTOM, and a URL that
     * EffectsKt.isOpenAiUrl accepts also adds a CUSTOM flag and a default text model.
     */
    public static final AppSettings buildProviderState(String apiKey, MutableState provider, MutableState models, MutableState ollamaCloud,
            MutableState ollamaModels, MutableState openAiModels, MutableState baseUrl, MutableState ollamaUrl) {
        AiProvider selected = (AiProvider) provider.getValue();
        List emptyList = EmptyList.INSTANCE;
        AiProvider openRouter = AiProvider.OPENROUTER;
        List openRouterModels;
        // The fetched model list is shared by OPENROUTER and GEMINI. Which of the two receives it
        // depends only on the selected provider.
        if (selected == openRouter) {
            openRouterModels = (List) models.getValue();
        } else {
            openRouterModels = emptyList;
        }
        List geminiModels;
        if ((AiProvider) provider.getValue() == AiProvider.GEMINI) {
            geminiModels = (List) models.getValue();
        } else {
            geminiModels = emptyList;
        }
        AiProvider selectedForOllama = (AiProvider) provider.getValue();
        AiProvider ollama = AiProvider.OLLAMA;
        List cloudModels;
        // Cloud models are kept only for AiProvider.OLLAMA with the cloud flag set. A local Ollama
        // setup stores no model list.
        if (selectedForOllama == ollama && flagOf(ollamaCloud)) {
            cloudModels = (List) ollamaModels.getValue();
        } else {
            cloudModels = emptyList;
        }
        AiProvider selectedForOpenAi = (AiProvider) provider.getValue();
        AiProvider openAi = AiProvider.OPENAI;
        AiProvider custom = AiProvider.CUSTOM;
        // The compatible model list is kept for both AiProvider.CUSTOM and AiProvider.OPENAI.
        List compatibleModels = selectedForOpenAi == custom || (AiProvider) provider.getValue() == openAi ? (List) openAiModels.getValue() : emptyList;
        int compatible;
        if ((AiProvider) provider.getValue() != custom && (AiProvider) provider.getValue() != openAi) {
            compatible = 0;
        } else {
            compatible = 1;
        }
        int officialOpenAi;
        if (compatible != 0) {
            // The official-URL test reads the untrimmed base URL, while the stored URL further
            // down is trimmed.
            if (AppUtils.isOpenAiUrl((String) baseUrl.getValue())) {
                officialOpenAi = 1;
            } else {
                officialOpenAi = 0;
            }
        } else {
            officialOpenAi = 0;
        }
        // Folds OPENAI into CUSTOM, so saved settings never name AiProvider.OPENAI. For example,
        // choosing OPENAI with the default base URL saves CUSTOM with the official flag.
        AiProvider resolvedProvider = compatible != 0 ? custom : (AiProvider) provider.getValue();
        String openRouterModel = (String) CollectionsKt.firstOrNull(openRouterModels);
        if (openRouterModel == null) {
            openRouterModel = "";
        }
        // The apiKey argument is stored only for AiProvider.OPENROUTER. Every other provider gets
        // an empty key here.
        String openRouterKey = (AiProvider) provider.getValue() == openRouter ? apiKey : "";
        String geminiModel = (String) CollectionsKt.firstOrNull(geminiModels);
        if (geminiModel == null) {
            geminiModel = "";
        }
        // A local Ollama setup stores the trimmed user URL. Any other provider, or the cloud
        // variant, stores the same default address the ollamaUrl state starts with.
        String ollamaBaseUrl = (AiProvider) provider.getValue() == ollama && !flagOf(ollamaCloud) ? StringUtils.trim((String) ollamaUrl.getValue()).toString()
                : "http://192.168.1.10:11434";
        boolean useOllamaCloud = (AiProvider) provider.getValue() == ollama && flagOf(ollamaCloud);
        String firstCloudModel = (String) CollectionsKt.firstOrNull(cloudModels);
        String cloudModel = firstCloudModel == null ? "" : firstCloudModel;
        String openAiUrl = "https://api.openai.com";
        // A blank compatible base URL falls back to the official API host instead of being stored
        // empty.
        if (compatible != 0) {
            String trimmedUrl = StringUtils.trim((String) baseUrl.getValue()).toString();
            if (!StringUtils.isBlank(trimmedUrl)) {
                openAiUrl = trimmedUrl;
            }
        }
        // Compatible providers always get "gpt-4o" as the default model name, whatever the base
        // URL.
        String openAiModel = compatible != 0 ? "gpt-4o" : "";
        // CollectionsKt.first requires OpenAiCatalog's TEXT_MODELS to be non-empty when the
        // official URL is in use.
        String openAiTextModel = compatible != 0 && officialOpenAi != 0 ? ((ModelOption) CollectionsKt.first(OpenAiCatalog.INSTANCE.getTEXT_MODELS())).getId() : "";
        String firstCompatibleModel = (String) CollectionsKt.firstOrNull(compatibleModels);
        String compatibleModel = firstCompatibleModel == null ? "" : firstCompatibleModel;
        Map emptyMap = MapsKt.emptyMap();
        Map providerFlags;
        // The flag map gains a single entry, CUSTOM set to TRUE, only for the official URL.
        // Otherwise it is empty.
        if (officialOpenAi != 0) {
            providerFlags = Collections.singletonMap(custom, Boolean.TRUE);
        } else {
            providerFlags = emptyMap;
        }
        // Only the provider fields computed above carry data. The remaining arguments are nulls,
        // falses and zeros passed as given.
        return new AppSettings(resolvedProvider, openRouterModels, openRouterModel, openRouterKey, null, null, geminiModels, geminiModel, null, null,
                ollamaBaseUrl, null, null, useOllamaCloud, cloudModels, cloudModel, null, null,
                openAiUrl, openAiModel, openAiTextModel, compatibleModels, compatibleModel, emptyMap, providerFlags, null, null, null, false, null, null, null,
                null, null, null, null,
                null, false, false, false, null, null, false, null, 0L, false, false, 0, 0, 0, 0, 0, false, 0, 0, false,
                0, false, false, false, false, false, false, false, false, false, null, false, false, null, null,
                -133227728, -1, 1048575);
    }

    /**
     * Closes a dialog by clearing its flag and its type together, so a reopened dialog starts with
     * no type selected.
     */
    public static final void resetDialogState(MutableState showDialogState, MutableState dialogTypeState) {
        setFlag(showDialogState, false);
        dialogTypeState.setValue(null);
    }

    /**
     * Reads the step index. A value of -1 means no step has been chosen yet.
     */
    public static final int getSelectedIndex(MutableIntState onboardingState) {
        return onboardingState.getIntValue();
    }

    /**
     * Resumes the waiting secret request with the given characters, if there is one, and then
     * clears the continuation, hides the dialog and empties the typed secret. Clearing the continuation
     * ensures a second call does not resume it again.
     */
    public static final void finishSecretInput(MutableState continuationState, MutableState visibleState, MutableState labelState, char[] secret) {
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) continuationState.getValue();
        if (continuation != null) {
            continuation.resumeWith(secret);
        }
        continuationState.setValue(null);
        visibleState.setValue(Boolean.FALSE);
        labelState.setValue("");
    }

    /**
     * Performs the same steps as finishSecretInput: it resumes any pending continuation with the
     * given array and then resets all three states.
     */
    public static final void cancelSecretInput(MutableState continuationState, MutableState visibleState, MutableState labelState, char[] secret) {
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) continuationState.getValue();
        if (continuation != null) {
            continuation.resumeWith(secret);
        }
        continuationState.setValue(null);
        visibleState.setValue(Boolean.FALSE);
        labelState.setValue("");
    }

    /**
     * The typed readers below only cast the state's value. A state holding a different type fails
     * at the cast.
     */
    public static final AiProvider providerOf(MutableState state) {
        return (AiProvider) state.getValue();
    }

    public static final List modelsOf(MutableState state) {
        return (List) state.getValue();
    }

    public static final boolean flagOf(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String textOf(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Boxes the boolean and writes it into the state, which triggers recomposition of any reader.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Number field with optional keyboardType (bit 8 of defaults, default 1), isError (bit 16,
     * default false) and supporting text (bit 32, default null). Unlike showTextField it passes
     * onValueChange straight through, without a remembered wrapper.
     */
    public static final void showNumberField(String label, String value, int keyboardType, boolean isError, String supporting, Function1 onValueChange,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1410839407);
        int flags1 = (composer.changed(value) ? 32 : 16) | changed;
        int flags2 = flags1 | 384;
        int keyboardDefault = defaults & 8;
        // An omitted argument has its slot marked unchanged, so it never forces the body to run.
        // The default value is applied inside the body.
        if (keyboardDefault != 0) {
            flags2 = flags1 | 3456;
        } else if ((changed & 3072) == 0) {
            flags2 |= composer.changed(keyboardType) ? 2048 : 1024;
        }
        int errorDefault = defaults & 16;
        int flags3;
        if (errorDefault != 0) {
            flags3 = flags2 | 24576;
        } else {
            flags3 = flags2 | (composer.changed(isError) ? 16384 : 8192);
        }
        int supportingDefault = defaults & 32;
        int dirty;
        String supportingText;
        if (supportingDefault != 0) {
            dirty = flags3 | 196608;
            supportingText = supporting;
        } else {
            supportingText = supporting;
            dirty = flags3 | (composer.changed(supporting) ? 131072 : 65536);
        }
        // The body runs unless every tracked slot reports unchanged and bit 1 is clear.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // Defaults are applied here, after the skip check, so a skipped pass keeps the
            // previous resolved values.
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            if (errorDefault != 0) {
                isError = false;
            }
            ComposableLambda supportingContent = null;
            if (supportingDefault != 0) {
                supportingText = null;
            }
            if (supportingText == null) {
                composer.startReplaceGroup(233647953);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(233647954);
                supportingContent = ComposeSupport.composableLambda(-514552013, new TextContent(supportingText, 25), composer);
                composer.endReplaceGroup();
            }
            // The default visual transformation and the keyboard type are the only differences
            // from a plain field. No masking is applied here.
            VisualTransformation transformation = VisualTransformation.Companion.getNone();
            KeyboardOptions keyboardOptions = TextFields.keyboardOptions(keyboardType, 123);
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F);
            ComposableLambda labelContent = ComposeSupport.composableLambda(-1320234453, new TextContent(label, 26), composer);
            int shiftedDirty = dirty >> 3;
            TextFields.outlinedTextField(value, onValueChange, fillWidth, false, false, null, labelContent, null, null, null, null, supportingContent,
                    isError, transformation, keyboardOptions, null, true, 0, 0, null,
                    null, composer, shiftedDirty & 14 | 0x1801b0, shiftedDirty & 7168 | 0xc00000, 8196024);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NumberFieldRecompose(label, value, keyboardType, isError, supportingText, onValueChange, changed, defaults));
        }
    }

    /**
     * Returns an error message or null. input is in the user's unit; toMetric converts the parsed
     * number, and min and max are metric bounds. displayMin, displayMax and unit appear only in
     * messages, so the bounds shown to the user must be converted by the caller.
     */
    public static final String validateNumericInput(String input, double min, double max, boolean showErrors, String label, String unit, Context context,
            Function1 toMetric, int displayMin, int displayMax) {
        String trimmed = StringUtils.trim(input).toString();
        // Empty or whitespace-only input is an error only when showErrors is set. Otherwise it
        // returns null.
        if (trimmed.length() == 0) {
            if (showErrors) {
                return context.getString(R.string.onboarding_required_2, label, Integer.valueOf(displayMin), Integer.valueOf(displayMax),
                        unit);
            }
        } else {
            // Text that DoubleParser cannot parse always yields the invalid-number message,
            // whatever showErrors says.
            Double parsed = StringsKt.toDoubleOrNull(trimmed);
            if (parsed == null) {
                return context.getString(R.string.onboarding_enter_valid_number);
            }
            // Bounds are inclusive after conversion. For example, with min 25 and max 400 a
            // converted 400.0 passes and 400.1 fails.
            double metricValue = ((Number) toMetric.invoke(parsed)).doubleValue();
            if (!(min <= metricValue) || !(metricValue <= max)) {
                return context.getString(R.string.onboarding_must_between_2, Integer.valueOf(displayMin), Integer.valueOf(displayMax),
                        unit);
            }
        }
        // Null means no message, either because the input is valid or because an empty input is
        // not yet being flagged.
        return null;
    }
}
