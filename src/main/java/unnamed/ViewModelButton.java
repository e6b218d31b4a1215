/*
 * A composable body that takes a composer and change flags, uses its payload as the view model,
 * and shows a text button wired to that view model's consumeRawAiJson. The button's click handler
 * is remembered in the composition, so recompositions reuse it until the view model instance
 * changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The raw AI JSON dialog's confirm (FoodLogScreen; SwitchLambda's case 12, moved whole): a text button,
 * Close, that runs the view model's consumeRawAiJson.
 */
public final class ViewModelButton implements Function2 {
    /** The button's label (DialogButtonContent 13: Close). */
    private static final ComposableLambda CLOSE_LABEL = ComposeSupport.composableLambda(-856570523, new DialogButtonContent(13));
    public final Object payload;

    /**
     * The int argument is ignored; only obj is kept.
     */
    public ViewModelButton(int i, Object obj) {
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The payload must be a HomeViewModel, or this cast throws ClassCastException.
        HomeViewModel chartContext = (HomeViewModel) this.payload;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two change bits equal 2, the composer may skip this body and jump to the
        // group's end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean changedInstance = composer.changedInstance(chartContext);
            Object remembered = composer.rememberedValue();
            // The reference is rebuilt only when the view model instance changed or nothing was
            // remembered yet, so later passes reuse the same Function0.
            if (changedInstance || remembered == ComposeMarkers.Empty) {
                BoundFunctionReference chartFunction = new BoundFunctionReference(0, chartContext, HomeViewModel.class, "consumeRawAiJson", "consumeRawAiJson()V", 0, 26);
                composer.updateRememberedValue(chartFunction);
                remembered = chartFunction;
            }
            Buttons.textButton((Function0) remembered, null, false, null, null, null, CLOSE_LABEL, composer, 100663296, 254);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
