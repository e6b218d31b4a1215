/*
 * A ByteArrayBase view over len bytes of a shared array, starting at off. Before storing them, the
 * constructor passes off, off + len and the array length to checkBounds.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayBase
{
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bytes, int off, int len)
    {
        super(bytes);
        checkBounds(off, off + len, bytes.length);
        offset = off;
        length = len;
    }

    @Override
    public final byte byteAt(int i)
    {
        int l = length;
        // One test catches both bad cases. With length 4, index 4 makes l - (i + 1) equal to -1,
        // and index -1 makes i itself negative; either way the OR is negative. internalByteAt
        // skips this check entirely.
        if ((l - (i + 1) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(Builders.concat(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(Builders.concatPair(i, l, "Index > length: ", ", "));
        }
        return bytes[offset + i];
    }

    @Override
    public final int getOffset()
    {
        return offset;
    }

    @Override
    public final byte internalByteAt(int i)
    {
        return bytes[offset + i];
    }

    @Override
    public final int size()
    {
        return length;
    }
}
