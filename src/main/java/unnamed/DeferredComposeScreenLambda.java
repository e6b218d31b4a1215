/*
 * ComposeScreenLambda's kinds 0 to 3 and its default (a run-time request's buttons, a meal plan's
 * confirm, a progress insight's load result, a submit button over a text field, a profile form),
 * moved whole: nothing in the first commit creates them, and they wait on names that exist nowhere.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.MealDraft;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class DeferredComposeScreenLambda implements Function2 {
    public final int kind;
    public final Object callback;
    public final Object action;
    public final Object extra;
    public final Object label;
    public final boolean enabled;
    /**
     * Kind 3: callback is the submit callback, action is the VisualTransformation, label is the
     * text that gates the button, and extra is the MutableState handed to the handler.
     */
    public DeferredComposeScreenLambda(Function1 callback, VisualTransformation visualTransformation, boolean enabled, String text, MutableState state) {
        this.kind = 3;
        this.callback = callback;
        this.action = visualTransformation;
        this.enabled = enabled;
        this.label = text;
        this.extra = state;
    }

    /**
     * Kind 1: action holds the item list, callback the confirm callback, extra the name state, and
     * label the MealDraft.
     */
    public DeferredComposeScreenLambda(
            java.util.List items, Function1 onConfirm, MutableState state, MealDraft draft, boolean enabled) {
        this.kind = 1;
        this.action = items;
        this.callback = onConfirm;
        this.extra = state;
        this.label = draft;
        this.enabled = enabled;
    }

    /**
     * The caller supplies kind. invoke reads this shape for kind 2 and for the default branch,
     * with uiState in extra and extraArgument in label. label is cast to a Modifier for kind 2 and
     * to a Callback otherwise.
     */
    public DeferredComposeScreenLambda(
            final Object uiState,
            boolean enabled,
            final Function0 action,
            Function1 callback,
            final Object extraArgument,
            final int flags,
            final int kind
    ) {
        this.kind = kind;
        this.extra = uiState;
        this.enabled = enabled;
        this.action = action;
        this.callback = callback;
        this.label = extraArgument;
    }

    /**
     * Kind 0: action and extra are the two actions forwarded to RuntimeRequestKt.render, label is
     * the text, and callback is the result callback.
     */
    public DeferredComposeScreenLambda(int flags, Function0 action, Function0 extraAction, Function1 callback, String text, boolean enabled) {
        this.kind = 0;
        this.callback = callback;
        this.action = action;
        this.enabled = enabled;
        this.extra = extraAction;
        this.label = text;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Fields are read once into locals, and each branch casts them to the types its
        // constructor stored.
        final int i = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object empty = ComposeMarkers.Empty;
        boolean flag = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object labelValue = this.label;
        Object callbackValue = this.callback;
        Object actionValue = this.action;
        Object extraValue = this.extra;

        switch (i) {
            case 0: {
                Function1 onResult = (Function1) callbackValue;
                Function0 firstAction = (Function0) actionValue;
                Function0 secondAction = (Function0) extraValue;
                String text = (String) labelValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RuntimeRequestKt.render(RecomposeScopeImplKt.updateChangedFlags(49), firstAction, secondAction, onResult, composer, text, flag);
                return unit;
            }
            case 1: {
                java.util.List items = (java.util.List) actionValue;
                Function1 onConfirm = (Function1) callbackValue;
                State nameState = (MutableState) extraValue;
                MealDraft draft = (MealDraft) labelValue;
                Composer composer = (Composer) obj;
                int num = (Integer) obj2;
                // The second argument is true unless the low two bits of num equal 2: num 2 gives
                // false and num 3 gives true. When shouldExecute returns false, the group is
                // skipped to its end.
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    Modifier modifier = c13.R(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), 16.0F);
                    // Confirm is enabled only when there is at least one item and the name is not
                    // blank.
                    boolean canConfirm = !items.isEmpty() && !StringUtils.isBlank((String) nameState.getValue());
                    // Bitwise | evaluates every changedInstance call on each pass instead of
                    // stopping at the first true.
                    boolean changed = composer.changedInstance(onConfirm) | composer.changedInstance(items)
                            | composer.changedInstance(nameState) | composer.changedInstance(draft);
                    Object remembered = composer.rememberedValue();
                    // The TaskDispatcher is rebuilt when any of its four inputs changed or nothing
                    // is cached yet. Otherwise the cached one is reused, so the button keeps the
                    // same action instance.
                    if (changed || remembered == empty) {
                        TaskDispatcher dispatcher = new TaskDispatcher(onConfirm, items, draft, nameState, 7);
                        composer.updateRememberedValue(dispatcher);
                        remembered = dispatcher;
                    }
                    Buttons.button((Function0) remembered, modifier, canConfirm, null, null, null, null,
                            ComposeSupport.composableLambda(393353439, new MealPlanSheetLambda(3, flag), composer),
                            composer, 100663344, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Kind 2 expects extra to hold a ProgressInsightUiState and label a Modifier, both
                // set by the kind-taking constructor.
                ProgressInsightUiState uiState = (ProgressInsightUiState) extraValue;
                Function0 onAction = (Function0) actionValue;
                Function1 onCallback = (Function1) callbackValue;
                Modifier modifier = (Modifier) labelValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadResult.render(uiState, flag, onAction, onCallback, modifier, composer, changedFlags);
                return unit;
            }
            case 3: {
                Function1 onSubmit = (Function1) callbackValue;
                VisualTransformation visualTransformation = (VisualTransformation) actionValue;
                String text = (String) labelValue;
                MutableState state = (MutableState) extraValue;
                Composer composer = (Composer) obj;
                int num = (Integer) obj2;
                // Uses the same low-two-bit test as kind 1.
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    // Only onSubmit and visualTransformation are watched, so a different state
                    // instance on its own keeps the cached SliderHandler.
                    boolean changed = composer.changedInstance(onSubmit) | composer.changedInstance(visualTransformation);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SliderHandler(onSubmit, visualTransformation, state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // Submit is enabled only when enabled is true and the text is not blank.
                    Buttons.textButton((Function0) remembered, null, flag && !StringUtils.isBlank(text), null, null, null, Icons.SUBMIT_LABEL, composer, 100663296, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any kind other than 0 to 4 lands here and expects extra to be a ProfileUiState
                // and label a Callback.
                ProfileUiState profileUiState = (ProfileUiState) extraValue;
                Function0 onAction = (Function0) actionValue;
                Function1 onCallback = (Function1) callbackValue;
                Function1 onExtra = (Function1) labelValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in kind 2, the incoming flags are only type-checked, and fixed flags from
                // updateChangedFlags(1) are passed on.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComposablesKt.render(profileUiState, flag, onAction, onCallback, onExtra, composer, changedFlags);
                return unit;
            }
        }
    }
}
