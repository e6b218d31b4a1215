/*
 * A one-argument function object, shared as PARENT, that returns the parent of a ViewParent.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetter extends ReflectionMemberBinding implements kotlin.jvm.functions.Function1
{
    public static final ViewParentGetter PARENT = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object p0) {
        // A non-ViewParent argument throws ClassCastException, and a view at the root yields null.
        return ((ViewParent) p0).getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
