/*
 * Draws a clip into the render target held in slot 0 of the render context, applying the offset
 * from slot 1 when it is present.
 */
package unnamed;

public final class ClipRenderer extends RenderOperation {
    public static final ClipRenderer instance = new ClipRenderer(0, 2, 1);

    @Override
    public final void draw(RenderContext renderContext, RenderClip stroke, RenderState color, RenderObserver width, RenderHandle dash) {
        RenderInfo anchor = (RenderInfo) renderContext.get(1);
        // A missing slot-1 entry counts as offset 0, so the clip is passed through unwrapped.
        int state = anchor != null ? anchor.offset : 0;
        RenderTarget target = (RenderTarget) renderContext.get(0);
        // A positive offset wraps the clip before it is rendered.
        RenderClip clipWrapper = state > 0 ? new ClippedRenderClip(stroke, state) : stroke;
        // The callback wrapper is built only when a handle is supplied; otherwise render gets
        // null.
        RenderCallbackWrapper callbackWrapper = dash != null ? new RenderCallbackWrapper(dash, color) : null;
        target.render(clipWrapper, color, width, callbackWrapper);
    }

    public ClipRenderer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
