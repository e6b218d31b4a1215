/*
 * Subclass of ByteArrayOutputStream that hands out its internal array without a copy. Only the
 * first size() bytes of that array are written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class BufferExposingStream extends ByteArrayOutputStream {
    public byte[] getBuffer() {
        return buf;
    }

    public byte[] requireBuffer() {
        return buf;
    }

    public BufferExposingStream() {}

    public BufferExposingStream(int size) {
        super(size);
    }
}
