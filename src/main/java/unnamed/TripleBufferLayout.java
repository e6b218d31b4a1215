/*
 * Wraps a frame as three planes, each backed by its own byte buffer, with a fixed width and
 * height. The planes array and its list view are built once in the constructor. getPlanes and
 * getPlaneList return those same shared objects on every call.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class TripleBufferLayout extends FrameWrapper {
    public final BufferSource[] planes;
    public final List planeList;
    public final int width;
    public final int height;

    public TripleBufferLayout(FrameBuffer frameBuffer, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height) {
        super(frameBuffer);
        // The first plane's source takes width before its buffer, while the other two take the
        // buffer first. Different ByteBufferSource constructors are therefore chosen.
        planes = new BufferSource[]{new ByteBufferSource(width, yBuffer), new ByteBufferSource(uBuffer, width), new ByteBufferSource(vBuffer, width)};
        planeList = Arrays.asList(planes);
        this.width = width;
        this.height = height;
    }

    @Override
    public final BufferSource[] getPlanes() {
        return planes;
    }

    @Override
    public final List getPlaneList() {
        return planeList;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final Object unwrap(Class cls) {
        // Always returns null, whatever class is requested.
        return null;
    }
}
