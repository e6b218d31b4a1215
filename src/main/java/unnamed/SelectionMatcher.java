/*
 * Zero-argument function whose result depends on kind. Mode 2 reports whether the holder's current
 * animation equals the animation referenced by the holder's current selection value. Modes 0 and 1
 * return that same check, or false when there is no holder.
 */
package unnamed;

public final class SelectionMatcher implements jh1 {
    public final int kind;
    public final SelectionHolder holder;

    public SelectionMatcher(SelectionHolder selectionHolder, int i) {
        this.kind = i;
        this.holder = selectionHolder;
    }

    /**
     * Modes 0 and 1 return a boxed boolean through autoboxing, and mode 2 returns Boolean.valueOf,
     * so callers can always cast the result to Boolean.
     */
    @Override
    public final Object a() {
        Animation animation;
        int i = this.kind;
        SelectionHolder selectionHolder = this.holder;
        switch (i) {
            case 0:
                // The guard is needed because mode 2 reads the holder's fields without a null
                // check.
                if (selectionHolder != null) {
                    return ((Boolean) new SelectionMatcher(selectionHolder, 2).a()).booleanValue();
                }
                return false;
            case 1:
                if (selectionHolder != null) {
                    return ((Boolean) new SelectionMatcher(selectionHolder, 2).a()).booleanValue();
                }
                return false;
            default:
                Animation animation2 = selectionHolder.current;
                SelectionValue selectionValue = (SelectionValue) selectionHolder.valueState.getValue();
                // A missing selection value and a missing animation reference both become a null
                // animation before the comparison.
                if (selectionValue != null) {
                    AnimationRef animationRef = selectionValue.animationRef;
                    animation = animationRef != null ? animationRef.animation : null;
                } else {
                    animation = null;
                }
                return Boolean.valueOf(Equality.areEqual(animation2, animation));
        }
    }
}
