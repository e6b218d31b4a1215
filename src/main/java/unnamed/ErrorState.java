/*
 * Holds the result of a failed load, namely an optional drawable, the painter to show and the
 * throwable, with value equality over all three.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ErrorState extends PainterState {
    public final Drawable drawable;
    public final Painter result;
    public final Throwable throwable;

    public ErrorState(Drawable drawable, Painter painter, Throwable th) {
        this.drawable = drawable;
        this.result = painter;
        this.throwable = th;
    }

    @Override // unnamed.PainterState
    public final Painter getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorState) {
            ErrorState errorState = (ErrorState) obj;
            // drawable and result go through CharSequences.areEqual, but throwable.equals is
            // called directly, so throwable must be non-null.
            if (CharSequences.areEqual(this.drawable, errorState.drawable) && CharSequences.areEqual(this.result, errorState.result) && this.throwable.equals(errorState.throwable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Computes (drawable * 31 + result) * 31 + throwable, where a null drawable counts as 0;
        // result and throwable must be non-null.
        return this.throwable.hashCode() + ((this.result.hashCode() + ((drawable != null ? drawable.hashCode() : 0) * 31)) * 31);
    }
}
