/*
 * Render operation whose execute reads the context's first three arguments and passes them, in
 * order, to the clip's apply. DEFAULT_PARAMS is a shared instance built with pointCount 3,
 * objectCount 0 and id 2.
 */
package unnamed;

public final class ThreeArgWriter extends RenderOperation {

    public static final ThreeArgWriter DEFAULT_PARAMS = new ThreeArgWriter(3, 0, 2);

    public ThreeArgWriter(int pointCount, int objectCount, int id) {
        super(pointCount, objectCount, id);
    }

    @Override
    public void execute(RenderContext renderContext,
                  RenderClip startPlaceableContainer,
                  RenderSize seek,
                  RenderPaint pointContainer, RenderHandle node) {
        startPlaceableContainer.apply(
                renderContext.argument(0),
                renderContext.argument(1),
                renderContext.argument(2)
        );
    }
}
