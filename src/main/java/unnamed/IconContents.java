package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The meal builder food card's icons (FoodEntryCardContent), made once. */
public final class IconContents {
    private IconContents() {
    }

    /** The card's first action (the food's edit): the edit icon. */
    public static final ComposableLambda firstActionIcon = ComposeSupport.composableLambda(845098415, new DialogLabelContent(20));
    /** The card's second action (the food's remove): the delete icon. */
    public static final ComposableLambda secondActionIcon = ComposeSupport.composableLambda(845098416, new DialogLabelContent(19));
    /** One serving less: the minus glyph. */
    public static final ComposableLambda decrementIcon = ComposeSupport.composableLambda(845098417, new DialogLabelContent(21));
    /** One serving more: the plus glyph. */
    public static final ComposableLambda incrementIcon = ComposeSupport.composableLambda(845098418, new DialogLabelContent(22));
}
