/*
 * Builds rounded-corner shapes whose four corners share one size.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class UniformCornerShapes {
    public static final RoundedCornerShape defaultCorners;

    public static final RoundedCornerShape uniformCorners(float f) {
        // One size object serves all four corners.
        FixedCornerSize size = new FixedCornerSize(f);
        return new RoundedCornerShape(size, size, size, size);
    }

    static {
        // 50 is a percentage of the shape's smaller side, so each corner rounds by half of it,
        // giving pill or circle ends.
        CornerSize size = CornerSizeKt.CornerSize(50);
        defaultCorners = new RoundedCornerShape(size, size, size, size);
    }
}
