/*
 * Callback for an icon Drawable becoming available; the default onDrawableReady does nothing, so
 * implementers override it only when needed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{


    default void onDrawableReady(Drawable icon)
    {

    }
}
