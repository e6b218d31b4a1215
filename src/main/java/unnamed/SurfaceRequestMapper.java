/*
 * Maps a ready Surface to a future of a new output that wraps it. The output uses the format and
 * the input and output dynamic ranges given at construction, and its size comes from the surface
 * config. The request's d() call runs first; if it throws RequestException, a failed future
 * carrying that exception is returned instead. The output is then linked to the request, which
 * allows only one link, and a listener task for the request is registered on the output with an
 * executor.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceRequestMapper implements AsyncFunction {
    public final di4 info;
    public final int internalFormat;
    public final em internalInputDynamicRange;
    public final em internalOutputDynamicRange;
    public final ci4 request;

    public SurfaceRequestMapper(di4 surfaceConfig, ci4 surfaceRequest, int i, em dynamicRange, em dynamicRange2) {
        this.info = surfaceConfig;
        this.request = surfaceRequest;
        this.internalFormat = i;
        this.internalInputDynamicRange = dynamicRange;
        this.internalOutputDynamicRange = dynamicRange2;
    }

    @Override // unnamed.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        ci4 surfaceRequest = this.request;
        Surface surface = (Surface) obj;
        di4 surfaceConfig = this.info;
        // The getClass() calls act as null checks on the config and the surface.
        surfaceConfig.getClass();
        surface.getClass();
        try {
            surfaceRequest.d();
        } catch (RequestException e) {
            return new FailedFuture(1, e);
        }
        Size size = surfaceConfig.g.a;
        ji4 output = new ji4(surface, this.internalFormat, size, this.internalInputDynamicRange, this.internalOutputDynamicRange);
        SurfaceListenerTask listener = new SurfaceListenerTask(surfaceRequest, 1);
        hu0 executor = hu0.a();
        output.i0.Y.a(listener, executor);
        // Fails if the request already has a linked output, so each request gets only one.
        ComposeStates.checkState("Consumer can only be linked once.", surfaceRequest.q == null);
        surfaceRequest.q = output;
        return AppUtils.wrapOrEmpty(output);
    }
}
