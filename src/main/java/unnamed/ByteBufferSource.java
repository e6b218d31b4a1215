/*
 * Presents a ByteBuffer and a length as a BufferSource. The two constructors take the same values
 * in opposite order and set variant 0 or 1. Only getKind tells them apart, giving 1 for variant 0
 * and 2 for variant 1. For example, new ByteBufferSource(buf, 10) has variant 1, size 10 and kind
 * 2. getExtra always returns null.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource implements BufferSource {
    public final int variant;
    public final ByteBuffer data;
    public final int length;

    public ByteBufferSource(ByteBuffer data, int length) {
        variant = 1;
        this.data = data;
        this.length = length;
    }

    public ByteBufferSource(int length, ByteBuffer data) {
        variant = 0;
        this.length = length;
        this.data = data;
    }

    @Override
    public final int getSize() {
        switch (variant) {
            case 0: {
                return length;
            }
            default: {
                return length;
            }
        }
    }

    @Override
    public final Object getExtra(Class clazz) {
        switch (variant) {
            case 0: {
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final ByteBuffer getBuffer() {
        switch (variant) {
            case 0: {
                return data;
            }
            default: {
                return data;
            }
        }
    }

    @Override
    public final int getKind() {
        switch (variant) {
            case 0: {
                return 1;
            }
            default: {
                return 2;
            }
        }
    }
}
