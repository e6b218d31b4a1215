/*
 * Converts between UTF-8 bytes and Java strings inside a window of a byte array that starts at
 * index and spans size bytes. decode throws CodecException on malformed bytes. encode returns the
 * position just past its last byte, throwing UnpairedSurrogateException for a lone surrogate and
 * ArrayIndexOutOfBoundsException when the window is too small. The variant picks the
 * implementation: 0 walks the array with plain indexing and explicit byte checks, while any other
 * value decodes through the String constructor and encodes through MemoryAccess.putByte. Each path
 * copies a leading ASCII run in a tight loop before its general loop.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Utf8Codec extends SendIconCache {
    /**
     * Fixed at construction; 0 selects the indexed implementation, and every other value selects
     * the String-constructor and MemoryAccess one.
     */
    public final int variant;

    public Utf8Codec(int i) {
        this.variant = i;
    }

    @Override // unnamed.SendIconCache
    public final String decode(byte[] buffer, int index, int size) throws CodecException {
        switch (this.variant) {
            case 0: {
                // OR-ing the three values is negative if any one of them is, so one comparison
                // rejects a negative index, a negative size or a window past the array end.
                // Example: length 10, index 8, size 4 gives 10-8-4 = -2, so it throws.
                if ((index | size | buffer.length - index - size) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(buffer.length), Integer.valueOf(index), Integer.valueOf(size)));
                }
                int limit = index + size;
                // Every UTF-8 byte yields at most one char (a four-byte sequence gives two chars),
                // so size chars always suffice; count tracks how many are filled.
                char[] chars = new char[size];
                int count = 0;
                // leading ASCII run
                while (index < limit) {
                    byte first = buffer[index];
                    if (first < 0) {
                        break;
                    }
                    index++;
                    chars[count] = (char) first;
                    count++;
                }
                // In the general loop, an ASCII byte starts an inner loop that copies the whole
                // ASCII run after it before multi-byte handling resumes.
                while (index < limit) {
                    int next = index + 1;
                    byte first = buffer[index];
                    if (first >= 0) {
                        int out = count + 1;
                        chars[count] = (char) first;
                        while (next < limit) {
                            byte following = buffer[next];
                            if (following < 0) {
                                break;
                            }
                            next++;
                            chars[out] = (char) following;
                            out++;
                        }
                        count = out;
                        index = next;
                        continue;
                    }
                    // Signed comparisons classify the lead byte: below -32 (0xE0) is a two-byte
                    // lead or a stray continuation byte, below -16 (0xF0) a three-byte lead, and
                    // the rest a four-byte lead.
                    if (first < -32) {
                        // two-byte sequence
                        if (next >= limit) {
                            throw CodecException.invalidUtf8();
                        }
                        index += 2;
                        byte second = buffer[next];
                        int out = count + 1;
                        // first < -62 (0xC2) rejects continuation bytes 0x80 to 0xBF used as leads
                        // and the overlong leads 0xC0 and 0xC1. Example: C3 A9 gives 0x29 | (0x03
                        // << 6) = 0xE9, which is 'é'.
                        if (first < -62 || Utf8Bytes.isNotTrailingByte(second)) {
                            throw CodecException.invalidUtf8();
                        }
                        chars[count] = (char) (second & 0x3f | (first & 0x1f) << 6);
                        count = out;
                        continue;
                    }
                    if (first < -16) {
                        // three-byte sequence
                        if (next >= limit - 1) {
                            throw CodecException.invalidUtf8();
                        }
                        int thirdIndex = index + 2;
                        byte second = buffer[next];
                        index += 3;
                        byte third = buffer[thirdIndex];
                        int out = count + 1;
                        // Besides checking both trailing bytes, this rejects lead 0xE0 with a
                        // second byte below 0xA0 (an overlong form). It also rejects lead 0xED
                        // with a second byte of 0xA0 or more, which would decode to a surrogate
                        // between U+D800 and U+DFFF.
                        if (Utf8Bytes.isNotTrailingByte(second) || first == -32 && second < -96 || first == -19 && second >= -96
                                || Utf8Bytes.isNotTrailingByte(third)) {
                            throw CodecException.invalidUtf8();
                        }
                        // Example: E2 82 AC gives (0x02 << 6) | (0x2 << 12) | 0x2C = 0x20AC, which
                        // is '€'.
                        chars[count] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                        count = out;
                        continue;
                    }
                    // four-byte sequence, written as a surrogate pair
                    if (next >= limit - 2) {
                        throw CodecException.invalidUtf8();
                    }
                    byte second = buffer[next];
                    int fourthIndex = index + 3;
                    byte third = buffer[index + 2];
                    index += 4;
                    byte fourth = buffer[fourthIndex];
                    int lowOut = count + 1;
                    // The sum is shifted right by 30, and a nonzero result means an overlong form
                    // or a code point above U+10FFFF. Example: F0 80 gives -128+112 = -16 and
                    // -16<<28 wraps to 0, so the result is -1 and it is rejected. F0 90 gives 0
                    // and passes. F4 90 gives 0x40000000, whose shift is 1, so it is rejected.
                    if (Utf8Bytes.isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0
                            || Utf8Bytes.isNotTrailingByte(third) || Utf8Bytes.isNotTrailingByte(fourth)) {
                        throw CodecException.invalidUtf8();
                    }
                    int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                    // Standard UTF-16 split: codePoint >>> 10 plus 55232 equals 0xD800 +
                    // ((codePoint - 0x10000) >>> 10), and the low ten bits go after 0xDC00.
                    // Example: U+1F600 gives 0xD83D, then 0xDE00.
                    chars[count] = (char) ((codePoint >>> 10) + 55232);
                    chars[lowOut] = (char) ((codePoint & 0x3ff) + 56320);
                    count += 2;
                }
                // Only the first count chars are used; the array is longer whenever multi-byte
                // sequences were present.
                return new String(chars, 0, count);
            }
            default: {
                Charset charset;
                String decoded = new String(buffer, index, size, charset = Encodings.UTF_8);
                // The String constructor replaces malformed input with U+FFFD instead of throwing.
                // So when that char appears, the bytes are re-encoded: a mismatch with the input
                // means malformed bytes, while a genuinely encoded U+FFFD round-trips and passes.
                if (decoded.indexOf(65533) >= 0
                        && !Arrays.equals(decoded.getBytes(charset), Arrays.copyOfRange(buffer, index, size + index))) {
                    throw CodecException.invalidUtf8();
                }
                return decoded;
            }
        }
    }

    @Override // unnamed.SendIconCache
    public final int encode(String input, byte[] buffer, int index, int size) {
        // Both variants leave bytes already written in the buffer when they throw partway through
        // the string.
        switch (this.variant) {
            case 0: {
                int length = input.length();
                int limit = size + index;
                int charIndex;
                // leading ASCII run
                for (charIndex = 0; charIndex < length; charIndex++) {
                    int at = charIndex + index;
                    // Stops the ASCII run at the window end; the remaining chars then reach the
                    // general loop with no room and end in an exception.
                    if (at >= limit) {
                        break;
                    }
                    char c = input.charAt(charIndex);
                    if (c >= '\u0080') {
                        break;
                    }
                    buffer[at] = (byte) c;
                }
                int pos;
                // All chars were ASCII and fit, so the end is index + length and the general loop
                // is skipped.
                if (charIndex == length) {
                    pos = index + length;
                } else {
                    pos = index + charIndex;
                    for (; charIndex < length; charIndex++) {
                        char c = input.charAt(charIndex);
                        if (c < '\u0080' && pos < limit) {
                            buffer[pos] = (byte) c;
                            pos++;
                        } else if (c < '\u0800' && pos <= limit - 2) {
                            int second = pos + 1;
                            // The 0x3c0 mask leaves 0xC0 in the low byte after the cast, forming
                            // the two-byte lead. Example: 'é' (0xE9) writes C3 A9.
                            buffer[pos] = (byte) (c >>> 6 | 0x3c0);
                            pos += 2;
                            buffer[second] = (byte) (c & 0x3f | 0x80);
                        } else {
                            // Entered when c is a surrogate or fewer than three bytes remain; any
                            // other char takes the three-byte write below.
                            if (c >= '\ud800' && '\udfff' >= c || pos > limit - 3) {
                                // With four bytes of room, a valid high-low pair is written as one
                                // four-byte sequence and the loop resumes after the low char; any
                                // other surrogate throws UnpairedSurrogateException.
                                if (pos <= limit - 4) {
                                    int lowIndex = charIndex + 1;
                                    if (lowIndex != input.length()) {
                                        char low = input.charAt(lowIndex);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            // Example: U+1F600 writes F0 9F 98 80.
                                            buffer[pos] = (byte) (codePoint >>> 18 | 0xf0);
                                            buffer[pos + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            int last = pos + 3;
                                            buffer[pos + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            pos += 4;
                                            buffer[last] = (byte) (codePoint & 0x3f | 0x80);
                                            charIndex = lowIndex;
                                            continue;
                                        }
                                        charIndex = lowIndex;
                                    }
                                    throw new UnpairedSurrogateException(--charIndex, length);
                                }
                                // Without room, a lone surrogate is still reported as
                                // UnpairedSurrogateException before the general out-of-room error,
                                // so bad input is named the same way whatever the window size.
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int lowIndex = charIndex + 1;
                                    if (lowIndex == input.length() || !Character.isSurrogatePair(c, input.charAt(lowIndex))) {
                                        throw new UnpairedSurrogateException(charIndex, length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + pos);
                            }
                            // Three-byte form for the rest of the BMP, where 0x1e0 leaves 0xE0
                            // after the cast. Example: '€' (0x20AC) writes E2 82 AC.
                            buffer[pos] = (byte) (c >>> 12 | 0x1e0);
                            int third = pos + 2;
                            buffer[pos + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                            pos += 3;
                            buffer[third] = (byte) (c & 0x3f | 0x80);
                        }
                    }
                }
                // Example: encoding "aé" at index 0 writes 61 C3 A9 and returns 3.
                return pos;
            }
            default: {
                long pos = index;
                long limit = size + pos;
                int length = input.length();
                // Fails before writing anything when the string has more chars than the window has
                // bytes, since each char needs at least one byte, or when index + size passes the
                // array end. Example: 5 chars into size 4 throws.
                if (length > size || buffer.length - size < index) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + input.charAt(--length) + " at index "
                            + (index + size));
                }
                int charIndex = 0;
                // leading ASCII run
                while (charIndex < length) {
                    char c = input.charAt(charIndex);
                    if (c >= '\u0080') {
                        break;
                    }
                    MemoryAccess.putByte(buffer, pos, (byte) c);
                    charIndex++;
                    pos += 1L;
                }
                if (charIndex != length) {
                    for (; charIndex < length; charIndex++) {
                        char c = input.charAt(charIndex);
                        if (c < '\u0080' && pos < limit) {
                            MemoryAccess.putByte(buffer, pos, (byte) c);
                            pos += 1L;
                        } else if (c < '\u0800' && pos <= limit - 2L) {
                            long second = pos + 1L;
                            MemoryAccess.putByte(buffer, pos, (byte) (c >>> 6 | 0x3c0));
                            pos += 2L;
                            MemoryAccess.putByte(buffer, second, (byte) (c & 0x3f | 0x80));
                        } else {
                            // Same surrogate and out-of-room rules as variant 0, with pos kept as
                            // a long.
                            if (c >= '\ud800' && '\udfff' >= c || pos > limit - 3L) {
                                int start = charIndex;
                                if (pos <= limit - 4L) {
                                    charIndex = start + 1;
                                    if (charIndex != length) {
                                        char low = input.charAt(charIndex);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            MemoryAccess.putByte(buffer, pos, (byte) (codePoint >>> 18 | 0xf0));
                                            MemoryAccess.putByte(buffer, pos + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                            long last = pos + 3L;
                                            MemoryAccess.putByte(buffer, pos + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                            pos += 4L;
                                            MemoryAccess.putByte(buffer, last, (byte) (codePoint & 0x3f | 0x80));
                                            continue;
                                        }
                                    } else {
                                        charIndex = start;
                                    }
                                    throw new UnpairedSurrogateException(--charIndex, length);
                                }
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int lowIndex = start + 1;
                                    if (lowIndex == length || !Character.isSurrogatePair(c, input.charAt(lowIndex))) {
                                        throw new UnpairedSurrogateException(start, length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + pos);
                            }
                            MemoryAccess.putByte(buffer, pos, (byte) (c >>> 12 | 0x1e0));
                            long third = pos + 2L;
                            MemoryAccess.putByte(buffer, pos + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                            pos += 3L;
                            MemoryAccess.putByte(buffer, third, (byte) (c & 0x3f | 0x80));
                        }
                    }
                }
                // Narrowing is exact, since pos starts at the int index and never passes index +
                // size.
                return (int) pos;
            }
        }
    }
}
