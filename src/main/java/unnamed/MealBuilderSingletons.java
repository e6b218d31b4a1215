package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The meal builder's argument-less composable contents, made once. */
public final class MealBuilderSingletons {
    private MealBuilderSingletons() {
    }

    /** The manual food dialog's title ("Add food"). */
    public static final ComposableLambda ADD_FOOD_TITLE = ComposeSupport.composableLambda(-1924889667, new DialogLabelContent(23));
    /** The manual food dialog's confirm label ("Add"). */
    public static final ComposableLambda ADD_LABEL = ComposeSupport.composableLambda(-1924889668, new DialogButtonContent(23));
    /** The saved meals' search field label ("Search"). */
    public static final ComposableLambda SEARCH_LABEL = ComposeSupport.composableLambda(-1924889669, new DialogLabelContent(27));
    /** The saved meals' search field placeholder ("e.g. Breakfast"). */
    public static final ComposableLambda SEARCH_PLACEHOLDER = ComposeSupport.composableLambda(-1924889670, new DialogLabelContent(18));
}
