package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.telritec.fitbuddy.R;
import com.telritec.fitbuddy.data.model.GifSuggestion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeContentLambda's case 12, moved whole into its own class (GifSuggestionUiKt.GifSuggestionItem
 * draws it; ComposeContentLambda is not built yet).
 */
public final class GifSuggestionContent implements Function2 {
    public final GifSuggestion suggestion;
    public final String caption;

    public GifSuggestionContent(GifSuggestion suggestion, String caption) {
        this.suggestion = suggestion;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Shows a suggested GIF in a box: a square image, a spacer, then a caption naming the
        // matched exercise next to the second captured string.
        GifSuggestion gifSuggestion = (GifSuggestion) this.suggestion;
        String str = (String) this.caption;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            // Box layout node set up in the same create-or-reuse order as id 2 (now SelectedDayContent); the
            // endNode() at the end closes it.
            MeasurePolicy box = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, box);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, currentCompositionLocalScope);
            Integer valueOf = hashCode;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, valueOf);
            Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialize);
            ImageKt.image(gifSuggestion.getGifUrl(), true, androidx.compose.foundation.layout.b.n(modifier, 180.0f), composer, 432);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 10.0f));
            // Format arguments go in this order: the matched name first, then str.
            String stringResource = StringResources.stringResource(R.string.exercise_picker_best_match, new Object[]{gifSuggestion.getMatchedName(), str}, composer);
            TextStyle textDrawStyle = ((tw4) composer.consume(vw4.a)).l;
            TextUi.text(stringResource, null, ((pa0) composer.consume(ra0.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textDrawStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
