/*
 * Scroll scope that reports the whole delta consumed without scrolling anything.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

public final class IdentityFloatMapper implements ScrollScope {
    @Override
    public final float scrollBy(float in) {
        return in;
    }
}
