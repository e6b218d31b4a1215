/*
 * Immutable enter-transition description wrapping one TransitionValues. plus overlays another set
 * onto this one, and equality, hashing and the NONE check in toString all rely on TransitionValues
 * equality.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EnterTransitionSet {
    public final TransitionValues data;
    public static final EnterTransitionSet NONE = new EnterTransitionSet(new TransitionValues(null, null, null, null, 127));

    public EnterTransitionSet(TransitionValues data) {
        this.data = data;
    }

    /**
     * Each spec from the argument wins when it is non-null and otherwise keeps this set's. For
     * example, this fade A with an argument fade of null yields A. Effects come from
     * MapUtils.merge of both maps.
     */
    public final EnterTransitionSet plus(EnterTransitionSet enter) {
        TransitionValues other = enter.data;
        FadeSpec otherFade = other.fade;
        TransitionValues own = this.data;
        FadeSpec fade = otherFade == null ? own.fade : otherFade;
        ShrinkSpec otherShrink = other.shrink;
        ShrinkSpec shrink = otherShrink == null ? own.shrink : otherShrink;
        ScaleSpec otherScale = other.scale;
        ScaleSpec scale = otherScale == null ? own.scale : otherScale;
        LinkedHashMap effects = MapUtils.merge(own.effects, other.effects);
        return new EnterTransitionSet(new TransitionValues(fade, shrink, scale, effects, 32));
    }

    public final boolean equals(Object object) {
        return object instanceof EnterTransitionSet && ((EnterTransitionSet)object).data.equals(this.data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        if (this.equals(NONE)) {
            return "EnterTransition.None";
        }
        TransitionValues tt4Var = this.data;
        // The Slide entry is a fixed literal and is not read from data.
        return "EnterTransition: \nFade - " + tt4Var.fade + ",\nSlide - null,\nShrink - " + tt4Var.shrink + ",\nScale - " + tt4Var.scale;
    }
}
