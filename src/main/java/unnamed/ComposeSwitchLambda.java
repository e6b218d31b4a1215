/*
 * Holds up to four captured values plus a selector. When invoked, it runs one of seventeen bodies
 * chosen by switchIndex: cases 0 to 15 and a default (12, the OpenRouter key list, moved whole into
 * OpenRouterKeysContent; 0 to 4, 6 to 8, 10 and the default, which wait on parts not in the build, moved whole
 * into DeferredComposeSwitchLambda). Most bodies take a composer and boxed change
 * flags; case 11 takes a success flag and a message instead. Each body casts the captures to its
 * own types, so the constructor's argument order must match the case it selects. Composable bodies
 * ask shouldExecute whether to run and otherwise skip to the group end. They cache handlers or
 * computed values in remembered slots and rebuild them only when their keyed inputs change. Every
 * body returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import android.content.Context;

import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.ExerciseDraft;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import com.telritec.fitbuddy.data.model.MealDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * The captures have no fixed meaning of their own; each case casts them to different types. A
     * capture of the wrong type only fails, with ClassCastException, when the case that reads it
     * runs.
     */
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;
    /**
     * Chooses the body in invoke. Values 0 to 15 select a numbered case, and any other value runs
     * the default exercise-form body.
     */
    public final int switchIndex;

    /**
     * For the composable bodies, p1 is the composer and p2 its boxed int flags. Case 11 instead
     * receives a Boolean and a String. Unboxing a null p2 where an Integer is expected throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier unusedGuard = null;
        Modifier.Companion nestedScrollInteropModifier = Modifier.Companion;
        // Compared against what rememberedValue returns to spot a slot that holds nothing yet.
        // Seeing it forces the value or handler to be built and stored, which is what happens on
        // first composition.
        Object afterTextChangedLambda = ComposeMarkers.Empty;
        Unit unit = UnitValue.INSTANCE;
        switch (this.switchIndex) {
            case 5: {
                // Case 5 is a column with a reminder text and three full-width buttons, one for
                // each captured callback.
                Function0 first = (Function0) this.captureA;
                Function0 second = (Function0) this.captureB;
                Function0 third = (Function0) this.captureC;
                LabelProvider labels = (LabelProvider) this.captureD;
                Composer intPair = (Composer) p1;
                int flags = (Integer) p2;

                if (intPair.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The spaced arrangement puts 12 between the column's children.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                            new qj(12.0f, true, null),
                            Alignment.Companion.getStart(), intPair, 6);
                    // Same node sequence as in case 1: the hash, local scope and composed modifier
                    // are gathered first, then applied to the column node in order.
                    int columnHash = Long.hashCode(intPair.getCompositeKeyHashCode());
                    CompositionLocalMap columnLifecycle = intPair.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(intPair, nestedScrollInteropModifier);
                    Function0 defaultOffset = UiNodeSetters.CONSTRUCTOR;

                    intPair.startNode();

                    if (intPair.getInserting()) {
                        intPair.createNode(defaultOffset);
                    } else {
                        intPair.useNode();
                    }

                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, intPair, measurePolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, intPair, columnLifecycle);
                    Integer compositeHash = columnHash;
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, intPair, compositeHash);
                    Updaters.reconcile(intPair, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, intPair, columnModifier);
                    TextUi.text(
                            StringResources.stringResource(R.string.donate_reminder_fitbuddy_is_free_and_open_source,
                                    intPair),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((tw4) intPair.consume(vw4.a)).k, intPair,
                            0, 0, 131070);
                    // Each button takes its own callback. Its label comes from the shared labels
                    // provider, told apart by the index 0, 1 or 2.
                    Buttons.button(first,
                            androidx.compose.foundation.layout.b.e(nestedScrollInteropModifier, 1.0f),
                            false, null, null, null, null, null,
                            ComposeSupport.composableLambda(624684403, new ButtonLabelContent(labels, 0), intPair),
                            intPair, 805306416, 508);
                    Buttons.outlinedButton(second,
                            androidx.compose.foundation.layout.b.e(nestedScrollInteropModifier, 1.0f),
                            false, null, null, null, null,
                            ComposeSupport.composableLambda(-2060836783, new ButtonLabelContent(labels, 1), intPair),
                            intPair, 805306416, 508);
                    Buttons.textButton(third,
                            androidx.compose.foundation.layout.b.e(nestedScrollInteropModifier, 1.0f),
                            false, null, null, null, null,
                            ComposeSupport.composableLambda(-234114511, new ButtonLabelContent(labels, 2), intPair),
                            intPair, 805306416, 508);
                    // Closes the column's group after the third button.
                    intPair.endNode();
                } else {
                    intPair.skipToGroupEnd();
                }

                return unit;
            }

            case 9: {
                androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) this.captureA;
                androidx.compose.material3.Shapes dims = (androidx.compose.material3.Shapes) this.captureB;
                androidx.compose.material3.Typography appTypo = (androidx.compose.material3.Typography) this.captureC;
                ComposableLambda content = (ComposableLambda) this.captureD;
                Composer intPair = (Composer) p1;
                // Forwards the colours, dimensions, typography and content to provideTheme with
                // fixed flags; p2 is not read.
                androidx.compose.material3.MaterialThemeKt.MaterialTheme(colors, dims, appTypo, (Function2) content, intPair,
                        RecomposeScopeImplKt.updateChangedFlags(3073), 0);
                return unit;
            }

            case 11: {
                Context ctx = (Context) this.captureA;
                MutableState validating = (MutableState) this.captureB;
                MutableState error = (MutableState) this.captureC;
                MutableIntState viewModel = (MutableIntState) this.captureD;
                // Case 11 is a plain callback, not a composable. p1 unboxes to a success flag, so
                // a null p1 throws NullPointerException, and p2 is optional error text.
                boolean success = (Boolean) p1;
                String errorValue = (String) p2;

                // On success the flag is set to true, any error is cleared, and the view model
                // advances by one step.
                if (success) {
                    validating.setValue(true);
                    error.setValue(null);
                    viewModel.setIntValue(1);
                } else {
                    validating.setValue(false);
                    // A missing message falls back to the localized validation-failed string, so
                    // on failure the error state always gets a non-null text.
                    if (errorValue == null) {
                        errorValue = ctx.getString(R.string.onboarding_couldn_t_validate_api_key);
                    }
                    error.setValue(errorValue);
                }

                return unit;
            }


            case 13: {
                // Case 13 shows two toggle rows, each bound to one flag of the captured settings.
                Context context = (Context) this.captureA;
                AppSettings appSettings1 = (AppSettings) this.captureB;
                Function1 callback = (Function1) this.captureC;
                Function1 onConfirm = (Function1) this.captureD;
                Composer intPair = (Composer) p1;
                int flags = (Integer) p2;

                if (intPair.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String previewTitle = context.getString(R.string.settings_surface_lab);
                    boolean appOwnedPreview = appSettings1.developerUnlockThemes;
                    // Each row's callback is keyed on its own callback and the settings instance,
                    // so a new settings object rebuilds both.
                    boolean changed6 = intPair.changed(callback) | intPair.changedInstance(appSettings1);
                    Object callbackValue = intPair.rememberedValue();

                    if (changed6 || callbackValue == afterTextChangedLambda) {
                        callbackValue = new SettingUpdateAction(callback, appSettings1, 2);
                        intPair.updateRememberedValue(callbackValue);
                    }

                    // The toggle's state comes straight from the settings flag read above.
                    SettingsComposablesKt.ToggleRow(0, 32, (Function1) callbackValue, intPair,
                            previewTitle, context.getString(R.string.settings_surface_lab),
                            StringResources.stringResource(R.string.settings_experimental_surface_token_previews_local_qa,
                                    intPair),
                            appOwnedPreview, false);
                    String loadingAnimationTitle = context.getString(R.string.settings_keep_animations_visible);
                    boolean forceLoadingAnimations = appSettings1.forceShowLoadingAnimations;
                    boolean changed7 = intPair.changed(onConfirm) | intPair.changedInstance(appSettings1);
                    Object loadingCallback = intPair.rememberedValue();

                    if (changed7 || loadingCallback == afterTextChangedLambda) {
                        loadingCallback = new SettingUpdateAction(onConfirm, appSettings1, 3);
                        intPair.updateRememberedValue(loadingCallback);
                    }

                    // Second row, same pattern, bound to forceShowLoadingAnimations and rebuilt
                    // through onConfirm.
                    SettingsComposablesKt.ToggleRow(0, 32, (Function1) loadingCallback, intPair,
                            loadingAnimationTitle, context.getString(R.string.settings_keep_animations_visible),
                            StringResources.stringResource(
                                    R.string.settings_always_show_analyzing_banner_insight_wait_animat, intPair),
                            forceLoadingAnimations, false);
                } else {
                    intPair.skipToGroupEnd();
                }

                return unit;
            }

            case 14: {
                String errorValue = (String) this.captureA;
                String title = (String) this.captureB;
                AnalysisMode injector = (AnalysisMode) this.captureC;
                Function1 onOptionSelected = (Function1) this.captureD;
                Composer key = (Composer) p1;
                // Forwards the captures to PickerDropdown with flags from updateChangedFlags of 391,
                // ignoring p2.
                SettingsComposablesKt.PickerDropdown(errorValue, title, injector, onOptionSelected, key,
                        RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
            }

            case 15: {
                // Case 15 renders a settings dialog button whose dispatcher uses the callback,
                // settings, provider and b.
                Function1 ctx = (Function1) this.captureA;
                AppSettings key = (AppSettings) this.captureB;
                androidx.compose.material3.TimePickerState provider = (androidx.compose.material3.TimePickerState) this.captureC;
                MutableState b = (MutableState) this.captureD;
                Composer group = (Composer) p1;
                int flags = (Integer) p2;

                if (group.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // b is passed to the dispatcher but is not one of the change keys, so a new b
                    // alone does not rebuild the handler.
                    boolean entryChanged = group.changed(ctx) | group.changedInstance(key)
                            | group.changedInstance(provider);
                    Object onConfirm = group.rememberedValue();

                    if (entryChanged || onConfirm == afterTextChangedLambda) {
                        TaskDispatcher dispatcher = new TaskDispatcher(ctx, key, provider, b, 12);
                        group.updateRememberedValue(dispatcher);
                        onConfirm = dispatcher;
                    }

                    Buttons.textButton((Function0) onConfirm, null, false, null, null, null,
                            SharedLambdas.settingsButtonContent, group, 100663296, 254);
                } else {
                    group.skipToGroupEnd();
                }

                return unit;
            }

        }
        return unit;
    }

    /**
     * General constructor. The four captures must be given in the order and types that the
     * selected case casts them to.
     */
    public ComposeSwitchLambda(Object captureA, Object captureB, Object captureC, Object captureD, int switchIndex) {
        this.switchIndex = switchIndex;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
    }

    // The first int is not used; the second selects the body.
    public ComposeSwitchLambda(Object captureA, Object captureB, Object captureC, Object captureD, int ignored,
                               int switchIndex) {
        this.switchIndex = switchIndex;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
    }
}
