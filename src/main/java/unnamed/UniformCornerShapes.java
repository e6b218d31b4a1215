package unnamed;

/**
 * Corner shapes that share one size object across all four corners.
 */
public abstract class UniformCornerShapes {
    public static final CornerShape defaultCorners;

    public static final CornerShape uniformCorners(float f) {
        FixedCornerSize size = new FixedCornerSize(f);
        return new CornerShape(size, size, size, size);
    }

    static {
        // The default uses a relative size of 50 on every corner.
        RelativeCornerSize size = new RelativeCornerSize(50.0F);
        defaultCorners = new CornerShape(size, size, size, size);
    }
}
