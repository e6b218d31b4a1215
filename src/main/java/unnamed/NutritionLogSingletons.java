package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The log book's argument-less composable contents, made once (PaymentOptionsContent's log cases). */
public final class NutritionLogSingletons {
    private NutritionLogSingletons() {
    }

    /** The day view's "Today's Log" title item. */
    public static final ComposableLambda TODAY_TITLE = ComposeSupport.composableLambda(-1356204581, new PaymentOptionsContent(13));
    /** The day view's empty-log item: the placeholder card. */
    public static final ComposableLambda EMPTY_ITEM = ComposeSupport.composableLambda(-1356204582, new PaymentOptionsContent(14));
    /** The week history's empty-log item: the placeholder card. */
    public static final ComposableLambda HISTORY_EMPTY_ITEM = ComposeSupport.composableLambda(-1356204583, new PaymentOptionsContent(15));
    /** The placeholder card's text ("No entries yet"). */
    public static final ComposableLambda PLACEHOLDER_CONTENT = ComposeSupport.composableLambda(-1356204584, new PaymentOptionsContent(16));
    /** The macro legend dot's content: none (the dot is its colour). */
    public static final Function2<Object, Object, Unit> DOT_CONTENT = (composer, changed) -> Unit.INSTANCE;
}
