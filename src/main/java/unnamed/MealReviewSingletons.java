package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** The meal review sheet's argument-less button labels (MealDraftContent2's xn2.c_2 / xn2.d), made once. */
public final class MealReviewSingletons {
    private MealReviewSingletons() {
    }

    /** The review's top button ("Save as preset", with its bookmark icon). */
    public static final ComposableLambda SAVE_AS_PRESET_LABEL = ComposeSupport.composableLambda(-1211590567, new ScreenButtonContent(4));
    /** The review's Cancel button. */
    public static final ComposableLambda CANCEL_LABEL = ComposeSupport.composableLambda(-1211590568, new ScreenButtonContent(5));
}
