/*
 * A render operation whose draw does nothing except invalidate the given size; DEFAULT is a shared
 * instance built with arguments 0, 0 and 3.
 */
package unnamed;

public final class NoOpRenderer extends RenderOperation {
    public static final NoOpRenderer DEFAULT = new NoOpRenderer(0, 0, 3);

    public NoOpRenderer(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void draw(RenderContext renderContext, RenderClip renderClip, RenderSize renderSize, RenderPaint renderPaint, RenderHandle renderHandle) {
        renderSize.invalidate();
    }
}
